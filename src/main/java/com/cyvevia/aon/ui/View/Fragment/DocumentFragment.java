/*
 * Lists the selected member's documents or newsletters and, when a row is tapped, opens the PDF if
 * it is already saved or downloads it first. onCreateView loads the language strings, reads the
 * member index and category from SharedPrefs, adjusts the shared MainActivity toolbar and, when
 * online, calls loadDocuments. loadDocuments posts a request, and an "ok" status with rows leads
 * to setupRecyclerView. Its click handler either calls openPdf on a local file or calls
 * downloadDocument. The tapped row's documentId and documentName are kept in fields that
 * downloadDocument and its snackbar action read later, and both network calls reuse one
 * ProgressDialog field.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.snackbar.Snackbar;
import com.cyvevia.aon.ui.Data.DocumentAdapter;
import com.cyvevia.aon.ui.Model.DocumentListItem;
import com.cyvevia.aon.ui.Model.DocumentsReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RecyclerItemClickListener;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.LoginActivity;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocumentFragment extends Fragment {
     /**
      * Parsed language file filled by loadLanguage; toolbar titles, toasts and dialog texts all
      * read from it, so it must be set before any of them run.
      */
     private LanguageRetunObj languageData;

     RecyclerView rv_document;
     DocumentAdapter adapter ;
    /**
     * Appended to from RealmManager in onCreateView; loadDocuments reads entry position from it,
     * so it must hold at least position + 1 members.
     */
    ArrayList<MemberList> members = new ArrayList<>();
     /**
      * Replaced by the server's list in loadDocuments; the adapter and the click handler both read
      * this reference, so the adapter is built only after the replacement.
      */
     List<DocumentListItem> documents = new ArrayList<>();

    RelativeLayout rl_document;
    TextView tvError;

    /**
     * Value stored under prefKey, which picks typeCode: "doc" or "letter"; typeCode is "1" or "2"
     * and is sent as the request's type.
     */
    String category;
    String typeCode;
    String prefKey = "document";
    /**
     * Set by the row click handler and read by downloadDocument and by the snackbar's OPEN action.
     */
    String documentId;
    String documentName;
    String language,languageJson;
    /**
     * Raw resource id that loadLanguage picks before reading the JSON.
     */
    int languageRes;

    /**
     * Created on the first request and then reused; every callback path calls hide rather than
     * dismiss, so a later call can show the same dialog again.
     */
    ProgressDialog progressDialog;
    /**
     * Member index read from SharedPrefs "position"; loadDocuments uses it to pick the hash value.
     */
    int position;
    /**
     * Written by doInBackground on a worker thread and read in onPostExecute on the main thread,
     * which AsyncTask runs after the background step has finished.
     */
    boolean downloaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        //init butter knife
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind because loadLanguage writes to tvError, and before the title
        // and toast code below because those read languageData.
        loadLanguage();

        position = SharedPrefs.getInt( getActivity(),"position");

        RealmManager realmInstance = RealmManager.getInstance();
        members.addAll(realmInstance.getMembers());

        // Toolbar views are reached through the static MainActivity.instance, so that activity
        // must already exist when this view is created.
        View iv = MainActivity.instance.findViewById(R.id.img_back);
        View toolbar = MainActivity.instance.findViewById(R.id.toolbar);
        View txtLogoTitle = MainActivity.instance.findViewById(R.id.txt_logo_title);
        View imgQuit = MainActivity.instance.findViewById(R.id.img_quite);
        View imgFilter = MainActivity.instance.findViewById(R.id.img_filter);
        View imgLogo = MainActivity.instance.findViewById(R.id.img_logo);
        // Hides the logo, quit, filter and back views, and shows the toolbar with its text title.
        imgLogo.setVisibility(View.GONE);
        txtLogoTitle.setVisibility(View.VISIBLE);
        imgQuit.setVisibility(View.GONE);
        imgFilter.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        iv.setVisibility(View.GONE);

        category = SharedPrefs.getString(getActivity().getApplicationContext(), prefKey);

        // "doc" gives the documents title and type "1", "letter" gives the newsletter title and
        // type "2", and any other value falls back to documents with type "1".
        if ( category.equals("doc")) {
            ((MainActivity) getActivity()).setToolbarTitle(languageData.getSidemenu().getDocuments());
            typeCode = "1";
        }else if ( category.equals("letter")){
            ((MainActivity) getActivity()).setToolbarTitle(languageData.getSidemenu().getNewsletter());
            typeCode = "2";
        }else{
            ((MainActivity) getActivity()).setToolbarTitle(languageData.getSidemenu().getDocuments());
            typeCode = "1";
        }

        //load document list
        if(AppUiUtils.isNetworkAvailable(getContext())){
            loadDocuments();
        }
        else{
            // When offline, only a toast appears and no request is made, so the list stays without
            // an adapter.
            Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
        }


        return view;
    }

    /**
     * Runs only after an "ok" response with at least one row. It builds a new adapter over the
     * current documents list and attaches the click listener that opens or downloads the tapped
     * PDF.
     */
    private void setupRecyclerView(){
        adapter = new DocumentAdapter(getActivity(), documents );
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_document.setLayoutManager(mLayoutManager);
        rv_document.setNestedScrollingEnabled(false);
        rv_document.setHasFixedSize(true);
        rv_document.setAdapter(adapter);
        rv_document.addOnItemTouchListener(
             new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                 @Override
                 public void onItemClick(View view, int position) {
                     DocumentListItem item = documents.get(position);
                     documentId  = item.getDocumentId();
                     documentName = item.getName(); // set document filename

                     // The local name comes from the document name alone, e.g. "Claim Form"
                     // becomes "Claim Form.pdf", so two documents with the same name share one
                     // file.
                     String fileName = documentName+".pdf";

                     // Below Android 10 (Q) the file is looked up in the public Downloads folder.
                     // From Q on, it is looked up in the app's own external Downloads/AON folder,
                     // and mkdirs creates that folder if it is missing.
                     File dir = new File(Environment.getExternalStoragePublicDirectory(
                             Environment.DIRECTORY_DOWNLOADS), fileName);
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                         File callingDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                         File aonDir = new File(callingDirectory.getAbsolutePath() + "/AON");
                         aonDir.mkdirs();
                         dir = new File(aonDir, fileName);
                     }

                     // A file that is already saved opens without any network call, so only rows
                     // with no local copy trigger a download.
                     if(dir.exists()){
                         openPdf(dir);
                     }else{

                         if(AppUiUtils.isNetworkAvailable(getContext())){
                             downloadDocument();
                         }else{
                             Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                         }
                     } // end [if else] -> check exist document

                 }
             })
     );





    }//end setupRecycler view

    /**
     * Sends the list request for typeCode and the member at position, and fills documents from the
     * reply.
     */
    public void loadDocuments() {
        String provider = SharedPrefs.getString(getActivity(), "prov");
        String body = "";
        // Both branches build the same body, and at position 0 members.get(0) is the same as
        // members.get(position). For example, provider P, hash H and type 1 give
        // "{{app=aoncare}{idn=P}{hashValue=H}{type=1}}".
        if (position == 0) {
            body = "{{app=aoncare}" +
                    "{idn=" + provider + "}" +
                    "{hashValue=" + members.get(0).getHashValue() + "}" +
                    "{type=" + typeCode + "}}";
        } else {
            body = "{{app=aoncare}" +
                    "{idn=" + provider + "}" +
                    "{hashValue=" + members.get(position).getHashValue() + "}" +
                    "{type=" + typeCode + "}}";

        }


        // Either branch ends with the shared dialog shown, so each callback below must hide it.
        if (this.progressDialog == null) {
            this.progressDialog = AppUiUtils.showProgressDialog(getActivity());
            this.progressDialog.show();
        } else {
            this.progressDialog.show();
        }

        ApiClientFactory.getFhnRetrofit()
                .create(ApiService.class)
                .listDocuments(body)
                .enqueue(new Callback<DocumentsReturnObj>() {
                    @Override
                    public void onResponse(Call<DocumentsReturnObj> call, Response<DocumentsReturnObj> response) {
                        if (response.isSuccessful()) {
                            // The dialog is hidden before the status is checked, so a status other
                            // than "ok" or "error" leaves the screen unchanged with no message.
                            progressDialog.hide();


                            String status = response.body().getStatus();
                            List<String> actionErrors = response.body().getActionErrors();

                            if(status.equals("ok")){
                                // An empty list shows tvError and builds no adapter.
                                documents = response.body().getDocumentList();
                                if (documents.size() > 0)
                                    setupRecyclerView();
                                else
                                    tvError.setVisibility(View.VISIBLE);

                            }else if(status.equals("error")){
                                // every action error shows a dialog that logs the user out
                                for (int i = 0; i < actionErrors.size(); i++){
                                    String errorCode = actionErrors.get(i);

                                    if(errorCode.equals("member.error.list")){

                                    }else if(errorCode.equals("member.error.session.unactive")){

                                    }else if(errorCode.equals("mobile.error.param")){

                                    } // end [if else] -> check action error

                                    // One dialog is shown per error code, so several codes stack
                                    // several dialogs. Pressing OK on any of them sets
                                    // is_user_logged_in to "false" and starts LoginActivity with
                                    // NEW_TASK and CLEAR_TOP.
                                    AppUiUtils.showAlertDialog(getActivity(), "", ErrorMessageMapper.getErrorMessage(errorCode, languageData), languageData.getCustomTranslation().getOk(),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    SharedPrefs.saveString(getContext().getApplicationContext(),"is_user_logged_in", "false");

                                                    Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                }
                                            });
                                }
                            } // end [if else] -> check response

                        } else {
                            // A non-2xx reply is treated like an empty list: the dialog is hidden
                            // and tvError is shown.
                            progressDialog.hide();

                            tvError.setVisibility(View.VISIBLE);
                        } // end [if else] -> check response is success

                    }

                    @Override
                    public void onFailure(Call<DocumentsReturnObj> call, Throwable error) {
                        // A network or parse failure ends the same way as a non-2xx reply.
                        progressDialog.hide();

                        tvError.setVisibility(View.VISIBLE);
                        error.getMessage();
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Requests the PDF bytes for the tapped documentId. The body's hash value comes from
     * members.get(0), whatever position holds.
     */
    private void downloadDocument() {
        String provider = SharedPrefs.getString(getActivity(), "prov");

        String body = "{{app=aoncare}" +
                "{idn="+ provider +"}"+
                "{hashValue="+ members.get(0).getHashValue() +"}"+
                "{documentId="+ documentId +"}}";

        if(this.progressDialog == null) {
            this.progressDialog = AppUiUtils.showProgressDialog(getActivity());
            this.progressDialog.show();
        } else {
            this.progressDialog.show();
        }

        ApiClientFactory.getFhnRetrofit()
                .create(ApiService.class)
                .downloadDocument(body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A detached fragment has no activity, so the reply is dropped before any
                        // context is read.
                        if (getActivity() == null) return;
                        // The application context is taken here so that the background task does
                        // not need the fragment's activity.
                        Context context = getActivity().getApplicationContext();
                        // Headers are read before the success check; if Content-Disposition is
                        // missing or shorter than 22 characters, no file name is taken from it.
                        String disposition = response.headers().get("Content-Disposition");
                        timber.log.Timber.d(disposition, new Object[0]);
                        // Drops the first 21 characters and the last one. A 30-character header,
                        // for example, yields characters 21 to 28, which is 8 characters.
                        String fileName = disposition != null && disposition.length() > 21 ? disposition.substring(21,disposition.length()-1) : null;

                        if (response.isSuccessful()) {
                            // The body is written to disk off the main thread, and the result is
                            // shown back on the main thread in onPostExecute.
                            new AsyncTask<Void, Void, Void>() {

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // The file is saved under documentName + ".pdf", the same name
                                    // the click handler and the OPEN action look for.
                                    downloaded = ApiClientFactory.downloadToFile(context, response.body(), documentName +".pdf");
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    // If the fragment was detached while the file was being
                                    // written, nothing is touched.
                                    if (getActivity() == null) return;
                                    super.onPostExecute(aVoid);
                                    progressDialog.hide();
                                    // A failed write only hides the dialog; no message is shown.
                                    if(downloaded){
                                        // A duration of 0 is Snackbar.LENGTH_LONG; the snackbar is
                                        // anchored on rl_document.
                                        Snackbar snackbar = Snackbar.make(rl_document, documentName + " Download Successful", 0);
                                        snackbar.setAction("OPEN", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // ACTION WHEN OPEN CLICKED
                                                String fileName = documentName+".pdf";
                                                // The path is built with the same Android-version
                                                // rule as the row click handler, so OPEN looks where
                                                // a later tap would look.
                                                File dir = new File(Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS), fileName);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    File callingDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                                                    File aonDir = new File(callingDirectory.getAbsolutePath() + "/AON");
                                                    aonDir.mkdirs();
                                                    dir = new File(aonDir, fileName);
                                                }
                                                openPdf(dir);
                                            }
                                        });
                                        snackbar.show();
                                    }



                                }
                            }.execute();
                        } else {
                            // A non-2xx download reply only hides the dialog.
                            progressDialog.hide();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable error) {
                        progressDialog.hide();

                        error.getMessage();
                        error.printStackTrace();
                    }
                });

    } // end download Document

    /**
     * Opens the file in an external PDF viewer through a content URI. The authority must match a
     * FileProvider declared for the app, and the file must lie in its configured paths, or
     * getUriForFile throws IllegalArgumentException.
     */
    private void openPdf(File dir) {

        Uri file = FileProvider.getUriForFile(
                getActivity(),
                "com.cyvevia.aon.ui.provider",
                dir);

        Intent openPdfIntent = new Intent(Intent.ACTION_VIEW);
        openPdfIntent.setDataAndType(file, "application/pdf");
        // Grants the viewer read access to the content URI. If no app handles PDFs, startActivity
        // throws ActivityNotFoundException.
        openPdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(openPdfIntent);
    } // end function open Pdf

    private void loadLanguage(){
        language = SharedPrefs.getString(getActivity().getApplicationContext(),"LanguagePrefKey");

        // "CN" selects lang_cn, and any other stored value selects lang_en.
        if (language.equals("CN")) {
            languageRes = R.raw.lang_cn;
        } else {
            languageRes = R.raw.lang_en;
        }
        //read language json file
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        languageData = new Gson().fromJson(languageJson, LanguageRetunObj.class);
        // tvError gets its text here, which is why this method needs the bound views.
        tvError.setText(languageData.getAlerts().getNorecordDocument());

    }
}
