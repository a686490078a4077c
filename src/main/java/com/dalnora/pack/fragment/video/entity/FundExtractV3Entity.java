/*
 * Serializable result carrying only an integer status, read through getStatus.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

public class FundExtractV3Entity implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }
}
