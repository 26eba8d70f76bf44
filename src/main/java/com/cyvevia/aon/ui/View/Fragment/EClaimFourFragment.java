/*
 * Holds view fields for a claim step and declares no methods, so it has no layout or behavior of
 * its own here. The fields are package-private, which lets code in the same package assign and
 * clear them. They include five diagnosis autocomplete inputs with their row and delete layouts,
 * date and certificate inputs and labels, attachment layouts, and previous and next controls.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.Utils.ProportionalImageView;

public class EClaimFourFragment extends Fragment {
    ProportionalImageView img_e3_e_d;
    TextView txt_view_more, txt_e3_title, txt_e3_visit_date, txt_e3_claim_type,
            txt_e3_del, txt_e3_e_te, txt_e3_duration;
    /**
     * The type field uses the app's EditTextFloatingCustom class rather than a plain EditText.
     */
    EditTextFloatingCustom txt_e3_type;
    AutoCompleteTextView txt_e3_dg_5,txt_e3_dg_4,txt_e3_dg_3,txt_e3_dg_2,txt_e3_dg_1;
    LinearLayout ln_type, ln_diff_date, ln_mc_att, ln_dg;
    RelativeLayout rl_e3_type, rl_attach_com, rl_attach, receiptDateLayout, receiptEndDateLayout, diagnosis1Layout
            , diagnosis2Layout ,diagnosis3Layout ,diagnosis4Layout ,diagnosis5Layout
            , deleteDiagnosis1Layout , deleteDiagnosis2Layout , deleteDiagnosis3Layout,
    deleteDiagnosis4Layout,deleteDiagnosis5Layout;
    TextView txtTitleClaimType,txtTitleDate,text_input_layout_cer_no,
            text_input_layout_e3_s_date,text_input_layout_e3_e_date,
    txt_e3_file_type,txt_e3_file_name; TextView txt_img_file_type;
    TextView text_input_layout_dg_1,
            text_input_layout_dg_2 ,
            text_input_layout_dg_3 ,
            text_input_layout_dg_4 ,
            text_input_layout_dg_5 ,txtTitleDiagnosesLimit;
    TextView btnNext,btnPrevious;
    FrameLayout fm_e3_cancel,fm_e3_next;
    /**
     * Editable inputs for the end date, start date and certificate number.
     */
    EditText txt_e3_e_date,txt_e3_s_date,txt_e3_cer_no;

}
