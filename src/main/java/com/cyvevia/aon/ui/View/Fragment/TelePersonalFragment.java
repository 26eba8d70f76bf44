/*
 * Collects a member's personal, contact, address and emergency-contact details for tele-medicine
 * registration, then starts an OTP flow. Identity data (name, national id, birth date, gender,
 * company) is read from Realm for the member index saved in SharedPrefs. The user enters phone,
 * email and emergency contact, and picks addresses through AddressTeleDialog, which reports back
 * through onActivityResult. Pressing Next validates the form, builds a FullerUser and serialises
 * it to JSON, then requests a token and then an OTP. Each call starts only after the previous one
 * returns 201. After that the OTP fragment is pushed with the token, the contact details and the
 * JSON.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Dialogs.AddressTeleDialog;
import com.cyvevia.aon.ui.Model.CreateOTPReturnObj;
import com.cyvevia.aon.ui.Model.CreateTokenReturnObj;
import com.cyvevia.aon.ui.Model.FullerUser;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.Patient;
import com.cyvevia.aon.ui.Model.TeleCountryCodeItem;
import com.cyvevia.aon.ui.Model.TeleMedOTP;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TelePersonalFragment extends Fragment {


    @BindView(R.id.editCountryCode)
    EditText editCountryCode;
    @BindView(R.id.editMobile)
    EditText editMobile;

    @BindView(R.id.fm_next)
    Button btnNext;
    @BindView(R.id.editEmail)
    EditText editEmail;
    @BindView(R.id.txt_full_name)
    TextView txt_full_name;
    @BindView(R.id.txt_nric)
    TextView txt_nric;
    @BindView(R.id.txt_date_of_birth)
    TextView txt_date_of_birth;
    @BindView(R.id.txt_gender)
    TextView txt_gender;

    @BindView(R.id.imgBackPI)
    ImageView imgBackPI;

    @BindView(R.id.tv_full_name)
    TextView tv_full_name;
    @BindView(R.id.tv_nric)
    TextView tv_nric;
    @BindView(R.id.tv_date_of_birth)
    TextView tv_date_of_birth;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_personal_info)
    TextView tv_personal_info;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_emergency_number)
    TextView tv_emergency_number;
    @BindView(R.id.tv_emergency_name)
    TextView tv_emergency_name;
    @BindView(R.id.tv_emergency_rel)
    TextView tv_emergency_rel;

    @BindView(R.id.tv_current_location)
    TextView tv_current_location;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_delivery_address)
    TextView tv_delivery_address;
    @BindView(R.id.emergency_name)
    EditText emergency_name;
    @BindView(R.id.emergency_rel)
    EditText emergency_rel;
    @BindView(R.id.emergency_mobile)
    EditText emergency_mobile;
    @BindView(R.id.tvTelRegistration)
    TextView tvTelRegistration;

    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.rlt_address)
    RelativeLayout rlt_address;
    @BindView(R.id.rlt_location)
    RelativeLayout rlt_location;
    /**
     * Key of the selected member, used to load that member's Patient record from Realm.
     */
    private String hashValue;
    /**
     * Index into memberList, read from SharedPrefs under "position"; it must be within the list's
     * bounds.
     */
    private int position;

    @BindView(R.id.ec_countryCode)
    EditText ec_countryCode;
    @BindView(R.id.tvTelWarning)
    TextView tvTelWarning;

    private String countryCode = "";
    private String mobileNo = "";
    private String email = "";
    private String fullName = "";
    private String nric = "";
    /**
     * Birth date as epoch milliseconds in text form; it stays empty if the stored date fails to
     * parse.
     */
    private String birthTimestamp = "";
    private String birthDateStr = "";
    private String gender = "";
    /**
     * Gender as a code string: "1" for Male, "2" for Female, "0" for anything else.
     */
    private String genderCode = "";
    /**
     * JSON of the chosen delivery address as returned by the address dialog; it is passed back
     * into the dialog and parsed into FullerUser.DeliveryAddress on Next.
     */
    private String deliveryAddressData = "";
    /**
     * JSON of the chosen current location; it is handled the same way as the delivery address but
     * parsed into FullerUser.Address.
     */
    private String locationAddressData = "";
    private String companyId = "";
    private String companyName = "";

    /**
     * Serialised FullerUser, built on Next and read later inside the OTP callback, so it must be
     * set before requestToken runs.
     */
    private String fullerUserJson = "";
    private String emergencyName = "";
    private String emergencyRelationship = "";
    private String emergencyCountryCode = "";
    private String emergencyMobile = "";

    private FullerUser fullerUser = null;
    private String deliveryAddressText = "";
    private String locationText = "";
    LanguageRetunObj language;

    List<MemberList> memberList = new ArrayList<>();
    /**
     * Display strings for both country-code pickers, filled in the same order as the language's
     * country-code list, so a row index also indexes that list.
     */
    private ArrayList<String> countryCodes = new ArrayList<>();

    private AddressTeleDialog addressDialog;
    private ProgressDialog progressDialog;

    private Patient patient;
    /**
     * Holds whichever country-code picker was shown last, so an adapter row can close it.
     */
    private AlertDialog countryCodeDialog;

    /**
     * Keeps the Next button enabled only while all six required inputs are non-empty; the
     * country-code fields are not watched.
     */
    private final TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: if the emergency relationship is cleared to empty, the check fails and the
            // button turns gray and disabled again.
            if (editMobile.getText().toString().length() != 0 &&
                    editEmail.getText().toString().length() != 0 &&
                    txt_address.getText().toString().length() != 0 &&
                    emergency_mobile.getText().toString().length() != 0 &&
                    emergency_name.getText().toString().length() != 0 &&
                    emergency_rel.getText().toString().length() != 0
            ) {
                enableNextButton();
            } else {
                disableNextButton();
            }
        }
    };

    /**
     * Receives results from AddressTeleDialog, which this fragment registers as its target with
     * request code 1 or 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or other non-OK results leave the current address text and data unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 1: delivery address, 2: current location
        switch (requestCode) {

            case 1:
                // The extras keys match those written by createResultIntent.
                deliveryAddressText = data.getStringExtra("full_address");
                txt_address.setText(deliveryAddressText);
                deliveryAddressData = data.getStringExtra("addressData");
                break;

            case 2:
                locationText = data.getStringExtra("full_address");
                txt_location.setText(locationText);
                locationAddressData = data.getStringExtra("addressData");
                break;
        }
    }

    public TelePersonalFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before loadLanguage runs, because loadLanguage sets label text
        // on them.
        View view = inflater.inflate(R.layout.fragment_tele_registration, container, false);
        ButterKnife.bind(this, view);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        RealmManager realmManager = RealmManager.getInstance();
        memberList.addAll(realmManager.getMembers());
        position = SharedPrefs.getInt(getActivity(), "position");
        // Member lookups below all use the same position, so the list is loaded before it is
        // indexed.
        hashValue = memberList.get(position).getHashValue();

        SharedPrefs.getString(getActivity(), "prov");
        patient = realmManager.getPatient(hashValue);
        // The language must be loaded here, before the country-code list is built from it below.
        loadLanguage();
        fullName = memberList.get(position).getMemberName();
        nric = patient.getPatientNatlIdn();
        birthDateStr = patient.getPatientBirthDateStr();

        // The pattern expects text such as "05 Mar 1990", which parses to that day's midnight in
        // the device time zone and is stored as its millisecond timestamp.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Date date = new Date();
        try {
            // With no stored birth date, date keeps its initial value, so the timestamp is the
            // current time.
            if (patient.getPatientBirthDateStr() != null ) {
                date = dateFormat.parse(patient.getPatientBirthDateStr());
            }
            // On a ParseException this line is skipped, so birthTimestamp stays empty.
            birthTimestamp = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        gender = memberList.get(position).getGender();
        // gender must be non-null here; the comparison is case-sensitive, so "male" maps to "0".
        if (gender.equals("Male")) {
            genderCode = "1";
        } else if (gender.equals("Female")) {
            genderCode = "2";
        } else {
            genderCode = "0";
        }

        List<TeleCountryCodeItem> cc = language.getTelemed().getCountryCode();
        for (int i = 0; i < cc.size(); i++) {
            countryCodes.add(cc.get(i).getCodeValue());
        }

        // Company values stay empty strings when the member has none, so FullerUser.Company never
        // receives null from here.
        if (memberList.get(position).getCompanyId() != null) {
            companyId = memberList.get(position).getCompanyId();
        }
        if (memberList.get(position).getCompanyName() != null) {
            companyName = memberList.get(position).getCompanyName();
        }

        setClickListeners();
        return view;
    }

    /**
     * Closes the progress dialog with the view so it does not stay on screen after the fragment's
     * layout is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume Personal");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts disabled because the required fields are empty when the form first opens.
        disableNextButton();

        txt_full_name.setText(fullName);
        txt_nric.setText(nric);
        txt_date_of_birth.setText(birthDateStr);
        txt_gender.setText(gender);

        // Entry 33 of the country code list is the default selection
        editCountryCode.setText(language.getTelemed().getCountryCode().get(33).getCodeValue());
        ec_countryCode.setText(language.getTelemed().getCountryCode().get(33).getCodeValue());

        // Watchers are attached after the prefilled text is set, and only to the six required
        // inputs.
        editMobile.addTextChangedListener(formWatcher);
        editEmail.addTextChangedListener(formWatcher);
        txt_address.addTextChangedListener(formWatcher);
        emergency_mobile.addTextChangedListener(formWatcher);
        emergency_name.addTextChangedListener(formWatcher);
        emergency_rel.addTextChangedListener(formWatcher);
    }

    /**
     * The country-code dialogs get a null item listener because each adapter row handles its own
     * click.
     */
    private void setClickListeners() {
        editCountryCode.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

            ListAdapter adapter = new CountryCodeAdapter();
            dialogBuilder.setAdapter(adapter, null);
            countryCodeDialog = dialogBuilder.show();
        });

        ec_countryCode.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

            ListAdapter adapter = new EmergencyCountryCodeAdapter();
            dialogBuilder.setAdapter(adapter, null);
            countryCodeDialog = dialogBuilder.show();
        });


        rlt_address.setOnClickListener(v -> {
            // Mode "0" opens the dialog for the delivery address; request code 1 sends the result
            // to the delivery branch of onActivityResult.
            addressDialog = AddressTeleDialog.newInstance("0", deliveryAddressData, locationAddressData, false);
            addressDialog.setTargetFragment(this, 1);
            addressDialog.show(getFragmentManager(), AddressTeleDialog.TAG);
        });


        // Mode "1" opens the dialog for the current location, with the flag set to true only once
        // a delivery address has been chosen; request code 2 routes the result back.
        rlt_location.setOnClickListener(v -> {
            if (txt_address.getText().toString().equals("")) {
                addressDialog = AddressTeleDialog.newInstance("1", deliveryAddressData, locationAddressData, false);
            } else {
                addressDialog = AddressTeleDialog.newInstance("1", deliveryAddressData, locationAddressData, true);
            }
            addressDialog.setTargetFragment(this, 2);
            addressDialog.show(getFragmentManager().beginTransaction(), AddressTeleDialog.TAG);
        });

        // Chain on success: validate, check the network, snapshot the form, build the JSON, then
        // requestToken, which leads to requestOtp and then openOtpFragment.
        btnNext.setOnClickListener(v -> {
            if (validateInputs()) {
                if (AppUiUtils.isNetworkAvailable(getContext())) {

                    // The form values are read fresh here, so the countryCode values set by the
                    // pickers are overwritten by the text actually shown.
                    mobileNo = editMobile.getText().toString();
                    countryCode = editCountryCode.getText().toString();
                    email = editEmail.getText().toString();
                    emergencyCountryCode = ec_countryCode.getText().toString();
                    emergencyMobile = emergency_mobile.getText().toString();
                    emergencyName = emergency_name.getText().toString();
                    emergencyRelationship = emergency_rel.getText().toString();

                    Gson parser = new Gson();
                    // Both address strings hold the JSON produced by the address dialog and are
                    // turned back into model objects here.
                    FullerUser.Address location = parser.fromJson(locationAddressData, FullerUser.Address.class);
                    FullerUser.DeliveryAddress data = parser.fromJson(deliveryAddressData, FullerUser.DeliveryAddress.class);
                    FullerUser.Company company = new FullerUser.Company(companyId, companyName);
                    FullerUser.EmergencyContact eC = new FullerUser.EmergencyContact(emergencyName, emergencyRelationship, emergencyCountryCode, emergencyMobile);
                    fullerUser = new FullerUser(fullName, "1", nric, birthTimestamp, genderCode, countryCode, mobileNo, email, location, data, eC, company, "sync", "");
                    // This must be serialised before the network chain starts, because the OTP
                    // success callback forwards fullerUserJson.
                    fullerUserJson = parser.toJson(fullerUser);
                    requestToken(countryCode, mobileNo, email);
                } else {
                    Toast.makeText(getActivity(), language.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        imgBackPI.setOnClickListener(v -> {
            goHome();
        });

    }

    /**
     * The enabled state and the red background always change together; disableNextButton is the
     * gray counterpart.
     */
    private void enableNextButton() {
        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    /**
     * Uses the Chinese resource file only when the saved preference is exactly "CN"; any other
     * value gets English.
     */
    private void loadLanguage() {
        String jsonData;
        int rawFileFullerUser = R.raw.lang_en;
        String lang = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (lang.equals("CN")) {
            rawFileFullerUser = R.raw.lang_cn;
        }

        jsonData = StreamReader.readStreamToString(getResources().openRawResource(rawFileFullerUser));
        Gson parser = new Gson();
        language = parser.fromJson(jsonData, LanguageRetunObj.class);

        // These labels are fixed English text whatever language was loaded; the red asterisk marks
        // required fields.
        tv_mobile.setText(Html.fromHtml("MOBILE NO <font color='red'>*</font>"));
        tv_email.setText(Html.fromHtml("EMAIL ADDRESS <font color='red'>*</font>"));
        tv_delivery_address.setText(Html.fromHtml("DELIVERY ADDRESS <font color='red'>*</font>"));
        tv_emergency_name.setText(Html.fromHtml("NAME <font color='red'>*</font>"));
        tv_emergency_rel.setText(Html.fromHtml("RELATIONSHIP <font color='red'>*</font>"));
        tv_emergency_number.setText(Html.fromHtml("MOBILE NO <font color='red'>*</font>"));
    }

    /**
     * Each rule is checked even after an earlier one fails, so several toasts can appear from one
     * press; the result is true only if no rule failed.
     */
    private boolean validateInputs() {
        boolean result = true;
        // Example: "1234567" has 7 digits, fails the length-8 minimum and sets result to false;
        // "12345678" passes.
        if (editMobile.getText().toString().isEmpty()) {
            showToast("Mobile number cannot be empty");
            result = false;
        } else if (editMobile.getText().toString().length() >= 8) {
            result = true;
        } else {
            showToast("Mobile number not correct");
            result = false;
        }

        // An empty email skips the format check here, though the text watcher still keeps Next
        // disabled while it is empty.
        if (!editEmail.getText().toString().isEmpty()) {
            if (!AppUiUtils.isValidEmail(editEmail.getText().toString())) {
                showToast("Please enter valid email address");
                result = false;
            }
        }

        if (txt_address.getText().toString().equals("")) {
            showToast("Delivery address number cannot be empty");
            result = false;
        }

        if (emergency_mobile.getText().toString().isEmpty()) {
            showToast("Emergency number cannot be empty");
            result = false;
        } else if (emergency_mobile.getText().toString().length() < 8) {
            showToast("Emergency number not correct");
            result = false;
        }

        if (emergency_name.getText().toString().equals("")) {
            showToast("Emergency name cannot be empty");
            result = false;
        }
        if (emergency_rel.getText().toString().equals("")) {
            showToast("Relationship cannot be empty");
            result = false;
        }
        return result;
    }

    /**
     * Sends the token and contact details to create an OTP; only HTTP 201 counts as success and
     * leads to the OTP screen.
     */
    private void requestOtp(String tokenId, String countryCode, String mobileNo, String email) {
        // The progress dialog is created once and reused by both requests; each callback dismisses
        // it.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        Retrofit retrofit = ApiClientFactory.getMfaRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        TeleMedOTP teleMedOTP = new TeleMedOTP(email, mobileNo, countryCode, tokenId);
        apiService.createOtp(teleMedOTP).enqueue(new Callback<CreateOTPReturnObj>() {

            @Override
            public void onResponse(Call<CreateOTPReturnObj> otpCreationResponse, Response<CreateOTPReturnObj> response) {
                // If the fragment is no longer attached to an activity, the response is dropped
                // without touching the UI.
                if (getActivity() == null) return;
                progressDialog.dismiss();
                if (response.isSuccessful() && response.code() == 201) {
                    openOtpFragment(tokenId, countryCode, mobileNo, email, fullerUserJson);
                } else {
                    String errorMessage;
                    // Example: a 403 matches neither code, so the user sees the localised
                    // no-server message.
                    if (response.code() == 401) {
                        errorMessage = "There is a problem in parameters";
                    } else if (response.code() == 501) {
                        errorMessage = "Internal Server Error. Please Contact your Administrator";
                    } else {
                        errorMessage = language.getAlerts().getNoserver();
                    }

                    AppUiUtils.showAlertDialog(
                            getContext(),
                            "",
                            errorMessage,
                            language.getCustomTranslation().getOk(),
                            null
                    );
                }
            }

            @Override
            public void onFailure(Call<CreateOTPReturnObj> call, Throwable t) {
                if (getActivity() == null) return;
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(
                        getContext(),
                        "",
                        language.getAlerts().getNoserver(),
                        language.getCustomTranslation().getOk(),
                        null
                );
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * First step of the chain: fetches a token, and on 201 passes its id together with the same
     * contact details to requestOtp.
     */
    private void requestToken(String countryCode, String mobileNo, String email) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        Retrofit retrofit = ApiClientFactory.getMfaRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.createToken("5", "YOUR_CLIENT_NAME", "YOUR_CLIENT_SECRET").enqueue(new Callback<CreateTokenReturnObj>() {

            @Override
            public void onResponse(Call<CreateTokenReturnObj> call, Response<CreateTokenReturnObj> response) {
                if (getActivity() == null) return;
                // The dialog is dismissed here and shown again by requestOtp, so it stays visible
                // across both calls.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.code() == 201) {
                    String tokenId = response.body().getTokenId();
                    Timber.d("teleMed OTP Token received");
                    requestOtp(tokenId, countryCode, mobileNo, email);
                } else {
                    String errorMessage;
                    if (response.code() == 401) {
                        errorMessage = "There is a problem in parameters";
                    } else if (response.code() == 501) {
                        // This text differs from the 501 message in requestOtp even though the
                        // code is the same.
                        errorMessage = "An unhandled exception was thrown by service.";
                    } else {
                        errorMessage = language.getAlerts().getNoserver();
                    }

                    AppUiUtils.showAlertDialog(
                            getContext(),
                            "",
                            errorMessage,
                            language.getCustomTranslation().getOk(),
                            null
                    );
                }
            }

            @Override
            public void onFailure(Call<CreateTokenReturnObj> tokenResponseApiCall, Throwable t) {
                if (getActivity() == null) return;
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(
                        getContext(),
                        "",
                        language.getAlerts().getNoserver(),
                        language.getCustomTranslation().getOk(),
                        null
                );
                t.getMessage();
                t.printStackTrace();

            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the content of R.id.frame with HomeFragment without adding it to the back stack,
     * after saving "dialog" as "false".
     */
    private void goHome() {
        Fragment profileFragment = new HomeFragment();
        SharedPrefs.saveString(getActivity().getApplicationContext(), "dialog", "false");
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, profileFragment);
        transaction.commit();
    }

    /**
     * Adds the OTP fragment on top and hides this one rather than replacing it, and records the
     * step on the back stack, so going back shows this form with its input intact.
     */
    private void openOtpFragment(String tokenId, String countryCode, String mobileNo, String emailAddr, String fullerUser) {
        Bundle bundle = new Bundle();
        bundle.putString("tokenID", tokenId);
        bundle.putString("countryCode", countryCode);
        bundle.putString("mobileNo", mobileNo);
        bundle.putString("emailAddr", emailAddr);
        bundle.putString("fullerUser", fullerUser);
        TeleOTPFragment teleOTPFragment;
        teleOTPFragment = new TeleOTPFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        teleOTPFragment.setArguments(bundle);
        transaction.add(R.id.frame, teleOTPFragment);
        transaction.hide(this);
        transaction.addToBackStack(TelePersonalFragment.class.getName());
        transaction.commit();

    }

    private void disableNextButton() {
        btnNext.setBackgroundResource(R.drawable.input_btn_graybg);
        btnNext.setEnabled(false);
    }

    /**
     * Builds the result intent under the same two keys that onActivityResult reads, so callers
     * returning an address should use it.
     */
    public static Intent createResultIntent(
            String addressData,
            String fullAddress) {
        Intent intent = new Intent();
        intent.putExtra("addressData", addressData);
        intent.putExtra("full_address", fullAddress);
        return intent;
    }

    /**
     * Rows for the main phone country code; a tap sets editCountryCode from the language list at
     * the same index and closes the dialog.
     */
    private class CountryCodeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return countryCodes.size();
        }

        @Override
        public Object getItem(int position) {
            return countryCodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // A recycled row is reused; either way the text and click listener are reset for the
            // current position.
            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                v = inflater.inflate(R.layout.custom_dialog_filter, null);
            }

            TextView textView = (TextView) v.findViewById(R.id.txt_filter);
            textView.setText(countryCodes.get(position));

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index matches because countryCodes was filled from this same list in
                    // order.
                    editCountryCode.setText(language.getTelemed().getCountryCode().get(position).getCodeValue());
                    countryCode = language.getTelemed().getCountryCode().get(position).getCodeValue();
                    notifyDataSetChanged();
                    // Cancels the dialog held in countryCodeDialog, which is the one this
                    // adapter's click opened.
                    countryCodeDialog.cancel();
                }
            });

            return v;
        }
    }

    /**
     * Same as CountryCodeAdapter, but the chosen code goes to the emergency-contact field and
     * emergencyCountryCode.
     */
    private class EmergencyCountryCodeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return countryCodes.size();
        }

        @Override
        public Object getItem(int i) {
            return countryCodes.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            View v = convertView;

            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                v = inflater.inflate(R.layout.custom_dialog_filter, null);
            }

            TextView textView = (TextView) v.findViewById(R.id.txt_filter);
            textView.setText(countryCodes.get(position));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ec_countryCode.setText(language.getTelemed().getCountryCode().get(position).getCodeValue());
                    emergencyCountryCode = language.getTelemed().getCountryCode().get(position).getCodeValue();
                    notifyDataSetChanged();
                    countryCodeDialog.cancel();
                }
            });

            return v;
        }
    }

}
