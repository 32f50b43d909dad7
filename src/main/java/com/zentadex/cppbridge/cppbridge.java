package com.zentadex.cppbridge;

import android.content.Context;
import android.content.pm.PackageManager;

public class cppbridge {
    // The set-up is static: the caller drops its instance, and the game's later pay calls read it.
    static boolean netState;
    static boolean isJS;
    static String appId;
    static String appKey;
    // Passed as 0 by every caller; kept as given.
    static long appInfoNumber;
    static String[] shopCodes;
    static boolean[] noMusic;
    static boolean[] noSound;
    static boolean[] isFirstBilling;
    static String[] payDescriptions;
    static String[] successTexts;

    private final Context context;

    public cppbridge(Context activity) {
        context = activity;
    }

    public static void setNetState(boolean state) {
        netState = state;
    }

    public static void setISJS(boolean js) {
        isJS = js;
    }

    // The build's billing platform: the manifest's <meta-data android:name="plat">.
    public int getPlat() {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getInt("plat");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setAppInfoSXYD(long number, String[] shopCode, boolean[] noMusicBilling, boolean[] noSoundBilling) {
        appInfoNumber = number;
        shopCodes = shopCode;
        noMusic = noMusicBilling;
        noSound = noSoundBilling;
    }

    public void setAppInfoSXMM(String id, String key, long number, String[] shopCode, boolean[] noMusicBilling, boolean[] isFirst) {
        appId = id;
        appKey = key;
        appInfoNumber = number;
        shopCodes = shopCode;
        noMusic = noMusicBilling;
        isFirstBilling = isFirst;
    }

    // This platform takes its pay descriptions here; no setPayInfo follows it.
    public void setAppInfoSXWP(long number, String[] billingPoint, String[] shopCode, boolean[] isFirst, boolean[] noMusicBilling) {
        appInfoNumber = number;
        payDescriptions = billingPoint;
        shopCodes = shopCode;
        isFirstBilling = isFirst;
        noMusic = noMusicBilling;
    }

    public void setAppInfoSXLT(long number, String[] shopCode, boolean[] noMusicBilling, boolean[] noSoundBilling) {
        setAppInfoSXYD(number, shopCode, noMusicBilling, noSoundBilling);
    }

    // The last two are passed as null by every caller: nothing is kept of them.
    public void setPayInfo(String[] billingPoint, String[] billingSuccess, Object extra, Object extra2) {
        payDescriptions = billingPoint;
        successTexts = billingSuccess;
    }

    public void setPayInfo(String[] billingPoint) {
        setPayInfo(billingPoint, null, null, null);
    }
}
