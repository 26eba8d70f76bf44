/*
 * Shows the selected member's e-card and a grid of service tiles, and puts a one-time code in
 * front of some tiles. onCreateView picks the member by the saved "position" index and fills the
 * card from the local record. The card is then replaced when retrieveCard replies. addTiles turns
 * the member's access flags into sorted tiles, three to a row. openTile routes a tap by comparing
 * the tile's title with translated labels. The code dialog requests codes through requestOtp and
 * checks them through verifyOtp, passing the reply to one of three callbacks. A correct MFA code
 * sets the static mfaVerified flag, so later guarded taps skip the dialog.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Data.MainItemsLayoutHelper;
import com.cyvevia.aon.ui.Model.DClinicEvent;
import com.cyvevia.aon.ui.Model.GpClinicEvent;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MainItem;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.OTPReturnObj;
import com.cyvevia.aon.ui.Model.Patient;
import com.cyvevia.aon.ui.Model.PatientReturnObj;
import com.cyvevia.aon.ui.Model.SpClinicEvent;
import com.cyvevia.aon.ui.Model.TcmClinicEvent;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.CodeInputEditText;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.BenefitsMenuDialog;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen: the selected member's e-card (from m_retrieveCard, kept with
 * RealmManager.savePatient) and the tiles of the services the member's access flags allow.
 */
public class HomeFragment extends Fragment {

    /**
     * Static so other screens can read the chosen member; it is assigned only when at least one
     * member exists and otherwise keeps its previous value.
     */
    public static MemberList selectedMember;
    /**
     * Set true in MfaCallback and never reset in this class, so the guard stays open for the rest
     * of the process.
     */
    public static boolean mfaVerified = false;

    RelativeLayout rl_home_main;
    LinearLayout ln_fu_card;
    TextView tv_company_name;
    TextView txt_company_name;
    TextView tv_patient_name;
    TextView txt_patient_name;
    TextView tv_patient_id;
    TextView txt_patient_id;
    TextView txt_general_excl;
    TextView tv_copay_label;
    TextView txt_copay;
    TextView tv_dental_cover;
    LinearLayout ln_fc_card;
    TextView tv_fc_patient_name;
    TextView txt_fc_patient_name;
    TextView tv_fc_patient_id;
    TextView txt_fc_patient_id;
    RelativeLayout rl_anim;
    ImageView img_anim_card;
    ImageView img_one_card;
    RelativeLayout rl_card;
    ImageView img_card_one;
    ImageView img_card_two;
    RelativeLayout rl_img_card;
    RelativeLayout rl_img_card_detail;
    TextView txt_empty;
    RelativeLayout rl_empty;
    Button btn_tap;
    RelativeLayout layoutCardList;
    RelativeLayout rl_grid_lower;
    LinearLayout ll_row_grid_1;
    LinearLayout ll_row_grid_2;
    LinearLayout ll_row_grid_3;
    LinearLayout ll_row_grid_4;
    LinearLayout ll_row_grid_over;
    FrameLayout fl_over_flow;

