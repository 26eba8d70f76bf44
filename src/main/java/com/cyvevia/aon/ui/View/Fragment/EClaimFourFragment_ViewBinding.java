/*
 * Binds the views of EClaimFourFragment's layout to that fragment's fields with ButterKnife, and
 * later releases them. The constructor looks up each view by resource id inside the given root
 * view, checks its class and assigns it straight into a field of the target. unbind then nulls
 * every one of those fields and forgets the target. The two methods must stay in step: a field
 * bound in the constructor but left out of unbind keeps its view reference after unbinding. Calls
 * go construction first, then a single unbind; a second unbind throws.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.Utils.ProportionalImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when it is
 * done with the views.
 */
public class EClaimFourFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment being bound; it is non-null from construction until unbind, and a null here is
	 * what marks the bindings as cleared.
	 */
	private EClaimFourFragment target;

	/**
	 * source must be the inflated root that contains every id below. findRequiredViewAsType throws
	 * IllegalStateException when an id is absent or its view is not of the requested class, and it
	 * names the field from the description string. A layout change that drops or retypes any one
	 * view therefore makes the whole binding fail here.
	 */
	public EClaimFourFragment_ViewBinding(EClaimFourFragment target, View source) {
		this.target = target;

		// Each assignment writes a field of the target directly, so those fields must be visible
		// to this class (not private) and declared with a type the requested class can be assigned
		// to.
		target.txt_view_more = Utils.findRequiredViewAsType(source, R.id.txt_view_more, "field 'txt_view_more'", TextView.class);
		target.txt_e3_title = Utils.findRequiredViewAsType(source, R.id.txt_e3_title, "field 'txt_e3_title'", TextView.class);
		target.txt_e3_visit_date = Utils.findRequiredViewAsType(source, R.id.txt_e3_visit_date, "field 'txt_e3_visit_date'", TextView.class);
		target.txt_e3_claim_type = Utils.findRequiredViewAsType(source, R.id.txt_e3_claim_type, "field 'txt_e3_claim_type'", TextView.class);
		target.ln_type = Utils.findRequiredViewAsType(source, R.id.ln_type, "field 'ln_type'", LinearLayout.class);
		target.rl_e3_type = Utils.findRequiredViewAsType(source, R.id.rl_e3_type, "field 'rl_e3_type'", RelativeLayout.class);
		// txt_e3_type is fetched as the project's EditTextFloatingCustom, so the layout must use
		// that widget at this id, not a plain EditText.
		target.txt_e3_type = Utils.findRequiredViewAsType(source, R.id.txt_e3_type, "field 'txt_e3_type'", EditTextFloatingCustom.class);
		target.receiptDateLayout = Utils.findRequiredViewAsType(source, R.id.receiptDateLayout, "field 'receiptDateLayout'", RelativeLayout.class);
		target.receiptEndDateLayout = Utils.findRequiredViewAsType(source, R.id.receiptEndDateLayout, "field 'receiptEndDateLayout'", RelativeLayout.class);
		target.ln_mc_att = Utils.findRequiredViewAsType(source, R.id.ln_mc_att, "field 'ln_mc_att'", LinearLayout.class);
		// The text_input_layout_* entries are requested as TextView, so the views at these ids
		// must be TextView or a subclass of it.
		target.text_input_layout_cer_no = Utils.findRequiredViewAsType(source, R.id.text_input_layout_cer_no, "field 'text_input_layout_cer_no'", TextView.class);
		target.txt_e3_cer_no = Utils.findRequiredViewAsType(source, R.id.txt_e3_cer_no, "field 'txt_e3_cer_no'", EditText.class);
		target.text_input_layout_e3_e_date = Utils.findRequiredViewAsType(source, R.id.text_input_layout_e3_e_date, "field 'text_input_layout_e3_e_date'", TextView.class);
		target.rl_attach_com = Utils.findRequiredViewAsType(source, R.id.rl_attach_com, "field 'rl_attach_com'", RelativeLayout.class);
		target.txt_e3_del = Utils.findRequiredViewAsType(source, R.id.txt_e3_del, "field 'txt_e3_del'", TextView.class);
		target.rl_attach = Utils.findRequiredViewAsType(source, R.id.rl_attach, "field 'rl_attach'", RelativeLayout.class);
		target.fm_e3_cancel = Utils.findRequiredViewAsType(source, R.id.fm_e3_cancel, "field 'fm_e3_cancel'", FrameLayout.class);
		target.fm_e3_next = Utils.findRequiredViewAsType(source, R.id.fm_e3_next, "field 'fm_e3_next'", FrameLayout.class);
		target.txt_e3_duration = Utils.findRequiredViewAsType(source, R.id.txt_e3_duration, "field 'txt_e3_duration'", TextView.class);
		target.txt_e3_s_date = Utils.findRequiredViewAsType(source, R.id.txt_e3_s_date, "field 'txt_e3_s_date'", EditText.class);
		target.txt_e3_e_date = Utils.findRequiredViewAsType(source, R.id.txt_e3_e_date, "field 'txt_e3_e_date'", EditText.class);
		target.txt_img_file_type = Utils.findRequiredViewAsType(source, R.id.txt_img_file_type, "field 'txt_img_file_type'", TextView.class);
		target.txt_e3_file_type = Utils.findRequiredViewAsType(source, R.id.txt_e3_file_type, "field 'txt_e3_file_type'", TextView.class);
		// img_e3_e_d must be a ProportionalImageView in the layout; a plain ImageView at this id
		// would fail the type check.
		target.img_e3_e_d = Utils.findRequiredViewAsType(source, R.id.img_e3_e_d, "field 'img_e3_e_d'", ProportionalImageView.class);
		target.txt_e3_file_name = Utils.findRequiredViewAsType(source, R.id.txt_e3_file_name, "field 'txt_e3_file_name'", TextView.class);
		target.text_input_layout_e3_s_date = Utils.findRequiredViewAsType(source, R.id.text_input_layout_e3_s_date, "field 'text_input_layout_e3_s_date'", TextView.class);
		target.ln_diff_date = Utils.findRequiredViewAsType(source, R.id.ln_diff_date, "field 'ln_diff_date'", LinearLayout.class);
		// From here through btnNext the field names differ from the ids they read: txtTitleDate
		// reads txt_e2_visitdate and btnPrevious reads txt_previous. Renaming either side needs
		// the other checked, because the error message names only the field.
		target.txtTitleDate = Utils.findRequiredViewAsType(source, R.id.txt_e2_visitdate, "field 'txtTitleDate'", TextView.class);
		target.txtTitleClaimType = Utils.findRequiredViewAsType(source, R.id.txt_e2_claimtype, "field 'txtTitleClaimType'", TextView.class);
		target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.txt_previous, "field 'btnPrevious'", TextView.class);
		target.btnNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'btnNext'", TextView.class);
		target.txt_e3_e_te = Utils.findRequiredViewAsType(source, R.id.txt_e3_e_te, "field 'txt_e3_e_te'", TextView.class);

		// edit diagnoses
		target.ln_dg = Utils.findRequiredViewAsType(source, R.id.ln_dg, "field 'ln_dg'", LinearLayout.class);
		// txtTitleDiagnosesLimit also reads an id with an e2 prefix, txt_e2_add_title, unlike the
		// e3 ids around it.
		target.txtTitleDiagnosesLimit = Utils.findRequiredViewAsType(source, R.id.txt_e2_add_title, "field 'txtTitleDiagnosesLimit'", TextView.class);
		target.text_input_layout_dg_1 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_1, "field 'text_input_layout_dg_1'", TextView.class);
		target.text_input_layout_dg_2 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_2, "field 'text_input_layout_dg_2'", TextView.class);
		target.text_input_layout_dg_3 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_3, "field 'text_input_layout_dg_3'", TextView.class);
		target.text_input_layout_dg_4 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_4, "field 'text_input_layout_dg_4'", TextView.class);
		target.text_input_layout_dg_5 = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dg_5, "field 'text_input_layout_dg_5'", TextView.class);
		// The five diagnosis inputs must be AutoCompleteTextView or a subclass in the layout. Each
		// shares its number, 1 to 5, with a label above and with a delete layout and a diagnosis
		// layout bound below.
		target.txt_e3_dg_1 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_1, "field 'txt_e3_dg_1'", AutoCompleteTextView.class);
		target.txt_e3_dg_2 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_2, "field 'txt_e3_dg_2'", AutoCompleteTextView.class);
		target.txt_e3_dg_3 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_3, "field 'txt_e3_dg_3'", AutoCompleteTextView.class);
		target.txt_e3_dg_4 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_4, "field 'txt_e3_dg_4'", AutoCompleteTextView.class);
		target.txt_e3_dg_5 = Utils.findRequiredViewAsType(source, R.id.txt_e3_dg_5, "field 'txt_e3_dg_5'", AutoCompleteTextView.class);

		// delete diagnoses
		target.deleteDiagnosis1Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis1Layout, "field 'deleteDiagnosis1Layout'", RelativeLayout.class);
		target.deleteDiagnosis2Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis2Layout, "field 'deleteDiagnosis2Layout'", RelativeLayout.class);
		// Layout 4 is bound before layout 3. Each lookup stands alone, so this order changes
		// nothing, and unbind mirrors it.
		target.deleteDiagnosis4Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis4Layout, "field 'deleteDiagnosis4Layout'", RelativeLayout.class);
		target.deleteDiagnosis3Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis3Layout, "field 'deleteDiagnosis3Layout'", RelativeLayout.class);
		target.deleteDiagnosis5Layout = Utils.findRequiredViewAsType(source, R.id.deleteDiagnosis5Layout, "field 'deleteDiagnosis5Layout'", RelativeLayout.class);
		//diagnosis
		target.diagnosis1Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis1Layout, "field 'diagnosis1Layout'", RelativeLayout.class);
		target.diagnosis2Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis2Layout, "field 'diagnosis2Layout'", RelativeLayout.class);
		target.diagnosis3Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis3Layout, "field 'diagnosis3Layout'", RelativeLayout.class);
		target.diagnosis4Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis4Layout, "field 'diagnosis4Layout'", RelativeLayout.class);
		target.diagnosis5Layout = Utils.findRequiredViewAsType(source, R.id.diagnosis5Layout, "field 'diagnosis5Layout'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		// Reads the target into a local before clearing the field, so the nulling below still has
		// the fragment to work on.
		EClaimFourFragment target = this.target;
		// A second unbind fails fast with IllegalStateException instead of touching the fragment
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first is what makes any later unbind call throw.
		this.target = null;

		// Each field set in the constructor is set back to null here, dropping the fragment's
		// references to its layout views. Fragment code must not read these fields after unbind,
		// because they will be null.
		target.txt_view_more = null;
		target.txt_e3_title = null;
		target.txt_e3_visit_date = null;
		target.txt_e3_claim_type = null;
		target.ln_type = null;
		target.rl_e3_type = null;
		target.txt_e3_type = null;
		target.receiptDateLayout = null;
		target.receiptEndDateLayout = null;
		target.ln_mc_att = null;
		target.text_input_layout_cer_no = null;
		target.txt_e3_cer_no = null;
		target.text_input_layout_e3_e_date = null;
		target.rl_attach_com = null;
		target.txt_e3_del = null;
		target.rl_attach = null;
		target.fm_e3_cancel = null;
		target.fm_e3_next = null;
		target.txt_e3_duration = null;
		target.txt_e3_s_date = null;
		target.txt_e3_e_date = null;
		target.txt_img_file_type = null;
		target.txt_e3_file_type = null;
		target.img_e3_e_d = null;
		target.txt_e3_file_name = null;
		target.text_input_layout_e3_s_date = null;
		target.ln_diff_date = null;
		target.txtTitleDate = null;
		target.txtTitleClaimType = null;
		target.btnPrevious = null;
		target.btnNext = null;
		target.txt_e3_e_te = null;


		// The diagnosis inputs and labels are cleared along with the other fields; a new diagnosis
		// row added to the constructor needs a matching line here.
		target.ln_dg = null;
		target.txtTitleDiagnosesLimit = null;
		target.text_input_layout_dg_1 = null;
		target.text_input_layout_dg_2 = null;
		target.text_input_layout_dg_3 = null;
		target.text_input_layout_dg_4 = null;
		target.text_input_layout_dg_5 = null;
		target.txt_e3_dg_1 = null;
		target.txt_e3_dg_2 = null;
		target.txt_e3_dg_3 = null;
		target.txt_e3_dg_4 = null;
		target.txt_e3_dg_5 = null;

		// These are cleared in the same 1, 2, 4, 3, 5 order in which they were bound; the order of
		// these assignments has no effect.
		target.deleteDiagnosis1Layout = null;
		target.deleteDiagnosis2Layout = null;
		target.deleteDiagnosis4Layout = null;
		target.deleteDiagnosis3Layout = null;
		target.deleteDiagnosis5Layout = null;

		// This is the last group released. After it, every field the constructor assigned is null
		// again.
		target.diagnosis1Layout = null;
		target.diagnosis2Layout = null;
		target.diagnosis3Layout = null;
		target.diagnosis4Layout = null;
		target.diagnosis5Layout = null;
	}
}
