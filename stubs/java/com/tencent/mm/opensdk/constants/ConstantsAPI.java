// Stand-in for the WeChat SDK's ConstantsAPI: command types.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
}
