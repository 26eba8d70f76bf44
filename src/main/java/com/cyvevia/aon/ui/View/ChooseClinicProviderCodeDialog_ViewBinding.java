/*
 * Binds the dialog's title, OK button, list and close icon by id, and routes the two clickable
 * views to onClick and onClickClose. Each click goes through ButterKnife's debouncing listener,
 * which ignores clicks that arrive before it re-enables itself on the main thread.
 */
package com.cyvevia.aon.ui.View;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvevia.aon.ui.R;

public class ChooseClinicProviderCodeDialog_ViewBinding implements Unbinder {
    private ChooseClinicProviderCodeDialog target;

    /**
     * Kept so that unbind can remove the listeners it set.
     */
    private View btnOKView;
    private View ivCloseView;

    public ChooseClinicProviderCodeDialog_ViewBinding(final ChooseClinicProviderCodeDialog target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onClick'");
        target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
        btnOKView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rvClinicProviderType = Utils.findRequiredViewAsType(source, R.id.rvClinicProviderType, "field 'rvClinicProviderType'", RecyclerView.class);
        View closeView = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClickClose'");
        target.ivClose = Utils.castView(closeView, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseClinicProviderCodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.btnOK = null;
        target.rvClinicProviderType = null;
        target.ivClose = null;

        // The listeners hold the dialog. Removing them stops a late click from calling onClick or
        // onClickClose after the fields have been set to null.
        btnOKView.setOnClickListener(null);
        btnOKView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
