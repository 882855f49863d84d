/*
 * When an EditText loses focus, strips separators from its text and checks the result with
 * Util.isValidPhone, then sets or clears a fixed error message.
 */
package com.garraro.android.core.util;

import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.EditText;

public class ValidatingPhoneOnFocusChange implements View.OnFocusChangeListener {

    private static final String ERROR_MESSAGE = "Please enter a valid phone number";

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            validatePhone(v);
        }
    }

    protected boolean phoneIsValid(View v) {
        EditText field = (EditText) v;
        // stripSeparators removes formatting such as spaces, dashes and parentheses, so "(206)
        // 555-0100" is checked as "2065550100".
        String strippedPhone = PhoneNumberUtils.stripSeparators(field.getText().toString());
        return Util.isValidPhone(strippedPhone);
    }

    private void validatePhone(View v) {
        EditText field = (EditText) v;
        field.setError(phoneIsValid(v) ? null : ERROR_MESSAGE);
    }
}
