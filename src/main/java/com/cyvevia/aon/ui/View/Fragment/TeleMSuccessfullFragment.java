/*
 * Shows the confirmation screen after a tele-medical delivery booking, filling it with the
 * delivery code, address and time window passed in the fragment arguments. onCreateView inflates
 * the layout, binds views through ButterKnife, reads the Realm member list, the stored position
 * and the language file, and copies the arguments into fields. onViewCreated runs after it and
 * turns those fields into text. The back button swaps the whole container for HomeFragment.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.RealmManager;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeleMSuccessfullFragment extends Fragment {
    TextView tvTelSuccess;
    TextView tvTelSuccess1;
    TextView tv_delivery_title;
    TextView tv_delivery_code;
    TextView tv_address;
    TextView tv_dateTime;
    private String deliveryCode = "";
    private String dateSelected = "";
    private String deliveryBeginTime = "";
    private String deliveryEndTime = "";
    private String addressFull = "";
    private int position;
    List<MemberList> memberList = new ArrayList<MemberList>();
    Button btnBackMC;
    public TeleMSuccessfullFragment() {

    }

    private void bindListeners() {
        // Must run after ButterKnife.bind in onCreateView, since btnBackMC is null until then.
        btnBackMC.setOnClickListener(v -> goHome());
    }
    private void loadLanguage() {
        // The stored value "CN" picks the Chinese raw file and anything else the English one; the
        // resource id is turned into a string and parsed back to an int before the file is opened.
        String langPref = "LanguagePrefKey";

        String fileName = "";
        String language = SharedPrefs.getString(getActivity().getApplicationContext(), langPref);
        if (language.equals("CN")) {

            fileName = R.raw.lang_cn + "";
        } else {

            fileName = R.raw.lang_en + "";
        }
        InputStream raw = this.getResources().openRawResource(Integer.valueOf(fileName).intValue());

        String fileContents = StreamReader.readStreamToString(raw);
        Gson json = new Gson();
        LanguageRetunObj languageMenu = json.fromJson(fileContents, LanguageRetunObj.class);

    }

    private void goHome() {
        Fragment fragment;
        FragmentTransaction ft;
        fragment = new HomeFragment();

        // Resets the shared "dialog" flag to "false" before switching screens.
        SharedPrefs.saveString(getActivity().getApplicationContext(), "dialog", "false");
        ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces whatever occupies R.id.frame without adding the change to the back stack, so
        // the back key does not return to this screen.
        ft.replace(R.id.frame, fragment);
        ft.commit();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.fragment_tele_medical_success, container, false);
        ButterKnife.bind(this, myFragmentView);
        RealmManager realm = RealmManager.getInstance();


            memberList.addAll(realm.getMembers());




        // The saved position must be a valid index into the member list just loaded, or get throws
        // IndexOutOfBoundsException.
        position = SharedPrefs.getInt(getActivity(), "position");
        memberList.get(position).getHashValue();
        SharedPrefs.getString(getActivity(), "prov");
        loadLanguage();

        Bundle bundle = this.getArguments();
        // Without arguments every delivery field keeps its empty default.
        if (bundle != null) {

            deliveryCode = bundle.getString("deliveryCode");
            dateSelected  = bundle.getString("dateSelected");
            deliveryBeginTime = bundle.getString("deliveryBeginTime");
            deliveryEndTime = bundle.getString("deliveryEndTime");

            addressFull = bundle.getString("addressFull");
        }
        bindListeners();
        return myFragmentView;
    }



    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_delivery_code.setText(deliveryCode);
        tv_address.setText(addressFull);
        SimpleDateFormat localDateFormat = new SimpleDateFormat("h:mm a");
        String mTime = "";

        Calendar c = Calendar.getInstance();
        // Both time arguments must be millisecond timestamps written as decimal strings; an empty
        // or non-numeric value makes parseLong throw NumberFormatException. One Calendar is
        // reused, so the end time simply overwrites the start. For example, a start at 9:00 and an
        // end at 11:30 give "9:00 AM-11:30 AM", and with dateSelected "Monday" the label reads
        // "Monday between 9:00 AM-11:30 AM".
        c.setTimeInMillis(Long.parseLong(deliveryBeginTime));
        mTime = mTime + localDateFormat.format(c.getTime());  // format the time in the default locale

        c.setTimeInMillis(Long.parseLong(deliveryEndTime));
        mTime = mTime + "-" + localDateFormat.format(c.getTime());
        tv_dateTime.setText(dateSelected + " between " + mTime);
    }

}
