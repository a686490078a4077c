/*
 * Event object holding one public int code, set at construction.
 */
package com.dalnora.pack.message;

public class MessageEvent {
    public int code;

    public MessageEvent(int code) {
        this.code = code;
    }
}
