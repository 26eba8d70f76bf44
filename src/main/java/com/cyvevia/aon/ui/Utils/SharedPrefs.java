/*
 * Static helpers over two private preference files: preferenceName holds strings, current_pay and
 * the first_time flag, and preferenceINTName holds ints. Each call opens the file from the given
 * context. Most writes use commit and return its success flag. markNotFirstTime and
 * clearIntPreferences use apply, which writes in the background and reports nothing.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    public static boolean saveString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns false if the write fails.
        return editor.commit();
    }

    /**
     * Returns true until markNotFirstTime writes false, so only the first launch sees true.
     */
    public static boolean isFirstTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("first_time", true);
    }

    /**
     * Clears only the int file; strings and the first-time flag remain.
     */
    public static void clearIntPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceINTName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Clears both files, the strings (and the first-time flag) in "preferenceName" and the ints in
     * "preferenceINTName".
     */
    public static void clearAll(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
        SharedPreferences intPreferences = context.getSharedPreferences("preferenceINTName", Context.MODE_PRIVATE);
        intPreferences.edit().clear().commit();
    }

    public static void removeCurrentPay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        // Removes only current_pay; getCurrentPay then returns an empty string.
        sharedPreferences.edit().remove("current_pay").commit();
    }

    public static void markNotFirstTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        // apply returns at once, but the in-memory value changes immediately, so an isFirstTime
        // call right after this already sees false.
        sharedPreferences.edit().putBoolean("first_time", false).apply();

    }

    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        // A missing key yields the literal text "defaultValue", not null, so callers must compare
        // against that text to detect absence.
        String userToken = sharedPreferences.getString(key,
                "defaultValue");
        return userToken;
    }

    public static boolean saveCurrentPay(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("current_pay", value);
        return editor.commit();
    }

    public static boolean saveInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceINTName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        return editor.commit();

    }

    /**
     * Acts only on the string file; int keys saved with saveInt are not removed here.
     */
    public static void removeKey(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(key).commit();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceINTName", Context.MODE_PRIVATE);
        // A missing int reads as 0, which can't be told apart from a stored 0.
        int userInt = sharedPreferences.getInt(key,
                0);
        return userInt;

    }

    public static String getCurrentPay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        // A missing current_pay reads as an empty string, unlike the default in getString.
        String currentPay = sharedPreferences.getString("current_pay",
                "");
        return currentPay;
    }
}
