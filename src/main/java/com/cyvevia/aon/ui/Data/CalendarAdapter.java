/*
 * Builds a month grid of "yyyy-MM-dd" strings for a grid view and draws each cell, using US locale
 * weeks that start on Sunday. The grid begins with the last days of the previous month and ends
 * with the first days of the next one, padded to whole weeks. Cells whose date matches an entry in
 * events get an event style. selectDate moves a single selected highlight between those event
 * cells. selectedDate, selectedPosition and selectedView carry the selection across getView calls.
 */
package com.cyvevia.aon.ui.Data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvevia.aon.ui.Model.CalendarTeleCollection;
import com.cyvevia.aon.ui.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalendarAdapter extends BaseAdapter {
	private Activity activity;

	private int firstDayOffset;
	private String todayString = "";
	private String selectedDate = "";

	/**
	 * This list is static, so all instances share it. Each constructor replaces it, and buildDays
	 * clears and refills it, so getView reads whatever grid was built last.
	 */
	public static List<String> dates;
	private ArrayList<String> weekLabels;

	private GregorianCalendar gridCalendar;
	private DateFormat dateFormat;
	private Calendar currentMonth;

	private ArrayList<CalendarTeleCollection> events;
	/**
	 * A value of -1 means no event cell has been selected yet. selectDate and applyEventStyle set
	 * it together with selectedView.
	 */
	private int selectedPosition = -1;
	private View selectedView = null;

	/**
	 * currentMonth is the caller's calendar, not a copy, so setting it to day 1 also changes the
	 * caller's object. today is cloned first, so todayString keeps the original day of month.
	 */
	public CalendarAdapter(Activity a, GregorianCalendar monthCalendar, ArrayList<CalendarTeleCollection> events) {
		this.events = events;
		CalendarAdapter.dates = new ArrayList<>();
		Locale.setDefault(Locale.US);
		currentMonth = monthCalendar;
		GregorianCalendar today = (GregorianCalendar) monthCalendar.clone();
		this.activity = a;
		currentMonth.set(GregorianCalendar.DAY_OF_MONTH, 1);
		weekLabels = new ArrayList<>();
		dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		todayString = dateFormat.format(today.getTime());
		buildDays();
	}

	/**
	 * Moves gridCalendar to the month before currentMonth and returns that month's length; January
	 * wraps to December of the previous year. gridCalendar is a clone of currentMonth at day 1, so
	 * stepping the month back cannot roll over into another month. buildDays depends on
	 * gridCalendar being left on that previous month.
	 */
	private int previousMonthLength() {
		if (currentMonth.get(Calendar.MONTH) == currentMonth.getActualMinimum(Calendar.MONTH)) {
			gridCalendar.set(currentMonth.get(Calendar.YEAR) - 1, currentMonth.getActualMaximum(Calendar.MONTH), 1);
		} else {
			gridCalendar.set(Calendar.MONTH, currentMonth.get(Calendar.MONTH) - 1);
		}
		return gridCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public void buildDays() {
		weekLabels.clear();
		dates.clear();

		Locale.setDefault(Locale.US);
		gridCalendar = (GregorianCalendar) currentMonth.clone();

		// Let's figure out where we should start
		firstDayOffset = currentMonth.get(Calendar.DAY_OF_WEEK);

		// The number of cells is the count of Sunday-start weeks in the month times 7, for example
		// 5 weeks giving 35 cells.
		int totalDays = (currentMonth.getActualMaximum(Calendar.WEEK_OF_MONTH)) * 7;
		// Example: the 1st falls on a Wednesday (DAY_OF_WEEK 4) and the previous month has 30
		// days, so 30 - 3 = 27. The grid starts at day 28, giving 28, 29, 30, then the 1st at
		// index 3.
		int trailingDays = previousMonthLength() - (firstDayOffset - 1);

		GregorianCalendar cal = (GregorianCalendar) gridCalendar.clone();
		cal.set(Calendar.DAY_OF_MONTH, trailingDays + 1);

		for (int i = 0; i < totalDays; i++) {
			String date = dateFormat.format(cal.getTime());
			cal.add(Calendar.DATE, 1);
			dates.add(date);
		}
	}

	@Override
	public int getCount() {

		return dates.size();
	}

	@Override
	public Object getItem(int position) {

		return dates.get(position);
	}

	@Override
	public long getItemId(int i) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		if (view == null) {
			LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(R.layout.calendar_item, null);
		}
		TextView dayView = view.findViewById(R.id.date);
		String date = dates.get(position);
		String[] separatedDate = date.split("-");
		String dayOfMonth = separatedDate[2];
		String formatedDate = dayOfMonth.replaceFirst("^0*", "");

		// Leading cells from the previous month are greyed and made inert. With an offset of 4,
		// positions 0 to 2 hold 28 to 30. Position 3 also passes the position test but holds day
		// 1, which the "> 1" check excludes.
		if (Integer.parseInt(formatedDate) > 1 && position < firstDayOffset) {
			dayView.setTextColor(Color.parseColor("#A9A9A9"));
			dayView.setClickable(false);
			dayView.setFocusable(false);
		} else if (Integer.parseInt(formatedDate) < 7 && position > 28) {
			dayView.setTextColor(Color.parseColor("#A9A9A9"));
			dayView.setClickable(false);
			dayView.setFocusable(false);
		} else {
			dayView.setTextColor(Color.parseColor("#696969"));
		}

		if (dates.get(position).equals(todayString)) {
			view.setBackgroundColor(Color.parseColor("#ffffff"));// current day
		} else {
			view.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		dayView.setText(formatedDate);
		String day = dates.get(position);

		if (day.length() == 1) {
			day = "0" + day;
		}
		Integer monthSun = currentMonth.get(GregorianCalendar.MONTH) + 1;
		String month = "" + monthSun;
		if (month.length() == 1) {
			month = "" + 0 + month;
		}
		// Event styling runs last, so it overrides the colours set above for cells whose date has
		// an event.
		applyEventStyle(view, position, dayView);
		return view;
	}
	/**
	 * Restores the plain event style, red text on rounded_events, to a cell whose date matches an
	 * event. selectDate uses it to un-highlight the previously selected cell.
	 */
	private void markEventDay(View view, int position) {
		TextView dayView = view.findViewById(R.id.date);
		int events = this.events.size();
		for (int i = 0; i < events; i++) {
			String date = this.events.get(i).date;
			if (dates.size() > position) {
				if ((dates.get(position)).equals(date)) {
					dayView.setTextColor(Color.parseColor("#b62127"));
					view.setBackgroundResource(R.drawable.rounded_events);
				}
			}
		}
	}
	/**
	 * Gives the cell an event style when its date matches any event. If that date is also
	 * selectedDate, it uses the selected style instead and records the cell as
	 * selectedPosition/selectedView, so a recycled view redrawn during scrolling keeps the
	 * highlight. It then rebuilds dates from currentMonth.
	 */
	private void applyEventStyle(View view, int position, TextView dayView) {
		int events = this.events.size();
		for (int i = 0; i < events; i++) {
			String date = this.events.get(i).date;
			if (dates.size() > position) {
				if ((dates.get(position)).equals(date)) {

					dayView.setTextColor(Color.parseColor("#b62127"));
					view.setBackgroundResource(R.drawable.rounded_events);

					if (!(selectedDate.equals("")) && dates.get(position).equals(selectedDate)) {
						dayView.setTextColor(Color.parseColor("#ffffff"));
						view.setBackgroundResource(R.drawable.rounded_selected);
						selectedPosition = position;
						selectedView = view;
					}
				}
			}
		}
		buildDays();
	}

	/**
	 * Applies the selected style, white text on rounded_selected, only when the cell's date
	 * matches an event; other cells are left unchanged.
	 */
	private void markSelectedDay(View view, int position) {
		TextView dayView = view.findViewById(R.id.date);
		int events = this.events.size();
		for (int i = 0; i < events; i++) {
			String date = this.events.get(i).date;
			if (dates.size() > position) {
				if ((dates.get(position)).equals(date)) {
					dayView.setTextColor(Color.parseColor("#ffffff"));
					view.setBackgroundResource(R.drawable.rounded_selected);
				}
			}
		}
	}

	/**
	 * Gathers the events whose date equals string into a JSONArray, of which only the length is
	 * used. With no match it returns false and leaves the current selection as it is. Otherwise it
	 * stores the date, restores the event style on the old selected cell if it is a different
	 * position, highlights the new cell and returns true.
	 */
	public boolean selectDate(String string, Activity act, View cell, int position) {
		int events = this.events.size();
		JSONArray filterd = new JSONArray();
		for (int i = 0; i < events; i++) {
			if ((this.events.get(i).date).equals(string)) {
				Map<String, Object> data = new HashMap<>();
				data.put("date", this.events.get(i).date);
				JSONObject event = new JSONObject(data);
				filterd.put(event);
			}
		}

		if(filterd.length() != 0) {
			selectedDate = string;
			if (selectedPosition == -1) {
				markSelectedDay(cell, position);
				selectedPosition = position;
				selectedView = cell;
			} else {
				if (selectedPosition != position) {
					markEventDay(selectedView, selectedPosition);
				}
				markSelectedDay(cell, position);
				selectedPosition = position;
				selectedView = cell;
			}
			return true;
		}
		else{
			return false;
		}
	}
}
