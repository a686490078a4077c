/*
 * Plain event object carrying an int code, a double value and a source string, all public and
 * mutable.
 */
package com.dalnora.pack.message;

public class BarrageMessageEvent {
    public int code;
    public double value;
    public String source;

    public BarrageMessageEvent(int code, double value, String source) {
        this.code = code;
        this.value = value;
        this.source = source;
    }
}
