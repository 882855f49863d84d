/*
 * A dialog fragment that lets the user pick a month and year and writes the choice into an
 * EditText the caller hands over. The text is the full month name followed by the four-digit year.
 * newInstance stores the starting month and year in the arguments bundle, and onCreate reads them
 * back. onCreateDialog then builds a DatePickerDialog with this fragment as its listener and the
 * day column hidden. setDateField must be called before the user confirms, because onDateSet
 * writes straight into that field.
 */
package com.garraro.android.core.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.garraro.android.logging.Logger;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MonthAndYearDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener
{
    /**
     * Log tag used when hiding the day column fails.
     */
    private static final String TAG = "MonthAndYearDialog";

    /**
     * Bundle keys for the starting month and year. Arguments outlive the fragment instance, unlike
     * plain fields.
     */
    private static final String ARG_MONTH = "month";
    private static final String ARG_YEAR = "year";

    /**
     * Zero-based month, as DatePickerDialog and Calendar expect, so 0 is January and 11 is
     * December.
     */
    private int month;
    private int year;

    /**
     * Receives the formatted result. It is set only through setDateField and is not kept in the
     * arguments.
     */
    private EditText dateField;

    /**
     * The month must be zero-based (0 to 11), because it is passed unchanged to DatePickerDialog.
     */
    public static MonthAndYearDialog newInstance(int month, int year) {

        final MonthAndYearDialog frag = new MonthAndYearDialog();
        final Bundle args = new Bundle();
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_YEAR, year);
        frag.setArguments(args);

        return frag;
    }

    public EditText getDateField() {
        return dateField;
    }

    public void setDateField(EditText dateField) {
        this.dateField = dateField;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // A key that is missing from the bundle reads as 0.
        month = args.getInt(ARG_MONTH);
        year = args.getInt(ARG_YEAR);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The first of the month is the default day in the picker, so a short month does not roll
        // into the next one. The day only seeds the day spinner, which is hidden, and it is never
        // read back into the result.
        int day = 1;

        return customDatePicker(year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // "MMMM yyyy" formats as the full month name, a space, then the year, using the default
        // locale.
        final SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
        final Calendar c = Calendar.getInstance();
        // The calendar starts at the current moment. Keeping today's day, say 31, with a 30-day
        // month would roll over into the next month when getTime resolves the fields, so the day
        // is pinned to 1.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);

        dateField.setText(sdf.format(c.getTime()));

    }

    private DatePickerDialog customDatePicker(final int year, final int month, final int day) {
        // The anonymous subclass replaces whatever text any setTitle call passes with the fixed
        // "Date of Birth" title.
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), MonthAndYearDialog.this, year, month, day) {
            @Override
            public void setTitle(CharSequence title) {
                super.setTitle("Date of Birth");
            }
        };

        try {
            // The dialog is an anonymous subclass, so the fields declared by DatePickerDialog
            // itself are one level up, on the superclass.
            Field[] datePickerDialogFields = dpd.getClass().getSuperclass().getDeclaredFields();
            for (Field datePickerDialogField : datePickerDialogFields) {
                // If no field has this name, nothing is hidden and the picker keeps all of its
                // columns.
                if (datePickerDialogField.getName().equals("mDatePicker")) {
                    datePickerDialogField.setAccessible(true);
                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(dpd);
                    // The field's declared type is searched for either of two names for the day
                    // column. Each one found is read from the live picker.
                    Field datePickerFields[] = datePickerDialogField.getType().getDeclaredFields();
                    for (Field datePickerField : datePickerFields) {
                        if ("mDayPicker".equals(datePickerField.getName()) || "mDaySpinner".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);
                            // GONE removes the day column from the layout, leaving only month and
                            // year.
                            Object dayPicker = datePickerField.get(datePicker);
                            ((View) dayPicker).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure of the field lookup or access ends up here. The dialog is still
            // returned, with the day column visible.
            Logger.exception(TAG, "There was an exception when setting up the MonthAndYearDialog", ex);
        }
        return dpd;
    }
}
