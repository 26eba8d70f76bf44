/*
 * Drives an expandable list of tele-consultation doctors, in which each available doctor opens
 * into a calendar and time-slot picker, and then runs the booking requests. Picking a day or slot
 * stores the chosen schedule as JSON in selectedSchedule and enables the select button. Pressing
 * select posts the symptoms, then checks the consultation cost through ConsultationCostCallback,
 * then books and opens TeleConfirmationFragment. Picker state lives in single adapter fields that
 * follow the child view bound last. Each request creates the shared progressDialog on first use
 * and shows it; its callbacks dismiss it.
 */
package com.cyvevia.aon.ui.Data;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyvevia.aon.ui.Dialogs.DoctorTeleDialog;
import com.cyvevia.aon.ui.Model.AppointmentObj;
import com.cyvevia.aon.ui.Model.AppointmentReturnObj;
import com.cyvevia.aon.ui.Model.CalendarTeleCollection;
import com.cyvevia.aon.ui.Model.ConsultationCostObj;
import com.cyvevia.aon.ui.Model.ConsultationCostReturnObj;
import com.cyvevia.aon.ui.Model.DoctorInfoReturnObj;
import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.MOauth;
import com.cyvevia.aon.ui.Model.MOauthSend;
import com.cyvevia.aon.ui.Model.SymptomsObj;
import com.cyvevia.aon.ui.Model.SymptomsReturnObj;
import com.cyvevia.aon.ui.Model.TeleDoctorScheduling;
import com.cyvevia.aon.ui.Model.TeleDoctorsRecord;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AnimatedExpandableListView;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.BooleanCallback;
import com.cyvevia.aon.ui.Utils.ErrorMessageMapper;
import com.cyvevia.aon.ui.Utils.ExpandableHeightGridView;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.Fragment.TeleConfirmationFragment;
import com.cyvevia.aon.ui.api.ApiClientFactory;
import com.cyvevia.aon.ui.api.ApiService;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Groups come from doctors. A group's children are the records mapped to that doctor in
 * doctorChildren, and each available child renders the booking picker.
 */
