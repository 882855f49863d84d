/*
 * Inflates a layout holding three nearby-search buttons and keeps references to them.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.garraro.android.core.R;

/**
 * A view containing buttons for nearby search functionality.
 */
public class AutoCompleteNearbyView extends RelativeLayout {
    /**
     * Public so the owner can reach the buttons directly; they are assigned in setUpView by either
     * constructor and are null if the layout lacks the matching id.
     */
    public Button forSaleView;
    public Button homeValuesView;
    public Button openHouseView;

    public AutoCompleteNearbyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    public AutoCompleteNearbyView(Context context) {
        super(context);
        setUpView();
    }

    private void setUpView() {
        LayoutInflater.from(getContext()).inflate(R.layout.auto_complete_nearby, this, true);
        forSaleView = findViewById(R.id.for_sale_auto_complete);
        homeValuesView = findViewById(R.id.home_values_auto_complete);
        openHouseView = findViewById(R.id.open_houses_auto_complete);
    }
}
