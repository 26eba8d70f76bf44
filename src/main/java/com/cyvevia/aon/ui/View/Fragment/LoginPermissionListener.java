/*
 * Handles the result passed to the first a method. When result.a() is true, it checks the login
 * form in order: member ID, then the date field. The first empty field gets a hint animation,
 * focus, typefaces and an alert. A date text still holding M or Y is refused with a toast. A form
 * that passes has its date, ID and the dependant user type saved in shared preferences, and login
 * starts through fetchPublicKey. When result.a() is false, a toast only asks for the permission.
 * The second a method shows an explanation through a.b() and passes on the token it receives.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.content.Context;
import android.widget.Toast;

import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.MemberType;
import com.cyvevia.aon.ui.Utils.SharedPrefs;

import f.e.a.a;

class LoginPermissionListener implements a.d {
    final LoginFragment loginFragment;

    LoginPermissionListener(LoginFragment fragment) {
        loginFragment = fragment;
    }

    @Override
    public void a(a.h_2 result) {
        if (result.a()) {
            // An empty member field is checked before anything else, so only one problem is
            // reported per attempt.
            if (loginFragment.txt_login_member.getText().toString().length() == 0) {
                Context context = loginFragment.context;
                // The field is empty in this branch, so this flag is always false when it reaches
                // animateHintVisibility.
                boolean nirc = !loginFragment.txt_login_member.getText().toString().isEmpty();
                String enteryourNIRC = loginFragment.languageText.getLogin().getNricbox().toUpperCase();
                String requiredNIRC = loginFragment.languageText.getCustomTranslation().getRequiredNirc().toUpperCase();
                AppUiUtils.animateHintVisibility(context, nirc, loginFragment.text_input_layout_login_member, loginFragment.txt_login_member, enteryourNIRC, requiredNIRC, true);
                loginFragment.focusAndShowKeyboard(loginFragment.txt_login_member);
                loginFragment.text_input_layout_login_member.setTypeface(AppUiUtils.getEffraMediumTypeface(loginFragment.getActivity()));
                loginFragment.txt_login_member.setTypeface(AppUiUtils.getEffraLightTypeface(loginFragment.getActivity()));
                AppUiUtils.showAlertDialog(loginFragment.getActivity(), "", "Required Member / National ID No", loginFragment.languageText.getCustomTranslation().getOk(), null);
            } else if (loginFragment.txt_input_dob.getText().toString().length() == 0) {
                Context context = loginFragment.context;
                boolean pass = !loginFragment.txt_input_dob.getText().toString().isEmpty();
                String enterpass = loginFragment.languageText.getLogin().getDob().toUpperCase();
                String reqpass = loginFragment.languageText.getCustomTranslation().getRequiredDob().toUpperCase();
                AppUiUtils.animateHintVisibility(context, pass, loginFragment.text_input_layout_dob, loginFragment.txt_input_dob, enterpass, reqpass, true);
                loginFragment.focusAndShowKeyboard(loginFragment.txt_input_dob);
                loginFragment.text_input_layout_dob.setTypeface(AppUiUtils.getEffraMediumTypeface(loginFragment.getActivity()));
                loginFragment.txt_input_dob.setTypeface(AppUiUtils.getEffraLightTypeface(loginFragment.getActivity()));
                AppUiUtils.showAlertDialog(loginFragment.getActivity(), "", "Required Password", loginFragment.languageText.getCustomTranslation().getOk(), null);
            } else if (loginFragment.txt_input_dob.getText().toString().contains("M") || loginFragment.txt_input_dob.getText().toString().contains("Y")) {
                Toast.makeText(loginFragment.getActivity(), loginFragment.languageText.getAlerts().getLoginpass(), Toast.LENGTH_SHORT).show();
            } else {
                // The typed member ID is stored on the fragment even when dobValue is null, in
                // which case nothing else happens on this attempt.
                loginFragment.loginMemberId = loginFragment.txt_login_member.getText().toString();
                if (loginFragment.dobValue != null) {
                    // The three preferences are written before fetchPublicKey is called, and the
                    // user type is always the dependant code.
                    SharedPrefs.saveString(loginFragment.getActivity(), "dobandpass", loginFragment.dobValue);
                    SharedPrefs.saveString(loginFragment.getActivity(), "id", loginFragment.loginMemberId);
                    SharedPrefs.saveString(loginFragment.getActivity(), "usertype", MemberType.Dependant.getCode());
                    loginFragment.fetchPublicKey(loginFragment.loginMemberId, loginFragment.dobValue, 0, MemberType.Dependant.getCode());
                    // Once the request has started, the date hint is reset to the upper-cased
                    // translated label with the medium typeface.
                    loginFragment.text_input_layout_dob.setHint(loginFragment.languageText.getLogin().getDob().toUpperCase());
                    loginFragment.text_input_layout_dob.setTypeface(AppUiUtils.getEffraMediumTypeface(loginFragment.getActivity()));
                }
            }
        } else
            Toast.makeText(loginFragment.getActivity(), "Please provide the require permission", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(a.e token, String... permissions) {
        // The permission names are not used; only the token is handed to the prompt.
        a.b().a("Permission", "Please provide the require permission to login.", null, token);
    }
}
