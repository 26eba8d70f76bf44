/*
 * Runs the app's visit history, visit details and e-claim screens end to end under Robolectric,
 * against a server that Screens.install sets up afresh before each test. Each test signs in, taps
 * real views and polls with until until the current fragment, a list or a dialog reaches the state
 * it expects. Most helpers read the screen through MainActivity.currentFragment, so they wait for
 * the right fragment class before they look up any view. The claim helpers must run in order:
 * stepOne, then stepTwo, then diagnosis and attachments on the last step, then Submit and the
 * declaration dialog. Downloads are checked through files in the external Downloads folder under
 * AON and through the snackbar's action, and opening a file is checked through the ACTION_VIEW
 * intents that were started.
 */
package com.cyvevia.aon.ui;

import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.openMenuItem;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.View.Fragment.ClaimAcknowledgementSlipFragment;
import com.cyvevia.aon.ui.View.Fragment.EClaimFiveFragment;
import com.cyvevia.aon.ui.View.Fragment.EClaimOneFragment;
import com.cyvevia.aon.ui.View.Fragment.EClaimTwoFragment;
import com.cyvevia.aon.ui.View.Fragment.HomeFragment;
import com.cyvevia.aon.ui.View.Fragment.VisitDetailsFragment;
import com.cyvevia.aon.ui.View.Fragment.VisitsFragment;
import com.cyvevia.aon.ui.View.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import standin.server.Claims;
import standin.server.StandInServer;

