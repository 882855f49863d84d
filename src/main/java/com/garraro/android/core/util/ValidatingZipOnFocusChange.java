/*
 * When an EditText loses focus, checks its text with Util.isValidZip and sets or clears a fixed
 * error message on the field.
 */
package com.garraro.android.core.util;

import android.view.View;
import android.widget.EditText;

public class ValidatingZipOnFocusChange implements View.OnFocusChangeListener {

    private static final String ERROR_MESSAGE = "Please enter a valid ZIP code";

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateZip(v);
        }
    }

    protected boolean zipIsValid(View v) {
        EditText field = (EditText) v;
        // The text is passed as typed, so spaces or dashes reach the check unchanged.
        return Util.isValidZip(field.getText().toString());
    }

    private void validateZip(View v) {
        EditText field = (EditText) v;
        field.setError(zipIsValid(v) ? null : ERROR_MESSAGE);
    }
}
