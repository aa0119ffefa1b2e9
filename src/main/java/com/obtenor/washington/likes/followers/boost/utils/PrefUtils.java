/*
 * Stores and fetches string values by key in the app's default SharedPreferences.
 */
package com.obtenor.washington.likes.followers.boost.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {

    public static String getFavoriteData(Context context, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key gives an empty string, so a caller cannot tell it from an empty string
        // that was stored.
        return sharedPreferences.getString(key, "");
    }

    public static void setFavoriteData(Context context, String key, String data) {
        SharedPreferences favoritesPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously and blocks the calling thread until the write ends. Its
        // boolean result is ignored here.
        favoritesPreferences.edit().putString(key, data).commit();
    }
}
