/*
 * Collects a star rating and a free-text comment for one appointment and posts them as a review.
 * onCreateView reads the account token and appointment ID, then wires the back arrow, the rating
 * bar and the next button. Tapping next maps the whole-star rating to an effectiveness label,
 * captures the comment and calls sendReview. sendReview shows a shared progress dialog and
 * enqueues the request. A SUC_200 reply opens a thank-you dialog whose OK button pops three
 * back-stack entries; any other outcome shows an alert. loadLanguage must run before any toast or
 * alert, because they read their texts from the parsed language object.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.ReviewObj;
import com.cyvevia.aon.ui.Model.SymptomsReturnObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

public class TeleReviewFragment extends Fragment {
    @BindView(R.id.tvReviewTitle)
    TextView tvReviewTitle;

    @BindView(R.id.txtSubTitle)
    TextView txtSubTitle;

    @BindView(R.id.tv_comments)
    TextView tv_comments;

    /**
     * Read only when next is tapped; its text at that moment becomes the review's comments and may
     * be empty.
     */
    @BindView(R.id.txt_comments)
    EditText txt_comments;

    @BindView(R.id.imgBackRV)
    ImageView imgBackRV;

    /**
     * Starts in whatever state the layout gives it; a non-zero rating change enables it.
     */
    @BindView(R.id.fm_next)
    Button fm_next;

    /**
     * Set to a step of one star in onCreateView, so getRating returns whole numbers that the label
     * mapping can compare exactly.
     */
    @BindView(R.id.rating)
    RatingBar rating;


    private String languageJson;
    /**
     * Null until loadLanguage runs; the offline toast and every alert read their texts from it.
     */
    private LanguageRetunObj language;

    /**
     * Created on the first submission and reused for later ones, so repeated taps show the same
     * dialog instead of stacking new ones.
     */
    private ProgressDialog progressDialog;

    /**
     * Filled from shared preferences in onCreateView and passed with every review request.
     */
    private  String accountToken = "";

    int langResId;

    private String languageCode;

    /**
     * Keeps its previous value when the rating matches none of the five labels, so a rating of 0
     * on the first tap sends an empty string.
     */
    private String effectiveness = "";
    private String comments = "";

    /**
     * Replaced by the "appointmentID" argument when arguments exist; Bundle.getString returns null
     * if that key is absent.
     */
    private String appointmentId = "";


    public TeleReviewFragment() {
        // Comment watcher that toggles the next button; it is never attached to a view
        new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(txt_comments.getText().toString().length() == 0) {
                    disableNextButton();
                } else {
                    enableNextButton();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tele_review, container, false);
        // Must come before any bound field is used, since it assigns the @BindView fields from the
        // inflated view.
        ButterKnife.bind(this, view);

        getContext();
        // Runs before the listeners are set, so the language object exists by the time any of them
        // can fire.
        loadLanguage();


        // ADJUST_PAN on the host activity's window pans the content when the keyboard opens
        // instead of resizing it, keeping the focused comment box in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        accountToken = SharedPrefs.getString(getActivity(), "accountToken");

        Bundle args = getArguments();
        if(args != null) {
            appointmentId = args.getString("appointmentID");
            args.getString("userData");

        }

        imgBackRV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back past three back-stack entries, not just this fragment; see
                // popBackStack.
                popBackStack();
            }
        });

        rating.setStepSize(1.0f);
        rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Only enables; moving the rating back to 0 leaves the button enabled.
                if(v != 0) {
                    enableNextButton();
                }
            }
        });

        fm_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline taps send nothing and only show the localized no-internet toast.
                if(AppUiUtils.isNetworkAvailable(getContext())) {

                    // Only whole-star values map to a label; the bar's step size keeps the
                    // rating whole.
                    double ratingValue= rating.getRating();

                    // Example: three stars gives 3.0f, widened to 3.0, which selects "Moderately
                    // Effective".
                    if(ratingValue == 1.0) {
                        effectiveness = "Not at all Effective";
                    } else if(ratingValue == 2.0) {
                        effectiveness = "Slightly Effective";
                    } else if(ratingValue == 3.0) {
                        effectiveness = "Moderately Effective";
                    } else if(ratingValue == 4.0) {
                        effectiveness = "Very Effective";
                    } else if(ratingValue == 5.0) {
                        effectiveness = "Extremely Effective";
                    }

                    comments = txt_comments.getText().toString();

                    // sendReview reads effectiveness, comments and appointmentId from the fields,
                    // so they must be set before this call.
                    sendReview();
                } else {
                    Toast.makeText(getActivity(), language.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



    }

    private void loadLanguage(){
        languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        langResId = R.raw.lang_en;
        if (languageCode.equals("CN")) {
            langResId = R.raw.lang_cn;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(langResId));
        language = new Gson().fromJson(languageJson, LanguageRetunObj.class);
    }

    /**
     * Shows the progress dialog, creating it on the first call only, then sends the review
     * asynchronously; the callbacks dismiss it.
     */
    private void sendReview() {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(getActivity());
            progressDialog.show();
        } else {
            progressDialog.show();
        }

        // The body is a ReviewObj built from the appointment ID, the effectiveness label wrapped
        // in ReviewObj.Reviews, and the comment; the client ID, a fixed string and the account
        // token go as further arguments.
        ApiClientFactory.getOpenWebRetrofit().create(ApiService.class)
                .submitAppointmentReview(new ReviewObj(appointmentId, new ReviewObj.Reviews(effectiveness), comments), "YOUR_CLIENT_ID", "rPKKQ2G/HZb7kOouwPGEV0UN2UBg3MKDGR69hpaIfP29VREWzU5ljTieBaMK78DXVQxiy2+I+ZYs4oAJqPmQaVpTuIA4ImKqFSt8pH2XoAix3ZAr8drAIdghZsAGo3SeG938P2ZqFqpFc806imE4MyXPEcVx+IQNgeHZ9FO6bhU=", accountToken)
                .enqueue(new Callback<SymptomsReturnObj>() {
                    @Override
                    public void onResponse(Call<SymptomsReturnObj> call, Response<SymptomsReturnObj> response) {
                        // Dismissed before branching so every reply, success or not, clears the
                        // spinner.
                        progressDialog.dismiss();

                        if (response.isSuccessful()) {
                            // An HTTP success is not enough; the body's code must be "SUC_200",
                            // otherwise the server's own message is shown.
                            if(response.body().getCode().equals("SUC_200")) {
                                // The "thank" action makes the dialog's OK button pop the back
                                // stack.
                                showThankYouDialog("Thank You!", "Thank you so much for taking the time to leave us a rating.", "thank");
                            } else {
                                String message = response.body().getMessage();
                                AppUiUtils.showAlertDialog(getContext(), "", message, language.getCustomTranslation().getOk(), null);
                            }
                        } else {
                            // Non-2xx replies get the generic localized no-server alert.
                            AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SymptomsReturnObj> call, Throwable t) {
                        // Network or parsing failures show the same no-server alert as a non-2xx
                        // reply.
                        progressDialog.dismiss();

                        AppUiUtils.showAlertDialog(getContext(), "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                        t.getMessage();
                        t.printStackTrace();
                    }
                });
    }

    private void disableNextButton() {
        fm_next.setBackgroundResource(R.drawable.input_btn_graybg);
        fm_next.setEnabled(false);
    }

    private void enableNextButton() {
        fm_next.setEnabled(true);
        fm_next.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    /**
     * Pops down to and including the entry at count-3, removing the top three entries. Example:
     * with 5 entries the index is 2, so entries 2, 3 and 4 are popped and 2 remain. Fewer than
     * three entries makes the index out of range.
     */
    private void popBackStack() {
        FragmentManager fm = getFragmentManager();
        int count = fm.getBackStackEntryCount();
        FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(count-3);
        fm.popBackStack(entry.getId(),FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The action string picks what OK does: "rate" sends the review again, "thank" pops the back
     * stack, and any other value only closes the dialog.
     */
    private void showThankYouDialog(String title, String desc, String action) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_tele_notifications, null);

        Button btnOk = (Button) dialogView.findViewById(R.id.btnOk);
        ImageView imgAppointment = (ImageView) dialogView.findViewById(R.id.imgAppointment);
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.imgClose);
        TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
        // This local shadows the bound txtSubTitle field and refers to the dialog layout's view,
        // not the fragment's.
        TextView txtSubTitle = (TextView) dialogView.findViewById(R.id.txtSubTitle);

        builder.setView(dialogView);

        imgAppointment.setImageResource(R.drawable.ic_thank_you);
        txtTitle.setText(title);
        txtSubTitle.setText(desc);

        final AlertDialog dialog = builder.create();
        // Set before show so the animation style applies when the dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A transparent window background lets the custom layout's own shape and background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The listeners can be attached after show because the buttons belong to the dialog's
        // inflated view.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(action.equals("rate")) {
                    sendReview();
                } else if(action.equals("thank")) {
                    popBackStack();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
