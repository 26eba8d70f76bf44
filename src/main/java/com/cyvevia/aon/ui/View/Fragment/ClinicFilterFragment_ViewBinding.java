/*
 * Connects ClinicFilterFragment to its inflated layout. The constructor finds twenty views by id:
 * four selector rows, their four value labels, the cancel and search frames, two custom floating
 * text inputs, and the nearby/all toggle rows with their icons and labels. It stores each in the
 * matching fragment field. unbind clears the binder's own target first and then nulls every one of
 * those fields in the fragment. Every lookup is required and typed, so a layout missing any of
 * these ids, or holding a different view class under one, makes construction fail.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;

public class ClinicFilterFragment_ViewBinding implements Unbinder {
    private ClinicFilterFragment target;

    public ClinicFilterFragment_ViewBinding(ClinicFilterFragment target, View source) {
        this.target = target;

        // The clinicType field takes its view from fm_clinic_type. The fm_-prefixed selector
        // fields here are typed RelativeLayout, while fm_cancel and fm_search below are
        // FrameLayout. Each class passed must match the layout's actual view, or the cast fails.
        target.clinicType = Utils.findRequiredViewAsType(source, R.id.fm_clinic_type, "field 'clinicType'", RelativeLayout.class);
        target.fm_region = Utils.findRequiredViewAsType(source, R.id.fm_region, "field 'fm_region'", RelativeLayout.class);
        target.fm_specialty = Utils.findRequiredViewAsType(source, R.id.fm_specialty, "field 'fm_specialty'", RelativeLayout.class);
        target.fm_country = Utils.findRequiredViewAsType(source, R.id.fm_country, "field 'fm_country'", RelativeLayout.class);
        target.txt_clinic_type = Utils.findRequiredViewAsType(source, R.id.txt_clinic_type, "field 'txt_clinic_type'", TextView.class);
        target.txt_specialty = Utils.findRequiredViewAsType(source, R.id.txt_specialty, "field 'txt_specialty'", TextView.class);
        target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
        target.txt_region = Utils.findRequiredViewAsType(source, R.id.txt_region, "field 'txt_region'", TextView.class);
        target.fm_cancel = Utils.findRequiredViewAsType(source, R.id.fm_cancel, "field 'fm_cancel'", FrameLayout.class);
        target.fm_search = Utils.findRequiredViewAsType(source, R.id.fm_search, "field 'fm_search'", FrameLayout.class);
        // Both name and address inputs are cast to the app's EditTextFloatingCustom, so the layout
        // must declare that class for these two ids, not a plain EditText.
        target.txt_clinic_name = Utils.findRequiredViewAsType(source, R.id.txt_clinic_name, "field 'txt_clinic_name'", EditTextFloatingCustom.class);
        target.txt_clinic_add = Utils.findRequiredViewAsType(source, R.id.txt_clinic_add, "field 'txt_clinic_add'", EditTextFloatingCustom.class);
        target.rl_nearby = Utils.findRequiredViewAsType(source, R.id.rl_nearby, "field 'rl_nearby'", RelativeLayout.class);
        target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        target.img_nearby = Utils.findRequiredViewAsType(source, R.id.img_nearby, "field 'img_nearby'", ImageView.class);
        target.txt_nearby = Utils.findRequiredViewAsType(source, R.id.txt_nearby, "field 'txt_nearby'", TextView.class);
        target.img_all = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'img_all'", ImageView.class);
        target.txt_all = Utils.findRequiredViewAsType(source, R.id.txt_all, "field 'txt_all'", TextView.class);
        // txtCancel and txtTouchSearch are the text labels inside the cancel and search frames.
        // Their ids are txt_cancel and txt_touch_search, which differ from the field names.
        target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
        target.txtTouchSearch = Utils.findRequiredViewAsType(source, R.id.txt_touch_search, "field 'txtTouchSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        ClinicFilterFragment target = this.target;
        // A second unbind finds target already null and throws, which guards against clearing a
        // fragment that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clinicType = null;
        target.fm_region = null;
        target.fm_specialty = null;
        target.fm_country = null;
        target.txt_clinic_type = null;
        target.txt_specialty = null;
        target.txt_country = null;
        target.txt_region = null;
        target.fm_cancel = null;
        target.fm_search = null;
        target.txt_clinic_name = null;
        target.txt_clinic_add = null;
        target.rl_nearby = null;
        target.rl_all = null;
        target.img_nearby = null;
        target.txt_nearby = null;
        target.img_all = null;
        target.txt_all = null;
        target.txtCancel = null;
        target.txtTouchSearch = null;
    }
}
