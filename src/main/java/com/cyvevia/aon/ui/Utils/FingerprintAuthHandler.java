/*
 * Drives a fingerprint prompt shown in a dialog and routes its outcome to either a LoginFragment
 * or a ChangePasswordFragment. startAuthentication, or authenticate, starts a FingerprintManager
 * scan with this object as the callback. Failures and help messages flash an error on the icon and
 * hint, which resetHintRunnable restores after 1.6 seconds. A hard error, unless the scan was
 * cancelled through cancelAuthentication, falls back to the fragment's device-credential path. On
 * success it waits 1.3 seconds, then either picks a stored account to log in with or tells the
 * change-password screen to proceed, and dismisses the dialog.
 */
package com.cyvevia.aon.ui.Utils;

import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.View.Fragment.ChangePasswordFragment;
import com.cyvevia.aon.ui.View.Fragment.LoginFragment;

public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

    private Context context;
    private CancellationSignal cancelSignal;
    private ImageView iconView;
    private TextView hintView;
    Dialog dialog;
    Fragment fragment;
    FingerprintManager fingerprintManager;
    /**
     * Set by cancelAuthentication so that the error callback that follows a cancel is ignored;
     * only startAuthentication clears it again.
     */
    boolean cancelled;

    public FingerprintAuthHandler(
            Context context,
            Dialog dialog,
            Fragment fragment,
            FingerprintManager fingerprintManager,
            ImageView iconView,
            TextView hintView) {
        this.context = context;
        this.dialog = dialog;
        this.fragment = fragment;
        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.hintView = hintView;
    }


    @Override
    public void onAuthenticationError(int errMsgId, @NonNull CharSequence errString) {
        // Skipping errors after a cancel means a deliberate cancel does not trigger the credential
        // fallback.
        if (!cancelled) {
            showError(errString);
            // Waits as long as the error flash before switching flows. Any fragment that is not a
            // LoginFragment is cast to ChangePasswordFragment, so the handler must be built with
            // one of the two.
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Fall back to the fragment's own authentication flow after the error is shown
                    if (fragment instanceof LoginFragment) {
                        ((LoginFragment) fragment).startDeviceCredentialAuth();
                    } else {
                        ((ChangePasswordFragment) fragment).launchDeviceCredential();
                    }
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A non-matching finger only flashes the error; the scan keeps running, so no fallback
        // happens here.
        showError(iconView.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, @NonNull CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull FingerprintManager.AuthenticationResult result) {

        // Cancels any pending reset so the error styling cannot overwrite the success state.
        hintView.removeCallbacks(resetHintRunnable);
        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        hintView.setTextColor(hintView.getResources().getColor(R.color.dark_green, null));
        hintView.setText(hintView.getResources().getString(R.string.fingerprint_success));
        // The delay lets the success icon show first, and the stored credentials are read only
        // when the delay ends.
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {

                String id = SharedPrefs.getString(context.getApplicationContext(), "id");
                String password = SharedPrefs.getString(context.getApplicationContext(), "dobandpass");
                String userType = SharedPrefs.getString(context.getApplicationContext(), "usertype");

                if (fragment instanceof LoginFragment) {

                    /*
                    * Pick the account to log in with by comparing the stored id
                    * against the saved user slots.
                    * */

                    String user1 = SharedPrefs.getString(context.getApplicationContext(), "user_1");
                    String password1 = SharedPrefs.getString(context.getApplicationContext(), "user1_pwd");
                    String userType1 = SharedPrefs.getString(context.getApplicationContext(), "user1_type");

                    String user2 = SharedPrefs.getString(context.getApplicationContext(), "user_2");
                    String touchAccount = SharedPrefs.getString(context.getApplicationContext(), "touch_2");

                    // Neither saved slot is filled, so it logs in with the current id as it
                    // stands.
                    if (user1.equalsIgnoreCase("defaultValue") && user2.equalsIgnoreCase("defaultValue")) {
                        SharedPrefs.saveString(context.getApplicationContext(), "is_logged_in_instead", "no");
                        ((LoginFragment) fragment).fetchPublicKey(id, password, 1, userType);
                    } else if (!user1.equalsIgnoreCase("defaultValue") && user1.equalsIgnoreCase(id)) {
                        // The first slot matches the current id, so it logs in with that id
                        // directly.
                        SharedPrefs.saveString(context.getApplicationContext(), "is_logged_in_instead", "no");
                        ((LoginFragment) fragment).fetchPublicKey(id, password, 1, userType);
                    } else if (!user2.equalsIgnoreCase("defaultValue") && user2.equalsIgnoreCase(id)) {
                        // When the current id is the second slot and touch_2 is yes, it logs in
                        // directly. Otherwise it overwrites the stored id, password and user type
                        // with the first slot's values, sets is_logged_in_instead to yes and logs
                        // in as that account.
                        if (touchAccount.equalsIgnoreCase("yes")) {
                            SharedPrefs.saveString(context.getApplicationContext(), "is_logged_in_instead", "no");
                            ((LoginFragment) fragment).fetchPublicKey(id, password, 1, userType);
                        } else {
                            SharedPrefs.saveString(context.getApplicationContext(), "is_logged_in_instead", "yes");
                            SharedPrefs.saveString(context.getApplicationContext(), "dobandpass", password1);
                            SharedPrefs.saveString(context.getApplicationContext(), "id", user1);
                            SharedPrefs.saveString(context.getApplicationContext(), "usertype", userType1);

                            ((LoginFragment) fragment).fetchPublicKey(user1, password1, 1, userType1);
                        }

                        // proceed to login with first account even if registered with second account
                    } else {
                        // proceed to login even if not registered otherwise
                        SharedPrefs.saveString(context.getApplicationContext(), "is_logged_in_instead", "no");
                        ((LoginFragment) fragment).fetchPublicKey(id, password, 1, userType);
                    }

                } else {
                    ((ChangePasswordFragment) fragment).proceedAfterAuth(1);


                }

                // Runs in every branch, after the fragment call has been made.
                dialog.dismiss();
            }
        }, 1300);

    }


    /**
     * Unlike startAuthentication, this skips the hardware and enrolment check and does not reset
     * cancelled or the icon. Without the permission it returns after creating the signal, so no
     * scan runs.
     */
    public void authenticate(@NonNull FingerprintManager fingerprintManager,
                             @Nullable FingerprintManager.CryptoObject fingerprintObject) {
        cancelSignal = new CancellationSignal();
        // 0 is PERMISSION_GRANTED; any other result means the fingerprint permission is not held.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.USE_FINGERPRINT) != 0) {
            return;
        }
        fingerprintManager.authenticate(fingerprintObject, cancelSignal, 0, this, null);
    }

    /**
     * Does nothing when no signal exists, and clearing the signal makes a second call a no-op.
     */
    public void cancelAuthentication() {
        if (cancelSignal != null) {
            cancelled = true;
            cancelSignal.cancel();
            cancelSignal = null;
        }
    }

    /**
     * Replaces any pending reset, so repeated errors keep the message on screen for a full 1.6
     * seconds after the last one.
     */
    private void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        hintView.setText(error);
        hintView.setTextColor(hintView.getResources().getColor(R.color.red, null));
        hintView.removeCallbacks(resetHintRunnable);
        hintView.postDelayed(resetHintRunnable, 1600);
    }

    /**
     * Restores the idle icon, the black hint colour and the default hint text.
     */
    Runnable resetHintRunnable = new Runnable() {
        @Override
        public void run() {
            hintView.setTextColor(hintView.getResources().getColor(R.color.black, null));
            hintView.setText(hintView.getResources().getString(R.string.fingerprint_hint));
            iconView.setImageResource(R.drawable.ic_fingerprint);
        }
    };

    public boolean isFingerprintAvailable() {
        if (!fingerprintManager.isHardwareDetected()) return false;
        return fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Does nothing when no sensor or no enrolled fingerprint exists. A fresh signal is created for
     * each scan, so a cancelled signal is never reused.
     */
    public void startAuthentication(FingerprintManager.CryptoObject cryptoObject) {
        if (!isFingerprintAvailable()) return;
        cancelSignal = new CancellationSignal();
        cancelled = false;
        fingerprintManager.authenticate(cryptoObject, cancelSignal, 0, this, null);
        iconView.setImageResource(R.drawable.ic_fingerprint);
    }
}
