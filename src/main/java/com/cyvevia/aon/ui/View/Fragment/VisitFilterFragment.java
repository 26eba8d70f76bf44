/*
 * Collects visit search criteria into one VisitListItem and opens the visit list filtered by them.
 * onCreateView binds the views, loads the language JSON and sets up the shared MainActivity
 * toolbar, then applies texts and installs listeners; this order matters because the later steps
 * read the bound views and the parsed language model. Month and status are picked through a date
 * picker and a list dialog as they happen, while visit number and provider name are read only when
 * Search is pressed.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.VisitListItem;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.EditTextFloatingCustom;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;
import com.cyvevia.aon.ui.View.MainActivity;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VisitFilterFragment extends Fragment {

    /**
     * Setters run only for non-empty input and nothing here clears a field, so a value set earlier
     * stays in the filter.
     */
    VisitListItem filter = new
             VisitListItem();
    EditTextFloatingCustom txt_record_status;
    FrameLayout fm_cancel;
    FrameLayout fm_visit_search;
    EditTextFloatingCustom txt_filter_visit_no;
    EditTextFloatingCustom txt_provider_name;
    EditTextFloatingCustom txt_visit_month;
    TextView txtCancel;
    TextView txtTouchSearch;

    /**
     * The chosen label becomes both the field text and the filter status, so a dialog row's
     * position indexes this array directly.
     */
    private String[] statusOptions = {"Submitted","Pending","Approved","Returned","Rejected","Paid","Voided","Awaiting Doc","Giro Failure","Submitted (Pending Documents)"};

    View imgBack;
    View imgQuit;
    View imgFilter;
    Toolbar toolbar;
    AlertDialog dialog;
    private LanguageRetunObj langModel;
    String language;
    int langRes;
    String langJson;

    /**
     * Exactly "CN" selects the Chinese raw file and any other stored value the English one; the
     * whole file is read and parsed by Gson into langModel.
     */
    private void loadLanguage() {
        language = SharedPrefs.getString(this.getActivity().getApplicationContext(), "LanguagePrefKey");
        if(language.equals("CN")) langRes = R.raw.lang_cn;
        else langRes = R.raw.lang_en;
        langJson = StreamReader.readStreamToString(getResources().openRawResource(langRes));
        Gson parser = new Gson();
        langModel = parser.fromJson(langJson, LanguageRetunObj.class);
    }
    /**
     * Needs the bound views and langModel from loadLanguage. Only month and status are put into
     * click mode; these are the two fields whose getViewClick views get listeners in onClick.
     */
    private void applyTexts() {
        txtCancel.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));
        txtTouchSearch.setTypeface(AppUiUtils.getEffraLightTypeface(getContext()));

        txt_filter_visit_no.setHint(langModel.getVisitsPage().getVisitId());
        txt_provider_name.setHint(langModel.getVisitsPage().getProviderName());
        txt_visit_month.setHint(langModel.getVisitsPage().getVisitMonth());
        txt_record_status.setHint(langModel.getVisitsPage().getStatusRecord());

        txt_filter_visit_no.setTxt_label(langModel.getVisitsPage().getVisitId());
        txt_provider_name.setTxt_label(langModel.getVisitsPage().getProviderName());
        txt_visit_month.setTxt_label(langModel.getVisitsPage().getVisitMonth());
        txt_record_status.setTxt_label(langModel.getVisitsPage().getStatusRecord());

        txtCancel.setText(langModel.getVisitsPage().getCancelBtn());
        txtTouchSearch.setText(langModel.getVisitsPage().getSearchBtn());

        txt_visit_month.setClick(true);
        txt_record_status.setClick(true);
    }

    private void onClick(){

        // The top back stack entry is found at index count-1, so a non-empty back stack is
        // assumed.
        fm_cancel.setOnClickListener(v -> {
            FragmentManager fm = getFragmentManager();
            // Pop the topmost back stack entry, inclusive
            fm.popBackStack(fm.getBackStackEntryAt(fm.getBackStackEntryCount()-1).getId(), 1);
        });

    txt_record_status.getViewClick().setOnClickListener(v -> {
        showStatusDialog();
    });


        fm_visit_search.setOnClickListener(v -> {

            // An empty visit number stays unset; a non-numeric one makes the handler return before
            // navigating, with no message shown.
            if (!txt_filter_visit_no.getText().isEmpty()) {
                try {
                    filter.setVisitId(Integer.parseInt(txt_filter_visit_no.getText()));
                } catch (NumberFormatException e) {
                    return;
                }


            }
            if (!txt_provider_name.getText().isEmpty()) {
                filter.setProviderName(txt_provider_name.getText());

            }
            // replace, with no back stack entry, swaps in a fresh VisitsFragment whose
            // onCreateView reads "vfilter" and requests visits with these criteria.
            Fragment visitsFragment = new VisitsFragment();
            Bundle args = new Bundle();
            args.putParcelable("vfilter", filter); // Bundle Filter object
            visitsFragment.setArguments(args);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, visitsFragment);
            transaction.commit();



        });

        txt_visit_month.getViewClick().setOnClickListener(v -> {

            Calendar newCalendar = Calendar.getInstance();

            int mYear = newCalendar.get(Calendar.YEAR);
            int mMonth = newCalendar.get(Calendar.MONTH);
            int mDay = newCalendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
                Calendar c = Calendar.getInstance();
                // Zeroing first clears the time fields left over from getInstance, so only the
                // picked date is kept.
                c.setTimeInMillis(0);
                c.set(year, monthOfYear, dayOfMonth);
                Date d = c.getTime();

                String format = "MMM yyyy";
                // Locale.US keeps English month abbreviations on any device language; a day picked
                // in March gives "Mar" followed by the four-digit year.
                SimpleDateFormat sdf = new SimpleDateFormat( format, Locale.US  );


                txt_visit_month.setText(sdf.format(d));
                filter.setVisitDateStr(sdf.format(d));
            }, mYear, mMonth, mDay);
            mDatePicker.show();

        });



    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_visit_filter, container, false);
        ButterKnife.bind(this, rootView);
        MainActivity.currentFragment = this;

        loadLanguage();
        // These toolbar views live in the activity layout, so they are looked up through the
        // static MainActivity instance.
        imgBack = MainActivity.instance.findViewById(R.id.img_back);
        toolbar = (Toolbar) MainActivity.instance.findViewById(R.id.toolbar);
        imgQuit = MainActivity.instance.findViewById(R.id.img_quite);
        imgFilter = MainActivity.instance.findViewById(R.id.img_filter);
        ((MainActivity) getActivity()).setTitleText(langModel.getVisitsPage().getFilterBtn());

        imgQuit.setVisibility(View.GONE);

        imgFilter.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.GONE);


        applyTexts();
        onClick();

        return rootView;
    }

    /**
     * The item listener is null because each row's TextView handles its own click; the shown
     * dialog is kept so that click can cancel it.
     */
    private void showStatusDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setAdapter(new FilterStatusAdapter(), null);
        dialog = builder.show();
    }

    class FilterStatusAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return statusOptions.length;
        }

        @Override
        public Object getItem(int position) {
            return statusOptions[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // A layout is inflated only when no row is recycled; text and listener are set on
            // every call, so a reused row matches its new position.
            if (convertView == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                convertView = inflater.inflate(R.layout.custom_dialog_filter, null);
            }

            TextView txt_filter = (TextView) convertView.findViewById(R.id.txt_filter);
            txt_filter.setText(statusOptions[position]);

            txt_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    txt_record_status.setText(statusOptions[position]);
                    filter.setStatus(statusOptions[position]);
                    dialog.cancel();
                }
            });

            return convertView;
        }
    }
}
