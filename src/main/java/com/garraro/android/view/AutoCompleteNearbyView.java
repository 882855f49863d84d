/*
 * Inflates the auto_complete_nearby layout into this RelativeLayout and exposes its three buttons
 * as public fields, so callers can set their labels and click handlers. Each constructor inflates
 * the layout, so the buttons are ready once construction returns.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.garraro.android.R;

public class AutoCompleteNearbyView extends RelativeLayout
{
    public Button forSaleView;
    public Button homeValuesView;
    public Button openHouseView;

    public AutoCompleteNearbyView(Context context) {
        super(context);
        setUpView();
    }

    @SuppressWarnings("UnusedDeclaration")
    public AutoCompleteNearbyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    private void setUpView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated layout to this view, so the findViewById lookups
        // below search the views just added.
        inflater.inflate(R.layout.auto_complete_nearby, this, true);
        
        forSaleView = (Button) findViewById(R.id.for_sale_auto_complete);
        homeValuesView = (Button) findViewById(R.id.home_values_auto_complete);
        openHouseView = (Button) findViewById(R.id.open_houses_auto_complete);
    }
}