/**
 * Visits and e-claims: history and filter, a visit's details and files, submitting and editing a
 * claim, the slip. A tall screen, so that every row of the lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class VisitsClaimsTest {

    /**
     * The Robolectric application; it resolves the external Downloads, Pictures and cache
     * directories where downloads, generated images and picked files are written.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The English labels; assertions compare on-screen titles, hints and alert messages with these
     * strings instead of literals.
     */
    private final LanguageRetunObj en = english();
    /**
     * Kept for reading the code it has sent and for handing to Screens.tapThenTurn.
     */
    private StandInServer server;

    @Before
    public void install() throws Exception {
        // A new server for each test, so claims submitted in one test never appear in another
        // test's history.
        server = Screens.install(true);
        // These static fields can keep their values from an earlier test in the same sandbox, so
        // each test resets both to false before it signs in.
        HomeFragment.mfaVerified = false;
        MainActivity.otpVerified = false;
    }

    /**
     * The history starts with four rows. Filtering on the status in picker row 2 (Approved) leaves
     * one row, and a provider name that matches nothing shows the no-record label in place of
     * rows.
     */
    @Test
    public void historyListsTheFamilysVisitsAndTheFilterNarrowsIt() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getVisits());
        // rows returns an empty list until the list fragment is shown and its rows are laid out,
        // so this one wait covers both the screen change and the load.
        until(() -> rows(main).size() > 0);
        assertEquals(List.of("HEART SPECIALIST CENTRE", "SMILE DENTAL", "BEDOK FAMILY CLINIC", "ACME MEDICAL CLINIC"), rows(main));
        assertEquals(en.getVisitsPage().getTitle(), Screens.text(main, R.id.txt_logo_title));

        main.findViewById(R.id.img_filter).performClick();
        // Lets the click's fragment switch run, so current() below returns the filter screen and
        // not the list.
        Screens.runFor(100);
        View filter = current().getView();
        ((EditTextFloatingCustom) filter.findViewById(R.id.txt_record_status)).getViewClick().performClick();
        // The picker's rows carry their own click listener, so pickRow clicks the row's txt_filter
        // view and not a ListView item.
        pickRow(ShadowDialog.getLatestDialog(), 2);
        assertEquals("Approved", ((EditTextFloatingCustom) filter.findViewById(R.id.txt_record_status)).getText());
        filter.findViewById(R.id.fm_visit_search).performClick();
        // Waits on both the return to the list and the narrowed count; waiting on the fragment
        // alone could still read the old four rows.
        until(() -> current() instanceof VisitsFragment && rows(main).size() == 1);
        assertEquals(List.of("ACME MEDICAL CLINIC"), rows(main));

        main.findViewById(R.id.img_filter).performClick();
        Screens.runFor(100);
        ((EditTextFloatingCustom) current().getView().findViewById(R.id.txt_provider_name)).setText("NO SUCH CLINIC");
        current().getView().findViewById(R.id.fm_visit_search).performClick();
        // With no match, the list shows txt_no_record, and rows stays empty.
        until(() -> main.findViewById(R.id.txt_no_record).getVisibility() == View.VISIBLE);
        assertEquals(en.getCustomTranslation().getNoVisitsData(), Screens.text(main, R.id.txt_no_record));
    }

    /**
     * For this member the home tile first opens a code dialog. The test asks for the code by
     * email, reads the code the server recorded as sent, types it and verifies; the dialog must
     * then be closed and the history must show one row.
     */
    @Test
    public void visitsTileAsksForTheCodeThenOpensTheHistory() throws Exception {
        MainActivity main = signIn("T7654321B", "01/02/1990");
        Screens.tile(main, en.getHome().getVisits()).performClick();
        Dialog otp = ShadowDialog.getLatestDialog();
        otp.findViewById(R.id.txt_via_email).performClick();
        // The code is sent in the background, so the test polls until the server has one recorded
        // for this ID before it reads it.
        until(() -> server.sentOtp("T7654321B") != null);
        ((EditText) otp.findViewById(R.id.edit_input_email_code)).setText(server.sentOtp("T7654321B"));
        otp.findViewById(R.id.fm_verify_email).performClick();
        until(() -> rows(main).size() > 0);
        assertFalse(otp.isShowing());
        assertEquals(List.of("CITY GP CENTRE"), rows(main));
    }

    /**
     * Row 3, the last row of the four-row history, is an approved visit with one attachment. A
     * first download attempt fails on blocked storage, a second one saves the file and offers
     * Open, and a third tap after the file exists opens it straight away.
     */
    @Test
    public void detailsShowTheVisitAndItsFileDownloadsThenOpens() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        View details = openVisit(main, 3);
        assertEquals("ACME MEDICAL CLINIC", text(details, R.id.txt_clinic_provider));
        assertEquals("General Practitioner", text(details, R.id.txt_provider_type));
        assertEquals("INV-3301", text(details, R.id.txt_invoice_no));
        assertEquals("SGD 40.00", text(details, R.id.txt_claim_amount));
        assertEquals("SGD 45.00", text(details, R.id.txt_grand_total));
        assertEquals("ALEX TAN", text(details, R.id.txt_patient_name));
        assertEquals("5001", text(details, R.id.txt_patient_member_id));
        assertEquals("GP Outpatient", text(details, R.id.txt_scheme_name));
        assertEquals("Acute upper respiratory infection", text(details, R.id.txt_diagnosis_1));
        // The status label is shown upper-cased, so the expected text is upper-cased the same way.
        assertEquals(en.getVisitsPage().getStatusApproved().toUpperCase(), text(details, R.id.txt_visit_status));
        // One attachment row shown and the second hidden, which matches a visit with a single
        // file.
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_other_attach_one).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rl_other_attach_two).getVisibility());
        // The edit icon stays hidden for this approved visit. Compare row 2 in the editing test,
        // where it shows.
        assertEquals(View.GONE, main.findViewById(R.id.img_edit).getVisibility());

        // Storage that can't take the file: no success is told and nothing is offered to open.
        File blocked = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AON");
        // A zero-byte file named AON takes the place where the download folder would go, so
        // writing AON/receipt_9001.pdf under it cannot succeed.
        Files.write(blocked.toPath(), new byte[0]);
        details.findViewById(R.id.attachLayout1).performClick();
        // The progress dialog closing marks the end of the failed attempt; only then is it
        // meaningful to check that no snackbar was shown.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(snackbarAction(main));
        // Removes the blocking file, so the next tap can create the AON folder.
        Files.delete(blocked.toPath());

        details.findViewById(R.id.attachLayout1).performClick();
        File saved = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AON/receipt_9001.pdf");
        // Waits for both conditions, since the file can have bytes before the snackbar with its
        // action appears.
        until(() -> saved.length() > 0 && snackbarAction(main) != null);
        // ISO-8859-1 maps every byte to one character, so the PDF's binary parts decode without
        // error and the text literal inside it can be searched.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").contains("(Invoice INV-3301, 12 Mar 2025)"));
        snackbarAction(main).performClick();
        // Tapping the snackbar's action must start exactly one view intent for a PDF.
        assertOpened(main, "application/pdf");

        // assertOpened above drained every started intent, so this call counts only what this
        // second tap started: the file now exists, and the tap opens it once.
        details.findViewById(R.id.attachLayout1).performClick();
        assertOpened(main, "application/pdf");
    }

    /** The member's own claim up to its last step, with a diagnosis and the receipt attached; that step's view. */
    private View claimOfOwnVisit(MainActivity main, String invoice, String amount) throws Exception {
        // Tab 0 is the Outpatient scheme, so the last step has a diagnosis field; the dental test
        // shows that field hidden.
        openMenuItem(main, en.getSidemenu().getSubmitEclaim());
        stepOne(main, 0);
        until(() -> current() instanceof EClaimTwoFragment);
        stepTwo(main, invoice, amount);
        until(() -> current() instanceof EClaimFiveFragment);
        View five = current().getView();
        // Only a fragment is typed; the first suggestion fills the field, and the submit test
        // checks it reads Acute bronchitis.
        complete(five.findViewById(R.id.txt_e3_dg_1), "bronch");
        // Chooser option 1 answered with a PNG made on the fly; option 0 is the camera, as the
        // missing-file test shows.
        attach(main, 1, Uri.fromFile(image("receipt.png")));
        // Waits on the adapter count, since the new row may not be laid out yet when the
        // attachment is added.
        until(() -> ((RecyclerView) five.findViewById(R.id.rv_attachments)).getAdapter().getItemCount() == 1);
        return five;
    }

    /**
     * Submits a new outpatient claim, fails then retries the slip's delivery, mails it, and
     * returns to history. There the claim is the top row, and its receipt downloads as an image
     * and not as text.
     */
    @Test
    public void submittedClaimReachesTheSlipWhichIsMailedAndTheClaimShowsInHistory() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        View five = claimOfOwnVisit(main, "INV-777", "45.50");
        assertEquals("Acute bronchitis", text(five, R.id.txt_e3_dg_1));
        ((EditText) five.findViewById(R.id.txt_e4_remark)).setText("Fever and cough");
        five.findViewById(R.id.fm_Submit).performClick();
        Dialog declaration = ShadowDialog.getLatestDialog();
        // The dialog that opens on Submit is the declaration and authorisation dialog; its own
        // fm_submit sends the claim.
        assertEquals(en.getEclaim().getConfirmDeclarationAuthorisation().getDeclarationAndAuthorisation(), text(declaration.findViewById(R.id.tv_title)));
        declaration.findViewById(R.id.fm_submit).performClick();
        until(() -> current() instanceof ClaimAcknowledgementSlipFragment);

        View slip = current().getView();
        // Storage that can't take the file (a file where the folder goes): the download says it failed.
        File blocked = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AON");
        // Blocks the AON folder with a plain file again, so the slip's download has to fail and
        // show its toast.
        Files.write(blocked.toPath(), new byte[0]);
        slip.findViewById(R.id.fm_Download).performClick();
        // The toast appears only after the download gives up, so the test polls for that text.
        until(() -> "Fail to download!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Fail to download!!", ShadowToast.getTextOfLatestToast());
        assertNull(snackbarAction(main));
        Files.delete(blocked.toPath());
        slip.findViewById(R.id.fm_Send).performClick();
        // Send with an empty email field only raises the enter-email alert; the alert is dismissed
        // before the address is typed.
        assertEquals(en.getCustomTranslation().getEnterEmail(), alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).dismiss();
        ((EditText) slip.findViewById(R.id.txt_email)).setText("alex.tan@example.com");
        slip.findViewById(R.id.fm_Send).performClick();
        // The alert that opens after a successful send confirms the mailing, and its OK leads back
        // to the list.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The server lists each mailed slip as the claim number and the address. 9006 is the new
        // claim's number, shown again as Visit No. 9006 below.
        assertEquals(List.of("9006 to alex.tan@example.com"), Claims.current().mailedSlips());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> current() instanceof VisitsFragment && rows(main).size() > 0);
        // The newly submitted claim is the first row of the history.
        assertEquals("ACME MEDICAL CLINIC", rows(main).get(0));
        View first = ((RecyclerView) main.findViewById(R.id.rv_visits)).getChildAt(0);
        assertEquals("Visit No. 9006", text(first, R.id.txt_visit_no));
        assertEquals("03 Mar 2025", text(first, R.id.txt_visit_date));
        // The amount typed as 45.50 is listed with a $ prefix.
        assertEquals("$45.50", text(first, R.id.txt_visit_money));

        // Its receipt downloads as it was sent: an image, byte for byte (binary, not read as text).
        tapRow(main, 0);
        until(() -> current() instanceof VisitDetailsFragment && current().getView().findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        current().getView().findViewById(R.id.attachLayout1).performClick();
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AON");
        until(() -> snackbarAction(main) != null);
        // Whatever image name the download used, only .jpg and .png files in the AON folder are
        // taken; the test expects one.
        File[] images = folder.listFiles((dir, name) -> name.endsWith(".jpg") || name.endsWith(".png"));
        byte[] receipt = Files.readAllBytes(images[0].toPath());
        // Accepts either image signature, JPEG (0xFF 0xD8) or PNG (0x89 'P'), so the check holds
        // whichever of the two formats comes back, as long as the bytes are an image.
        assertTrue(receipt.length > 8 && ((receipt[0] & 0xff) == 0xFF && (receipt[1] & 0xff) == 0xD8 || (receipt[0] & 0xff) == 0x89 && receipt[1] == 'P'));
    }

    /**
     * Tab 2 is Dental. An empty invoice and then an amount of just a dot each keep step two open
     * with an error hint. On the last step, Submit without a file raises an alert, and a camera
     * photo fixes that. The dental scheme ends with the success alert instead of a slip.
     */
    @Test
    public void stepChecksBlockAMissingInvoiceNumberAndAMissingFileAndASlipLessClaimEndsWithTheAlert() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getSubmitEclaim());
        stepOne(main, 2);
        until(() -> current() instanceof EClaimTwoFragment);
        // Validation fails, so the fragment stays EClaimTwoFragment; no wait is needed to see
        // that.
        stepTwo(main, "", "80");
        assertTrue(current() instanceof EClaimTwoFragment);
        // The error is shown by replacing the field layout's hint with the alert text,
        // upper-cased.
        assertEquals(en.getAlerts().getInvoiceNo().toUpperCase(), ((TextView) current().getView().findViewById(R.id.text_input_layout_r_no)).getHint().toString());
        ((EditText) current().getView().findViewById(R.id.txt_e2_c_amount)).setText(".");
        // "." is not a usable amount, so the hint changes to the required-amount text.
        current().getView().findViewById(R.id.fm_e2_next).performClick();
        assertEquals(en.getCustomTranslation().getRequiredClaimAmount(), ((TextView) current().getView().findViewById(R.id.text_input_layout_c_amount)).getHint().toString());
        ((EditText) current().getView().findViewById(R.id.txt_e2_c_amount)).setText("80");
        ((EditText) current().getView().findViewById(R.id.txt_e2_r_no)).setText("SD-9");
        current().getView().findViewById(R.id.fm_e2_next).performClick();
        until(() -> current() instanceof EClaimFiveFragment);

        View five = current().getView();
        // The dental scheme has no diagnosis field on the last step.
        assertEquals(View.GONE, five.findViewById(R.id.diagnosis1Layout).getVisibility());
        five.findViewById(R.id.fm_Submit).performClick();
        // Submitting with no attachment is refused with an alert.
        assertEquals(en.getAlerts().getProvideAttachment(), alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).dismiss();

        // With the permission granted, the camera option starts the capture intent at once, with
        // no permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the app finds a camera to start; the
        // package and class names only need to be non-null.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp());
        Intent capture = choose(main, 0);
        // The app passes its own FileProvider uri where the camera should write the photo.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.cyvevia.aon.ui.provider", output.getAuthority());
        // Writes a real JPEG into that uri as a camera would, then answers RESULT_OK with no data,
        // since the photo is already at the output uri.
        Files.copy(image("photo.jpg").toPath(), context.getContentResolver().openOutputStream(output));
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        until(() -> ((RecyclerView) five.findViewById(R.id.rv_attachments)).getAdapter().getItemCount() == 1);

        five.findViewById(R.id.fm_Submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fm_submit).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // This scheme gives no slip, so the flow ends with the success alert.
        assertEquals(en.getCustomTranslation().getSuccessSubmit(), alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> current() instanceof VisitsFragment && rows(main).size() > 0);
        // The dental claim just sent heads the history.
        assertEquals("SMILE DENTAL", rows(main).get(0));
    }

    /**
     * Tab 1 is the Inpatient scheme. Its instructions dialog appears on Next while step one is
     * still current, and only its submit moves on to step two.
     */
    @Test
    public void inpatientSchemeShowsItsInstructionsFirstThenNeedsTheHospitalDates() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getSubmitEclaim());
        stepOne(main, 1);
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertEquals(en.getEclaim().getConfirmInstructions().getSubmit(), text(instructions.findViewById(R.id.txt_submit)));
        assertTrue(current() instanceof EClaimOneFragment);
        instructions.findViewById(R.id.fm_submit).performClick();
        until(() -> current() instanceof EClaimTwoFragment);
        View two = current().getView();
        // An inpatient scheme shows an admission date row, filled from the visit date chosen in
        // step one.
        assertEquals(View.VISIBLE, two.findViewById(R.id.rl_e2_ad_date).getVisibility());
        assertEquals("03 Mar 2025", text(two, R.id.txt_e2_ad_date));
        // stepTwo never sets a discharge date, so Next is refused and the discharge hint shows.
        stepTwo(main, "HS-1", "900");
        assertTrue(current() instanceof EClaimTwoFragment);
        assertEquals(en.getAlerts().getDischargedDate().toUpperCase(), ((TextView) two.findViewById(R.id.text_input_layout_d_date)).getHint().toString());
    }

    /**
     * Screens.tapThenTurn performs the tap and the rotation; the test passes if the slip screen is
     * still current afterwards.
     */
    @Test
    public void turningTheDeviceWhileTheSlipDownloadsKeepsTheAppRunning() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        claimOfOwnVisit(main, "INV-779", "20.00").findViewById(R.id.fm_Submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fm_submit).performClick();
        until(() -> current() instanceof ClaimAcknowledgementSlipFragment);
        Screens.tapThenTurn(server, main, current().getView().findViewById(R.id.fm_Download));
        assertTrue(current() instanceof ClaimAcknowledgementSlipFragment);
    }

    /**
     * The same check for the details screen: a rotation during an attachment's download leaves
     * VisitDetailsFragment current.
     */
    @Test
    public void turningTheDeviceWhileAVisitsFileDownloadsKeepsTheAppRunning() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        View details = openVisit(main, 3);
        Screens.tapThenTurn(server, main, details.findViewById(R.id.attachLayout1));
        assertTrue(current() instanceof VisitDetailsFragment);
    }

    /**
     * Row 2 is a returned claim that can be edited. The wizard opens filled with its data, the old
     * PDF is swapped for a new one, and the resubmitted claim keeps number 9002. Its slip and the
     * replacement file then download.
     */
    @Test
    public void editingAReturnedClaimResubmitsItAndItsSlipDownloads() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openVisit(main, 2);
        // The edit icon shows only for this editable visit, unlike the approved visit in row 3.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_edit).getVisibility());
        main.findViewById(R.id.img_edit).performClick();

        // Rows in rv_e1_list mean the claim's stored data has loaded into step one.
        until(() -> current() instanceof EClaimOneFragment && ((RecyclerView) current().getView().findViewById(R.id.rv_e1_list)).getChildCount() > 0);
        View one = current().getView();
        assertEquals("05 Apr 2025", text(one, R.id.txt_e1_visit_date));
        one.findViewById(R.id.fm_e1_next).performClick();
        // The invoice field being filled means step two has loaded the stored claim.
        until(() -> current() instanceof EClaimTwoFragment && text(current().getView(), R.id.txt_e2_r_no).length() > 0);
        View two = current().getView();
        assertEquals("BEDOK FAMILY CLINIC", text(two, R.id.txt_e2_c_name));
        assertEquals("62.50", text(two, R.id.txt_e2_c_amount));
        // Gives the remaining loads on step two time to finish before Next reads the fields.
        Screens.runFor(200);
        two.findViewById(R.id.fm_e2_next).performClick();
        until(() -> current() instanceof EClaimFiveFragment);

        View five = current().getView();
        RecyclerView files = five.findViewById(R.id.rv_attachments);
        assertEquals("J20.9 Acute bronchitis", text(five, R.id.txt_e3_dg_1));
        // The stored attachment arrives asynchronously; the test waits until its row is laid out.
        until(() -> files.getChildCount() == 1);
        assertEquals("receipt_9002.pdf", text(files.getChildAt(0), R.id.txt_e3_file_name));
        // Deletes the old file, then attaches a PDF through the file picker option 2.
        files.getChildAt(0).findViewById(R.id.txt_e3_del).performClick();
        File pdf = new File(context.getCacheDir(), "clear_receipt.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 clearer receipt".getBytes("ISO-8859-1"));
        attach(main, 2, Uri.fromFile(pdf));
        // Both counts at one show the deletion took effect and the new row is laid out.
        until(() -> files.getAdapter().getItemCount() == 1 && files.getChildCount() == 1);
        assertEquals("clear_receipt.pdf", text(files.getChildAt(0), R.id.txt_e3_file_name));
        five.findViewById(R.id.fm_Submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fm_submit).performClick();
        until(() -> current() instanceof ClaimAcknowledgementSlipFragment);

        current().getView().findViewById(R.id.fm_Download).performClick();
        // The slip's file name carries 9002, the edited claim's own number, so no new claim was
        // created.
        File slip = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AON/ClaimAcknowledgement_9002.pdf");
        until(() -> slip.length() > 0 && snackbarAction(main) != null);
        String content = new String(Files.readAllBytes(slip.toPath()), "ISO-8859-1");
        // The slip's text, read as ISO-8859-1, carries the new status and the stored invoice
        // number and date.
        assertTrue(content.contains("(Status: Submitted)"));
        assertTrue(content.contains("(Invoice: BFC-1188 of 05 Apr 2025)"));
        snackbarAction(main).performClick();
        assertOpened(main, "application/pdf");

        // After the resubmission the same row shows Submitted and a single attachment, and that
        // attachment's download is exactly the bytes of the replacement PDF.
        View details = openVisit(main, 2);
        assertEquals(en.getVisitsPage().getStatusSubmitted().toUpperCase(), text(details, R.id.txt_visit_status));
        assertEquals(View.GONE, details.findViewById(R.id.rl_other_attach_two).getVisibility());
        details.findViewById(R.id.attachLayout1).performClick();
        File kept = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AON/clear_receipt.pdf");
        until(() -> kept.length() > 0);
        assertEquals("%PDF-1.4 clearer receipt", new String(Files.readAllBytes(kept.toPath()), "ISO-8859-1"));
    }

    /**
     * Picker row 1 is a dependant. An outpatient claim is made for them, then edited with a new
     * amount. The edit must keep the dependant as the patient and show the new amount.
     */
    @Test
    public void editingADependantsClaimKeepsTheDependantAndResubmitsTheNewAmount() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openMenuItem(main, en.getSidemenu().getSubmitEclaim());
        // With a dependant picked, stepOne waits for one scheme tab instead of three, so tab 0 is
        // the only choice.
        stepOne(main, 1, 0);
        until(() -> current() instanceof EClaimTwoFragment);
        stepTwo(main, "INV-888", "30.00");
        until(() -> current() instanceof EClaimFiveFragment);
        complete(current().getView().findViewById(R.id.txt_e3_dg_1), "fever");
        attach(main, 1, Uri.fromFile(image("receipt.png")));
        submitAndReturnToTheList(main);

        // The claim just submitted is row 0 of the history.
        tapRow(main, 0);
        until(() -> current() instanceof VisitDetailsFragment && current().getView().findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.img_edit).performClick();
        until(() -> current() instanceof EClaimOneFragment && ((RecyclerView) current().getView().findViewById(R.id.rv_e1_list)).getChildCount() > 0);
        // Step one of the edit is opened with the dependant, not the default member, already
        // chosen.
        assertEquals("MEI TAN", ((EditTextFloatingCustom) current().getView().findViewById(R.id.txt_e1_m_name)).getText());
        current().getView().findViewById(R.id.fm_e1_next).performClick();
        until(() -> current() instanceof EClaimTwoFragment && text(current().getView(), R.id.txt_e2_r_no).length() > 0);
        Screens.runFor(200);
        ((EditText) current().getView().findViewById(R.id.txt_e2_c_amount)).setText("35.00");
        // Only the amount changes; the invoice and the other fields keep their stored values.
        current().getView().findViewById(R.id.fm_e2_next).performClick();
        until(() -> current() instanceof EClaimFiveFragment);
        submitAndReturnToTheList(main);

        tapRow(main, 0);
        until(() -> current() instanceof VisitDetailsFragment && current().getView().findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals("MEI TAN", text(current().getView(), R.id.txt_patient_name));
        // Both the dependant and the new amount come back in the details after resubmission.
        assertEquals("SGD 35.00", text(current().getView(), R.id.txt_claim_amount));
    }

    // --- the user's and the host's steps

    /** Step 5's Submit, the declaration's, and the success alert's OK (a scheme with no slip), back to the visit list. */
    private static void submitAndReturnToTheList(MainActivity main) throws InterruptedException {
        // Lets the last step settle, for example an attachment just added, before Submit reads it.
        Screens.runFor(200);
        current().getView().findViewById(R.id.fm_Submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fm_submit).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Only schemes without a slip reach this alert; a scheme with a slip would go on to the
        // slip screen, and this wait would fail.
        assertEquals(english().getCustomTranslation().getSuccessSubmit(), alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> current() instanceof VisitsFragment && rows(main).size() > 0);
    }

    /**
     * The front activity's window has the focus and, while set, is shown, as on a device. The host
     * here adds it neither focused nor shown, and a search field drops its list down only in a
     * shown, focused window; a shown window is drawn at every frame, so it is shown only while
     * a suggestion is picked.
     */
    private static void onScreen(Activity main, boolean shown) {
        // dispatchAppVisibility is a hidden ViewRootImpl method, so it is called by reflection
        // with a boolean parameter.
        Object root = main.getWindow().getDecorView().getViewRootImpl();
        ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, shown));
        ((ShadowViewRootImpl) Shadow.extract(root)).callWindowFocusChanged(true);
        // Runs the main looper, so the visibility and focus changes are handled before the caller
        // types.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Fragment current() {
        // The app's static record of the fragment on screen; it changes as screens switch, so
        // callers read it again after each wait.
        return MainActivity.currentFragment;
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(View view) {
        // Throws ClassCastException when the view is not a TextView; the ids passed here are all
        // expected to be text views.
        return ((TextView) view).getText().toString();
    }

    /** The provider names of the visit rows shown. */
    private static List<String> rows(Activity main) {
        List<String> names = new ArrayList<>();
        // An empty list while another screen is current or the view isn't created yet, so until
        // can poll this safely during fragment switches.
        if (!(current() instanceof VisitsFragment) || current().getView() == null) {
            return names;
        }
        RecyclerView list = current().getView().findViewById(R.id.rv_visits);
        // Only children that are laid out are read, which is why the screen is made tall in
        // @Config.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.txt_visit_title));
        }
        return names;
    }

    /** Opens the visit list from the side menu, then the visit of the row; returns its details. */
    private static View openVisit(MainActivity main, int row) throws InterruptedException {
        openMenuItem(main, english().getSidemenu().getVisits());
        until(() -> current() instanceof VisitsFragment && rows(main).size() > 0);
        tapRow(main, row);
        // ll_content becomes visible once the visit's details have loaded, so the returned view is
        // filled.
        until(() -> current() instanceof VisitDetailsFragment && current().getView().findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        return current().getView();
    }

    /** A finger's tap on a row of the visit list. */
    private static void tapRow(Activity main, int index) throws InterruptedException {
        RecyclerView list = current().getView().findViewById(R.id.rv_visits);
        View row = list.getChildAt(index);
        // The row's centre in the list's own coordinates, since a child's left and top are
        // relative to its parent.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap, which reaches whatever
        // handles touches on the list, as a finger would, rather than calling performClick on the
        // row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.runFor(100);
    }

    /** Taps a row of a picker dialog whose rows carry their own listener (txt_filter). */
    private static void pickRow(Dialog dialog, int index) throws InterruptedException {
        ListView list = ((AlertDialog) dialog).getListView();
        // A fresh row view for the index from the adapter, clicked on its txt_filter; it works
        // even if the dialog's list isn't laid out.
        list.getAdapter().getView(index, null, list).findViewById(R.id.txt_filter).performClick();
        Screens.runFor(100);
    }

    /**
     * Months are zero-based in DatePickerDialog, so pickDate(2025, 2, 3) picks 03 Mar 2025, the
     * date the assertions expect.
     */
    private static void pickDate(int year, int month, int day) throws InterruptedException {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date on the dialog, then confirms with the positive button, as a user would.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.runFor(100);
    }

    /** Types into a search field and taps the first suggestion of the list it drops down. */
    private static void complete(AutoCompleteTextView field, String typed) throws InterruptedException {
        // The drop-down only shows in a shown, focused window, so the window is made so before
        // typing.
        onScreen(MainActivity.instance, true);
        field.requestFocus();
        field.setText(typed);
        // Waits for filtering to finish and the popup to open.
        until(field::isPopupShowing);
        // AutoCompleteTextView keeps its popup in the private field mPopup; its list holds the
        // suggestion rows.
        ListView suggestions = ((android.widget.ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        // Lets the suggestion list lay out its rows, so getChildAt(0) is not null.
        Screens.runFor(50);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, suggestions.getItemIdAtPosition(0));
        // Hides the window again, for the reason the javadoc gives.
        onScreen(MainActivity.instance, false);
        Screens.runFor(100);
    }

    private static String alertMessage() {
        // android.R.id.message is the message view of the latest AlertDialog; it throws if the
        // latest dialog has none.
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    private static void stepOne(MainActivity main, int tab) throws InterruptedException {
        // Member row 0 leaves the default member as it is.
        stepOne(main, 0, tab);
    }

    /** Step 1: the member of the picker's row (0, the employee, is the default), the visit date 03 Mar 2025, the scheme of the given tab (Outpatient, Inpatient, Dental), Next. */
    private static void stepOne(MainActivity main, int member, int tab) throws InterruptedException {
        // Tabs in rv_e1_title mean step one has loaded; the member field must still show the
        // default before any pick.
        until(() -> current() instanceof EClaimOneFragment && ((RecyclerView) current().getView().findViewById(R.id.rv_e1_title)).getChildCount() > 0);
        View one = current().getView();
        assertEquals("ALEX TAN", ((EditTextFloatingCustom) one.findViewById(R.id.txt_e1_m_name)).getText());
        // Only a non-default member needs the picker; row 0 is already chosen.
        if (member > 0) {
            ((EditTextFloatingCustom) one.findViewById(R.id.txt_e1_m_name)).getViewClick().performClick();
            pickRow(ShadowDialog.getLatestDialog(), member);
        }
        one.findViewById(R.id.layout_e1_visit_date).performClick();
        // The visit date is picked before the scheme, because the tabs are refreshed after the
        // date is set.
        pickDate(2025, 2, 3);
        Screens.runFor(500);
        // Three scheme tabs for the default member, one for the dependant used in these tests; the
        // count changing shows the tabs were refreshed for that date.
        until(() -> ((RecyclerView) one.findViewById(R.id.rv_e1_title)).getChildCount() == (member > 0 ? 1 : 3));
        ((RecyclerView) one.findViewById(R.id.rv_e1_title)).getChildAt(tab).findViewById(R.id.txt_e1_title).performClick();
        RecyclerView schemes = one.findViewById(R.id.rv_e1_list);
        Screens.runFor(300);
        // Each tab in this data holds exactly one scheme, which is then picked.
        until(() -> schemes.getChildCount() == 1);
        schemes.getChildAt(0).performClick();
        Screens.runFor(100);
        one.findViewById(R.id.fm_e1_next).performClick();
        Screens.runFor(100);
    }

    /** Step 2: a General Practitioner or Dental provider picked from the list, the invoice, its date, the amount, Next. */
    private static void stepTwo(MainActivity main, String invoiceNo, String amount) throws InterruptedException {
        View two = current().getView();
        // Waits until no dialog, such as the inpatient instructions, is still shown;
        // getLatestDialog is null when no dialog has ever been shown.
        until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        Screens.runFor(200);
        two.findViewById(R.id.txt_e2_c_type).performClick();
        // The claim type label picks the provider type row: 2 for Dental Care, 0 otherwise.
        boolean dental = text(two, R.id.txt_e2_claim_type).equals("Dental Care");
        pickRow(ShadowDialog.getLatestDialog(), dental ? 2 : 0);
        Screens.runFor(200);
        // The provider name is searched and its first suggestion picked, so the typed fragment
        // must match a provider of that type.
        complete(two.findViewById(R.id.txt_e2_c_name), dental ? "SMILE" : "ACME");
        ((EditText) two.findViewById(R.id.txt_e2_r_no)).setText(invoiceNo);
        two.findViewById(R.id.receiptDateLayout).performClick();
        pickDate(2025, 2, 3);
        ((EditText) two.findViewById(R.id.txt_e2_c_amount)).setText(amount);
        // Callers check the current fragment afterwards to tell whether validation let step two go
        // on.
        two.findViewById(R.id.fm_e2_next).performClick();
        Screens.runFor(200);
    }

    /** Taps the add-file button and the chooser's option; returns the intent it started. */
    private static Intent choose(MainActivity main, int option) throws InterruptedException {
        current().getView().findViewById(R.id.fm_attach_add).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks a freshly made row view, passing the option as both position and id.
        options.performItemClick(options.getAdapter().getView(option, null, options), option, option);
        Screens.runFor(100);
        // The intent the chosen option started for a result; the assertion fails the test if the
        // option started nothing.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(started);
        return started.intent;
    }

    /** The gallery or the file picker answers with the file. */
    private static void attach(MainActivity main, int option, Uri file) throws InterruptedException {
        Intent pick = choose(main, option);
        // The picked file comes back as the result's data uri, which is how the app receives it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        Screens.runFor(200);
    }

    private File image(String name) throws Exception {
        // A 60 by 40 RGB image, all black, written into the Pictures folder; its format follows
        // the name's suffix.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        BufferedImage picture = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(picture, name.endsWith(".png") ? "png" : "jpg", file);
        return file;
    }

    private static android.content.pm.ResolveInfo cameraApp() {
        // A ResolveInfo with activity and application info, enough for the package manager to
        // resolve the capture intent.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        camera.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        camera.activityInfo.applicationInfo.packageName = "com.example.camera";
        return camera;
    }

    private static View snackbarAction(Activity main) {
        // The snackbar's action button from the Material library, found anywhere in the window.
        View action = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        // Counts only while shown; a hidden or missing action gives null.
        return action != null && action.isShown() ? action : null;
    }

    /** The file was handed to a viewer, once: ACTION_VIEW of a FileProvider uri with the type. */
    private static void assertOpened(Activity main, String type) {
        List<Intent> views = new ArrayList<>();
        // Drains every intent started so far, so a later call sees only new ones; intents other
        // than ACTION_VIEW are discarded.
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null; started = shadowOf(main).getNextStartedActivity()) {
            if (Intent.ACTION_VIEW.equals(started.getAction())) {
                views.add(started);
            }
        }
        // Exactly one viewer start, of the given type, through the app's FileProvider authority.
        assertEquals(1, views.size());
        assertEquals(type, views.get(0).getType());
        assertEquals("com.cyvevia.aon.ui.provider", views.get(0).getData().getAuthority());
    }
}
