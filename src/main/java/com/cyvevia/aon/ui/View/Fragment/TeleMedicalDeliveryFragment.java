/*
 * Shows the delivery step of a telemedicine order: the user picks a delivery address, a calendar
 * date and a time slot, then moves on to payment options. onCreateView parses the delivery slots
 * and user profile from the fragment arguments into timeSlotList and the address fields, then
 * setupCalendar preselects the first slot date and setupListeners wires the clicks. selectedDate,
 * deliveryBeginTime, deliveryEndTime and the address strings are shared by the calendar, the slot
 * dialog and the Next button. A TextWatcher on the address and slot labels enables Next only when
 * both are filled. The address dialog returns its result through onActivityResult.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvevia.aon.ui.Data.CalendarAdapter;
import com.cyvevia.aon.ui.Dialogs.AddressTeleDialog;
import com.cyvevia.aon.ui.Model.CalendarTeleCollection;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MedicalDeliveryReturnObj;
import com.cyvevia.aon.ui.Model.MedicalDeliveryTimeObj;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.ExpandableHeightGridView;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Every String field starts as "" rather than null, so the equals("") checks in the listeners
 * never see null unless a Bundle value is missing.
 */
public class TeleMedicalDeliveryFragment extends Fragment {

    private String appointmentInfo = "";
    /**
     * JSON of the available delivery slots. It is parsed into deliveryReturnObj, and each Datum's
     * begin and end times are epoch-millisecond strings.
     */
    private String deliveryData = "";
    /**
     * JSON address returned by the address dialog. It stays "" until the dialog returns, and while
     * it is "" the profile address in deliveryAddress is used instead.
     */
    private String addressData = "";
    private String fullAddress = "";
    /**
     * Raw epoch-millisecond strings of the chosen slot, copied from MedicalDeliveryTimeObj. An
     * empty begin time blocks the Next button.
     */
    private String deliveryBeginTime = "";
    private String deliveryEndTime = "";
    private String userData = "";
    private String pageType = "";
    private String drugCost = "";
    private String paymentOption = "";
    /**
     * Profile delivery address re-serialised to JSON, used as the default whenever addressData is
     * empty.
     */
    private String deliveryAddress  = "";
    private Context context;
    private ProgressDialog progressDialog;
    private AlertDialog alertDialog;
    private AddressTeleDialog addressDialog;

    TextView tvTelDelivery;
    TextView tvTelWarning;
    TextView txt_delivery_address;
    TextView txt_address;
    TextView txt_choose_date;
    TextView txt_choose_time;
    TextView txt_time_slots;
    TextView txt_remark;
    EditText txt_e4_remark;
    RelativeLayout rlt_address;
    RelativeLayout rl_time_slots;
    ImageView imgBackDLV;
    Button fm_next;

    /**
     * Both objects come from the argument JSON. onCreateView dereferences them, so the fragment
     * needs its arguments.
     */
    private LFUserInfoReturnObj.Data userInfo = null;
    private MedicalDeliveryReturnObj deliveryReturnObj = null;

    private String addressLine1 = "";
    private String addressLine2 = "";
    private String addressLine3 = "";
    private String addressPostalCode = "";

    public TextView monthText;
    public ImageButton prevMonthButton;
    public ImageButton nextMonthButton;
    public ExpandableHeightGridView calendarGrid;
    public CalendarAdapter calendarAdapter;
    public GregorianCalendar calendarMonth;
    public int currentYear;
    public int currentMonth;
    /**
     * Month index (0-based, as Calendar.MONTH) one past today's month, so forward navigation stops
     * one month ahead of the current month.
     */
    public int maxMonth;
    public int maxYear;

    /**
     * Chosen date in "yyyy-MM-dd" form, matched against MedicalDeliveryTimeObj.getDateTime() to
     * find that day's slots.
     */
    private String selectedDate = "";
    /**
     * One entry per server slot, in server order. A date can have several entries, and the first
     * matching entry is the one picked automatically.
     */
    private List<MedicalDeliveryTimeObj> timeSlotList = new ArrayList<>();
    private LanguageRetunObj languageObj;
    private String languageJson;
    private String languageCode;
    int languageResId;


