package com.cyvevia.aon.ui;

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
import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.ServiceAccountCredentials;
import com.google.cloud.dialogflow.v2.DetectIntentResponse;
import com.google.cloud.dialogflow.v2.SessionName;
import com.google.cloud.dialogflow.v2.SessionsClient;
import com.google.cloud.dialogflow.v2.SessionsSettings;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.settings.Settings2;
import app.settings.StreamInput;
import app.settings.Text;
import standin.server.Webchat;

/** The chat bot's service (through the app's own request messages) and live chat with an agent. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void install() throws Exception {
        Screens.install(true);
    }

    /** The bot's request as ChatBotTask makes it: the session from the bundled credentials, the typed text. */
    private DetectIntentResponse ask(String question) throws Exception {
        GoogleCredentials credentials = GoogleCredentials.fromStream(context.getResources().openRawResource(R.raw.aon_care_ad25f12e671b));
        String projectId = ((ServiceAccountCredentials) credentials).getProjectId();
        SessionsClient client = SessionsClient.create(SessionsSettings.newBuilder()
                .setCredentialsProvider(FixedCredentialsProvider.create(credentials)).build());
        StreamInput.StreamInputBuilder input = StreamInput.newBuilder();
        input.setText(Text.newBuilder().setText(question).setLanguageCode("en-US"));
        Settings2 request = Settings2.newBuilder()
                .setName(SessionName.of(projectId, UUID.randomUUID().toString()).toString())
                .setBody(input.build())
                .build();
        return client.detectIntent(request);
    }

    @Test
    public void theBotAnswersAQuestionWithItsIntentsReplyAndAnUnknownOneWithTheFallback() throws Exception {
        DetectIntentResponse claim = ask("How do I submit a claim?");
        assertEquals("Claim", claim.getQueryResult().getIntent().getDisplayName());
        assertEquals("Here is what I can help you with on claims:", claim.getQueryResult().getFulfillmentText());

        DetectIntentResponse contact = ask("I need a specialist referral");
        assertEquals("Contact", contact.getQueryResult().getIntent().getDisplayName());
        assertTrue(contact.getQueryResult().getFulfillmentText().contains("<<<CONTACT>>>"));

        DetectIntentResponse unknown = ask("What will the weather be on Mars?");
        assertEquals("Default Fallback Intent", unknown.getQueryResult().getIntent().getDisplayName());
    }

    /** Signs in and opens live chat in the main frame, as the bot does in business hours. */
    private static LiveChatFragment openLiveChat(MainActivity main) throws Exception {
        LiveChatFragment chat = new LiveChatFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frame, chat).commit();
        until(() -> conversationOpened());
        // the server's answer with the conversation reaches the screen
        Screens.runFor(500);
        return chat;
    }

    private static boolean conversationOpened() {
        try {
            Webchat.messages();
            return true;
        } catch (IllegalStateException none) {
            return false;
        }
    }

    private static void type(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.queryEditText)).setText(text);
        main.findViewById(R.id.sendBtn).performClick();
    }

    private static List<String> kept() {
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < Webchat.messages().size(); i++) {
            contents.add(Webchat.messages().get(i).getAsJsonObject().get("content").getAsString());
        }
        return contents;
    }

    private static View userRow(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rv_livechat);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Whether the row shows the view (the sending spinner or the failed mark). */
    private static boolean shows(MainActivity main, int id) {
        View row = userRow(main, 0);
        return row != null && row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void liveChatSendsAMessageTheServerKeepsAndShowsTheAgentsReply() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openLiveChat(main);

        type(main, "Is my claim approved?");
        until(() -> kept().contains("Is my claim approved?") && userRow(main, 0) != null && !shows(main, R.id.progress_msg));
        assertTrue(!shows(main, R.id.img_failed));
        assertEquals(0, Webchat.messages().get(0).getAsJsonObject().get("message_type").getAsInt());

        Webchat.agentReply("Yes, it was approved today.");
        until(() -> texts(main.findViewById(R.id.rv_livechat)).contains("Yes, it was approved today."));
        assertEquals(List.of("Is my claim approved?", "Yes, it was approved today."), kept());
    }

    @Test
    public void aMessageThatFailsShowsFailedAndATapSendsItAgain() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openLiveChat(main);

        Webchat.unavailable(true);
        type(main, "Hello?");
        until(() -> shows(main, R.id.img_failed));
        assertTrue(kept().isEmpty());

        Webchat.unavailable(false);
        userRow(main, 0).findViewById(R.id.img_failed).performClick();
        until(() -> kept().contains("Hello?") && userRow(main, 0) != null && !shows(main, R.id.img_failed) && !shows(main, R.id.progress_msg));
        assertEquals(List.of("Hello?"), kept());
    }

    @Test
    public void aFilePickedFromTheFilesIsSentWithItsBytes() throws Exception {
        MainActivity main = signIn("S1234567A", "Passw0rd!");
        openLiveChat(main);
        File receipt = new File(context.getCacheDir(), "receipt.pdf");
        byte[] bytes = "%PDF-1.4 a receipt".getBytes("UTF-8");
        Files.write(receipt.toPath(), bytes);

        main.findViewById(R.id.img_attach).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(options).clickOnItem(2);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));

        until(() -> Webchat.messages().size() == 1 && userRow(main, 0) != null && !shows(main, R.id.progress_msg));
        JsonArray attachments = Webchat.messages().get(0).getAsJsonObject().getAsJsonArray("attachments");
        JsonObject file = attachments.get(0).getAsJsonObject();
        assertEquals("file", file.get("file_type").getAsString());
        try (InputStream in = new URL(file.get("data_url").getAsString()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertTrue(texts(userRow(main, 0)).contains("receipt.pdf"));
    }
}
