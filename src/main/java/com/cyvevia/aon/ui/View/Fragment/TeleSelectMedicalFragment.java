/*
 * Shows the prescribed drugs and a cost breakdown for an appointment and, on next, fetches
 * delivery details before opening TeleMedicalDeliveryFragment. onCreateView parses the appointment
 * and drug-cost JSON from the arguments and fills the drug list. It then picks the corporate or
 * private cost according to the payment option and formats its amounts into the price labels.
 * submitDelivery requests delivery times for the appointment. On a SUC_200 code it serializes the
 * reply and passes it, with the original arguments, to the next fragment, which is added on top
 * while this one is hidden. The progress dialog is shared between requests and is dismissed in
 * onDestroyView if still showing.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Data.DrugsTeleAdapter;
import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.CalculateDrugCostItem;
import com.cyvevia.aon.ui.Model.CalculateDrugCostReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MedicalDeliveryReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

public class TeleSelectMedicalFragment extends Fragment {
    @BindView(R.id.rvDrugs)
    RecyclerView rvDrugs;

    @BindView(R.id.imgBackPM)
    ImageView imgBackPM;

    @BindView(R.id.fm_next)
    Button fm_next;

    @BindView(R.id.txt_pres_amount_value)
    TextView txt_pres_amount_value;

    @BindView(R.id.txt_prp)
    TextView txt_prp;

    @BindView(R.id.txt_delivery)
    TextView txt_delivery;

    @BindView(R.id.txt_gst)
    TextView txt_gst;

    @BindView(R.id.txt_grand_total)
    TextView txt_grand_total;

    @BindView(R.id.txt_corporate_benefit)
    TextView txt_corporate_benefit;

    @BindView(R.id.txt_total_amount)
    TextView txt_total_amount;

    /**
     * JSON of the last successful delivery reply, forwarded to the next fragment as
     * "deliveryData".
     */
    private String deliveryData = "";
    private String accountToken = "";

    /**
     * The raw argument strings are kept unchanged so submitDelivery can forward them to the next
     * fragment.
     */
    private String appointmentInfo = "";
    private String userData = "";
    private String pageType = "";
    private String drugCost = "";
    /**
     * Empty means no option was given, which makes the cost choice fall back to corporate and then
     * private.
     */
    private String paymentOption = "";

    private String appointmentId = "";

    /**
     * Parsed from appointmentInfo; onCreateView dereferences it without a null check, so a valid
     * "appointmentInfo" argument is required.
     */
    private AppointmentInfoReturnObj.Data appointmentData = null;
    private CalculateDrugCostReturnObj drugCostReturn = null;
    /**
     * The cost entry the labels show; corporateCost and privateCost are kept only when they carry
     * a grand total.
     */
    private CalculateDrugCostItem selectedCost = null;
    private CalculateDrugCostItem corporateCost = null;
    private CalculateDrugCostItem privateCost = null;

    private ProgressDialog progressDialog;

    private LanguageRetunObj language;

    private DrugsTeleAdapter drugsAdapter;


    public TeleSelectMedicalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tele_select_medicine, container, false);
        ButterKnife.bind(this, view);

        loadLanguage();


        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        accountToken = SharedPrefs.getString(getActivity(), "accountToken");

        Bundle args = getArguments();
        if(args != null) {
            appointmentInfo = args.getString("appointmentInfo");
            userData = args.getString("userData");
            pageType = args.getString("pageType");
            drugCost = args.getString("drugCost");

            Gson jsonParser = new Gson();
            // Gson returns null for a null string, so a missing "appointmentInfo" leaves
            // appointmentData null.
            appointmentData = jsonParser.fromJson(appointmentInfo, AppointmentInfoReturnObj.Data.class);
            // A missing "drugCost" argument gives null here, and the whole cost section below is
            // skipped.
            drugCostReturn = jsonParser.fromJson(drugCost, CalculateDrugCostReturnObj.class);
            // A null payment option leaves paymentOption as "", selecting the fallback order
            // below.
            if(appointmentData.getConsultationPaymentInfo().getPaymentOption() != null) {
                paymentOption = appointmentData.getConsultationPaymentInfo().getPaymentOption();
            }

        }

        // This runs outside the arguments check, so appointmentData must already be set.
        if(appointmentData.getAppointmentId() != null) {
            appointmentId = appointmentData.getAppointmentId();
        }



        // With an empty prescription list no adapter is set and the list stays blank; the list
        // itself must not be null.
        if(appointmentData.getPrescriptions().size() > 0) {
            drugsAdapter = new DrugsTeleAdapter(getContext(), appointmentData.getPrescriptions(), language);
            RecyclerView.LayoutManager layoutTranlate = new LinearLayoutManager(getActivity());
            rvDrugs.setLayoutManager(layoutTranlate);
            // With nested scrolling off, an enclosing scroll container handles scrolling and the
            // list moves with the page.
            rvDrugs.setNestedScrollingEnabled(false);
            rvDrugs.setHasFixedSize(true);
            rvDrugs.setAdapter(drugsAdapter);
        }

       if(drugCostReturn != null) {

           // A cost block without a grand total is treated as absent.
           if (drugCostReturn.getDrugCostCorporate() != null && drugCostReturn.getDrugCostCorporate().getGrandTotal() != null) {
               corporateCost = drugCostReturn.getDrugCostCorporate();
           }
           if (drugCostReturn.getDrugCostPrivate() != null && drugCostReturn.getDrugCostPrivate().getGrandTotal() != null) {
               privateCost = drugCostReturn.getDrugCostPrivate();
           }

           // An explicit "corporate" or "private" picks that block even if it is null, and any
           // other value picks none. With no option, corporate wins over private. Example: option
           // "" with no corporate block and a private block present shows the private amounts.
           if (!paymentOption.equals("")) {
               if (paymentOption.equals("corporate")) {
                   selectedCost = corporateCost;
               } else if (paymentOption.equals("private")) {
                   selectedCost = privateCost;
               }
           } else {
               if (corporateCost != null) {
                   selectedCost = corporateCost;
               } else if (privateCost != null) {
                   selectedCost = privateCost;
               }
           }

           // When nothing was selected, the labels keep whatever text the layout gives them.
           if(selectedCost != null) {

               String subTotal = "";
               String delivery = "";
               String tax = "";
               String corporateClaim = "";
               String grandTotal = "";

               // "%.2f" uses the default locale, so 12.5 becomes "12.50" in English but may use a
               // comma elsewhere. The delivery fee is read from the reply's delivery info, which
               // must be present.
               subTotal = String.format("%.2f", selectedCost.getDrugTotal());
               delivery = String.format("%.2f", drugCostReturn.getDeliveryInfo().getDeliveryFee());
               tax = String.format("%.2f", selectedCost.getTax());
               corporateClaim = String.format("%.2f", selectedCost.getClaim());
               grandTotal = String.format("%.2f", selectedCost.getGrandTotal());


               // The drug subtotal fills both the prescription amount and the txt_prp label;
               // txt_total_amount gets the grand total.
               txt_pres_amount_value.setText("$" + subTotal);
               txt_prp.setText("$" + subTotal);
               txt_delivery.setText("$" + delivery);
               txt_gst.setText("$" + tax);
               txt_corporate_benefit.setText("$" + corporateClaim);
               txt_total_amount.setText("$" + grandTotal);
           }
       }


        bindClickListeners();



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog left open by a request still in flight, so it does not outlive the view.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



    }

    private void bindClickListeners() {
        fm_next.setOnClickListener(view -> {
            submitDelivery();
        });

        imgBackPM.setOnClickListener(view -> {
            popBackStack();
        });
    }

    private void loadLanguage(){
        String languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        int langResId = R.raw.lang_en;
        if (languageCode.equals("CN")) {
            langResId = R.raw.lang_cn;
        }
        String languageJson = StreamReader.readStreamToString(getResources().openRawResource(langResId));
        language = new Gson().fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * Shows the shared progress dialog, then asks for delivery times for appointmentId; the
     * callbacks dismiss it and either move on or show an alert.
     */
    private void submitDelivery() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }

        // Sends the appointment ID, the client ID, a fixed string and the account token, and
        // parses the reply as MedicalDeliveryReturnObj.
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class).getDeliveryTime(appointmentId, "YOUR_CLIENT_ID",  "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=", accountToken)
                .enqueue(new Callback<MedicalDeliveryReturnObj>() {
                    @Override
                    public void onResponse(Call<MedicalDeliveryReturnObj> call, Response<MedicalDeliveryReturnObj> response) {
                        // Ignores the reply once the fragment has no activity; onDestroyView,
                        // which runs before detaching, has already dismissed a showing dialog.
                        if (getActivity() == null) return;
                        progressDialog.dismiss();

                        if (response.isSuccessful()) {


                            // The reply must be HTTP-successful and carry code "SUC_200";
                            // otherwise the server's message is shown.
                            if(response.body().getCode().equals("SUC_200")) {
                                Gson jsonParser = new Gson();
                                // The whole reply body is serialized back to JSON so it can travel
                                // as a string argument.
                                deliveryData = jsonParser.toJson(response.body());

                                Bundle args = new Bundle();
                                args.putString("appointmentInfo", appointmentInfo);
                                args.putString("deliveryData", deliveryData);
                                args.putString("userData", userData);
                                args.putString("pageType", pageType);
                                args.putString("drugCost", drugCost);
                                // Forwarded even when empty, which tells the next fragment that no
                                // payment option was set.
                                args.putString("paymentOption", paymentOption);

                                Fragment fragment = new TeleMedicalDeliveryFragment();
                                FragmentTransaction trasection = getActivity().getSupportFragmentManager().beginTransaction();

                                fragment.setArguments(args);

                                // add plus hide, instead of replace, keeps this fragment and its
                                // state alive. The back-stack entry is named after this class, so
                                // popping it shows this fragment again.
                                trasection.add(R.id.frame, fragment);
                                trasection.hide(TeleSelectMedicalFragment.this);
                                trasection.addToBackStack(TeleSelectMedicalFragment.class.getName());
                                trasection.commit();
                            } else {
                                String message = response.body().getMessage();
                                AppUiUtils.showAlertDialog(getContext(), "", message, language.getCustomTranslation().getOk(), null);
                            }

                        } else {
                            AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<MedicalDeliveryReturnObj> call, Throwable t) {
                        if (getActivity() == null) return;
                        progressDialog.dismiss();

                        AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                        t.getMessage();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Pops only the top entry. Example: with 4 entries the index is 3, so one entry is removed. An
     * empty back stack gives index -1, which is out of range.
     */
    private void popBackStack() {
        FragmentManager fm = getFragmentManager();
        int count = fm.getBackStackEntryCount();
        FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(count-1);
        fm.popBackStack(entry.getId(),FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
