/*
 * Holds the current login type as a mutable static string that stays null until assigned.
 */
package com.dalnora.pack.config;

public class LoginConfig {
    public static String loginType;
}
