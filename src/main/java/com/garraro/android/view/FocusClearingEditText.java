/*
 * Edit text that drops focus when Back is released while the view is visible, and still passes the
 * key on to normal handling.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text component that clears focus when the back button is pressed while it has focus
 */
public class FocusClearingEditText extends AppCompatEditText {
    public FocusClearingEditText(Context context) {
        super(context);
    }

    public FocusClearingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusClearingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs before the input method sees the key, so it fires even while the soft keyboard is open;
     * ACTION_UP with isCanceled false means a completed press rather than an aborted one.
     */
    @Override public boolean dispatchKeyEventPreIme(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK
                && keyEvent.getAction() == KeyEvent.ACTION_UP
                && !keyEvent.isCanceled()
                && getVisibility() == View.VISIBLE) {
            clearFocus();
        }
        // Returns the superclass result instead of true, so clearing focus does not consume the
        // key.
        return super.dispatchKeyEventPreIme(keyEvent);
    }
}