    public TeleMedicalDeliveryFragment() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 5 is handled. That code matches the setTargetFragment
        // call in the address click listener, and the extra keys match createResultIntent.
        switch(resultCode)
        {
            case Activity.RESULT_OK:
            {
                if(requestCode == 5)
                {
                    //CHECK ADDRESS
                    fullAddress = data.getStringExtra("full_address");
                    txt_address.setText(fullAddress);

                    addressData = data.getStringExtra("addressData");
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tele_medical_delivery, container, false);

        // Must run before any bound field is used. The generated binding assigns txt_address,
        // fm_next and the other views that later code in this method touches.
        ButterKnife.bind(this, view);
        loadLanguage();

        context = getContext();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        SharedPrefs.getString(getActivity(), "accountToken");

        Bundle bundle = this.getArguments();
        if(bundle != null)
        {
            appointmentInfo = bundle.getString("appointmentInfo");
            deliveryData = bundle.getString("deliveryData");
            userData = bundle.getString("userData");

            pageType = bundle.getString("pageType");
            drugCost = bundle.getString("drugCost");
            paymentOption = bundle.getString("paymentOption");

            Gson parser = new Gson();
            deliveryReturnObj = parser.fromJson(deliveryData, MedicalDeliveryReturnObj.class);
            userInfo = parser.fromJson(userData, LFUserInfoReturnObj.Data.class);
        }

        //Get the Calendar time slot id etc
        if(deliveryReturnObj.getData() != null)
        {
            Locale locale = Locale.US;
            // Sets the process-wide default locale before the SimpleDateFormat instances are
            // created, so "h:mm a" yields English AM/PM markers.
            Locale.setDefault(locale);

            if(timeSlotList.size() > 0)
                timeSlotList.clear();

            for(MedicalDeliveryReturnObj.Datum datum : deliveryReturnObj.getData())
            {
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Long.parseLong(datum.getBeginTime()));
                String dateText = dateformat.format(calendar.getTime());

                SimpleDateFormat timeformat = new SimpleDateFormat("h:mm a");
                Calendar timeCalendar = Calendar.getInstance();
                timeCalendar.setTimeInMillis(Long.parseLong(datum.getBeginTime()));
                String beginTimeText = timeformat.format(timeCalendar.getTime());

                timeCalendar.setTimeInMillis(Long.parseLong(datum.getEndTime()));
                String endTimeText = timeformat.format(timeCalendar.getTime());

                // Label example: begin 9:00 and end 11:00 give "9:00 AM - 11:00 AM". The date and
                // label come from the begin time only, so a slot ending after midnight is still
                // listed under its start date.
                timeSlotList.add(new MedicalDeliveryTimeObj(datum.getBeginTime(), dateText, beginTimeText + " - " + endTimeText, datum.getEndTime()));
            }
        }

        //Populate the delivery address
        if(userInfo.getDeliveryAddress() != null)
        {
            Gson jsonParser = new Gson();
            deliveryAddress = jsonParser.toJson(userInfo.getDeliveryAddress());

            if(userInfo.getDeliveryAddress().getAddressLine1() != null)
                addressLine1 = userInfo.getDeliveryAddress().getAddressLine1();

            if(userInfo.getDeliveryAddress().getAddressLine2() != null)
                addressLine2 = userInfo.getDeliveryAddress().getAddressLine2();

            if(userInfo.getDeliveryAddress().getAddressLine3() != null)
                addressLine3 = userInfo.getDeliveryAddress().getAddressLine3();

            if(userInfo.getDeliveryAddress().getAddressPostalCode() != null)
                addressPostalCode = userInfo.getDeliveryAddress().getAddressPostalCode();

            // Joins only the non-empty parts with ", " separators. For example, line1 "A", line2
            // "", line3 "C" and postal code "P" give "A, C, P". A blank line1 leaves a leading ",
            // ".
            String line1 = !addressLine1.equals("") ? addressLine1 : "";
            String line2 = !addressLine2.equals("") ? ", " + addressLine2 : "";
            String line3 = !addressLine3.equals("") ? ", " + addressLine3 : "";
            String postalCode = !addressPostalCode.equals("") ? ", " + addressPostalCode : "";

            txt_address.setText(line1 + line2 + line3 + postalCode);
        }

        monthText = (TextView) view.findViewById(R.id.tv_month);
        prevMonthButton = (ImageButton) view.findViewById(R.id.ib_prev);
        nextMonthButton = (ImageButton) view.findViewById(R.id.Ib_next);
        calendarGrid = (ExpandableHeightGridView) view.findViewById(R.id.gv_calendar);


        // Next starts disabled, and setupCalendar re-enables it if a slot and an address are both
        // present.
        disableNextButton();

        // Runs before the TextWatcher is attached in onViewCreated, so the setText calls inside it
        // don't trigger the watcher. That is why setupCalendar calls enableNextButton itself.
        setupCalendar();
        setupListeners();


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses the dialog if it is still showing, so it doesn't outlive the view it was shown
        // over.
        if(progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        txt_delivery_address.setText(Html.fromHtml("DELIVERY ADDRESS <font color='red'>*</font>"));
        txt_choose_date.setText(Html.fromHtml("SELECT DATE <font color='red'>*</font>"));
        txt_choose_time.setText(Html.fromHtml("SELECT TIME <font color='red'>*</font>"));

        // The watcher reacts to changes made after this point: address updates from
        // onActivityResult, and slot changes from the calendar or the slot dialog.
        txt_address.addTextChangedListener(textWatcher);
        txt_time_slots.addTextChangedListener(textWatcher);
    }

    private void loadLanguage() {
        // Any value other than "CN" falls back to English. The parsed object supplies the OK
        // button label of the "choose date" alert.
        languageCode = SharedPrefs.getString(getActivity().getApplicationContext(), "LanguagePrefKey");
        if(languageCode.equals("CN"))
        {
            languageResId = R.raw.lang_cn;
        }else {
            languageResId = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageResId));
        languageObj = new Gson().fromJson(languageJson, LanguageRetunObj.class);
    }

