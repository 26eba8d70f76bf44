/*
 * Collects answers about a doctor visit through text fields, a duration picker dialog and three
 * radio groups, then hands them on as a question-to-answer JSON object. onCreateView binds the
 * views, loads language text, reads the "userData", "pageType" and "symptomsObj" arguments and
 * wires the picker, back and next handlers. onViewCreated then refills fields from any saved
 * answers and attaches the listeners that gray out or enable the next button. On next,
 * saveSymptoms pairs the answers with the fixed questions by index into symptomsMap, which is
 * serialized into the arguments of an added TeleDoctorsFragment. The question strings are the JSON
 * keys both when saving and when restoring, so the two places must use identical text.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import timber.log.Timber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeleSymtomsFragment extends Fragment {

    TextView tvSymptomsTitle;

    TextView tv_reason;
    TextView tv_experienced;
    TextView tv_consulted;
    TextView tv_pain;
    TextView tv_share;
    TextView tv_supplementary;
    TextView tv_drug_allergies;

    /**
     * Shown together with tv_supplementary and rl_supplementary while rs1 is checked, and hidden
     * (GONE) while rs2 is checked.
     */
    View separator4;


    /**
     * A TextView rather than an EditText: its text comes from the picker dialog or a restored
     * answer, yet the text watcher still reacts to it.
     */
    TextView txt_experienced;

    EditText txt_reason;
    EditText txt_supplementary;
    EditText txt_drug_allergies;


    RadioGroup radioConsulted;
    RadioGroup radioPain;
    RadioGroup radioShare;

    /**
     * rs1 checked shows the supplementary section and makes its text both required and saved; rs2
     * checked hides it.
     */
    RadioButton rs1;
    RadioButton rs2;


    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    CheckBox cb4;
    ImageView imgBackST;

    RelativeLayout rlt_experienced;

    RelativeLayout rl_supplementary;

    Button fm_next;

    /**
     * Looked up again from the radio groups on each next tap; null means that group has nothing
     * checked.
     */
    private RadioButton selectedPain;
    private RadioButton selectedShare;
    private RadioButton selectedConsulted;
    private String language;
    private String languageJson;
    private LanguageRetunObj languageData;
    int rawResId;

    private ProgressDialog progressDialog;
    /**
     * Holds the shown picker so that a row click in FilterAdapter can cancel it; the click
     * lambda's local builder shadows this name, hence this.alertDialog there.
     */
    private AlertDialog alertDialog;
    private String userData = "";
    /**
     * Replaced in loadQuestionsAndOptions by a fixed-size list backed by the options array.
     */
    private List<String> experiencedOptions = new ArrayList<>();
    private String selectedExperienced = "";
    /**
     * Rebuilt from scratch on every next tap by saveSymptoms.
     */
    private JsonObject symptomsMap;
    /**
     * Parsed from the "symptomsObj" argument; stays null when that argument is absent, which skips
     * the refill in onViewCreated.
     */
    private JsonObject savedSymptoms;
    /**
     * Only the value "doctor" changes the back button, which then opens the dashboard instead of
     * popping the back stack.
     */
    private String pageType = "";
    private String supplementaryText = "";
    private String symptomsObjJson = "";
    /**
     * Index i of symptomQuestions and of answers belong together.
     */
    private String[] symptomQuestions;
    private String[] answers;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tele_symptoms, container, false);
        ButterKnife.bind(this, view);
        getContext();
        // Must run before any handler reads languageData, which supplies the no-internet message.
        loadLanguageData();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        SharedPrefs.getString(getActivity(), "accountToken");
        Bundle args = getArguments();
        if (args != null) {
            userData = args.getString("userData");

            Gson parser = new Gson();

            // The drug allergy box is prefilled from the user profile only when the profile value
            // is non-null and non-empty. Because onViewCreated runs after this method returns, a
            // saved drug allergy answer overwrites it.
            if (!userData.equals("")) {
                LFUserInfoReturnObj.Data objUser = parser.fromJson(userData, LFUserInfoReturnObj.Data.class);
                if (objUser.getDrugAllergy() != null) {
                    if (!objUser.getDrugAllergy().equals("")) {
                        txt_drug_allergies.setText(objUser.getDrugAllergy());
                    }
                }

            }
            if (args.getString("pageType") != null) {
                pageType = args.getString("pageType");
            }

            if (args.getString("symptomsObj") != null) {
                symptomsObjJson = args.getString("symptomsObj");
                savedSymptoms = parser.fromJson(symptomsObjJson, JsonObject.class);
            }
        }
        // Must run before the picker opens or next is tapped, since both read the arrays it fills.
        loadQuestionsAndOptions();
        // Each tap builds a new adapter over experiencedOptions; the dialog gets no click listener
        // of its own, so picking goes through the row label listener in FilterAdapter.
        rlt_experienced.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            FilterAdapter filterAdapter = new FilterAdapter();
            alertDialog.setAdapter(filterAdapter, null);
            this.alertDialog = alertDialog.show();
        });
        imgBackST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // "doctor" opens the dashboard with pageType "symptom"; any other value, including
                // the default empty string, pops the back stack.
                if (pageType.equals("doctor")) {
                    navigateToDoctors();
                } else {
                    goBack();
                }


            }
        });
        fm_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, so findViewById
                // gives null; such a tap shows a message and goes no further.
                int selectedId = radioConsulted.getCheckedRadioButtonId();
                selectedConsulted = (RadioButton) view.findViewById(selectedId);

                int selectedId1 = radioPain.getCheckedRadioButtonId();
                selectedPain = (RadioButton) view.findViewById(selectedId1);

                int selectedId2 = radioShare.getCheckedRadioButtonId();
                selectedShare = (RadioButton) view.findViewById(selectedId2);
                if (selectedConsulted == null || selectedPain == null || selectedShare == null) {
                    showToast("Please answer all questions");
                    return;
                }
                // Supplementary text is kept only while rs1 is checked, so text typed before
                // switching to rs2 is dropped from the answers.
                if (rs1.isChecked()) {
                    supplementaryText = txt_supplementary.getText().toString();
                } else {
                    supplementaryText = "";
                }
                // Order must match symptomQuestions index for index, because saveSymptoms pairs
                // the two arrays by position. With the share option set to no, supplementaryText
                // is an empty string.
                answers = new String[]{
                        txt_reason.getText().toString(),
                        txt_experienced.getText().toString(),
                        selectedConsulted.getText().toString(),
                        selectedPain.getText().toString(),
                        txt_drug_allergies.getText().toString(),
                        selectedShare.getText().toString(),
                        supplementaryText};


                saveSymptoms(symptomQuestions, answers);

                // symptomsMap is already rebuilt at this point even if the duration is empty and
                // nothing is opened.
                if (validateExperienced()) {
                    // The no-internet message comes from the loaded language file, while the other
                    // messages here are fixed English strings.
                    if (AppUiUtils.isNetworkAvailable(getContext())) {
                        openDoctorsFragment(userData, "", symptomsMap);
                    } else
                        Toast.makeText(getActivity(), languageData.getAlerts().getNointernet(), Toast.LENGTH_SHORT).show();
                }

            }
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog.cancel();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts grayed out; any saved answers enable it at once, whatever those answers contain.
        disableNext();

        if (savedSymptoms != null) {
            enableNext();

            // Each key is the same text as the matching entry in symptomQuestions.
            if (savedSymptoms.get("What is the reason for your visit?") != null) {
                txt_reason.setText(savedSymptoms.get("What is the reason for your visit?").getAsString() + "");
            }

            if (savedSymptoms.get("How long have you experienced these symptoms?") != null) {
                txt_experienced.setText(savedSymptoms.get("How long have you experienced these symptoms?").getAsString() + "");
            }

            if (savedSymptoms.get("Have you consulted a doctor about these symptoms before?") != null) {
                String selConsulted = savedSymptoms.get("Have you consulted a doctor about these symptoms before?").getAsString() + "";

                // Consulted is matched against "yes" and "no".
                if (selConsulted.equalsIgnoreCase("yes")) {
                    ((RadioButton) radioConsulted.getChildAt(0)).setChecked(true);
                } else if (selConsulted.equalsIgnoreCase("no")) {
                    ((RadioButton) radioConsulted.getChildAt(1)).setChecked(true);
                }
            }

            if (savedSymptoms.get("How much pain are you currently experiencing?") != null) {
                String selConsulted = savedSymptoms.get("How much pain are you currently experiencing?").getAsString() + "";

                // Maps saved text to child index: none 0, mild 1, moderate 2, severe 3. Any other
                // value leaves the group unchecked, so a later next tap shows "Please answer all
                // questions". The saved text is a button label, so restoring works only while the
                // labels equal these words, ignoring case.
                if (selConsulted.equalsIgnoreCase("none")) {
                    ((RadioButton) radioPain.getChildAt(0)).setChecked(true);
                } else if (selConsulted.equalsIgnoreCase("mild")) {
                    ((RadioButton) radioPain.getChildAt(1)).setChecked(true);
                } else if (selConsulted.equalsIgnoreCase("moderate")) {
                    ((RadioButton) radioPain.getChildAt(2)).setChecked(true);
                } else if (selConsulted.equalsIgnoreCase("severe")) {
                    ((RadioButton) radioPain.getChildAt(3)).setChecked(true);
                }
            }

            if (savedSymptoms.get("Do you have any drug allergies?") != null) {
                txt_drug_allergies.setText(savedSymptoms.get("Do you have any drug allergies?").getAsString() + "");
            }

            if (savedSymptoms.get("Would you like to share more details?") != null) {
                String selConsulted = savedSymptoms.get("Would you like to share more details?").getAsString() + "";

                if (selConsulted.equalsIgnoreCase("yes")) {
                    ((RadioButton) radioShare.getChildAt(0)).setChecked(true);
                } else if (selConsulted.equalsIgnoreCase("no")) {
                    ((RadioButton) radioShare.getChildAt(1)).setChecked(true);
                }
            }

            if (savedSymptoms.get("Supplementary info") != null) {
                txt_supplementary.setText(savedSymptoms.get("Supplementary info").getAsString() + "");
            }

        }

        // Attached only after the refill above, so restoring text and radio states does not run
        // the enable check or change the supplementary visibility.
        rs1.setOnCheckedChangeListener(new RadioCheckListener());
        rs2.setOnCheckedChangeListener(new RadioCheckListener());
        txt_reason.addTextChangedListener(textWatcher);
        txt_experienced.addTextChangedListener(textWatcher);
        txt_supplementary.addTextChangedListener(textWatcher);
    }

    private void disableNext() {
        fm_next.setBackgroundResource(R.drawable.input_btn_graybg);
        fm_next.setEnabled(false);
    }

    private void enableNext() {
        fm_next.setEnabled(true);
        fm_next.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    /**
     * Attached to both rs1 and rs2, so a switch between them fires twice, once for the button
     * losing its check and once for the one gaining it; both calls read the current states rather
     * than isChecked.
     */
    class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (rs1.isChecked() == true) {

                separator4.setVisibility(View.VISIBLE);
                tv_supplementary.setVisibility(View.VISIBLE);
                rl_supplementary.setVisibility(View.VISIBLE);
                txt_supplementary.addTextChangedListener(textWatcher);

                String reason = txt_reason.getText().toString();
                String txtExpLen = txt_experienced.getText().toString();
                String supplementDes = txt_supplementary.getText().toString();
                // Inside this branch rs1 is checked, so supplementary text is required: reason
                // "cough", duration "1-3 days" and an empty supplementary box keep next disabled.
                if (txtExpLen.length() != 0 && reason.length() != 0 && (supplementDes.length() != 0 || rs1.isChecked()== false)) {
                    enableNext();
                }else {
                    disableNext();
                }
            } else if (rs2.isChecked() == true) {
                separator4.setVisibility(View.GONE);
                tv_supplementary.setVisibility(View.GONE);
                rl_supplementary.setVisibility(View.GONE);
                txt_supplementary.removeTextChangedListener(textWatcher);
                String reason = txt_reason.getText().toString();
                String txtExpLen = txt_experienced.getText().toString();
                // With rs2 checked only reason and duration count.
                if (txtExpLen.length() != 0 && reason.length() != 0) {
                    enableNext();
                }else {
                    disableNext();
                }
            }
        }
    }

    /**
     * Only afterTextChanged acts; it reruns the same enable rule as RadioCheckListener after each
     * edit of the watched fields.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String reason = txt_reason.getText().toString();
            String txtExpLen = txt_experienced.getText().toString();
            String supplementDes = txt_supplementary.getText().toString();

            // While rs1 is unchecked (rs2 checked or neither), the supplementary text is ignored:
            // reason "cough" and duration "<1 day" enable next even with an empty supplementary
            // box.
            if (txtExpLen.length() != 0 && reason.length() != 0 && (supplementDes.length() != 0 || rs1.isChecked()== false)) {
                enableNext();
            }
            else {
                disableNext();
            }
        }
    };
    /**
     * Lists the duration options in the picker dialog; picking one sets txt_experienced, which in
     * turn runs the text watcher.
     */
    private class FilterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return experiencedOptions.size();
        }

        @Override
        public Object getItem(int i) {
            return experiencedOptions.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {

            // Recycled row views keep their inflated layout; only the label text and the click
            // listener are reset below.
            if (convertView == null) {

                convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_dialog_filter, null);
            }

            TextView lblName = (TextView) convertView.findViewById(R.id.txt_filter);

            lblName.setText(experiencedOptions.get(position));
            // The listener sits on the label and captures position, so tapping outside the label
            // text does not pick an option.
            lblName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedExperienced = experiencedOptions.get(position);
                    txt_experienced.setText(selectedExperienced);
                    Timber.d(selectedExperienced);
                    notifyDataSetChanged();
                    alertDialog.cancel();
                }
            });
            return convertView;
        }

    }

    /*******
     * Methods
     *******/

    // Pops the back stack up to and including its top entry
    private void goBack() {
        FragmentManager fm = getFragmentManager();
        // Needs at least one back stack entry; with a count of 0 the index would be -1.
        FragmentManager.BackStackEntry first = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
        fm.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Opens TeleDashboardFragment on top of this fragment with pageType "symptom", without hiding
     * or removing this fragment.
     */
    private void navigateToDoctors() {
        Bundle args = new Bundle();
        args.putString("userData", userData);
        args.putString("pageType", "symptom");

        Fragment fragmentFromRegisterAccount = new TeleDashboardFragment();
        FragmentTransaction tDashboard = getActivity().getSupportFragmentManager().beginTransaction();

        fragmentFromRegisterAccount.setArguments(args);
        tDashboard.add(R.id.frame, fragmentFromRegisterAccount);
        tDashboard.addToBackStack(null);
        tDashboard.commit();
    }

    /**
     * The order of symptomQuestions must match the answers array built on next, and the key
     * strings must match those used in onViewCreated.
     */
    private void loadQuestionsAndOptions() {

        String[] experienced = {
                "<1 day",
                "1-3 days",
                "4-14 days",
                "2-4 weeks",
                "> 4 weeks",
                " I don’t know",
        };
        symptomQuestions = new String[]{
                "What is the reason for your visit?",
                "How long have you experienced these symptoms?",
                "Have you consulted a doctor about these symptoms before?",
                "How much pain are you currently experiencing?",
                "Do you have any drug allergies?",
                "Would you like to share more details?",
                "Supplementary info"
        };

        experiencedOptions = Arrays.asList(experienced);
    }

    private boolean validateExperienced() {
        boolean valid = true;
        String experienced = txt_experienced.getText().toString();

        if (experienced.isEmpty()) {
            showToast("Experienced cannot be empty");
            valid = false;
        }
        return valid;
    }

    /*******
     * Language
     *******/

    private void loadLanguageData() {
        language = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");

        // Only "CN" selects the Chinese file; any other value selects English.
        if (language.equals("CN"))
            rawResId = R.raw.lang_cn;
        else
            rawResId = R.raw.lang_en;
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(rawResId));
        Gson parser = new Gson();
        languageData = parser.fromJson(languageJson, LanguageRetunObj.class);

    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /*******
     * Generate JsonObject
     *******/

    public void saveSymptoms(String[] questions, String[] answers) {
        // The loop runs over answers.length, so questions needs at least that many entries. Each
        // answer lands under its question, for example answers[3] "Mild" under "How much pain are
        // you currently experiencing?". Equal question strings would overwrite each other.
        symptomsMap = new JsonObject();

        for (int i = 0; i < answers.length; i++) {
            String q = questions[i];
            String a = answers[i];
            symptomsMap.addProperty(q, a);
        }

        Timber.d(String.valueOf(symptomsMap));
    }

    /**
     * Adds the doctors screen over this one and hides this one instead of replacing it, so this
     * fragment's views and fields survive, and popping the back stack entry named after this class
     * shows it again. The only shown caller passes an empty clinicalInfo.
     */
    private void openDoctorsFragment(String user, String clinicalInfo, JsonObject symptomsObj) {
        Gson parser = new Gson();
        String symptomsJson = parser.toJson(symptomsObj);

        Bundle args = new Bundle();
        args.putString("userData", user);
        args.putString("clinicalInfoId", clinicalInfo);
        args.putString("symptomsObj", symptomsJson);

        Fragment frag = new TeleDoctorsFragment();
        FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
        frag.setArguments(args);
        trans.add(R.id.frame, frag);
        trans.hide(TeleSymtomsFragment.this);
        trans.addToBackStack(TeleSymtomsFragment.class.getName());
        trans.commit();
    }
}
