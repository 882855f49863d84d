/*
 * A search bar built on AbstractSearchBarView, which owns the clear button, the list toggle
 * button, the current state and the location-text helpers. The layout has a text entry, a clear
 * button and a list toggle. editText is only assigned in createRootView, so initView and
 * updateEditTextHint depend on createRootView having run first. The hint is localized for a
 * country code. At first this is the last-searched code from app state, and later it is whatever
 * code is passed to updateEditTextHint.
 */
package com.garraro.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.garraro.android.R;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.searchparams.SearchParameters;
import com.garraro.android.util.Util;
import com.garraro.android.util.extensions.HelperExtKt;

public class SolrSearchBarView extends AbstractSearchBarView{

    private EditText editText;

    public SolrSearchBarView(Context context) {
        super(context);
    }

    public SolrSearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void createRootView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.solr_search_bar, this, true);

        editText = (EditText) findViewById(R.id.search_text_entry);
        clearButton = (ImageButton) findViewById(R.id.clear_button);
        mapListButton = (Button) findViewById(R.id.search_results_list_toggle_button);

        CountryCode code = GenericEntryPointsKt.getDependency().getAppState().getLastSearchedCountryCode();
        updateEditTextHint(code);
    }

    @Override
    protected void initView() {
        super.initView();

        // The clear button follows whether the entry is empty, but only while the bar is in the
        // SEARCHING state. In any other state its visibility is left unchanged here.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (currentState == SearchBarState.SEARCHING) {
                    if (editText.getText().toString().isEmpty()) {
                        clearButton.setVisibility(INVISIBLE);
                    } else {
                        clearButton.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public void setSearchLocationSummaryDisplay(SearchParameters searchParameters, boolean isGooglePlaceId) {
        // A null parameters object leaves the current location text untouched.
        if (searchParameters == null) return;

        if (!Util.isEmpty(searchParameters.getRegions())) {
            // Region search, use region name
            setLocationText(searchParameters.getBaseRegion().getName());
        } else {
            // No region in params
            setLocationTextForNonRegionSearch(searchParameters, isGooglePlaceId);
        }
    }

    /**
     * Reads the hint string from resources localized for the given country, so the same string key
     * can show different text per country.
     */
    public void updateEditTextHint(CountryCode countryCode) {
        editText.setHint(HelperExtKt.getLocalizedResources(getContext(), countryCode).getString(R.string.search_bar_hint));
    }
}
