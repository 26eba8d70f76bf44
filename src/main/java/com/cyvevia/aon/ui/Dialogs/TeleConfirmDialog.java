/*
 * Asks the user to confirm cancelling a consultation. On OK with a network, it sends a cancel
 * request for the member and appointment ids. On an HTTP 2xx with body code SUC_200, it dismisses
 * itself and opens ConsultationCompleteFragment in the frame container, on the back stack; other
 * outcomes show an alert. The ids and details come from newInstance and are also kept in the
 * arguments, so onCreate restores them after recreation. The dialog is not cancelable, so it
 * closes only through the close image or a successful cancel.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Model.AppointmentReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.ConsultationCompleteFragment;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.util.ArrayList;
import java.util.List;

public class TeleConfirmDialog extends BaseDialog {

    Button btnConfirm;
    TextView txtSubTitle;
    TextView txtTitle;

    /**
     * Sent with the cancel request. onCreate sets it from the arguments.
     */
    private String appointmentId;
    private String details;
    private String memberId;
    private LanguageRetunObj translations;
    /**
     * Created on the first cancel attempt and reused by later attempts.
     */
    ProgressDialog progressDialog;

    List<MemberList> members = new ArrayList<MemberList>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tele_cancel;
    }

    /**
     * Runs only from onClick, after the network check. The result arrives later in the callbacks.
     */
    private void cancelAppointment() {

        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }


        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class)
                .cancelAppointment(memberId, "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET", appointmentId).enqueue(new Callback<AppointmentReturnObj>() {
            @Override
            public void onResponse(Call<AppointmentReturnObj> call, Response<AppointmentReturnObj> response) {
                // Dismissed before any branch, so every outcome removes the spinner.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Success needs an HTTP 2xx and the body code SUC_200. A 2xx with another code
                    // shows the body's message instead.
                    if (response.body().getCode().equals("SUC_200")) {

                        dismiss();

                        // Arguments for ConsultationCompleteFragment: channelId Canceled and the
                        // details text given to newInstance.
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", "Canceled");
                        bundle.putString("details", details);

                        Fragment fragment;
                        fragment = new ConsultationCompleteFragment();
                        FragmentManager fragmentManager;
                        FragmentTransaction fragmentTransaction;
                        fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragment.setArguments(bundle);
                        fragmentTransaction.add(R.id.frame, fragment);
                        fragmentTransaction.hide(TeleConfirmDialog.this);
                        // The back stack records both the add and the hide, so Back reverses them
                        // together.
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();


                    } else {

                        String errorReturn = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", errorReturn, translations.getCustomTranslation().getOk(), null);
                    }

                } else {

                    // A non-2xx response or a transport failure shows the generic no-server alert,
                    // and the dialog stays open.
                    AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<AppointmentReturnObj> call, Throwable throwable) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Bound to the close image. It clears memberId and closes the dialog without sending any
     * request.
     */
    public void closeCancel(){

       memberId = "";

        dismiss();
    }

    public void onClick() {
        if (AppUiUtils.isNetworkAvailable(getContext())) {

            cancelAppointment();

        } else {

            // When offline, only a toast appears. The dialog stays open for another try.
            Toast.makeText(getActivity(), translations.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The ids are also stored as arguments, so they are restored if the system recreates the
     * fragment.
     */
    public static TeleConfirmDialog newInstance( String _memberId, String _appointmentId, String _details) {
        TeleConfirmDialog fragInfo = new TeleConfirmDialog();

        fragInfo.memberId = _memberId;
        fragInfo.appointmentId = _appointmentId;
        fragInfo.details = _details;

        Bundle args = new Bundle();
        args.putString("memberId", _memberId);
        args.putString("appointmentId", _appointmentId);
        args.putString("details", _details);
        fragInfo.setArguments(args);

        return fragInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless translucent style. onStart also stretches the window to full screen with a
        // transparent background.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
        Bundle args = getArguments();
        if (args != null) {
            memberId = args.getString("memberId");
            appointmentId = args.getString("appointmentId");
            details = args.getString("details");
        }
        // Reads the language key from SharedPrefs and loads the matching translation set used by
        // every alert, toast and button label here.
        translations = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey"));

        RealmManager realmMan = RealmManager.getInstance();
        members.addAll(realmMan.getMembers());
        // The stored position must index an existing member. members.get throws for an
        // out-of-range position, so onCreate cannot finish without one.
        int pos = SharedPrefs.getInt(getActivity(), "position");
        members.get(pos).getHashValue();
        SharedPrefs.getString(getActivity(), "prov");

        // Back presses and touches outside do not close this dialog.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }




    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The explanation is a fixed English string, while the button label comes from the
        // translations.
        txtSubTitle.setText("You will cancel this consultation. Please note that refund for the consultation will be made to the payment method that was used to pay for the consult. Depending on the payment method used, the refund, although initiated immediately after the consult, may take up to 3-5 business days to process and be reflected in your account.");
        btnConfirm.setText(translations.getCustomTranslation().getOk());

    }
}
