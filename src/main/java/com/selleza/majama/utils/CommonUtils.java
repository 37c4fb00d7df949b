package com.selleza.majama.utils;

/**
 * State shared between screens while the app runs: whether the tap task or a more-apps install is
 * waiting for an installed package, and which package the more-apps install is for.
 */
public class CommonUtils {

    /**
     * These are static, so their values last until the process ends and reset on restart.
     */
    public static boolean isClick = false;
    public static boolean isMoreApps = false;
    public static String moreAppPackageName = "";
}
