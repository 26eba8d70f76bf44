/*
 * Binds the registration fragment's views into its fields and later clears them, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id in an
 * inflated layout, checks its type and stores it in the fragment. unbind then nulls every one of
 * those fields. Call unbind once per binding, since a second call throws.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvevia.aon.ui.R;

public class FamilyCareUserRegFragment_ViewBinding implements Unbinder
{
    /**
     * Holds the fragment whose fields are filled. It is null after unbind, which is how a repeated
     * unbind is detected.
     */
    private FamilyCareUserRegFragment target;

    /**
     * source must contain every id below. A missing or wrongly typed view makes the lookup fail
     * instead of leaving a field null, so after construction all fifteen fields are set.
     */
    public FamilyCareUserRegFragment_ViewBinding(FamilyCareUserRegFragment target, View source)
    {
        this.target = target;

        // The quoted text is only for the failure message and plays no part in the lookup.
        target.imgBackUR = Utils.findRequiredViewAsType(source, R.id.imgBackUR, "field 'imgBackUR'", ImageView.class);
        target.editUserID = Utils.findRequiredViewAsType(source, R.id.editUserID, "field 'editUserID'", EditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
        target.editCurrentPassword = Utils.findRequiredViewAsType(source, R.id.editCurrentPassword, "field 'editCurrentPassword'", EditText.class);
        target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editConfirmPassword, "field 'editConfirmPassword'", EditText.class);
        target.editCountryCode = Utils.findRequiredViewAsType(source, R.id.editCountryCode, "field 'editCountryCode'", EditText.class);
        target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", EditText.class);
        target.editUserIdLayout = Utils.findRequiredViewAsType(source, R.id.editUserIdLayout, "field 'editUserIdLayout'", TextInputLayout.class);
        target.editPasswordLayout = Utils.findRequiredViewAsType(source, R.id.editPasswordLayout, "field 'editPasswordLayout'", TextInputLayout.class);
        target.editCurrentPasswordLayout = Utils.findRequiredViewAsType(source, R.id.editCurrentPasswordLayout, "field 'editCurrentPasswordLayout'", TextInputLayout.class);
        target.editConfirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.editConfirmPasswordLayout, "field 'editConfirmPasswordLayout'", TextInputLayout.class);
        target.editMobileLayout = Utils.findRequiredViewAsType(source, R.id.editMobileLayout, "field 'editMobileLayout'", TextInputLayout.class);
        target.tvUserRegistration = Utils.findRequiredViewAsType(source, R.id.tvUserRegistration, "field 'tvUserRegistration'", TextView.class);
        target.tvNricWarning = Utils.findRequiredViewAsType(source, R.id.tvNricWarning, "field 'tvNricWarning'", TextView.class);
        // The resource id fm_register, not the field name fmRegister, drives this lookup.
        target.fmRegister = Utils.findRequiredViewAsType(source, R.id.fm_register, "field 'fmRegister'", Button.class);
    }

    @Override
    public void unbind()
    {
        FamilyCareUserRegFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields so that any later unbind reaches the check above and
        // throws.
        this.target = null;

        // Nulling each reference stops the fragment from holding on to the old view hierarchy.
        target.imgBackUR = null;
        target.editUserID = null;
        target.editPassword = null;
        target.editCurrentPassword = null;
        target.editConfirmPassword = null;
        target.editCountryCode = null;
        target.editMobile = null;
        target.editUserIdLayout = null;
        target.editPasswordLayout = null;
        target.editCurrentPasswordLayout = null;
        target.editConfirmPasswordLayout = null;
        target.editMobileLayout = null;
        target.tvUserRegistration = null;
        target.tvNricWarning = null;
        target.fmRegister = null;
    }
}
