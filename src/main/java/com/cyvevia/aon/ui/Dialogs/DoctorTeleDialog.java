/*
 * Shows a full-screen, non-cancelable card with a doctor's profile built from a
 * DoctorInfoReturnObj. newInstance keeps the object in the instance and also stores it as JSON in
 * the arguments. onCreate parses that JSON back only when the instance field is empty, and
 * onViewCreated fills the text views and loads the picture. Optional text sections with no content
 * are hidden, label and value together, and list values are flattened into comma-separated text.
 * The only way out is the close icon, which calls closeDoctor.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.DoctorInfoReturnObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DoctorTeleDialog extends BaseDialog {
    public static final String TAG = DoctorTeleDialog.class.getSimpleName();

    private static final String ARG_DOCTOR_INFO = "doctor_info";

    /**
     * Set by newInstance, and restored from arguments in onCreate after the system recreates
     * the dialog.
     */
    private DoctorInfoReturnObj doctorInfo = null;

    /**
     * These fields are assigned by DoctorTeleDialog_ViewBinding after inflation and nulled on
     * unbind. Matching tv_/txt_ pairs are hidden together when a section is empty.
     */
    TextView txt_doctor_name;

    TextView tv_specialty;

    TextView txt_specialty;

    TextView tv_languages;

    TextView txt_languages;

    TextView tv_expertise;

    TextView txt_expertise;

    TextView tv_education;

    TextView txt_education;

    TextView tv_practice;

    TextView txt_practice;

    TextView tv_certifications;

    TextView txt_certifications;

    TextView tv_clinics;

    TextView txt_clinics;


    TextView tv_consulted_times;

    TextView txt_consulted_times;

    TextView tv_mcr_no;

    TextView txt_mcr_no;

    TextView tv_uuid;

    TextView txt_uuid;

    ImageView img_doctor;

    ImageView imgDTClose;


    List<MemberList> memberList = new ArrayList<>();


    public DoctorTeleDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tele_doctor_info;
    }

    public void closeDoctor() {
        timber.log.Timber.d("Clicked", new Object[0]);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the argument string is missing, Gson returns null for it and doctorInfo stays null.
        if (doctorInfo == null && getArguments() != null) {
            doctorInfo = new Gson().fromJson(getArguments().getString(ARG_DOCTOR_INFO), DoctorInfoReturnObj.class);
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);

        AppUiUtils.loadLanguage(getActivity(), SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey"));

        RealmManager realmManager = RealmManager.getInstance();
        memberList.addAll(realmManager.getMembers());

        // Back presses and outside taps do not dismiss the dialog; closeDoctor is the exit.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // doctorInfo must be non-null here. A response without data leaves every view at its
        // layout default.
        if (doctorInfo.getData() != null) {
            DoctorInfoReturnObj.Data data = doctorInfo.getData();
            Gson parser = new Gson();

            if (data.getDoctorPicture() != null) {
                // Picasso loads the picture asynchronously and sets it on img_doctor when it
                // arrives.
                Picasso.get().load(data.getDoctorPicture()).into(img_doctor);
            }

            if (data.getDoctorName() != null) {
                txt_doctor_name.setText(data.getDoctorName());
            }

            if (data.getLanguageSpoken() != null) {
                // Serialises the list to JSON, keeps the text between the first "[" and the first
                // "]", strips the quotes, and adds a space after each comma. For example,
                // ["English","Malay"] becomes English, Malay.
                String json = parser.toJson(data.getLanguageSpoken());
                String listBody = json.substring(json.indexOf("[") + 1, json.indexOf("]"));
                txt_languages.setText(listBody.replaceAll("\"", "").replaceAll(",", ", "));
            }

            // Expertise, education and certifications hide both label and value when they are null
            // or empty. Practice, languages, clinics and the MCR number are filled only when
            // non-null; otherwise they keep their layout text and stay visible.
            if (data.getAreasOfExpertise() != null && !data.getAreasOfExpertise().equals("")) {
                txt_expertise.setText(data.getAreasOfExpertise());
            }else{
                tv_expertise.setVisibility(View.GONE);
                txt_expertise.setVisibility(View.GONE);
            }

            if (data.getEducation() != null && !data.getEducation().equals("")) {
                txt_education.setText(data.getEducation());
            }else{
                tv_education.setVisibility(View.GONE);
                txt_education.setVisibility(View.GONE);
            }

            if (data.getPractice() != null) {
                txt_practice.setText(data.getPractice());
            }

            if (data.getCertifications() != null && !data.getCertifications().equals("")) {
                txt_certifications.setText(data.getCertifications());
            }else{
                tv_certifications.setVisibility(View.GONE);
                txt_certifications.setVisibility(View.GONE);
            }

            // Uses the same flattening as the languages list.
            if (data.getClinic() != null) {
                String json = parser.toJson(data.getClinic());
                String listBody = json.substring(json.indexOf("[") + 1, json.indexOf("]"));
                txt_clinics.setText(listBody.replaceAll("\"", "").replaceAll(",", ", "));
            }

            if (data.getDoctorMcrNo() != null) {
                txt_mcr_no.setText(data.getDoctorMcrNo());
            }

        }
    }

    /**
     * ctx is unused. The doctor info is kept in this instance and, as JSON, in arguments.
     */
    public static DoctorTeleDialog newInstance(Context ctx, DoctorInfoReturnObj doctorInfo) {
        DoctorTeleDialog f = new DoctorTeleDialog();

        f.doctorInfo = doctorInfo;
        Bundle args = new Bundle();
        args.putString(ARG_DOCTOR_INFO, new Gson().toJson(doctorInfo));
        f.setArguments(args);

        return f;
    }
}
