/*
 * Shows one notification handed over by start() as a parcelable extra, with a source label that
 * serves both as the toolbar title and as the choice between two read endpoints. onCreate loads
 * the current language, fills the views, and works out news versus claims by comparing the source
 * with that language's news title. An unread notification triggers markRead, which enqueues the
 * request and, only on a successful response, sets a static flag on the news or claims fragment.
 * Those static flags are the only state shared with the list screens.
 */
package com.cyvevia.aon.ui.View;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.Notification;
import com.cyvevia.aon.ui.Model.NotificationReadReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.ClaimsUpdateNotificationsFragment;
import com.cyvevia.aon.ui.View.Fragment.NewsNotificationFragment;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One notification of the news or claim-update list (source: that list's title): its title, date
 * and message. An unread one is marked read on the server of its list, and that list reloads on
 * return so it shows it read.
 */
public class NotificationDetailActivity extends AppCompatActivity {

    private static final String EXTRA_NOTIFICATION = "notification";
    private static final String EXTRA_SOURCE = "source";

    Toolbar toolbar;
    ImageView img_back;
    TextView txt_title;
    TextView tv_noti_title;
    TextView tv_noti_datetime;
    TextView tv_noti_msg;

    /**
     * The source must be the exact label the list screen shows in the current language: onCreate
     * compares it with the news title, so any other string, even the news title in another
     * language, is handled as a claims notification.
     */
    public static void start(Context context, Notification notification, String source) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION, notification);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        // Binding runs after setContentView so that the inflated layout is there to bind against.
        ButterKnife.bind(this);
        LanguageRetunObj language = AppUiUtils.loadLanguage(this, SharedPrefs.getString(this, "LanguagePrefKey"));
        Notification notification = getIntent().getParcelableExtra(EXTRA_NOTIFICATION);
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        // equals is called on the language's title, so a null source gives false and takes the
        // claims path instead of throwing.
        boolean news = language.getNotificationPage().getTitle_news().equals(source);

        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(v -> finish());
        txt_title.setText(source);
        tv_noti_title.setText(notification.getTitle());
        tv_noti_datetime.setText(notification.getDateString());
        tv_noti_msg.setText(notification.getMessage());
        // A null or empty read_at means unread; a notification that is already read sends no
        // request at all.
        if (notification.getRead_at() == null || notification.getRead_at().isEmpty()) {
            markRead(notification, news);
        }
    }

    private void markRead(Notification notification, boolean news) {
        // News and claim updates have separate read endpoints, each with the notification's id in
        // the path.
        String url = news ? "https://msg.notifications.example/api/notifications/broadcasts/" + notification.getId() + "/read"
                : "https://messaging.example/api/notifications/" + notification.getId() + "/read";
        // The call is enqueued, so onCreate returns at once and the reply arrives later on the
        // callback.
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).markNotificationRead(ApiClientFactory.serverUrl(url))
                .enqueue(new Callback<NotificationReadReturnObj>() {
                    @Override
                    public void onResponse(Call<NotificationReadReturnObj> call, Response<NotificationReadReturnObj> response) {
                        // Only the HTTP status is checked and the body is never read; an error
                        // status leaves both flags as they were.
                        if (response.isSuccessful()) {
                            if (news) {
                                NewsNotificationFragment.needsReload = true;
                            } else {
                                ClaimsUpdateNotificationsFragment.refreshNeeded = true;
                            }
                        }
                    }

                    // A network failure is ignored and nothing is retried here.
                    @Override
                    public void onFailure(Call<NotificationReadReturnObj> call, Throwable t) {
                    }
                });
    }
}
