/*
 * Shows a live chat conversation in a RecyclerView with two kinds of row, picked per message:
 * messages whose type is "outgoing" get the agent layout and all others get the user layout.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all rely on the same two constants, and
 * the bind step casts the holder by type, so the three must stay in step. Each row shows a file
 * name, an image or plain text, and a timestamp taken from created_at as epoch seconds or as a
 * date string. The adapter keeps the list reference it was given, so addMessage and updateMessage
 * change that list and then redraw, with an optional scroll to the end.
 */
package com.cyvevia.aon.ui.Data;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.LiveChatMessage;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.math.NumberUtils;

public class LiveChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder treat
     * any value other than VIEW_AGENT as the user row.
     */
    private static final int VIEW_USER = 0;
    private static final int VIEW_AGENT = 1;

    List<LiveChatMessage> messages;
    RecyclerView recyclerView;
    /**
     * Pixel cap passed to setMaxWidth on the text view of user rows only; agent rows never read
     * it.
     */
    int maxMessageWidth;
    /**
     * Called from the failure icon's click handler in user rows after the message is reset to
     * state 0. It is invoked without a null check, so it must be set whenever that icon can be
     * tapped.
     */
    OnResendListener resendListener;
    /**
     * Receives taps on file and image content in agent rows; user rows open their own dialogs
     * instead.
     */
    OnItemClickListener itemClickListener;

    public interface OnResendListener {
        void onResend(LiveChatMessage message);
    }

    public interface OnItemClickListener {
        void onItemClick(LiveChatMessage message);
    }

    public LiveChatMessageAdapter(List<LiveChatMessage> messages, RecyclerView recyclerView, int maxMessageWidth, OnResendListener resendListener, OnItemClickListener itemClickListener) {
        this.messages = messages;
        this.recyclerView = recyclerView;
        this.maxMessageWidth = maxMessageWidth;
        this.resendListener = resendListener;
        this.itemClickListener = itemClickListener;
    }

    /**
     * This method returns which message view layout should be used, based on what the
     * message_type value is specified on the message object
     */
    private int getMessageViewType(LiveChatMessage message) {
        // The match ignores case, so "OUTGOING" also selects the agent row. A null message_type
        // throws here.
        if (message.getMessage_type().equalsIgnoreCase("outgoing")) {
            return VIEW_AGENT;
        } else {
            return VIEW_USER;
        }
    }

    public String formatTime(long timeStamp) {
        // created_at is read as seconds since the epoch and scaled to milliseconds, so 1700000000
        // becomes 1700000000000 before formatting.
        Date date = new Date(timeStamp * 1000);
        // Uses the device locale and default time zone, with a 12-hour clock and AM/PM marker. A
        // new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd hh:mm a",Locale.getDefault());
        return sdf.format(date);
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getMessageViewType(messages.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast depends on onCreateViewHolder having built an AgentMessageHolder for VIEW_AGENT
        // and a UserMessageHolder for every other type.
        if (holder.getItemViewType() == VIEW_AGENT) {
            ((AgentMessageHolder) holder).bindMessage(messages.get(position));
        } else {
            ((UserMessageHolder) holder).bindMessage(messages.get(position));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_AGENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_livechat_agent_layout, parent, false);
            return new AgentMessageHolder(view);
        }

        // Any type other than VIEW_AGENT, VIEW_USER included, inflates the user row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_livechat_user_layout, parent, false);
        return new UserMessageHolder(view);
    }

    public void scrollToBottom() {
        if (recyclerView == null) return;
        // The item count is read when the posted runnable runs, not when it is posted, so items
        // added in between are included in the scroll target.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                recyclerView.scrollToPosition(getItemCount() - 1);
            }
        });
    }

    /**
     * Row for messages that are not outgoing. Besides content and timestamp, it shows send state
     * with a progress bar and a failure icon that starts a resend.
     */
    public class UserMessageHolder extends RecyclerView.ViewHolder {

        TextView chatMsg;

        TextView chatTimeStamp;

        ImageView img_avatar;

        TextView chatFile;

        ImageView chatImage;

        ProgressBar progress_msg;

        ImageView img_failed;

        public UserMessageHolder(View itemView) {
            super(itemView);
            // Fills the view fields through the matching _ViewBinding class. The returned Unbinder
            // is not kept, so the fields stay set for the life of the holder.
            ButterKnife.bind(this, itemView);
        }

        void bindMessage(LiveChatMessage message) {
            // Holders are recycled, so all three content views start hidden and each branch below
            // shows only the one that applies. A message with a null file type shows none of them.
            chatMsg.setMaxWidth(maxMessageWidth);
            chatFile.setVisibility(View.GONE);
            chatImage.setVisibility(View.GONE);
            chatMsg.setVisibility(View.GONE);

            if (message.getFileType() != null) {
                if (message.getFileType().equals("file")) {
                    if (message.getDataUrl() != null && !message.getDataUrl().isEmpty()) {
                        File file = new File(message.getDataUrl());

                        String fileName = file.getName();
                        chatFile.setVisibility(View.VISIBLE);
                        chatFile.setText(fileName);

                        chatFile.setOnClickListener(v -> {
                            AppUiUtils.showPdfDialog(itemView.getContext(), Uri.fromFile(file));
                        });
                    }
                } else if (message.getFileType().equals("image")) {
                    if (message.getDataUrl() != null && !message.getDataUrl().isEmpty()) {
                        chatImage.setVisibility(View.VISIBLE);

                        // dataUrl is parsed into a Uri before loading, and the placeholder
                        // drawable shows until Picasso finishes.
                        Picasso.get()
                                .load(Uri.parse(message.getDataUrl()))
                                .placeholder(R.drawable.aon_care_chatbox_aoncare_avatar)
                                .into(chatImage);

                        chatImage.setOnClickListener(v -> {
                            // The address is HTML-escaped before it goes into the src attribute,
                            // so quotes or angle brackets in it cannot end the attribute early.
                            String html = "<html><head></head><body><img src=\"" + TextUtils.htmlEncode(message.getDataUrl()) + "\"></body></html>";
                            AppUiUtils.showHtmlDialog(itemView.getContext(), html);
                        });
                    }
                } else {
                    // Any other non-null file type is shown as text content.
                    chatMsg.setVisibility(View.VISIBLE);
                    chatMsg.setText(message.getContent());
                }
            }


            // Send state drives the two indicators: 0 shows the spinner, 1 hides both, and 2 shows
            // the failure icon. Any other value leaves them as a recycled row had them.
            if (message.getSentState() == 0) {
                progress_msg.setVisibility(View.VISIBLE);
                img_failed.setVisibility(View.GONE);
            } else if (message.getSentState() == 1) {
                progress_msg.setVisibility(View.GONE);
                img_failed.setVisibility(View.GONE);
            } else if (message.getSentState() == 2) {
                progress_msg.setVisibility(View.GONE);
                img_failed.setVisibility(View.VISIBLE);
            }
            // A tap sets the state back to 0 and redraws, so the spinner replaces the icon before
            // the resend listener runs. The listener is attached on every bind, even when the icon
            // is hidden.
            img_failed.setOnClickListener(view -> {
                message.setSent(0);
                LiveChatMessageAdapter.this.notifyDataSetChanged();
                resendListener.onResend(message);
            });
            // created_at must be non-null here. A numeric value is formatted as epoch seconds; any
            // other text is shown as it is, whereas agent rows try to parse it as a UTC timestamp.
            if (!message.getCreated_at().isEmpty()) {
                String date = message.getCreated_at();
                if (NumberUtils.isNumber(message.getCreated_at())) {
                    String d = formatTime(Long.parseLong(message.getCreated_at()));
                    chatTimeStamp.setText(d);
                    chatTimeStamp.setVisibility(View.VISIBLE);
                } else {
                    chatTimeStamp.setText(date);
                    chatTimeStamp.setVisibility(View.VISIBLE);
                }
            } else {
                chatTimeStamp.setVisibility(View.GONE);
            }
            img_avatar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row for outgoing messages. File and image taps go to itemClickListener, and the avatar is
     * loaded from avatar_url when one is present.
     */
    public class AgentMessageHolder extends RecyclerView.ViewHolder {

        TextView chatMsg;

        TextView chatTimeStamp;

        ImageView img_avatar;

        TextView chatFile;

        ImageView chatImage;

        public AgentMessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindMessage(LiveChatMessage message) {
            // The timestamp is worked out first. Numeric created_at is treated as epoch seconds;
            // any other value is parsed as a UTC string with millisecond precision, and if parsing
            // fails the raw text is kept.
            String date = message.getCreated_at();

            if (!NumberUtils.isNumber(message.getCreated_at())) {
                date = convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd hh:mm a", message.getCreated_at());
            } else{
              date =  formatTime(Long.parseLong(message.getCreated_at()));
            }
            chatFile.setVisibility(View.GONE);
            chatImage.setVisibility(View.GONE);
            chatMsg.setVisibility(View.GONE);

            if (message.getFileType() != null) {
                if (message.getFileType().equals("file")) {
                    if (message.getDataUrl() != null && !message.getDataUrl().isEmpty()) {
                        // Unlike in user rows, dataUrl is a URL here, and URLUtil.guessFileName
                        // derives the name shown from it with no content disposition or MIME type.
                        String fileName = URLUtil.guessFileName(message.getDataUrl(), null, null);
                        chatFile.setVisibility(View.VISIBLE);
                        chatFile.setText(fileName);

                        chatFile.setOnClickListener(v -> {
                            itemClickListener.onItemClick(message);
                        });
                    }
                } else if (message.getFileType().equals("image")) {
                    if (message.getDataUrl() != null && !message.getDataUrl().isEmpty()) {
                        chatImage.setVisibility(View.VISIBLE);

                        // The URL string is passed to Picasso as it is, not through Uri.parse as
                        // in user rows.
                        Picasso.get()
                                .load(message.getDataUrl())
                                .placeholder(R.drawable.aon_care_chatbox_aoncare_avatar)
                                .into(chatImage);

                        chatImage.setOnClickListener(v -> {
                            itemClickListener.onItemClick(message);
                        });
                    }
                } else {
                    chatMsg.setVisibility(View.VISIBLE);
                    chatMsg.setText(message.getContent());
                }
            }

            // With an empty timestamp the text view still gets the content, even for file and
            // image messages, but it stays hidden unless the message was plain text.
            if (!date.isEmpty()) {
                chatTimeStamp.setVisibility(View.VISIBLE);
                chatTimeStamp.setText(date);
            } else {
                chatMsg.setText(message.getContent());
                chatTimeStamp.setVisibility(View.GONE);
            }
            img_avatar.setVisibility(View.VISIBLE);
            // Without an avatar_url no load is started, so the image view is not reset here.
            if (message.getAvatar_url() != null && !message.getAvatar_url().isEmpty()) {
                Picasso.get()
                        .load(message.getAvatar_url())
                        .placeholder(R.drawable.aon_care_chatbox_aoncare_avatar)
                        .into(img_avatar);

            }
        }
    }

    /**
     * Parses inputDate as UTC using inputFormat and writes it with outputFormat in the device time
     * zone. Both formatters use the default locale. On a ParseException the input string is
     * returned unchanged.
     */
    public static String convertDateFormat(String inputFormat, String outputFormat, String inputDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat outformat = new SimpleDateFormat(outputFormat);
        outformat.setTimeZone(TimeZone.getDefault());
        String date = inputDate;
        try {
            Date d = sdf.parse(inputDate);
            date = outformat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * A message already in the list, as judged by LiveChatMessage.equals, is not added again, but
     * the notify calls and the scroll to the end still run.
     */
    public void addMessage(LiveChatMessage message) {
        if (!messages.contains(message)) {
            messages.add(message);
        }
        notifyItemRangeInserted(messages.size() + 1, 1);
        refreshList(true);
    }

    /**
     * Redraws every row, and when autoScroll is true also queues a scroll to the last item.
     */
    public void refreshList(boolean autoScroll) {
        notifyDataSetChanged();
        if (autoScroll) {
            scrollToBottom();
        }
    }

    public void updateMessage(int index, LiveChatMessage newMessage) {
        // An index of -1 is ignored, so a caller can pass an indexOf result directly. Any other
        // out-of-range index throws from List.set.
        if (index != -1) {
            messages.set(index, newMessage);
            notifyDataSetChanged();
        }
    }
}
