/*
 * Shows news notifications for the selected member's company, fetched from a server and sorted
 * before display. onCreateView binds the RecyclerView and loads the localized strings from a raw
 * JSON resource. It then reads the saved member index and the members from RealmManager, and calls
 * loadNotifications. That method posts the company id and fills the adapter when the reply
 * arrives. The language object, the member list and the position must be ready before
 * loadNotifications runs, because its request and its callbacks read them. Other code can set the
 * static needsReload flag so that the next onResume builds a new adapter and fetches again.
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
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewsNotificationFragment extends Fragment {
    /**
     * Static, so every instance shares it. onResume clears it before reloading, so setting it once
     * causes one reload.
     */
    public static boolean needsReload = false;
    RecyclerView rv_notifications;
    private NotificationAdapter adapter;
    /**
     * Reused across loads. Each successful response clears it and refills it with both the new and
     * the historical entries.
     */
    private List<Notification> notifications = new ArrayList<>();
    private LanguageRetunObj language;
    int languageRes;
    private String languageJson, languageCode;
    ProgressDialog progressDialog;
    List<MemberList> memberList = new ArrayList<>();
    /**
     * Index into memberList taken from the saved preference; it selects whose company id is sent
     * in the request.
     */
    private int position;

    public NewsNotificationFragment() {
        // Required empty public constructor
    }

    public static NewsNotificationFragment newInstance() {
        return new NewsNotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, view);
        loadLanguage();
        // Must be read before loadNotifications, which indexes memberList with this value, so it
        // has to fall within the member list's range.
        position = SharedPrefs.getInt(getActivity(), "position");
        RealmManager realmManager = RealmManager.getInstance();
        // The members are loaded before the request is built, since loadNotifications takes the
        // company id from this list.
        memberList.addAll(realmManager.getMembers());

        adapter = new NotificationAdapter();
        rv_notifications.setNestedScrollingEnabled(true);
        rv_notifications.setHasFixedSize(true);
        // The adapter starts empty; rows appear only after the response callback calls
        // setNotifications.
        rv_notifications.setAdapter(adapter);
        rv_notifications.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_notifications.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // fetch notifications from the server
        loadNotifications();

        return view;
    }

    private void loadNotifications() {
        // The dialog is created once and reused; later loads, such as the one from resetAndLoad,
        // only show it again.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getContext());
            progressDialog.show();
        } else {
            progressDialog.show();
        }

        List<String> listOfCompanyIds = new ArrayList<>();
        String assignedCompanyId = memberList.get(position).getCompanyId();
        listOfCompanyIds.add(assignedCompanyId);
        Map<String, List<String>> map = new HashMap<>();
        map.put("companyIds", listOfCompanyIds);
        // JSONObject turns the map's list into a JSON array, so the body is an object whose
        // companyIds key holds a one-element array.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
        ApiService api = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<NotificationReturnObj> call = api.postToUrl(ApiClientFactory.serverUrl("https://msg.notifications.example/api/notifications/broadcasts"), body);
        // The call runs asynchronously. Both callbacks dismiss the dialog first, so it closes
        // whether the request succeeds or fails.
        call.enqueue(new Callback<NotificationReturnObj>() {

            @Override
            public void onResponse(Call<NotificationReturnObj> call, Response<NotificationReturnObj> response) {
                progressDialog.dismiss();
                // The list is cleared even when the response is unsuccessful; in that case nothing
                // is added and the adapter is not updated.
                notifications.clear();
                if (response.isSuccessful()) {
                    // Server timestamps are parsed with no zone in the pattern, and the display
                    // pattern gives day, short month, year and a 12-hour time. The replace calls
                    // turn any a.m. or p.m. marker into AM or PM.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    SimpleDateFormat sdfNew = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US);
                    List<Notification> newNotifications = response.body().getNewList();
                    // The null check skips the loop when the server omits the list. Each entry
                    // gets its epoch milliseconds and display string before it is added.
                    for (int x = 0; newNotifications != null && x < response.body().getNewList().size(); x++) {
                        Notification notification = response.body().getNewList().get(x);
                        try {
                            Date past = sdf.parse(notification.getCreated_at());
                            notification.setCreatedDate(past.getTime());
                            notification.setDateString(sdfNew.format(past).replace("a.m.", "AM").replace("p.m.", "PM"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        notifications.add(notification);
                    }

                    // Historical entries go through the same conversion and join the same list, so
                    // new and historical items are shown together.
                    List<Notification> historicalNotifications = response.body().getHistoricalList();
                    for (int y = 0; historicalNotifications != null && y < response.body().getHistoricalList().size(); y++) {
                        Notification notification = response.body().getHistoricalList().get(y);
                        try {
                            Date past = sdf.parse(notification.getCreated_at());
                            notification.setCreatedDate(past.getTime());
                            notification.setDateString(sdfNew.format(past).replace("a.m.", "AM").replace("p.m.", "PM"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        notifications.add(notification);
                    }
                    // The sort uses Notification's natural ordering, so the order across both
                    // lists is whatever its compareTo defines.
                    Collections.sort(notifications);
                    // The news title from the language file is passed to the adapter together with
                    // the list.
                    adapter.setNotifications(notifications, language.getNotificationPage().getTitle_news());
                }
            }

            @Override
            public void onFailure(Call<NotificationReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                // The alert texts come from the language object loaded in onCreateView.
                AppUiUtils.showAlertDialog(getActivity(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            // The flag is cleared before reloading, so a later onResume does not fetch again
            // unless something sets it anew.
            needsReload = false;
            resetAndLoad();
        }
    }

    private void resetAndLoad() {
        // A fresh adapter replaces the old one, which drops the previous rows before the new
        // request's results arrive.
        adapter = new NotificationAdapter();
        rv_notifications.setAdapter(adapter);
        loadNotifications();
    }

    private void loadLanguage() {
        // Any code other than exactly CN selects the English file. The chosen raw JSON is parsed
        // into the language object used for titles and alerts.
        languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (languageCode.equals("CN")) {
            languageRes = R.raw.lang_cn;
        } else {
            languageRes = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        Gson gson = new Gson();
        language = gson.fromJson(languageJson, LanguageRetunObj.class);
    }
}
