/*
 * Reads device, network and app facts for statistics reports from Android system services, Build
 * constants and the app's package manager. Each method is a stateless static lookup and takes a
 * Context only when it needs one. App version, version code, channel and token all go through the
 * package manager. A missing package is logged and turned into an empty string or 0 instead of
 * being thrown.
 */
package com.talrabex.agent.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

public class DeviceUtil {
    // Names of the <meta-data> settings in the manifest's application.
    public static final String META_CHANNEL = "STAT_CHANNEL";
    public static final String META_APP_TOKEN = "STAT_APP_TOKEN";

    public static String getDeviceId(Context context) {
        // This is the ANDROID_ID value from the secure settings, read through the context's
        // content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Gives width then height in raw pixels, for example "1080x1920".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getLanguage(Context context) {
        // The context is unused; the language code comes from the JVM's default locale, such as
        // "en".
        return Locale.getDefault().getLanguage();
    }

    // The active network's type name, such as "WIFI" or "MOBILE"; "" with none.
    public static String getNetworkType(Context context) {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission; a null result means no
        // active network.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public static String getCarrier(Context context) {
        // Gives the name of the operator the phone is registered with, as reported by the
        // telephony service.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands for an unknown version when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getChannel(Context context) {
        return getMetaData(context, META_CHANNEL);
    }

    public static String getAppToken(Context context) {
        return getMetaData(context, META_APP_TOKEN);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for no extra sections, because only the basic fields versionName and
            // versionCode are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(e.toString());
            return null;
        }
    }

    // A missing setting gives "".
    private static String getMetaData(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the application declares no meta-data at all. That case is
            // handled apart from a key that is absent.
            Object value = metaData == null ? null : metaData.get(name);
            // Values are turned into text with toString, so a numeric meta-data value such as
            // 12345 comes back as "12345".
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(e.toString());
            return "";
        }
    }
}
