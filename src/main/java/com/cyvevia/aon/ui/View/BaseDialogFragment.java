package com.cyvevia.aon.ui.View;

import androidx.fragment.app.DialogFragment;

/**
 * Common parent of the app's dialog fragments (BenefitsMenuDialog, ClinicDialogFragment).
 */
public class BaseDialogFragment extends DialogFragment {
}
