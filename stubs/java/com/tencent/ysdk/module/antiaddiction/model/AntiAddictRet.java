// Stand-in for YSDK's AntiAddictRet: an anti-addiction notice.
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public String title;
    public String content;
    public int type;
}
