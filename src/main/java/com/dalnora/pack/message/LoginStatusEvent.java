/*
 * Event object holding one public int status, set at construction.
 */
package com.dalnora.pack.message;

public class LoginStatusEvent {
    public int status;

    public LoginStatusEvent(int status) {
        this.status = status;
    }
}
