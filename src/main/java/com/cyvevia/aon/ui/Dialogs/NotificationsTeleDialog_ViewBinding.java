/*
 * Binds the dialog's button, image and two text views by id with ButterKnife's Utils helpers. It
 * also sets two debounced click listeners: OK calls onClick and the close image calls
 * closeNotification. unbind reverses this once by clearing the target's view fields and both
 * listeners, and a second call throws IllegalStateException.
 */
package com.cyvevia.aon.ui.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class NotificationsTeleDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private NotificationsTeleDialog target;

    /**
     * Kept so that unbind can remove the listeners set here. The close image has no field on the
     * target.
     */
    private View viewBtnOk;

    private View viewImgClose;

    public NotificationsTeleDialog_ViewBinding(final NotificationsTeleDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start the
        // token request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.imgAppointment = Utils.findRequiredViewAsType(source, R.id.imgAppointment, "field 'imgAppointment'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'closeNotification'");
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeNotification();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationsTeleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOk = null;
        target.imgAppointment = null;
        target.txtTitle = null;
        target.txtSubTitle = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
    }
}
