package com.garraro.android.core.util;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.widget.EditText;

/**
 * Formats the number as it is typed and revalidates after every change, so the error shows while
 * typing until the number is valid.
 */
public class ValidatingPhoneNumberTextWatcher extends PhoneNumberFormattingTextWatcher {

    public static final String ERROR_MESSAGE = "Please enter a valid phone number";

    private final EditText phoneInput;
    private boolean isFirstCheck;

    public ValidatingPhoneNumberTextWatcher(EditText phoneInput) {
        this.phoneInput = phoneInput;
        this.isFirstCheck = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The text may have been prefilled with separators. On the first change at the
        // start of the input, strip separators and adjust the count before passing it on.
        if (isFirstCheck && start == 0) {
            // compute hyphenCount
            String charsBeingLaidDown = s.subSequence(start, start + count).toString();
            // Counts the separators inside the replaced span. For example, replacing "555-1234"
            // gives count 8 and a stripped length of 7, so count becomes 7.
            int hyphenLength = charsBeingLaidDown.length() - PhoneNumberUtils.stripSeparators(charsBeingLaidDown).length();

            // strip out separators from input and adjust indices
            s = PhoneNumberUtils.stripSeparators(s.toString());
            count = count - hyphenLength;

            // Runs once only; later edits pass through unchanged.
            isFirstCheck = false;
        }
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Validation sees the text before the formatter reacts to this change.
        validatePhoneNumber(s);
        super.onTextChanged(s, start, before, count);
    }

    protected boolean phoneIsValid(CharSequence s) {
        String sString = PhoneNumberUtils.stripSeparators(s.toString());
        return Util.isValidPhone(sString);
    }

    private void validatePhoneNumber(CharSequence s) {
        phoneInput.setError(phoneIsValid(s) ? null : ERROR_MESSAGE);
    }
}
