/*
 * Lets the user pick a photo or take one with the camera, shows a preview, and turns the image
 * into an upload part named "frontCertificate". Images larger than 800×800 are first scaled down
 * and saved as a PNG. Pressing next runs a fixed chain of calls: saveUserInfo with the user object
 * passed in as an argument, then saveUserCertificate with the image, then an OAuth token request
 * whose token is stored in shared preferences, then getLfUserInfo, whose reply decides which
 * fragment replaces this one. cameraImageUri and cameraImagePath are set when the chooser is built
 * and read back when its result arrives. One lazily created progress dialog is shared by every
 * network call.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.FulerUserReturnObj;
import com.cyvevia.aon.ui.Model.FullerUser;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MOauth;
import com.cyvevia.aon.ui.Model.MOauthSend;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.TeleLoginReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.BitmapUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.FileUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeleIdentificationFragment extends Fragment {
    Button fm_next;
    TextView tv_nric;
    ImageView imgBackNIRC;
    TextView tvTelVerifyWarning;
    TextView tvTelVerify;
    TextView tvUpload;
    TextView tv_replace;
    ImageView img_replace;
    LinearLayout ln_img_uploaded;
    LinearLayout ln_upload;
    RelativeLayout rv_verify;
    RelativeLayout rv_uploaded;
    RelativeLayout rv_bottom;
    ImageView mPostImage;
    /**
     * Filled once from RealmManager in onCreateView; nothing else in this class reads it.
     */
    List<MemberList> memberList = new ArrayList<>();
    /**
     * Content URI for the camera's temp file, set by createChooserIntent and handed to camera apps
     * as EXTRA_OUTPUT; onActivityResult reads it back when a camera returns.
     */
    Uri cameraImageUri;
    /**
     * Absolute path of the same temp file; it starts empty and createImageFile overwrites it each
     * time a chooser is built.
     */
    private String cameraImagePath = "";
    String languageJson;
    private LanguageRetunObj languageData;
    String languageCode;
    int languageResId;
    private String accountToken = "";
    Context context;
    /**
     * Created on first use by whichever network call runs first, then shown and dismissed by every
     * later call.
     */
    ProgressDialog progressDialog;
    /**
     * Stays null until an image has been picked; submitTeleLogin sends whatever part is current.
     */
    private MultipartBody.Part frontCertificatePart;
    private String fullerUserJson="";
    /**
     * Parsed from the "fullerUser" argument in onCreateView; stays null when the fragment has no
     * arguments, and verifyFullerUser posts it as is.
     */
    private FullerUser fullerUser=null;

    /**
     * Must run before any toast or dialog, because every alert text comes from languageData.
     */
    private void loadLanguage() {

        languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");

        // Only the exact value "CN" selects the Chinese file; any other stored code falls back to
        // English.
        if (languageCode.equals("CN"))
            languageResId = R.raw.lang_cn;
        else
            languageResId = R.raw.lang_en;

        languageJson = StreamReader.readStreamToString(this.getResources().openRawResource(languageResId));
        Gson gson = new Gson();
        languageData = gson.fromJson(languageJson, LanguageRetunObj.class);

    }

    /**
     * The grey background and the disabled state go together; the button stays this way until
     * onActivityResult has built an upload part.
     */
    private void disableNextButton() {
        fm_next.setBackgroundResource(R.drawable.input_btn_graybg);
        fm_next.setEnabled(false);
    }

    private void enableNextButton() {

        fm_next.setEnabled(true);
        fm_next.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    /**
     * Pops back to the entry second from the top, inclusive, so the top two entries go. For
     * example, with stack [A, B, C] the count is 3, index 1 is B, and popping B inclusive leaves
     * only A. The stack needs at least two entries.
     */
    private void goBack() {
        FragmentManager fm = getFragmentManager();
        int backStackId = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2).getId();
        fm.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Request code 4 is not checked anywhere; onRequestPermissionsResult simply re-runs this
     * method. When all three permissions are held, the listeners are installed here as well as in
     * onCreateView.
     */
    private void checkPermissions() {
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"};
        boolean readPermission = ContextCompat.checkSelfPermission(getContext().getApplicationContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED;
        boolean writePermission = ContextCompat.checkSelfPermission(getContext().getApplicationContext(), permissions[1]) == PackageManager.PERMISSION_GRANTED;
        boolean cameraPermission = ContextCompat.checkSelfPermission(getContext().getApplicationContext(), permissions[2]) == PackageManager.PERMISSION_GRANTED;
        if (readPermission && writePermission && cameraPermission) {
            onClick();
        } else {
            ActivityCompat.requestPermissions(getActivity(), permissions, 4);
        }
    }

    /**
     * Both upload areas start the same chooser with request code 5, which is the only code
     * onActivityResult handles.
     */
    private void onClick() {
        rv_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(createChooserIntent(), 5);
            }
        });
        rv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(createChooserIntent(), 5);
            }
        });
        imgBackNIRC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        fm_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked on each press, so the call chain never starts offline; a
                // toast is shown instead.
                if (AppUiUtils.isNetworkAvailable(getContext())) {
                    verifyFullerUser();
                } else {
                    Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs only for request code 5 with RESULT_OK. Data with no action is treated as a picked file
     * taken from data.getData(). Data that has an action, or no data at all, means the camera
     * wrote into the temp file prepared in createChooserIntent. Each branch compresses the image,
     * swaps the prompt for the preview, builds the upload part and enables next.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri fileUri;
        File videoFile;
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getAction() == null) {
                    fileUri = data.getData();
                    videoFile = FileUtils.getFile(getContext(), fileUri);
                    // A missing or zero-length file is ignored, so the preview and the next button
                    // keep their previous state.
                    if (videoFile != null && videoFile.length() > 0) {
                        String filePath = FileUtils.getPath(getContext(), fileUri);
                        String fileName = FileUtils.getFile(getContext(), fileUri).getName();
                        fileName.substring(fileName.lastIndexOf(".") + 1).toUpperCase();
                        AppUiUtils.formatFileSize(videoFile.length());
                        filePath = compressImageIfNeeded(filePath, fileUri);
                        Uri uri = Uri.fromFile(new File(filePath));
                        rv_verify.setVisibility(View.GONE);
                        rv_bottom.setVisibility(View.VISIBLE);
                        rv_uploaded.setVisibility(View.VISIBLE);
                        RequestCreator creator = Picasso.get().load(uri);
                        // The preview is decoded at 500×500 only for display; the uploaded file
                        // keeps the size chosen by compressImageIfNeeded.
                        creator.resize(500, 500);
                        creator.into(mPostImage);
                        setFrontCertificate(uri, FileUtils.getFile(getContext(), uri).getName());
                        enableNextButton();
                    }
                } else {
                    // This is the camera branch for results that carry an action; it uses the
                    // stored temp file, not the returned intent.
                    if (cameraImageUri != null && cameraImagePath != null) {
                        String filePath = compressImageIfNeeded(cameraImagePath, cameraImageUri);
                        Uri uri = Uri.fromFile(new File(filePath));
                        rv_verify.setVisibility(View.GONE);
                        rv_bottom.setVisibility(View.VISIBLE);
                        rv_uploaded.setVisibility(View.VISIBLE);
                        RequestCreator creator = Picasso.get().load(uri);
                        creator.resize(500, 500);
                        creator.into(mPostImage);
                        setFrontCertificate(uri, FileUtils.getFile(getContext(), uri).getName());
                        enableNextButton();
                    }
                }
            } else {
                // Some camera apps return no intent at all when EXTRA_OUTPUT was given, so null
                // data also means the temp file.
                if (cameraImageUri != null && cameraImagePath != null) {
                    String filePath = compressImageIfNeeded(cameraImagePath, cameraImageUri);
                    Uri uri = Uri.fromFile(new File(filePath));
                    rv_verify.setVisibility(View.GONE);
                    rv_bottom.setVisibility(View.VISIBLE);
                    rv_uploaded.setVisibility(View.VISIBLE);
                    RequestCreator creator = Picasso.get().load(uri);
                    creator.resize(500, 500);
                    creator.into(mPostImage);
                    setFrontCertificate(uri, FileUtils.getFile(getContext(), uri).getName());
                    enableNextButton();
                }
            }
        }
    }


    /**
     * The order matters here: views are bound, then loadLanguage runs so the offline toast has
     * text, then the session token and arguments are read, then the button is disabled and the
     * listeners are set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tele_verify_id, container, false);
        ButterKnife.bind(this, rootView);

        context = getContext();

        loadLanguage();
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        RealmManager dll = RealmManager.getInstance();
        memberList.addAll(dll.getMembers());
        SharedPrefs.getString(getActivity(), "position");
        /* Data for session*/

        accountToken = SharedPrefs.getString(getActivity(), "accountToken");

        if (!AppUiUtils.isNetworkAvailable(context)) {
            Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
        }

        // Of the argument strings, only "fullerUser" is kept in a field; the token, country code,
        // mobile number and email are read into locals and dropped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String tokenID = bundle.getString("tokenID");
            String countryCode = bundle.getString("countryCode");
            String mobileNo = bundle.getString("mobileNo");
            String emailAddr=bundle.getString("emailAddr");
            fullerUserJson = bundle.getString("fullerUser");
            Gson gson = new Gson();
            fullerUser = gson.fromJson(fullerUserJson, FullerUser.class);
        }

        disableNextButton();
        checkPermissions();
        // This runs even when checkPermissions has just asked for permissions, so the listeners
        // exist before the user answers.
        onClick();

        return rootView;
    }

    /**
     * The grant results are ignored; the check simply runs again against the current permission
     * state.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        checkPermissions();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Second step of the chain, reached only after saveUserInfo succeeds. The dialog is dismissed
     * before branching. Only code "SUC_200" moves on to fetchOauthToken; any other code shows the
     * server's message, and an HTTP error or transport failure shows the generic no-server alert.
     */
    private void submitTeleLogin() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }

        progressDialog.show();

        ApiService service = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);

        Call<TeleLoginReturnObj> call = service.saveUserCertificate("YOUR_CLIENT_ID",
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                accountToken, frontCertificatePart);

        call.enqueue(new Callback<TeleLoginReturnObj>() {

            @Override
            public void onResponse(Call<TeleLoginReturnObj> call, Response<TeleLoginReturnObj> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("SUC_200")) {
                        fetchOauthToken(accountToken);
                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, languageData.getCustomTranslation().getOk(), null);
                    }
                } else {
                    AppUiUtils.showAlertDialog(getContext(), "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<TeleLoginReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });

    }

    /**
     * First step of the chain, started by the next button. On "SUC_200" it hides the back arrow
     * before starting the upload. Errors end the chain with an alert, and the user can press next
     * again to retry from this step.
     */
    private void verifyFullerUser(){

        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }

        progressDialog.show();

        ApiService service = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);

        Call<FulerUserReturnObj> call = service.saveUserInfo(fullerUser, "YOUR_CLIENT_ID",
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                accountToken);

        call.enqueue(new Callback<FulerUserReturnObj>() {

            @Override
            public void onResponse(Call<FulerUserReturnObj> call, Response<FulerUserReturnObj> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("SUC_200")) {
                        imgBackNIRC.setVisibility(View.GONE);
                        submitTeleLogin();

                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, languageData.getCustomTranslation().getOk(), null);
                    }
                } else {
                    AppUiUtils.showAlertDialog(getContext(), "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<FulerUserReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });

    }

    /**
     * Builds the temp file first, so cameraImagePath and cameraImageUri always describe the file
     * the camera will write to. It makes one explicit intent per camera activity, carrying
     * EXTRA_OUTPUT, and one per gallery picker. At least one matching activity must exist, because
     * the last target is taken as the default.
     */
    public Intent createChooserIntent() {
        File file = createImageFile(getActivity());
        String applicationId = getContext().getPackageName();
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // declared by the app.
        cameraImageUri = FileProvider.getUriForFile(getActivity(), applicationId + ".provider", file);

        List<Intent> targets = new ArrayList<>();
        final PackageManager packageManager = getContext().getPackageManager();

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        for (ResolveInfo res : packageManager.queryIntentActivities(cameraIntent, 0)) {
            String packageName = res.activityInfo.packageName;
            String className = res.activityInfo.name;
            Intent camera = new Intent(cameraIntent);
            camera.setComponent(new ComponentName(packageName, className));
            camera.setPackage(packageName);
            if (cameraImageUri != null) {
                camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            targets.add(camera);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        for (ResolveInfo res : packageManager.queryIntentActivities(galleryIntent, 0)) {
            String packageName = res.activityInfo.packageName;
            String className = res.activityInfo.name;
            Intent photoPicker = new Intent(galleryIntent);
            photoPicker.setComponent(new ComponentName(packageName, className));
            photoPicker.setPackage(packageName);
            targets.add(photoPicker);
        }

        // The system documents activity is used as the main intent when it is present; otherwise
        // the last target is. For example, with two camera targets and one gallery target and no
        // documents activity, the gallery target becomes the main intent and the two camera
        // intents become extras.
        Intent intent = targets.get(targets.size() - 1);
        for (Intent i : targets) {
            // Despite the variable name, this compares the component's class name, not its
            // package.
            String packageName = i.getComponent().getClassName();
            if (packageName.equals("com.android.documentsui.DocumentsActivity")) {
                intent = i;
                break;
            }
        }

        // The main intent is removed from the list so it does not appear twice in the chooser.
        targets.remove(intent);
        intent = Intent.createChooser(intent, "Select source");
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[targets.size()]));
        return intent;
    }

    // image choosing properties
    int maxWidth = 800;
    /**
     * Both bounds are passed to BitmapUtils, but the size check in compressImageIfNeeded uses the
     * literal 800, so changing these fields alone does not change when an image gets compressed.
     */
    int maxHeight = 800;


    /**
     * The MIME type is guessed from the file-name extension, for example "a_compress.png" gives
     * "image/png". The file is read from disk when the request is sent, so it has to still exist
     * when submitTeleLogin runs.
     */
    private void setFrontCertificate(Uri uri, String fileName) {
        String fileType = URLConnection.guessContentTypeFromName(fileName);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(fileType),
                FileUtils.getFile(context, uri)
        );
        frontCertificatePart = MultipartBody.Part.createFormData("frontCertificate", fileName, requestFile);
    }
    /**
     * The transaction is not added to the back stack, so back navigation from the new fragment
     * does not return here.
     */
    private void replaceFragment(Fragment fragment, Bundle bundle) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    /**
     * Third step of the chain, which uses a different Retrofit client. A reply with status "ok"
     * stores the access token under "oauthToken" and then calls fetchUserInfo. Any other status
     * only dismisses the dialog, and the chain stops silently.
     */
    private void fetchOauthToken(final String accountToken) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }

        progressDialog.show();
        ApiService service = ApiClientFactory.getFhnRetrofit().create(ApiService.class);

        MOauthSend mOauthSend = new MOauthSend("telemed");

        Call<MOauth> call = service.oauth(mOauthSend, "YOUR_OAUTH_CLIENT_ID", "YOUR_OAUTH_CLIENT_SECRET");
        call.enqueue(new Callback<MOauth>() {
            @Override
            public void onResponse(Call<MOauth> call, Response<MOauth> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    if (response.body().getStatus().equals("ok")) {
                        String oauthToken = response.body().getAccessToken();
                        SharedPrefs.saveString(getActivity().getApplicationContext(), "oauthToken", oauthToken);
                        fetchUserInfo(accountToken);
                    }
                } else {
                    try {
                        // An error body is expected to be JSON with an "actionErrors" array. Each
                        // entry is mapped to a localized message in its own alert, and each
                        // alert's OK button dismisses the progress dialog.
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        JSONArray array = errorObject.getJSONArray("actionErrors");
                        String[] errorArray = new String[array.length()];
                        for (int i = 0; i < array.length(); i++) {
                            errorArray[i] = array.getString(i);
                            AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(errorArray[i], languageData), languageData.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    progressDialog.dismiss();
                                }
                            });
                        }
                        // With an empty array no alert is shown, so the dialog has to be dismissed
                        // here.
                        if (array.length() == 0) {
                            progressDialog.dismiss();
                        }

                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MOauth> call, Throwable t) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });


    }

    /**
     * Last step of the chain. It chooses the next screen from the text of the response body's
     * toString(): if that text contains "data=null", TelePersonalFragment is opened with an empty
     * bundle. Otherwise the data is serialized to JSON under "userData" and passed to
     * TeleDashboardFragment.
     */
    private void fetchUserInfo(String accountToken) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
        }

        progressDialog.show();

        ApiService service = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);

        Call<LFUserInfoReturnObj> call = service.getLfUserInfo(
                "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=",
                "YOUR_CLIENT_ID", accountToken);

        call.enqueue(new Callback<LFUserInfoReturnObj>() {

            @Override
            public void onResponse(Call<LFUserInfoReturnObj> call, Response<LFUserInfoReturnObj> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("SUC_200")) {
                        if (response.body().toString().contains("data=null")) {
                            replaceFragment(new TelePersonalFragment(), new Bundle());
                        } else {
                            Gson gson = new Gson();
                            String userInfoJson = gson.toJson(response.body().getData());
                            Bundle bundle = new Bundle();
                            bundle.putString("userData", userInfoJson);
                            replaceFragment(new TeleDashboardFragment(), bundle);
                        }
                    } else {
                        String message = response.body().getMessage();
                        AppUiUtils.showAlertDialog(getContext(), "", message, languageData.getCustomTranslation().getOk(), null);
                    }
                } else {
                    AppUiUtils.showAlertDialog(getContext(), "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                }
            }

            @Override
            public void onFailure(Call<LFUserInfoReturnObj> call, Throwable t) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(getContext(), "", languageData.getAlerts().getNoserver(), languageData.getCustomTranslation().getOk(), null);
                t.getMessage();
                t.printStackTrace();
            }
        });

    }


    private File createImageFile(Context context) {
        // Locale.ENGLISH keeps the timestamp digits in ASCII whatever the device locale is.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = new File(
                getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "healthapp");
        storageDir.mkdirs();
        File image = null;
        try {
            // createTempFile adds a random part between the prefix and ".jpg", so two files made
            // in the same second do not collide.
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            cameraImagePath = image.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * The image is loaded within 800×800 in CROP mode. If the loaded bitmap fits 800×800, the
     * original path is returned unchanged. Otherwise it is scaled in FIT mode and written as a PNG
     * in the app's files directory, and that new path is returned. Any Throwable, including
     * out-of-memory, also returns the original path.
     */
    private String compressImageIfNeeded(String path, Uri uri) {
        String newPath = null;
        Bitmap scaled = null;
        try {
            Bitmap bitmap = BitmapUtils.loadBitmap(uri, maxWidth, maxHeight, BitmapUtils.ScaleMode.CROP, getContext());
            // The bitmap is only used for measuring on this path, so it is recycled right away.
            if (bitmap.getWidth() <= 800 && bitmap.getHeight() <= 800) {
                bitmap.recycle();
                return path;
            }
            scaled = BitmapUtils.scaleBitmap(bitmap, maxWidth, maxHeight, BitmapUtils.ScaleMode.FIT);
            File tmpDir = new File(getContext().getFilesDir() + "/myTmpDir");
            if (!tmpDir.exists()) {
                tmpDir.mkdir();
            }
            // Names the output after the source file name plus a suffix; for example
            // "/dir/JPEG_a_b.jpg" becomes "JPEG_a_b.jpg_compress.png", so picking the same file
            // again overwrites the earlier copy.
            String tempName = path.substring(path.lastIndexOf("/") + 1) + "_compress." + "png";
            File newFile = new File(tmpDir.getAbsolutePath(), tempName);
            newPath = newFile.getAbsolutePath();
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(newFile);
                // PNG is lossless, and Android ignores the quality value of 70 for it; only the
                // scaling makes the file smaller.
                scaled.compress(Bitmap.CompressFormat.PNG, 70, fos);
                fos.flush();
                fos.close();
            } catch (java.io.FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            scaled.recycle();
        } catch (Throwable e) {
            // on any failure the original path is returned
        }
        // newPath is still null when loading or scaling failed before it was assigned.
        if (newPath == null) {
            return path;
        }
        return newPath;
    }
}
