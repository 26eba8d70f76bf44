/*
 * Checks what a member can do with tele-consultations after booking: browse the upcoming and
 * previous history, open a consultation's detail with prescription, diagnosis and receipt
 * download, cancel, leave a rated review, buy prescribed medicine through the payment gateway, and
 * act on tele push notices. The helpers chain dashboard, history and detail, and dashboard caches
 * the signed-in MainActivity in main so one test's steps share a single activity. Each test checks
 * both the screen and what the server recorded, read back through Tele.current() and
 * Gateway.current(). History rows are found by the visible texts that texts collects, not by
 * position.
 */
package com.cyvevia.aon.ui;

import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.TeleBookingTest.text;
import static com.cyvevia.aon.ui.TeleEntryTest.shown;
import static com.cyvevia.aon.ui.TeleEntryTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.aon.ui.Messaging.MyFirebaseMessagingService;
import com.cyvevia.aon.ui.View.Fragment.ConsultationCompleteFragment;
import com.cyvevia.aon.ui.View.Fragment.ConsultationDetailFragment;
import com.cyvevia.aon.ui.View.Fragment.ConsultationHistoryFragment;
import com.cyvevia.aon.ui.View.Fragment.HomeFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleDashboardFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleMPaymentOptionsFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleMSuccessfullFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleMedicalDeliveryFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleReviewFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleSelectMedicalFragment;
import com.cyvevia.aon.ui.View.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import standin.server.Gateway;
import standin.server.Tele;

/** After the booking: the history and a consultation's detail, cancelling, the review, medicine delivery, tele notices. */
@RunWith(RobolectricTestRunner.class)
public class TeleAfterCareTest {

    /**
     * Null until dashboard first signs in; tests that turn the device store the recreated activity
     * here so later helpers use it.
     */
    private MainActivity main;

    @Before
    public void install() throws Exception {
        Screens.install(true);
    }

    /** ALEX TAN on his tele dashboard, its consultations read. */
    private TeleDashboardFragment dashboard() throws Exception {
        // Signs in once per test; later calls only reopen the tele menu item on the same activity.
        if (main == null) {
            main = signIn("S1234567A", "Passw0rd!");
        }
        Screens.openMenuItem(main, english().getSidemenu().getTeleMedicine());
        TeleDashboardFragment dashboard = shown(main, TeleDashboardFragment.class);
        // The consultation info fills in after the screen appears; waiting for it keeps history
        // clicks from running before the dashboard has its data.
        Screens.until(() -> text(dashboard, R.id.tv_consult_info).length() > 0);
        return dashboard;
    }

    private ConsultationHistoryFragment history() throws Exception {
        return history(dashboard());
    }

    private ConsultationHistoryFragment history(TeleDashboardFragment dashboard) throws Exception {
        dashboard.getView().findViewById(R.id.ln_history).performClick();
        ConsultationHistoryFragment history = shown(main, ConsultationHistoryFragment.class);
        Screens.runFor(100);
        return history;
    }

