/*
 * Shows a fixed sandbox screen inflated from the button_style_sandbox layout and reports a
 * constant tracking page name, with Hilt injection supplied through its generated base class.
 */
package com.garraro.android.core.fragment.sandbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ButtonStyleFragment extends Hilt_ButtonStyleFragment {

    public static ButtonStyleFragment newInstance() {
        return new ButtonStyleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // With a null parent, the layout's root is inflated without layout params from a
        // container, and the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(R.layout.button_style_sandbox, null);
    }

    @Override
    public String getTrackingPageName() {
        return "button_style_fragment";
    }


}
