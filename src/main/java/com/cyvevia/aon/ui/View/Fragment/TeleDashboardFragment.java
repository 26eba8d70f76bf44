/*
 * Runs the tele sign-in chain from a static entry point and then shows the member's tele
 * dashboard. open, fetchOauthToken and showProfileOrRegistration each start the next asynchronous
 * call from the previous one's callback and share one progress dialog, which every branch that
 * ends the chain dismisses, either before an alert or before a fragment replace. The tokens gained
 * on the way are saved in SharedPrefs (accountToken, oauthToken) and read back by the dashboard
 * and the later tele screens. Once shown, the fragment parses userData from its arguments, loads
 * the consultation page, keeps its JSON in appointmentList and lists the status-0 entries, while
 * the tiles pass userData on through withUserData.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvevia.aon.ui.Model.ConsultationHistoryItem;
import com.cyvevia.aon.ui.Model.ConsultationHistoryResponse;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MOauth;
import com.cyvevia.aon.ui.Model.MOauthSend;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.TeleAPIData;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.IncomingCallListener;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.im.ImManager;
import app.im.callback.LoginCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The tele-medicine hub. {@link #open} is the way in from home's tile and the side menu: it signs
 * in to the tele backend (ImManager.loginWithUserId, whose account token every tele call sends as
 * Account-Token, and the call signalling, whose invitations IncomingCallListener takes), fetches the member API's tele
 * token (m_oauth, saved as oauthToken), then reads the member's tele profile (query/user/info): none yet leads to the
 * registration (TelePersonalFragment), otherwise to this screen with userData, the profile's JSON.
 * The dashboard shows the upcoming consultations of page/appointment (status 0) and leads on to
 * booking, the history (appointmentList, the page's JSON, once it is read) and the profile; back
 * goes home.
 */
public class TeleDashboardFragment extends Fragment {

    /** The Authorization header of the tele backend's calls, as every tele screen sends it. */
    public static final String AUTHORIZATION = "rPKKQ2G/UXn7rWkrtVXUB2VF1VCz8BSVNJ60lzoYqE34BXLIkG6hjInwUnPM29DOFNcsx6+O+MCz6fINePuHiYpMrSE8NsElHVp1fS0WdMsd8QHo7weTRmviYuDVj2QjJ582C1YlFjxEy302djW5MeJCTyBb+IWQanWU0CT8lmJ=";
    /** The signalling SDK's answer when this app is already logged in: the stored session stands. */
    private static final int ALREADY_LOGGED_IN = 8;

    /**
     * The member's tele profile as JSON, read from the arguments in onCreateView and handed
     * unchanged to the profile, booking and history screens; when the fragment has no arguments it
     * stays null and the subtitle is left empty.
     */
    String userData;
    /** The page of consultations (ConsultationHistoryData JSON) the history screen lists. */
    String appointmentList;
    /**
     * Loaded in onCreateView before loadConsultations starts, so the callbacks can read the server
     * error text from it.
     */
    LanguageRetunObj language;
    /**
     * Ends up showing the upcoming heading, the empty message or the no-server text, depending on
     * how loadConsultations finishes.
     */
    TextView tv_consult_info;
    /**
     * Filled by showUpcoming, which clears it first so that a reload replaces the rows rather than
     * appending to them.
     */
    LinearLayout ln_view_schedule;

