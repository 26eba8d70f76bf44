/*
 * Walks a member through booking a tele-consultation from the dashboard: the symptoms form, the
 * doctor list with search and profile, picking a calendar slot, the confirmation with its fees,
 * backing out, and paying by corporate benefit or by self-pay through the gateway. The helpers
 * build on one another, symptoms then doctors, bookFirstSlot and payment, each run starting with a
 * fresh sign-in and returning the screen the next step begins from. Server effects are read
 * through Tele.current() and Gateway.current(): the booking made here appears as appointment
 * AP2004 and keeps an unpaid marker until paid. The text helpers are also used by
 * TeleAfterCareTest.
 */
package com.cyvevia.aon.ui;

import static com.cyvevia.aon.ui.Screens.english;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.TeleEntryTest.shown;
import static com.cyvevia.aon.ui.TeleEntryTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvevia.aon.ui.Data.TeleDoctorAdapter;
import com.cyvevia.aon.ui.Dialogs.DoctorTeleDialog;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.View.Fragment.TeleCSuccessfullFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleConfirmationFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleDashboardFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleDoctorsFragment;
import com.cyvevia.aon.ui.View.Fragment.TelePaymentOptionsFragment;
import com.cyvevia.aon.ui.View.Fragment.TeleSymtomsFragment;
import com.cyvevia.aon.ui.View.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Gateway;
import standin.server.Tele;

/** Booking a tele-consultation: symptoms, a doctor's slot, the confirmation or its cancelling, and paying. */
@RunWith(RobolectricTestRunner.class)
public class TeleBookingTest {

    /**
     * Set by symptoms on each sign-in; tests read dialogs, fragments and started intents through
     * it.
     */
    private MainActivity main;

    @Before
    public void install() throws Exception {
        Screens.install(true);
    }

    /** ALEX TAN, registered for tele-medicine, books from the dashboard. */
    private TeleSymtomsFragment symptoms() throws Exception {
        // Signs in anew on each call and replaces main.
        main = signIn("S1234567A", "Passw0rd!");
        Screens.openMenuItem(main, english().getSidemenu().getTeleMedicine());
        shown(main, TeleDashboardFragment.class).getView().findViewById(R.id.ln_consult_doctor).performClick();
        return shown(main, TeleSymtomsFragment.class);
    }

    /** The duration, picked from its list as the member does. */
    private static void pickDuration(TeleSymtomsFragment symptoms, int option) {
        // Opens the duration list and clicks the txt_filter view of the row the adapter builds for
        // that index, rather than performing an item click on the list; index 1 gives 1-3 days.
        symptoms.getView().findViewById(R.id.rlt_experienced).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.getAdapter().getView(option, null, options).findViewById(R.id.txt_filter).performClick();
    }

