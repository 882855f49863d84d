/*
 * Autocomplete text field that tells optional listeners about two moments: the first showing of
 * its suggestion dropdown, and release of the back key before the input method handles it. Each
 * listener sits in one field that its setter replaces. Passing null turns that notification off.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * This auto complete is used to invoke {@link PopupShownCallback} when the filter popup shows.
 */
public class ShowPopupCallbackAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private PopupShownCallback popupShownCallback;

    private KeyboardHiddenCallback keyboardHiddenCallback;

    public ShowPopupCallbackAutoCompleteTextView(Context context) {
        super(context);
    }

    public ShowPopupCallbackAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowPopupCallbackAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
    }

    public void setPopupShownCallback(PopupShownCallback popupShownCallback) {
        this.popupShownCallback = popupShownCallback;
    }

    public void setKeyboardHiddenCallback(KeyboardHiddenCallback keyboardHiddenCallback) {
        this.keyboardHiddenCallback = keyboardHiddenCallback;
    }

    /**
     * If the callback is not null and the popup is not yet shown, we call
     * {@link PopupShownCallback#onPopupShown()} before displaying the dropdown list.
     */
    @Override
    public void showDropDown() {
        // The isPopupShowing check stops repeat calls from firing the callback while the list is
        // already open. The dropdown is shown whether or not a callback is set.
        if (!isPopupShowing()) {
            if (popupShownCallback != null) {
                popupShownCallback.onPopupShown();
            }
        }
        super.showDropDown();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP of BACK matches, so one press and release calls the callback once, not
        // twice. The keyCode argument is ignored in favour of event.getKeyCode(). The event always
        // goes on to super, so the callback never consumes it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyboardHiddenCallback != null) {
                keyboardHiddenCallback.onKeyBoardHidden();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface PopupShownCallback {
        void onPopupShown();
    }

    public interface KeyboardHiddenCallback {
        void onKeyBoardHidden();
    }
}
