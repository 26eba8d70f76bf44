/*
 * Collects a family member's details in a form, checks them and sends them to a registration
 * endpoint as one brace-delimited query string through Retrofit. onCreateView binds the views and
 * loads translated labels from a raw JSON resource picked by the saved language. It then takes the
 * hash value of the saved member position from the stored member list and wires the listeners.
 * Ticking the terms checkbox enables the submit button and unticking disables it; a click runs
 * validateForm, and only a passing form reaches register. A success status of "ok" pops the back
 * stack, while an error body shows one notice per code in its actionErrors array.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.StatusResponse;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mk.webfactory.dz.maskededittext.MaskedEditText;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment whose view fields are package-private so FamilyCareFragment_ViewBinding can assign and
 * clear them.
 */
public class FamilyCareFragment extends Fragment {

    TextInputLayout editNRICLayout;
    TextInputLayout editNameLayout;
    TextInputLayout editChronicLayout;
    TextInputLayout editDrugAllergiesLayout;
    TextInputLayout editEmailLayout;
    TextInputLayout editDOBLayout;
    TextInputLayout mobileLayout;
    EditText editNRIC;
    TextInputEditText editName;
    MaskedEditText editDOB;
    EditText editChronic;

    EditText editDrugAllergies;
    EditText editMobile;
    EditText editEmail;
    EditText editCountryCode;
    RelativeLayout radioFemale;
    RelativeLayout radioMale;
    ImageView img_male;
    ImageView img_female;
    TextView txt_female;
    TextView txt_male;
    TextView tvErrorRequired;

    CheckBox checkTOS;
    ProgressDialog progressDialog;
    Button fmRegister;

