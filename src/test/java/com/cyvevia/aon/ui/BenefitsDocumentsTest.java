/*
 * Robolectric tests for the benefits menu, the at-a-glance and utilised screens, session ending,
 * and the documents and newsletter lists. Before each test, install gets a fresh server from
 * Screens.install. Each test then signs in as the same member, moves through the side menu or the
 * home tiles, and waits with Screens.until or runFor before checking views, stored preferences and
 * the intents the activities start. Expected labels come from the English translations in en, so a
 * changed translation changes the assertions with it. One test points the member API at a closed
 * port and restores the URL property and the cached client in a finally block.
 */
package com.cyvevia.aon.ui;

import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.openMenuItem;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.Screens.text;
import static com.cyvevia.aon.ui.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.View.BenefitsAtAGlanceActivity;
import com.cyvevia.aon.ui.View.BenefitsMenuDialog;
import com.cyvevia.aon.ui.View.BenefitsUtilisedActivity;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.Fragment.DocumentFragment;
import com.cyvevia.aon.ui.View.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/** Benefits (the menu, at a glance, utilised, session expiry) and documents and newsletters. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsDocumentsTest {

    /**
     * The application context, used to read SharedPrefs and to find the app's external files
     * directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LanguageRetunObj en = english();
    /**
     * Replaced before every test. The session test ends sessions on it, and the unreachable-server
     * test puts its url back.
     */
    private StandInServer server;

    @Before
    public void install() throws Exception {
        server = Screens.install(true);
    }

    /** Taps a child row of the side menu's group. */
    private static void openMenuChild(MainActivity main, String group, int child) {
        ExpandableListView menu = main.findViewById(R.id.navigationmenu);
        int index = Screens.menuIndex(menu, group);
        openMenuItem(main, group);
        // getFlatListPosition turns the packed group and child pair into the row's place among all
        // visible groups and children, which performItemClick takes as its position.
        int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(index, child));
        // A child view is built from the adapter, since performItemClick needs the view that was
        // clicked.
        menu.performItemClick(menu.getExpandableListAdapter().getChildView(index, child, false, null, menu), flat, child);
    }

    private Activity open(MainActivity main, int child) throws InterruptedException {
        // In the benefit summary group, child 0 opens the utilised screen and child 1 the
        // at-a-glance screen.
        openMenuChild(main, en.getSidemenu().getBenefitSummary(), child);
        Activity activity = Screens.follow(main);
        // Waits until the screen's list has at least one row, so that its data has loaded; which
        // list to check depends on the activity that opened.
        Screens.until(() -> ((RecyclerView) activity.findViewById(activity instanceof BenefitsUtilisedActivity
                ? R.id.rv_benefit : R.id.rv_glance)).getAdapter().getItemCount() > 0);
        return activity;
    }

    private BenefitsMenuDialog benefitMenu(MainActivity main) throws InterruptedException {
        Screens.tile(main, en.getHome().getBenefitSummary()).performClick();
        // Gives the dialog fragment 100 ms to be added before it is looked up by its tag
        // "benefits".
        Screens.runFor(100);
        return (BenefitsMenuDialog) main.getSupportFragmentManager().findFragmentByTag("benefits");
    }

    @Test
    public void benefitMenuShowsOnlyTheRowsTheMembersFlagsAllow() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        View dialog = benefitMenu(main).getView();
        View glance = dialog.findViewById(R.id.txt_benefits_glance);
        View utilised = dialog.findViewById(R.id.txt_benefits_utilised);
        // The first member may see both rows, and the utilised row takes its label from the custom
        // translation.
        assertEquals(View.VISIBLE, glance.getVisibility());
        assertEquals(View.VISIBLE, utilised.getVisibility());
        assertEquals(en.getCustomTranslation().getBenefitUtilised(), ((TextView) utilised).getText().toString());
        utilised.performClick();
        assertEquals(BenefitsUtilisedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // MEI TAN may see her benefits at a glance only.
        openMenuItem(main, en.getSidemenu().getSwitchAccount());
        // Waits until the switched account's name shows before opening the menu again.
        Screens.until(() -> text(main, R.id.txt_patient_name).equals("MEI TAN"));
        BenefitsMenuDialog menu = benefitMenu(main);
        assertEquals(View.VISIBLE, menu.getView().findViewById(R.id.txt_benefits_glance).getVisibility());
        assertEquals(View.GONE, menu.getView().findViewById(R.id.txt_benefits_utilised).getVisibility());
        menu.getView().findViewById(R.id.txt_benefits_glance).performClick();
        assertEquals(BenefitsAtAGlanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void atAGlanceShowsTheCategoriesInArrivalOrderAndTheirItemsByOrd() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        Activity glance = open(main, 1);
        List<String> shown = texts(glance.getWindow().getDecorView());
        // Title, member line and policy period come first, then each category followed by its
        // items, and the utilised button last.
        assertEquals(Arrays.asList(en.getBenefitPage().getBenefitsAtAGlance(), "ALEX TAN - Employee", "01/01/2025 - 31/12/2025",
                "Outpatient", "Panel GP visits, no co-payment", "Specialist visits with referral",
                "Hospitalisation", "Ward B1, as charged", "Dental", "Scaling and polishing once a year",
                en.getBenefitPage().getViewBenefitsUtilisedBtn()), shown);
        glance.findViewById(R.id.fm_view_benefits_utilised).performClick();
        assertEquals(BenefitsUtilisedActivity.class.getName(), shadowOf(glance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void utilisedShowsTheMembersBudgetsAndAnotherMembersOnSwitching() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        Activity utilised = open(main, 0);
        RecyclerView rows = utilised.findViewById(R.id.rv_benefit);
        assertEquals("ALEX TAN", ((EditTextFloatingCustom) utilised.findViewById(R.id.txt_select_company_employee)).getText());
        assertEquals("01/01/2025 - 31/12/2025", ((EditTextFloatingCustom) utilised.findViewById(R.id.txt_select_policy_period)).getText());
        // Inpatient and the scheme without a budget are left out.
        assertEquals(3, rows.getAdapter().getItemCount());
        View gp = rows.getChildAt(0);
        assertEquals("GP OUTPATIENT", ((TextView) gp.findViewById(R.id.txt_scheme_name)).getText().toString());
        // Allocated 1000 and utilised 250 (read from the hint), so the balance is 1000 - 250 =
        // 750.
        assertEquals("S$1,000.00", ((TextView) gp.findViewById(R.id.txt_allocate)).getText().toString());
        assertEquals("S$250.00", ((TextView) gp.findViewById(R.id.txt_utilis)).getHint().toString());
        assertEquals("S$750.00", ((TextView) gp.findViewById(R.id.txt_balance)).getText().toString());
        CircularProgressIndicator ring = gp.findViewById(R.id.circle_progress_bar);
        // The ring's progress is the balance, 750 out of a maximum of 1000.
        assertEquals(750, ring.getProgress(), 0.001);
        assertEquals(1000, ring.getMaxProgress(), 0.001);
        assertEquals("SPECIALIST", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_scheme_name)).getText().toString());
        View tcm = rows.getChildAt(2);
        assertEquals("S$0.00", ((TextView) tcm.findViewById(R.id.txt_balance)).getText().toString());
        // Nothing left: the ring is drawn full.
        assertEquals(500, ((CircularProgressIndicator) tcm.findViewById(R.id.circle_progress_bar)).getProgress(), 0.001);

        ListView members = dropdown(utilised);
        // Two members are listed; tapping row 1 loads the other member's budgets.
        assertEquals(2, members.getAdapter().getCount());
        members.getAdapter().getView(1, null, members).findViewById(R.id.txt_filter).performClick();
        Screens.until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("MEI TAN", ((EditTextFloatingCustom) utilised.findViewById(R.id.txt_select_company_employee)).getText());
        // Lets the list rebind, so the rows show the new member's values before they are read.
        Screens.runFor(100);
        assertEquals("GP OUTPATIENT", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_scheme_name)).getText().toString());
        assertEquals("S$800.00", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_allocate)).getText().toString());
        assertEquals("DENTAL", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_scheme_name)).getText().toString());

        utilised.findViewById(R.id.fm_view_benefits_at_a_glance).performClick();
        assertEquals(BenefitsAtAGlanceActivity.class.getName(), shadowOf(utilised).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the member dropdown and returns its list. */
    private static ListView dropdown(Activity utilised) throws InterruptedException {
        // Tapping the drop-down layout opens an AlertDialog, and its list is taken from the latest
        // dialog shown.
        utilised.findViewById(R.id.layoutCompanyEmployeeDropDown).performClick();
        Screens.runFor(100);
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void sessionEndedOnTheServerWhileUtilisedIsOpenReturnsToLogin() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        Activity utilised = open(main, 0);
        ListView members = dropdown(utilised);
        // Sessions end on the server after the screen has loaded, so the member fetch started by
        // the next selection is the one that gets the session-ended answer.
        server.expireSessions();
        members.getAdapter().getView(1, null, members).findViewById(R.id.txt_filter).performClick();
        Screens.until(() -> sessionDialog(utilised) != null);
        // Confirming the session dialog starts the login screen.
        sessionDialog(utilised).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.runFor(100);
        assertEquals(LoginActivity.class.getName(), shadowOf(utilised).getNextStartedActivity().getComponent().getClassName());
        // The utilised screen finishes, and the logged-in flag is stored as the string "false".
        assertTrue(utilised.isFinishing());
        assertEquals("false", SharedPrefs.getString(context, "is_user_logged_in"));
    }

    @Test
    public void aFetchThatFailsSaysTheServerCantBeReached() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        Activity utilised = open(main, 0);
        ListView members = dropdown(utilised);
        // The member API can't be reached: nothing listens where its client goes now.
        int closed;
        // Port 0 lets the system pick a free port. Closing the socket when the try block ends
        // leaves nothing listening on it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("app.server.url", "http://127.0.0.1:" + closed + "/");
        // Clearing the cached static fhnRetrofit field goes with the new URL property.
        ReflectionHelpers.setStaticField(ApiClientFactory.class, "fhnRetrofit", null);
        try {
            members.getAdapter().getView(1, null, members).findViewById(R.id.txt_filter).performClick();
            Screens.until(() -> ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(en.getAlerts().getNoserver()));
        } finally {
            // Both are restored even when the wait fails, so that later tests reach the server
            // again.
            System.setProperty("app.server.url", server.url());
            ReflectionHelpers.setStaticField(ApiClientFactory.class, "fhnRetrofit", null);
        }
        // The no-server message is still on screen after the URL has been restored.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(en.getAlerts().getNoserver()));
    }

    /** The activity's shown dialog saying the session ended (the APIError's), or null. */
    private AlertDialog sessionDialog(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // Unwraps ContextWrapper layers until an Activity or a plain context is reached, then
            // compares it with the activity by identity.
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            // A match must be an AlertDialog owned by this activity, showing, whose message equals
            // the session-inactive text.
            if (dialog instanceof AlertDialog && owner == activity && dialog.isShowing() && en.getError().getMemberErrorSessionUnactive()
                    .equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    @Config(instrumentedPackages = "com.cyvevia.aon.ui.View")
    public void tenMinutesInTheBackgroundEndTheSession() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuChild(main, en.getSidemenu().getBenefitSummary(), 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        // The screen is built with an ActivityController, so the test drives pause, stop, restart
        // and resume itself.
        ActivityController<BenefitsAtAGlanceActivity> glance = Robolectric.buildActivity(BenefitsAtAGlanceActivity.class, started).setup();
        Screens.runFor(100);
        glance.pause().stop();
        // Nine minutes in the background: after resuming, no dialog is showing.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(9));
        glance.restart().resume();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        glance.pause().stop();
        // A ten-minute stay in the background: after resuming and 100 ms, the latest dialog shows
        // the inactive-for-ten-minutes text.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        glance.restart().resume();
        Screens.runFor(100);
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        assertTrue(texts(expired.getWindow().getDecorView()).contains(en.getCustomTranslation().getInactiveMoreThan10Minutes()));
    }

    /** Taps a list row as a finger would (the list reacts to touches, not clicks). */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // The centre of the row: a row at x 0 and 1080 wide gives x = 0 + 540.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and then an up event at the same point, 50 ms apart, make a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void documentTapDownloadsOnceAndOpensTheSavedPdf() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getDocuments());
        Screens.until(() -> main.findViewById(R.id.rv_document) != null
                && ((RecyclerView) main.findViewById(R.id.rv_document)).getAdapter() != null);
        RecyclerView list = main.findViewById(R.id.rv_document);
        Screens.runFor(100);
        assertEquals(en.getSidemenu().getDocuments(), text(main, R.id.txt_logo_title));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Member Guide", ((TextView) list.getChildAt(0).findViewById(R.id.txt_document)).getText().toString());

        // Where the download is expected: an AON folder inside the app's external Downloads
        // directory.
        File saved = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AON/Member Guide.pdf");
        // The first tap downloads the document; the snackbar action appears once it has been
        // saved.
        tapRow(list, 0);
        Screens.until(() -> main.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        // ISO-8859-1 maps each byte to one character, so the file's leading bytes can be compared
        // with the PDF header text.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF-"));
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The snackbar action opens the saved file.
        assertOpens(shadowOf(main).getNextStartedActivity(), "Member Guide.pdf");

        // The saved copy is opened at once, without a second download.
        tapRow(list, 0);
        assertOpens(shadowOf(main).getNextStartedActivity(), "Member Guide.pdf");
    }

    @Test
    public void turningTheDeviceWhileADocumentDownloadsKeepsTheAppRunning() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getDocuments());
        Screens.until(() -> main.findViewById(R.id.rv_document) != null
                && ((RecyclerView) main.findViewById(R.id.rv_document)).getChildCount() > 0);
        // Taps the first document and then turns the device through Screens.touchThenTurn, which
        // is given the server and returns the activity after turning.
        MainActivity turned = (MainActivity) Screens.touchThenTurn(server, main, () -> tapRow(main.findViewById(R.id.rv_document), 0));
        // The document list is still in the frame after the turn.
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof DocumentFragment);
    }

    private static void assertOpens(Intent view, String fileName) {
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A PDF view intent whose content URI uses the app's provider authority and ends with the
        // file name.
        assertEquals("application/pdf", view.getType());
        assertEquals("com.cyvevia.aon.ui.provider", view.getData().getAuthority());
        assertEquals(fileName, view.getData().getLastPathSegment());
        // The read grant lets the viewer app open the URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void newsletterTileListsTheNewsletters() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        Screens.tile(main, en.getHome().getNewsletter()).performClick();
        Screens.until(() -> main.findViewById(R.id.rv_document) != null
                && ((RecyclerView) main.findViewById(R.id.rv_document)).getAdapter() != null);
        Screens.runFor(100);
        RecyclerView list = main.findViewById(R.id.rv_document);
        // The newsletter tile stores "letter" under "document" and reuses the same list and title
        // bar as the documents screen.
        assertEquals("letter", SharedPrefs.getString(context, "document"));
        assertEquals(en.getSidemenu().getNewsletter(), text(main, R.id.txt_logo_title));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Health Newsletter June", ((TextView) list.getChildAt(0).findViewById(R.id.txt_document)).getText().toString());
    }
}
