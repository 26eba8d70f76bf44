package com.cyvevia.aon.ui.View.Fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyvevia.aon.ui.R;

/**
 * The registration's one-time code (fragment_tele_otp), sent by TelePersonalFragment to the
 * mobile number being registered. It works as TeleOTPProfileFragment does (the countdown, resend,
 * the incorrect panel and V1/Get/TokenId/{t}/OTP/{code}); a right code leads on to the ID photo,
 * TeleIdentificationFragment, with the same arguments (tokenID, countryCode, mobileNo, emailAddr,
 * fullerUser), which saves the profile. It is added over this screen, so that step's back returns
 * to the form.
 */
public class TeleOTPFragment extends TeleOTPProfileFragment {

    /**
     * A right code leads here to the ID photo and not to the profile fetch. Using add with hide
     * instead of replace keeps this screen and its state. The named back-stack entry lets back
     * return to it.
     */
    @Override
    void fetchFullerUser() {
        Fragment next = new TeleIdentificationFragment();
        next.setArguments(getArguments());
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, next);
        transaction.hide(this);
        transaction.addToBackStack(TeleOTPFragment.class.getName());
        transaction.commit();
    }
}
