package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush push service (not served by any registry): keeps, per app, whether it
 * was initialised, whether push is stopped, the last alias set and a registration id.
 */
public final class JPushInterface {

    private static final String PREFS_NAME = "jpush_stand_in";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Makes up a random registration id locally, while JPush gets one by registering with its
     * server.
     */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit().putBoolean("initialized", true);
        if (!prefs.contains("registrationId")) {
            editor.putString("registrationId", UUID.randomUUID().toString().replace("-", ""));
        }
        editor.apply();
    }

    public static boolean isInitialized(Context context) {
        return prefs(context).getBoolean("initialized", false);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    /**
     * Stores the alias at once and ignores sequence, whereas JPush sets it asynchronously and
     * reports the result through a callback.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static String getAlias(Context context) {
        return prefs(context).getString("alias", null);
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    /**
     * Empty until init has run.
     */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }
}
