/*
 * When an EditText loses focus, checks its text with Util.isValidEmail and sets or clears a fixed
 * error message on the field.
 */
package com.garraro.android.core.util;

import android.view.View;
import android.widget.EditText;

public class ValidatingEmailOnFocusChange implements View.OnFocusChangeListener {

    private static final String ERROR_MESSAGE = "Please enter a valid email address";

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateEmail(v);
        }
    }

    /**
     * Overridable: validateEmail calls this, so an override changes what counts as valid. The cast
     * requires the listener to be attached to an EditText.
     */
    protected boolean emailIsValid(View v) {
        EditText field = (EditText) v;
        return Util.isValidEmail(field.getText().toString());
    }

    private void validateEmail(View v) {
        EditText field = (EditText) v;
        field.setError(emailIsValid(v) ? null : ERROR_MESSAGE);
    }
}
