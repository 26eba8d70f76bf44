/*
 * Walks the tele-medicine screens of MainActivity under Robolectric against the StandInServer that
 * Screens.install returns. It covers entry for a member who already has a tele profile,
 * registration for an account without one, and edits to an existing profile. Registration runs
 * enterAsUnregistered(), fill(), codeSent() and register() in that order, each starting from the
 * screen the previous one left, and tests check both what the screens show and what Tele.current()
 * has stored. Device turns go through Screens.tapThenTurn and only check which fragment the frame
 * holds afterwards. shown() and text() are package-visible; TeleCallTest imports shown().
 */
package com.cyvevia.aon.ui;

import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Dialogs.AddressTeleDialog;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.TeleDashboardFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleIdentificationFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleOTPFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleOTPProfileFragment;
import com.cyvevia.aon.ui.View.Fragment.TelePersonalFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleProfileFragment;
import com.cyvevia.aon.ui.View.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import standin.server.StandInServer;
import standin.server.Tele;

/** Tele-medicine's way in, its dashboard, the registration (details, code, ID photo) and the profile. */
@RunWith(RobolectricTestRunner.class)
public class TeleEntryTest {

    /**
     * Kept so a test can change an account's data on the server before that account signs in.
     */
    private StandInServer server;

    @Before
    public void install() throws Exception {
        // The camera and storage permissions are granted before any screen opens, so the ID-photo
        // screen never stops to ask.
        server = Screens.install(true);
        // The screens ask for the camera and storage; the host grants them as the user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The screen shown in the frame once it is of the given type. */
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) throws InterruptedException {
        // until() only reports whether the condition held, so once it does the fragment is read
        // from the frame a second time and cast to the requested type.
        Screens.until(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.frame)));
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.frame));
    }

    /**
     * Sets the text directly, with no key events; listeners attached to the field still see the
     * change, which is what enables buttons such as Next.
     */
    static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's current text as a String; an EditText works here too because it is a
     * TextView.
     */
    static String text(Fragment screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }

    /** MEI TAN (the dependant's own account) may use tele-medicine but has no tele profile yet. */
    private TelePersonalFragment enterAsUnregistered() throws Exception {
        // The first member entry of this account gets tele-medicine access before sign-in, so the
        // session starts with access but without a tele profile.
        server.account("T7654321B").getAsJsonArray("memberList").get(0).getAsJsonObject().addProperty("accessTeleMed", 1);
        // This account signs in with its birth date, which the form later shows as 01 Feb 1990.
        MainActivity main = signIn("T7654321B", "01/02/1990");
        Screens.openMenuItem(main, english().getSidemenu().getTeleMedicine());
        return shown(main, TelePersonalFragment.class);
    }

    /** Fills the registration form; the delivery address through its dialog. */
    private static void fill(TelePersonalFragment form, String mobile) throws Exception {
        // The mobile is the only parameter, because tests vary it and the sent code is looked up
        // by it.
        type(form, R.id.editMobile, mobile);
        type(form, R.id.editEmail, "mei.tan@example.com");
        // The address is typed into AddressTeleDialog, which is found by its tag once the click
        // has run.
        form.getView().findViewById(R.id.rlt_address).performClick();
        Screens.runFor(100);
        DialogFragment address = (DialogFragment) form.getParentFragmentManager().findFragmentByTag(AddressTeleDialog.TAG);
        type(address, R.id.txt_address1, "8 Marina View");
        type(address, R.id.txt_postal_code, "018960");
        // Save closes the dialog and hands the address back to the form.
        address.getView().findViewById(R.id.btnSave).performClick();
        Screens.runFor(100);
        // The emergency contact completes the fields Next depends on.
        type(form, R.id.emergency_name, "ALEX TAN");
        type(form, R.id.emergency_rel, "Spouse");
        type(form, R.id.emergency_mobile, "91234567");
    }

    @Test
    public void registeredMemberEntersFromTheHomeTileAndSeesTheUpcomingConsultation() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        // This path opens tele-medicine from the home screen's tile rather than the side menu.
        Screens.tile(main, english().getSidemenu().getTeleMedicine()).performClick();
        TeleDashboardFragment dashboard = shown(main, TeleDashboardFragment.class);
        // Waits for the dashboard's heading to become the upcoming-consultations title, which
        // means the member's consultations have loaded.
        Screens.until(() -> text(dashboard, R.id.tv_consult_info).equals("Upcoming Consultations"));
        // Home's title is not kept over the tele screens: the toolbar shows the logo.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_logo).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txt_logo_title).getVisibility());

        // The dashboard is for the signed-in member, whose name is its subtitle.
        assertEquals("ALEX TAN", text(dashboard, R.id.tvTelConsultationSub));
        // One consultation card, whose text starts with that doctor's name and a line break, is
        // listed; the other doctor's is not.
        assertTrue(Screens.texts(dashboard.getView()).stream().anyMatch(t -> t.startsWith("Dr Lim Wei\n")));
        assertFalse(Screens.texts(dashboard.getView()).stream().anyMatch(t -> t.startsWith("Dr Sarah Ng")));
        // The dashboard's sign-in stores an account token, recognised here by its prefix.
        assertTrue(SharedPrefs.getString(main, "accountToken").startsWith("acct-"));
    }

    @Test
    public void memberWithoutATeleProfileLandsOnTheRegistration() throws Exception {
        TelePersonalFragment form = enterAsUnregistered();
        // Name, ID and birth date are filled in from the account, the country code starts at 65,
        // and Next stays off until the member's own fields are filled.
        assertEquals("MEI TAN", text(form, R.id.txt_full_name));
        assertEquals("T7654321B", text(form, R.id.txt_nric));
        assertEquals("01 Feb 1990", text(form, R.id.txt_date_of_birth));
        assertEquals("65", text(form, R.id.editCountryCode));
        assertFalse(form.getView().findViewById(R.id.fm_next).isEnabled());
    }

    @Test
    public void tooShortMobileNumberIsRefused() throws Exception {
        TelePersonalFragment form = enterAsUnregistered();
        // Four digits are enough for the form to enable Next; the length is refused only when Next
        // is pressed.
        fill(form, "9123");
        assertTrue(form.getView().findViewById(R.id.fm_next).isEnabled());
        form.getView().findViewById(R.id.fm_next).performClick();
        Screens.runFor(300);
        // The refusal is shown as a toast, the server sent no code to that number, and the form
        // keeps the frame.
        assertEquals("Mobile number not correct", ShadowToast.getTextOfLatestToast());
        assertNull(Tele.current().sentOtp("9123"));
        assertTrue(((MainActivity) form.getActivity()).getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TelePersonalFragment);
    }

    @Test
    public void turningTheDeviceWhileTheCodeIsAskedForKeepsTheAppRunning() throws Exception {
        TelePersonalFragment form = enterAsUnregistered();
        fill(form, "98765432");
        // The tap on Next and the device turn happen together inside tapThenTurn; the form must
        // still be in the frame of the recreated activity.
        MainActivity turned = (MainActivity) Screens.tapThenTurn(Tele.current(), form.getActivity(), form.getView().findViewById(R.id.fm_next));
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TelePersonalFragment);
    }

    /** The registration filled in and sent: the code screen. */
    private TeleOTPFragment codeSent(String mobile) throws Exception {
        // Builds the registration up to the code screen; the mobile given here is the one the code
        // goes to.
        TelePersonalFragment form = enterAsUnregistered();
        fill(form, mobile);
        form.getView().findViewById(R.id.fm_next).performClick();
        return shown((MainActivity) form.getActivity(), TeleOTPFragment.class);
    }

    @Test
    public void wrongCodeShowsTheIncorrectPanel() throws Exception {
        TeleOTPFragment otp = codeSent("98765432");
        // The server keeps the code it sent for each number.
        String sent = Tele.current().sentOtp("98765432");
        // Types a code sure to differ from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(otp, R.id.edit_input_code, sent.equals("000000") ? "111111" : "000000");
        otp.getView().findViewById(R.id.fm_submit_otp).performClick();
        // The incorrect panel appears after the server answers, so wait for it.
        Screens.until(() -> otp.getView().findViewById(R.id.ln_otp_incorrect).getVisibility() == View.VISIBLE);

        // The code field is hidden while the panel shows, and Try Again brings it back.
        assertEquals(View.GONE, otp.getView().findViewById(R.id.ln_otp_field).getVisibility());
        assertEquals(english().getTelemed().getIncorrectOTP(), text(otp, R.id.txt_incorrect_title));
        otp.getView().findViewById(R.id.fm_try_again_otp).performClick();
        assertEquals(View.VISIBLE, otp.getView().findViewById(R.id.ln_otp_field).getVisibility());
    }

    @Test
    public void registrationWithTheCodeAndAnIdPhotoReachesTheDashboard() throws Exception {
        TeleDashboardFragment dashboard = register(codeSent("98765432"));
        MainActivity main = (MainActivity) dashboard.getActivity();

        assertEquals("MEI TAN", text(dashboard, R.id.tvTelConsultationSub));
        assertEquals("No upcoming consultations", text(dashboard, R.id.tv_consult_info));
        // The server's stored profile for the new member is read by its id and compared field by
        // field with what the form sent.
        JsonObject stored = Tele.current().profile("5002-uuid");
        assertEquals("98765432", stored.get("mobile").getAsString());
        assertEquals("2", stored.get("gender").getAsString());
        assertEquals("8 Marina View", stored.getAsJsonObject("deliveryAddress").get("addressLine1").getAsString());
        assertEquals("Spouse", stored.getAsJsonObject("emergencyContact").get("relationship").getAsString());
        assertNotNull(Tele.current().certificate("5002-uuid"));
        // A finished registration stores an OAuth token, recognised here by its prefix.
        assertTrue(SharedPrefs.getString(main, "oauthToken").startsWith("oauth-"));
    }

    @Test
    public void aDeviceInAnotherLanguageStillSendsTheBirthDate() throws Exception {
        // The default locale is switched only for the registration and restored in finally, so
        // later tests keep the device's own.
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            register(codeSent("98765432"));
        } finally {
            Locale.setDefault(device);
        }
        // Epoch milliseconds of 01 Feb 1990, parsed with English month names in the JVM's time
        // zone; the stored birthday must equal this, so the locale set above must not change the
        // value sent.
        long birth = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse("01 Feb 1990").getTime();
        assertEquals(String.valueOf(birth), Tele.current().profile("5002-uuid").get("birthday").getAsString());
    }

    /** The right code typed and an ID photo picked from the gallery: the registration is sent. */
    private static TeleDashboardFragment register(TeleOTPFragment otp) throws Exception {
        MainActivity main = (MainActivity) otp.getActivity();
        // The code is the one the server sent to the number used by codeSent().
        type(otp, R.id.edit_input_code, Tele.current().sentOtp("98765432"));
        otp.getView().findViewById(R.id.fm_submit_otp).performClick();
        TeleIdentificationFragment photo = shown(main, TeleIdentificationFragment.class);
        // Next stays off until a photo is chosen.
        assertFalse(photo.getView().findViewById(R.id.fm_next).isEnabled());

        // The device's gallery answers the chooser with a picture of the card.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        photo.getView().findViewById(R.id.rv_verify).performClick();
        // The app starts a chooser for a result, and its intent is needed to deliver the result
        // back.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A real 40 by 25 PNG is written to the cache so the app has an image file to read.
        File card = new File(main.getCacheDir(), "nric.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer is the file's Uri, delivered as the chooser's OK result.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        Screens.runFor(100);
        // The picked photo enables Next, which sends the registration.
        assertTrue(photo.getView().findViewById(R.id.fm_next).isEnabled());

        photo.getView().findViewById(R.id.fm_next).performClick();
        TeleDashboardFragment dashboard = shown(main, TeleDashboardFragment.class);
        Screens.until(() -> text(dashboard, R.id.tv_consult_info).length() > 0);
        return dashboard;
    }

    /** ALEX TAN's profile, opened from the dashboard. */
    private TeleProfileFragment openProfile() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        Screens.openMenuItem(main, english().getSidemenu().getTeleMedicine());
        TeleDashboardFragment dashboard = shown(main, TeleDashboardFragment.class);
        // My Profile on the dashboard opens the member's profile screen.
        dashboard.getView().findViewById(R.id.ln_my_profile).performClick();
        return shown(main, TeleProfileFragment.class);
    }

    @Test
    public void editingTheEmailSavesItAndTheProfileShowsIt() throws Exception {
        TeleProfileFragment profile = openProfile();
        MainActivity main = (MainActivity) profile.getActivity();
        assertEquals("alex.tan@example.com", text(profile, R.id.editEmail));
        // Next stays off until a field differs from the stored profile.
        assertFalse(profile.getView().findViewById(R.id.fm_next).isEnabled());

        type(profile, R.id.editEmail, "alex@example.org");
        profile.getView().findViewById(R.id.fm_next).performClick();
        // Saving replaces the profile screen, so wait for a different fragment, then for a fresh
        // profile screen showing the saved value.
        Screens.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) != profile);
        TeleProfileFragment saved = shown(main, TeleProfileFragment.class);

        assertEquals("alex@example.org", text(saved, R.id.editEmail));
        assertEquals("alex@example.org", Tele.current().profile("5001-uuid").get("email").getAsString());
        // Only the email changed; the stored mobile stays as it was.
        assertEquals("91234567", Tele.current().profile("5001-uuid").get("mobile").getAsString());
    }

    @Test
    public void turningTheDeviceWhileTheProfileIsSavedKeepsTheAppRunning() throws Exception {
        TeleProfileFragment profile = openProfile();
        type(profile, R.id.editEmail, "alex@example.org");
        // The tap on Next and the device turn happen together inside tapThenTurn, while the save
        // is in progress.
        MainActivity turned = (MainActivity) Screens.tapThenTurn(Tele.current(), profile.getActivity(), profile.getView().findViewById(R.id.fm_next));
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TeleProfileFragment);
    }

    @Test
    public void changingTheMobileAsksForTheCodeFirst() throws Exception {
        TeleProfileFragment profile = openProfile();
        MainActivity main = (MainActivity) profile.getActivity();
        type(profile, R.id.editMobile, "97770000");
        // A changed mobile makes Next open the code screen before anything is saved.
        profile.getView().findViewById(R.id.fm_next).performClick();
        TeleOTPProfileFragment otp = shown(main, TeleOTPProfileFragment.class);
        // The masked number is the country code with a plus, five asterisks, then the last three
        // digits: 97770000 becomes +65*****000.
        assertEquals("+65*****000", text(otp, R.id.txt_otp_num));
        // The old mobile stays stored until the code is confirmed.
        assertEquals("91234567", Tele.current().profile("5001-uuid").get("mobile").getAsString());

        // The code is the one the server sent to the new number; confirming it saves the number
        // and returns to the profile.
        type(otp, R.id.edit_input_code, Tele.current().sentOtp("97770000"));
        otp.getView().findViewById(R.id.fm_submit_otp).performClick();
        Screens.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TeleProfileFragment);
        assertEquals("97770000", text(shown(main, TeleProfileFragment.class), R.id.editMobile));
        assertEquals("97770000", Tele.current().profile("5001-uuid").get("mobile").getAsString());
    }

    @Test
    public void turningTheDeviceWhileTheProfilesCodeIsAskedForKeepsTheAppRunning() throws Exception {
        TeleProfileFragment profile = openProfile();
        type(profile, R.id.editMobile, "97770000");
        // The tap on Next and the device turn happen together inside tapThenTurn, while the code
        // is being requested; the profile must still be in the frame.
        MainActivity turned = (MainActivity) Screens.tapThenTurn(Tele.current(), profile.getActivity(), profile.getView().findViewById(R.id.fm_next));
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TeleProfileFragment);
    }

    @Test
    public void changingOnlyTheEmergencyCountryCodeSavesIt() throws Exception {
        TeleProfileFragment profile = openProfile();
        MainActivity main = (MainActivity) profile.getActivity();
        profile.getView().findViewById(R.id.ec_countryCode).performClick();
        // The country codes open as an AlertDialog list; the first row's view is built from its
        // adapter and its text is clicked directly.
        ListView codes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        codes.getAdapter().getView(0, null, codes).findViewById(R.id.txt_filter).performClick();
        // The expected value is the first code in the English country-code list.
        String picked = english().getTelemed().getCountryCode().get(0).getCodeValue();
        assertEquals(picked, text(profile, R.id.ec_countryCode));
        // Changing only this code is enough to enable Next.
        assertTrue(profile.getView().findViewById(R.id.fm_next).isEnabled());

        profile.getView().findViewById(R.id.fm_next).performClick();
        Screens.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) != profile);
        // Saving stores the code under the emergency contact.
        assertEquals(picked, Tele.current().profile("5001-uuid").getAsJsonObject("emergencyContact").get("countryCode").getAsString());
    }
}
