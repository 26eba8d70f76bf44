package com.cyvevia.aon.ui.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's dialogs: each names its layout, which is inflated here and bound to its fields and
 * click handlers (its _ViewBinding) before onViewCreated runs; the bindings are cleared with the
 * view.
 */
public abstract class BaseDialog extends DialogFragment {

    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false: the DialogFragment attaches the view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound here, so fields and click handlers are ready before onViewCreated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later call does not unbind the same bindings twice.
            unbinder = null;
        }
    }
}
