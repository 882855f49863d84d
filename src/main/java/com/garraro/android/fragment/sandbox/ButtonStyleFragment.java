/*
 * Shows a fixed sandbox layout of button styles with no behaviour of its own, and reports a
 * constant tracking page name.
 */
package com.garraro.android.fragment.sandbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garraro.android.R;

public class ButtonStyleFragment extends Hilt_ButtonStyleFragment {

    public static ButtonStyleFragment newInstance() {
        return new ButtonStyleFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        // Inflated with a null parent, so the view comes back unattached and the container
        // argument is not used.
        return inflater.inflate(R.layout.button_style_sandbox,null);
    }

    @Override
    public String getTrackingPageName() {
        return "button_style_fragment";
    }
}
