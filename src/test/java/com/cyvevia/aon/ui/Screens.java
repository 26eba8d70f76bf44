package com.cyvevia.aon.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the host does for the app: start an activity, let time pass, follow what it starts. */
public final class Screens {

    static {
        // Robolectric runs on the JVM; on a device Retrofit sees Dalvik and answers on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private Screens() {
    }

    /** Runs the main looper until the condition holds (the stand-in server answers on its own threads). */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            runFor(50);
        }
    }

    /** Runs the main looper for the given time; RxJava's timer thread posts back to it. */
    public static void runFor(int millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> CONTROLLERS =
            new java.util.WeakHashMap<>();

    /** The user leaves a followed activity for another app (a browser's page) and comes back to it. */
    public static void leaveAndReturn(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().restart().resume().postResume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user taps the view and turns the device while the reply is on its way: the held part of
     * the stand-in server answers nothing until the followed activity has been made again (its
     * screens restored), which is returned. A crash on any thread (a download's writer) fails it,
     * as it ends the app on a device.
     */
    public static Activity tapThenTurn(Object held, Activity activity, View view) throws InterruptedException {
        return touchThenTurn(held, activity, view::performClick);
    }

    /** As above, with a tap of its own (a list row's touch). */
    public static Activity touchThenTurn(Object held, Activity activity, Runnable tap) throws InterruptedException {
        org.robolectric.android.controller.ActivityController<? extends Activity> controller;
        List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            synchronized (held) {
                tap.run();
                runFor(300);
                controller = CONTROLLERS.remove(activity).recreate();
            }
            CONTROLLERS.put(controller.get(), controller);
            runFor(1000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        if (!crashes.isEmpty()) {
            throw new AssertionError("crashed", crashes.get(0));
        }
        return controller.get();
    }

    /** Starts the activity the given one has started, or returns null. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            CONTROLLERS.put(controller.get(), controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A fresh install with the stand-in server up; launched means the tutorial was seen and the
     * permission the login asks for (a normal one, granted at install) is held.
     */
    public static standin.server.StandInServer install(boolean launched) throws Exception {
        standin.server.StandInServer server = standin.server.StandInServer.start();
        com.cyvevia.aon.ui.Utils.RealmManager.getInstance().clearAll();
        // A device creates the manifest's content providers at the app's start; Picasso's hands it the context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // FileProvider keeps the folders it serves in a static cache, while each test has folders of its own.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        if (launched) {
            com.cyvevia.aon.ui.Utils.SharedPrefs.markNotFirstTime(org.robolectric.RuntimeEnvironment.getApplication());
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        }
        return server;
    }

    /** Starts the app on its login screen, types the id and password and taps log in. */
    public static Activity logIn(String id, String password) throws InterruptedException {
        Activity login = start();
        ((android.widget.EditText) login.findViewById(R.id.txt_login_member)).setText(id);
        ((android.widget.EditText) login.findViewById(R.id.txt_input_dob)).setText(password);
        login.findViewById(R.id.txt_login).performClick();
        until(() -> shadowOf(login).peekNextStartedActivity() != null
                || org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        return login;
    }

    /** Launches the splash and follows each activity it leads to, after its one-second timer. */
    public static Activity start() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(com.cyvevia.aon.ui.View.SplashActivity.class).setup().get();
        runFor(1300);
        Activity next;
        while ((next = follow(activity)) != null) {
            activity = next;
        }
        return activity;
    }

    /** Logs in from the app's start and waits for the home card. */
    public static com.cyvevia.aon.ui.View.MainActivity signIn(String id, String password) throws Exception {
        Activity login = logIn(id, password);
        com.cyvevia.aon.ui.View.MainActivity main = (com.cyvevia.aon.ui.View.MainActivity) follow(login);
        until(() -> text(main, R.id.txt_general_excl).length() > 0);
        return main;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a top-level item of the side menu. */
    public static void openMenuItem(com.cyvevia.aon.ui.View.MainActivity main, String label) {
        android.widget.ExpandableListView menu = main.findViewById(R.id.navigationmenu);
        int index = menuIndex(menu, label);
        menu.performItemClick(menu.getExpandableListAdapter().getGroupView(index, false, null, menu), index, index);
    }

    public static View menuRow(com.cyvevia.aon.ui.View.MainActivity main, String label) {
        android.widget.ExpandableListView menu = main.findViewById(R.id.navigationmenu);
        return menu.getExpandableListAdapter().getGroupView(menuIndex(menu, label), false, null, menu).findViewById(R.id.ln_list_header);
    }

    public static int menuIndex(android.widget.ExpandableListView menu, String label) {
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            View row = menu.getExpandableListAdapter().getGroupView(i, false, null, menu);
            if (((TextView) row.findViewById(R.id.menu)).getText().toString().equals(label)) {
                return i;
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    public static com.cyvevia.aon.ui.Model.LanguageRetunObj english() {
        return com.cyvevia.aon.ui.Utils.AppUiUtils.loadLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "EN");
    }

    /** The home tile with the given title. */
    public static View tile(Activity main, String title) {
        for (int row : new int[]{R.id.ll_row_grid_1, R.id.ll_row_grid_2, R.id.ll_row_grid_3, R.id.ll_row_grid_4}) {
            ViewGroup group = main.findViewById(row);
            for (int i = 0; i < group.getChildCount(); i++) {
                if (((TextView) group.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().equals(title)) {
                    return group.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** The texts of the shown TextViews (buttons and fields included), in screen order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
