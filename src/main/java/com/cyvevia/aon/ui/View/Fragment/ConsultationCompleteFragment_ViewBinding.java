/*
 * Connects ConsultationCompleteFragment to its inflated layout. The constructor looks up the
 * return and view-consultation rows, the image and three text views, and stores each in the
 * fragment. unbind sets them back to null. Each lookup is required and typed, so a layout lacking
 * one of these ids, or holding another view class under it, makes construction fail.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ConsultationCompleteFragment_ViewBinding implements Unbinder {
    private ConsultationCompleteFragment target;

    public ConsultationCompleteFragment_ViewBinding(ConsultationCompleteFragment target,
                                                    View source) {
        this.target = target;

        target.rlt_return = Utils.findRequiredViewAsType(source, R.id.rlt_return, "field 'rlt_return'", RelativeLayout.class);
        target.rlt_view_consultation = Utils.findRequiredViewAsType(source, R.id.rlt_view_consultation, "field 'rlt_view_consultation'", RelativeLayout.class);
        target.imgConsultation = Utils.findRequiredViewAsType(source, R.id.imgConsultation, "field 'imgConsultation'", ImageView.class);
        target.txt_consult_title = Utils.findRequiredViewAsType(source, R.id.txt_consult_title, "field 'txt_consult_title'", TextView.class);
        target.txt_consult_desc = Utils.findRequiredViewAsType(source, R.id.txt_consult_desc, "field 'txt_consult_desc'", TextView.class);
        target.txt_consult_desc1 = Utils.findRequiredViewAsType(source, R.id.txt_consult_desc1, "field 'txt_consult_desc1'", TextView.class);

    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first means a second unbind throws
        // IllegalStateException instead of clearing the fields twice.
        ConsultationCompleteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlt_return = null;
        target.rlt_view_consultation = null;
        target.imgConsultation = null;
        target.txt_consult_title = null;
        target.txt_consult_desc = null;
        target.txt_consult_desc1 = null;
    }
}