    /** Signs in to the tele backend, then shows the registration or the dashboard (the tele screens set no title: the toolbar shows the logo). */
    public static void open(FragmentActivity activity) {
        // The selected member is the one at the stored position index in the Realm member list;
        // the index must lie within the list or get throws.
        List<MemberList> members = RealmManager.getInstance().getMembers();
        MemberList member = members.get(SharedPrefs.getInt(activity, "position"));
        ((MainActivity) activity).showLogo();
        // The dialog is handed down the chain and is dismissed only where the chain ends.
        ProgressDialog progress = AppUiUtils.showProgressDialog(activity);
        // Signs in with the member's UUID; onFailure posts its work to the UI thread before it
        // touches the dialog or shows alerts.
        ImManager.getInstance().loginWithUserId(member.getMemberUUID(), new LoginCallback() {
            @Override
            public void onSuccess(String accountToken) {
                // Saved before the next step so loadConsultations and the payment screens can read
                // it back from SharedPrefs.
                SharedPrefs.saveString(activity.getApplicationContext(), "accountToken", accountToken);
                // Signed in to the call signalling too: the doctor's invitations now reach the app.
                ImManager.getInstance().setInvitationListener(new IncomingCallListener(activity));
                fetchOauthToken(activity, progress, accountToken);
            }

            @Override
            public void onFailure(int errorCode) {
                activity.runOnUiThread(() -> {
                    // Already logged in means no new token arrives, so the one saved by an earlier
                    // successful sign-in is used instead.
                    if (errorCode == ALREADY_LOGGED_IN) {
                        fetchOauthToken(activity, progress, SharedPrefs.getString(activity, "accountToken"));
                    } else {
                        progress.dismiss();
                        LanguageRetunObj language = AppUiUtils.loadLanguage(activity, SharedPrefs.getString(activity, "LanguagePrefKey"));
                        AppUiUtils.showAlertDialog(activity, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                    }
                });
            }
        });
    }

    /** The member API's tele token (m_oauth), saved as oauthToken for the tele calls that send it, then the profile. */
    private static void fetchOauthToken(FragmentActivity activity, ProgressDialog progress, String accountToken) {
        LanguageRetunObj language = AppUiUtils.loadLanguage(activity, SharedPrefs.getString(activity, "LanguagePrefKey"));
        // Asks the member API for the token with the telemed scope and client credentials; success
        // needs an HTTP success, a body and the status "ok", and anything else ends the chain with
        // the no-server alert.
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).oauth(new MOauthSend("telemed"), "YOUR_OAUTH_CLIENT_ID", "YOUR_OAUTH_CLIENT_SECRET")
                .enqueue(new Callback<MOauth>() {
                    @Override
                    public void onResponse(Call<MOauth> call, Response<MOauth> response) {
                        if (response.isSuccessful() && response.body() != null && "ok".equals(response.body().getStatus())) {
                            SharedPrefs.saveString(activity.getApplicationContext(), "oauthToken", response.body().getAccessToken());
                            showProfileOrRegistration(activity, progress, accountToken);
                        } else {
                            progress.dismiss();
                            AppUiUtils.showAlertDialog(activity, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<MOauth> call, Throwable t) {
                        progress.dismiss();
                        AppUiUtils.showAlertDialog(activity, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                    }
                });
    }

    /**
     * Reads the tele profile with the account token and picks the next screen: an HTTP failure or
     * empty body shows the no-server alert, a code other than SUC_200 shows the backend's own
     * message, a body whose string form contains data=null goes to registration, and any other
     * body goes to the dashboard with its data as JSON.
     */
    private static void showProfileOrRegistration(FragmentActivity activity, ProgressDialog progress, String accountToken) {
        LanguageRetunObj language = AppUiUtils.loadLanguage(activity, SharedPrefs.getString(activity, "LanguagePrefKey"));
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class).getLfUserInfo(AUTHORIZATION, "YOUR_CLIENT_ID", accountToken)
                .enqueue(new Callback<LFUserInfoReturnObj>() {
                    @Override
                    public void onResponse(Call<LFUserInfoReturnObj> call, Response<LFUserInfoReturnObj> response) {
                        // Dismissed before any branch runs, because every branch here ends the
                        // chain.
                        progress.dismiss();
                        if (!response.isSuccessful() || response.body() == null) {
                            AppUiUtils.showAlertDialog(activity, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                        } else if (!"SUC_200".equals(response.body().getCode())) {
                            AppUiUtils.showAlertDialog(activity, "", response.body().getMessage(), language.getCustomTranslation().getOk(), null);
                        } else if (response.body().toString().contains("data=null")) {
                            // commitAllowingStateLoss lets the replace go through even if the
                            // activity has saved its state while the request was running.
                            activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new TelePersonalFragment()).commitAllowingStateLoss();
                        } else {
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.frame, withUserData(new TeleDashboardFragment(), new Gson().toJson(response.body().getData())))
                                    .commitAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onFailure(Call<LFUserInfoReturnObj> call, Throwable t) {
                        progress.dismiss();
                        AppUiUtils.showAlertDialog(activity, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                    }
                });
    }

    /**
     * Puts userData into a fresh Bundle and sets it as the fragment's arguments, replacing any it
     * had; callers add further keys to the returned fragment's arguments afterwards, as the
     * profile and history tiles do.
     */
    static Fragment withUserData(Fragment fragment, String userData) {
        Bundle args = new Bundle();
        args.putString("userData", userData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tele_dashboard, container, false);
        // Recorded as the activity's current fragment each time the view is created.
        MainActivity.currentFragment = this;
        language = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity(), "LanguagePrefKey"));
        if (getArguments() != null) {
            userData = getArguments().getString("userData");
        }
        // A null userData gives a null user here, and the subtitle then falls back to an empty
        // string.
        LFUserInfoReturnObj.Data user = new Gson().fromJson(userData, LFUserInfoReturnObj.Data.class);
        tv_consult_info = view.findViewById(R.id.tv_consult_info);
        ln_view_schedule = view.findViewById(R.id.ln_view_schedule);
        ((TextView) view.findViewById(R.id.tvTelConsultation)).setText(language.getTelemed().getTeleMedicine());
        ((TextView) view.findViewById(R.id.tvTelConsultationSub)).setText(user == null || user.getFullName() == null ? "" : user.getFullName());
        ((TextView) view.findViewById(R.id.tv_consult_doctor)).setText("Consult a Doctor");
        ((TextView) view.findViewById(R.id.tv_history)).setText("Consultation History");
        ((TextView) view.findViewById(R.id.tv_my_profile)).setText("My Profile");
        view.findViewById(R.id.ln_my_profile).setOnClickListener(v -> {
            Fragment profile = withUserData(new TeleProfileFragment(), userData);
            // pageType can only be added after withUserData, because that call is what creates the
            // Bundle.
            profile.getArguments().putString("pageType", "dashboard");
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, profile).commit();
        });
        // Booking is added over this fragment, which is hidden rather than replaced; the
        // back-stack entry lets back return to the dashboard with its state and loaded list
        // intact.
        view.findViewById(R.id.ln_consult_doctor).setOnClickListener(v -> getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.frame, withUserData(new TeleSymtomsFragment(), userData)).hide(this)
                .addToBackStack(TeleDashboardFragment.class.getName()).commit());
        view.findViewById(R.id.ln_history).setOnClickListener(v -> {
            // The history tile does nothing until loadConsultations has stored a page, so taps
            // while loading or after a failed load are ignored.
            if (appointmentList != null) {
                Fragment history = withUserData(new ConsultationHistoryFragment(), userData);
                history.getArguments().putString("appointmentList", appointmentList);
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.frame, history).hide(this)
                        .addToBackStack(TeleDashboardFragment.class.getName()).commit();
            }
        });
        // Back replaces the frame with a new HomeFragment and adds no back-stack entry.
        view.findViewById(R.id.imgBackDB).setOnClickListener(v ->
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, new HomeFragment()).commit());
        loadConsultations();
        return view;
    }

    /** The member's consultations; the upcoming ones (status 0) are listed here. */
    private void loadConsultations() {
        // Sends the account token saved at sign-in; both callbacks do nothing once the fragment is
        // no longer added.
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class).getConsultationHistory(new TeleAPIData(500, 1), "YOUR_CLIENT_ID",
                AUTHORIZATION, SharedPrefs.getString(getActivity(), "accountToken")).enqueue(new Callback<ConsultationHistoryResponse>() {
            @Override
            public void onResponse(Call<ConsultationHistoryResponse> call, Response<ConsultationHistoryResponse> response) {
                // The answer may arrive after the user has left; without this check the view
                // fields and getContext would be used on a detached fragment.
                if (!isAdded()) {
                    return;
                }
                if (!response.isSuccessful() || response.body() == null || !"SUC_200".equals(response.body().getCode())) {
                    tv_consult_info.setText(language.getAlerts().getNoserver());
                    return;
                }
                // Stored only on a SUC_200 answer, which is what enables the history tile.
                appointmentList = new Gson().toJson(response.body().getData());
                showUpcoming(response.body().getData().getRecords());
            }

            @Override
            public void onFailure(Call<ConsultationHistoryResponse> call, Throwable t) {
                if (isAdded()) {
                    tv_consult_info.setText(language.getAlerts().getNoserver());
                }
            }
        });
    }

    private void showUpcoming(List<ConsultationHistoryItem> records) {
        // gmtAppointmentBegin is parsed below as epoch milliseconds and shown in this formatter's
        // default time zone, with English month names.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH);
        ln_view_schedule.removeAllViews();
        for (ConsultationHistoryItem item : records) {
            // The null check comes first so that a missing status is skipped rather than unboxed.
            if (item.getStatus() != null && item.getStatus() == 0) {
                TextView row = new TextView(getContext());
                row.setPadding(0, 16, 0, 16);
                row.setText(item.getDoctorName() + "\n" + format.format(new Date(Long.parseLong(item.getGmtAppointmentBegin()))));
                ln_view_schedule.addView(row);
            }
        }
        // The heading depends on how many rows were added: when no record has status 0, the empty
        // message shows.
        tv_consult_info.setText(ln_view_schedule.getChildCount() == 0 ? "No upcoming consultations" : "Upcoming Consultations");
    }
}
