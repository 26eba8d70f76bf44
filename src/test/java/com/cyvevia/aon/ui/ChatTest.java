/*
 * Runs the app's bot chat and live chat screens under Robolectric against the server that
 * Screens.install returns before each test. openBot signs in, opens contact us and taps its chat
 * button, then waits for the greeting. chat and collect read the texts shown under chatLayout, and
 * find locates one of them; tap, tapLink and type act on that layout the way a user would.
 * zoneWhere moves the JVM default time zone so that now falls inside or outside the live chat
 * window, and restoreZone resets it after each test. The live chat tests enter through
 * openLiveChat, then compare Webchat's kept messages with the rows of rv_livechat.
 */
package com.cyvevia.aon.ui;

import static org.junit.Assert.assertFalse;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cyvevia.aon.ui.View.Fragment.VisitsFragment;
import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import standin.server.Holidays;
import standin.server.StandInServer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.cyvevia.aon.ui.Screens.signIn;
import static com.cyvevia.aon.ui.Screens.texts;
import static com.cyvevia.aon.ui.Screens.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.aon.ui.View.Fragment.LiveChatFragment;
import com.cyvevia.aon.ui.View.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.Webchat;

/** The chat bot's service (through the app's own request messages) and live chat with an agent. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * The Robolectric application; used for the cache directory and the external downloads
     * directory where files are written and read.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any test calls zoneWhere; JUnit 4 builds
     * one instance per test, so restoreZone always puts back the zone that held before this test.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Set anew before each test; tests read accounts and sent OTPs from it, and one test holds its
     * monitor.
     */
    private StandInServer server;

    @Before
    public void install() throws Exception {
        server = Screens.install(true);
    }

    /** Signs in, opens contact us from the side menu and taps its chat button; the bot greets. */
    private static MainActivity openBot(String id, String password) throws Exception {
        // Signs in with the given id and password, then runs the contact-us path below on the
        // resulting activity.
        return openBot(signIn(id, password));
    }

    /**
     * Takes an already signed-in activity, so a test can restart the bot on the same screen (the
     * holiday case does this).
     */
    private static MainActivity openBot(MainActivity main) throws Exception {
        Screens.openMenuItem(main, Screens.english().getSidemenu().getContactus());
        Screens.runFor(500);
        main.findViewById(R.id.tv_chat_with_us).performClick();
        // Ready once any shown line begins with the greeting; later lines may already be present.
        until(() -> chat(main).stream().anyMatch(line -> line.startsWith("Hi! Welcome")));
        return main;
    }

    /** The shown texts of the conversation, scrolled out of sight or not. */
    private static List<String> chat(MainActivity main) {
        List<String> out = new ArrayList<>();
        // The lines come out in depth-first layout order, so the oldest message comes first.
        collect(main.findViewById(R.id.chatLayout), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A null view (no chatLayout) adds nothing; INVISIBLE and GONE views are skipped along
        // with their whole subtree, so hidden quick-menu items are not listed.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out. Buttons are TextViews, so button labels are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The last shown TextView of the conversation that matches. */
    private static TextView find(View view, java.util.function.Predicate<TextView> match) {
        // Start with the view itself when it is a visible TextView that matches; otherwise null.
        TextView last = view instanceof TextView && view.getVisibility() == View.VISIBLE && match.test((TextView) view) ? (TextView) view : null;
        // The loop condition stops at once for anything that is not a visible ViewGroup, so
        // matches under hidden groups are never returned.
        for (int i = 0; view instanceof ViewGroup && view.getVisibility() == View.VISIBLE && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), match);
            // A later child's match replaces an earlier one, so the match that comes last in
            // layout order wins; if two rows read "Claims", the lower one is returned.
            last = found != null ? found : last;
        }
        return last;
    }

    /** Taps the last quick-menu row or button with this text, as a finger would (its row's click). */
    private static void tap(MainActivity main, String text) {
        // The matching TextView often has no click listener of its own, so the loop climbs to the
        // nearest ancestor that has one, which is the row a finger would hit.
        View view = find(main.findViewById(R.id.chatLayout), t -> t.getText().toString().equals(text));
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the link with this text in the bot's last message that has it. */
    private static void tapLink(MainActivity main, String link) {
        // Only a TextView whose text is Spanned, holds at least one ClickableSpan and contains the
        // link text qualifies; the last such message is used.
        TextView message = find(main.findViewById(R.id.chatLayout), t -> t.getText() instanceof android.text.Spanned
                && ((android.text.Spanned) t.getText()).getSpans(0, t.length(), android.text.style.ClickableSpan.class).length > 0
                && t.getText().toString().contains(link));
        android.text.Spanned text = (android.text.Spanned) message.getText();
        // lastIndexOf takes the last occurrence in that message; the first ClickableSpan
        // overlapping that range is fired with the message as its widget.
        int at = text.toString().lastIndexOf(link);
        text.getSpans(at, at + link.length(), android.text.style.ClickableSpan.class)[0].onClick(message);
    }

    /**
     * Sets the query field and taps send, so the app's own empty-input check runs (three spaces
     * gives the toast).
     */
    private static void type(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.queryEditText)).setText(text);
        main.findViewById(R.id.sendBtn).performClick();
    }

    /**
     * Sets the device's time zone so that now is a weekday inside (or outside) the live chat's
     * hours, 09:00 to 17:30; false when no zone gives that (a weekend everywhere).
     */
    private static boolean zoneWhere(boolean inHours) {
        // Tries UTC offsets from -12:00 to +14:00 in 30-minute steps, 53 zones in all, and keeps
        // the first that matches.
        for (int minutes = -12 * 60; minutes <= 14 * 60; minutes += 30) {
            // The raw offset is in milliseconds; for +05:30, 330 minutes times 60,000 gives
            // 19,800,000.
            TimeZone zone = new SimpleTimeZone(minutes * 60_000, "test");
            Calendar now = Calendar.getInstance(zone);
            int day = now.get(Calendar.DAY_OF_WEEK);
            int time = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            // The window checked is 10:00 to 16:30, inclusive, on a weekday: an hour inside each
            // end of 09:00–17:30.
            boolean open = day != Calendar.SATURDAY && day != Calendar.SUNDAY && time >= 10 * 60 && time <= 16 * 60 + 30;
            // Closed means at or after 18:00, or at or before 08:00, on any day. The 26 hours of
            // offsets always reach such a time, so the closed case never returns false.
            boolean closed = time >= 18 * 60 || time <= 8 * 60;
            if (inHours ? open : closed) {
                // Calendar.getInstance and SimpleDateFormat created later with no zone use this
                // default.
                TimeZone.setDefault(zone);
                return true;
            }
        }
        return false;
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void theBotGreetsAndAnswersATypedQuestionWithItsIntentsReplyAndAnUnknownOneWithTheFallback() throws Exception {
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        type(main, "   ");
        // Blank input raises a toast rather than a message in the chat.
        assertEquals("Please enter your query!", ShadowToast.getTextOfLatestToast());

        type(main, "How do I submit a claim?");
        until(() -> chat(main).contains("Here is what I can help you with on claims:"));
        assertTrue(chat(main).contains("How do I submit a claim?"));

        type(main, "What will the weather be on Mars?");
        // The expected fallback is read from agent.json's fallback.reply, so the test follows
        // whatever that file holds.
        String fallback = StandInServer.load("agent.json").getAsJsonObject("fallback").get("reply").getAsString();
        until(() -> chat(main).contains(fallback));
        assertTrue(chat(main).contains(fallback));
    }

    @Test
    public void aMemberWithoutBenefitAccessIsShownTheSectionOfTheTopicAsked() throws Exception {
        // Both benefit access flags of the first member are set to 0 before sign-in, so the
        // session that follows sees them.
        JsonObject member = server.account("S1234567A").getAsJsonArray("memberList").get(0).getAsJsonObject();
        member.addProperty("accessBenefitGlance", 0);
        member.addProperty("accessBenefitUtilise", 0);
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        assertFalse(chat(main).contains("Policy Enquiries"));
        // Counts the existing rows first; after the answer, exactly one more row with this text
        // must appear.
        long shown = chat(main).stream().filter("Letter of Guarantee (LOG)"::equals).count();
        type(main, "letter of guarantee");
        until(() -> chat(main).contains("Here is what I can help you with on Letters of Guarantee (LOG):"));
        assertEquals(shown + 1, chat(main).stream().filter("Letter of Guarantee (LOG)"::equals).count());
    }

    @Test
    public void aQuickMenuChoiceSendsItsTextAndShowsTheAnswer() throws Exception {
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        // Counted before the tap: the tap adds the choice's title as the member's line, one more
        // occurrence.
        long shown = chat(main).stream().filter("Panel Clinic Listing"::equals).count();
        tap(main, "Panel Clinic Listing");
        until(() -> chat(main).stream().anyMatch(line -> line.contains("View Clinics")));
        // the choice's title is the member's message; the bot answers the text it stands for
        assertEquals(shown + 1, chat(main).stream().filter("Panel Clinic Listing"::equals).count());
    }

    @Test
    public void theClaimFormIsDownloadedAndOpened() throws Exception {
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        // a PDF viewer on the device
        ComponentName viewer = new ComponentName("com.example.pdf", "com.example.pdf.Viewer");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(viewer, pdf);

        // Claims opens a submenu; the short run lets it show before its child row is tapped.
        tap(main, "Claims");
        Screens.runFor(300);
        tap(main, "GHS Claim Form");
        until(() -> chat(main).stream().anyMatch(line -> line.startsWith("You can proceed to click on the GHS Claim Form")));
        tapLink(main, "GHS Claim Form");
        // The snackbar action appears once the download finishes; tapping it starts the view
        // intent checked below.
        until(() -> main.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("Member_GHS_Claim_Form.pdf", view.getData().getLastPathSegment());
        File saved = new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "AON/Member_GHS_Claim_Form.pdf");
        // ISO-8859-1 maps each byte to one char, so the header bytes compare exactly with "%PDF-".
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF-"));
    }

    @Test
    public void theClaimHistoryShortcutAsksForTheCodeAndARightCodeOpensTheVisits() throws Exception {
        // A second member, used here for the claim-history code flow.
        MainActivity main = openBot("T7654321B", "01/02/1990");
        tap(main, "Claims");
        Screens.runFor(300);
        tap(main, "Claim History");
        until(() -> chat(main).stream().anyMatch(line -> line.startsWith("To check on your claim status")));
        tapLink(main, "Claim History");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.runFor(100);
        android.app.Dialog type = ShadowDialog.getLatestDialog();
        type.findViewById(R.id.fm_request_otp).performClick();
        // Needs both a code recorded by the server and a new dialog, other than the request
        // dialog, that has the code field.
        until(() -> server.sentOtp("T7654321B") != null && ShadowDialog.getLatestDialog() != type
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_input_code) != null);
        android.app.Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.edit_input_code)).setText(server.sentOtp("T7654321B"));
        entry.findViewById(R.id.fm_send_email).performClick();
        until(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof VisitsFragment);
        // A static flag on MainActivity, set once the code is accepted.
        assertTrue(MainActivity.otpVerified);
        assertFalse(entry.isShowing());
    }

    @Test
    public void liveChatIsClosedOutsideItsHoursAndOnHolidays() throws Exception {
        // Always true, as the closed window always exists for some offset.
        assertTrue(zoneWhere(false));
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        askForAnAgent(main);
        until(() -> chat(main).stream().anyMatch(line -> line.startsWith("Our Live Chat channel is only available")));

        // Runs only when some zone is a weekday in hours. The holiday key is today's date
        // formatted in the zone just set, so it matches the device's today.
        if (zoneWhere(true)) {
            Holidays.add(new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), "A public holiday");
            // Restarts the bot on the same activity rather than signing in again.
            MainActivity again = openBot(main);
            askForAnAgent(again);
            until(() -> chat(again).stream().anyMatch(line -> line.startsWith("Our Live Chat channel is only available")));
            assertFalse(again.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof LiveChatFragment);
        }
    }

    /** Asks the bot for an agent and answers its question with Yes. */
    private static void askForAnAgent(MainActivity main) throws Exception {
        // The bot must ask its yes/no question before the Yes link exists to tap.
        type(main, "chat with an agent");
        until(() -> chat(main).stream().anyMatch(line -> line.startsWith("Would you like to chat with one of our agents?")));
        tapLink(main, "Yes");
        // Runs for 2100 ms after Yes, so the app's reaction has time to show before callers check.
        Screens.runFor(2100);
    }

    /**
     * Opens live chat as the bot does: asked for an agent in business hours (the device's zone set
     * so that now is in them). Where no zone gives a weekday in hours (a weekend), it opens
     * LiveChatFragment the way the bot does after that check.
     */
    private static LiveChatFragment openLiveChat(MainActivity main) throws Exception {
        // In hours, the bot's own path opens the fragment; otherwise it is committed directly into
        // the frame.
        if (zoneWhere(true)) {
            askForAnAgent(main);
            until(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof LiveChatFragment);
        } else {
            main.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new LiveChatFragment()).commit();
        }
        LiveChatFragment chat = (LiveChatFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        // Waits until Webchat has a conversation, detected by messages() no longer throwing.
        until(() -> conversationOpened());
        // the server's answer with the conversation reaches the screen
        Screens.runFor(500);
        return chat;
    }

    @Test
    public void liveChatLeftBeforeItsConversationOpensStopsAskingForMessages() throws Exception {
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        LiveChatFragment chat = new LiveChatFragment();
        // The fragment is shown and then replaced by contact us while this thread holds the
        // server's monitor, and the wait for the conversation comes only after the block, so the
        // screen is left first.
        synchronized (server) {
            main.getSupportFragmentManager().beginTransaction().replace(R.id.frame, chat).commit();
            Screens.runFor(300);
            Screens.openMenuItem(main, Screens.english().getSidemenu().getContactus());
            Screens.runFor(300);
        }
        until(() -> conversationOpened());
        Screens.runFor(500);
        // Reads LiveChatFragment's private fields handler and refresh by name; renaming either
        // breaks this test.
        android.os.Handler handler = ReflectionHelpers.getField(chat, "handler");
        // No refresh may still be queued on the handler after the fragment is gone.
        assertFalse(handler.hasCallbacks(ReflectionHelpers.getField(chat, "refresh")));
    }

    private static boolean conversationOpened() {
        try {
            // Throws IllegalStateException while there is no conversation; that is the only thing
            // this probe catches.
            Webchat.messages();
            return true;
        } catch (IllegalStateException none) {
            return false;
        }
    }

    private static List<String> kept() {
        List<String> contents = new ArrayList<>();
        // Each kept message's content, in server order.
        for (int i = 0; i < Webchat.messages().size(); i++) {
            contents.add(Webchat.messages().get(i).getAsJsonObject().get("content").getAsString());
        }
        return contents;
    }

    private static View userRow(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rv_livechat);
        // Null when no row is bound at that position, for example before the list lays it out.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Whether the row shows the view (the sending spinner or the failed mark). */
    private static boolean shows(MainActivity main, int id) {
        // Always row 0, the first message; these tests send one message each, so it is the
        // member's.
        View row = userRow(main, 0);
        // False when the row is not bound, so callers can poll before it exists.
        return row != null && row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void liveChatSendsAMessageTheServerKeepsAndShowsTheAgentsReply() throws Exception {
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        openLiveChat(main);

        type(main, "Is my claim approved?");
        // Sent means the server kept the text, row 0 exists and its sending spinner is gone.
        until(() -> kept().contains("Is my claim approved?") && userRow(main, 0) != null && !shows(main, R.id.progress_msg));
        assertTrue(!shows(main, R.id.img_failed));
        // The member's own message has message_type 0.
        assertEquals(0, Webchat.messages().get(0).getAsJsonObject().get("message_type").getAsInt());

        Webchat.agentReply("Yes, it was approved today.");
        until(() -> texts(main.findViewById(R.id.rv_livechat)).contains("Yes, it was approved today."));
        // The member's message comes first and the agent's reply second.
        assertEquals(List.of("Is my claim approved?", "Yes, it was approved today."), kept());
    }

    @Test
    public void aMessageThatFailsShowsFailedAndATapSendsItAgain() throws Exception {
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        openLiveChat(main);

        // While unavailable, the send fails and nothing is kept.
        Webchat.unavailable(true);
        type(main, "Hello?");
        until(() -> shows(main, R.id.img_failed));
        assertTrue(kept().isEmpty());

        Webchat.unavailable(false);
        // The failed mark is the resend control; a tap sends the same text again.
        userRow(main, 0).findViewById(R.id.img_failed).performClick();
        // After the resend, the server must keep the text once, and the row must show neither the
        // failed mark nor the spinner.
        until(() -> kept().contains("Hello?") && userRow(main, 0) != null && !shows(main, R.id.img_failed) && !shows(main, R.id.progress_msg));
        assertEquals(List.of("Hello?"), kept());
    }

    @Test
    public void aFilePickedFromTheFilesIsSentWithItsBytes() throws Exception {
        MainActivity main = openBot("S1234567A", "Passw0rd!");
        openLiveChat(main);
        File receipt = new File(context.getCacheDir(), "receipt.pdf");
        // Bytes written to the cache, compared byte for byte with what the server received.
        byte[] bytes = "%PDF-1.4 a receipt".getBytes("UTF-8");
        Files.write(receipt.toPath(), bytes);

        main.findViewById(R.id.img_attach).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // The third option of the attach dialog opens the file picker.
        shadowOf(options).clickOnItem(2);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // Hands back a file: URI for the receipt as the picker's result.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));

        until(() -> Webchat.messages().size() == 1 && userRow(main, 0) != null && !shows(main, R.id.progress_msg));
        JsonArray attachments = Webchat.messages().get(0).getAsJsonObject().getAsJsonArray("attachments");
        JsonObject file = attachments.get(0).getAsJsonObject();
        assertEquals("file", file.get("file_type").getAsString());
        // The attachment's data_url is opened as a URL and must yield the original bytes.
        try (InputStream in = new URL(file.get("data_url").getAsString()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertTrue(texts(userRow(main, 0)).contains("receipt.pdf"));
    }
}
