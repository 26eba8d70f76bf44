/*
 * Robolectric tests of the signed-in main screen, run against a server that a fresh install starts
 * before each test. Each test signs in through the splash and login screens using Screens, taps
 * views, and waits with until or runFor while the server answers on its own threads. Static flags
 * such as HomeFragment.mfaVerified and MainActivity.otpVerified outlive a single test, so setup
 * resets the first, and install clears the local Realm store. Expected labels are loaded from the
 * language files rather than written as literals, so the assertions follow the app's copy.
 */
package com.cyvevia.aon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.menuRow;
import static com.cyvevia.aon.ui.Screens.openMenuItem;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvevia.aon.ui.Messaging.MyFirebaseMessagingService;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.HexagonView;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.HomeFragment;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.View.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The signed-in shell: home card and tiles, one-time codes, the side menu, language, expiry. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * This is the application context, the same one the app's SharedPrefs calls use, so preference
     * assertions see what the app stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void install() throws Exception {
        // Passing true marks the tutorial as seen and grants the fingerprint permission, so
        // starting the app leads straight to login.
        server = Screens.install(true);
        // The static field survives from one test to the next in the same JVM; a value left over
        // from an earlier verification would skip the code dialog.
        HomeFragment.mfaVerified = false;
    }

    /**
     * Titles are collected row by row from top to bottom and left to right within each row, so the
     * returned list also records the tiles' order.
     */
    private static List<String> tiles(Activity main) {
        List<String> titles = new ArrayList<>();
        for (int row : new int[]{R.id.ll_row_grid_1, R.id.ll_row_grid_2, R.id.ll_row_grid_3, R.id.ll_row_grid_4}) {
            ViewGroup group = main.findViewById(row);
            for (int i = 0; i < group.getChildCount(); i++) {
                titles.add(((TextView) group.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void homeShowsTheMembersCardAndOnlyTheTilesItsFlagsAllow() throws Exception {
        // The second argument is typed into the login's date-of-birth field.
        MainActivity main = signIn("T7654321B", "01/02/1990");
        assertEquals("MEI TAN", text(main, R.id.txt_patient_name));
        assertEquals("Cosmetic treatment and non-panel visits are not covered.", text(main, R.id.txt_general_excl));
        LanguageRetunObj en = english();
        List<String> expected = List.of(en.getHome().getSubmitEclaim(), en.getHome().getVisits(), en.getHome().getGpclinics(),
                en.getHome().getSpecialist(), en.getHome().getBenefitSummary(), en.getHome().getContactus());
        // Comparing lists checks both which six tiles appear and their order, so an extra tile or
        // a swapped pair fails.
        assertEquals(expected, tiles(main));

        // Tapping the card turns it to its second side; 400 ms lets the work posted for that run
        // before visibilities are checked.
        main.findViewById(R.id.rl_card).performClick();
        Screens.runFor(400);
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_card_two).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_img_card_detail).getVisibility());
    }

    @Test
    public void tileNeedingMfaAsksForTheCodeAndChecksIt() throws Exception {
        MainActivity main = signIn("T7654321B", "01/02/1990");
        ViewGroup firstRow = main.findViewById(R.id.ll_row_grid_1);
        ((HexagonView) firstRow.getChildAt(0)).performClick();
        Dialog otp = ShadowDialog.getLatestDialog();
        otp.findViewById(R.id.txt_via_email).performClick();
        // Polls the main looper in 50 ms steps, up to 200 times, until the server has recorded a
        // code for this member.
        Screens.until(() -> server.sentOtp("T7654321B") != null);
        String sent = server.sentOtp("T7654321B");

        ((EditText) otp.findViewById(R.id.edit_input_email_code)).setText(sent.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.fm_verify_email).performClick();
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the English text that the error mapper gives for the server's OTP-verify
        // error key.
        assertEquals(ErrorMessageMapper.getErrorMessage("mobile.error.otp.verify", english()), ShadowToast.getTextOfLatestToast());
        assertFalse(HomeFragment.mfaVerified);

        ((EditText) otp.findViewById(R.id.edit_input_email_code)).setText(sent);
        otp.findViewById(R.id.fm_verify_email).performClick();
        // A correct code sets both static flags and closes the dialog.
        Screens.until(() -> HomeFragment.mfaVerified);
        assertTrue(MainActivity.otpVerified);
        assertFalse(otp.isShowing());
    }

    @Test
    public void verifyingContactByMailThenSmsSavesIt() throws Exception {
        // Setting the flag on the server's account record makes the contact-verification dialog
        // open right after sign-in.
        server.account("S1234567A").getAsJsonObject("mobileUser").addProperty("accessVerifyContact", 1);
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        Dialog otp = ShadowDialog.getLatestDialog();
        assertTrue(otp.isShowing());
        otp.findViewById(R.id.txt_via_email).performClick();
        Screens.until(() -> server.sentOtp("S1234567A") != null);
        ((EditText) otp.findViewById(R.id.edit_input_email_code)).setText(server.sentOtp("S1234567A"));
        otp.findViewById(R.id.fm_verify_email).performClick();
        // Once the mail code is accepted, the dialog reveals its SMS section.
        Screens.until(() -> otp.findViewById(R.id.fm_sms_otp).getVisibility() == View.VISIBLE);

        ((EditText) otp.findViewById(R.id.txt_otp_input_sms)).setText("98887777");
        otp.findViewById(R.id.txt_send_phone).performClick();
        Screens.until(() -> server.sentOtp("S1234567A") != null);
        ((EditText) otp.findViewById(R.id.edit_input_sms_code)).setText(server.sentOtp("S1234567A"));
        otp.findViewById(R.id.fm_verify_sms).performClick();
        Screens.until(() -> !otp.isShowing());
        // The local user record shows the verification flag cleared to 0 and the new number saved.
        assertEquals(0, RealmManager.getInstance().getUser(101).getAccessVerifyContact());
        assertEquals("+6598887777", RealmManager.getInstance().getUser(101).getMobileNo());
    }

    @Test
    public void sideMenuOpensAboutAndSettings() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, english().getSidemenu().getAboutus());
        Screens.runFor(100);
        // startsWith lets the page show more text after the language file's content without
        // failing the test.
        assertTrue(text(main, R.id.txt_about_us).startsWith(english().getAboutPage().getContent()));
        openMenuItem(main, english().getSidemenu().getSetting());
        Screens.runFor(100);
        assertEquals(english().getSidemenu().getSetting(), text(main, R.id.txt_logo_title));
        // Only checks that the language toggle is present on the settings page.
        assertTrue(main.findViewById(R.id.tbn_language) != null);
    }

    @Test
    public void sideMenuShowsOnlyWhatTheFlagsAllow() throws Exception {
        MainActivity main = signIn("T7654321B", "01/02/1990");
        // Hidden rows are set to GONE rather than removed, which is why menuRow can still find
        // each one by its label.
        assertEquals(View.VISIBLE, menuRow(main, english().getSidemenu().getVisits()).getVisibility());
        assertEquals(View.GONE, menuRow(main, english().getSidemenu().getDocuments()).getVisibility());
        assertEquals(View.GONE, menuRow(main, english().getSidemenu().getChangepassword()).getVisibility());
        assertEquals(View.GONE, menuRow(main, english().getSidemenu().getSwitchAccount()).getVisibility());
    }

    @Test
    public void switchAccountShowsTheOtherMembersCard() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        assertEquals("ALEX TAN", text(main, R.id.txt_patient_name));
        openMenuItem(main, english().getSidemenu().getSwitchAccount());
        // Switching accounts is asynchronous, so the test waits until the card shows the other
        // member's name.
        Screens.until(() -> text(main, R.id.txt_patient_name).equals("MEI TAN"));
        assertEquals("MEI TAN", text(main, R.id.txt_patient_name));
        // After switching, the stored "position" preference is 1.
        assertEquals(1, SharedPrefs.getInt(context, "position"));
    }

    @Test
    public void languageSwitchShowsChineseLabels() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, english().getSidemenu().getSetting());
        Screens.runFor(100);
        // The toggle switches to Chinese and stores "CN" under the same preference key that the
        // notification screen reads.
        main.findViewById(R.id.tbn_language).performClick();
        Screens.runFor(100);
        assertEquals("CN", SharedPrefs.getString(context, "LanguagePrefKey"));
        // Menu labels are now Chinese, so the item is looked up by its CN label; menuIndex would
        // throw for the English one.
        openMenuItem(main, AppUiUtils.loadLanguage(context, "CN").getSidemenu().getHome());
        Screens.runFor(100);
        assertEquals(AppUiUtils.loadLanguage(context, "CN").getSidemenu().getHome(), text(main, R.id.txt_logo_title));
    }

    @Test
    public void pushWhileOpenIsShownAndPostsANotification() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A new device token is stored under the "fcm_token" preference.
        service.onNewToken("device-token-1");
        assertEquals("device-token-1", SharedPrefs.getString(context, "fcm_token"));
        Bundle message = new Bundle();
        message.putString("from", "sender@example");
        message.putString("title", "Claim update");
        message.putString("body", "Your claim was approved");
        // The gcm.n keys are where RemoteMessage reads its notification part from, so the message
        // carries both data and a notification.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Claim update");
        message.putString("gcm.n.body", "Your claim was approved");
        service.onMessageReceived(new RemoteMessage(message));
        Screens.runFor(100);
        // With the main screen open, the message shows in an in-app dialog, and exactly one system
        // notification is also posted under the message's title.
        assertEquals("Your claim was approved",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtContent)).getText().toString());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("Claim update", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
    }

    @Test
    public void tappedPushFromTheTrayOpensItsMessage() throws Exception {
        signIn("S1234567A", "Passw0rd!");
        // Mimics tapping a tray notification: a message id plus title and body extras, delivered
        // to the splash screen.
        Intent tap = new Intent(context, SplashActivity.class);
        tap.putExtra("google.message_id", "m1");
        tap.putExtra("title", "Visit reminder");
        tap.putExtra("body", "Your appointment is tomorrow");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // The splash waits about one second before moving on, and 1300 ms covers that delay.
        Screens.runFor(1300);
        MainActivity main = (MainActivity) Screens.follow(splash);
        Screens.runFor(100);
        assertEquals("Your appointment is tomorrow",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtContent)).getText().toString());
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        // From now on the server rejects existing sessions, so the next request made by opening
        // Home gets an expired-session reply.
        server.expireSessions();
        openMenuItem(main, english().getSidemenu().getHome());
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(Screens.follow(main) instanceof LoginActivity);
        // The logged-in flag is stored as the string "false", not as a boolean.
        assertEquals("false", SharedPrefs.getString(context, "is_user_logged_in"));
    }
}
