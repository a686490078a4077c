/*
 * Returns the same fixed identifier string from a literal on every call.
 */
package com.dalnora.pack.utils;

public class AppConstants {

    public static String getWechatAppId() {
        return "wx5d3c8a91f2e4b706";
    }
}
