/*
 * The activity copies its intent extras into fields and passes them down a chain of three dialog
 * fragments: date, then start time, then end time. Each fragment is created fresh with an argument
 * Bundle holding the same nine values, so every forward, back or retry step rebuilds the full
 * Bundle. Each fragment keeps a one-shot flag so that only the first handled event of its dialog
 * starts a step to another dialog or ends the activity. Three static helpers do the checks: the
 * past-and-window test, the business-hours test and the choice of closing hour. Only the end-time
 * step returns RESULT_OK, and every cancel path returns RESULT_CANCELED.
 */
package com.garraro.android.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.garraro.android.R;
import com.garraro.android.core.fragment.ErrorDialogFragment;
import com.garraro.android.core.fragment.dialog.TimeIntervalPickerDialog;
import com.garraro.android.domain.model.TimeZone;

import java.util.Calendar;

// Asks the user for a tour date, a start time and an end time, one dialog after another,
// in the time zone of the market, and returns the picked values as the activity result.

public class DateTimeActivity extends FragmentActivity {
	/**
	 * Closing hour when summer hours are on. Start times must be at least two hours before the
	 * closing hour, so the latest summer start is 18:00.
	 */
	private static final int SUMMER_HOUR_END = 20;
	/**
	 * Closing hour otherwise. The latest winter start is 16:00.
	 */
	private static final int WINTER_HOUR_END = 18;
	/**
	 * Earliest allowed hour for both the start and the end of a tour.
	 */
	private static final int TOUR_HOUR_START = 9;
	/**
	 * Days ahead of now that a tour may be booked. The date picker's maximum and the window check
	 * in anyErrorDialogForSelectedTourStartTime both use it.
	 */
	private static final int TOUR_WINDOW = 15;
	/**
	 * These keys are shared by the incoming extras, every fragment Bundle and the result intent. A
	 * value of -1 means the user has not chosen it yet.
	 */
	public static final String ARG_YEAR = "year";
	public static final String ARG_MONTH = "month";
	public static final String ARG_DAY = "day";
	public static final String ARG_HOUR_START = "hourStart";
	public static final String ARG_HOUR_END = "hourEnd";
	public static final String ARG_MINUTE_START = "minuteStart";
	public static final String ARG_MINUTE_END = "minuteEnd";
	public static final String ARG_TIME_ZONE_ID = "timeZoneId";
	public static final String ARG_MARKET_SUMMER_HOUR_ENABLED = "marketSummerHourEnabled";
	/**
	 * This is 86,400,000. TOUR_WINDOW times this is multiplied in int before it is widened, which
	 * stays in range only while TOUR_WINDOW is 24 or less (15 gives 1,296,000,000).
	 */
	public static final int MILLISECONDS_IN_A_DAY = 24 * 60 * 60 * 1000;
	private FrameLayout fragmentContainer;
	private FragmentManager fragmentManager;
	private DatePickerFragment dateFragment;
	/**
	 * These are filled only when the intent has extras. Otherwise they keep the Java defaults (0,
	 * null, false), not -1, and those defaults are what the date fragment receives.
	 */
	private int year;
	private int month;
	private int day;
	private int hourStart;
	private int hourEnd;
	private int minuteStart;
	private int minuteEnd;
	private String timeZoneId;
	private boolean marketSummerHourEnabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_time);
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			// -1 for a missing key marks a field as unset, which the pickers treat as "use a
			// computed default".
			year = extras.getInt(ARG_YEAR, -1);
			month = extras.getInt(ARG_MONTH, -1);
			day = extras.getInt(ARG_DAY, -1);
			hourStart = extras.getInt(ARG_HOUR_START, -1);
			minuteStart = extras.getInt(ARG_MINUTE_START, -1);
			hourEnd = extras.getInt(ARG_HOUR_END, -1);
			minuteEnd = extras.getInt(ARG_MINUTE_END, -1);
			// Without a zone id, the US Pacific id is used.
			timeZoneId = extras.getString(ARG_TIME_ZONE_ID, TimeZone.US_PACIFIC.getTimeZoneIdString());
			marketSummerHourEnabled = extras.getBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, false);
		}
		fragmentManager = getSupportFragmentManager();
		// The fragment and its Bundle are built on every onCreate but shown only on first
		// creation. After a recreation, the fragment manager restores whatever picker was already
		// showing.
		dateFragment = new DatePickerFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_YEAR, year);
		args.putInt(ARG_MONTH, month);
		args.putInt(ARG_DAY, day);
		args.putInt(ARG_HOUR_START, hourStart);
		args.putInt(ARG_MINUTE_START, minuteStart);
		args.putInt(ARG_HOUR_END, hourEnd);
		args.putInt(ARG_MINUTE_END, minuteEnd);
		args.putString(ARG_TIME_ZONE_ID, timeZoneId);
		args.putBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
		dateFragment.setArguments(args);
		if(savedInstanceState == null){
			dateFragment.show(fragmentManager, "datePickerFragment");
		}
	}
	
	/**
	 * The activity's own back press ends the flow as canceled, with an empty result intent.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
	    setResult(Activity.RESULT_CANCELED, intent);
	    finish();
	}

	// --------------------------------------------------------------------------------
	// DatePickerFragment - date picker
	// - This fragment handles the date choosen for a tour then passes into the
	//   TimePickerStartFragment below for the actual time.
	// --------------------------------------------------------------------------------
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
		private FragmentManager fragmentManager;
		/**
		 * Set by the first Cancel, back key or date pick, so a second callback from the same
		 * dialog cannot start another step.
		 */
		private boolean dialogCreated = false;
		private int year = -1;
		private int month = -1;
		private int day = -1;
		private int hourStart = -1;
		private int minuteStart = -1;
		private int hourEnd = -1;
		private int minuteEnd = -1;
		private String timeZoneId = TimeZone.US_PACIFIC.getTimeZoneIdString();
		private boolean marketSummerHourEnabled = false;

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
		    // Kept so that relaunchFragment, which runs from an error dialog's callback, has a
		    // manager to show the new picker on.
		    fragmentManager = getFragmentManager();
			Bundle args = getArguments();
			if(args != null){
				year = args.getInt(ARG_YEAR);
				month = args.getInt(ARG_MONTH);
				day = args.getInt(ARG_DAY);
				hourStart = args.getInt(ARG_HOUR_START);
				minuteStart = args.getInt(ARG_MINUTE_START);
				hourEnd = args.getInt(ARG_HOUR_END);
				minuteEnd = args.getInt(ARG_MINUTE_END);
				timeZoneId = args.getString(ARG_TIME_ZONE_ID);
				marketSummerHourEnabled = args.getBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED);
			}
			// c holds the current moment in the market's zone. minDate is one second before now so
			// that today stays selectable.
			Calendar c = Calendar.getInstance();
			c.setTimeZone(java.util.TimeZone.getTimeZone(timeZoneId));
			long minDate = c.getTimeInMillis() - 1000;
			if(year > -1) c.set(Calendar.YEAR, year);
			if(month > -1) c.set(Calendar.MONTH, month);
			// A preset day wins. If there is none and the market's current time is outside the
			// start window, the picker opens on tomorrow and today is disabled. In winter at
			// 16:30, 1630 > 1600 fails, and at 08:00 the hour 8 < 9 also fails.
			if(day > -1){
				c.set(Calendar.DAY_OF_MONTH, day);
			}else if(!isTimeValidForTouring(getEndHour(marketSummerHourEnabled) - 2, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))){
				c.add(Calendar.DAY_OF_MONTH, 1);
				minDate = c.getTimeInMillis() - 1000;
			}
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.setTitle("1. Select Date");
			datePickerDialog.setCanceledOnTouchOutside(false);
			// Min and max dates are set only from Honeycomb on. The max is TOUR_WINDOW days past
			// minDate.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
				final DatePicker datePicker = datePickerDialog.getDatePicker();
				datePicker.setMinDate(minDate);
				datePicker.setMaxDate(TOUR_WINDOW * MILLISECONDS_IN_A_DAY + minDate);
			}
			// Cancel on the date picker leaves the whole activity.
			datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialogCreated = true;
					exitFragment();
				}
			});
			
			// The back key leaves the activity with RESULT_CANCELED when nothing was picked yet.
			datePickerDialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// getActivity is checked because exitFragment calls it, and a key event can
					// arrive after the fragment is detached.
					if(keyCode == KeyEvent.KEYCODE_BACK && !dialogCreated && getActivity() != null){
						dialogCreated = true;
						exitFragment();
					}
					// Returning false lets the dialog still handle the back key itself.
					return false;
				}			
			});
			return datePickerDialog;
		}

		/**
		 * After the date is set, it updates the date field to whatever the user chose.
		 */
		@Override
		public void onDateSet(DatePicker view, int pickedYear, int pickedMonth, int pickedDay) {
			// The date is checked without a time, so only a past day or one beyond the window is
			// rejected here.
			if(!dialogCreated){
				dialogCreated = true;
				// The helper returns ErrorDialogFragment, but the variable is declared as
				// DialogFragment, so the listener needs a cast.
				DialogFragment dialogFragment = anyErrorDialogForSelectedTourStartTime(pickedYear, pickedMonth, pickedDay, null, null, timeZoneId);
				if(dialogFragment != null){
					((ErrorDialogFragment)dialogFragment).setOnFinishListener(new ErrorDialogFragment.ErrorDialogListener() {
						@Override
						public void onErrorDialogFinish(DialogFragment dialogFragment) {
							relaunchFragment();
						}
					});
					// Error dialogs are not cancelable, so the finish listener is the only way
					// out. Here it reopens the date picker.
					dialogFragment.setCancelable(false);
					dialogFragment.show(getFragmentManager(), "DatePickerFragmentError");
				}else{
					// The fields are updated only on success. After an error, relaunchFragment
					// reopens on the earlier preset, not on the rejected date.
					year = pickedYear;
					month = pickedMonth;
					day = pickedDay;
					TimePickerStartFragment timePickerStartFragment = new TimePickerStartFragment();
					Bundle args = new Bundle();
					args.putInt(ARG_YEAR, year);
					args.putInt(ARG_MONTH, month);
					args.putInt(ARG_DAY, day);
					// Start and end values pass through unchanged so that later pickers can preset
					// them.
					args.putInt(ARG_HOUR_START, hourStart);
					args.putInt(ARG_MINUTE_START, minuteStart);
					args.putInt(ARG_HOUR_END, hourEnd);
					args.putInt(ARG_MINUTE_END, minuteEnd);
					args.putString(ARG_TIME_ZONE_ID, timeZoneId);	
					args.putBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
					timePickerStartFragment.setArguments(args);
					timePickerStartFragment.show(getFragmentManager(), "startTimePicker");
				}
			}
		}

		/**
		 * Builds a new date picker from this fragment's current fields. It does not reuse this
		 * instance, whose dialog has already been handled.
		 */
		private void relaunchFragment(){
			DatePickerFragment dateFragment = new DatePickerFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_YEAR, year);
			args.putInt(ARG_MONTH, month);
			args.putInt(ARG_DAY, day);
			args.putInt(ARG_HOUR_START, hourStart);
			args.putInt(ARG_MINUTE_START, minuteStart);
			args.putInt(ARG_HOUR_END, hourEnd);
			args.putInt(ARG_MINUTE_END, minuteEnd);
			args.putString(ARG_TIME_ZONE_ID, timeZoneId);	
			args.putBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
			dateFragment.setArguments(args);
			dateFragment.show(fragmentManager, "datePickerFragment");
		}
		
		/**
		 * Ends the activity as canceled. The caller must be attached, since getActivity is used
		 * twice.
		 */
		private void exitFragment(){
			Intent intent = new Intent();
		    getActivity().setResult(Activity.RESULT_CANCELED, intent);
		    getActivity().finish();
		}
	}

	// --------------------------------------------------------------------------
	// TimePickerStartFragment - time picker
	// --------------------------------------------------------------------------
	public static class TimePickerStartFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
		private FragmentManager fragmentManager;
		/**
		 * One-shot guard, as in DatePickerFragment, covering the back key, Cancel and onTimeSet.
		 */
		private boolean dialogCreated = false;
		private int year = -1;
		private int month = -1;
		private int day = -1;
		private int hourStart = -1;
		private int minuteStart = -1;
		private int hourEnd = -1;
		private int minuteEnd = -1;
		private String timeZoneId = TimeZone.US_PACIFIC.getTimeZoneIdString();
		private boolean marketSummerHourEnabled = false;
		
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
		    fragmentManager = getFragmentManager();
			Bundle args = getArguments();
			if(args != null){
				year = args.getInt(ARG_YEAR);
				month = args.getInt(ARG_MONTH);
				day = args.getInt(ARG_DAY);
				hourStart = args.getInt(ARG_HOUR_START);
				minuteStart = args.getInt(ARG_MINUTE_START);
				hourEnd = args.getInt(ARG_HOUR_END);
				minuteEnd = args.getInt(ARG_MINUTE_END);
				timeZoneId = args.getString(ARG_TIME_ZONE_ID);
				marketSummerHourEnabled = args.getBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED);
			}
			// The default start hour leads now by at least 30 minutes, rounded to a whole hour. At
			// 14:40 c becomes 15:40 and then 16:40, giving 16. At 14:10 it becomes 15:10, giving
			// 15.
			Calendar c = Calendar.getInstance();
			c.setTimeZone(java.util.TimeZone.getTimeZone(timeZoneId));
			c.add(Calendar.HOUR, 1);
			if(c.get(Calendar.MINUTE) >= 30) c.add(Calendar.HOUR, 1);
			int currentHour = c.get(Calendar.HOUR_OF_DAY);
			// A preset start hour wins. Otherwise any day other than the shifted calendar's day of
			// month opens at 9, the earliest tour hour.
			if(hourStart > -1){
				currentHour = hourStart;
			}else if(day != c.get(Calendar.DAY_OF_MONTH)){
				currentHour = TOUR_HOUR_START;
			}
			int currentMinute = 0;
			if(minuteStart > -1) currentMinute = minuteStart;
			// Whether the dialog uses 24-hour format follows the device setting.
			TimeIntervalPickerDialog timePickerDialog = new TimeIntervalPickerDialog(getActivity(), this, currentHour, currentMinute, DateFormat.is24HourFormat(getActivity()));
			timePickerDialog.setTitle("2. Select Start Time");
			timePickerDialog.setCanceledOnTouchOutside(false);
            
            // The back key goes back to the date picker.
            timePickerDialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if(keyCode == KeyEvent.KEYCODE_BACK && !dialogCreated){
                                    dialogCreated = true;
                                    launchLastFragment();
                            }
                            return false;
                    }                       
            });
            
            // The explicit Cancel button is added only before Honeycomb. On later versions only
            // the back key leads back to the date picker.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
                    timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                    dialogCreated = true;
                                    launchLastFragment();
                            }
                    });
            }
			return timePickerDialog;
		}

		@Override
		public void onTimeSet(TimePicker view, int pickedHour, int pickedMinute) {
			if(!dialogCreated){
				dialogCreated = true;
				// Only :00 and :30 pass. A rejected minute reopens this picker.
				if(pickedMinute % 30 != 0){
					DialogFragment dialogFragment = ErrorDialogFragment.newInstance("Invalid Time", "The minutes must be in 30-minute increments.");
					((ErrorDialogFragment)dialogFragment).setOnFinishListener(new ErrorDialogFragment.ErrorDialogListener() {
						@Override
						public void onErrorDialogFinish(DialogFragment dialogFragment) {
							relaunchFragment();
						}
					});
					dialogFragment.setCancelable(false);
					dialogFragment.show(getFragmentManager(), "TimePickerStartFragmentError");
				}else{
					pickedMinute %= 60;
					// This is the full date-time check. At 11:15, a pick of 10:00 today is before
					// now and gets the past-time error.
					DialogFragment dialogFragment = anyErrorDialogForSelectedTourStartTime(year, month, day, pickedHour, pickedMinute, timeZoneId);
					if(dialogFragment != null){
						((ErrorDialogFragment)dialogFragment).setOnFinishListener(new ErrorDialogFragment.ErrorDialogListener() {
							@Override
							public void onErrorDialogFinish(DialogFragment dialogFragment) {
								relaunchFragment();
							}
						});
						dialogFragment.setCancelable(false);
						dialogFragment.show(getFragmentManager(), "TimePickerStartFragmentError");
					}else if(!isTimeValidForTouring(getEndHour(marketSummerHourEnabled) - 2, pickedHour, pickedMinute)){
						// These texts repeat the closing hours 18 and 20 and the two-hour lead.
						// Changing the constants does not change them.
						String endHourString = "6PM";
						String latestStartString = "4PM";
						if(marketSummerHourEnabled){
							endHourString = "8PM";
							latestStartString = "6PM";
						}
						dialogFragment = ErrorDialogFragment.newInstance("Business Hours", "Please select a time between 9AM-"+endHourString+". The latest tour starts at " + latestStartString + ".");
						((ErrorDialogFragment)dialogFragment).setOnFinishListener(new ErrorDialogFragment.ErrorDialogListener() {
							@Override
							public void onErrorDialogFinish(DialogFragment dialogFragment) {
								relaunchFragment();
							}
						});
						dialogFragment.setCancelable(false);
						dialogFragment.show(getFragmentManager(), "TimePickerStartFragmentError");
					}else{
						// hourStart and minuteStart change only here. The error paths relaunch
						// with the previous preset.
						hourStart = pickedHour;
						minuteStart = pickedMinute % 60;
						TimePickerEndFragment timePickerEndFragment = new TimePickerEndFragment();
						Bundle args = new Bundle();
						args.putInt(ARG_YEAR, year);
						args.putInt(ARG_MONTH, month);
						args.putInt(ARG_DAY, day);
						args.putInt(ARG_HOUR_START, hourStart);
						args.putInt(ARG_MINUTE_START, minuteStart);
						args.putInt(ARG_HOUR_END, hourEnd);
						args.putInt(ARG_MINUTE_END, minuteEnd);
						args.putString(ARG_TIME_ZONE_ID, timeZoneId);	
						args.putBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
						timePickerEndFragment.setArguments(args);
						// This uses the manager saved in onCreateDialog, while the error dialogs
						// use getFragmentManager() at call time.
						timePickerEndFragment.show(fragmentManager, "endTimePicker");
					}
				}
			}
		}
		
		/**
		 * Reopens the start picker with the unchanged fields after an error dialog finishes.
		 */
		private void relaunchFragment(){
			TimePickerStartFragment timePickerStartFragment = new TimePickerStartFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_YEAR, year);
			args.putInt(ARG_MONTH, month);
			args.putInt(ARG_DAY, day);
			args.putInt(ARG_HOUR_START, hourStart);
			args.putInt(ARG_MINUTE_START, minuteStart);
			args.putInt(ARG_HOUR_END, hourEnd);
			args.putInt(ARG_MINUTE_END, minuteEnd);
			args.putString(ARG_TIME_ZONE_ID, timeZoneId);	
			args.putBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
			timePickerStartFragment.setArguments(args);
			timePickerStartFragment.show(fragmentManager, "startTimePicker");
		}
		
		/**
		 * Goes back to the date picker. Because day is now set, the picker opens on the chosen
		 * date rather than recomputing a default.
		 */
		private void launchLastFragment(){
			DatePickerFragment datePickerFragment = new DatePickerFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_YEAR, year);
			args.putInt(ARG_MONTH, month);
			args.putInt(ARG_DAY, day);
			args.putInt(ARG_HOUR_START, hourStart);
			args.putInt(ARG_MINUTE_START, minuteStart);
			args.putInt(ARG_HOUR_END, hourEnd);
			args.putInt(ARG_MINUTE_END, minuteEnd);
			args.putString(ARG_TIME_ZONE_ID, timeZoneId);	
			args.putBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
			datePickerFragment.setArguments(args);
			datePickerFragment.show(fragmentManager, "datePickerFragment");
		}
	}

	// --------------------------------------------------------------------------
	// TimePickerEndFragment -time picker
	// --------------------------------------------------------------------------
	public static class TimePickerEndFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
		private FragmentManager fragmentManager;
		private boolean dialogCreated = false;
    	private int year = -1;
    	private int month = -1;
    	private int day = -1;
    	private int hourStart = -1;
    	private int minuteStart = -1;
    	private int hourEnd = -1;
    	private int minuteEnd = -1;
    	private String timeZoneId = TimeZone.US_PACIFIC.getTimeZoneIdString();
		private boolean marketSummerHourEnabled = false;
    	
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
		    fragmentManager = getFragmentManager();
			Bundle args = getArguments();
			if(args != null){
				year = args.getInt(ARG_YEAR);
				month = args.getInt(ARG_MONTH);
				day = args.getInt(ARG_DAY);
				hourStart = args.getInt(ARG_HOUR_START);
				minuteStart = args.getInt(ARG_MINUTE_START);
				hourEnd = args.getInt(ARG_HOUR_END);
				minuteEnd = args.getInt(ARG_MINUTE_END);
				timeZoneId = args.getString(ARG_TIME_ZONE_ID);
				marketSummerHourEnabled = args.getBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED);
			}
			Calendar c = Calendar.getInstance();
			c.setTimeZone(java.util.TimeZone.getTimeZone(timeZoneId));
			// A preset end hour wins, then start plus two, then the current hour. The minute comes
			// only from minuteEnd, so a 14:30 start with no preset end opens at 16:00.
			int currentHour = c.get(Calendar.HOUR_OF_DAY);
			if(hourEnd > -1){
				currentHour = hourEnd;
			}else if(hourStart > -1){
				currentHour = hourStart + 2;
			}
			int currentMinute = 0;
			if(minuteEnd > -1) currentMinute = minuteEnd;
			// Carries a minute value of 60 or more into the hour, so 75 becomes 15 and the hour
			// goes up by one.
			if(currentMinute >= 60){
				currentMinute -= 60;
				currentHour++;
			}
			TimeIntervalPickerDialog timePickerDialog = new TimeIntervalPickerDialog(getActivity(), this, currentHour, currentMinute, DateFormat.is24HourFormat(getActivity()));
			timePickerDialog.setTitle("3. Select End Time");
			timePickerDialog.setCanceledOnTouchOutside(false);

			// The back key goes back to the start time picker.
			timePickerDialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if(keyCode == KeyEvent.KEYCODE_BACK && !dialogCreated){
						dialogCreated = true;
						launchLastFragment();
					}
					return false;
				}			
			});
			
	        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
		        timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialogCreated = true;
						launchLastFragment();
					}
				});
	        }
			return timePickerDialog;
		}

		@Override
		public void onTimeSet(TimePicker view, int pickedHour, int pickedMinute) {
			// getActivity is checked because the success path sets the result and finishes through
			// it.
			if(!dialogCreated && getActivity() != null){
				dialogCreated = true;
				pickedMinute %= 60;
				// Unlike the other errors here, a bad minute leads back to the start-time picker
				// when dismissed, not to this one.
				if(pickedMinute % 30 != 0){
					DialogFragment dialogFragment = ErrorDialogFragment.newInstance("Invalid Time", "The minutes must be in 30-minute increments.");
					((ErrorDialogFragment)dialogFragment).setOnFinishListener(new ErrorDialogFragment.ErrorDialogListener() {
						@Override
						public void onErrorDialogFinish(DialogFragment dialogFragment) {
							launchLastFragment();
						}
					});
					dialogFragment.setCancelable(false);
					dialogFragment.show(getFragmentManager(), "TimePickerStartFragmentError");
				}else if(pickedHour == hourStart && pickedMinute == minuteStart || pickedHour * 100 + pickedMinute < hourStart * 100 + minuteStart){
					DialogFragment dialogFragment = ErrorDialogFragment.newInstance("Invalid Time", "Please select an end time that is later than your start time.");
					((ErrorDialogFragment)dialogFragment).setOnFinishListener(new ErrorDialogFragment.ErrorDialogListener() {
						@Override
						public void onErrorDialogFinish(DialogFragment dialogFragment) {
							relaunchFragment();
						}
					});
					dialogFragment.setCancelable(false);
					dialogFragment.show(getFragmentManager(), "TimePickerEndFragmentError");
				}else if(!isTimeValidForTouring(getEndHour(marketSummerHourEnabled), pickedHour, pickedMinute)){
					String endHourString = "6PM";
					if(marketSummerHourEnabled){
						endHourString = "8PM";
					}
					DialogFragment dialogFragment = ErrorDialogFragment.newInstance("Business Hours", "Please select a time between 9AM-"+endHourString+".");
					((ErrorDialogFragment)dialogFragment).setOnFinishListener(new ErrorDialogFragment.ErrorDialogListener() {
						@Override
						public void onErrorDialogFinish(DialogFragment dialogFragment) {
							relaunchFragment();
						}
					});
					dialogFragment.setCancelable(false);
					dialogFragment.show(getFragmentManager(), "TimePickerEndFragmentError");
				}else{
					// The result carries the date, both times and the summer flag under the same
					// keys used for input.
					hourEnd = pickedHour;
					minuteEnd = pickedMinute;
					Intent intent = new Intent();
					intent.putExtra(ARG_YEAR, year);
					intent.putExtra(ARG_MONTH, month);
					intent.putExtra(ARG_DAY, day);
					intent.putExtra(ARG_HOUR_START, hourStart);
					intent.putExtra(ARG_MINUTE_START, minuteStart);
					intent.putExtra(ARG_HOUR_END, hourEnd);
					intent.putExtra(ARG_MINUTE_END, minuteEnd);
					intent.putExtra(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();							
				}
			}
		}
		
		/**
		 * Reopens the end picker with the unchanged fields, so a rejected end time is not kept as
		 * the preset.
		 */
		private void relaunchFragment(){
			TimePickerEndFragment timePickerEndFragment = new TimePickerEndFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_YEAR, year);
			args.putInt(ARG_MONTH, month);
			args.putInt(ARG_DAY, day);
			args.putInt(ARG_HOUR_START, hourStart);
			args.putInt(ARG_MINUTE_START, minuteStart);
			args.putInt(ARG_HOUR_END, hourEnd);
			args.putInt(ARG_MINUTE_END, minuteEnd);
			args.putString(ARG_TIME_ZONE_ID, timeZoneId);	
			args.putBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
			timePickerEndFragment.setArguments(args);
			timePickerEndFragment.show(fragmentManager, "endTimePicker");
		}
		
		/**
		 * Back from the end picker returns to the start picker with the current start values
		 * preset.
		 */
		private void launchLastFragment(){
			TimePickerStartFragment timePickerStartFragment = new TimePickerStartFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_YEAR, year);
			args.putInt(ARG_MONTH, month);
			args.putInt(ARG_DAY, day);
			args.putInt(ARG_HOUR_START, hourStart);
			args.putInt(ARG_MINUTE_START, minuteStart);
			args.putInt(ARG_HOUR_END, hourEnd);
			args.putInt(ARG_MINUTE_END, minuteEnd);
			args.putString(ARG_TIME_ZONE_ID, timeZoneId);	
			args.putBoolean(ARG_MARKET_SUMMER_HOUR_ENABLED, marketSummerHourEnabled);
			timePickerStartFragment.setArguments(args);
			timePickerStartFragment.show(fragmentManager, "startTimePicker");
		}
	}
	
	/**
	 * Hour and minute are nullable so that the date step can check the date alone. Year, month and
	 * day are unboxed and must be non-null. It returns null when the moment is neither in the past
	 * nor more than TOUR_WINDOW days after now.
	 */
	public static ErrorDialogFragment anyErrorDialogForSelectedTourStartTime(Integer pickedYear, Integer pickedMonth, Integer pickedDay, Integer pickedHour, Integer pickedMinute, String timeZoneId){
		Calendar now = Calendar.getInstance();
		// selectedCal starts at the current instant, so without a time it keeps the current time
		// of day in the market's zone. A date-only pick of today therefore equals or follows now.
		Calendar selectedCal = Calendar.getInstance();
		selectedCal.setTimeZone(java.util.TimeZone.getTimeZone(timeZoneId));
		selectedCal.set(Calendar.YEAR, pickedYear);	
		selectedCal.set(Calendar.MONTH, pickedMonth);	
		selectedCal.set(Calendar.DAY_OF_MONTH, pickedDay);
		if(pickedHour != null && pickedMinute != null){
			// Seconds and milliseconds are cleared only when a time is given, so a pick of the
			// current minute counts as slightly in the past.
			selectedCal.set(Calendar.HOUR_OF_DAY, pickedHour);	
			selectedCal.set(Calendar.MINUTE, pickedMinute);	
			selectedCal.set(Calendar.SECOND, 0);
			selectedCal.set(Calendar.MILLISECOND, 0);
		}
		if(selectedCal.before(now)){
			return ErrorDialogFragment.newInstance("Invalid Time", "You cannot select a time in the past.");
		}
		// The limit is measured from this exact instant. A pick more than 15 × 86,400,000 ms after
		// now is rejected.
		if(selectedCal.getTimeInMillis() > TOUR_WINDOW * MILLISECONDS_IN_A_DAY + now.getTimeInMillis()){
			return ErrorDialogFragment.newInstance("Invalid Time", "You must select a time within " + TOUR_WINDOW + " days from today.");
		}
		return null;
	}
	
	/**
	 * Valid means an hour of at least 9 and a time no later than endHours:00. With endHours 16,
	 * 16:00 gives 1600 and passes, and 16:30 gives 1630 and fails. Minutes are assumed to be 0 to
	 * 59.
	 */
	public static boolean isTimeValidForTouring(int endHours, int hours, int minutes){
		return hours >= TOUR_HOUR_START && hours * 100 + minutes <= endHours * 100;
	}
	
	/**
	 * Chooses 20 for summer hours and 18 otherwise. Start checks subtract two from the result, and
	 * end checks use it as is.
	 */
	public static int getEndHour(boolean isSummerHours){
		int endHour = WINTER_HOUR_END;
		if(isSummerHours){
			endHour = SUMMER_HOUR_END;
		}
		return endHour;
	}
}
