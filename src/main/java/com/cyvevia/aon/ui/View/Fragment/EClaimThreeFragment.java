/*
 * Declares a Fragment's widget fields for a claim step and nothing else: title and date texts,
 * cancel and next frames, four radio groups of two buttons each, five diagnosis inputs with
 * labels, delete and selection layouts, and a divider. The class declares no methods, so every
 * field stays null until other code sets it.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The fields are package-private, so classes in this package can assign them directly, as the
 * binders here do for their own fragments.
 */
public class EClaimThreeFragment extends Fragment {

  //e2
  TextView txt_e2_title ,txt_e2_visit_date ,txt_e2_claim_type;
  FrameLayout fm_e2_cancel ,fm_e2_next;



  //radio button treated
  RadioGroup rg_treated;
  RadioButton rb_treated_no;
  RadioButton rb_treated_yes;

  //hospitalization/sickness
  RadioGroup rg_hosp_sickness;
  /**
   * This group's two buttons are sickness and accident, not the no and yes pair the other groups
   * use.
   */
  RadioButton rb_hosp_sickness;
  RadioButton rb_hosp_accident;
  TextView txt_view_more;
  TextView text_input_treated, text_input_other_claim;

  //other claim
  RadioGroup rg_other_claim;
  RadioButton rb_other_claim_no;
  RadioButton rb_other_claim_yes;

  //work injury claim
  RadioGroup rg_work_injury_claim;
  RadioButton rb_work_injury_claim_no;
  RadioButton rb_work_injury_claim_yes;

  //textviews
  TextView txtTitleDate,txtTitleClaimType,text_input_work_injury_claim,text_input_hosp_sickness, txtPrevious,txtNext;

  //diagnosis layout
  LinearLayout ln_dg;
  TextView txtTitleDiagnosesLimit,text_input_layout_dg_1,text_input_layout_dg_2,
          text_input_layout_dg_3,text_input_layout_dg_4,text_input_layout_dg_5;
  AutoCompleteTextView txt_e3_dg_1,txt_e3_dg_2,txt_e3_dg_3, txt_e3_dg_4, txt_e3_dg_5;

  //diagnoses delete icon layouts
  RelativeLayout deleteDiagnosis1Layout, deleteDiagnosis2Layout, deleteDiagnosis4Layout,deleteDiagnosis3Layout;
  RelativeLayout  deleteDiagnosis5Layout;

  //diagnosis selected layout
  RelativeLayout diagnosis1Layout, diagnosis2Layout, diagnosis3Layout,diagnosis4Layout;
  RelativeLayout  diagnosis5Layout;

  View divider;


}
