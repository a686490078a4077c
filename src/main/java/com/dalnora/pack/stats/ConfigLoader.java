/*
 * Sends two fixed events through EventTracker, both without parameters: activate() sends
 * "activate" and load() sends "register".
 */
package com.dalnora.pack.stats;

public class ConfigLoader {

    public static void activate() {
        EventTracker.track("activate", null);
    }

    public static void load() {
        EventTracker.track("register", null);
    }
}
