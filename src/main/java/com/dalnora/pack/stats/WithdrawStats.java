/*
 * Reports a withdrawal outcome as a withdraw_result event, turning amount and code into strings
 * and storing message as given, including null.
 */
package com.dalnora.pack.stats;

import java.util.HashMap;
import java.util.Map;

public class WithdrawStats {

    public static void recordResult(double amount, int code, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        params.put("code", String.valueOf(code));
        params.put("message", message);
        EventTracker.track("withdraw_result", params);
    }
}
