/*
 * Builds a withdrawal parameter map that holds only the arguments that are non-null; when every
 * argument is null, the map is empty.
 */
package com.dalnora.pack.utils;

import java.util.HashMap;

public class EventParams {

    public static HashMap<String, Object> buildParams(String type, String error, String success, String code, String amount) {
        HashMap<String, Object> map = new HashMap<>();
        if (type != null) map.put("withdraw_type", type);
        if (error != null) map.put("withdraw_error", error);
        if (success != null) map.put("withdraw_success", success);
        if (code != null) map.put("withdraw_code", code);
        if (amount != null) map.put("amount", amount);
        return map;
    }
}
