/*
 * Shows the screen reached after a digital consultation. It appears as a completion page, or as a
 * cancellation page when the "channelId" argument holds the marker "Canceled". Alert texts come
 * from a JSON translation file parsed in onCreateView. Tapping the view-consultation row starts
 * two chained network calls. fetchUserInfo stores the user JSON and only then calls
 * fetchAppointmentInfo, which bundles both JSON strings and opens ConsultationDetailFragment above
 * this one. Both calls share one lazily created progress dialog and the account token read from
 * shared preferences.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.io.InputStream;

import timber.log.Timber;

public class ConsultationCompleteFragment extends Fragment {

    /**
     * These view fields are package-private so the binding class can assign them. They stay null
     * until ButterKnife.bind runs in onCreateView.
     */
    RelativeLayout rlt_return;

    RelativeLayout rlt_view_consultation;

    ImageView imgConsultation;

    TextView txt_consult_title;

    TextView txt_consult_desc;

    TextView txt_consult_desc1;

    /**
     * Holds the "channelId" argument, which carries either an appointment id or the marker
     * "Canceled" that switches the screen to cancellation mode. It starts as an empty string so
     * the equals check works when no arguments were given.
     */
    private String appointmentId = "";
    /**
     * JSON of the appointment data, rebuilt on each successful fetchAppointmentInfo and passed on
     * as a string argument.
     */
    private String appointmentInfo = "";
    private String accountToken = "";
    /**
     * JSON of the user data, set by fetchUserInfo's success path. It must be filled before
     * fetchAppointmentInfo copies it into the detail bundle.
     */
    private String userData = "";
    /**
     * Text spliced into the cancellation message. It is read from the arguments only in
     * cancellation mode.
     */
    private String details = "";
    // Progress Dialog
    private ProgressDialog progressDialog;
    // Multi Language
    private LanguageRetunObj translations;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_consultation_complete, container, false);
        // Binding has to happen before any of the view fields below are touched, otherwise they
        // are still null.
        ButterKnife.bind(this, view);
        // Load language
        loadLanguage();
        // Get account token
        accountToken = SharedPrefs.getString(getActivity(), "accountToken");
        // When there are no arguments, appointmentId keeps its empty default and the completion
        // layout stays as inflated.
        Bundle args = getArguments();
        if (args != null) {
            appointmentId = args.getString("channelId");
            Timber.d("appointmentID is %s", appointmentId);
        }

        if (appointmentId.equals("Canceled")) {

            if (args != null) {
                details = args.getString("details");

            }

            // Hiding this row removes the only way to start the fetch chain, so the click listener
            // set below can fire only in completion mode.
            rlt_view_consultation.setVisibility(View.GONE);
            imgConsultation.setBackgroundResource(R.drawable.ic_booking_cancelled);
            // These sizes are in pixels, the unit View.setMinimumWidth and setMinimumHeight take.
            imgConsultation.setMinimumWidth(87);
            imgConsultation.setMinimumHeight(60);
            txt_consult_desc1.setVisibility(View.GONE);
            txt_consult_title.setText("Consultation Cancelled");

            // For example, details "GP visit" yields "Your Digital Consultation for GP visit has
            // been cancelled".
            txt_consult_desc.setText("Your Digital Consultation for " + details + " has been cancelled");
        }

        rlt_view_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the user lookup is started here; the appointment lookup follows from its
                // success callback, so userData is set before the detail bundle is built.
                fetchUserInfo();
            }
        });

        rlt_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home screen replaces whatever is in R.id.frame, and no back-stack entry is
                // added, so back does not return here. The "dialog" preference is set to "false"
                // before the switch.
                Fragment homeFm = new HomeFragment();
                SharedPrefs.saveString(getActivity().getApplicationContext(), "dialog", "false");
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame, homeFm);
                transaction.commit();
            }
        });


        return view;
    }

    /*************************************** Load Language *****************************************/
    private void loadLanguage() {
        // Any stored value other than "CN" selects the English file.
        String language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        int fileId;
        if (language.equals("CN")) {
            fileId = R.raw.lang_cn;
        } else {
            fileId = R.raw.lang_en;
        }

        // The whole raw resource is read into one string and parsed by Gson, replacing any earlier
        // translations object.
        InputStream iS = getResources().openRawResource(fileId);
        String jsonString = StreamReader.readStreamToString(iS);

        Gson gson = new Gson();
        translations = gson.fromJson(jsonString, LanguageRetunObj.class);
    }

    /************************************ Booking API Integration ***********************************/
    private void fetchAppointmentInfo() {
        // The dialog is created on the first call and reused afterwards. Each request shows it
        // again, and each callback dismisses it once the fragment is still attached.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        String apiKey = "YOUR_API_KEY";
        String clientId = "YOUR_CLIENT_ID";
        // With Retrofit on Android, enqueue runs the request in the background and delivers both
        // callbacks on the main thread, so they can touch views and the fragment manager directly.
        ApiClientFactory.getOpenWebRetrofit()
                .create(ApiService.class)
                .getAppointmentInfo(appointmentId, clientId, apiKey, accountToken)
                .enqueue(new Callback<AppointmentInfoReturnObj>() {
                    @Override
                    public void onResponse(Call<AppointmentInfoReturnObj> call, Response<AppointmentInfoReturnObj> response) {
                        // A detached fragment has no activity, so the callback stops before
                        // touching dialogs or the fragment manager.
                        if (getActivity() == null) return;
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            // Only the body code "SUC_200" counts as success. A successful HTTP
                            // response with any other code shows the server's own message instead.
                            if (response.body().getCode().equals("SUC_200")) {
                                Gson gson = new Gson();
                                // The data part is turned back into JSON so it can travel to the
                                // next fragment as a string argument.
                                appointmentInfo = gson.toJson(response.body().getData());
                                Bundle bundle = new Bundle();
                                bundle.putString("appointmentInfo", appointmentInfo);
                                bundle.putString("userData", userData);
                                bundle.putString("pageType", "Completed");

                                Fragment fragment = new ConsultationDetailFragment();
                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                fragment.setArguments(bundle);
                                // The detail fragment is added and this one hidden, rather than
                                // replaced, so this fragment keeps its state. With the back-stack
                                // entry below, pressing back removes the detail fragment and shows
                                // this one again.
                                transaction.add(R.id.frame, fragment);// give your fragment placeholder layout
                                transaction.hide(ConsultationCompleteFragment.this);
                                transaction.addToBackStack(ConsultationCompleteFragment.class.getName());
                                transaction.commit();

                            } else {
                                String messageData = response.body().getMessage();
                                AppUiUtils.showAlertDialog(getContext(),
                                        "",
                                        messageData,
                                        translations.getCustomTranslation().getOk(), null);
                            }
                        } else {
                            // A non-2xx HTTP status shows the translated no-server alert.
                            AppUiUtils.showAlertDialog(getContext(),
                                    "",
                                    translations.getAlerts().getNoserver(),
                                    translations.getCustomTranslation().getOk(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppointmentInfoReturnObj> call, Throwable throwable) {
                        if (getActivity() == null) return;
                        progressDialog.dismiss();
                        // Network or conversion failures end in the same no-server alert as an
                        // HTTP error.
                        AppUiUtils.showAlertDialog(getContext(),
                                "",
                                translations.getAlerts().getNoserver(),
                                translations.getCustomTranslation().getOk(), null);
                        throwable.getMessage();
                        throwable.printStackTrace();
                    }
                });

    }
     /************************************ GET LF User Info API Integration ***********************************/
    private void fetchUserInfo() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        String apiKey = "YOUR_API_KEY";
        String clientId = "YOUR_CLIENT_ID";
        // Here apiKey comes before clientId, the reverse of the argument order used for
        // getAppointmentInfo.
        ApiClientFactory.getOpenWebRetrofit()
                .create(ApiService.class)
                .getLfUserInfo(apiKey, clientId, accountToken)
                .enqueue(new Callback<LFUserInfoReturnObj>() {
                    @Override
                    public void onResponse(Call<LFUserInfoReturnObj> call, Response<LFUserInfoReturnObj> response) {
                        if (getActivity() == null) return;
                        // The dialog is dismissed even on success; fetchAppointmentInfo then shows
                        // the same dialog again for the second request.
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body().getCode().equals("SUC_200")) {
                                Gson gson = new Gson();
                                // userData is assigned before the next request starts, since that
                                // request's success path copies it into the bundle for
                                // ConsultationDetailFragment.
                                userData = gson.toJson(response.body().getData());
                                fetchAppointmentInfo();
                            } else {
                                String messageData = response.body().getMessage();
                                AppUiUtils.showAlertDialog(getContext(),
                                        "",
                                        messageData,
                                        translations.getCustomTranslation().getOk(), null);
                            }
                        } else {
                            AppUiUtils.showAlertDialog(getContext(),
                                    "",
                                    translations.getAlerts().getNoserver(),
                                    translations.getCustomTranslation().getOk(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<LFUserInfoReturnObj> call, Throwable throwable) {
                        if (getActivity() == null) return;
                        progressDialog.dismiss();
                        AppUiUtils.showAlertDialog(getContext(),
                                "",
                                translations.getAlerts().getNoserver(),
                                translations.getCustomTranslation().getOk(), null);
                        throwable.getMessage();
                        throwable.printStackTrace();
                    }
                });

    }
}