    /**
     * Loaded by setupTranslations; the validation and callbacks read it, so it must be set before
     * any of them run.
     */
    LanguageRetunObj translations;
    /**
     * gender stays null until one of the two gender layouts is tapped, and validateForm treats
     * null as missing.
     */
    String language, translationJson, gender, province, hashValue;
    int languageRes;
    /**
     * Copy of the stored members, indexed by the saved "position" preference.
     */
    List<MemberList> members = new ArrayList<>();
    /**
     * Parses the dd/MM/yyyy input for formatDob with the default locale and, unlike the parser in
     * isDobBeforeToday, the default lenient mode.
     */
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    private void setupTranslations() {

        language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");

        // Any language value other than "CN" falls back to the English resource.
        if (language.equals("CN")) {
            languageRes = R.raw.lang_cn;
        } else {
            languageRes = R.raw.lang_en;
        }
        // The whole raw resource is read into one string and then mapped by Gson onto
        // LanguageRetunObj.
        translationJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        Gson gson = new Gson();
        translations = gson.fromJson(translationJson, LanguageRetunObj.class);

        mobileLayout.setHint(translations.getFamilyCareTranslation().getMobileNumber());
        editNRICLayout.setHint(translations.getFamilyCareTranslation().getNricHint());
        editNameLayout.setHint(translations.getFamilyCareTranslation().getNameHint());
        editChronicLayout.setHint(translations.getFamilyCareTranslation().getChronicIllness());
        editDrugAllergiesLayout.setHint(translations.getFamilyCareTranslation().getDrugAllergies());
        editEmailLayout.setHint(translations.getFamilyCareTranslation().getEmailAddress());
        editDOBLayout.setHint(translations.getFamilyCareTranslation().getDobHint());
        tvErrorRequired.setText(translations.getError().getErrorRequired());
        fmRegister.setText(translations.getNext());

        checkTOS.setText(translations.getFamilyCareTranslation().getTocAgreement());
        txt_male.setText(translations.getFamilyCareTranslation().getMale());
        txt_female.setText(translations.getFamilyCareTranslation().getFemale());

        // While focused the field shows the expected input pattern, and on leaving it shows the
        // translated hint again.
        editDOB.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                editDOB.setHint("DD/MM/YYYY");
            } else {
                editDOB.setHint(translations.getFamilyCareTranslation().getDobHint());
            }
        });
    }

    private void disableRegisterButton() {
        // The background is swapped together with the enabled state so a disabled button looks
        // gray.
        fmRegister.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_btn_graybg));
        fmRegister.setEnabled(false);
    }

    private void enableRegisterButton() {
        fmRegister.setEnabled(true);
        fmRegister.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_btn_redbg));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The third argument is false so that the fragment manager, not the inflater, attaches the
        // view to the container.
        View view = inflater.inflate(R.layout.fragment_familycare, container, false);
        ButterKnife.bind(FamilyCareFragment.this, view);
        MainActivity.currentFragment = this;

        // Pan mode shifts the window above the keyboard instead of resizing the form.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // Must run after ButterKnife.bind, because it writes hints and text into the bound views.
        setupTranslations();

        RealmManager realmManager = RealmManager.getInstance();
        members.addAll(realmManager.getMembers());

        // The saved position must be a valid index into members; the hash value picked here is
        // sent with the registration.
        hashValue = members.get(SharedPrefs.getInt(getActivity(), "position")).getHashValue();
        province = SharedPrefs.getString(getActivity(), "prov");

        fmRegister.setOnClickListener(v -> {
            if (validateForm()) {
                register();
            }
        });

        // The listener fires only on changes, so the button keeps its layout state until the box
        // is first toggled.
        checkTOS.setOnCheckedChangeListener((v, b) -> {
            if (b) {
                enableRegisterButton();
            } else {
                disableRegisterButton();
            }
        });

        // Each gender layout sets gender and flips both check icons so only one is shown as
        // selected.
        radioMale.setOnClickListener(v -> {
            gender = "male";
            img_male.setImageResource(R.drawable.ic_family_check);
            img_female.setImageResource(R.drawable.ic_family_uncheck);

        });
        radioFemale.setOnClickListener(v -> {
            gender = "female";
            img_male.setImageResource(R.drawable.ic_family_uncheck);
            img_female.setImageResource(R.drawable.ic_family_check);


        });

        return view;
    }

    /**
     * Every check runs without stopping early, so all field errors show at once; the result is
     * false if any one fails.
     */
    private boolean validateForm() {
        boolean isValid = true;

        if (editNRIC.getText().toString().isEmpty()) {
            editNRIC.setError(translations.getError().getErrorRequired());
            isValid = false;
        } else {
            editNRIC.setError(null);
        }

        if (!validateDob(editDOB.getText().toString())) {
            isValid = false;
        }

        if (editName.getText().toString().isEmpty()) {
            editName.setError(translations.getError().getErrorRequired());
            isValid = false;
        } else {
            editName.setError(null);
        }
        // Only the length is checked: "9123456" (7 characters) fails and "91234567" passes.
        if (editMobile.getText().toString().length() < 8) {
            editMobile.setError(translations.getAlerts().getInvalidMobNo());
            isValid = false;
        } else {
            editMobile.setError(null);
        }
        if (gender == null || gender.isEmpty()) {
            tvErrorRequired.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            tvErrorRequired.setVisibility(View.GONE);
        }
        // Chronic illness and drug allergy fields must be non-empty, and the error text asks for
        // "nil" when nothing applies.
        if (editChronic.getText().toString().isEmpty()) {
            editChronic.setError("Enter nil if not applicable");
            isValid = false;
        } else {
            editChronic.setError(null);
        }
        if (editDrugAllergies.getText().toString().isEmpty()) {
            editDrugAllergies.setError("Enter nil if not applicable");
            isValid = false;
        } else {
            editDrugAllergies.setError(null);
        }
        // Email is optional; only a non-empty value has to match the platform's email pattern.
        if (!editEmail.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(editEmail.getText().toString()).matches()) {
            editEmail.setError(translations.getFamilyCareTranslation().getInvalidEmail());
            isValid = false;
        } else {
            editEmail.setError(null);
        }
        return isValid;
    }

    private boolean validateDob(String dob) {


        // The length test comes first, so "1/2/2000" (8 characters) fails without parsing, while
        // "31/02/2000" passes it and is then rejected by the strict parse.
        if (dob.length() != 10) {
            editDOB.setError(translations.getError().getErrorInvalidDob());
            return false;
        } else {
            if (!isDobBeforeToday(dob)) {
                editDOB.setError(translations.getError().getErrorInvalidDob());
                return false;
            } else {
                editDOB.setError(null);
                return true;
            }
        }
    }

    /**
     * Turns a checked "05/03/1990" into "05 Mar 1990" with English month names; on a parse error
     * it returns null.
     */
    private String formatDob() {
        Date date = null;
        try {
            date = dateFormat.parse(editDOB.getText().toString());
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy",Locale.ENGLISH);
            return targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns false for null, empty, unparseable, or future input. Today's date passes, because it
     * parses to midnight, which is earlier than the current instant.
     */
    public static boolean isDobBeforeToday(String dob) {
        boolean result = false;
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.ENGLISH);
        // Strict parsing makes impossible dates such as 31/02/2000 throw instead of rolling into
        // March.
        sdf.setLenient(false);
        if (dob != null && !"".equals(dob)) {
            try {
                Date date = sdf.parse(dob);

                result = date.before(today);

                if (result) {
                    System.out.println("The date is earlier than today");
                } else {
                    System.out.println("The date is later than today");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("Date parameter cannot be empty");
        }
        return result;
    }

    private void register() {

        // Shown before the request; both callbacks hide it.
        progressDialog = AppUiUtils.showProgressDialog(getActivity());

        // The typed country code replaces "+65" only when it has more than one character. Its "+"
        // is then stripped and a space joins it to the number, so "+65" and "91234567" give "65
        // 91234567".
        String countryCode = "+65";
        if (editCountryCode.getText().length() > 1)
            countryCode = editCountryCode.getText().toString();

        // Request payload in the server's brace-delimited key=value format
        String queryStr = String.format("{{app=%s}{idn=%s}{hashValue=%s}{nric=%s}{name=%s}{birthDate=%s}{gender=%s}{chronicIll=%s}{drugAllergy=%s}{memberPhoneNo=%s}{memberEmailAddr=%s}}",
                "exampleapp",
                province,
                hashValue,
                payloadValue(editNRIC.getText().toString()),
                payloadValue(editName.getText().toString()),
                formatDob(),
                gender,
                payloadValue(editChronic.getText().toString()),
                payloadValue(editDrugAllergies.getText().toString()),
                payloadValue(countryCode.replaceAll("\\+", "") + " " + editMobile.getText().toString()),
                payloadValue(editEmail.getText().toString()));


        // The callbacks touch getActivity() and the views, so a reply that comes once the fragment
        // is gone is dropped.
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).registerSilver(queryStr).enqueue(new Callback<StatusResponse>() {
            // Runs on the main thread, as Retrofit delivers enqueued callbacks there on Android.
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (getActivity() == null) return;
                progressDialog.hide();
                if (response.isSuccessful()) {
                    // Only status "ok" closes the form; any other status in a successful reply
                    // just hides the dialog.
                    if (response.body().getStatus().equals("ok")) {

                        getActivity().getSupportFragmentManager().popBackStack();

                    }
                } else {

                    try {

                        // The error body is read as a JSON object, and each code in its
                        // actionErrors array gets its own notice, in array order.
                        JSONObject jError = new JSONObject(response.errorBody().string());
                        JSONArray array = jError.getJSONArray("actionErrors");
                        String str[] = new String[array.length()];

                        for (int i = 0; i < array.length(); i++) {
                            str[i] = array.getString(i);

                            // For "S1234567A" (9 characters) the masked range is 0 to 5, which
                            // gives "*****567A".
                            if (str[i].equals("member.error.unique")) {
                                // Show the NRIC with all but its last 4 characters masked
                                String message = translations.getFamilyCareTranslation().getErrorDuplicateMember().replace("last 4 characters to show", maskString(editNRIC.getText().toString(), 0, editNRIC.getText().toString().length() - 4, '*'));
                                AppUiUtils.showCustomNotice(getActivity(), translations.getError().getErrorTitle(), message, translations.getCustomTranslation().getOk());

                            } else {
                                // Any other error code is turned into display text by
                                // ErrorMessageMapper with the current translations.
                                AppUiUtils.showCustomNotice(getActivity(), translations.getError().getErrorTitle(), ErrorMessageMapper.getErrorMessage(str[i], translations), translations.getCustomTranslation().getOk());
                            }

                        }

                    } catch (Exception e) {
                        // Errors while reading or parsing the error body, such as a missing
                        // actionErrors key, show the exception message as a toast.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }


                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // Reached on transport failures such as no connection, when no HTTP response
                // exists.
                if (getActivity() == null) return;
                progressDialog.hide();
                AppUiUtils.showAlertDialog(getContext(), "", translations.getAlerts().getNoserver(), translations.getCustomTranslation().getOk(), null);

                Throwable err = t;
                String errMsg = err.getMessage();
                t.printStackTrace();

            }
        });
    }


    // Removes the payload's field delimiters from a user-entered value
    private static String payloadValue(String value) {
        // Null passes through unchanged; "a{b}" becomes "ab", so typed braces cannot open or close
        // a field.
        if (value == null)
            return null;
        return value.replace("{", "").replace("}", "");
    }

    // Replaces the characters from start to end with maskChar
    private String maskString(String strText, int start, int end, char maskChar) {

        String maskString = "";
        try {

            // Empty or null input gives an empty string rather than a mask.
            if (strText == null || strText.equals(""))
                return maskString;

            if (start < 0)
                start = 0;

            // end is clamped to the length, but a negative end is not. For "AB" the caller passes
            // -2, the start > end test throws, and the catch returns the fixed "*******".
            if (end > strText.length())
                end = strText.length();

            if (start > end)
                throw new Exception("End index cannot be greater than start index");

            int maskLength = end - start;

            // When start equals end, nothing is masked and the input comes back unchanged.
            if (maskLength == 0)
                return strText;

            StringBuilder sbMaskString = new StringBuilder(maskLength);

            for (int i = 0; i < maskLength; i++) {
                sbMaskString.append(maskChar);
            }

            // The mask keeps the prefix before start and the tail from end on, so the length never
            // changes.
            maskString = strText.substring(0, start)
                    + sbMaskString.toString()
                    + strText.substring(start + maskLength);

            return maskString;
        } catch (Exception e) {
            return "*******";
        }
    }
}
