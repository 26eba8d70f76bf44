/*
 * Lists claim update notifications for the currently selected member. onCreateView sets up the
 * RecyclerView and adapter and starts fetchNotifications. That method fetches both the new and the
 * historical lists, stamps each item with a parsed timestamp and a display string, sorts them
 * together and hands them to the adapter with the translated page title. The static refreshNeeded
 * flag asks for a full reload the next time this screen resumes.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import com.cyvevia.aon.ui.Data.NotificationAdapter;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.Notification;
import com.cyvevia.aon.ui.Model.NotificationReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClaimsUpdateNotificationsFragment extends Fragment {

    int langResId;
    /**
     * Static, so every instance shares it; onResume clears it before reloading, so one request
     * causes one reload.
     */
    public static boolean refreshNeeded = false;

    RecyclerView rv_notifications;

    ProgressDialog progressDialog;
    private NotificationAdapter adapter;
    private LanguageRetunObj translations;
    /**
     * Reused across fetches and cleared when each response arrives, so items from earlier
     * responses are not kept.
     */
    private List<Notification> notifications = new ArrayList<>();
    private String langJson;
    private String language;
    private int position;
    List<MemberList> members = new ArrayList<>();


    private void fetchNotifications() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getContext());
            progressDialog.show();
        }else {
            progressDialog.show();
        }

        // The {member_id} placeholder is replaced with the id of the member at the stored
        // position, so members must hold that index.
        String url = ApiClientFactory.serverUrl("https://messaging.example/api/notifications/{member_id}/all")
                .replace("{member_id}", String.valueOf(members.get(position).getMemberId()));
        ApiService apiService = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<NotificationReturnObj> call = apiService.getNotifications(url);
        call.enqueue(new retrofit2.Callback<NotificationReturnObj>() {
            @Override
            public void onResponse(Call<NotificationReturnObj> call, Response<NotificationReturnObj> response) {
                // The list is cleared even for an unsuccessful response, but the adapter only gets
                // new data on success.
                progressDialog.dismiss();
                notifications.clear();
                if(response.isSuccessful()){
                    // Server timestamps are read as yyyy-MM-dd HH:mm:ss and shown as day, short
                    // month, year and time. Locale.US keeps month names and markers in English,
                    // and the replace calls turn any "a.m." or "p.m." into "AM" or "PM".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm a", Locale.US);

                    if (response.body().getNewList() != null) {
                        for (int i = 0; i < response.body().getNewList().size(); i++) {
                            Notification notification = response.body().getNewList().get(i);
                            // An unparsable created_at is logged, and the item is still added,
                            // just without a created date or display string.
                            try {
                                Date date = sdf.parse(notification.getCreated_at());
                                notification.setCreatedDate(date.getTime());
                                notification.setDateString(displayFormat.format(date).replace("a.m.", "AM").replace("p.m.", "PM"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            notifications.add(notification);
                        }
                    }

                    if (response.body().getHistoricalList() != null) {
                        for (int i = 0; i < response.body().getHistoricalList().size(); i++) {
                            Notification notification = response.body().getHistoricalList().get(i);
                            try {
                                Date date = sdf.parse(notification.getCreated_at());
                                notification.setCreatedDate(date.getTime());
                                notification.setDateString(displayFormat.format(date).replace("a.m.", "AM").replace("p.m.", "PM"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            notifications.add(notification);
                        }
                    }

                    // Sorts new and historical items together by Notification's own ordering, so
                    // which list an item came from no longer decides its place.
                    Collections.sort(notifications);
                    adapter.setNotifications(notifications, translations.getNotificationPage().getTitle_claims_update());
                }
            }

            @Override
            public void onFailure(Call<NotificationReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                // A failed call shows the translated no-server alert, and the adapter keeps its
                // previous items.
                AppUiUtils.showAlertDialog(getActivity(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Swaps in an empty adapter before fetching, so stale items disappear while the new request
     * runs.
     */
    private void reloadNotifications(){
        adapter = new NotificationAdapter();
        rv_notifications.setAdapter(adapter);
        fetchNotifications();
    }

    public static ClaimsUpdateNotificationsFragment newInstance() {
        return new ClaimsUpdateNotificationsFragment();
    }

    /**
     * The same language choice as elsewhere: "CN" picks the Chinese JSON, and any other value
     * picks English.
     */
    private void loadLanguage(){
        language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (language.equals("CN")) {
            langResId = R.raw.lang_cn;
        }
        else{
            langResId =  R.raw.lang_en;
        }
        langJson = StreamReader.readStreamToString(getResources().openRawResource(langResId));
        translations = new Gson().fromJson(langJson, LanguageRetunObj.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, view);
        // Translations must be loaded before the first fetch, because both response callbacks read
        // them.
        loadLanguage();
        position = SharedPrefs.getInt(getActivity(),"position");
        RealmManager memberStore = RealmManager.getInstance();
        members.addAll(memberStore.getMembers());
        adapter = new NotificationAdapter();
        rv_notifications.setNestedScrollingEnabled(true);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relaying out itself.
        rv_notifications.setHasFixedSize(true);
        rv_notifications.setAdapter(adapter);
        rv_notifications.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh pool keeps this list's recycled views from being shared with other
        // RecyclerViews.
        rv_notifications.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        fetchNotifications();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Only a pending refresh triggers a new fetch; a plain return to this screen keeps the
        // items already shown.
        if(refreshNeeded) {
            refreshNeeded = false;
            reloadNotifications();
        }
    }

}
