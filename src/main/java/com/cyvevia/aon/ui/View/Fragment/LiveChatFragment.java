/*
 * Runs the member's live chat screen. onCreateView binds the views, builds the list adapter, wires
 * the send and attach actions and then calls openContact. The network steps are chained through
 * Retrofit callbacks: openContact, then findContact when needed, then openConversation, which
 * stores conversationId and starts the refresh loop. conversationId stays -1 until that chain
 * succeeds, so onResume starts polling only once a conversation exists, and onPause stops it.
 * Messages the member sends and messages loaded from the server share one list and the shownIds
 * set, which keeps any server message from being added twice.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.aon.ui.Data.LiveChatMessageAdapter;
import com.cyvevia.aon.ui.Model.AdditionalAttrObj;
import com.cyvevia.aon.ui.Model.AttachmentObj;
import com.cyvevia.aon.ui.Model.CustomAttributes;
import com.cyvevia.aon.ui.Model.GetLiveChatContactResponse;
import com.cyvevia.aon.ui.Model.GetLiveChatMessageResponse;
import com.cyvevia.aon.ui.Model.LiveChatContactObj;
import com.cyvevia.aon.ui.Model.LiveChatContactResponse;
import com.cyvevia.aon.ui.Model.LiveChatConversationObj;
import com.cyvevia.aon.ui.Model.LiveChatConversationsResponse;
import com.cyvevia.aon.ui.Model.LiveChatMessage;
import com.cyvevia.aon.ui.Model.LiveChatMessageResponse;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.FileUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live chat with an agent, opened by the chat bot in business hours. It finds the member's
 * contact in the web chat's inbox (creating it, or when its e-mail or phone is already taken,
 * looking it up page by page), opens a conversation for it, shows the conversation's messages and
 * looks for the agent's new ones every few seconds while it is shown. Text and files (a photo
 * from the camera, a picture from the gallery, a document) are sent as "incoming" messages; each
 * shows sending, then sent or failed, and a tap on a failed one sends it again.
 */
public class LiveChatFragment extends Fragment {

    /**
     * REQUEST_CAMERA_PERMISSION comes back in onRequestPermissionsResult, and the three picker
     * codes come back in onActivityResult. REQUEST_CAMERA is also passed as the chooser row index
     * when the camera is tried again after permission is granted.
     */
    static final int REQUEST_CAMERA_PERMISSION = 100;
    static final int REQUEST_CAMERA = 0;
    static final int REQUEST_GALLERY = 1;
    static final int REQUEST_FILE = 2;
    /** The web chat's inbox for the app and the API token it is reached with (set for a deployment). */
    private static final String INBOX_ID = "1";
    private static final String API_ACCESS_TOKEN = "YOUR_WEBCHAT_API_ACCESS_TOKEN";
    /**
     * Delay in milliseconds before the first poll after onResume, and between one poll and the
     * next.
     */
    private static final int REFRESH_MS = 5000;

    RecyclerView rv_livechat;
    EditText queryEditText;
    ImageView sendBtn;
    ImageButton img_attach;
    ConstraintLayout layout_main;

    /**
     * The only permission asked for before taking a photo. onRequestPermissionsResult reads just
     * the first result, which matches this single entry.
     */
    final String[] cameraPermissions = {Manifest.permission.CAMERA};
    Uri cameraImageUri;
    /**
     * Set by createImageFile and read in onActivityResult, so the photo's file is still known when
     * the camera returns its result.
     */
    private File cameraImageFile;

