/*
 * Time picker dialog whose minute spinner offers only half-hour steps. When the window attaches,
 * reflection on the platform's internal id class finds the TimePicker and its minute NumberPicker.
 * The minute picker is then limited to indexes 0 to 3, labelled 00, 30, 00, 30. Because the
 * spinner now holds an index rather than a minute, onClick converts the index back to a minute
 * before calling the stored listener.
 */
package com.garraro.android.core.fragment.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.garraro.android.logging.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TimeIntervalPickerDialog extends TimePickerDialog {
	private final OnTimeSetListener callback;
    /**
     * Found in onAttachedToWindow; it stays null until then or if the lookup fails, and onClick
     * then ignores the positive button.
     */
    private TimePicker timePicker;
    public static final int TIME_PICKER_INTERVAL=30;

	public TimeIntervalPickerDialog (Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
		super (context, callBack, hourOfDay, minute, is24HourView);
		callback=callBack;
	}
	
	@Override
	public void onClick (DialogInterface dialog, int buttonId) {
		if (buttonId == DialogInterface.BUTTON_POSITIVE && callback != null && timePicker != null) {
			timePicker.clearFocus();
			// Converts the index to a minute: index 3 gives 3 * 30 = 90, and 90 % 60 = 30; index 2
			// gives 60 % 60 = 0.
			int minute = (timePicker.getCurrentMinute() * TIME_PICKER_INTERVAL) % 60;
			callback.onTimeSet(timePicker, timePicker.getCurrentHour(), minute);
		}
	}

    public static int getRoundedMinute(int minute) {
        if (minute % TIME_PICKER_INTERVAL != 0) {
            int minuteFloor = minute - (minute % TIME_PICKER_INTERVAL);
            // Rounds down to the interval unless the minute is exactly one past it, which pushes
            // it up: 45 gives 30, 31 gives 60 and wraps to 0, and 1 gives 30.
            minute = minuteFloor + (minute == minuteFloor + 1 ? TIME_PICKER_INTERVAL : 0);
            if (minute == 60) {
                minute = 0;
            }
        }

        return minute;
    }

    @Override
    public void onAttachedToWindow () {
		super.onAttachedToWindow();
        try {
            // Look up the platform's internal view ids to reach the minute spinner
            Class<?> classForid = Class.forName("com.android.internal.R$id");
            Field timePickerField = classForid.getField("timePicker");
            // getInt(null) reads the static id value from the internal class, which findViewById
            // then resolves in this dialog.
            timePicker = (TimePicker) findViewById(timePickerField.getInt(null));
            Field field2 = classForid.getField("minute");

            NumberPicker minutePicker = (NumberPicker) timePicker.findViewById(field2.getInt(null));
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(3);
            List<String> displayedValues = new ArrayList<String>();
            for (int i = 0; i <= 3; i++) {
                int minute = i * TIME_PICKER_INTERVAL;
                String displayMinute = minute >= 60 ? String.format("%02d", minute % 60) : String.format("%02d", minute);

                displayedValues.add(displayMinute);
            }
            minutePicker.setWrapSelectorWheel(true);
            minutePicker.setDisplayedValues(displayedValues.toArray(new String[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.exception("redfin", "Error creating the time picker", e);
        }
    }
}