    /**
     * Source of every label and every tile title; openTile compares against these same strings.
     */
    LanguageRetunObj translations;
    RealmManager memberRepository;
    /**
     * Id of the first stored user; it stays 0 when no user is stored, and onCreateView reads 0 as
     * no user.
     */
    int userId;
    /**
     * Default dialing prefix; sending an SMS code replaces it with the country field's text.
     */
    String countryCode = "+65";
    /**
     * Holds the latest OTP dialog so MfaCallback can dismiss it.
     */
    Dialog otpDialog;
    /**
     * Released in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before any use of the view fields below.
        unbinder = ButterKnife.bind(this, view);
        MainActivity.currentFragment = this;
        translations = AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity(), "LanguagePrefKey"));
        memberRepository = RealmManager.getInstance();
        // Only the first stored user is used.
        if (memberRepository.getUsers().size() > 0) {
            userId = memberRepository.getUsers().get(0).getUserId();
        }
        MainActivity.instance.setupDrawerToolbar(MainActivity.instance.findViewById(R.id.toolbar), 0);
        MainActivity.instance.setTitleText(translations.getSidemenu().getHome());

        List<MemberList> members = memberRepository.getMembers();
        // With no members, an empty-state message is shown; the retry button swaps in a fresh
        // HomeFragment, which runs this check again.
        if (members.isEmpty()) {
            btn_tap.setOnClickListener(v -> getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, new HomeFragment()).commit());
            rl_empty.setVisibility(View.VISIBLE);
            rl_img_card.setVisibility(View.GONE);
            txt_empty.setText(translations.getCustomTranslation().getEmptycardSingleAcc());
            return view;
        }
        // Example: saved position 3 with two members falls back to index 0.
        int position = SharedPrefs.getInt(getActivity(), "position");
        selectedMember = members.get(position < members.size() ? position : 0);
        rl_empty.setVisibility(View.GONE);
        tv_company_name.setText(translations.getHealthcardPage().getCompany());
        tv_patient_name.setText(translations.getHealthcardPage().getName());
        tv_patient_id.setText(translations.getHealthcardPage().getNric());
        // The card is filled from local data first so it is not blank while waiting; exclusions
        // stay empty until the server card arrives.
        showCard(selectedMember.getCompanyName(), selectedMember.getMemberName(), selectedMember.getNatl(), null);
        rl_card.setOnClickListener(v -> flipCard());
        retrieveCard();
        addTiles();
        // A flag of 1 means the user's contact still needs verifying, so the dialog opens at once
        // in contact mode (null tile).
        MobileUser user = userId == 0 ? null : memberRepository.getUser(userId);
        if (user != null && user.getAccessVerifyContact() == 1) {
            showOtpDialog(null);
        }
        return view;
    }

    private void showCard(String company, String name, String id, String exclusions) {
        txt_company_name.setText(company);
        txt_patient_name.setText(name);
        txt_patient_id.setText(id);
        txt_general_excl.setText(exclusions);
    }

    /** Turns the card over: the details on its front, the back's image behind. */
    private void flipCard() {
        // The first 150 ms half turns the card edge-on. The faces are swapped while it is
        // invisible, then the card jumps to -90 and turns back to 0, so the new face is not
        // mirrored.
        rl_card.animate().rotationY(90).setDuration(150).withEndAction(() -> {
            // The details layer's visibility records which face is up: visible means the front is
            // showing and the back image comes next.
            boolean front = rl_img_card_detail.getVisibility() == View.VISIBLE;
            rl_img_card_detail.setVisibility(front ? View.GONE : View.VISIBLE);
            img_card_one.setVisibility(front ? View.GONE : View.VISIBLE);
            img_card_two.setVisibility(front ? View.VISIBLE : View.GONE);
            rl_card.setRotationY(-90);
            rl_card.animate().rotationY(0).setDuration(150).start();
        }).start();
    }

