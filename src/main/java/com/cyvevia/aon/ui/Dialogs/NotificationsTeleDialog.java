/*
 * Shows a full-screen tele-consultation notice with a title, a text and an icon chosen by
 * notification type. When OK is pressed with a network, it runs three asynchronous requests in
 * order: an OAuth token, then the user info, then the appointment info. Each step starts the next
 * one only from its own success callback. The last step opens ConsultationDetailFragment in the
 * frame container with both JSON results and removes this dialog in the same transaction. The
 * three request methods share one lazily created progress dialog, and the translations and account
 * token loaded in onCreate, and a step that does not succeed ends the chain there.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MOauth;
import com.cyvevia.aon.ui.Model.MOauthSend;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.ConsultationDetailFragment;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationsTeleDialog extends BaseDialog {

    /**
     * NotificationsTeleDialog_ViewBinding sets these from the layout and sets them back to null in
     * unbind, so they can be used only while the binding is in place.
     */
    Button btnOk;
    ImageView imgAppointment;
    TextView txtSubTitle;
    TextView txtTitle;


    /**
     * Notice content. newInstance sets it, and after recreation onCreate restores it from the
     * saved state.
     */
    private String title;
    private String subTitle;
    private String appointmentId;
    private String notificationType;
    /**
     * Loaded in onCreate from the stored language preference. Every alert, toast and button label
     * in this class reads from it, so it must be set before onViewCreated and before any callback
     * runs.
     */
    private LanguageRetunObj translations;
    /**
     * Created by whichever request method runs first and reused by the others. The token step
     * dismisses it, while the later two only hide it, and each step shows it again at its start.
     */
    private ProgressDialog progressDialog;

    List<MemberList> members = new ArrayList<>();

    /**
     * Read once in onCreate from SharedPrefs and sent with both the user-info and the
     * appointment-info requests.
     */
    private String accountToken;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tele_notifications;
    }


    /**
     * Last step of the chain. It is called only from fetchUserInfo's success branch, with the user
     * data already serialized to JSON, and passes userInfo on unchanged to the detail screen.
     */
    private void fetchAppointmentInfo(String userInfo) {

        // Shows the shared progress dialog and creates it if no earlier step has done so. Each
        // request method makes the same check.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }




        // The call is asynchronous: the callbacks below run after this method has returned.
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class)
                .getAppointmentInfo(appointmentId,
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET", accountToken).enqueue(new Callback<AppointmentInfoReturnObj>() {
            @Override
            public void onResponse(Call<AppointmentInfoReturnObj> call, Response<AppointmentInfoReturnObj> response) {
                // Hidden before any branch so that no outcome leaves the spinner on screen.
                progressDialog.hide();
                if (response.isSuccessful()) {

                    // Success needs both an HTTP 2xx and the body code SUC_200. A 2xx with any
                    // other code shows the server's own message instead.
                    if (response.body().getCode().equals("SUC_200")) {

                        Gson gson = new Gson();
                        // The data object is turned back into JSON because the Bundle carries
                        // strings. ConsultationDetailFragment receives it under the key
                        // appointmentInfo.
                        String appointInfoRetrn = gson.toJson(response.body().getData());

                        // Arguments for the detail fragment: the appointment JSON, the user JSON
                        // from the previous step, and pageType History.
                        Bundle bundle = new Bundle();
                        bundle.putString("appointmentInfo", appointInfoRetrn);
                        bundle.putString("userData", userInfo);
                        bundle.putString("pageType", "History");


                        Fragment fragment;
                        fragment = new ConsultationDetailFragment();
                        FragmentManager fragmentManager;
                        FragmentTransaction fragmentTransaction;
                        fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragment.setArguments(bundle);
                        // The add and the remove are in one transaction, so the detail screen
                        // appears in the same commit that drops the hidden dialog. Because nothing
                        // is added to the back stack, Back does not bring the notice back.
                        fragmentTransaction.add(R.id.frame, fragment).remove(NotificationsTeleDialog.this);
                        fragmentTransaction.commit();


                    } else {

                        // HTTP success with a code other than SUC_200: the body's message is shown
                        // as it is.
                        String errorReturn = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", errorReturn, translations.getCustomTranslation().getOk(), null);
                    }

                } else {

                    // A non-2xx response gets the generic no-server text from the translations.
                    AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<AppointmentInfoReturnObj> call, Throwable throwable) {
                // Network or conversion failure: the same generic alert is shown, and the stack
                // trace goes to the log.
                progressDialog.hide();
                AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Second step, started from the token callback. On success it serializes the user data to JSON
     * and hands it to fetchAppointmentInfo, so the appointment request always starts after the
     * user info has arrived.
     */
    private void fetchUserInfo() {

        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }


        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class)
                .getLfUserInfo("YOUR_CLIENT_SECRET", "YOUR_CLIENT_ID", accountToken).enqueue(new Callback<LFUserInfoReturnObj>() {
            @Override
            public void onResponse(Call<LFUserInfoReturnObj> call, Response<LFUserInfoReturnObj> response) {

                progressDialog.hide();

                if (response.isSuccessful()) {
                    // Same double check as the appointment request: an HTTP 2xx plus the body code
                    // SUC_200.
                    if (response.body().getCode().equals("SUC_200")) {

                        Gson gson = new Gson();
                        String userInfoRetrn = gson.toJson(response.body().getData());


                        // The progress dialog was hidden just above, and fetchAppointmentInfo
                        // shows the same instance again.
                        fetchAppointmentInfo(userInfoRetrn);


                    } else {

                        String errorReturn = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", errorReturn, translations.getCustomTranslation().getOk(), null);
                    }

                } else {

                    AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<LFUserInfoReturnObj> call, Throwable throwable) {
                progressDialog.hide();
                AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Bound to the close image. It dismisses the dialog without any request, so nothing is fetched
     * and no detail screen opens.
     */
    public void closeNotification() {

        dismiss();

    }

    /**
     * Bound to the OK button. The dialog is hidden while the token request and its callbacks run
     * (they use getActivity() and getContext()); it is removed when the detail screen opens.
     */
    public void onClick() {

        if (AppUiUtils.isNetworkAvailable(getContext())) {

            getDialog().hide();
            requestOAuthToken();

        } else {

            // When offline, only a toast in the chosen language appears. The dialog stays visible
            // and nothing is requested.
            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A tele notice (a push's title, text, consultation and type: rejectMissCall,
     * rejectNotSuitable, rejectUnknown or medicalCertificate), held in fields as TeleConfirmDialog
     * holds its own.
     */
    public static NotificationsTeleDialog newInstance(String title, String subTitle, String appointmentId, String notificationType) {
        // The values are kept only in fields, not in arguments. onSaveInstanceState copies them
        // into the saved state, so that onCreate can restore them when the fragment is recreated.
        NotificationsTeleDialog dialog = new NotificationsTeleDialog();
        dialog.title = title;
        dialog.subTitle = subTitle;
        dialog.appointmentId = appointmentId;
        dialog.notificationType = notificationType;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is null on first creation, when newInstance has already set the fields.
        // It is non-null after recreation, when the fields start empty and must be read back from
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            subTitle = savedInstanceState.getString("subTitle");
            appointmentId = savedInstanceState.getString("appointmentId");
            notificationType = savedInstanceState.getString("notificationType");
        }
        // Frameless translucent style. onStart also stretches the window and clears its
        // background.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
        // Reads the language key from SharedPrefs and loads the matching translation set. This
        // uses getActivity(), so the fragment must be attached to an activity here.
        translations = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey"));

        RealmManager realmMan = RealmManager.getInstance();
        members.addAll(realmMan.getMembers());

        accountToken = SharedPrefs.getString(getActivity(), "accountToken");


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("subTitle", subTitle);
        outState.putString("appointmentId", appointmentId);
        outState.putString("notificationType", notificationType);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can be null, so the window is sized only when a dialog exists.
        if (dialog != null) {

            // A full-screen window with a transparent background leaves only the layout's own
            // views drawn over the screen behind it.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // notificationType must be non-null here, because equals is called on it. A type other
        // than the four listed leaves the image as the layout defines it.
        if (notificationType.equals("rejectMissCall")) {
            imgAppointment.setImageResource(R.drawable.ic_consultation_alert);
        } else if (notificationType.equals("rejectNotSuitable")) {
            imgAppointment.setImageResource(R.drawable.ic_not_suitable);
        } else if (notificationType.equals("rejectUnknown")) {
            imgAppointment.setImageResource(R.drawable.ic_inconvenience);
        } else if (notificationType.equals("medicalCertificate")) {
            imgAppointment.setImageResource(R.drawable.ic_medical_alert);
        }


        txtTitle.setText(title);
        txtSubTitle.setText(subTitle);
        btnOk.setText(translations.getCustomTranslation().getOk());

    }


    // Requests an OAuth token, stores it, then loads the user info and the appointment details.
    private void requestOAuthToken() {

        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }

        // Uses the getFhnRetrofit client, unlike the other two requests, and sends a MOauthSend
        // built with telemed.
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).oauth(new MOauthSend("telemed"), "YOUR_OAUTH_USERNAME", "YOUR_OAUTH_PASSWORD").enqueue(new Callback<MOauth>() {
            @Override
            public void onResponse(Call<MOauth> call, Response<MOauth> response) {
                if (response.isSuccessful()) {


                    // Dismissed rather than hidden. fetchUserInfo finds the instance still kept in
                    // the field and shows it again.
                    progressDialog.dismiss();
                    // Only a body status of ok goes on to the next step. Any other status ends the
                    // chain here without a message.
                    if (response.body().getStatus().equals("ok")) {

                        String oauthToken = response.body().getAccessToken();
                        SharedPrefs.saveString(getActivity().getApplicationContext(), "oauthToken", oauthToken);

                        fetchUserInfo();

                    }



                } else {

                    progressDialog.dismiss();
                    try {

                        // The error body is read as JSON with an actionErrors string array. Each
                        // entry is mapped through ErrorMessageMapper to a localized text. For
                        // example, two entries open two alerts, one per pass of the loop.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        JSONArray jsonArray = jObjError.getJSONArray("actionErrors");
                        String[] items = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            items[i] = jsonArray.getString(i);

                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(items[i], translations), translations.getCustomTranslation().getOk(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                            progressDialog.dismiss();

                                        }
                                    });

                        }

                    } catch (Exception e) {

                        // A body that cannot be read or parsed this way ends up here, and the
                        // exception's message is shown as a long toast.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }


                }

            }
            @Override
            public void onFailure(Call<MOauth> call, Throwable throwable) {
                // Transport failure: the generic no-server alert, as in the other two steps.
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        });
    }
}