    private Unbinder unbinder;
    private ApiService api;
    /**
     * -1 means no conversation exists yet. openConversation replaces it with the server's id.
     */
    private int conversationId = -1;
    /**
     * The list handed to the adapter, holding both sent and loaded messages.
     */
    private final List<LiveChatMessage> messages = new ArrayList<>();
    /**
     * Server ids already on screen, both from polls and from sent messages the server confirmed.
     * Set.add returns false for an id seen before, which marks it as a repeat.
     */
    private final Set<Integer> shownIds = new HashSet<>();
    private LiveChatMessageAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Polls once and then posts itself again, so a single run starts a chain that repeats every
     * REFRESH_MS until removeCallbacks stops it.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadMessages();
            handler.postDelayed(this, REFRESH_MS);
        }
    };

    public LiveChatFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_livechat, parent, false);
        unbinder = ButterKnife.bind(this, view);
        MainActivity.currentFragment = this;
        if (getActivity() instanceof MainActivity) {
            MainActivity main = (MainActivity) getActivity();
            main.setTitleText("Live Chat");
            // Back to the bot: the arrow in place of the bot's Close.
            ((ImageView) main.findViewById(R.id.img_back)).setImageResource(R.drawable.ic_back);
            main.findViewById(R.id.img_back).setOnClickListener(v -> main.getOnBackPressedDispatcher().onBackPressed());
        }
        api = ApiClientFactory.getWebchatRetrofit().create(ApiService.class);

        // Width limit for message bubbles: a screen 1080 pixels wide gives 1080 * 2 / 3 = 720.
        // Multiplying before dividing keeps integer division from losing more than one pixel.
        int width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        // send is handed over for the tap that resends a failed message, and openAttachment for
        // taps on an attachment.
        adapter = new LiveChatMessageAdapter(messages, rv_livechat, width, this::send, this::openAttachment);
        rv_livechat.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_livechat.setAdapter(adapter);

        sendBtn.setOnClickListener(v -> {
            String text = queryEditText.getText().toString();
            // Only text that is blank after trimming is rejected; the text actually sent keeps its
            // spaces.
            if (text.trim().isEmpty()) {
                Toast.makeText(getActivity(), "Please enter your message!", Toast.LENGTH_LONG).show();
                return;
            }
            queryEditText.setText("");
            // A new message starts with status 0 (sending) and a null data URL, so send takes the
            // text path.
            LiveChatMessage message = new LiveChatMessage(text, "incoming", false, "text", null, "", "", "text", null, 0);
            adapter.addMessage(message);
            send(message);
        });
        img_attach.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setTitle("Send a file")
                .setItems(new String[]{"Camera", "Gallery", "File"}, new LiveChatAttachmentListener(this))
                .show());
        openContact();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversationId != -1) {
            // The first poll after coming back waits REFRESH_MS. The loop starts only once a
            // conversation exists.
            handler.postDelayed(refresh, REFRESH_MS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the loop while the screen is hidden. A request already in flight still delivers
        // its callback.
        handler.removeCallbacks(refresh);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(refresh);
        unbinder.unbind();
    }

    /** Creates the member's contact in the inbox, or finds it when the server has it already. */
    private void openContact() {
        List<MemberList> members = RealmManager.getInstance().getMembers();
        // The member is the one at the index saved under "position". An index outside the stored
        // member list throws.
        MemberList member = members.get(SharedPrefs.getInt(getActivity(), "position"));
        String email = member.getMemberEmailAddr();
        String phone = member.getMemberPhoneNo();
        // When users are stored, the e-mail and phone of the last user in the list replace the
        // member's.
        for (MobileUser user : RealmManager.getInstance().getUsers()) {
            email = user.getEmailAddr();
            phone = user.getMobileNo();
        }
        String loginId = SharedPrefs.getString(getActivity(), "prov");
        LiveChatContactObj contact = new LiveChatContactObj(INBOX_ID, member.getMemberName(), email, phone,
                new AdditionalAttrObj(), new CustomAttributes(loginId, null));
        // Effectively final copies for the callback below, since email and phone are reassigned in
        // the loop.
        String mail = email;
        String mobile = phone;
        api.createLiveChatContact(contact, API_ACCESS_TOKEN).enqueue(new Callback<LiveChatContactResponse>() {
            @Override
            public void onResponse(Call<LiveChatContactResponse> call, Response<LiveChatContactResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // On success, the new contact's inbox source id is used to open the
                    // conversation.
                    openConversation(response.body().getPayload().getContact_inbox().getSource_id());
                } else if (response.code() == 422) {
                    findContact(1, mail, mobile);
                } else {
                    failed();
                }
            }

            @Override
            public void onFailure(Call<LiveChatContactResponse> call, Throwable t) {
                failed();
            }
        });
    }

    /** Looks for the contact with the member's e-mail or phone, one page of contacts at a time. */
    private void findContact(int page, String email, String phone) {
        api.getLiveChatContacts(page, API_ACCESS_TOKEN).enqueue(new Callback<GetLiveChatContactResponse>() {
            @Override
            public void onResponse(Call<GetLiveChatContactResponse> call, Response<GetLiveChatContactResponse> response) {
                // An empty page ends the search, because the contacts have run out without a
                // match; the member is told the chat is unavailable.
                if (!response.isSuccessful() || response.body() == null || response.body().getPayload().isEmpty()) {
                    failed();
                    return;
                }
                for (GetLiveChatContactResponse.PayloadObj contact : response.body().getPayload()) {
                    if (same(contact.getEmail(), email) || same(contact.getPhone_number(), phone)) {
                        // The first inbox of the first matching contact is used. A matching
                        // contact with no inboxes is skipped, and the loop goes on to the next
                        // contact.
                        for (LiveChatContactResponse.PayloadContactObj.ContactInboxObj inbox : contact.getContact_inboxes()) {
                            openConversation(inbox.getSource_id());
                            return;
                        }
                    }
                }
                // No match on this page, so the next page is requested, one request at a time. A
                // match on page 3 therefore costs three list calls.
                findContact(page + 1, email, phone);
            }

            @Override
            public void onFailure(Call<GetLiveChatContactResponse> call, Throwable t) {
                failed();
            }
        });
    }

    private static boolean same(String a, String b) {
        // A null or empty value on the contact's side never matches, so two contacts that both
        // lack an e-mail are not treated as the same. A null b also gives false.
        return a != null && !a.isEmpty() && a.equalsIgnoreCase(b);
    }

    private void openConversation(String sourceId) {
        api.createLiveChatConversation(new LiveChatConversationObj(sourceId, new AdditionalAttrObj()), API_ACCESS_TOKEN)
                .enqueue(new Callback<LiveChatConversationsResponse>() {
                    @Override
                    public void onResponse(Call<LiveChatConversationsResponse> call, Response<LiveChatConversationsResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            conversationId = response.body().getId();
                            // Clears any run already queued, so that starting the loop here leaves
                            // only one chain running.
                            handler.removeCallbacks(refresh);
                            // Left already: onResume starts the refresh when the screen is back.
                            if (isResumed()) refresh.run();
                        } else {
                            failed();
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveChatConversationsResponse> call, Throwable t) {
                        failed();
                    }
                });
    }

    private void failed() {
        // A callback may arrive after the fragment has left its activity; the toast is skipped
        // then.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Live chat is not available now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    /** Adds the conversation's messages not shown yet (the agent's replies and earlier ones). */
    private void loadMessages() {
        api.getLiveChatMessages(conversationId, null, API_ACCESS_TOKEN).enqueue(new Callback<GetLiveChatMessageResponse>() {
            @Override
            public void onResponse(Call<GetLiveChatMessageResponse> call, Response<GetLiveChatMessageResponse> response) {
                // A failed poll is dropped, and onFailure does nothing either; the next scheduled
                // run simply tries again.
                if (!response.isSuccessful() || response.body() == null || adapter == null) {
                    return;
                }
                for (GetLiveChatMessageResponse.PayloadObj item : response.body().getPayload()) {
                    // message_type 0 is the member's, 1 the agent's; 2 and 3 are activity notes.
                    if (item.getMessage_type() > 1 || !shownIds.add(item.getId())) {
                        continue;
                    }
                    String fileType = "text";
                    String dataUrl = null;
                    // Only the first attachment of a message is shown; a message without one stays
                    // "text" with a null URL.
                    if (item.getAttachments() != null && !item.getAttachments().isEmpty()) {
                        AttachmentObj attachment = item.getAttachments().get(0);
                        fileType = attachment.getFile_type();
                        dataUrl = attachment.getData_url();
                    }
                    String avatar = item.getSender() == null ? "" : item.getSender().getThumbnail();
                    // Type 1 is added as "outgoing" and type 0 as "incoming". Loaded messages get
                    // status 1, since the server already holds them.
                    adapter.addMessage(new LiveChatMessage(item.getContent(), item.getMessage_type() == 1 ? "outgoing" : "incoming",
                            item.isPrivate_val(), item.getContent_type(), item.getContent_attributes(),
                            String.valueOf(item.getCreated_at()), avatar, fileType, dataUrl, 1));
                }
            }

            @Override
            public void onFailure(Call<GetLiveChatMessageResponse> call, Throwable t) {
            }
        });
    }

    /** Sends a message (again, for a failed one): sending until the server answers, then sent or failed. */
    void send(LiveChatMessage message) {
        // Status 0 is set and the list refreshed before the call, so the sending state shows at
        // once. A retry of a failed message takes the same path.
        message.setSent(0);
        adapter.refreshList(true);
        Call<LiveChatMessageResponse> call;
        // A null data URL means plain text. Otherwise the data URL is the local file path set in
        // onActivityResult, sent as the attachments[] part together with the content.
        if (message.getDataUrl() == null) {
            call = api.sendLiveChatMessage(conversationId, API_ACCESS_TOKEN,
                    ApiClientFactory.createTextBody(message.getContent()), ApiClientFactory.createTextBody("incoming"));
        } else {
            call = api.sendLiveChatMessageWithAttachment(conversationId, API_ACCESS_TOKEN,
                    ApiClientFactory.createTextBody(message.getContent()), ApiClientFactory.createTextBody("incoming"),
                    ApiClientFactory.createFilePartFromPath("attachments[]", message.getDataUrl(), getContext()));
        }
        call.enqueue(new Callback<LiveChatMessageResponse>() {
            @Override
            public void onResponse(Call<LiveChatMessageResponse> call, Response<LiveChatMessageResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The server's id is recorded so the next poll doesn't add this message a
                    // second time.
                    shownIds.add(response.body().getId());
                    message.setCreated_at(response.body().getCreated_at());
                    message.setSent(1);
                } else {
                    // Any answer that is not a success marks the message failed (2), the state a
                    // tap sends again.
                    message.setSent(2);
                }
                adapter.refreshList(true);
            }

            @Override
            public void onFailure(Call<LiveChatMessageResponse> call, Throwable t) {
                message.setSent(2);
                adapter.refreshList(true);
            }
        });
    }

    /** The agent's file or picture opens in whatever views its address. */
    private void openAttachment(LiveChatMessage message) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getDataUrl()));
        // Checks first that some installed app can open the address.
        if (view.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(view);
        } else if ("image".equals(message.getFileType())) {
            AppUiUtils.showHtmlDialog(getContext(), "<html><body><img src=\"" + android.text.TextUtils.htmlEncode(message.getDataUrl()) + "\"></body></html>");
        }
    }

    /** A file in the app's cache for the camera to write its photo to. */
    File createImageFile(Context context) {
        try {
            // A new unique file in the app's cache directory, named with the livechat_ prefix and
            // the .jpg suffix.
            cameraImageFile = File.createTempFile("livechat_", ".jpg", context.getCacheDir());
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so a caller gets either a file or an
            // exception, never null.
            throw new IllegalStateException(e);
        }
        return cameraImageFile;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted camera permission goes on: the chooser's camera row is run again with no
        // dialog, REQUEST_CAMERA being that row's index.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new LiveChatAttachmentListener(this).onClick(null, REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled photo or pick sends nothing.
        if (resultCode != android.app.Activity.RESULT_OK) {
            return;
        }
        File file = null;
        String fileType = "file";
        // The camera result brings no data of its own; the photo is in the file created before the
        // camera started.
        if (requestCode == REQUEST_CAMERA && cameraImageFile != null) {
            file = cameraImageFile;
            fileType = "image";
        } else if ((requestCode == REQUEST_GALLERY || requestCode == REQUEST_FILE) && data != null && data.getData() != null) {
            file = FileUtils.getFile(getContext(), data.getData());
            String type = requireContext().getContentResolver().getType(data.getData());
            // A gallery pick always counts as an image. For a picked file the MIME type decides:
            // image/png gives "image", application/pdf gives "file".
            fileType = requestCode == REQUEST_GALLERY || (type != null && type.startsWith("image/")) ? "image" : "file";
        }
        // Nothing is sent when FileUtils gave no file, or when the request code was none of these.
        if (file == null) {
            return;
        }
        // Empty content, with the file's absolute path as the data URL, so send takes the
        // attachment path.
        LiveChatMessage message = new LiveChatMessage("", "incoming", false, "text", null, "", "", fileType, file.getAbsolutePath(), 0);
        adapter.addMessage(message);
        send(message);
    }
}
