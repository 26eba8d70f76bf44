package com.cyvevia.aon.ui;

import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.openMenuItem;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.Screens.text;
import static com.cyvevia.aon.ui.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.View.Fragment.ClaimsUpdateNotificationsFragment;
import com.cyvevia.aon.ui.View.Fragment.ContactUsFragment;
import com.cyvevia.aon.ui.View.Fragment.FamilyCareFragment;
import com.cyvevia.aon.ui.View.Fragment.FamilyCareMembersFragment;
import com.cyvevia.aon.ui.View.Fragment.FBFragment;
import com.cyvevia.aon.ui.View.Fragment.MedicalFragment;
import com.cyvevia.aon.ui.View.Fragment.RetailFragment;
import com.cyvevia.aon.ui.View.Fragment.WellnessFragment;
import com.cyvevia.aon.ui.View.Fragment.NewsNotificationFragment;
import com.cyvevia.aon.ui.View.Fragment.TabsFragment;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.View.NotificationDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications and their detail, family care, lifestyle offers, contact us. Native graphics: its
 * Typeface caches fonts made from assets as a device does, which the tab strip (CustomTab sets its
 * font at each layout) needs to settle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsFamilyLifestyleTest {

    /**
     * Expected strings come from the English translation object rather than from literals, so the
     * assertions follow the translation file.
     */
    private final LanguageRetunObj en = english();
    /**
     * Kept so the rotation test can lock on it, which holds back the server's replies while the
     * activity is recreated.
     */
    private standin.server.StandInServer server;

    @Before
    public void install() throws Exception {
        // Passing true marks the tutorial as seen and grants the fingerprint permission, so
        // start() ends on the login screen.
        server = Screens.install(true);
        // These static flags outlive a test in the same JVM; resetting them lets a later wait on
        // them only pass once the screen under test sets them again.
        NewsNotificationFragment.needsReload = false;
        ClaimsUpdateNotificationsFragment.refreshNeeded = false;
    }

    /**
     * Searches the child fragments of the TabsFragment held in R.id.frame and returns the first
     * one of the given class; fails with an AssertionError when the current tab host has none.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        TabsFragment tabs = (TabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The titles of a notification list's rows, an unread one marked "*". */
    private static List<String> notifications(Fragment page) {
        // Only rows the RecyclerView has laid out are counted, so rows scrolled off screen are
        // missing; a bold title marks an unread item, e.g. "Flu vaccination drive*".
        RecyclerView list = page.getView().findViewById(R.id.rv_notifications);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_noti_title);
            rows.add(title.getText() + (title.getTypeface().isBold() ? "*" : ""));
        }
        return rows;
    }

    /**
     * Returns the first laid-out row whose view with that id shows exactly the given text; partial
     * matches do not count.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The fragment currently in the main container, used to tell which screen a tap has navigated
     * to.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** The text of a view of the latest shown dialog that has one with that id ("" when none has). */
    private static String latestDialogText(int id) {
        // Walks from the newest dialog back to the oldest and skips dismissed ones and any without
        // the id, so a later dialog with a different layout does not hide an earlier one that is
        // still showing.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return ((TextView) shown.get(i).findViewById(id)).getText().toString();
            }
        }
        // Returning "" rather than null lets wait conditions call contains() before any dialog has
        // appeared.
        return "";
    }

    @Test
    public void notificationsListTheCompanysNewsAndTheMembersClaimUpdatesNewestFirst() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getNotifications());
        // Gives the menu's fragment transaction and drawer time to settle before the page title is
        // read.
        Screens.runFor(300);
        assertEquals(en.getNotificationPage().getPage_title(), text(main, R.id.txt_logo_title));
        NewsNotificationFragment news = page(main, NewsNotificationFragment.class);
        // until gives up after 200 rounds of 50 ms without failing itself, so a list that never
        // loads shows up as a failure of the assertion that follows.
        until(() -> !notifications(news).isEmpty());
        // Newest first; the two newer items are still unread and carry the bold "*" marker.
        assertEquals(List.of("Flu vaccination drive*", "Clinic hours over the holidays*", "New e-claim form"), notifications(news));

        TabLayout tabs = main.findViewById(R.id.tabs);
        // The tab strip shows the translated title in upper case.
        assertEquals(en.getNotificationPage().getTitle_claims_update().toUpperCase(), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        ClaimsUpdateNotificationsFragment claims = page(main, ClaimsUpdateNotificationsFragment.class);
        until(() -> !notifications(claims).isEmpty());
        assertEquals(List.of("Claim 10025 needs documents*", "Claim 10021 approved*", "Claim 10018 paid"), notifications(claims));
    }

    @Test
    public void aNotificationsDetailMarksItReadAndTheListShowsItReadOnReturn() throws Exception {
        // Logs in without signIn so the test owns the controller and can pause and resume
        // MainActivity itself, as happens when the detail opens on top of it.
        Activity login = Screens.logIn("S1234567A", "Passw0rd!");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        until(() -> text(main, R.id.txt_general_excl).length() > 0);
        openMenuItem(main, en.getSidemenu().getNotifications());
        Screens.runFor(300);
        ClaimsUpdateNotificationsFragment claims = page(main, ClaimsUpdateNotificationsFragment.class);
        until(() -> !notifications(claims).isEmpty());

        row(claims.getView().findViewById(R.id.rv_notifications), R.id.tv_noti_title, "Claim 10021 approved").performClick();
        // Pausing before the detail starts mirrors the list going into the background; the resume
        // below is what makes the fragment reload.
        controller.pause();
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof NotificationDetailActivity);
        // The created time is shown as "03 Dec 2026, 16:45 PM", a 24-hour hour followed by a PM
        // marker, and the test expects it that way.
        assertEquals(List.of(en.getNotificationPage().getTitle_claims_update(), "Claim 10021 approved", "03 Dec 2026, 16:45 PM",
                        "Your claim 10021 of SGD 45.00 has been approved."),
                List.of(text(detail, R.id.txt_title), text(detail, R.id.tv_noti_title), text(detail, R.id.tv_noti_datetime),
                        text(detail, R.id.tv_noti_msg)));
        // Opening the detail sets this static flag; the list checks it when MainActivity resumes.
        until(() -> ClaimsUpdateNotificationsFragment.refreshNeeded);
        detail.findViewById(R.id.img_back).performClick();
        assertTrue(detail.isFinishing());

        // On resume the fragment sees the flag, fetches the list again and clears the flag, which
        // the final assertion checks.
        controller.resume();
        // The title without "*" appears only once the reloaded list, in which the item is now
        // read, has been bound.
        until(() -> notifications(claims).contains("Claim 10021 approved"));
        assertEquals(List.of("Claim 10025 needs documents*", "Claim 10021 approved", "Claim 10018 paid"), notifications(claims));
        assertFalse(ClaimsUpdateNotificationsFragment.refreshNeeded);
    }

    @Test
    public void aTappedPushNamingANotificationOpensItsDetail() throws Exception {
        signIn("S1234567A", "Passw0rd!");
        // The extras mimic a tapped push message: from_noti "yes" sends MainActivity straight to
        // the detail, and created_at "2026-11-20 09:30:00" should come out as "20 Nov 2026, 09:30
        // AM".
        Intent push = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from_noti", "yes").putExtra("id", "b1").putExtra("title", "Clinic hours over the holidays")
                .putExtra("body", "Panel clinics keep shorter hours.").putExtra("created_at", "2026-11-20 09:30:00");
        // Signing in first leaves a session stored, so a MainActivity built straight from the push
        // intent can open the detail.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof NotificationDetailActivity);
        // A pushed item is shown under the news title, not the claims-update one.
        assertEquals(en.getNotificationPage().getTitle_news(), text(detail, R.id.txt_title));
        assertEquals("Panel clinics keep shorter hours.", text(detail, R.id.tv_noti_msg));
        assertEquals("20 Nov 2026, 09:30 AM", text(detail, R.id.tv_noti_datetime));
        // The news list has to refetch so the pushed item appears in it.
        until(() -> NewsNotificationFragment.needsReload);
    }

    /** Opens family care from the side menu, closes its info notice and waits for the list. */
    private MainActivity familyCare() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getFamilyCare());
        Screens.runFor(300);
        // The register link becomes visible only once the member list has loaded.
        until(() -> main.findViewById(R.id.txtRegisterDependant).getVisibility() == View.VISIBLE);
        return main;
    }

    private static List<String> familyMembers(MainActivity main) {
        // Reads the title of each laid-out member row in display order.
        RecyclerView list = main.findViewById(R.id.rvSilvercareMember);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_visit_title)).getText().toString());
        }
        return names;
    }

    /**
     * Fills every field with a fixed name, birth date and mobile; only the NRIC and email vary.
     * The terms box is ticked because the register button stays disabled without it.
     */
    private static void fillFamilyMember(MainActivity main, String nric, String email) {
        ((EditText) main.findViewById(R.id.editNRIC)).setText(nric);
        ((EditText) main.findViewById(R.id.editName)).setText("TAN MEI LING");
        ((EditText) main.findViewById(R.id.editDOB)).setText("03041952");
        ((EditText) main.findViewById(R.id.editMobile)).setText("98887777");
        // Choosing the gender is a tap on its row, not a field value.
        main.findViewById(R.id.rl_female).performClick();
        ((EditText) main.findViewById(R.id.editChronic)).setText("nil");
        ((EditText) main.findViewById(R.id.editDrugAllergies)).setText("nil");
        ((EditText) main.findViewById(R.id.editEmail)).setText(email);
        ((android.widget.CheckBox) main.findViewById(R.id.checkTOS)).setChecked(true);
    }

    @Test
    public void familyCareListsTheMembersAndRegisteringOneAddsItOnceOnly() throws Exception {
        MainActivity main = familyCare();
        // Opening family care shows a notice dialog whose title is the screen's name.
        assertEquals(en.getFamilyCareTranslation().getFamilyCare(), latestDialogText(R.id.txtTitle));
        assertEquals(List.of("TAN AH KOW"), familyMembers(main));
        // The list, drawn over the no-members text, hides it.
        assertTrue(main.findViewById(R.id.txt_no_record).getBottom() > 0 && main.findViewById(R.id.rvSilvercareMember).getBottom() >= main.findViewById(R.id.txt_no_record).getBottom());

        main.findViewById(R.id.txtRegisterDependant).performClick();
        Screens.runFor(300);
        assertTrue(shown(main) instanceof FamilyCareFragment);
        // The register button starts disabled while the form is empty.
        assertFalse(main.findViewById(R.id.fm_register).isEnabled());
        fillFamilyMember(main, "S2222222E", "mei.ling@example.com");
        // The birth date field formats eight digits as day/month/year, e.g. "03041952" becomes
        // "03/04/1952".
        assertEquals("03/04/1952", ((EditText) main.findViewById(R.id.editDOB)).getText().toString());
        main.findViewById(R.id.fm_register).performClick();
        // Both conditions are needed: a successful register returns to the member list, and the
        // new row arrives only after the list has been fetched again.
        until(() -> shown(main) instanceof FamilyCareMembersFragment && familyMembers(main).size() == 2);
        assertEquals(List.of("TAN AH KOW", "TAN MEI LING"), familyMembers(main));

        main.findViewById(R.id.txtRegisterDependant).performClick();
        Screens.runFor(300);
        // The same NRIC entered a second time is rejected by the server; the email is left empty
        // this time.
        fillFamilyMember(main, "S2222222E", "");
        main.findViewById(R.id.fm_register).performClick();
        // The error masks the NRIC down to its last four characters, "S2222222E" giving
        // "*****222E", which replaces the placeholder phrase in the translated message.
        until(() -> latestDialogText(R.id.txtContent).contains("*****222E"));
        assertEquals(en.getFamilyCareTranslation().getErrorDuplicateMember().replace("last 4 characters to show", "*****222E"),
                latestDialogText(R.id.txtContent));
        // A rejected register leaves the form on screen.
        assertTrue(shown(main) instanceof FamilyCareFragment);
    }

    @Test
    public void turningTheDeviceWhileAMemberIsRegisteredKeepsTheAppRunning() throws Exception {
        MainActivity main = familyCare();
        main.findViewById(R.id.txtRegisterDependant).performClick();
        Screens.runFor(300);
        fillFamilyMember(main, "S2222222E", "mei.ling@example.com");
        // tapThenTurn locks the server, taps register and recreates the activity before any reply
        // can arrive, and fails if any thread crashes meanwhile; the recreated activity is
        // returned.
        MainActivity turned = (MainActivity) Screens.tapThenTurn(server, main, main.findViewById(R.id.fm_register));
        // After recreation the form screen is restored rather than the member list.
        assertTrue(shown(turned) instanceof FamilyCareFragment);
    }

    @Test
    public void registeringChecksTheFormBeforeSending() throws Exception {
        MainActivity main = familyCare();
        main.findViewById(R.id.txtRegisterDependant).performClick();
        Screens.runFor(300);
        // Both the email and, below, a four-digit birth date are invalid, so both fields should
        // show errors at once.
        fillFamilyMember(main, "S3333333F", "not-an-address");
        ((EditText) main.findViewById(R.id.editDOB)).setText("0304");
        main.findViewById(R.id.fm_register).performClick();
        Screens.runFor(500);
        assertEquals(en.getFamilyCareTranslation().getInvalidEmail(), ((EditText) main.findViewById(R.id.editEmail)).getError());
        assertEquals(en.getError().getErrorInvalidDob(), ((EditText) main.findViewById(R.id.editDOB)).getError());
        assertTrue(shown(main) instanceof FamilyCareFragment);
        ((EditText) main.findViewById(R.id.editDOB)).setText("31021990");
        main.findViewById(R.id.fm_register).performClick();
        Screens.runFor(500);
        assertEquals(en.getError().getErrorInvalidDob(), ((EditText) main.findViewById(R.id.editDOB)).getError());

        ((android.widget.CheckBox) main.findViewById(R.id.checkTOS)).setChecked(false);
        // Unticking the terms box disables register again, even with the other fields filled.
        assertFalse(main.findViewById(R.id.fm_register).isEnabled());
    }

    @Test
    public void lifestyleShowsItsFourTabsWithTheirOffers() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getLifestyle());
        Screens.runFor(500);
        TabLayout tabs = main.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // Tab labels are shown in upper case.
        assertEquals(List.of("RETAIL", "F&B", "MEDICAL", "WELLNESS"), titles);

        List<String> offers = new ArrayList<>();
        List<Class<? extends Fragment>> pages = List.of(RetailFragment.class, FBFragment.class, MedicalFragment.class, WellnessFragment.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            Screens.runFor(300);
            // All four pages use the same list id, so the page class picks which fragment's list
            // is read.
            ExpandableListView list = page(main, pages.get(i)).getView().findViewById(R.id.elv_retail);
            // The group view is inflated directly from the adapter with no convertView, so it does
            // not depend on the list having been laid out.
            offers.add(((TextView) list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.txt_retail_title)).getText().toString());
        }
        assertEquals(List.of(en.getLifestylePage().getRetailLifeStyle().get(0).getH3(), en.getLifestylePage().getFbLifeStyle().get(0).getH3(),
                en.getLifestylePage().getMedicalLifeStyle().get(0).getH3(), en.getLifestylePage().getWnLifeStyle().get(0).getH3()), offers);

        ExpandableListView wellness = page(main, WellnessFragment.class).getView().findViewById(R.id.elv_retail);
        // Inflates the first offer's detail row of the first group straight from the adapter.
        View offer = wellness.getExpandableListAdapter().getChildView(0, 0, true, null, wellness);
        String content = ((TextView) offer.findViewById(R.id.sub_content)).getText().toString();
        // The content is passed as the failure message, so a mismatch prints the whole text.
        assertTrue(content, content.startsWith("Enjoy a free 7-day trial pass"));
        assertTrue(content, content.contains("Terms and conditions apply."));
    }

    @Test
    public void contactUsShowsTheHotlineAndMailFromTheServerAndCallsAfterAsking() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        // Contact us is reached from its home tile, not from the side menu.
        Screens.tile(main, en.getHome().getContactus()).performClick();
        Screens.runFor(300);
        // The hotline and mail address come from the server, so the test waits until the number
        // appears.
        until(() -> text(main, R.id.tv_call_us).contains("6123 4567"));
        assertTrue(shown(main) instanceof ContactUsFragment);
        assertEquals(en.getCall() + " 6123 4567", text(main, R.id.tv_call_us));
        assertEquals(en.getEmailus() + " acme.care@careportal.example", text(main, R.id.tv_email_us));

        main.findViewById(R.id.tv_call_us).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tapping the number only asks first; nothing is dialled before the positive button.
        assertNull(shadowOf(main).getNextStartedActivity());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.runFor(100);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The spaces in "6123 4567" are dropped from the dial URI, giving "tel:61234567".
        assertEquals("tel:61234567", dial.getDataString());

        main.findViewById(R.id.tv_email_us).performClick();
        // The mail link starts its intent right away, without a confirming dialog.
        assertEquals("mailto:acme.care@careportal.example", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
