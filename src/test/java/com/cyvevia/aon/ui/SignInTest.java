/*
 * Drives the login screen under Robolectric against the server object Screens.install returns, and
 * checks what each sign-in path leaves behind: the next activity, SharedPrefs flags, Realm member
 * records and the text of alerts, toasts and dialogs. Cases are set up by editing the server's
 * account or version JSON before the screen that reads it starts. Expected messages mostly come
 * from the English language object, through ErrorMessageMapper or its getters, rather than from
 * literals.
 */
package com.cyvevia.aon.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import standin.server.StandInServer;

/** Signing in against the stand-in server, from the login screen the app starts on. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Robolectric's application; SharedPrefs, language loading and system-service lookups all go
     * through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept from install; an account or version edit only counts if it is made before the login or
     * screen start that fetches it.
     */
    private StandInServer server;

    @Before
    public void install() throws Exception {
        // JUnit runs this before every test, so server always refers to the one installed for the
        // current test.
        server = Screens.install(true);
    }

    private Activity login(String id, String password) throws Exception {
        return Screens.logIn(id, password);
    }

    @Test
    public void employeeLogsInAndStaysLoggedIn() throws Exception {
        // A correct password must start MainActivity and store the logged-in flag as the string
        // true.
        Activity login = login("S1234567A", "Passw0rd!");
        assertTrue(Screens.follow(login) instanceof MainActivity);
        assertEquals("true", SharedPrefs.getString(context, "is_user_logged_in"));
        // The first Realm member must carry the server's name for this account, showing the login
        // reply was saved.
        assertEquals("ALEX TAN", RealmManager.getInstance().getMembers().get(0).getMemberName());
        // A later start goes straight to the main screen.
        assertTrue(Screens.start() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheMappedMessage() throws Exception {
        Activity login = login("S1234567A", "wrong");
        // The server's password error code is mapped to English; latestAlert also dismisses the
        // alert, and nothing may be queued to start.
        assertEquals(ErrorMessageMapper.getErrorMessage("mobile.error.login.password", language()), latestAlert());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void dependantLogsInWithDateOfBirth() throws Exception {
        // Dependants put a date of birth in the password field, and their user type is stored as
        // dep.
        Activity login = login("T7654321B", "01/02/1990");
        assertTrue(Screens.follow(login) instanceof MainActivity);
        assertEquals("dep", SharedPrefs.getString(context, "usertype"));
    }

    @Test
    public void forgotPasswordSendsTheResetOrSaysTheIdIsUnknown() throws Exception {
        Activity login = Screens.start();
        login.findViewById(R.id.txt_forgot_password).performClick();
        Screens.runFor(100);
        ((EditText) login.findViewById(R.id.etUserId)).setText("S1234567A");
        login.findViewById(R.id.btnSubmit).performClick();
        // The reset reply is awaited by polling, since it arrives after the click returns.
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals(language().getAlerts().getResetPasswordSuccess(), latestAlert());

        ((EditText) login.findViewById(R.id.etUserId)).setText("NOSUCHID");
        login.findViewById(R.id.btnSubmit).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals(ErrorMessageMapper.getErrorMessage("user.error.reset.locate", language()), latestAlert());
    }

    @Test
    public void forgotPasswordKeepsTheLanguageTheUserChose() throws Exception {
        // Opening the reset form must use the chosen CN labels and leave the stored preference at
        // CN.
        SharedPrefs.saveString(context, "LanguagePrefKey", "CN");
        Activity login = Screens.start();
        login.findViewById(R.id.txt_forgot_password).performClick();
        Screens.runFor(100);
        assertEquals(AppUiUtils.loadLanguage(context, "CN").getCustomTranslation().getSubmit(), Screens.text(login, R.id.btnSubmit));
        assertEquals("CN", SharedPrefs.getString(context, "LanguagePrefKey"));
    }

    @Test
    public void forcedPasswordChangeChecksAndSavesTheNewPassword() throws Exception {
        // Setting accessChangePwd before login makes the change-password form appear in the main
        // screen; runFor(1200) waits for it.
        server.account("S1234567A").getAsJsonObject("mobileUser").addProperty("accessChangePwd", 1);
        Activity main = Screens.follow(login("S1234567A", "Passw0rd!"));
        Screens.runFor(1200);
        ((EditText) main.findViewById(R.id.txt_old_pwd)).setText("Passw0rd!");
        ((EditText) main.findViewById(R.id.txt_new_pwd)).setText("N3wPassw0rd!");
        ((EditText) main.findViewById(R.id.txt_verify_new_pwd)).setText("Different1!");
        // A confirmation that differs from the new password is refused with the newverifymatch
        // toast.
        main.findViewById(R.id.fm_Submit).performClick();
        assertEquals(language().getChangepassword().getNewverifymatch(), ShadowToast.getTextOfLatestToast());

        ((EditText) main.findViewById(R.id.txt_verify_new_pwd)).setText("N3wPassw0rd!");
        main.findViewById(R.id.fm_Submit).performClick();
        // The flag turning to no marks the change as done; only then are the server password and
        // the dobandpass preference checked.
        Screens.until(() -> "no".equals(SharedPrefs.getString(context, "change_pwd_from_login")));
        assertEquals("N3wPassw0rd!", server.account("S1234567A").get("password").getAsString());
        assertEquals("N3wPassw0rd!", SharedPrefs.getString(context, "dobandpass"));
        Screens.runFor(500);
        // A finished forced change must leave the app running with HomeFragment in its frame.
        assertFalse(main.isFinishing());
        assertTrue(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame) instanceof com.cyvevia.aon.ui.View.Fragment.HomeFragment);
    }

    @Test
    public void termsLinkShowsTheTermsPage() throws Exception {
        Activity login = Screens.start();
        // The link's own TextView receives the terms content; Html.fromHtml turns the stored HTML
        // into the same plain text for comparison.
        login.findViewById(R.id.txt_terms).performClick();
        Screens.runFor(100);
        String shown = ((TextView) login.findViewById(R.id.txt_terms)).getText().toString();
        assertEquals(Html.fromHtml(language().getTermsPage().getContent()).toString(), shown);
    }

    @Test
    public void forcedLoginIdChangeRegistersTheNewIdAndSignsIn() throws Exception {
        // loginChange Y makes login open the change-id form inside the login activity.
        server.account("S1234567A").getAsJsonObject("mobileUser").addProperty("loginChange", "Y");
        Activity login = login("S1234567A", "Passw0rd!");
        ((EditText) login.findViewById(R.id.editUserID)).setText("alextan88");
        ((EditText) login.findViewById(R.id.editCurrentPassword)).setText("Passw0rd!");
        ((EditText) login.findViewById(R.id.editPassword)).setText("Secr3t!pass");
        ((EditText) login.findViewById(R.id.editConfirmPassword)).setText("Secr3t!pass");
        ((EditText) login.findViewById(R.id.editMobile)).setText("91234567");
        login.findViewById(R.id.fm_register).performClick();
        // Neither the new id on the server nor the success dialog's txtOK is assumed to come
        // first, so both are awaited.
        Screens.until(() -> server.account("alextan88") != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtOK) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOK).performClick();
        Screens.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(Screens.follow(login) instanceof MainActivity);

        // A later login takes the new id with the new password, and the old password no longer.
        SharedPrefs.saveString(context, "is_user_logged_in", "false");
        assertNotNull(Screens.follow(login("alextan88", "Secr3t!pass")));
        SharedPrefs.saveString(context, "is_user_logged_in", "false");
        login("alextan88", "Passw0rd!");
        assertEquals(ErrorMessageMapper.getErrorMessage("mobile.error.login.password", language()), latestAlert());
    }

    @Test
    public void fingerprintLogsInWithTheStoredAccount() throws Exception {
        Screens.follow(login("S1234567A", "Passw0rd!"));
        SharedPrefs.saveString(context, "is_user_logged_in", "false");
        // The shadow reports hardware and one enrolled finger, which fingerprint sign-in needs;
        // the account comes from the password login above.
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        Activity login = Screens.start();
        login.findViewById(R.id.ib_fingerPrint).performClick();
        // The success callback reaches the authentication begun by the tap, so the tap must come
        // first.
        fingerprints.authenticationSucceeds();
        Screens.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(Screens.follow(login) instanceof MainActivity);
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        MainActivity main = (MainActivity) Screens.follow(login("S1234567A", "Passw0rd!"));
        // logout only asks first, in a dialog whose title and message come from customTranslation.
        main.logout();
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(language().getCustomTranslation().getTitleLogout(),
                ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(language().getCustomTranslation().getConfirmLogout(),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Confirming must return to LoginActivity, set the flag to false and empty the Realm
        // members.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(Screens.follow(main) instanceof LoginActivity);
        assertEquals("false", SharedPrefs.getString(context, "is_user_logged_in"));
        assertTrue(RealmManager.getInstance().getMembers().isEmpty());
    }

    @Test
    public void withoutNetworkTheLoginSaysSo() throws Exception {
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        // With no active network the login stops at the nointernet toast and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity login = login("S1234567A", "Passw0rd!");
        assertEquals(language().getAlerts().getNointernet(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateBlocksOnlyWhenTheAppIsOlder() throws Exception {
        // Passes only if the installed version is at least 1.0.0 and below 1.2: the first start
        // shows no dialog, the second the update alert.
        server.version().getAsJsonObject("mobileApp").addProperty("forceUpdate", true);
        server.version().getAsJsonObject("mobileApp").addProperty("minVersion", "1.0.0");
        Screens.start();
        Screens.runFor(300);
        assertNull(ShadowDialog.getLatestDialog());

        server.version().getAsJsonObject("mobileApp").addProperty("minVersion", "1.2");
        Screens.start();
        Screens.runFor(300);
        assertEquals("https://apps.example/health-plus", latestAlert());
    }

    @Test
    public void maintenanceShowsTheServersMessage() throws Exception {
        // mx set to 1 puts the version reply in maintenance mode; message_tv must show mxMsg
        // exactly as sent.
        server.version().addProperty("mx", 1);
        server.version().addProperty("mxMsg", "Down for maintenance until 6 am.");
        Activity login = Screens.start();
        Screens.runFor(300);
        assertEquals("Down for maintenance until 6 am.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_tv)).getText().toString());
    }

    /**
     * Loads the English language object again on each call; expected texts are read from it.
     */
    private LanguageRetunObj language() {
        return AppUiUtils.loadLanguage(context, "EN");
    }

    /**
     * Reads and dismisses the newest dialog's message; throws NullPointerException if no dialog or
     * no message view exists.
     */
    private static String latestAlert() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return text;
    }
}
