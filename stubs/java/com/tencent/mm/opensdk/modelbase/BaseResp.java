// Stand-in for the WeChat SDK's BaseResp.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
