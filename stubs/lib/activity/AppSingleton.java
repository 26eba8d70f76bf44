package lib.activity;

import android.app.Activity;

/**
 * Stand-in for the library that ForgotPasswordFragment calls under this name to keep the current
 * activity (the library can't be identified): it holds the activity it was last given.
 */
public class AppSingleton {

    private static final AppSingleton instance = new AppSingleton();
    private Activity activity;

    public static AppSingleton getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
