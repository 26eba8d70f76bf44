/*
 * Shows and edits the current member's profile, then saves it through remote calls. onCreateView
 * merges the user JSON passed in the arguments with the member and patient records from
 * RealmManager into string fields, and onViewCreated copies them into the form. A shared
 * TextWatcher enables the save button only when the required fields are filled and something
 * differs from the loaded values. Saving builds a FullerUser. If the mobile number is unchanged it
 * goes through updateProfile, an optional certificate upload and fetchUserInfo. If the number
 * changed it goes through requestOtpToken, sendOtp, an optional certificate upload and the OTP
 * screen. photoUri, cameraImagePath, frontCertificateUpload, imageUploaded and progressDialog
 * carry state between these steps.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Dialogs.AddressTeleDialog;
import com.cyvevia.aon.ui.Model.CreateOTPReturnObj;
import com.cyvevia.aon.ui.Model.CreateTokenReturnObj;
import com.cyvevia.aon.ui.Model.FulerUserReturnObj;
import com.cyvevia.aon.ui.Model.FullerUser;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.Patient;
import com.cyvevia.aon.ui.Model.TeleCountryCodeItem;
import com.cyvevia.aon.ui.Model.TeleLoginReturnObj;
import com.cyvevia.aon.ui.Model.TeleMedOTP;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.BitmapUtils;
import com.cyvevia.aon.ui.Utils.FileUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;
import com.squareup.picasso.Picasso;

import com.google.gson.Gson;

import timber.log.Timber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class TeleProfileFragment extends Fragment {

    EditText editCountryCode, editMobile, editEmail, ec_countryCode, emergency_mobile, emergency_name,emergency_rel;
    TextView tv_current_location, tv_uploaded_image,  tvTelWarning;
    Button btnNext;
    TextView tvTelRegistration;
    ImageView imgBackPI;
    private AlertDialog countryDialog;
    RelativeLayout rlt_address, rlt_location, rv_bottom, rv_uploaded, rv_verify;
    ImageView mPostImage;
    private  AddressTeleDialog addressDialog;

    /**
     * Filled from the form only when save is pressed, then placed in the FullerUser. countryCode
     * is also written when a country code row is picked.
     */
    private String countryCode = "";
    private String mobileNo = "";
    private String emailAddr = "";
    /**
     * JSON of the delivery and home addresses. Both are passed to AddressTeleDialog, replaced by
     * its results in onActivityResult, and parsed back into FullerUser address objects on save.
     */
    private String deliveryAddressData ="";
    private String addressData = "";
    /**
     * Composed address texts returned by the address dialog (requests 3 and 4). The form watcher
     * compares them against originalAddress and originalLocation, so they stay empty until a
     * dialog returns.
     */
    private String locationAddress = "";
    private String addressFull = "";

    List<MemberList> memberList = new ArrayList<>();
    private ArrayList<String> countryCodes = new ArrayList<>();
    private LFUserInfoReturnObj.Data userInfo = null;
    LanguageRetunObj language;

    /**
     * Values loaded from the user JSON, or from the patient and member records as a fallback.
     * userCountryCode, userMobile, userEmail and the emergency values are the baseline the form
     * watcher compares against. userMobile also decides at save time whether an OTP is needed.
     */
    private String userCountryCode = "";
    private String userMobile = "";
    private String userEmail = "";
    private String fullName = "";
    private String nric = "";
    /**
     * Birthday as epoch milliseconds in string form. It is parsed from the user JSON or derived
     * from the patient's "dd MMM yyyy" date, and stays empty if that parse fails.
     */
    private String birthdayMillis = "";
    private String genderText = "";
    private String genderCode = "";
    /**
     * Address texts as first composed in onViewCreated. They are kept to compare with addressFull
     * and locationAddress.
     */
    private String originalAddress = "";
    private String originalLocation = "";
    private String certificateType = "";
    private String drugAllergy = "";
    private String addressLine1 = "";
    private String addressLine2 = "";
    private String addressLine3 = "";
    private String addressPostalCode = "";
    private String deliveryLine1 = "";
    private String deliveryLine2 = "";
    private String deliveryLine3 = "";
    private String deliveryPostalCode = "";
    private String birthdayText = "";
    private String companyId = "";
    private String companyName = "";
    /**
     * JSON of fullerUser, built on save and handed to the OTP screen, which receives the profile
     * only in this form.
     */
    private String fullerUserJson = "";
    private String emergencyName = "";
    private String emergencyRelationship = "";
    private String emergencyCountryCode = "";
    /**
     * Loaded from the user JSON, but overwritten with the form contents when save is pressed, so
     * the watcher's baseline moves too.
     */
    private String emergencyMobile = "";
    private FullerUser fullerUser = null;

    /**
     * Multipart part for the certificate image, built by uploadCertificate and sent only by
     * verifyTeleLogin. It stays null until an image is picked.
     */
    private MultipartBody.Part frontCertificateUpload = null;

    /**
     * Set as a side effect of createImageFile. The camera branch of onActivityResult reads it to
     * find the captured photo.
     */
    private String cameraImagePath = "";
    private String frontCertificateUrl = "";
    private String consultationCost = "";
    private String pageType = "";
    /**
     * Becomes true once a picked or captured image is prepared. It makes updateProfile and sendOtp
     * run the certificate upload before continuing.
     */
    private boolean imageUploaded = false;

    TextView txt_address,txt_location,
            txt_date_of_birth,txt_nric,txt_full_name,txt_gender,tv_mobile,tv_email,
            tv_full_name,tv_nric,tv_date_of_birth,tv_gender,tv_personal_info,tv_delivery_address, tv_emergency_name,
            tv_emergency_rel, tv_emergency_number;

    //image processing
    int maxWidth = 800;
    /**
     * Bounds used by compressImage for both loading and scaling the picked image.
     */
    int maxHeight = 800;
    /**
     * FileProvider URI of the temp file given to camera apps as EXTRA_OUTPUT, and read back when
     * the camera returns.
     */
    Uri photoUri;
    /**
     * Index into memberList stored in shared preferences. It selects whose record, hash and
     * fallback values are used.
     */
    private int position;
    private String patientHash;

    private String accountToken;
    private String userData;
    private Patient patient;
    /**
     * Lazily created and shared by fetchUserInfo, verifyTeleLogin and updateProfile.
     * requestOtpToken and sendOtp use their own local dialogs instead.
     */
    private ProgressDialog progressDialog;

    /**
     * Builds the view, then fills every string field before onViewCreated writes them to the
     * widgets. The order matters: loadLanguage must run before the emergency country default and
     * the country code list are read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_tele_registration, container, false);
        ButterKnife.bind(this,v);

        // Pans the window instead of resizing it when the keyboard opens, so the long form keeps
        // its layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);



        RealmManager manager = RealmManager.getInstance();
        memberList.addAll(manager.getMembers());

        // get throws if the stored position is at or beyond the number of members loaded.
        position = SharedPrefs.getInt(getActivity(), "position");
        patientHash = memberList.get(position).getHashValue();
        patient = manager.getPatient(patientHash);

        SharedPrefs.getString(getActivity(), "prov");
        accountToken = SharedPrefs.getString(getActivity(), "accountToken");

        // userData holds the user info as JSON. pageType is "profile" when this screen was
        // reopened by fetchUserInfo and empty otherwise, which changes what the back button does.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userData = bundle.getString("userData");
            if (bundle.getString("pageType") != null) {
                pageType = bundle.getString("pageType");
            }
            userInfo = new Gson().fromJson(userData, LFUserInfoReturnObj.Data.class);
        }
        // Needed before the country code list is read below, and it also sets the header texts on
        // views bound above.
        loadLanguage();
        // Each value prefers the server's user info. Name and NRIC fall back to the patient
        // record; email, country code and mobile stay empty when absent.
        if (userInfo.getFullName() != null ){
            fullName = userInfo.getFullName();
        }else {
            fullName = patient.getPatientName();
        }if (userInfo.getCertificate() != null){
            nric = userInfo.getCertificate();
        } else {
            nric = patient.getPatientNatlIdn();
        }if (userInfo.getEmail() != null) {
            userEmail = userInfo.getEmail();
        }if (userInfo.getCountryCode() != null) {
            userCountryCode = userInfo.getCountryCode();
        }if (userInfo.getMobile() != null) {
            userMobile = userInfo.getMobile();
        }
        if (userInfo.getCertificateType() != null) {
            certificateType = userInfo.getCertificateType();
        }
        if (userInfo.getDrugAllergy() != null) {
            drugAllergy = userInfo.getDrugAllergy();
        }
        if (userInfo.getFrontCertificate() != null) {
            frontCertificateUrl = userInfo.getFrontCertificate();
        }

        // English-locale pattern, so a birthday formats as "07 Feb 1985" whatever the device
        // language.
        SimpleDateFormat sdf =  new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        if (userInfo.getBirthday() != null) {
            birthdayMillis = userInfo.getBirthday();
            Calendar calendar = Calendar.getInstance();

            // The server birthday is expected to be epoch milliseconds as a string. A non-numeric
            // value makes parseLong throw NumberFormatException.
            calendar.setTimeInMillis(Long.parseLong(birthdayMillis));

            birthdayText = sdf.format(calendar.getTime());

        }
        else {
            birthdayText = patient.getPatientBirthDateStr();
            try {
                // Reverses the format above: the patient's date string is parsed with the same
                // pattern into milliseconds, so both sources end in the same form. On a
                // ParseException birthdayMillis stays empty while the text is still shown.
                birthdayMillis = String.valueOf(sdf.parse(patient.getPatientBirthDateStr()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }if (userInfo.getGender() != null) {
            genderCode = userInfo.getGender();

            // Code "1" gives "Male", "2" gives "Female", and anything else gives "Unknown".
            // genderCode keeps the raw code for the save request.
            if (genderCode.equals("1"))
                genderText = "Male";
            else if (genderCode.equals("2"))
                genderText = "Female";
            else
                genderText = "Unknown";
        }
        else {
            // Uses the member's gender text as-is. genderCode then stays empty, and that empty
            // code is what gets saved.
            genderText = memberList.get(position).getGender();
        }
        // Company values are set only when a company object exists. Each missing id or name falls
        // back to the member record. Without a company object both stay empty.
        if (userInfo.getCompany() != null) {
            if (userInfo.getCompany().getCompanyId() != null)
                companyId = userInfo.getCompany().getCompanyId();
            else
                companyId = memberList.get(position).getCompanyId();

            if (userInfo.getCompany().getCompanyName() != null)
                companyName = userInfo.getCompany().getCompanyName();
            else
                companyName = memberList.get(position).getCompanyName();
        }

        if (userInfo.getEmergencyContact() != null){

            if (userInfo.getEmergencyContact().getCountryCode() != null) {
                emergencyCountryCode = userInfo.getEmergencyContact().getCountryCode();
            }
            else {
                // With no emergency country code, the code at index 33 of the language file's
                // country code list is used as the default.
                emergencyCountryCode = language.getTelemed().getCountryCode().get(33).getCodeValue();
            }if (userInfo.getEmergencyContact().getMobile() != null){
                emergencyMobile = userInfo.getEmergencyContact().getMobile();
            }if (userInfo.getEmergencyContact().getName() != null){
                emergencyName = userInfo.getEmergencyContact().getName();
            }if (userInfo.getEmergencyContact().getRelationship() != null){
                emergencyRelationship = userInfo.getEmergencyContact().getRelationship();
            }

        }

        // The address objects are kept as JSON so they can go straight to AddressTeleDialog and be
        // parsed back on save. Missing addresses give empty lines, which setAddressText then
        // skips.
        Gson jsonParser = new Gson();
        if (userInfo.getAddress() != null) {
            addressData = jsonParser.toJson(userInfo.getAddress());
            addressLine1 = userInfo.getAddress().getAddressLine1();
            addressLine2 = userInfo.getAddress().getAddressLine2();
            addressLine3 = userInfo.getAddress().getAddressLine3();
            addressPostalCode = userInfo.getAddress().getAddressPostalCode();
        } else {
            addressLine1 = "";
            addressLine2 = "";
            addressLine3 = "";
            addressPostalCode = "";
        }
        if (userInfo.getDeliveryAddress() != null) {
            deliveryAddressData = jsonParser.toJson(userInfo.getDeliveryAddress());
            deliveryLine1 = userInfo.getDeliveryAddress().getAddressLine1();
            deliveryLine2 = userInfo.getDeliveryAddress().getAddressLine2();
            deliveryLine3 = userInfo.getDeliveryAddress().getAddressLine3();
            deliveryPostalCode = userInfo.getDeliveryAddress().getAddressPostalCode();
        } else {
            deliveryLine1 = "";
            deliveryLine2 = "";
            deliveryLine3 = "";
            deliveryPostalCode = "";
        }

        // The display list used by both country code adapters. Their row clicks read the same
        // language list by position, so the two must stay in the same order.
        List<TeleCountryCodeItem> ccItems = language.getTelemed().getCountryCode();

        for (int i = 0; i < ccItems.size(); i++) {
            countryCodes.add(ccItems.get(i).getCodeValue());
        }

        // When all permissions are already granted, ensurePermissions installs the listeners
        // itself. The call below sets the same listeners again, and each set replaces the previous
        // one.
        ensurePermissions();

        setupClickListeners();

        return v;
    }

    /**
     * Dismisses the shared progress dialog so it does not outlive the view. Local dialogs from the
     * OTP calls are not covered here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    /**
     * Handles the three child requests: 3 is the delivery address dialog, 4 the home address
     * dialog, and 7 the image chooser. Any result other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri;
        Context context = getContext();
        String path;
        switch (requestCode) {
            // The delivery address dialog fills txt_address and replaces the delivery JSON.
            // Setting the text fires the form watcher.
            case 3:
                addressFull = data.getStringExtra("full_address");
                txt_address.setText(addressFull);
                deliveryAddressData = data.getStringExtra("addressData");
                break;
            // The home address dialog fills txt_location and replaces the home address JSON used
            // on save.
            case 4:
                locationAddress= data.getStringExtra("full_address");
                txt_location.setText(locationAddress);
                addressData = data.getStringExtra("addressData");
                break;
            case 7:
                // A null intent is handled as a camera capture written to photoUri. A non-null
                // intent with no action is a gallery or file pick whose URI is in getData. One
                // with an action is also treated as a camera capture.
                if (data != null) {
                    if (data.getAction() == null) {
                        uri = data.getData();
                        String fileSize = null;
                        File pickedFile = FileUtils.getFile(context, uri);
                        // Skips picks whose file cannot be resolved or is empty, leaving the form
                        // unchanged.
                        if (pickedFile != null && pickedFile.length() > 0) {
                            path = FileUtils.getPath(getContext(), uri);
                            File file = FileUtils.getFile(getContext(), uri);
                            String from = file.getName();
                            String ext = from.substring(from.lastIndexOf(".") + 1).toUpperCase();
                            long size = pickedFile.length();
                            fileSize = AppUiUtils.formatFileSize(size);
                            // compressImage returns either a scaled PNG copy or the original path.
                            // The URI is rebuilt from the result, so the preview and upload use
                            // whichever file came back.
                            path = compressImage(path, uri);
                            uri = Uri.fromFile(new File(path));
                            // Only the file name is kept, because uploadCertificate guesses the
                            // MIME type from its extension.
                            path = FileUtils.getFile(context, uri).getName();

                            rv_verify.setVisibility(View.GONE);
                            rv_bottom.setVisibility(View.VISIBLE);
                            rv_uploaded.setVisibility(View.VISIBLE);
                            Picasso.get().load(uri).resize(500,500).into(mPostImage);
                            // Prepares the multipart part only. The network send happens later in
                            // verifyTeleLogin, and only once save is pressed.
                            uploadCertificate(uri, path);
                            imageUploaded = true;
                            // The save button is enabled directly here, without the form watcher's
                            // checks, so a new certificate alone allows saving.
                            enableNextButton();
                        }

                    }else {
                        if (photoUri != null && cameraImagePath != null) {
                            path = compressImage(cameraImagePath, photoUri);
                            uri = Uri.fromFile(new File(path));
                            rv_verify.setVisibility(View.GONE);
                            rv_bottom.setVisibility(View.VISIBLE);
                            rv_uploaded.setVisibility(View.VISIBLE);
                            Picasso.get().load(uri).resize(500,500).into(mPostImage);
                            uploadCertificate(uri, FileUtils.getFile(getContext(), uri).getName());
                            imageUploaded = true;
                            enableNextButton();
                        }
                    }
                } else if (photoUri != null && cameraImagePath != null) {
                    path = compressImage(cameraImagePath, photoUri);
                    uri = Uri.fromFile(new File(path));
                    rv_verify.setVisibility(View.GONE);
                    rv_bottom.setVisibility(View.VISIBLE);
                    rv_uploaded.setVisibility(View.VISIBLE);
                    Picasso.get().load(uri).resize(500,500).into(mPostImage);
                    uploadCertificate(uri, FileUtils.getFile(getContext(), uri).getName());
                    imageUploaded = true;
                    enableNextButton();
                }  break;
        }
    }

    /**
     * Ignores the request code and results, and simply rechecks. If anything is still missing it
     * asks again; otherwise it installs the listeners.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ensurePermissions();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Writes the values prepared in onCreateView into the widgets. The watchers are attached only
     * at the end, so filling the form does not enable saving.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disableNextButton();

        // The red asterisk marks required fields; Html.fromHtml turns the font tag into colored
        // text.
        tv_mobile.setText(Html.fromHtml("MOBILE NO <font color='red'>*</font>"));
        tv_email.setText(Html.fromHtml("EMAIL ADDRESS <font color='red'>*</font>"));
        tv_delivery_address.setText(Html.fromHtml("DELIVERY ADDRESS <font color='red'>*</font>"));
        tv_uploaded_image.setVisibility(View.VISIBLE);
        txt_full_name.setText(fullName);
        txt_nric.setText(nric);
        txt_date_of_birth.setText(birthdayText);
        txt_gender.setText(genderText);
        editCountryCode.setText(userCountryCode);
        editMobile.setText(userMobile);
        editEmail.setText(userEmail);
        tv_emergency_name.setText(Html.fromHtml("NAME <font color='red'>*</font>"));
        tv_emergency_rel.setText(Html.fromHtml("RELATIONSHIP <font color='red'>*</font>"));
        tv_emergency_number.setText(Html.fromHtml("MOBILE NO <font color='red'>*</font>"));



        // Empty emergency values are not written, so those fields keep their layout hints.
        if (!emergencyName.equals(""))
            emergency_name.setText(emergencyName);
        if (!emergencyRelationship.equals(""))
            emergency_rel.setText(emergencyRelationship);
        if (!emergencyMobile.equals(""))
            emergency_mobile.setText(emergencyMobile);

        ec_countryCode.setText(emergencyCountryCode);




        // Delivery lines go to txt_address and home address lines to txt_location. This matches
        // request codes 3 and 4 in onActivityResult.
        setAddressText(txt_address, deliveryLine1, deliveryLine2, deliveryLine3, deliveryPostalCode);
        setAddressText(txt_location, addressLine1, addressLine2, addressLine3, addressPostalCode);

        // Snapshot of the composed addresses. For example, if the delivery text loads as "Blk 1,
        // 123456", addressFull stays empty until the dialog returns. The watcher's address
        // comparison then fails, and any edit to a filled form enables saving.
        originalAddress = txt_address.getText().toString();
        originalLocation = txt_location.getText().toString();

        // A stored certificate URL shows its preview and hides the verify prompt. Without one,
        // only the prompt is shown.
        if (!frontCertificateUrl.equals("")) {
            rv_bottom.setVisibility(View.VISIBLE);
            rv_uploaded.setVisibility(View.VISIBLE);

            Picasso.get().load(frontCertificateUrl).resize(500,500).into(mPostImage);
        }else {
            rv_verify.setVisibility(View.VISIBLE);
            rv_bottom.setVisibility(View.GONE);
            rv_uploaded.setVisibility(View.GONE);
        }

        // One shared watcher covers all nine inputs, so any edit re-runs the whole enable check.
        editCountryCode.addTextChangedListener(formWatcher);
        ec_countryCode.addTextChangedListener(formWatcher);
        editMobile.addTextChangedListener(formWatcher);
        editEmail.addTextChangedListener(formWatcher);
        txt_address.addTextChangedListener(formWatcher);
        txt_location.addTextChangedListener(formWatcher);
        emergency_mobile.addTextChangedListener(formWatcher);
        emergency_name.addTextChangedListener(formWatcher);
        emergency_rel.addTextChangedListener(formWatcher);

    }

    /**
     * Wires the two country code pickers, the two address dialogs, the image chooser, save and
     * back. It runs from onCreateView and from ensurePermissions.
     */
    private void setupClickListeners() {
        editCountryCode.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // No list click listener is passed because each adapter row handles its own click.
            // countryDialog is kept so that row click can cancel the dialog. Both pickers share
            // this field, which holds whichever dialog opened last.
            builder.setAdapter(new TeleProfileFragment.CountryCodeAdapter(), null);
            countryDialog =  builder.show();
        });
        ec_countryCode.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setAdapter(new TeleProfileFragment.EmergencyCountryAdapter(), null);
            countryDialog =  builder.show();
        });
        rlt_address.setOnClickListener(v -> {
            // Mode "0" opens the dialog for the delivery address. Target request code 3 routes its
            // result to the matching case in onActivityResult.
            addressDialog = AddressTeleDialog.newInstance("0", deliveryAddressData, addressData, false);
            addressDialog.setTargetFragment(TeleProfileFragment.this, 3);
            addressDialog.show(getFragmentManager().beginTransaction(), AddressTeleDialog.TAG);
        });
        rlt_location.setOnClickListener(v -> {
            // Mode "1" opens the dialog for the home address. Its last flag is true only when a
            // delivery address text is already shown.
            if (txt_address.getText().toString().equals("")) {
                addressDialog = AddressTeleDialog.newInstance("1", deliveryAddressData, addressData, false);
            } else {
                addressDialog = AddressTeleDialog.newInstance("1", deliveryAddressData, addressData, true);
            }
            addressDialog.setTargetFragment(TeleProfileFragment.this, 4);
            addressDialog.show(getFragmentManager(), AddressTeleDialog.TAG);
        });

        // The verify prompt and the preview panel both open the same chooser under request 7. Each
        // opening creates a fresh temp file and replaces photoUri and cameraImagePath.
        rv_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(createImageIntent(), 7);
            }
        });
        rv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(createImageIntent(), 7);
            }
        });
        // Save path: validate, check the network, read the form into fields, then build the
        // FullerUser that both save routes use.
        btnNext.setOnClickListener(v -> {
            if (validateInputs()) {

                if (AppUiUtils.isNetworkAvailable(getContext())) {


                    mobileNo = editMobile.getText().toString();
                    countryCode = editCountryCode.getText().toString();
                    emailAddr = editEmail.getText().toString();

                    emergencyCountryCode = ec_countryCode.getText().toString();
                    emergencyMobile = emergency_mobile.getText().toString();
                    emergencyName = emergency_name.getText().toString();
                    emergencyRelationship = emergency_rel.getText().toString();

                    Gson jsonParser = new Gson();
                    // The address objects are rebuilt from the JSON kept in the fields, not from
                    // the visible address texts.
                    FullerUser.Address address = jsonParser.fromJson(addressData, FullerUser.Address.class);
                    FullerUser.DeliveryAddress deliveryAddress = jsonParser.fromJson(deliveryAddressData, FullerUser.DeliveryAddress.class);
                    FullerUser.Company company = new FullerUser.Company(companyId, companyName);

                    FullerUser.EmergencyContact emergencyContact = new
                            FullerUser.EmergencyContact(
                            emergencyName, emergencyRelationship, emergencyCountryCode, emergencyMobile
                    );

                    fullerUser = new FullerUser(fullName, certificateType, nric, birthdayMillis, genderCode,
                            countryCode, mobileNo, emailAddr, address, deliveryAddress, emergencyContact, company,
                            "sync", drugAllergy);

                    fullerUserJson = jsonParser.toJson(fullerUser);
                    // Only the mobile number decides the route. For example, changing the country
                    // code while keeping the number 12345678 still goes straight to updateProfile,
                    // and any new number triggers the OTP flow.
                    if (userMobile.equals(mobileNo)) {
                        updateProfile();
                    } else {
                        requestOtpToken(countryCode, mobileNo, emailAddr);
                    }
                } else {
                    Toast.makeText(getActivity(), language.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }
            }


        });



        // With no pageType this screen was pushed, so it pops the top back stack entry
        // inclusively; getBackStackEntryAt throws if the stack is empty. When reopened as
        // "profile" it replaces itself with the dashboard, passing the same user JSON.
        imgBackPI.setOnClickListener(v -> {
            if (pageType.equals("")) {
                FragmentManager fm = getFragmentManager();

                fm.popBackStack(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getId(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userData", userData);
                Fragment fragment = new TeleDashboardFragment();
                fragment.setArguments(bundle);

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();
            }

        });

    }

    /**
     * The gray background is always paired with the disabled state, and red with enabled. The two
     * helpers keep that pairing in one place.
     */
    private void disableNextButton() {
        btnNext.setBackgroundResource(R.drawable.input_btn_graybg);
        btnNext.setEnabled(false);
    }

    private void enableNextButton() {
        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    /**
     * Reloads user info after a save and shows it in a fresh copy of this screen. It reuses the
     * shared progress dialog.
     */
    private void fetchUserInfo() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        ApiService teleMedService = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        Call<LFUserInfoReturnObj> getUserInfo = teleMedService.getLfUserInfo(
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                "CLIENT_AON", accountToken);

        getUserInfo.enqueue(new Callback<LFUserInfoReturnObj>() {
            @Override
            public void onResponse(Call<LFUserInfoReturnObj> call, Response<LFUserInfoReturnObj> response) {
                // The callback can arrive after the fragment has detached. Returning early avoids
                // touching a missing activity.
                if (getActivity() == null) return;
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("SUC_200")) {
                        // An empty profile is detected from the body's toString text containing
                        // "data=null". In that case the dashboard opens instead.
                        if (response.body().toString().contains("data=null")) {
                            openDashboard();
                        } else {
                            Gson jsonParser = new Gson();
                            String userData = jsonParser.toJson(response.body().getData());
                            Bundle bundle = new Bundle();
                            bundle.putString("userData", userData);
                            bundle.putString("consultationCost", consultationCost);
                            bundle.putString("pageType", "profile");
                            // The reloaded data opens a new instance of this fragment marked
                            // "profile", so its back button goes to the dashboard rather than
                            // popping.
                            Fragment fragment = new TeleProfileFragment();
                            fragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame, fragment);
                            ft.commit();
                        }

                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, language.getCustomTranslation().getOk(), null);
                    }
                } else {
                    AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<LFUserInfoReturnObj> call, Throwable t) {
                if (getActivity() == null) return;
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Replaces the current screen with the dashboard, passing the user JSON this fragment received
     * rather than freshly loaded data.
     */
    private void openDashboard() {
        Fragment fragment = new TeleDashboardFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("userData", userData);
        fragment.setArguments(bundle);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.frame, fragment);
        ft.commit();
    }

    /**
     * Every check runs without returning early, so several toasts can appear for one press. Mobile
     * numbers need at least 8 characters, so "1234567" fails. Email is checked only when filled.
     * Country codes and the home address are not checked here.
     */
    private boolean validateInputs() {
        boolean valid = true;
        if (editMobile.getText().toString().isEmpty()) {
            showToast("Mobile number cannot be empty");
            valid = false;
        } else if (editMobile.getText().toString().length() < 8) {
            showToast("Mobile number not correct");
            valid = false;
        }

        if (!editEmail.getText().toString().isEmpty()) {
            if (!AppUiUtils.isValidEmail(editEmail.getText().toString())) {
                showToast("Please enter valid email address");
                valid = false;
            }
        }

        if (txt_address.getText().toString().equals("")) {
            showToast("Delivery address number cannot be empty");
            valid = false;
        }

        if (emergency_mobile.getText().toString().isEmpty()) {
            showToast("Mobile number cannot be empty");
            valid = false;
        } else if (emergency_mobile.getText().toString().length() < 8) {
            showToast("Mobile number not correct");
            valid = false;
        }

        if (emergency_name.getText().toString().equals("")) {
            showToast("Emergency name cannot be empty");
            valid = false;
        }

        if (emergency_rel.getText().toString().equals("")) {
            showToast("Relationship cannot be empty");
            valid = false;
        }

        return valid;
    }

    /**
     * If any of the three permissions is missing, all three are requested together under request
     * code 8. Otherwise the click listeners are installed.
     */
    private void ensurePermissions() {
        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        if (ContextCompat.checkSelfPermission(getContext().getApplicationContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getContext().getApplicationContext(), permissions[1]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getContext().getApplicationContext(), permissions[2]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), permissions, 8);
        } else {
            setupClickListeners();
        }
    }

    /**
     * Builds a chooser that offers every camera app and every gallery picker. The camera intents
     * write to a new temp file through the FileProvider authority "<package>.provider", which must
     * match a provider declared for the app.
     */
    public Intent createImageIntent(){
        // Get Uri from file
        File cameraImagePathFile = createImageFile(getActivity());
        String myappId = getContext().getPackageName();
        photoUri = FileProvider.getUriForFile(getActivity(), myappId + ".provider", cameraImagePathFile);
        List<Intent> intents = new ArrayList<Intent>();
        PackageManager packageManager=getContext().getPackageManager();

        // CAMERA
        String action = MediaStore.ACTION_IMAGE_CAPTURE;
        Intent intent = new Intent(action);
        List<ResolveInfo> resInfo=packageManager.queryIntentActivities(intent, 0);
        // An explicit copy is made for each camera activity. Each copy gets the output URI so the
        // full-size photo lands in the temp file.
        for (ResolveInfo resolveInfo : resInfo) {
            Intent targetIntent = new Intent(intent);
            targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));

            targetIntent.setPackage(resolveInfo.activityInfo.packageName);

            if(photoUri!=null){
                targetIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }
            intents.add(targetIntent);
        }

        // GALLERY
        Uri myUri=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        action = Intent.ACTION_PICK;
        intent = new Intent(action, myUri);
        intent.setType("image/*");
        resInfo = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            Intent targetIntent = new Intent(intent);
            targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            targetIntent.setPackage(resolveInfo.activityInfo.packageName);
            intents.add(targetIntent);
        }

        // FILE MANAGER
        Intent finalIntent = intents.get(intents.size() - 1);
        for (Intent intentt : intents) {
            String className = intentt.getComponent().getClassName();
            if (className.equals("com.android.documentsui.DocumentsActivity")) {
                finalIntent = intentt;
                break;
            }
        }
        // The main target is removed so it is not listed twice among the extra initial intents.
        intents.remove(finalIntent);

        // Create chooser
        Intent chooserIntent = Intent.createChooser(finalIntent, "Select source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));

        return chooserIntent;
    }

    /**
     * Adds the OTP screen over this one instead of replacing it. This fragment is hidden and the
     * step is put on the back stack, so going back returns here with the form intact. The bundle
     * keys are the ones the OTP screen receives.
     */
    private void openOtpFragment(String tokenId, String countryCode, String mobileNo, String emailAddr, String fullerUser) {
        Bundle bundle = new Bundle();
        bundle.putString("tokenID", tokenId);
        bundle.putString("countryCode", countryCode);
        bundle.putString("mobileNo", mobileNo);
        bundle.putString("emailAddr", emailAddr);
        bundle.putString("fullerUser", fullerUser);
        Fragment fragment = new TeleOTPProfileFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        transaction.add(R.id.frame, fragment);
        transaction.hide(TeleProfileFragment.this);
        transaction.addToBackStack(TeleProfileFragment.class.getName());
        transaction.commit();
    }

    /**
     * Joins the non-empty parts with ", ". For example, "Blk 1", "", "Road", "123456" gives "Blk
     * 1, Road, 123456". An empty first line with line2 "X" gives ", X".
     */
    private void setAddressText(TextView textView, String line1, String line2, String line3, String postalCode) {
        String fullAddress = "";

        if (!line1.isEmpty())
            fullAddress += line1;
        if (!line2.isEmpty())
            fullAddress += ", " + line2;
        if (!line3.isEmpty())
            fullAddress += ", " + line3;
        if (!postalCode.isEmpty())
            fullAddress += ", " + postalCode;

        textView.setText(fullAddress);
    }

    /**
     * Reads the language JSON from raw resources: the "CN" preference picks the Chinese file, and
     * anything else picks English. It also sets the fixed English header and button texts, so it
     * must run after the views are bound.
     */
    private void loadLanguage() {

        Context context = getActivity().getApplicationContext();
        String langPref = SharedPrefs.getString(context, "LanguagePrefKey");
        InputStream is;
        if (langPref.equals("CN")) {
            is = getResources().openRawResource(R.raw.lang_cn);
        } else {
            is = getResources().openRawResource(R.raw.lang_en);
        }
        String line = StreamReader.readStreamToString(is);
        language = new Gson().fromJson(line, LanguageRetunObj.class);


        tvTelRegistration.setText("My Profile");
        tvTelWarning.setText("Edit and update your profile");
        btnNext.setText("Save Profile");

    }

    private void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the result intent that onActivityResult reads for requests 3 and 4. The extra keys
     * must match "addressData" and "full_address" there.
     */
    public static Intent createAddressResultIntent(String addressData, String fullAddress) {
        Intent intent = new Intent();
        intent.putExtra("addressData", addressData);
        intent.putExtra("full_address", fullAddress);
        return intent;
    }

    /**
     * The MIME type is guessed from the file name, so "photo.png" gives "image/png". The multipart
     * part is stored under the form field "frontCertificate", and nothing is sent here.
     */
    private void uploadCertificate(Uri guri, String fileName) {

        String mimeType = URLConnection.guessContentTypeFromName(fileName);
        MediaType mediaType = MediaType.parse(mimeType);
        RequestBody.create(mediaType, FileUtils.getFile(getContext(), guri));
        frontCertificateUpload = ApiClientFactory.createFilePartFromUri("frontCertificate", guri, getContext());

    }

    /**
     * Sends the stored certificate part. Mode "otp" continues to the OTP screen with the token and
     * contact values, which only that mode uses. Any other mode reloads the profile through
     * fetchUserInfo.
     */
    private void verifyTeleLogin(String mode, String tokenID, String countryCode, String mobileNo, String emailAddr) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        ApiService teleMedService = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        Call<TeleLoginReturnObj> verifyLogin = teleMedService.saveUserCertificate(
                "CLIENT_AON",
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                accountToken,
                frontCertificateUpload);

        verifyLogin.enqueue(new Callback<TeleLoginReturnObj>() {
            @Override
            public void onResponse(Call<TeleLoginReturnObj> call, Response<TeleLoginReturnObj> response) {
                if (getActivity() == null) return;
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("SUC_200")) {
                        if (mode.equals("otp")) {
                            openOtpFragment(tokenID, countryCode, mobileNo, emailAddr, fullerUserJson);
                        } else {
                            fetchUserInfo();
                        }

                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, language.getCustomTranslation().getOk(), null);
                    }
                } else {
                    AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<TeleLoginReturnObj> call, Throwable t) {
                if (getActivity() == null) return;
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Saves the FullerUser built on save. On success it either uploads the new certificate in
     * "user" mode, which then reloads, or reloads directly.
     */
    private void updateProfile() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }
        progressDialog.show();

        ApiService teleMedService = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        Call<FulerUserReturnObj> updateUserInfo = teleMedService.saveUserInfo(
                fullerUser, "CLIENT_AON",
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                accountToken);


        updateUserInfo.enqueue(new Callback<FulerUserReturnObj>() {
            @Override
            public void onResponse(Call<FulerUserReturnObj> call, Response<FulerUserReturnObj> response) {
                if (getActivity() == null) return;
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("SUC_200")) {
                        if (imageUploaded) {
                            verifyTeleLogin("user", "", "", "", "");
                        } else {
                            fetchUserInfo();
                        }

                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, language.getCustomTranslation().getOk(), null);
                    }
                } else {
                    AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<FulerUserReturnObj> call, Throwable t) {
                if (getActivity() == null) return;
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * First step of the changed-number route: gets an MFA token, then sends the OTP. Only a 201
     * response counts as success; any other code, even another 2xx, shows an error. 401 and 501
     * get their own messages.
     */
    private void requestOtpToken(final String countryCode, final String mobileNo, final String emailAddr) {
        // This local dialog shadows the shared field, so onDestroyView does not dismiss it.
        final ProgressDialog progressDialog = AppUiUtils.showProgressDialog(getActivity());
        ApiService mMfaService = ApiClientFactory.getMfaRetrofit().create(ApiService.class);

        Call<CreateTokenReturnObj> call = mMfaService.createToken("5", "YOUR_MFA_CLIENT_ID", "YOUR_MFA_CLIENT_SECRET");

        call.enqueue(new Callback<CreateTokenReturnObj>() {
            @Override
            public void onResponse(Call<CreateTokenReturnObj> call, Response<CreateTokenReturnObj> response) {
                if (getActivity() == null) return;
                progressDialog.dismiss();

                if (response.isSuccessful() && response.code() == 201) {
                    String tokenID = response.body().getTokenId();
                    Timber.d("teleMed OTP Token received");
                    sendOtp(tokenID, countryCode, mobileNo, emailAddr);
                } else {
                    String errMessage = language.getAlerts().getNoserver();
                    if (response.code() == 401)
                        errMessage = "There is a problem in parameters";
                    else if (response.code() == 501)
                        errMessage = "An unhandled exception was thrown by service.";

                    AppUiUtils.showAlertDialog(getContext(), "", errMessage, language.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<CreateTokenReturnObj> call, Throwable t) {
                if (getActivity() == null) return;
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Asks the MFA service to send an OTP to the given contact details. On a 201 response, a
     * picked image is uploaded first, and verifyTeleLogin in "otp" mode opens the OTP screen.
     * Otherwise the OTP screen opens directly. The profile itself is not saved on this route; it
     * travels as fullerUserJson.
     */
    private void sendOtp(final String tokenID, final String countryCode, final String mobileNo, final String emailAddr) {
        final ProgressDialog progressDialog = AppUiUtils.showProgressDialog(getActivity());
        ApiService mfaService = ApiClientFactory.getMfaRetrofit().create(ApiService.class);

        TeleMedOTP teleMedOTP = new TeleMedOTP(emailAddr, mobileNo, countryCode, tokenID);

        Call<CreateOTPReturnObj> call = mfaService.createOtp(teleMedOTP);
        call.enqueue(new Callback<CreateOTPReturnObj>() {
            @Override
            public void onResponse(Call<CreateOTPReturnObj> call, Response<CreateOTPReturnObj> response) {
                if (getActivity() == null) return;
                progressDialog.dismiss();

                if (response.isSuccessful() && response.code() == 201) {

                    if (imageUploaded) {
                        verifyTeleLogin("otp", tokenID, countryCode, mobileNo, emailAddr);
                    } else {
                        openOtpFragment(tokenID, countryCode, mobileNo, emailAddr, fullerUserJson);

                    }
                } else {
                    String errMessage = language.getAlerts().getNoserver();
                    if (response.code() == 401)
                        errMessage = "There is a problem in parameters";
                    else if (response.code() == 501)
                        errMessage = "Internal Server Error. Please Contact your Administrator";

                    AppUiUtils.showAlertDialog(getContext(), "", errMessage, language.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<CreateOTPReturnObj> call, Throwable t) {
                if (getActivity() == null) return;
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Creates an empty .jpg temp file named "JPEG_" plus a yyyyMMdd_HHmmss timestamp, a trailing
     * "_" and a random suffix from createTempFile. It lives in a subfolder of the app's external
     * pictures directory. As a side effect it records the path in cameraImagePath, and it returns
     * null on IOException.
     */
    private File createImageFile(Context context) {
        // Create an image file name
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        final String imageFileName = "JPEG_" + timeStamp + "_";

        final File app_SD_DIR = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "aoncare");

        app_SD_DIR.mkdirs();
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", app_SD_DIR);
            cameraImagePath = image.getAbsolutePath();
            return image;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a path to upload: a scaled PNG copy when the loaded bitmap exceeds 800 on either
     * side, otherwise the original path. For example, a bitmap 1000 wide takes the scale branch,
     * while one 800 by 600 returns imagePath unchanged.
     */
    private String compressImage(String imagePath, Uri uri) {
        String path = null;
        int maxWidth = this.maxWidth;
        int maxHeight = this.maxHeight;
        try {
            Bitmap b;

            b = BitmapUtils.loadBitmap(uri, maxWidth, maxHeight, BitmapUtils.ScaleMode.CROP, getContext());
            // The limit here is the literal 800, while the scaling uses maxWidth and maxHeight.
            // These match only while both fields stay 800.
            if (b.getWidth() > 800 || b.getHeight() > 800) {
                Bitmap compressedBitmap = BitmapUtils.scaleBitmap(b, maxWidth, maxHeight, BitmapUtils.ScaleMode.FIT);

                File filesDir = getContext().getFilesDir();

                File imageFile = new File(filesDir + "/myTmpDir");

                if (!imageFile.exists()) {
                    imageFile.mkdir(); //create folder in the files directory
                }


                // The copy is named after the source file plus "_compress.png" and is placed in
                // files/myTmpDir, so picking the same source again overwrites it.
                String tempFileName = imagePath.substring(imagePath.lastIndexOf("/") + 1) + "_compress" + '.'
                        + Bitmap.CompressFormat.PNG.name().toLowerCase(Locale.ENGLISH);


                File tempImageFile = new File(imageFile.getAbsolutePath(), tempFileName);
                path = tempImageFile.getAbsolutePath();


                try {
                    FileOutputStream out = new FileOutputStream(tempImageFile);
                    // PNG is lossless, so the quality value 70 has no effect on the output.
                    compressedBitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
                    out.flush();
                    out.close();

                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The bitmap that is no longer needed is recycled on each branch to free its pixel
                // memory.
                compressedBitmap.recycle();
            } else {
                b.recycle();
            }
        } catch (Throwable ex) {
            // fall back to the original image
        }

        if (path == null) {
            return imagePath;
        } else {
            return path;
        }
    }

    /**
     * Lists the country codes for the main mobile number. Each row's click writes the chosen code
     * to editCountryCode and countryCode, then closes the dialog stored in countryDialog.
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
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.custom_dialog_filter, null);

            }
            TextView textView = convertView.findViewById(R.id.txt_filter);
            textView.setText(countryCodes.get(position));
            // The listener is set on every getView call, so a reused row always acts on its
            // current position.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setText fires the form watcher immediately. countryCode is not part of the
                    // watcher's baseline, so the comparison uses userCountryCode.
                    editCountryCode.setText(language.getTelemed().getCountryCode().get(position).getCodeValue());
                    countryCode = language.getTelemed().getCountryCode().get(position).getCodeValue();
                    notifyDataSetChanged();
                    countryDialog.cancel();
                }
            });
            return convertView;
        }
    }


    /**
     * Lists the country codes for the emergency contact. It works like CountryCodeAdapter but
     * writes ec_countryCode and emergencyCountryCode.
     */
    private class EmergencyCountryAdapter extends BaseAdapter {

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
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.custom_dialog_filter, null);

            }
            TextView textView = convertView.findViewById(R.id.txt_filter);
            textView.setText(countryCodes.get(position));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setText runs the watcher before the next line updates emergencyCountryCode,
                    // which is its baseline. A newly picked code therefore differs at that moment
                    // and can enable saving.
                    ec_countryCode.setText(language.getTelemed().getCountryCode().get(position).getCodeValue());
                    emergencyCountryCode = language.getTelemed().getCountryCode().get(position).getCodeValue();
                    notifyDataSetChanged();
                    countryDialog.cancel();
                }
            });
            return convertView;
        }
    }

    /**
     * Shared by all nine inputs. Any empty required field (mobile, email, delivery address text,
     * emergency mobile, name or relationship) disables saving. When all are filled, saving is
     * enabled only if some compared value differs from its loaded baseline.
     */
    private final TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editMobile.getText().toString().length() == 0 ||
                    editEmail.getText().toString().length() == 0 ||
                    txt_address.getText().toString().length() == 0 ||
                    emergency_mobile.getText().toString().length() == 0 ||
                    emergency_name.getText().toString().length() == 0 || emergency_rel.getText().toString().length() == 0) {
                disableNextButton();
            } else {
                // Compares the current texts against the loaded values, and the address snapshots
                // against the texts returned by the address dialog. Matching on every item means
                // nothing changed, so the button stays disabled.
                if (editCountryCode.getText().toString().equals(userCountryCode) &&
                        editMobile.getText().toString().equals(userMobile) &&
                        editEmail.getText().toString().equals(userEmail)
                        && originalAddress.equals(addressFull) &&
                        originalLocation.equals(locationAddress) && ec_countryCode.getText().toString().equals(emergencyCountryCode) &&
                        emergency_mobile.getText().toString().equals(emergencyMobile) && emergency_name.getText().toString().equals(emergencyName)
                        && emergency_rel.getText().toString().equals(emergencyRelationship)
                ) {
                    disableNextButton();

                } else {
                    enableNextButton();
                }

            }
        }
    };
}