    /** The rows of one of the history's lists. */
    private static List<View> rows(ConsultationHistoryFragment history, int list) {
        // Returns the RecyclerView's attached children in order, or an empty list if none are
        // attached.
        RecyclerView rows = history.getView().findViewById(list);
        List<View> shown = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(rows.getChildAt(i));
        }
        return shown;
    }

    private static View row(ConsultationHistoryFragment history, String doctor, String badge) {
        // Searches the upcoming list first, then the previous one, for a row whose visible texts
        // hold both the doctor and the badge; one doctor can have rows with different badges, so
        // the doctor alone is not enough.
        for (int list : new int[]{R.id.rv_history, R.id.rv_previous_history}) {
            for (View row : rows(history, list)) {
                if (texts(row).contains(doctor) && texts(row).contains(badge)) {
                    return row;
                }
            }
        }
        // Failing with the doctor and badge in the message shows which row a test expected.
        throw new AssertionError("no row of " + doctor + " " + badge);
    }

    private ConsultationDetailFragment detail(String doctor, String badge) throws Exception {
        return detail(history(), doctor, badge);
    }

    private ConsultationDetailFragment detail(ConsultationHistoryFragment history, String doctor, String badge) throws Exception {
        // The row's own click opens the detail; runFor gives it time to fill before callers read
        // it.
        row(history, doctor, badge).performClick();
        ConsultationDetailFragment detail = shown(main, ConsultationDetailFragment.class);
        Screens.runFor(100);
        return detail;
    }

    /** The texts of the views that are not hidden, on the screen or scrolled off it. */
    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        // Recursion stops at the first view not VISIBLE, so nothing under an INVISIBLE or GONE
        // parent is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped; buttons and edit fields are TextViews, so labels and typed text
        // count as well.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A finger's tap (a disabled view ignores it). */
    private static void tap(View view) throws InterruptedException {
        // performClick calls the listener even on a disabled view, while real touch events are
        // dropped by it, so this shows whether a disabled button truly blocks the member; DOWN and
        // UP are 50 ms apart at (1,1) within the view.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        Screens.runFor(50);
    }

    private static AlertDialog latestAlert() throws InterruptedException {
        // Also requires isShowing, so a dialog already dismissed does not satisfy the wait.
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void historyListsTheUpcomingAndThePreviousConsultationsWithTheirStatus() throws Exception {
        ConsultationHistoryFragment history = history();

        List<View> upcoming = rows(history, R.id.rv_history);
        // The member has one upcoming consultation, with view and cancel actions, and two previous
        // ones: the first pending medication, the second completed.
        assertEquals(1, upcoming.size());
        assertTrue(texts(upcoming.get(0)).containsAll(List.of("Dr Lim Wei", "ALEX TAN", "VIEW", "CANCEL")));
        List<View> previous = rows(history, R.id.rv_previous_history);
        assertEquals(2, previous.size());
        assertTrue(texts(previous.get(0)).contains("Pending Medication"));
        assertTrue(texts(previous.get(1)).containsAll(List.of("Dr Sarah Ng", "Completed")));
        assertFalse("only upcoming ones can be cancelled", texts(previous.get(1)).contains("CANCEL"));
    }

    @Test
    public void detailShowsThePrescriptionAndDiagnosisAndDownloadsTheReceipt() throws Exception {
        ConsultationDetailFragment detail = detail("Dr Sarah Ng", "Completed");
        assertEquals("Dr Sarah Ng", text(detail, R.id.txt_doctor));
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.txt_completed).getVisibility());
        assertEquals("Consultation Fees $27.25", text(detail, R.id.txt_consult_fees));
        assertTrue(texts(detail.getView()).contains("Take 1 tablet once daily, duration 7 days"));
        // The diagnosis shows only after the medical-record section is tapped, while the
        // prescription is visible before.
        detail.getView().findViewById(R.id.rlt_medical_record).performClick();
        Screens.runFor(100);
        assertTrue(texts(detail.getView()).contains("Allergic rhinitis"));
        // The receipt's size is added after a newline once the receipt is fetched; the expected
        // size is formatFileSize of the byte length of the tele_receipt.png resource loaded next
        // to Tele.
        Screens.until(() -> text(detail, R.id.txt_desc_receipt).contains("\n"));
        assertEquals("Download Receipt \n" + com.cyvevia.aon.ui.Utils.AppUiUtils.formatFileSize(
                Tele.class.getResourceAsStream("tele_receipt.png").readAllBytes().length), text(detail, R.id.txt_desc_receipt));

        // Downloading saves exactly one file, named with a RECEIPT- prefix, in an AON folder under
        // the app's external Downloads directory, then confirms with an alert.
        detail.getView().findViewById(R.id.rlt_receipt).performClick();
        AlertDialog saved = latestAlert();
        assertEquals("Download Receipt Successful", ((android.widget.TextView) saved.findViewById(android.R.id.message)).getText().toString());
        File[] files = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AON").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("RECEIPT-"));
        // The alert's positive button opens the file: the started intent wraps, in EXTRA_INTENT, a
        // VIEW intent whose URI uses the app's file provider authority.
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.runFor(50);
        Intent view = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.cyvevia.aon.ui.provider", view.getData().getAuthority());
    }

    @Test
    public void turningTheDeviceWhileAConsultationOpensKeepsTheAppRunning() throws Exception {
        View completed = row(history(), "Dr Sarah Ng", "Completed");
        // tapThenTurn taps the completed row and turns the device; the returned activity replaces
        // main, and its frame must still hold the history.
        main = (MainActivity) Screens.tapThenTurn(Tele.current(), main, completed);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ConsultationHistoryFragment);
    }

    @Test
    public void cancellingAnUpcomingConsultationShowsItCancelledInTheHistory() throws Exception {
        // Cancel on the upcoming row asks for confirmation in a dialog fragment tagged with the
        // history's TAG, whose subtitle mentions a refund.
        row(history(), "Dr Lim Wei", "Upcoming").findViewById(R.id.fm_cancel).performClick();
        Screens.runFor(100);
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ConsultationHistoryFragment.TAG);
        assertTrue(text(confirm, R.id.txtSubTitle).contains("refund"));
        confirm.getView().findViewById(R.id.btnConfirm).performClick();

        ConsultationCompleteFragment cancelled = shown(main, ConsultationCompleteFragment.class);
        assertEquals("Consultation Cancelled", text(cancelled, R.id.txt_consult_title));
        assertTrue(text(cancelled, R.id.txt_consult_desc).endsWith("10:00 AM - 10:15 AM has been cancelled"));
        // Status 4 is the value both this cancel and backing out of a booking leave on the server.
        assertEquals(4, Tele.current().appointment("AP1001").get("status").getAsInt());
        cancelled.getView().findViewById(R.id.rlt_return).performClick();
        shown(main, HomeFragment.class);

        ConsultationHistoryFragment history = history();
        // The cancelled consultation moves to the previous list, and the upcoming list, now empty,
        // is hidden with GONE.
        assertTrue(rows(history, R.id.rv_previous_history).stream().anyMatch(r -> texts(r).containsAll(List.of("Dr Lim Wei", "Cancelled"))));
        assertEquals(View.GONE, history.getView().findViewById(R.id.rv_history).getVisibility());
    }

    @Test
    public void reviewNeedsARatingAndIsStoredWithItsLabel() throws Exception {
        ConsultationDetailFragment detail = detail("Dr Sarah Ng", "Completed");
        // The review starts from a rating prompt; its OK opens the review form.
        detail.getView().findViewById(R.id.btnReview).performClick();
        AlertDialog rate = latestAlert();
        assertEquals("Rate Your Experience!", ((android.widget.TextView) rate.findViewById(R.id.txtTitle)).getText().toString());
        rate.findViewById(R.id.btnOk).performClick();
        TeleReviewFragment review = shown(main, TeleReviewFragment.class);

        View next = review.getView().findViewById(R.id.fm_next);
        assertFalse(next.isEnabled());
        // A real tap on the disabled next button must not submit: the appointment gets no review
        // field.
        tap(next);
        Screens.runFor(200);
        assertFalse(Tele.current().appointment("AP0901").has("review"));

        ((RatingBar) review.getView().findViewById(R.id.rating)).setRating(4);
        // With a rating of 4 set and a comment typed, next is enabled; the stored review labels
        // that rating Very Effective for the service and keeps the comment as typed.
        type(review, R.id.txt_comments, "Clear advice");
        assertTrue(next.isEnabled());
        tap(next);
        AlertDialog thanks = latestAlert();
        assertEquals("Thank You!", ((android.widget.TextView) thanks.findViewById(R.id.txtTitle)).getText().toString());
        JsonObject stored = Tele.current().appointment("AP0901").getAsJsonObject("review");
        assertEquals("Very Effective", stored.getAsJsonObject("reviews").get("service").getAsString());
        assertEquals("Clear advice", stored.get("comment").getAsString());

        // Closing the thank-you dialog returns to the dashboard with an empty back stack, and the
        // reviewed consultation's detail no longer offers a review.
        thanks.findViewById(R.id.btnOk).performClick();
        TeleDashboardFragment dashboard = shown(main, TeleDashboardFragment.class);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.GONE, detail(history(dashboard), "Dr Sarah Ng", "Completed").getView().findViewById(R.id.btnReview).getVisibility());
    }

    @Test
    public void buyingTheMedicineIsPaidAndDeliveredInTheChosenSlot() throws Exception {
        ConsultationDetailFragment detail = detail("Dr Lim Wei", "Pending Medication");
        detail.getView().findViewById(R.id.buyMedicine).performClick();

        TeleSelectMedicalFragment medicine = shown(main, TeleSelectMedicalFragment.class);
        Screens.runFor(100);
        assertTrue(texts(medicine.getView()).containsAll(List.of("Paracetamol 500mg", "Loratadine 10mg")));
        // The figures fit a 9% GST: $0.54 is 9% of the $6.00 medicine, and the $6.54 corporate
        // benefit covers medicine plus its GST but not the $8.00 delivery.
        assertEquals("$6.00", text(medicine, R.id.txt_prp));
        assertEquals("$8.00", text(medicine, R.id.txt_delivery));
        assertEquals("$0.54", text(medicine, R.id.txt_gst));
        assertEquals("$6.54", text(medicine, R.id.txt_corporate_benefit));
        medicine.getView().findViewById(R.id.fm_next).performClick();

        TeleMedicalDeliveryFragment delivery = shown(main, TeleMedicalDeliveryFragment.class);
        // Address and slot are already filled before any input; the typed remark is later found in
        // the stored deliveryInfo notes.
        assertEquals("1 Orchard Road, #05-01, 238801", text(delivery, R.id.txt_address));
        assertEquals("10:00 AM - 12:00 PM", text(delivery, R.id.txt_time_slots));
        type(delivery, R.id.txt_e4_remark, "Leave with the concierge");
        delivery.getView().findViewById(R.id.fm_next).performClick();

        TeleMPaymentOptionsFragment payment = shown(main, TeleMPaymentOptionsFragment.class);
        // Worked figures: $6.00 medicine plus $8.00 delivery is $14.00, and with 9% GST of $1.26
        // gives $15.26; less the $6.54 benefit leaves $8.72, the delivery with its GST.
        assertEquals("$15.26", text(payment, R.id.txt_grand_total));
        assertEquals("$6.54", text(payment, R.id.txt_corporate_benefit));
        assertEquals("$8.72", text(payment, R.id.txt_total_amount));
        // The terms box is ticked before paying; pay then opens the gateway page as a started
        // activity.
        payment.getView().findViewById(R.id.cb_term_cond).performClick();
        payment.getView().findViewById(R.id.btn_pay).performClick();
        Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Popping the started intent clears it; the gateway then marks its last order paid before
        // the app is left and resumed.
        shadowOf(main).getNextStartedActivity();
        Gateway.current().pay(Gateway.current().lastOrder());
        Screens.leaveAndReturn(main);

        TeleMSuccessfullFragment success = shown(main, TeleMSuccessfullFragment.class);
        Screens.runFor(100);
        // The delivery date is tomorrow in LocalDate's year-month-day form, so the check holds on
        // any run date.
        assertEquals(LocalDate.now().plusDays(1) + " between 10:00 AM-12:00 PM", text(success, R.id.tv_dateTime));
        assertEquals("880001", text(success, R.id.tv_delivery_code));
        JsonObject stored = Tele.current().appointment("AP0950");
        // Status 2 after paying, the notes from the remark field, and a paid amount of 8.72
        // matching the total shown.
        assertEquals(2, stored.get("status").getAsInt());
        assertEquals("Leave with the concierge", stored.getAsJsonObject("deliveryInfo").get("notes").getAsString());
        assertEquals(8.72, stored.getAsJsonObject("prescriptionPaymentInfo").get("paymentAmt").getAsDouble(), 0.001);
    }

    @Test
    public void turningTheDeviceWhileTheDeliveryIsAskedForKeepsTheAppRunning() throws Exception {
        ConsultationDetailFragment detail = detail("Dr Lim Wei", "Pending Medication");
        detail.getView().findViewById(R.id.buyMedicine).performClick();
        TeleSelectMedicalFragment medicine = shown(main, TeleSelectMedicalFragment.class);
        // Turning the device after tapping next on the medicine list must leave the recreated
        // activity on that list.
        main = (MainActivity) Screens.tapThenTurn(Tele.current(), main, medicine.getView().findViewById(R.id.fm_next));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TeleSelectMedicalFragment);
    }

    /** A push of the tele backend, as the messaging service hands it on. */
    private void push(String event, String appointmentId, String title, String content) {
        // The Bundle's keys become the message's data; the service is created through Robolectric
        // and onMessageReceived is called directly, so no Firebase delivery takes place.
        Bundle message = new Bundle();
        message.putString("from", "sender@example");
        message.putString("event", event);
        message.putString("appointmentId", appointmentId);
        message.putString("title", title);
        message.putString("content", content);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
    }

    @Test
    public void teleNoticeShowsItsDialogAndOkOpensTheConsultation() throws Exception {
        dashboard();
        // A rejectNotSuitable notice shows the NotificationsTeleDialog with the push's title and
        // content and the not-suitable image.
        push("rejectNotSuitable", "AP1001", "Consultation not suitable", "Please visit a clinic in person.");
        Screens.runFor(100);
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("NotificationsTeleDialog");
        assertEquals("Consultation not suitable", text(notice, R.id.txtTitle));
        assertEquals("Please visit a clinic in person.", text(notice, R.id.txtSubTitle));
        assertEquals(R.drawable.ic_not_suitable, shadowOf(((ImageView) notice.getView().findViewById(R.id.imgAppointment)).getDrawable()).getCreatedFromResId());

        // OK opens the detail of the appointment named in the push, still upcoming, and removes
        // the dialog.
        notice.getView().findViewById(R.id.btnOk).performClick();
        ConsultationDetailFragment detail = shown(main, ConsultationDetailFragment.class);
        Screens.runFor(100);
        assertEquals("Dr Lim Wei", text(detail, R.id.txt_doctor));
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.txt_upcoming).getVisibility());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NotificationsTeleDialog"));
    }

    @Test
    public void locationNoticeSavesTheNewAddressAndOpensTheConsultation() throws Exception {
        dashboard();
        // A confirmLocation notice opens the address dialog first, filled with the member's
        // current first address line.
        push("confirmLocation", "AP1001", "Your consultation is starting", "The doctor will call you shortly.");
        Screens.until(() -> main.getSupportFragmentManager().findFragmentByTag("AddressDialogFragment") != null);
        DialogFragment address = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AddressDialogFragment");
        Screens.runFor(100);
        assertEquals("1 Orchard Road", text(address, R.id.txt_address1));
        type(address, R.id.txt_address1, "20 Kallang Avenue");
        type(address, R.id.txt_postal_code, "339411");
        // Saving changes only the profile's address; the delivery address keeps its old line, and
        // the starting alert follows.
        address.getView().findViewById(R.id.btnSave).performClick();

        AlertDialog alert = latestAlert();
        assertEquals("Your consultation is starting", ((android.widget.TextView) alert.findViewById(R.id.txtTitle)).getText().toString());
        JsonObject profile = Tele.current().profile("5001-uuid");
        assertEquals("20 Kallang Avenue", profile.getAsJsonObject("address").get("addressLine1").getAsString());
        assertEquals("1 Orchard Road", profile.getAsJsonObject("deliveryAddress").get("addressLine1").getAsString());
        alert.findViewById(R.id.btnOk).performClick();

        // OK on the alert starts a new MainActivity that opens straight on the consultation's
        // detail; its back button leads home.
        Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        MainActivity consultation = (MainActivity) Screens.follow(main);
        ConsultationDetailFragment detail = shown(consultation, ConsultationDetailFragment.class);
        Screens.runFor(100);
        assertEquals("Dr Lim Wei", text(detail, R.id.txt_doctor));
        detail.getView().findViewById(R.id.imgBackCLTD).performClick();
        shown(consultation, HomeFragment.class);
    }
}
