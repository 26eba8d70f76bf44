/*
 * Binds TeleConfirmDialog's confirm button and two text views by id with ButterKnife's Utils
 * helpers. It also sets debounced listeners: the confirm button calls onClick and the close image
 * calls closeCancel. unbind clears those fields and listeners and may run only once; a second call
 * throws IllegalStateException.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class TeleConfirmDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private TeleConfirmDialog target;

    /**
     * Both clicked views are kept only so that unbind can detach their listeners. The close image
     * has no field on the target.
     */
    private View viewBtnConfirm;

    private View viewImgClose;

    public TeleConfirmDialog_ViewBinding(final TeleConfirmDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        // Debouncing drops quick repeat taps, so one tap sends one cancel request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'closeCancel'");
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeCancel();
            }
        });
    }

    @Override
    public void unbind() {
        TeleConfirmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnConfirm = null;
        target.txtTitle = null;
        target.txtSubTitle = null;

        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
    }
}
