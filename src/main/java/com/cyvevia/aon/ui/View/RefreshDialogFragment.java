/*
 * Full-screen dialog that either shows a message with a close button or offers only a refresh
 * button, and reports the user's choice through RefreshDialogListener. configure must run before
 * the view is created, because onViewCreated reads mode and apiVersion to pick what is visible.
 * Either button calls the listener, when one is set, and then dismisses the dialog.
 */
package com.cyvevia.aon.ui.View;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.ApiVersionCheckModel;
import com.cyvevia.aon.ui.R;

public class RefreshDialogFragment extends DialogFragment {
    public RefreshDialogListener listener;
    private int mode;
    private ApiVersionCheckModel apiVersion;
    AppCompatTextView messageTv;
    AppCompatButton cancelBtn;
    AppCompatButton refreshBtn;

    /**
     * Call before the fragment's view is created. Mode 1 also needs a non-null apiVersion, since
     * its mxMsg is read.
     */
    public void configure(RefreshDialogListener listener, int mode, ApiVersionCheckModel apiVersion){
        this.listener = listener;
        this.mode = mode;
        this.apiVersion = apiVersion;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme makes the dialog full screen, and onStart additionally stretches its window to
        // match the parent in both directions.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.refresh_dialog_layout, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, and then the resize is
        // skipped.
        if(dialog != null){
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The font is read from assets each time the view is created and applied to all three text
        // views.
        Typeface effraLightTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Effra-Light.ttf");
        messageTv.setTypeface(effraLightTypeFace);
        cancelBtn.setTypeface(effraLightTypeFace);
        refreshBtn.setTypeface(effraLightTypeFace);
        // mode 1: message with a close button, mode 2: refresh only
        if(mode == 1){
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(getString(R.string.close_refresh_dialog));
            messageTv.setVisibility(View.VISIBLE);
            String msg = apiVersion.mxMsg;
            if(msg != null){
                messageTv.setText(msg);
            }
            // Mode 1 can be closed with the back key. Mode 2 cannot, so the refresh button is the
            // only way out.
            setCancelable(true);
            refreshBtn.setVisibility(View.GONE);
        } else if(mode == 2){
            setCancelable(false);
            cancelBtn.setVisibility(View.GONE);
            messageTv.setVisibility(View.GONE);
            refreshBtn.setVisibility(View.VISIBLE);
        }

        refreshBtn.setOnClickListener(v -> {
            if(listener != null){
                listener.onRefresh();
            }
            dismiss();
        });

        cancelBtn.setOnClickListener(v->{
            if(listener != null){
                listener.onCancel();
            }
            dismiss();
        });


    }

    public interface RefreshDialogListener {
        void onRefresh();

        void onCancel();
    }
}