public class TeleDoctorAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    /**
     * This is the time-slot chooser currently open; a TimeSlotAdapter row cancels it once a slot
     * is picked.
     */
    private AlertDialog alertDialog;
    private TextView timeSlotsText;
    Context context;
    Activity activity;
    private List<TeleDoctorsRecord> doctors;
    private HashMap<TeleDoctorsRecord, List<TeleDoctorsRecord>> doctorChildren;
    /**
     * Created on the first request and reused by all later ones. It is package-private so the
     * listener classes in this package can dismiss it.
     */
    ProgressDialog progressDialog;
    LanguageRetunObj language;
    private GregorianCalendar calendar;
    private TextView monthText;
    public ImageButton prevButton;
    public ImageButton nextButton;
    private ExpandableHeightGridView calendarGrid;
    private CalendarAdapter calendarAdapter;
    /**
     * The chosen calendar day, in the yyyy-MM-dd form of the scheduling records. Empty means no
     * day is chosen, which the slot-row and select handlers both check.
     */
    private String selectedDate = "";
    /**
     * Sent with the consultation-cost request; refreshTokenAndBook replaces it and also saves it
     * in SharedPrefs.
     */
    private String oauthToken = "";
    private String patientId = "";
    private String doctorName = "";
    private String doctorMcrNumber = "";
    /**
     * Gson JSON of the chosen TeleDoctorScheduling. The select button parses it back, and
     * bookAppointment forwards it to the confirmation screen as "scheduleData".
     */
    private String selectedSchedule = "";
    /**
     * Called with true after the user closes the alert for an ERR_501 booking reply.
     */
    BooleanCallback sessionListener;
    /**
     * Month and year when showCalendar last ran; the previous arrow hides, and refuses to move,
     * while the calendar shows this month.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * Bounds for the next arrow: maxMonth is one above the current month index, and maxYear is the
     * current year.
     */
    private int maxMonth;
    private int maxYear;
    private Button selectButton;
    String userData = "";
    private String langCode = "";
    /**
     * Last bookable day, in yyyy-MM-dd form; empty means the calendar keeps every schedule date.
     */
    private String endDate = "";
    /**
     * JSON object posted as clinical info before the cost check, and passed on to the confirmation
     * screen.
     */
    private String symptomsJson = "";
    /**
     * Clinic code of the doctor whose child view was bound last; it is sent with the cost check
     * and to the confirmation screen.
     */
    private String clinicCode = "";

    public TeleDoctorAdapter(Context context, Activity activity, List<TeleDoctorsRecord> doctorsRecords,
                             HashMap<TeleDoctorsRecord, List<TeleDoctorsRecord>> doctorsRecordHashMap,
                             LanguageRetunObj language, String oauthToken, String patientId, String userData,
                             String userSelectedDate, String langCode, String endDate, String symptomsJson, BooleanCallback sessionListener) {
        this.context = context;
        this.activity = activity;
        this.doctors = doctorsRecords;
        this.doctorChildren = doctorsRecordHashMap;
        this.language = language;
        this.oauthToken = oauthToken;
        this.patientId = patientId;
        this.userData = userData;
        this.langCode = langCode;
        this.endDate = endDate;
        this.symptomsJson = symptomsJson;
        this.sessionListener = sessionListener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Children are looked up with the doctor record itself as the map key, so each entry of
        // doctors needs an entry in doctorChildren for this method and getRealChildrenCount.
        return this.doctorChildren.get(this.doctors.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // This counts every mapped record, including unavailable ones, which getRealChildView then
        // hides.
        return this.doctorChildren.get(this.doctors.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.doctors.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.doctors.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final TeleDoctorsRecord doctorsRecord = (TeleDoctorsRecord) getGroup(groupPosition);
        // The bold font is loaded from assets again on every bind.
        Typeface is = Typeface.createFromAsset(context.getAssets(), "fonts/Effra-Bold.ttf");
        // A recycled header view is reused. The text, arrow and separator are set again below in
        // every branch, so nothing from another doctor carries over.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_header_doctor, null);
        }
        LinearLayout ln_doctor = (LinearLayout) convertView.findViewById(R.id.ln_doctor);
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.txt_doctor_name);
        TextView slot_info = (TextView) convertView.findViewById(R.id.txt_slot_info);
        TextView txt_view_profile = (TextView) convertView.findViewById(R.id.txt_view_profile);
        ImageView img_arrow = (ImageView) convertView.findViewById(R.id.img_arrow);
        ImageView img_doctor = (ImageView) convertView.findViewById(R.id.img_doctor);
        View separator = (View) convertView.findViewById(R.id.separator);

        Picasso.get().load(doctorsRecord.getDoctorPicture()).into(img_doctor);
        lblListHeader.setText(doctorsRecord.getDoctorName());
        lblListHeader.setTypeface(is);
        String bt = "";
        // An available doctor shows the arrow and the first scheduling entry as the earliest slot.
        // With no entries, both date and time stay empty and the text reads just "Earliest at"
        // followed by two spaces.
        if (doctorsRecord.getIsAvailable()) {
            img_arrow.setVisibility(View.VISIBLE);
            String date = "";
            if(doctorsRecord.getScheduling().size() >0){
                date = doctorsRecord.getScheduling().get(0).getDate();
                bt = doctorsRecord.getScheduling().get(0).getBeginTime();
            }

            slot_info.setText("Earliest at " + date + " " + bt);
        } else {
            img_arrow.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            slot_info.setText("");
        }

        // An expanded header loses its bottom padding and shows the separator only for an
        // available doctor. A collapsed header gets 30 pixels of bottom padding and no separator.
        if (isExpanded) {
            ln_doctor.setPadding(0, 0, 0, 0);
            img_arrow.setImageResource(R.drawable.ic_up_arrow_filter);
            if (!doctorsRecord.getIsAvailable()) {
                separator.setVisibility(View.GONE);
            } else {
                separator.setVisibility(View.VISIBLE);
            }

        } else {
            ln_doctor.setPadding(0, 0, 0, 30);
            img_arrow.setImageResource(R.drawable.ic_down_arrow_filter);
            separator.setVisibility(View.GONE);
        }

        // The photo and the "view profile" text start the same doctor-info request, and only when
        // the network is up and the record has a doctor id.
        img_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUiUtils.isNetworkAvailable(context)) {
                    if (doctorsRecord.getDoctorId() != null) {
                        fetchDoctorInfo(doctorsRecord.getDoctorId());
                    }
                } else {
                    AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNointernet(), language.getCustomTranslation().getOk(), null);
                }
            }
        });

        txt_view_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUiUtils.isNetworkAvailable(context)) {
                    if (doctorsRecord.getDoctorId() != null) {
                        fetchDoctorInfo(doctorsRecord.getDoctorId());
                    }
                } else {
                    AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNointernet(), language.getCustomTranslation().getOk(), null);
                }
            }
        });


        return convertView;
    }


    @Override
    public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final TeleDoctorsRecord doctorsRecord = (TeleDoctorsRecord) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is chosen only when no view is recycled; an unavailable child is then
            // hidden rather than filled.
            if (!doctorsRecord.getIsAvailable()) {
                convertView = infalInflater.inflate(R.layout.list_sub_doctor_no_schedule, null);
            } else {
                convertView = infalInflater.inflate(R.layout.list_sub_doctor, null);
            }
        }

        if (!doctorsRecord.getIsAvailable()) {
            convertView.setVisibility(View.GONE);
        } else {
            convertView.setVisibility(View.VISIBLE);
            TextView chooseDate = (TextView) convertView.findViewById(R.id.txt_choose_date);
            TextView chooseTime = (TextView) convertView.findViewById(R.id.txt_choose_time);
            // One selection is kept for the adapter, so the button of a doctor bound before goes off.
            if (selectButton != null) disableSelectButton();
            // This child's select button and time text become the ones every later handler and
            // request updates.
            selectButton = (Button) convertView.findViewById(R.id.btnSelect);
            RelativeLayout textView = (RelativeLayout) convertView.findViewById(R.id.rl_time_slots);
            timeSlotsText = (TextView) convertView.findViewById(R.id.txt_time_slots);
            chooseDate.setText(Html.fromHtml("SELECT DATE <font color='red'>*</font>"));
            chooseTime.setText(Html.fromHtml("SELECT TIME <font color='red'>*</font>"));
            calendarGrid = (ExpandableHeightGridView) convertView.findViewById(R.id.gv_calendar);
            monthText = (TextView) convertView.findViewById(R.id.tv_month);
            prevButton = (ImageButton) convertView.findViewById(R.id.ib_prev);
            nextButton = (ImageButton) convertView.findViewById(R.id.Ib_next);
            // Binding a child clears any earlier day and slot choice; showCalendar then preselects
            // this doctor's first date.
            if (!selectedDate.equals("")) {
                selectedDate = "";
            }
            if (!timeSlotsText.getText().toString().equals("")) {
                timeSlotsText.setText("");
                selectedSchedule = "";
            }
            disableSelectButton();
            // A US default locale keeps the yyyy-MM-dd parsing and the MMM month names in English
            // for the formats built later without an explicit locale.
            Locale.setDefault(Locale.US);
            final List<TeleDoctorScheduling> schedules = doctorsRecord.getScheduling();
            // Doctor name, doctorMcrNo and clinic code are copied into fields that bookAppointment
            // and the select handler read later.
            doctorName = doctorsRecord.getDoctorName();
            doctorMcrNumber = doctorsRecord.getDoctorMcrNo();
            clinicCode = doctorsRecord.getFhn3ClinicCode();
            showCalendar(schedules);

            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This guard repeats the arrow's visibility rule, so a tap while the current
                    // month is shown only shows a toast.
                    if (calendar.get(Calendar.MONTH) == currentMonth &&
                            calendar.get(Calendar.YEAR) == currentYear) {
                        Toast.makeText(context, "Calendar is available for current session only.", Toast.LENGTH_SHORT).show();
                    } else {
                        previousMonth();
                        refreshCalendar();
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving forward stops once the calendar shows maxMonth of maxYear.
                    if (calendar.get(Calendar.MONTH) == maxMonth &&
                            calendar.get(Calendar.YEAR) == maxYear) {
                        Toast.makeText(context, "Calendar is available for current session only.", Toast.LENGTH_SHORT).show();
                    } else {
                        nextMonth();
                        refreshCalendar();
                    }
                }
            });

            calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped cell's date is read by grid position from CalendarAdapter's
                    // static dates list.
                    String selectedGridDate = CalendarAdapter.dates.get(position);
                    // The tap counts as choosing a day only when selectDate returns true.
                    if (((CalendarAdapter) parent.getAdapter()).selectDate(selectedGridDate, activity, view, position)) {
                        // Switching to a different day wipes the shown slot and disables select;
                        // tapping the same day again keeps it.
                        if (!selectedDate.equals("") && !selectedDate.equals(selectedGridDate) &&
                                !timeSlotsText.getText().toString().equals("")) {
                            timeSlotsText.setText("");
                            selectedSchedule = "";
                            disableSelectButton();
                        }
                        selectedDate = selectedGridDate;
                        Gson jsonParser = new Gson();

                        // The first available slot on the chosen day is preselected. If that day
                        // has none, the fields keep whatever the step above left.
                        for (TeleDoctorScheduling scheduling : schedules) {
                            if (scheduling.getDate().equalsIgnoreCase(selectedDate)) {
                                if (scheduling.getIsAvailable()) {
                                    String timeSlotString = scheduling.getBeginTime() + " - " + scheduling.getEndTime();
                                    timeSlotsText.setText(timeSlotString);
                                    selectedSchedule = jsonParser.toJson(scheduling);
                                    enableSelectButton();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            // The time row opens a dialog listing every available slot of the chosen day, in
            // scheduling-list order, so list position i maps to scheduleList entry i.
            textView.setOnClickListener((view) -> {
                if (selectedDate.equals("")) {
                    // With no day chosen, the slot list is not opened.
                    AppUiUtils.showAlertDialog(activity, "", "Please choose Date first", language.getCustomTranslation().getOk(), null);
                } else {
                    List<String> timeSlots = new ArrayList<>();
                    List<TeleDoctorScheduling> scheduleList = new ArrayList<>();
                    for (TeleDoctorScheduling scheduling : schedules) {
                        if (scheduling.getDate().equalsIgnoreCase(selectedDate)) {
                            if (scheduling.getIsAvailable()) {
                                scheduleList.add(scheduling);
                                String timeSlotString = scheduling.getBeginTime() + " - " + scheduling.getEndTime();
                                timeSlots.add(timeSlotString);
                            }
                        }
                    }

                    AlertDialog.Builder alertDialogBuilder =
                            new AlertDialog.Builder(context);
                    // No click listener is given to the builder; each row handles its own click in
                    // TimeSlotAdapter.
                    alertDialogBuilder.setAdapter(new TimeSlotAdapter(timeSlots, scheduleList), null);
                    // The shown dialog is kept in a field so a row click can cancel it.
                    alertDialog = alertDialogBuilder.show();
                }
            });

            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A day is required here. The slot comes from selectedSchedule, which is
                    // always set before enableSelectButton runs.
                    if (selectedDate.equals("")) {
                        AppUiUtils.showAlertDialog(context, "", "Please choose Date first", language.getCustomTranslation().getOk(), null);
                    } else {
                        Gson jsonParser = new Gson();
                        TeleDoctorScheduling teleDoctorScheduling = jsonParser.fromJson(selectedSchedule,
                                TeleDoctorScheduling.class);
                        // The day is reformatted from yyyy-MM-dd to dd MMM yyyy, and the begin
                        // time loses its colons, so "09:30" is sent as "0930". Both then go to
                        // submitSymptoms and on to the cost request.
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
                        Date date = null;
                        try {
                            date = originalFormat.parse(selectedDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String formattedDate = targetFormat.format(date);
                        // Logs the schedule id at debug level once the first request has been
                        // started.
                        submitSymptoms(teleDoctorScheduling.getScheduleId(), formattedDate, teleDoctorScheduling.getBeginTime().replace(":", ""), clinicCode);
                        Timber.d("ScheduleId %s", teleDoctorScheduling.getScheduleId());
                    }
                }
            });

        }
        return convertView;
    }

    /**
     * Builds one doctor's calendar. It keeps the schedule dates that are not after endDate, opens
     * on today's month, preselects the first kept date and its first available slot, and sets the
     * arrow bounds.
     */
    private void showCalendar(List<TeleDoctorScheduling> schedulings) {
        ArrayList<CalendarTeleCollection> dates = new ArrayList<>();
        if (schedulings.size() > 0) {
            Locale.setDefault(Locale.US);
            for (int i = 0; i < schedulings.size(); i++) {
                String juDate = schedulings.get(i).getDate();
                // With an endDate, a date is kept when its time is at or before endDate's. A value
                // that fails to parse is compared as 0, so an unreadable schedule date is kept,
                // while an unreadable endDate drops every readable date after the epoch. A day
                // with several slots is added once per slot.
                if (!endDate.equals("")) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date end = null;
                    Date scheduling = null;
                    try {
                        end = originalFormat.parse(endDate);
                        scheduling = originalFormat.parse(juDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long dateScheduling = scheduling != null ? scheduling.getTime() : 0;
                    long endLong = end != null ? end.getTime() : 0;
                    if (dateScheduling <= endLong) {
                        dates.add(new CalendarTeleCollection(juDate));
                    }
                } else {
                    dates.add(new CalendarTeleCollection(juDate));
                }
            }

        }
        // The calendar opens on the current month, whichever dates are kept.
        calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        GregorianCalendar gh = (GregorianCalendar) calendar.clone();
        calendarAdapter = new CalendarAdapter(activity, calendar, dates);
        // The first kept date is selected both in the grid and in selectedDate, so the kept list
        // must hold at least one date here.
        calendarAdapter.selectDate(dates.get(0).date, activity, calendarGrid, 0);
        selectedDate = dates.get(0).date;
        monthText.setText(android.text.format.DateFormat.format("MMM yyyy", calendar));

        //calendar for checking today and maxDate
        Calendar calendarTime = Calendar.getInstance();
        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.MONTH, 0);
        currentYear = calendarTime.get(Calendar.YEAR);
        currentMonth = calendarTime.get(Calendar.MONTH);
        // maxCal.add with 0 leaves maxCal at today. For example, with the current month index at
        // 4, maxMonth becomes 5 and maxYear stays the current year.
        maxMonth = maxCal.get(Calendar.MONTH) + 1;
        maxYear = maxCal.get(Calendar.YEAR);

        //showing and hiding back and next button for current and max month
        if (calendar.get(Calendar.MONTH) == currentMonth
                && calendar.get(Calendar.YEAR) == currentYear) {
            // The previous arrow hides whenever the calendar shows the current month, which is
            // always the case right after calendar is set to today.
            prevButton.setVisibility(View.GONE);
        }
        // The next arrow starts visible; refreshCalendar hides it once the calendar reaches
        // maxMonth.
        nextButton.setVisibility(View.VISIBLE);
        calendarGrid.setAdapter(calendarAdapter);
        calendarGrid.setExpanded(true);
        Gson jsonParser = new Gson();
        // The same first-available-slot rule as a grid tap, applied to the preselected date.
        for (TeleDoctorScheduling scheduling : schedulings) {
            if (scheduling.getDate().equalsIgnoreCase(selectedDate)) {
                if (scheduling.getIsAvailable()) {
                    String timeSlot = scheduling.getBeginTime() + " - " + scheduling.getEndTime();
                    timeSlotsText.setText(timeSlot);
                    selectedSchedule = jsonParser.toJson(scheduling);
                    enableSelectButton();
                    break;
                }
            }
        }

    }

    /**
     * Rebuilds the grid for the month now held in calendar and sets each arrow's visibility from
     * the current and max bounds; call it after nextMonth or previousMonth.
     */
    private void refreshCalendar() {
        calendarAdapter.buildDays();//refreshing your TeleCalendar
        calendarAdapter.notifyDataSetChanged();//refreshing list
        monthText.setText(DateFormat.format("MMM yyyy", calendar));

        //showing and hiding arrows for current month and max month
        if (calendar.get(Calendar.MONTH) == currentMonth
                && calendar.get(Calendar.YEAR) == currentYear) {
            prevButton.setVisibility(View.GONE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
        }
        if (calendar.get(Calendar.MONTH) == maxMonth
                && calendar.get(Calendar.YEAR) == maxYear) {
            nextButton.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Advances one month. From the last month index (11, December) it moves to January of the next
     * year on day 1; otherwise only the month field is set.
     */
    private void nextMonth() {
        if (calendar.get(Calendar.MONTH) == calendar.getActualMaximum(Calendar.MONTH)) {
            calendar.set((calendar.get(Calendar.YEAR) + 1), calendar.getActualMinimum(Calendar.MONTH), 1);
        } else
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Mirror of nextMonth: from January (index 0) it moves to December of the previous year on day
     * 1; otherwise the month field drops by one.
     */
    private void previousMonth() {
        if (calendar.get(Calendar.MONTH) == calendar.getActualMinimum(Calendar.MONTH)) {
            calendar.set((calendar.get(Calendar.YEAR) - 1), calendar.getActualMaximum(Calendar.MONTH), 1);
        } else
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Grey background and disabled. Every child bind calls this, so a newly bound picker starts
     * without a usable select button.
     */
    private void disableSelectButton() {
        selectButton.setBackgroundResource(R.drawable.input_btn_graybg);
        selectButton.setEnabled(false);
    }


    /**
     * Red background and enabled; each caller sets selectedSchedule before calling it.
     */
    private void enableSelectButton() {
        selectButton.setEnabled(true);
        selectButton.setBackgroundResource(R.drawable.input_btn_redbg);
    }

    /**
     * Loads one doctor's profile and shows it in DoctorTeleDialog on SUC_200. Any other code shows
     * the server's message, and an HTTP error or a failure shows the no-server alert.
     */
    private void fetchDoctorInfo(String doctorId) {

        // The progress dialog is created once and shared by every request this adapter makes.
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(activity);
        }
        progressDialog.show();

        ApiService service = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        Call<DoctorInfoReturnObj> caller = service.getDoctorInfo(doctorId, "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", langCode);

        Callback<DoctorInfoReturnObj> callback = new Callback<DoctorInfoReturnObj>() {
            @Override
            public void onResponse(Call<DoctorInfoReturnObj> call, Response<DoctorInfoReturnObj> response) {
                // Dismissing first means no branch below leaves the spinner running.
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    String code = response.body().getCode();
                    if (code.equals("SUC_200")) {
                        DoctorTeleDialog doctorTeleDialog = DoctorTeleDialog.newInstance(context, response.body());
                        // Showing the dialog requires the context to be a FragmentActivity.
                        doctorTeleDialog.show(((FragmentActivity) context).getSupportFragmentManager(), DoctorTeleDialog.TAG);

                    } else {
                        String msg = response.body().getMessage();
                        AppUiUtils.showAlertDialog(activity, "", msg, language.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                progressDialog.dismiss();
                            }
                        });
                    }

                } else {
                    AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);

                }
            }

            @Override
            public void onFailure(Call<DoctorInfoReturnObj> call, Throwable throwable) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        };

        caller.enqueue(callback);
    }

    /**
     * Last step of booking: submits the appointment for the schedule and clinical-info id. On
     * SUC_200 it opens TeleConfirmationFragment with the doctor, schedule, symptoms, cost JSON and
     * the returned appointment id.
     */
    final void bookAppointment(String consultationCost, String weatherScheduleId, String declarationId) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(activity);
        }
        progressDialog.show();
        ApiService service = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        Call<AppointmentReturnObj> caller = service.submitAppointment(new AppointmentObj(weatherScheduleId, declarationId), "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", langCode);

        Callback<AppointmentReturnObj> callback = new Callback<AppointmentReturnObj>() {
            @Override
            public void onResponse(Call<AppointmentReturnObj> call, Response<AppointmentReturnObj> response) {
                progressDialog.dismiss();
                String msg;
                if (response.isSuccessful()) {
                    String code = response.body().getCode();
                    if (code.equals("SUC_200")) {
                        String appointmentId = response.body().getData().getAppointmentId();
                        Bundle args = new Bundle();
                        args.putString("doctorName", doctorName);
                        args.putString("doctorId", doctorMcrNumber);
                        args.putString("clinicCode", clinicCode);
                        // selectedSchedule and the doctor fields are read when the reply arrives,
                        // so they describe the child bound last at that moment.
                        args.putString("scheduleData", selectedSchedule);
                        args.putString("userData", userData);
                        args.putString("clinicalInfoId", declarationId);
                        args.putString("symptomsObj", symptomsJson);
                        // consultationCost is the JSON built from the cost reply in
                        // ConsultationCostCallback.
                        args.putString("consultationCost", consultationCost);
                        args.putString("appointmentId", appointmentId);
                        Fragment fragment = new TeleConfirmationFragment();
                        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                        fragment.setArguments(args);
                        transaction.add(R.id.frame, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        msg = response.body().getMessage();
                        // After the alert, ERR_501 hands control to sessionListener with true; any
                        // other code only shows the message.
                        if (code.equals("ERR_501")) {
                            AppUiUtils.showAlertDialog(context, "", msg, language.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sessionListener.onResult(true);
                                }
                            });
                        } else {
                            AppUiUtils.showAlertDialog(activity, "", msg, language.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    progressDialog.dismiss();
                                }
                            });
                        }
                    }

                } else {
                    AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);

                }
            }

            @Override
            public void onFailure(Call<AppointmentReturnObj> call, Throwable throwable) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        };

        caller.enqueue(callback);
    }

    /**
     * Rows of the time-slot dialog. timeSlots and scheduleList are filled in the same loop, so one
     * position names the same slot in both.
     */
    private class TimeSlotAdapter extends BaseAdapter {
        List<String> timeSlots;
        List<TeleDoctorScheduling> scheduleList;

        private TimeSlotAdapter(List<String> timeSlots, List<TeleDoctorScheduling> scheduleList) {
            this.timeSlots = timeSlots;
            this.scheduleList = scheduleList;
        }

        @Override
        public int getCount() {
            return timeSlots.size();
        }

        @Override
        public Object getItem(int position) {
            return timeSlots.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                row = LayoutInflater.from(context).inflate(R.layout.custom_dialog_filter, null);
            }

            TextView txt_filter = (TextView) row.findViewById(R.id.txt_filter);
            txt_filter.setText(timeSlots.get(position));
            txt_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking a row copies its text and schedule JSON into the picker fields,
                    // enables select, and closes the dialog held in alertDialog.
                    timeSlotsText.setText(timeSlots.get(position));
                    Gson jsonParser = new Gson();
                    selectedSchedule = jsonParser.toJson(scheduleList.get(position));
                    enableSelectButton();
                    notifyDataSetChanged();
                    alertDialog.cancel();
                }
            });

            return row;
        }
    }

    /**
     * First request after select is pressed: posts symptomsJson as clinical info. On SUC_200 it
     * passes the returned clinical-info id, together with the slot, to checkConsultationCost.
     */
    private void submitSymptoms(String scheduleId, String date, String time, String clinicCode) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(activity);
        }
        progressDialog.show();
        Gson jsonParser = new Gson();
        // symptomsJson has to hold a JSON object for Gson to turn it into a JsonObject.
        JsonObject symptoms = jsonParser.fromJson(symptomsJson, JsonObject.class);

        ApiService service = ApiClientFactory.getOpenWebRetrofit().create(ApiService.class);
        Call<SymptomsReturnObj> caller = service.submitClinicalInfo(new SymptomsObj(symptoms), "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", langCode);

        Callback<SymptomsReturnObj> callback = new Callback<SymptomsReturnObj>() {
            @Override
            public void onResponse(Call<SymptomsReturnObj> call, Response<SymptomsReturnObj> response) {
                // The progress dialog is closed here and shown again by checkConsultationCost on
                // success.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    String code = response.body().getCode();
                    if (code.equals("SUC_200")) {
                        // The returned clinical-info id is the value later passed on as
                        // declarationId and clinicalInfoId.
                        String declarationId = response.body().getData().getClinicalInfoId();
                        checkConsultationCost(scheduleId, date, time, declarationId, clinicCode);

                    } else {
                        String msg = response.body().getMessage();
                        AppUiUtils.showAlertDialog(context, "", msg, language.getCustomTranslation().getOk(), null);
                    }

                } else {
                    AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);

                }
            }

            @Override
            public void onFailure(Call<SymptomsReturnObj> call, Throwable throwable) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();
            }
        };

        caller.enqueue(callback);

    }

    /**
     * Asks the service from getFhnRetrofit for the cost of the slot for patientId, sending
     * oauthToken. ConsultationCostCallback keeps the inputs so it can book or retry.
     */
    private void checkConsultationCost(String scheduleId, String date, String time, String declarationId, String clinicCode) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(activity);
        }
        progressDialog.show();
        ApiService service = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<ConsultationCostReturnObj> caller = service.calculateConsultationCost(
                new ConsultationCostObj(patientId, date, time, clinicCode), oauthToken);

        caller.enqueue(new ConsultationCostCallback(this, scheduleId, declarationId, date, time, clinicCode));
    }

    /**
     * Fetches a new token and stores it in the field and in SharedPrefs under "oauthToken". It
     * then repeats checkConsultationCost with the same inputs; an error reply shows one alert per
     * action error.
     */
    final void refreshTokenAndBook(final String scheduleId, final String date, final String time, final String declarationId, String clinicCode) {
        if (progressDialog == null) {
            progressDialog = AppUiUtils.showProgressDialog(activity);
        }
        progressDialog.show();
        ApiService service = ApiClientFactory.getFhnRetrofit().create(ApiService.class);
        Call<MOauth> oauthCall = service.oauth(new MOauthSend("telemed"), "OAUTH_CLIENT_ID_PLACEHOLDER", "OAUTH_CLIENT_SECRET_PLACEHOLDER");
        Callback<MOauth> oauthCallback = new Callback<MOauth>() {
            @Override
            public void onResponse(Call<MOauth> call, Response<MOauth> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    String status = response.body().getStatus();
                    // A successful reply with any other status stops here without an alert.
                    if (status.equals("ok")) {
                        // Replacing the field means every later cost check from this adapter uses
                        // the new token too.
                        oauthToken = response.body().getAccessToken();
                        SharedPrefs.saveString(activity.getApplicationContext(),
                                "oauthToken", oauthToken);
                        checkConsultationCost(scheduleId, date, time, declarationId, clinicCode);
                    }
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        JSONArray err = jObjError.getJSONArray("actionErrors");
                        String[] actionErrors = new String[err.length()];
                        for (int i = 0; i < err.length(); i++) {
                            actionErrors[i] = err.getString(i);
                            // Each error gets its own alert, and that alert's OK closes the
                            // progress dialog.
                            AppUiUtils.showAlertDialog(activity, "", ErrorMessageMapper.getErrorMessage(actionErrors[i], language), language.getCustomTranslation().getOk(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    progressDialog.dismiss();
                                }
                            });
                        }

                    } catch (Exception e) {
                        AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);

                    }
                }
            }

            @Override
            public void onFailure(Call<MOauth> call, Throwable throwable) {
                progressDialog.dismiss();
                AppUiUtils.showAlertDialog(context, "", language.getAlerts().getNoserver(), language.getCustomTranslation().getOk(), null);
                throwable.getMessage();
                throwable.printStackTrace();

            }
        };
        oauthCall.enqueue(oauthCallback);
    }

}
