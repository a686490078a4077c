/*
 * Holds static, mutable configuration strings: an empty value, a FileProvider authority built with
 * String.format, and two game endpoint URLs for choosing and unlocking content levels.
 */
package com.dalnora.pack.config;

/**
 * 网络请求的 url 地址等配置
 */
public class AppUrlConfig {
    public static String emptyValue = "";

    /**
     * FileProvider 的 authority
     */
    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.sghk.hkcx");

    /**
     * 选择内容关卡
     */
    public static String choiceContentLevelUrl = "http://api.app.example/game/choice_content_level";


    /**
     * 解锁内容关卡
     */
    public static String unlockContentLevelUrl = "http://api.app.example/game/unlock_content_level";


}
