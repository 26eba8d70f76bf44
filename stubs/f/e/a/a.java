package f.e.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the runtime-permission helper library that the login screen calls under this
 * shrunk name (the library itself can't be identified). It answers a request from the permissions
 * the app already holds: granted when every one is, otherwise it asks the callback for a
 * rationale and then reports the request as denied.
 */
public class a {

    private static final a instance = new a();

    public static a b() {
        return instance;
    }

    /** Checks the permissions and answers the callback. */
    public void a(Context context, d callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                callback.a(new e(callback), permissions);
                return;
            }
        }
        callback.a(new h_2(true));
    }

    /** Shows the rationale; nothing here can grant a permission, so the request ends denied. */
    public void a(String title, String message, Object listener, e token) {
        token.callback.a(new h_2(false));
    }

    /** Receives the outcome of a permission request. */
    public interface d {
        void a(h_2 result);

        void a(e token, String... permissions);
    }

    /** The outcome: a() is true when every permission was granted. */
    public static class h_2 {
        private final boolean granted;

        h_2(boolean granted) {
            this.granted = granted;
        }

        public boolean a() {
            return granted;
        }
    }

    /** Hands the rationale step back to the request it belongs to. */
    public static class e {
        final d callback;

        e(d callback) {
            this.callback = callback;
        }
    }
}