    private void disableNextButton()
    {
        fm_next.setBackgroundResource(R.drawable.input_btn_graybg);
        fm_next.setEnabled(false);
    }

    private void enableNextButton()
    {
        fm_next.setEnabled(true);
        fm_next.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Next is enabled only while both the address label and the time-slot label contain
            // text. Clearing either one disables it again.
            if(txt_address.getText().toString().length() != 0 && txt_time_slots.getText().toString().length() !=0)
                enableNextButton();
            else
                disableNextButton();
        }
    };

    private void setupCalendar(){

        // One calendar entry per slot, so a date with several slots appears more than once in the
        // list passed to the adapter.
        ArrayList<CalendarTeleCollection> calendarTeleCollections = new ArrayList<>();
        if(timeSlotList.size() > 0)
        {
            for(int i=0; i<timeSlotList.size(); i++)
            {
                String getDate = timeSlotList.get(i).getDateTime();
                calendarTeleCollections.add(new CalendarTeleCollection(getDate));
            }
        }

        //setting up month navigation and gridview
        calendarMonth=(GregorianCalendar)GregorianCalendar.getInstance();

        //init calendar adapter
        calendarAdapter = new CalendarAdapter(getActivity(),calendarMonth,calendarTeleCollections);
        // Preselects the first slot's date (position 0 in timeSlotList), so the calendar opens
        // with an available day already chosen.
        calendarAdapter.selectDate(calendarTeleCollections.get(0).date, getActivity(), calendarGrid, 0);
        selectedDate = calendarTeleCollections.get(0).date;

        //Set the month
        monthText.setText(DateFormat.format("MMM yyyy", calendarMonth));

        //Identify the current month
        Calendar todayDate = Calendar.getInstance();
        Calendar maxMonthDate = Calendar.getInstance();
        // Adding zero months keeps today's date, so maxMonth ends up as today's month index plus
        // one.
        maxMonthDate.add(Calendar.MONTH, 0);

        currentYear = todayDate.get(Calendar.YEAR);
        currentMonth=todayDate.get(Calendar.MONTH);
        maxMonth = maxMonthDate.get(Calendar.MONTH) + 1;
        maxYear = maxMonthDate.get(Calendar.YEAR);

        //Hide the previous page
        if(calendarMonth.get(GregorianCalendar.MONTH) == currentMonth &&
                calendarMonth.get(GregorianCalendar.YEAR) == currentYear)
        {
            prevMonthButton.setVisibility(View.GONE);
        }

        nextMonthButton.setVisibility(View.VISIBLE);

        calendarGrid.setAdapter(calendarAdapter);
        calendarGrid.setExpanded(true);

        // Fills the slot label with the first slot on the preselected date, together with its raw
        // begin and end times.
        for(MedicalDeliveryTimeObj obj : timeSlotList)
        {
            if(obj.getDateTime().equalsIgnoreCase(selectedDate))
            {
                txt_time_slots.setText(obj.getTimeSlot());
                deliveryBeginTime = obj.getDeliveryTime();
                deliveryEndTime = obj.getEndTime();
                Timber.d("Delivery time %s", txt_address.getText().toString());
                if(!txt_address.getText().toString().equals(""))
                {
                    enableNextButton();
                }
                break;
            }

        }
    }

    private void refreshCalendar()
    {

        // Rebuilds the day cells after prevMonth or nextMonth has changed calendarMonth, the same
        // instance handed to the adapter's constructor, then updates the header and the arrow
        // visibility.
        calendarAdapter.buildDays();
        calendarAdapter.notifyDataSetChanged();
        monthText.setText(DateFormat.format("MMM yyyy", calendarMonth));

        // If current month, hide the previous
        if(calendarMonth.get(GregorianCalendar.MONTH) == currentMonth &&
                calendarMonth.get(GregorianCalendar.YEAR) == currentYear)
        {
            prevMonthButton.setVisibility(View.GONE);
        }else
            prevMonthButton.setVisibility(View.VISIBLE);

        // If max month, hide the next
        if(calendarMonth.get(GregorianCalendar.MONTH) == maxMonth &&
                calendarMonth.get(GregorianCalendar.YEAR) == maxYear)
        {
            nextMonthButton.setVisibility(View.GONE);
        }else
            nextMonthButton.setVisibility(View.VISIBLE);

    }

    private void nextMonth(){

        // At December (the actual maximum month) it rolls to January 1 of the next year. Otherwise
        // it only increments MONTH and leaves the day of month unchanged.
        if(this.calendarMonth.get(GregorianCalendar.MONTH) == this.calendarMonth.getActualMaximum(GregorianCalendar.MONTH))
        {
            this.calendarMonth.set(this.calendarMonth.get(GregorianCalendar.YEAR)+1, this.calendarMonth.getActualMinimum(GregorianCalendar.MONTH),1);
        }
        else
            this.calendarMonth.set(GregorianCalendar.MONTH, this.calendarMonth.get(GregorianCalendar.MONTH)+1);

    }

    private void prevMonth(){
        // Mirror of nextMonth: from January it moves to December 1 of the previous year, otherwise
        // it decrements MONTH.
        if(this.calendarMonth.get(GregorianCalendar.MONTH) == this.calendarMonth.getActualMinimum(GregorianCalendar.MONTH))
        {
            this.calendarMonth.set((this.calendarMonth.get(GregorianCalendar.YEAR)-1), this.calendarMonth.getActualMaximum(GregorianCalendar.MONTH),1);
        }
        else
            this.calendarMonth.set(GregorianCalendar.MONTH, this.calendarMonth.get(GregorianCalendar.MONTH)-1);
    }

    private void setupListeners()
    {
        imgBackDLV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager manager = getFragmentManager();
                // The flag value 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the topmost
                // back-stack entry itself is popped, together with anything above it.
                manager.popBackStack(manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getId(), 1);
            }
        });

        //Next Button
        fm_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Requires a chosen date and a begin time. The address is not rechecked here,
                // because the TextWatcher keeps Next disabled without one.
                if(!selectedDate.equals("") && !deliveryBeginTime.equals(""))
                {
                    String deliveryAddress = "";

                    if(addressData.equals(""))
                        deliveryAddress = TeleMedicalDeliveryFragment.this.deliveryAddress;
                    else
                        deliveryAddress = addressData;


                    Bundle args = new Bundle();
                    args.putString("appointmentInfo", appointmentInfo);
                    args.putString("deliveryAddress", deliveryAddress);
                    args.putString("pageType", pageType);
                    args.putString("drugCost", drugCost);
                    args.putString("paymentOption", paymentOption);
                    args.putString("dateSelected", selectedDate);
                    args.putString("deliveryBeginTime", deliveryBeginTime);
                    args.putString("deliveryEndTime", deliveryEndTime);
                    args.putString("addressFull", txt_address.getText().toString());
                    args.putString("notes", txt_e4_remark.getText().toString());


                    // The payment fragment is added on top and this one is only hidden, so back
                    // navigation brings it back with its selections intact.
                    Fragment mFrag = new TeleMPaymentOptionsFragment();
                    FragmentTransaction tr = getActivity().getSupportFragmentManager().beginTransaction();

                    mFrag.setArguments(args);

                    tr.add(R.id.frame, mFrag);
                    tr.hide(TeleMedicalDeliveryFragment.this);
                    tr.addToBackStack(TeleMedicalDeliveryFragment.class.getName());
                    tr.commit();
                }else
                {
                    Toast.makeText(getContext(), "Please choose Date & Time slot", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Go to Delivery Address Page if click
        rlt_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String dAddress = "";

                if(addressData.equals(""))
                    dAddress = TeleMedicalDeliveryFragment.this.deliveryAddress;
                else
                    dAddress = addressData;

                // Opens the address dialog with whichever address is current: the one returned
                // earlier by the dialog, or else the profile address. Request code 5 routes the
                // result to onActivityResult.
                addressDialog = AddressTeleDialog.newInstance("0", dAddress, "", false);
                addressDialog.setTargetFragment(TeleMedicalDeliveryFragment.this, 5);
                addressDialog.show(getFragmentManager(), AddressTeleDialog.TAG);
            }
        });

        //Time Slot
        rl_time_slots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(selectedDate.equals(""))
                {
                    AppUiUtils.showAlertDialog(getActivity(), "", "Please choose Date first", languageObj.getCustomTranslation().getOk(), null);
                }else {

                    // timeList and mTime are filled in the same loop, so the label at each index
                    // belongs to the slot object at the same index in TimeSlotAdapter.
                    List<String> timeList = new ArrayList<>();
                    List<MedicalDeliveryTimeObj> mTime = new ArrayList<>();
                    //Check for time Slot
                    for (MedicalDeliveryTimeObj obj : timeSlotList) {
                        if (obj.getDateTime().equalsIgnoreCase(selectedDate)) {
                            mTime.add(obj);
                            timeList.add(obj.getTimeSlot());
                        }
                    }

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                    // The click listener is null because selection is handled by each row's
                    // TextView listener in TimeSlotAdapter.getView. alertDialog is kept so that
                    // listener can close it.
                    dialogBuilder.setAdapter(new TimeSlotAdapter(timeList, mTime), null);

                    alertDialog = dialogBuilder.show();
                }
            }
        });


        //Move Previous Month
        prevMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backward navigation stops at today's month, and forward navigation stops at
                // maxMonth.
                if(calendarMonth.get(GregorianCalendar.MONTH) == currentMonth &&
                        calendarMonth.get(GregorianCalendar.YEAR) == currentYear)
                    Toast.makeText(getContext(), "Calendar is available for current session only.", Toast.LENGTH_SHORT).show();
                else {
                    prevMonth();
                    refreshCalendar();
                }
            }
        });

        //Move Next Month
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(calendarMonth.get(GregorianCalendar.MONTH) == maxMonth &&
                        calendarMonth.get(GregorianCalendar.YEAR) == maxYear)
                    Toast.makeText(getContext(), "Calendar is available for current session only.", Toast.LENGTH_SHORT).show();
                else {
                    nextMonth();
                    refreshCalendar();
                }
            }
        });

        calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // The tapped position indexes the adapter's static date list. The rest runs only
                // when selectDate returns true.
                String selectedGridDate = CalendarAdapter.dates.get(position);
                // Only react when the adapter accepts the tapped date
                if(((CalendarAdapter) parent.getAdapter()).selectDate(selectedGridDate, getActivity(), view, position))
                {
                    // Moving to a different date clears the old slot and begin time and disables
                    // Next, then the loop below picks the first slot of the new date, if it has
                    // one.
                    if(!selectedDate.equals("") && !selectedDate.equals(selectedGridDate) && !txt_time_slots.getText().toString().equals(""))
                    {
                        txt_time_slots.setText("");
                        deliveryBeginTime = "";
                        disableNextButton();
                    }

                    selectedDate = selectedGridDate;

                    for(MedicalDeliveryTimeObj obj : timeSlotList)
                    {
                        if(obj.getDateTime().equalsIgnoreCase(selectedDate))
                        {
                            txt_time_slots.setText(obj.getTimeSlot());
                            deliveryBeginTime = obj.getDeliveryTime();
                            deliveryEndTime = obj.getEndTime();
                            if(!txt_address.getText().toString().equals(""))
                            {
                                enableNextButton();
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    // Builds the result intent that onActivityResult reads back
    public static Intent createResultIntent(String addressData, String fullAddress) {
        Intent intent = new Intent();
        intent.putExtra("addressData", addressData);
        intent.putExtra("full_address", fullAddress);
        return intent;
    }

    /**
     * Lists the slots of the selected date in the slot dialog. Tapping a row copies its label and
     * raw times into the fragment and closes the dialog.
     */
    private class TimeSlotAdapter extends BaseAdapter
    {
        List<String> timeLabels;
        List<MedicalDeliveryTimeObj> timeObjects;

        private TimeSlotAdapter(List<String> timeLabels, List<MedicalDeliveryTimeObj> timeObjects
        ) {
            this.timeLabels = timeLabels;
            this.timeObjects = timeObjects;
        }

        @Override
        public int getCount()
        {
            return timeLabels.size();
        }

        @Override
        public Object getItem(int i)
        {
            return timeLabels.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent)
        {

            // Reuses a recycled row when one is given and inflates custom_dialog_filter otherwise.
            // The click listener is re-set on every call so it captures the current position.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.custom_dialog_filter, null);
            }

            final TextView txtFilter = (TextView) view.findViewById(R.id.txt_filter);

            txtFilter.setText(timeLabels.get(position));
            txtFilter.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {

                   txt_time_slots.setText(timeLabels.get(position));
                    deliveryBeginTime = timeObjects.get(position).getDeliveryTime();
                    deliveryEndTime = timeObjects.get(position).getEndTime();
                    if(!txt_address.getText().toString().equals(""))
                    {
                        enableNextButton();
                    }

                    // Closes the dialog through the alertDialog field, which the slot-area click
                    // listener assigned when it showed this list.
                    notifyDataSetChanged();
                    alertDialog.cancel();
                }
            });

            return view;
        }
    }
}
