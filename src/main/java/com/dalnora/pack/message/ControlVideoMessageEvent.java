/*
 * Event object holding one public int message code, set at construction.
 */
package com.dalnora.pack.message;

public class ControlVideoMessageEvent {
    public int messageCode;

    public ControlVideoMessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }
}
