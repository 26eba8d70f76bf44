/*
 * Collects the user's current address before a consultation, saves it with the rest of the
 * profile, and then offers the appointment. newInstance stores the token, the serialized user data
 * and a notification. onCreate parses the user data into the profile fields, which the save
 * request sends back unchanged, and onViewCreated pre-fills the address inputs. The bound save
 * button calls onClick, which validates, rebuilds the home address, company and emergency contact,
 * and calls submitFullerUser. On code SUC_200 the fragment dismisses itself and shows an alert
 * whose OK button calls requestAppointmentInfo, which opens MainActivity with the appointment.
 * Both requests share one lazily created progress dialog.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.FulerUserReturnObj;
import com.cyvevia.aon.ui.Model.FullerUser;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.NotificationsObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddressDialogFragment extends BaseDialog {

    /**
     * These view fields are package-private so the binding class in the same package can assign
     * them, and they are null until binding runs.
     */
    EditText txt_address1;
    EditText txt_address2;
    EditText txt_address3;
    EditText txt_postal_code;
    Button btnSave;
    ImageView imgClose;
    TextView txtTitle;
    TextView txtSubTitle;
    LinearLayout ln_same;
    CheckBox cb_same;


    List<MemberList> members = new ArrayList<>();

    private ProgressDialog progressDialog;
    private Context context;
    private LanguageRetunObj languageData;

    /**
     * Home address, first taken from the user data in onCreate, then overwritten with the input
     * text in onClick just before saving.
     */
    private String addressLine1 = "";
    private String addressLine2 = "";
    private String addressLine3 = "";
    private String postalCode = "";
    private String userToken = "";
    private String userData = "";

    /**
     * Filled from the notification in onCreate. All three stay empty when no notification was
     * given, so the alert is blank and the appointment request sends an empty id.
     */
    private String alertTitle = "";
    private String alertSubTitle = "";
    private String appointmentId = "";


    /**
     * Delivery address and identity fields come only from the parsed user data. Nothing here edits
     * them; they are sent back as they were.
     */
    private String deliveryAddressLine1 = "";
    private String deliveryAddressLine2 = "";
    private String deliveryAddressLine3 = "";
    private String deliveryPostalCode = "";
    private String fullName = "";
    private String certificate = "";
    private String birthday = "";
    private String gender = "";
    private String mobile = "";
    private String countryCode = "";
    private String email = "";
    private String drugAllergy = "";
    private String companyId = "";
    private String companyName = "";

    /**
     * Emergency contact parts keep "" when the user data lacks them, so the contact built in
     * onClick never holds null for these four values.
     */
    private String emergencyContactName = "";
    private String emergencyContactRelationship = "";
    private String emergencyCountryCode = "";
    private String emergencyMobile = "";

    /**
     * Non-null only when the user data held that address; onViewCreated uses addressData to
     * pre-fill the inputs.
     */
    private LFUserInfoReturnObj.Data.DeliveryAddress deliveryAddressData = null;
    private LFUserInfoReturnObj.Data.Address addressData = null;

    private FullerUser.DeliveryAddress fullerDeliveryAddress = null;
    private FullerUser.Address fullerAddress = null;
    private LFUserInfoReturnObj.Data userInfo = null;
    private FullerUser.Company company = null;
    private FullerUser.EmergencyContact emergencyContact = null;

    /**
     * Set only by newInstance and not stored in the arguments, so it is null after the system
     * recreates the fragment.
     */
    private NotificationsObj notification = null;

    /**
     * Builds a custom alert from dialog_tele_notifications showing alertTitle and alertSubTitle.
     * OK dismisses it and fetches the appointment; the close icon only dismisses it, and no
     * request is made.
     */
    private void showAppointmentDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View v = getLayoutInflater().inflate(R.layout.dialog_tele_notifications, null);

        final Button button = (Button) v.findViewById(R.id.btnOk);

        final ImageView appointmentImage = (ImageView) v.findViewById(R.id.imgAppointment);

        final ImageView closeImage = (ImageView) v.findViewById(R.id.imgClose);
        final TextView titleText = (TextView) v.findViewById(R.id.txtTitle);
        final TextView subTitleText = (TextView) v.findViewById(R.id.txtSubTitle);


        builder.setView(v);

        appointmentImage.setImageResource(R.drawable.ic_medical_alert);

        titleText.setText(alertTitle);
        subTitleText.setText(alertSubTitle);

        final AlertDialog dialog = builder.create();
        // The window exists once create() returns, so the animation and the transparent background
        // are set on it before show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                requestAppointmentInfo();
            }
        });


        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

    }


    /**
     * Called by the binding's click listener on the save button. Field values are copied and the
     * request is sent only when validation passes and a network is available; otherwise the user
     * sees a toast and nothing is stored.
     */
    public void onClick() {

        if (validateAddressInput()) {

            if (AppUiUtils.isNetworkAvailable(getContext())) {
                addressLine1 = txt_address1.getText().toString();
                addressLine2 = txt_address2.getText().toString();
                addressLine3 = txt_address3.getText().toString();
                postalCode = txt_postal_code.getText().toString();

                fullerAddress = new FullerUser.Address(addressLine1, addressLine2, addressLine3, postalCode);
                // Company and emergency contact are rebuilt from the values parsed in onCreate, so
                // they hold "" rather than null for missing parts.
                company = new FullerUser.Company(companyId, companyName);
                emergencyContact = new FullerUser.EmergencyContact(emergencyContactName, emergencyContactRelationship, emergencyCountryCode, emergencyMobile);
                submitFullerUser();
            } else {
                Toast.makeText(context, languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
            }


        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the frameless translucent
        // theme to apply.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
        // A fragment recreated by the system has no context from newInstance, so the activity is
        // used, and token and user data are read back from the arguments.
        if (context == null) {
            context = getActivity();
        }
        Bundle args = getArguments();
        if (args != null) {
            userToken = args.getString("userToken", "");
            userData = args.getString("userData", "");
        }
        // The language lookup needs a non-null context, which is why the activity fallback above
        // comes first.
        String languageCode = SharedPrefs.getString(context.getApplicationContext(), "LanguagePrefKey");
        languageData = AppUiUtils.loadLanguage(getActivity(), languageCode);


        RealmManager realmManager = RealmManager.getInstance();
        members.addAll(realmManager.getMembers());

        // Pre-fill the profile fields from the serialized user data
        Gson jsonParser = new Gson();
        // With empty user data nothing is parsed: the profile fields stay "", and
        // fullerDeliveryAddress stays null in the save request.
        if (!userData.equals("")) {
            // Gson throws on malformed JSON, so userData must be the serialized Data object.
            userInfo = jsonParser.fromJson(userData, LFUserInfoReturnObj.Data.class);
            // A missing delivery address is sent as four empty strings rather than a null block.
            if (userInfo.getDeliveryAddress() != null) {
                deliveryAddressData = userInfo.getDeliveryAddress();
                deliveryAddressLine1 = deliveryAddressData.getAddressLine1();
                deliveryAddressLine2 = deliveryAddressData.getAddressLine2();
                deliveryAddressLine3 = deliveryAddressData.getAddressLine3();
                deliveryPostalCode = deliveryAddressData.getAddressPostalCode();
            } else {
                deliveryPostalCode = "";
                deliveryAddressLine3 = "";
                deliveryAddressLine2 = "";
                deliveryAddressLine1 = "";
            }

            fullerDeliveryAddress = new FullerUser.DeliveryAddress(deliveryAddressLine1, deliveryAddressLine2, deliveryAddressLine3, deliveryPostalCode);

            if (userInfo.getAddress() != null) {
                addressData = userInfo.getAddress();
                addressLine1 = addressData.getAddressLine1();
                addressLine2 = addressData.getAddressLine2();
                addressLine3 = addressData.getAddressLine3();
                postalCode = addressData.getAddressPostalCode();
            } else {
                postalCode = "";
                addressLine3 = "";
                addressLine2 = "";
                addressLine1 = "";
            }

            fullerAddress = new FullerUser.Address(addressLine1, addressLine2, addressLine3, postalCode);
            fullName = userInfo.getFullName();
            certificate = userInfo.getCertificate();
            birthday = userInfo.getBirthday();
            gender = userInfo.getGender();
            countryCode = userInfo.getCountryCode();
            mobile = userInfo.getMobile();
            email = userInfo.getEmail();

            // drugAllergy, company and the emergency contact fields are copied only when non-null,
            // so each keeps its "" default otherwise.
            if (userInfo.getDrugAllergy() != null) {
                drugAllergy = userInfo.getDrugAllergy();
            }

            if (userInfo.getCompany() != null) {
                if (userInfo.getCompany().getCompanyId() != null) {
                    companyId = userInfo.getCompany().getCompanyId();
                }
                if (userInfo.getCompany().getCompanyName() != null) {
                    companyName = userInfo.getCompany().getCompanyName();
                }
            }

            if (userInfo.getEmergencyContact() != null) {

                if (userInfo.getEmergencyContact().getCountryCode() != null) {
                    emergencyCountryCode = userInfo.getEmergencyContact().getCountryCode();
                }
                if (userInfo.getEmergencyContact().getMobile() != null) {
                    emergencyMobile = userInfo.getEmergencyContact().getMobile();
                }
                if (userInfo.getEmergencyContact().getName() != null) {
                    emergencyContactName = userInfo.getEmergencyContact().getName();
                }
                if (userInfo.getEmergencyContact().getRelationship() != null) {
                    emergencyContactRelationship = userInfo.getEmergencyContact().getRelationship();
                }

            }

        }
        // After a system recreation the notification is null, and these three fields keep "".
        if (notification != null) {
            alertTitle = notification.getTitle();
            alertSubTitle = notification.getContent();
            appointmentId = notification.getAppointmentId();
        }

        // Back presses and outside touches do not close the dialog, so a successful save is the
        // way forward.
        setCancelable(false);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a progress dialog still shown when the view goes away, for example if a
        // request is in flight.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is stretched to fill the screen with a transparent background, so the layout
        // draws its own backdrop.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the close icon hidden, a successful save is the only path out of the screen.
        imgClose.setVisibility(View.GONE);
        txtTitle.setText("Before Consultation Start");
        txtSubTitle.setText("Please provide the address of your current location so that we can reach you in case of emergency");

        // Each input is filled only when its part is non-null. For example, a missing third line
        // leaves txt_address3 empty.
        if (addressData != null) {
            if (addressData.getAddressLine1() != null) {
                txt_address1.setText(addressData.getAddressLine1());
            }
            if (addressData.getAddressLine2() != null) {
                txt_address2.setText(addressData.getAddressLine2());
            }
            if (addressData.getAddressLine3() != null) {
                txt_address3.setText(addressData.getAddressLine3());
            }
            if (addressData.getAddressPostalCode() != null) {
                txt_postal_code.setText(addressData.getAddressPostalCode());
            }
        }

        btnSave.setText("Proceed");
        // Only the two required fields, the same ones validateAddressInput checks, drive the
        // button colour.
        txt_address1.addTextChangedListener(addressWatcher);
        txt_postal_code.addTextChangedListener(addressWatcher);

    }


    /**
     * Token and user data are also stored in the arguments so they survive recreation; the
     * notification is held only in a plain field and is lost if the system recreates the fragment.
     */
    public static AddressDialogFragment newInstance(Context context, String usrToken, String userData, NotificationsObj notification) {

        AddressDialogFragment frag = new AddressDialogFragment();
        frag.context = context;
        frag.userToken = usrToken;
        frag.userData = userData;
        frag.notification = notification;
        Bundle args = new Bundle();
        args.putString("userToken", usrToken);
        args.putString("userData", userData);
        frag.setArguments(args);
        return frag;

    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tele_address_location;
    }

    /**
     * Switches the save button's background after each edit. For example, address "12" with an
     * empty postal code gives gray, and filling both gives red. The button stays enabled in both
     * cases, so validateAddressInput is what blocks an incomplete submit.
     */
    private final TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {


            if (txt_address1.getText().toString().length() == 0 || txt_postal_code.getText().toString().length() == 0) {

                setSaveButtonGray();
            } else {
                setSaveButtonRed();
            }

        }
    };


    private void setSaveButtonGray() {
        btnSave.setBackgroundResource(R.drawable.input_btn_graybg);
        btnSave.setEnabled(true);
    }

    private void setSaveButtonRed() {
        btnSave.setEnabled(true);
        btnSave.setBackgroundResource(R.drawable.input_btn_redbg);
    }


    /**
     * Reuses the progress dialog created by the save step if there is one. appointmentId comes
     * from the notification.
     */
    private void requestAppointmentInfo() {
        if (progressDialog == null)
            progressDialog = AppUiUtils.showProgressDialog(context);
        progressDialog.show();


        ApiService service = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        service.getAppointmentInfo(appointmentId, "YOUR_CLIENT_ID", "YOUR_API_KEY", userToken).enqueue(new Callback<AppointmentInfoReturnObj>() {
            @Override
            public void onResponse(Call<AppointmentInfoReturnObj> call, Response<AppointmentInfoReturnObj> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // SUC_200 in the body is success at the application level; any other code
                    // shows the server's own message.
                    if (response.body().getCode().equals("SUC_200")) {
                        Gson jsonParser = new Gson();
                        // The appointment data is re-serialized to JSON so it can travel as a
                        // string extra, together with the user data it came with.
                        String appointmentInfo = jsonParser.toJson(response.body().getData());
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("from_address", "yes");
                        intent.putExtra("appointmentInfo", appointmentInfo);
                        intent.putExtra("userData", userData);
                        intent.putExtra("pageType", "notification");
                        // NEW_TASK is required when the context is not an activity, which is
                        // possible because newInstance accepts any Context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(context, "", message, languageData.getCustomTranslation().getOk(), null);
                    }

                } else {
                    // A non-2xx HTTP status and a network failure both show the same generic
                    // server alert.
                    AppUiUtils.showAlertDialog(context, "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<AppointmentInfoReturnObj> call, Throwable throwable) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(context, "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        });


    }


    /**
     * Both checks always run, so a form with both fields empty shows two toasts. A whitespace-only
     * value such as "  " is not empty and passes.
     */
    private boolean validateAddressInput() {

        boolean valid = true;

        if (txt_address1.getText().toString().equals("")) {
            valid = false;
            showToast("House/Block No. cannot be empty");
        }
        if (txt_postal_code.getText().toString().isEmpty()) {
            valid = false;
            showToast("Postal Code cannot be empty");
        }


        return valid;
    }


    /**
     * Sends the whole profile, not just the address, with the home address replaced by the edited
     * one. The fixed "1" and "sync" arguments are passed as they stand.
     */
    private void submitFullerUser() {


        if (progressDialog == null)
            progressDialog = AppUiUtils.showProgressDialog(context);
        progressDialog.show();


        ApiService service = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);


        service.saveUserInfo(new FullerUser(fullName, "1", certificate, birthday, gender, countryCode, mobile, email,
                fullerAddress, fullerDeliveryAddress, emergencyContact, company, "sync", drugAllergy), "YOUR_CLIENT_ID", "YOUR_API_KEY", userToken).enqueue(new Callback<FulerUserReturnObj>() {
            @Override
            public void onResponse(Call<FulerUserReturnObj> call, Response<FulerUserReturnObj> response) {
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    // The fragment dismisses itself first, then shows the appointment alert.
                    if (response.body().getCode().equals("SUC_200")) {
                        dismiss();
                        showAppointmentDialog();
                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(context, "", message, languageData.getCustomTranslation().getOk(), null);
                    }

                } else {
                    AppUiUtils.showAlertDialog(context, "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<FulerUserReturnObj> call, Throwable throwable) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(context, "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        });


    }


}
