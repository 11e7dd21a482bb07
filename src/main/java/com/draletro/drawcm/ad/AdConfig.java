/*
 * Holds app-wide ad and channel values as mutable static fields. They start from these defaults
 * each time the process starts, and nothing here saves them.
 */
package com.draletro.drawcm.ad;

/**
 * Ad and channel settings read by MainActivity, App and SettingFragment.
 */
public class AdConfig {
    public static boolean adDisabled = false;
    /**
     * 2 also shows an ad through AdManager when the main screen opens.
     */
    public static int adMode = 2;
    public static String umengAppKey = "umeng_app_key";
    public static String recordNumber = "备案号：待备案";
}
