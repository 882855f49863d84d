/*
 * Search bar with a free-text field, a hint localized to a country, and a clear button that
 * follows whether the field has text. createRootView inflates the layout and binds editText,
 * clearButton and mapListButton, then sets the hint from the app state's last searched country.
 * initView adds a text watcher that uses editText, so it relies on createRootView having run
 * first. The location summary shows the base region's name for region searches and leaves every
 * other case to setLocationTextForNonRegionSearch.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.searchparams.SearchParameters;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.extensions.HelperExtKt;

@Deprecated
public class SolrSearchBarView extends AbstractSearchBarView {

    private EditText editText;

    public SolrSearchBarView(Context context) {
        super(context);
    }

    public SolrSearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void createRootView() {
        LayoutInflater.from(getContext()).inflate(R.layout.solr_search_bar, this, true);
        editText = findViewById(R.id.search_text_entry);
        clearButton = findViewById(R.id.clear_button);
        mapListButton = findViewById( R.id.search_results_list_toggle_button);
        // The dependency graph is read through a static entry point when the view is inflated, so
        // the hint matches the last searched country at build time. Call updateEditTextHint to
        // change it later.
        updateEditTextHint(GenericEntryPointsKt.getDependency().getAppState().getLastSearchedCountryCode());
    }

    @Override
    protected void initView() {
        super.initView();

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Button visibility follows the text only while currentState is SEARCHING; in
                // other states the watcher leaves it alone. INVISIBLE, unlike GONE, keeps the
                // button's space in the layout.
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
    public void setSearchLocationSummaryDisplay(SearchParameters searchParams, boolean forceUpdate) {

        // A null parameters object leaves the current location text unchanged.
        if (searchParams == null) {
            return;
        }

        // A non-empty region list means a region search; everything else, including the
        // forceUpdate handling, goes to the non-region path.
        if (!Util.isEmpty(searchParams.getRegions())) {
            // a region search shows the base region's name as the location summary
            setLocationText(searchParams.getBaseRegion().getName());
        } else {
            setLocationTextForNonRegionSearch(searchParams, forceUpdate);
        }

    }

    /**
     * The hint string comes from resources localized for countryCode, so its language can differ
     * from the device's. It replaces any earlier hint.
     */
    public void updateEditTextHint(CountryCode countryCode) {
        Resources localizedResources = HelperExtKt.getLocalizedResources(getContext(), countryCode);
        String hint = localizedResources.getString(R.string.search_bar_hint);
        editText.setHint(hint);
    }
}