    /** The doctors' list after the symptoms are answered. */
    private TeleDoctorsFragment doctors() throws Exception {
        TeleSymtomsFragment symptoms = symptoms();
        type(symptoms, R.id.txt_reason, "Sore throat and fever");
        // A reason and a duration are the least the form needs for next to work.
        pickDuration(symptoms, 1);
        symptoms.getView().findViewById(R.id.fm_next).performClick();
        TeleDoctorsFragment doctors = shown(main, TeleDoctorsFragment.class);
        ExpandableListView list = doctors.getView().findViewById(R.id.elv_doctors);
        // The list fills after the doctors are fetched, so the adapter must exist and hold a group
        // before it is used.
        Screens.until(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        return doctors;
    }

    /** Opens the first doctor's calendar (its first free date and slot are picked) and selects it. */
    private TeleConfirmationFragment bookFirstSlot() throws Exception {
        ExpandableListView list = doctors().getView().findViewById(R.id.elv_doctors);
        list.performItemClick(list.getExpandableListAdapter().getGroupView(0, false, null, list), 0, 0);
        // btnSelect only exists once the calendar has loaded, so its appearance is awaited.
        Screens.until(() -> list.findViewById(R.id.btnSelect) != null);
        list.findViewById(R.id.btnSelect).performClick();
        return shown(main, TeleConfirmationFragment.class);
    }

    @Test
    public void aSecondDoctorsCalendarTurnsTheFirstOnesSelectOff() throws Exception {
        ExpandableListView list = doctors().getView().findViewById(R.id.elv_doctors);
        TeleDoctorAdapter adapter = (TeleDoctorAdapter) list.getExpandableListAdapter();
        // Both calendars are shown while the first doctor's closes: one selection is kept, the second's.
        View first = adapter.getRealChildView(0, 0, true, null, list).findViewById(R.id.btnSelect);
        // The first view is kept after the second doctor's child is built, so its enabled state
        // shows the adapter reaching back to turn it off.
        assertTrue(first.isEnabled());
        adapter.getRealChildView(1, 0, true, null, list);
        assertFalse(first.isEnabled());
    }

    private TelePaymentOptionsFragment payment() throws Exception {
        // Next on the confirmation goes to the payment options.
        bookFirstSlot().getView().findViewById(R.id.fm_next).performClick();
        return shown(main, TelePaymentOptionsFragment.class);
    }

    @Test
    public void symptomsNeedAReasonAndADuration() throws Exception {
        TeleSymtomsFragment symptoms = symptoms();
        // Drug allergies are already filled before any input.
        assertEquals("Penicillin", text(symptoms, R.id.txt_drug_allergies));
        pickDuration(symptoms, 1);
        assertEquals("1-3 days", text(symptoms, R.id.txt_experienced));
        // With a duration but no reason, next stays disabled.
        assertFalse(symptoms.getView().findViewById(R.id.fm_next).isEnabled());

        type(symptoms, R.id.txt_reason, "Sore throat");
        assertTrue(symptoms.getView().findViewById(R.id.fm_next).isEnabled());
        // rs1 asks to share more, which disables next again until supplementary details are typed.
        symptoms.getView().findViewById(R.id.rs1).performClick();
        assertFalse("sharing more needs the details", symptoms.getView().findViewById(R.id.fm_next).isEnabled());
        type(symptoms, R.id.txt_supplementary, "Since Monday");
        assertTrue(symptoms.getView().findViewById(R.id.fm_next).isEnabled());
    }

    @Test
    public void doctorsAreSearchedByNameAndShowTheirProfile() throws Exception {
        TeleDoctorsFragment doctors = doctors();
        ExpandableListView list = doctors.getView().findViewById(R.id.elv_doctors);
        assertEquals("the unavailable doctor is left out", 2, list.getExpandableListAdapter().getGroupCount());

        // Search is by name and ignores case: a lower-case part of one doctor's name leaves just
        // that doctor.
        type(doctors, R.id.search, "sarah");
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        View row = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("Dr Sarah Ng", text(row, R.id.txt_doctor_name));

        row.findViewById(R.id.txt_view_profile).performClick();
        // The profile opens as a dialog fragment tagged DoctorTeleDialog.TAG; it is awaited, then
        // given time to fill its fields.
        Screens.until(() -> main.getSupportFragmentManager().findFragmentByTag(DoctorTeleDialog.TAG) != null);
        DialogFragment profile = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(DoctorTeleDialog.TAG);
        Screens.runFor(100);
        assertEquals("Dr Sarah Ng", text(profile, R.id.txt_doctor_name));
        assertEquals("English, Malay", text(profile, R.id.txt_languages));
        assertEquals("Tele Clinic Tampines", text(profile, R.id.txt_clinics));
    }

    static String text(View view, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if there is none.
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    static String text(androidx.fragment.app.Fragment screen, int id) {
        // Reads from the fragment's root view, so the fragment must have created its view.
        return text(screen.getView(), id);
    }

    @Test
    public void bookingASlotShowsTheConfirmationWithTheServersFees() throws Exception {
        TeleConfirmationFragment confirmation = bookFirstSlot();
        Screens.runFor(100);

        assertEquals("Dr Lim Wei", text(confirmation, R.id.txt_doctor_name));
        assertEquals("ALEX TAN", text(confirmation, R.id.txt_patient));
        // The first free slot is 9:00 AM - 9:15 AM.
        assertTrue(text(confirmation, R.id.txt_date_time).endsWith("9:00 AM - 9:15 AM"));
        assertEquals("$25.00", text(confirmation, R.id.txt_csl));
        assertEquals("$2.25", text(confirmation, R.id.txt_gst));
        // Worked figures: $2.25 is 9% GST on the $25.00 fee, giving $27.25.
        assertEquals("$27.25", text(confirmation, R.id.txt_total_amount));
        JsonObject booked = Tele.current().appointment("AP2004");
        // The booking is stored before payment, tied to schedule D01-0 and marked unpaid.
        assertEquals("D01-0", booked.get("scheduleId").getAsString());
        assertTrue("booked, not yet paid", booked.has("unpaid"));
    }

    @Test
    public void backingOutOfTheConfirmationCancelsTheBookingAndFreesTheSlot() throws Exception {
        bookFirstSlot();
        // Back on the confirmation asks before cancelling; the positive button confirms.
        main.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This will cancel your booking", ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Screens.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof TeleDoctorsFragment);
        // Cancelling sets status 4 and frees the slot: after the list reloads with both doctors,
        // the first doctor's first slot is 9:00 - 9:15 again.
        assertEquals(4, Tele.current().appointment("AP2004").get("status").getAsInt());
        ExpandableListView list = shown(main, TeleDoctorsFragment.class).getView().findViewById(R.id.elv_doctors);
        Screens.until(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        list.performItemClick(list.getExpandableListAdapter().getGroupView(0, false, null, list), 0, 0);
        Screens.until(() -> list.findViewById(R.id.btnSelect) != null);
        assertEquals("9:00 - 9:15", text(list, R.id.txt_time_slots));
    }

    @Test
    public void corporatePaidBookingIsConfirmedAndShownOnTheDashboard() throws Exception {
        TelePaymentOptionsFragment payment = payment();
        assertEquals("$27.25", text(payment, R.id.txt_grand_total));
        assertEquals("$27.25", text(payment, R.id.txt_corporate_benefit));
        assertEquals("$0.00", text(payment, R.id.txt_total_amount));
        // The corporate benefit covers the full $27.25, so $0.00 remains, yet pay stays disabled
        // until the terms box is ticked.
        assertFalse(payment.getView().findViewById(R.id.btn_pay).isEnabled());
        payment.getView().findViewById(R.id.cb_term_cond).performClick();
        payment.getView().findViewById(R.id.btn_pay).performClick();

        TeleCSuccessfullFragment success = shown(main, TeleCSuccessfullFragment.class);
        Screens.runFor(100);
        assertEquals("Visit ID: 70001", text(success, R.id.tvTelVisitID));
        assertEquals("9:00 AM-9:15 AM", text(success, R.id.tv_time));
        // Nothing is started, since a corporate-paid booking skips the gateway page.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The write-calendar permission is granted first; with it, the calendar button starts an
        // ACTION_INSERT intent carrying the reminder title.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.WRITE_CALENDAR);
        success.getView().findViewById(R.id.btnCalender).performClick();
        Intent reminder = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, reminder.getAction());
        assertEquals("Digital Consultation Reminder", reminder.getStringExtra(android.provider.CalendarContract.Events.TITLE));

        success.getView().findViewById(R.id.btnBackAP).performClick();
        TeleDashboardFragment dashboard = shown(main, TeleDashboardFragment.class);
        // Two entries starting with the doctor's name and a newline are awaited, the new booking
        // beside an existing one, and one must end with 9:00 AM.
        Screens.until(() -> Screens.texts(dashboard.getView()).stream().filter(t -> t.startsWith("Dr Lim Wei\n")).count() == 2);
        assertTrue(Screens.texts(dashboard.getView()).stream().anyMatch(t -> t.startsWith("Dr Lim Wei\n") && t.endsWith("9:00 AM")));
    }

    @Test
    public void selfPayIsBookedOnlyOnceTheGatewayHasThePayment() throws Exception {
        TelePaymentOptionsFragment payment = payment();
        // Option 2 is self-pay: the full $27.25 is charged and the benefit drops to $0.00.
        payment.getView().findViewById(R.id.tv_option2).performClick();
        assertEquals("$27.25", text(payment, R.id.txt_total_amount));
        assertEquals("$0.00", text(payment, R.id.txt_corporate_benefit));
        payment.getView().findViewById(R.id.cb_term_cond).performClick();

        // Pay opens the gateway checkout page as a VIEW intent.
        payment.getView().findViewById(R.id.btn_pay).performClick();
        Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().contains("/checkout/pay/SESSION"));
        // Coming back without paying shows a not-completed alert, awaited until it is showing, and
        // leaves the booking unpaid.
        Screens.leaveAndReturn(main);
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your payment was not completed. Please try again.",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(Tele.current().appointment("AP2004").has("unpaid"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A second attempt is paid at the gateway before the app resumes, and only then does the
        // success screen appear.
        payment.getView().findViewById(R.id.btn_pay).performClick();
        Screens.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        shadowOf(main).getNextStartedActivity();
        Gateway.current().pay(Gateway.current().lastOrder());
        Screens.leaveAndReturn(main);
        shown(main, TeleCSuccessfullFragment.class);

        // The stored payment links the gateway's order id, the private option and the masked card
        // info.
        JsonObject paid = Tele.current().appointment("AP2004").getAsJsonObject("payment");
        assertEquals(Gateway.current().lastOrder(), paid.get("paymentId").getAsString());
        assertEquals("private", paid.get("paymentOption").getAsString());
        assertEquals("MASTERCARD 512345xxxxxx0008", paid.get("paymentCardInfo").getAsString());
    }

    @Test
    public void memberOverTheVisitLimitIsToldAndBooksPrivately() throws Exception {
        // Marking 12 visits used for the member's profile puts them over the visit limit before
        // the doctors load.
        Tele.current().visitsUsed("5001-uuid", 12);
        ExpandableListView list = doctors().getView().findViewById(R.id.elv_doctors);
        list.performItemClick(list.getExpandableListAdapter().getGroupView(0, false, null, list), 0, 0);
        Screens.until(() -> list.findViewById(R.id.btnSelect) != null);
        list.findViewById(R.id.btnSelect).performClick();

        // Selecting a slot then brings the mapped visit-limit message; accepting it continues to
        // the confirmation.
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(ErrorMessageMapper.getErrorMessage("patient.error.exceed.visitPerPeriod", english()),
                ((android.widget.TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        shown(main, TeleConfirmationFragment.class).getView().findViewById(R.id.fm_next).performClick();
        TelePaymentOptionsFragment payment = shown(main, TelePaymentOptionsFragment.class);
        // Over the limit there is no payment choice: the options section is GONE and the full
        // $27.25 is due.
        assertEquals(View.GONE, payment.getView().findViewById(R.id.ln_payment).getVisibility());
        assertEquals("$27.25", text(payment, R.id.txt_total_amount));
    }
}
