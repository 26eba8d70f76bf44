/*
 * Wipes stored login data: it removes two token keys through SharedPrefs and clears the whole
 * lf-video-demo preferences file. setContext must be called before clearAll, because clearAll
 * works only through the static context.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PreferenceCleaner {

    private static Context context = null;

    public static void setContext(Context contexts){
        context = contexts;
    }
    static void clearAll() {
        SharedPrefs.removeKey(context,"accountToken");
        SharedPrefs.removeKey(context,"oauthToken");

        SharedPreferences preferences = context.getSharedPreferences("lf-video-demo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        EditorCompat.applyOrCommit(edit);
    }

    private static class EditorCompat {

        private static final Method applyMethod = findApplyMethod();

        /**
         * Looks up Editor.apply once, when the class is initialised; a null result means apply is
         * absent, and commit is used instead.
         */
        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        /**
         * Uses the asynchronous apply when it exists; if it is missing or the reflective call
         * throws, falls back to the synchronous commit so the clear is still saved.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {

                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                // Fallthrough
            }
            editor.commit();
        }
    }
}
