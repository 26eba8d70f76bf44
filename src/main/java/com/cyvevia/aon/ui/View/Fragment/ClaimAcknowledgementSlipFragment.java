/*
 * Shows the claim acknowledgement slip for one visit and lets the user either download it as a
 * file or have it emailed. onCreateView binds the views, loads the translation JSON, reads the
 * selected member index and the member list, restyles the host activity's toolbar, wires the two
 * buttons and reads the visit from the arguments. Both actions build the same brace-delimited
 * request body from the stored "prov" value, the member's hash value and the visit id. Each shows
 * the shared progress dialog and runs an asynchronous Retrofit call, and on success each one leads
 * back to a VisitsFragment.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import com.google.android.material.snackbar.Snackbar;
import com.cyvevia.aon.ui.Model.ClaimAckReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.Visit;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

public class ClaimAcknowledgementSlipFragment extends Fragment{
    String langJson;
    int langResId;
    TextView tvTitle;
    TextView tvDownloadSlip;
    FrameLayout fm_Download;
    TextView txt_download;
    TextView tvEmailSlip;
    RelativeLayout rl_email;
    TextView text_input_layout_email;
    EditText txt_email;
    FrameLayout fm_Send;
    TextView txt_send;
    ConstraintLayout layoutParent;
    View imgBack;
    private RealmManager memberStore;
    private LanguageRetunObj translations;
    String language;
    Toolbar toolbar;
    private Visit visit;

    /**
     * Filled once in onCreateView from the Realm store; position indexes into it for both actions.
     */
    ArrayList<MemberList> members = new ArrayList<>();
    int position;
    /**
     * Created by whichever action runs first and reused after that, so both actions and onDestroy
     * work on one dialog instance.
     */
    ProgressDialog progressDialog;
    /**
     * Written on the AsyncTask's background thread and read in onPostExecute, which AsyncTask runs
     * only after doInBackground returns, so the UI thread sees the result of the write.
     */
    private boolean downloadSaved;

    /**
     * Picks the Chinese resource only when the stored language is exactly "CN", otherwise English,
     * then parses the JSON into translations. applyTranslations, the email watcher and the dialogs
     * all read it, and equals assumes the preference yields a non-null string.
     */
    private void loadLanguage() {
        language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (language.equals("CN")) {
            langResId = R.raw.lang_cn;
        } else {
            langResId = R.raw.lang_en;
        }
        langJson = StreamReader.readStreamToString(getResources().openRawResource(langResId));
        translations = new Gson().fromJson(langJson, LanguageRetunObj.class);
    }

    /**
     * Requests the slip bytes for the selected member and visit, then saves them under a name
     * taken from the Content-Disposition header. The toast, the snackbar and the navigation all
     * happen on the UI thread after the background write finishes.
     */
    private void downloadSlip(){
        // The dialog is created on first use and reshown on later clicks.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        }else {
            progressDialog.show();
        }

        int postition = this.position;
        // Both branches read the same index as position, so members must hold an entry at
        // position; an empty list throws here before any request is sent.
        MemberList member = postition != 0 ? members.get(postition) : members.get(0);
        String contractno = member.getHashValue();
        // Requires visit to have been set from the arguments. The body is one string of
        // {key=value} groups wrapped in braces, not JSON.
        String body = "{{app=aoncare}{idn="+ SharedPrefs.getString(getActivity(),"prov") + "}{hashValue=" + contractno + "}{visitId=" + visit.getVisitId() + "}}";
        ApiService service = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<okhttp3.ResponseBody> call = service.ackClaimResponse(body);


        // The callback may arrive after the fragment is gone; it is then dropped, and the write
        // uses the application context so that it does not need the screen.
        call.enqueue(new retrofit2.Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                if (getActivity() == null) return;
                Context context = getActivity().getApplicationContext();
                if(response.isSuccessful()) {
                    String contentDisposition = response.headers().get("Content-Disposition");
                    // Drops a fixed 21-character prefix and the final character of the header
                    // value, then File.getName keeps only what follows the last separator, so the
                    // saved name carries no directory part. The header must be present, or
                    // substring is called on null.
                    String name = new File(contentDisposition.substring(21, contentDisposition.length()-1)).getName();

                    // For example, an existing "slip.pdf" becomes "slip-" plus the current
                    // milliseconds plus ".pdf". Only the text before the first dot is kept, and
                    // the extension is always .pdf.
                    Boolean fileExists = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + name).exists();
                    // an existing download keeps its name, so the new one gets a timestamp suffix
                    String fileName = fileExists
                            ? name.split("\\.")[0] + "-" + System.currentTimeMillis() + ".pdf"
                            : name;
                    // Runs the blocking file write off the main thread; the captured response and
                    // fileName are effectively final, so the anonymous class can read them.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            downloadSaved = ApiClientFactory.downloadToFile(context, response.body(), fileName);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            // If the fragment left the screen while the write ran, nothing is
                            // shown and the dialog is not touched.
                            if (getActivity() == null) return;
                            super.onPostExecute(result);
                            progressDialog.hide();
                            super.onPostExecute(result);
                            progressDialog.hide();

                            // A failed write is told as a failed download is, with nothing to open.
                            if (!downloadSaved) {
                                Toast.makeText(getContext(), "Fail to download!!", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // layoutParent anchors the snackbar, so it must still be bound when
                            // the write finishes.
                            Snackbar snackbar = Snackbar.make(layoutParent, "Claim Acknowledgement Download Successful", Snackbar.LENGTH_LONG);
                            snackbar.setAction("OPEN", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    File file = new File(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS), fileName);

                                    // On Android 10 and later the file is looked up in the
                                    // app-specific downloads folder under AON instead of the
                                    // public Downloads directory, so the open action depends on
                                    // downloadToFile having written to that same place.
                                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                        File directory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                                        File folder = new File(directory.getAbsolutePath()+"/AON");
                                        folder.mkdirs();
                                        file = new File(folder, fileName);
                                    }

                                    // The authority must match the FileProvider declared for the
                                    // app, otherwise getUriForFile throws
                                    // IllegalArgumentException.
                                    Uri path = FileProvider.getUriForFile(getActivity(), "com.cyvevia.aon.ui.provider", file);

                                    Intent intent = new Intent(Intent.ACTION_VIEW);

                                    // Only the last four characters are checked: a name ending in
                                    // ".pdf" opens as PDF, and anything else is offered to image
                                    // viewers.
                                    if (fileName.substring(fileName.length() - 4).contains("pdf")) {
                                        intent.setDataAndType(path, "application/pdf");

                                    } else {

                                        intent.setDataAndType(path, "image/*");
                                    }
                                    // Grants the viewing app read access to the content URI;
                                    // without it that app cannot open the file.
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(intent);
                                }
                            });

                            // Navigates back to the visits list whenever the snackbar goes away,
                            // whether by timeout, swipe or the OPEN action, but only while an
                            // activity is still attached.
                            snackbar.addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    super.onDismissed(snackbar, event);
                                    if(getActivity() != null) {
                                        Fragment fragment = new VisitsFragment();
                                        FragmentManager fm = getActivity().getSupportFragmentManager();
                                        FragmentTransaction ft = fm.beginTransaction();
                                        ft.replace(R.id.frame, fragment);
                                        ft.commit();
                                    }
                                }
                            });
                            snackbar.show();
                        }
                    }.execute();
                }
                else {
                    // An unsuccessful HTTP status hides the dialog and shows the same toast as a
                    // failed write.
                    progressDialog.hide();
                    Toast.makeText(getContext(), "Fail to download!!", Toast.LENGTH_LONG).show();
                    timber.log.Timber.e("Server contact failed");
                }
            }



            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                // A network or conversion failure only hides the dialog and logs the stack trace;
                // the user sees no message.
                progressDialog.hide();
                t.getMessage();
                t.printStackTrace();
            }
        });

    }

    /**
     * Asks the server to email the slip for the selected member and visit to the address typed in
     * txt_email. It has the same preconditions on members and visit as downloadSlip, and onClick
     * calls it only when the field is non-empty.
     */
    private void sendSlipByEmail(){
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        }else {
            progressDialog.show();
        }

        int postition = this.position;
        MemberList member = postition != 0 ? members.get(postition) : members.get(0);
        String contractno = member.getHashValue();
        // The address goes into the body exactly as typed, with no format check here.
        String body = "{{app=aoncare}{idn="+ SharedPrefs.getString(getActivity(),"prov") + "}{hashValue=" + contractno + "}{visitId=" + visit.getVisitId() + "}{emailAddr=" + txt_email.getText().toString() + "}}";
        ApiService service = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<ClaimAckReturnObj> call = service.ackClaim(body);

        call.enqueue(new retrofit2.Callback<ClaimAckReturnObj>() {

            @Override
            public void onResponse(Call<ClaimAckReturnObj> call, Response<ClaimAckReturnObj> response) {
                // Returns before touching the dialog when the fragment is detached, since every
                // later step needs a context.
                if (getActivity() == null) return;
                progressDialog.hide();
                if (response.isSuccessful()) {
                    ClaimAckReturnObj responseObj = response.body();

                    String status = responseObj.getStatus();
                    // Only "ok" and "error" are handled; any other status leaves the screen as it
                    // is, with the dialog hidden.
                    if(status.equals("ok")){
                        AppUiUtils.showAlertDialog(getContext(), "", "Claim Acknowledgement Slip has been successfully sent to your email address.", translations.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Navigation waits until the user confirms the success dialog.
                                Fragment fragment = new VisitsFragment();
                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();
                            }
                        });

                    }
                    else if(status.equals("error")){
                        Toast.makeText(getContext(), "Fail to send email!!", Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(getContext(), "Fail to send email!!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ClaimAckReturnObj> call, Throwable t) {
                // As with the download, a failure only hides the dialog and logs.
                progressDialog.hide();
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * On every edit, passes AppUiUtils.animateHintVisibility whether the field now holds text,
     * along with the label view, the field, and the upper- and normal-case email labels.
     */
    private void addEmailWatcher() {
        txt_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppUiUtils.animateHintVisibility(getContext(), !txt_email.getText().toString().isEmpty(), text_input_layout_email, txt_email, translations.getEmail().toUpperCase(), translations.getEmail(), false);
            }
        });
    }

    /**
     * Needs both bound views and loaded translations, so it must run after ButterKnife.bind and
     * loadLanguage. The cast assumes the host activity is MainActivity.
     */
    private void applyTranslations() {
        ((MainActivity) getActivity()).setToolbarTitle(translations.getSidemenu().getSubmitEclaim());
        tvTitle.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tvDownloadSlip.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_download.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        tvEmailSlip.setTypeface(AppUiUtils.getEffraBoldTypeface(getContext()));
        txt_email.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txt_send.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        tvTitle.setText(translations.getCustomTranslation().getTitle_claim_download());
        tvDownloadSlip.setText(translations.getCustomTranslation().getDownload_claim_slip());
        txt_download.setText(translations.getCustomTranslation().getDownload());
        tvEmailSlip.setText(translations.getCustomTranslation().getEmail_claim_slip());
        txt_email.setHint(translations.getEmail());
        txt_send.setText(translations.getCustomTranslation().getSend());

    }

    /**
     * Download starts directly; send first shows an alert asking for an email when the field is
     * empty.
     */
    private void onClick() {
        fm_Download.setOnClickListener(view -> {
            downloadSlip();
        });

        fm_Send.setOnClickListener(view -> {
            if(txt_email.getText().toString().isEmpty()){
                AppUiUtils.showAlertDialog(getActivity(), "", translations.getCustomTranslation().getEnterEmail(), translations.getCustomTranslation().getOk(), null);
            }
            else {
                sendSlipByEmail();
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim_acknowledgement_slip, container, false);
        ButterKnife.bind(this, view);
        // Registers this fragment through a static field on MainActivity.
        MainActivity.currentFragment = this;
        loadLanguage();

        position = SharedPrefs.getInt(getActivity(),"position");
        memberStore = RealmManager.getInstance();
        // members must be filled before either button can be used, because both actions index into
        // it.
        members.addAll(memberStore.getMembers());

        // The toolbar controls live in the activity's layout, reached through
        // MainActivity.instance. This screen hides the back, quit, filter, edit, reset and logo
        // views and shows the title text and a navigation icon.
        View imgback = MainActivity.instance.findViewById(R.id.img_back);

        Toolbar toolbar = (Toolbar) MainActivity.instance.findViewById(R.id.toolbar);
        View imgQuite = MainActivity.instance.findViewById(R.id.img_quite);
        View img_filter = MainActivity.instance.findViewById(R.id.img_filter);
        imgBack = imgback;
        View imgEdit = MainActivity.instance.findViewById(R.id.img_edit);
        View txtReset = MainActivity.instance.findViewById(R.id.txt_reset);
        ImageView img_logo = (ImageView) MainActivity.instance.findViewById(R.id.img_logo);
        img_logo.setVisibility(View.GONE);
        View txt_logo_title = MainActivity.instance.findViewById(R.id.txt_logo_title);
        txt_logo_title.setVisibility(View.VISIBLE);
        this.toolbar = toolbar;
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
        imgQuite.setVisibility(View.GONE);
        img_filter.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        imgback.setVisibility(View.GONE);
        imgEdit.setVisibility(View.GONE);
        txtReset.setVisibility(View.GONE);

        applyTranslations();
        onClick();
        addEmailWatcher();

        // Callers must pass the visit under the "visit" key, because both actions read its id.
        Bundle bundle = getArguments();
        if(bundle != null){
            visit = bundle.getParcelable("visit");
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Dismissing removes the dialog's window before the fragment is destroyed; hide would
        // leave the window attached.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        super.onDestroy();
    }
}