    /** The card as the server issues it; it is kept for the tele screens, which read it by hash. */
    private void retrieveCard() {
        // The saved "prov" value is the login id, and the member's hash selects whose card is
        // returned.
        String queryStr = "{{app=aoncare}{loginId=" + SharedPrefs.getString(getActivity(), "prov") + "}{hashValue="
                + selectedMember.getHashValue() + "}}";
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).retrieveCard(queryStr).enqueue(new Callback<PatientReturnObj>() {
            @Override
            public void onResponse(Call<PatientReturnObj> call, Response<PatientReturnObj> response) {
                // An unusable reply leaves the locally filled card in place.
                if (!isAdded() || !response.isSuccessful() || response.body() == null || response.body().getPatient() == null) {
                    return;
                }
                Patient patient = response.body().getPatient();
                // Saved under the member's hash before display, so the stored copy matches what is
                // shown.
                memberRepository.savePatient(patient, selectedMember.getHashValue());
                showCard(patient.getCompanyName(), patient.getPatientName(), patient.getPatientNatlIdn(), patient.getGeneralExcl());
            }

            // A failed request is ignored, and the card keeps its local values.
            @Override
            public void onFailure(Call<PatientReturnObj> call, Throwable t) {
            }
        });
    }

    /** One tile per service the member may use, in their order, three to a row. */
    private void addTiles() {
        // A flag adds a tile only when it equals exactly 1; the last argument is the tile's order
        // number.
        ArrayList<MainItem> items = new ArrayList<>();
        MemberList m = selectedMember;
        addTile(items, m.getAccessSubmitClaim(), translations.getHome().getSubmitEclaim(), R.drawable.tile_eclaim, 1);
        addTile(items, m.getAccessVisit(), translations.getHome().getVisits(), R.drawable.tile_visits, 2);
        addTile(items, m.getAccessGP(), translations.getHome().getGpclinics(), R.drawable.tile_clinics, 3);
        addTile(items, m.getAccessSpecialist(), translations.getHome().getSpecialist(), R.drawable.tile_clinics, 4);
        addTile(items, m.getAccessDental(), translations.getHome().getDental(), R.drawable.tile_clinics, 5);
        addTile(items, m.getAccessTCM(), translations.getHome().getTcm(), R.drawable.tile_clinics, 6);
        addTile(items, m.getAccessBenefit(), translations.getHome().getBenefitSummary(), R.drawable.tile_benefits, 7);
        addTile(items, m.getAccessDocument(), translations.getHome().getDocuments(), R.drawable.tile_documents, 8);
        addTile(items, m.getAccessNewsletter(), translations.getHome().getNewsletter(), R.drawable.tile_documents, 9);
        addTile(items, m.getAccessTeleMedicine(), translations.getSidemenu().getTeleMedicine(), R.drawable.tile_tele, 10);
        addTile(items, m.getAccessFamily(), translations.getSidemenu().getFamilyCare(), R.drawable.tile_family, 11);
        // Contact us is added regardless of flags, so there is always at least one tile.
        addTile(items, 1, translations.getHome().getContactus(), R.drawable.tile_contact, 12);
        Collections.sort(items, MainItem.StuRollno);

        // Five rows hold up to 15 tiles; at most twelve are built here, which fill four rows.
        LinearLayout[] rows = {ll_row_grid_1, ll_row_grid_2, ll_row_grid_3, ll_row_grid_4, ll_row_grid_over};
        // Example: a 1080 px screen gives each tile 360 px.
        int width = AppUiUtils.getScreenWidth(getActivity()) / 3;
        for (int row = 0; row * 3 < items.size() && row < rows.length; row++) {
            // Example: seven tiles give rows [0,3), [3,6) and [6,7); the subList is copied into a
            // separate list for each row's helper.
            ArrayList<MainItem> rowItems = new ArrayList<>(items.subList(row * 3, Math.min(items.size(), row * 3 + 3)));
            // The helper passes the item back untyped, so it is cast to MainItem before routing.
            new MainItemsLayoutHelper(getActivity(), rowItems, rows[row], width, (index, item) -> openTile((MainItem) item)).addItemViews();
        }
    }

    private static void addTile(ArrayList<MainItem> items, int access, String title, int image, int order) {
        if (access == 1) {
            items.add(new MainItem(title, image, order));
        }
    }

    /**
     * Opens the tile's screen; e-claims and visits ask for a one-time code first when the member
     * requires it (MfaCallback opens the tile once the code is right).
     */
    private void openTile(MainItem item) {
        // Routing works by title text; tiles were titled from the same translations object, so the
        // comparisons match in any language.
        boolean guarded = item.getTitle().equals(translations.getHome().getSubmitEclaim())
                || item.getTitle().equals(translations.getHome().getVisits());
        // While the member requires MFA and no code has been verified, e-claim and visits open the
        // code dialog. MfaCallback later calls openTile again, and the tap then falls through to
        // the matching branch below.
        if (guarded && selectedMember.getRequiredMfa() != 0 && !mfaVerified) {
            showOtpDialog(item);
        } else if (item.getTitle().equals(translations.getHome().getBenefitSummary())) {
            // Benefits open as a dialog over the home screen instead of replacing it.
            BenefitsMenuDialog.newInstance(selectedMember).show(getParentFragmentManager(), "benefits");
        } else if (item.getTitle().equals(translations.getHome().getDocuments()) || item.getTitle().equals(translations.getHome().getNewsletter())) {
            // Stores "doc" or "letter" under "document" before the document screen opens.
            SharedPrefs.saveString(getActivity(), "document", item.getTitle().equals(translations.getHome().getDocuments()) ? "doc" : "letter");
            getParentFragmentManager().beginTransaction().replace(R.id.frame, new DocumentFragment()).commit();
        } else if (item.getTitle().equals(translations.getSidemenu().getTeleMedicine())) {
            TeleDashboardFragment.open(getActivity());
        } else if (item.getTitle().equals(translations.getHome().getGpclinics())) {
            // Clinic tiles only post an event, and subscribers do the navigation.
            EventBus.getDefault().post(new GpClinicEvent());
        } else if (item.getTitle().equals(translations.getHome().getSpecialist())) {
            EventBus.getDefault().post(new SpClinicEvent());
        } else if (item.getTitle().equals(translations.getHome().getDental())) {
            EventBus.getDefault().post(new DClinicEvent());
        } else if (item.getTitle().equals(translations.getHome().getTcm())) {
            EventBus.getDefault().post(new TcmClinicEvent());
        } else if (item.getTitle().equals(translations.getSidemenu().getFamilyCare())) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, new FamilyCareMembersFragment()).commit();
        } else if (item.getTitle().equals(translations.getHome().getContactus())) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, new ContactUsFragment()).commit();
        } else if (item.getTitle().equals(translations.getHome().getSubmitEclaim())) {
            // Reached only after the guard above lets the tap through.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, EClaimOneFragment.newInstance(selectedMember)).commit();
        } else if (item.getTitle().equals(translations.getHome().getVisits())) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, new VisitsFragment()).commit();
        }
    }

    /**
     * The one-time-code dialog. For a tile (mfaItem) a code mailed to the member proves it is
     * them; without one it verifies the user's contact details: a code by e-mail, then one by
     * SMS, after which the contact is saved (SmsOtpVerifyCallback).
     */
    void showOtpDialog(MainItem mfaItem) {
        // A new dialog is built on each call, and the field is pointed at it.
        otpDialog = new Dialog(getActivity(), R.style.NoticeDialogTheme);
        otpDialog.setContentView(R.layout.dialog_verify_contact);
        TextView title = otpDialog.findViewById(R.id.tv_verify_otp);
        TextView emailLabel = otpDialog.findViewById(R.id.tv_enter_email);
        EditText email = otpDialog.findViewById(R.id.txt_otp_input_edit);
        TextView sendEmail = otpDialog.findViewById(R.id.txt_via_email);
        CodeInputEditText emailCode = otpDialog.findViewById(R.id.edit_input_email_code);
        TextView verifyLabel = otpDialog.findViewById(R.id.verify_otp);
        EditText phone = otpDialog.findViewById(R.id.txt_otp_input_sms);
        EditText country = otpDialog.findViewById(R.id.txt_otp_input_country);
        TextView sendSms = otpDialog.findViewById(R.id.txt_send_phone);
        CodeInputEditText smsCode = otpDialog.findViewById(R.id.edit_input_sms_code);
        MobileUser user = memberRepository.getUser(userId);

        title.setText(mfaItem == null ? translations.getVerifycontact().getTitle() : translations.getVerifyOtp());
        emailLabel.setText(translations.getEnterEmail());
        sendEmail.setText(translations.getSendOTPEmail());
        sendSms.setText(translations.getSendOTP());
        verifyLabel.setText(translations.getVerifycontact().getVerifyBtn());
        // Contact mode shows the user's e-mail for editing; MFA mode shows the member's e-mail,
        // locked.
        email.setText(mfaItem == null ? user.getEmailAddr() : selectedMember.getMemberEmailAddr());
        email.setEnabled(mfaItem == null);

        sendEmail.setOnClickListener(v -> {
            // The text is inserted as typed into the brace query.
            requestOtp("{emailId=" + email.getText() + "}");
            // A 60-second countdown ticking each second drives the countdown and resend views.
            new HomeOtpResendTimer(this, 60000, 1000, otpDialog.findViewById(R.id.txt_countdown),
                    otpDialog.findViewById(R.id.txt_resend)).start();
        });
        sendSms.setOnClickListener(v -> {
            // The country field replaces the stored prefix before the request is built.
            countryCode = country.getText().toString();
            requestOtp("{countryCode=" + countryCode + "}{phone=" + phone.getText() + "}");
            new SmsResendTimer(this, 60000, 1000, otpDialog.findViewById(R.id.txt_otp_num),
                    otpDialog.findViewById(R.id.txt_otp_phoneno)).start();
        });
        otpDialog.findViewById(R.id.fm_verify_email).setOnClickListener(v -> {
            ProgressDialog progress = AppUiUtils.showProgressDialog(getActivity());
            // Contact mode needs the long list of views because the e-mail step leads on to the
            // SMS step; MFA mode only needs the spinner and the tile to reopen.
            Callback<OTPReturnObj> callback = mfaItem == null
                    ? new HomeOtpVerifyCallback(this, progress, otpDialog.findViewById(R.id.fm_sms_otp),
                    otpDialog.findViewById(R.id.fm_otp_email), otpDialog.findViewById(R.id.ln_otp_text),
                    otpDialog.findViewById(R.id.tv_otp_three), otpDialog.findViewById(R.id.tv_otp_four),
                    otpDialog.findViewById(R.id.txt_otp_sub), otpDialog.findViewById(R.id.tv_otp_one),
                    otpDialog.findViewById(R.id.img_otp_two), otpDialog.findViewById(R.id.tv_otp_two),
                    otpDialog.findViewById(R.id.tv_verify_otp_two), otpDialog.findViewById(R.id.fm_submit_otp),
                    otpDialog.findViewById(R.id.fm_resend_otp), otpDialog.findViewById(R.id.fm_try_again_otp),
                    otpDialog.findViewById(R.id.loading), emailCode)
                    : new MfaCallback(progress, mfaItem);
            // The e-mail code goes out with type 3 in both modes, and the SMS button sends type 2.
            verifyOtp(emailCode.getCode(), 3, callback);
        });
        // The SMS check gets its own progress dialog, and its callback gets the e-mail, phone and
        // code fields.
        otpDialog.findViewById(R.id.fm_verify_sms).setOnClickListener(v -> verifyOtp(smsCode.getCode(), 2,
                new SmsOtpVerifyCallback(this, AppUiUtils.showProgressDialog(getActivity()), email, phone, smsCode)));
        otpDialog.show();
    }

    private void requestOtp(String destination) {
        // Example: {{app=aoncare}{loginId=X}{emailId=a@b}}.
        String queryStr = "{{app=aoncare}{loginId=" + SharedPrefs.getString(getActivity(), "prov") + "}" + destination + "}";
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).retrieveOtp(queryStr).enqueue(new Callback<OTPReturnObj>() {
            @Override
            public void onResponse(Call<OTPReturnObj> call, Response<OTPReturnObj> response) {
                // Only an explicit "error" status shows a toast; other statuses pass silently.
                if (isAdded() && response.isSuccessful() && "error".equals(response.body().getStatus())) {
                    Toast.makeText(getActivity(), translations.getError().getErrorOTPRetrieve(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OTPReturnObj> call, Throwable t) {
                // A failed request shows the no-server toast.
                Toast.makeText(getActivity(), translations.getAlerts().getNoserver(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void verifyOtp(String code, int otpType, Callback<OTPReturnObj> callback) {
        // Example: {{app=aoncare}{loginId=X}{otp=123456}{otpType=2}}.
        String queryStr = "{{app=aoncare}{loginId=" + SharedPrefs.getString(getActivity(), "prov") + "}{otp=" + code
                + "}{otpType=" + otpType + "}}";
        ApiClientFactory.getFhnRetrofit().create(ApiService.class).verifyOtp(queryStr).enqueue(callback);
    }

    /** A right code marks the member verified for this session and opens the tile; a wrong one says why. */
    private class MfaCallback implements Callback<OTPReturnObj> {
        private final ProgressDialog progress;
        private final MainItem tile;

        MfaCallback(ProgressDialog progress, MainItem tile) {
            this.progress = progress;
            this.tile = tile;
        }

        @Override
        public void onResponse(Call<OTPReturnObj> call, Response<OTPReturnObj> response) {
            // The spinner is dismissed first, whatever the reply.
            progress.dismiss();
            if (response.isSuccessful() && "ok".equals(response.body().getStatus())) {
                // Sets both this class's flag and the activity's static flag.
                mfaVerified = true;
                MainActivity.otpVerified = true;
                otpDialog.dismiss();
                // The tile now passes the MFA guard because mfaVerified is true.
                openTile(tile);
            } else if (response.isSuccessful()) {
                // Each returned code becomes its own toast, and the dialog stays open for another
                // try.
                for (String code : response.body().getActionErrors()) {
                    Toast.makeText(getActivity(), ErrorMessageMapper.getErrorMessage(code, translations), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<OTPReturnObj> call, Throwable t) {
            // A transport failure also dismisses the spinner and shows the no-server toast.
            progress.dismiss();
            Toast.makeText(getActivity(), translations.getAlerts().getNoserver(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding made in onCreateView.
        unbinder.unbind();
    }
}
