/*
 * Holds shared constants: two property-key strings, an integer flag set to zero, and two
 * configuration name strings, none of which this class reads itself.
 */
package com.ixlavia.app.app;

public class NimConstant {
    public static final String CONFIG_APPKEY_KEY = "com.netease.nim.appKey";
    public static final String CONFIG_APPKEY_KEY_OVERSEA = "com.netease.nim.oversea.appKey";
    public static final int CHINA_CONFIG = 0;
    public static final String SERVER_CONFIG = "imkit_server_config";
    public static final String SERVER_CONFIG_FILE = "imkit_config_info";
}
