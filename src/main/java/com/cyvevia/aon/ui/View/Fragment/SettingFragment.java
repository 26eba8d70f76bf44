/*
 * Shows the settings screen, with a language switch between English and Chinese and a per-user
 * one-touch login switch, storing both choices in shared preferences. onCreateView binds the
 * views, loads the language JSON, reconfigures the activity's shared toolbar, and reads the saved
 * touch and user values. Only after that does it call initToggles, setupListeners and
 * updateTouchVisibility, because these rely on those fields. A language change reloads the
 * strings, refreshes the title and labels, and sends a local broadcast. updateTouchVisibility has
 * the final say on whether the touch row shows, based on the device's fingerprint support.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.MainActivity;

import timber.log.Timber;

public class SettingFragment extends Fragment {

    ToggleButton tbn_touch;
    ToggleButton tbn_language;
    TextView txtLanguage;
    RelativeLayout layoutToogleTouch;
    ImageView imgSeparatorTouch;
    TextView txtOneTouchLogin;

    RelativeLayout rl_lg;
    View view_separator_lang;

    /**
     * These hold saved strings read once in onCreateView; the per-slot values are compared with
     * yes.
     */
    String touchPref;
    String touch1Value;
    String touch2Value;

    String touchKey = "touch";
    String isTouchKey = "isTouch";

    /**
     * The current user's id is compared with user1Value to choose the first or second touch slot;
     * any other id uses the second slot.
     */
    String userId;
    String user1Value;
    String user2Value;
    private LanguageRetunObj language;
    int languageRes;

    String languageJson;
    String langCode;

    public SettingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);
        // Records this fragment in MainActivity's static currentFragment field.
        MainActivity.currentFragment = this;

        // The language row and its separator are hidden, although initToggles and setupListeners
        // still configure the language toggle.
        rl_lg.setVisibility(View.GONE);
        view_separator_lang.setVisibility(View.GONE);

        // This first visibility choice is replaced at the end of onCreateView by
        // updateTouchVisibility, which sets the same two views from fingerprint support alone.
        if(SharedPrefs.getString(getActivity().getApplicationContext(), isTouchKey).equalsIgnoreCase("no")){
            layoutToogleTouch.setVisibility(View.GONE);
            imgSeparatorTouch.setVisibility(View.GONE);
        } else {
            layoutToogleTouch.setVisibility(View.VISIBLE);
            imgSeparatorTouch.setVisibility(View.VISIBLE);
        }


        langCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if (langCode.equals("CN")) {
            languageRes = R.raw.lang_cn;
        } else {
            languageRes = R.raw.lang_en;
        }
        // The language must be parsed before updateActivityTitle below, which reads the settings
        // title from it.
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        Gson gson = new Gson();
        this.language = gson.fromJson(languageJson, LanguageRetunObj.class);

        // These toolbar views belong to the hosting activity, found through MainActivity's static
        // instance, and are shown or hidden for this screen.
        View img_back = MainActivity.instance.findViewById(R.id.img_back);
        Toolbar toolbar = (Toolbar) MainActivity.instance.findViewById(R.id.toolbar);
        View img_close = MainActivity.instance.findViewById(R.id.img_quite);
        View img_filter = MainActivity.instance.findViewById(R.id.img_filter);
        View img_edit = MainActivity.instance.findViewById(R.id.img_edit);
        View txt_cancel = MainActivity.instance.findViewById(R.id.txt_reset);

        updateActivityTitle();

        // Read once here. The click listener writes preferences but never updates these fields, so
        // later comparisons use the values from view creation.
        touchPref = SharedPrefs.getString(getActivity().getApplicationContext(), touchKey);
        touch1Value = SharedPrefs.getString(getActivity().getApplicationContext(), "touch_1");
        touch2Value = SharedPrefs.getString(getActivity().getApplicationContext(), "touch_2");
        userId = SharedPrefs.getString(getContext().getApplicationContext(), "id");
        user1Value = SharedPrefs.getString(getContext().getApplicationContext(), "user_1");
        user2Value = SharedPrefs.getString(getContext().getApplicationContext(), "user_2");

        Timber.d("touch %s", touchPref);
        Timber.d("touch1 %s", touch1Value);
        Timber.d("touch2 %s", touch2Value);
        Timber.d("mid %s", userId);
        Timber.d("user1 %s", user1Value);
        Timber.d("user2 %s", user2Value);

        img_close.setVisibility(View.GONE);
        img_filter.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        img_back.setVisibility(View.GONE);
        img_edit.setVisibility(View.GONE);
        txt_cancel.setVisibility(View.GONE);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_nav_icon));
        MainActivity.instance.setupDrawerToolbar(toolbar, 0);

        initToggles();
        setupListeners();
        updateTouchVisibility();

        return view;
    }

    private void setupListeners() {

        tbn_touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already reflects the new state, so unchecked means touch login was
                // turned on. That case writes yes to the slot, ok to the touch key and yes to
                // is_touch_shown; the checked case writes no, cancel and no.
                if (!tbn_touch.isChecked()){
                    // The slot written is touch_1 when the stored id equals user1Value ignoring
                    // case, and touch_2 otherwise.
                    if (userId.equalsIgnoreCase(user1Value))
                        SharedPrefs.saveString(getActivity(), "touch_1", "yes");
                    else
                        SharedPrefs.saveString(getActivity(), "touch_2", "yes");
                    SharedPrefs.saveString(getActivity(), touchKey, "ok");
                    SharedPrefs.saveString(getActivity(), "is_touch_shown", "yes");
                } else {
                    if (userId.equalsIgnoreCase(user1Value))
                        SharedPrefs.saveString(getActivity(), "touch_1", "no");
                    else
                        SharedPrefs.saveString(getActivity(), "touch_2", "no");
                    SharedPrefs.saveString(getActivity(), touchKey, "cancel");
                    SharedPrefs.saveString(getActivity(), "is_touch_shown", "no");
                }
            }
        });

        tbn_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecked selects EN and checked selects CN; the setChecked calls keep the state
                // that the click already set.
                if (!tbn_language.isChecked()) {
                    tbn_language.setChecked(false);
                    SharedPrefs.saveString(getActivity().getApplicationContext(), "LanguagePrefKey", "EN");
                    languageRes = R.raw.lang_en;
                } else {
                    tbn_language.setChecked(true);
                    SharedPrefs.saveString(getActivity().getApplicationContext(), "LanguagePrefKey", "CN");
                    languageRes = R.raw.lang_cn;
                }
                // The raw JSON for the chosen language is parsed again so that updateTexts shows
                // the new strings at once.
                languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
                Gson gson = new Gson();
                language = gson.fromJson(languageJson, LanguageRetunObj.class);
                updateTexts();
                // Receivers registered with LocalBroadcastManager for this action are told that
                // the language changed.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("BROADCAST_LANG_CHANGE"));
            }
        });
    }

    private void updateTouchVisibility() {
        // FingerprintManager exists only from API 23 (M), so older devices always hide the touch
        // row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(getActivity().FINGERPRINT_SERVICE);
            if (fingerprintManager == null) {
                layoutToogleTouch.setVisibility(View.GONE);
                imgSeparatorTouch.setVisibility(View.GONE);
                return;
            }
            // The row is shown only when hardware is present and at least one fingerprint is
            // enrolled. The missing-manager and no-hardware cases return early, and the
            // no-enrollment case falls through with the row hidden.
            if (!fingerprintManager.isHardwareDetected()) {
                layoutToogleTouch.setVisibility(View.GONE);
                imgSeparatorTouch.setVisibility(View.GONE);
                return;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                layoutToogleTouch.setVisibility(View.GONE);
                imgSeparatorTouch.setVisibility(View.GONE);
            } else {
                layoutToogleTouch.setVisibility(View.VISIBLE);
                imgSeparatorTouch.setVisibility(View.VISIBLE);
            }
        } else {
            layoutToogleTouch.setVisibility(View.GONE);
            imgSeparatorTouch.setVisibility(View.GONE);
        }
    }

    /**
     * Sets both toggles from saved state, reloads the language for langCode, and then calls
     * updateTexts to refresh the labels.
     */
    private void initToggles() {
        //language
        if (langCode.equals("CN")){
            tbn_language.setChecked(true);
            languageRes = R.raw.lang_cn;
        } else {
            tbn_language.setChecked(false);
            languageRes = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        Gson gson = new Gson();
        language = gson.fromJson(languageJson, LanguageRetunObj.class);

        //touch
        boolean touchResult;
        if (userId.equalsIgnoreCase(user1Value)){
            touchResult = touch1Value.equalsIgnoreCase("yes") ;
        } else {
            touchResult = touch2Value.equalsIgnoreCase("yes");
        }
        // The toggle is checked when touch login is off. For example, user 1 with touch1Value yes
        // gives touchResult true and an unchecked toggle, matching the listener, where unchecked
        // saves yes.
        tbn_touch.setChecked(!touchResult);
        updateTexts();

    }

    private void updateActivityTitle() {
        MainActivity activity = (MainActivity) getActivity();
        // The cast requires the hosting activity to be a MainActivity; any other host throws
        // ClassCastException.
        activity.setTitleText(language.getSidemenu().getSetting());
    }

    private void updateTexts() {
        updateActivityTitle();
        // Both labels get the Effra light typeface before their text is set from the current
        // language object.
        txtLanguage.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txtOneTouchLogin.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txtLanguage.setText(language.getLanguage().getOptgroup());
        txtOneTouchLogin.setText(language.getCustomTranslation().getOneTouchLogin());
    }
}
