/*
 * Drives a search form screen: a tabbed list whose first row is a location text field and whose
 * other rows each show one filter of a shared BrokerageSearchParameters object and open a dialog
 * to edit it. The hosting activity must implement SearchObserver, which receives the finished
 * search or a picked home. Pressing search either searches at once (current or map location, or
 * the stored region's name) or runs a background location query whose rows are split into places
 * and homes. A single match is used directly, and several fill a second list to choose from.
 * Filter dialogs write into the parameters as the user edits and restore the earlier value on
 * cancel; the text field only exists once the list adapter has drawn the first row.
 */
package com.garraro.android.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;
import android.widget.TwoLineListItem;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.activity.LocationDisambigListAdapter;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.fragment.AbstractRedfinFragment;
import com.garraro.android.core.model.AppState;
import com.garraro.android.model.CheckedTwoLineListItem;
import com.garraro.android.core.model.view.FragmentAnimationListener;
import com.garraro.android.core.model.LongRange;
import com.garraro.android.core.model.LongSet;
import com.garraro.android.core.model.PseudoEnum;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.model.searchparams.SearchQueryParam.BooleanSearchFormQueryParam;
import com.garraro.android.core.model.searchparams.SearchQueryParam.LongRangeSearchQueryParam;
import com.garraro.android.core.model.searchparams.SearchQueryParam.PeListSearchFormQueryParam;
import com.garraro.android.core.model.searchparams.SearchQueryParam.SearchFormQueryParam;
import com.garraro.android.core.model.searchparams.SearchQueryParam.SimpleDiscreteSearchQueryParam;
import com.garraro.android.core.dagger.NonHiltDependencyGetter;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.model.UnifiedSearchObjectType;
import com.garraro.android.core.task.MultipleRegionSearchTask;
import com.garraro.android.core.task.SolrSearchTask;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow;
import com.garraro.android.feature.solr.model.AutoCompleteLegacySection;
import com.garraro.android.core.model.homes.UIPropertyType;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.util.SearchAutoCompleteAdapter;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import roboguice.inject.InjectView;
import roboguice.util.SafeAsyncTask;

/**
 * Implements the dialog cancel, editor action, text watcher and animation listener interfaces
 * itself, so it is passed directly as the listener for the location progress dialog, the text
 * field and its own enter and exit animations.
 */
public class SearchFormFragment extends AbstractRedfinFragment implements OnCancelListener, OnEditorActionListener, TextWatcher, AnimationListener {
    
    /**
     * Set true by every filter edit and by reset, and back to false at the start of
     * handleSearchButton.
     */
    public boolean searchOptionsChanged = false;
    
    @Inject protected SharedStorage sharedStorage;
    
    @Inject protected ApiClient apiClient;    
    @Inject protected Bouncer bouncer;
    
    @Inject protected AppState appState;
    
    /**
     * Second list shown in place of the tab host and filter list when a location query returns
     * several matches.
     */
    @InjectView(R.id.search_form_disambig_list_view) protected ListView disambigListView;
        
    @InjectView(R.id.search_form_list_view) protected ListView listView;
    @InjectView(R.id.search_form_list_footer) protected LinearLayout footer;
    @InjectView(R.id.search_form_tab_host) protected TabHost tabHost;

    /**
     * Argument key whose value also records the tab chosen later, since setShowSoldTab writes it
     * back into the arguments.
     */
    private static final String SHOW_SOLD_SEARCH = "showSoldSearch";
    private static final String FOR_SALE_TAG = "ForSale";
    private static final String SOLD_TAG = "Sold";

    /**
     * The search text row, built once by the list adapter and returned for position 0 on every
     * later draw.
     */
    protected View searchFormListItem;
    /**
     * Null until the adapter draws the first row; the methods that write location text check for
     * that.
     */
    public AutoCompleteTextView searchFormSearchInput;
    
    private static final String SEARCH_PARAMETERS = "searchParameters";
    /**
     * Read from the arguments in onCreate; filters and reset change this one object in place, and
     * this same instance is what the observer receives.
     */
    protected BrokerageSearchParameters searchParameters;
    protected ProgressDialog locationQueryProgressDialog;
    /**
     * Set while a location query runs and cleared when it succeeds.
     */
    protected SafeAsyncTask<AutoCompleteLegacyData> runningLocationQuery;
    /**
     * Created on the first query with several matches, then only refilled for later ones.
     */
    protected LocationDisambigListAdapter disambigAdapter;
    protected ArrayAdapter<Object> autoCompleteAdapter;
    protected boolean showSoldTab;
    protected SearchFormListAdapter listAdapter;

    protected SearchObserver searchObserver;
    protected FragmentAnimationListener fragmentAnimationListener;

    /**
     * Static, so one list is shared by all instances and replaced by each onCreate; the list
     * adapter reads it for the for-sale rows.
     */
    protected static List<SearchQueryParam<? extends Serializable>> visibleForSaleParams;
    
    /**
     * Loaded in onViewCreated; one slides the disambiguation list in, the other slides the filter
     * list and footer back.
     */
    protected Animation pushLeftInAnimation;
    protected Animation pushRightInAnimation;

    /**
     * Packs the parameters, the starting tab and the tracking page name into the arguments that
     * onCreate, onViewCreated and getTrackingPageName read back.
     */
    public static SearchFormFragment newInstance(BrokerageSearchParameters searchParameters,
                                                 boolean showSoldSearch,
                                                 String mobileGAPageName) {
        SearchFormFragment fragment = new SearchFormFragment();
        Bundle args = new Bundle();
        args.putSerializable(SEARCH_PARAMETERS, searchParameters);
        args.putBoolean(SHOW_SOLD_SEARCH, showSoldSearch);
        args.putString("gaV2PageName", mobileGAPageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            searchObserver = (SearchObserver) activity;
        } catch (ClassCastException e) {
            throw new UnsupportedOperationException("Activity using SearchFormFragment must implement the SearchObserver interface", e);
        }
        if (activity instanceof FragmentAnimationListener) {
            this.fragmentAnimationListener = (FragmentAnimationListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.searchParameters = (BrokerageSearchParameters) getArguments().getSerializable(SEARCH_PARAMETERS);
        visibleForSaleParams = generateForSaleParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_form, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Read from the arguments, which setShowSoldTab keeps current, so a recreated view opens
        // on the last chosen tab.
        boolean showSoldTab = getArguments().getBoolean(SHOW_SOLD_SEARCH, false);
        
        // Runs before listAdapter exists, so the tab change callbacks it triggers skip the
        // adapter; the adapter then starts from the same flag below.
        setupTabs(showSoldTab);
        
        Button searchButton = (Button)view.findViewById(R.id.search_button);
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSearchButton();
            }
        });
        
        Button resetButton = (Button)view.findViewById(R.id.reset_button);
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResetButton();
            }
        });
        
        pushLeftInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in);
        pushRightInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in);
        
        // The adapter is also its own click listener, so drawing rows and handling taps share one
        // mapping from positions to filters.
        listAdapter = new SearchFormListAdapter(this, showSoldTab);
        listView.setOnItemClickListener(listAdapter);
        listView.setAdapter(listAdapter);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = (nextAnim <=0)? null : AnimationUtils.loadAnimation(getActivity(), nextAnim);
        if(animation != null) {
            animation.setAnimationListener(this);
        }
        
        return animation;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        this.fragmentAnimationListener = null;
        this.searchObserver = null;
    }

    /**
     * Copies the static for-sale list, drops the days-on-market filter when the current region may
     * not show it, and returns a read-only view so the shared list cannot be edited through
     * visibleForSaleParams.
     */
    private List<SearchQueryParam<? extends Serializable>> generateForSaleParams() {
        List<SearchQueryParam<? extends Serializable>> result = new ArrayList<SearchQueryParam<? extends Serializable>> (
                BrokerageSearchParameters.FOR_SALE_PARAMS);
        if (!VisibilityHelper.canShowDaysOnMarketInCurrentRegion(appState,
                NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getLoginManager(),
                NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getGetSearchMarketInfo())) {
            result.remove(SearchQueryParam.daysOnMarketRange);
        }
        
        return Collections.unmodifiableList(result);
    }
    
    /**
     * Keeps four things in step with the selected tab: the field, the arguments (read again by
     * onViewCreated), the parameters' sold flag and the adapter's row set; the null checks cover
     * calls made during setupTabs, before the adapter exists.
     */
    private void setShowSoldTab(boolean showSoldTab) {
        
        this.showSoldTab = showSoldTab;
        getArguments().putBoolean(SHOW_SOLD_SEARCH, showSoldTab);
        if (searchParameters != null)
            searchParameters.setSoldSearch(this.showSoldTab);
        if (listAdapter != null)
            listAdapter.setShowSoldFields(this.showSoldTab);
    }
    
    private void setupTabs(boolean showSoldTab) {
        tabHost.setup();
        
        // Every tab switch, including the ones made at the end of this method, goes through this
        // listener; any tag other than the sold one counts as for-sale.
        tabHost.setOnTabChangedListener(new OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                setShowSoldTab(SOLD_TAG.equals(tabId));
            }
        });
        
        TabSpec spec = tabHost.newTabSpec(FOR_SALE_TAG);
        spec.setIndicator(createTabView("FOR SALE"));
        // Both tabs share the one list view as content; switching tabs only changes which filters
        // the adapter lists.
        spec.setContent(R.id.search_form_list_view);
        tabHost.addTab(spec);
        spec = tabHost.newTabSpec(SOLD_TAG);
        spec.setIndicator(createTabView("SOLD"));
        spec.setContent(R.id.search_form_list_view);
        tabHost.addTab(spec);
        // Selecting the sold tab first, then the for-sale tab when needed, makes the final choice
        // arrive through the change listener; for-sale is already current after the first addTab,
        // so selecting it alone would not be a change and would not fire it.
        tabHost.setCurrentTabByTag(SOLD_TAG);
        if (!showSoldTab)
            tabHost.setCurrentTabByTag(FOR_SALE_TAG);
    }
    
    private View createTabView(String title) {
        // Inflated against the tab widget without attaching, since addTab places the indicator
        // itself.
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.holo_tab, tabHost.getTabWidget(), false);
        TextView titleView = (TextView)tabView.findViewById(R.id.title);
        titleView.setText(title);
        return tabView;
    }
    
    /**
     * Builds default parameters that keep only the location choice: regions, the current-location
     * and map flags, and latitude and longitude. These are copied into the existing object with
     * setAllValuesFrom instead of replacing it, so every holder of searchParameters sees the
     * reset, then the rows are redrawn.
     */
    public void resetFilters() {
        searchOptionsChanged = true;
        BrokerageSearchParameters newSearchParams = new BrokerageSearchParameters();
        newSearchParams.setRegions(this.searchParameters.getRegions());
        newSearchParams.setUseCurrentLocation(this.searchParameters.getUseCurrentLocation());
        newSearchParams.set(SearchQueryParam.latitude, this.searchParameters.get(SearchQueryParam.latitude));
        newSearchParams.set(SearchQueryParam.longitude, this.searchParameters.get(SearchQueryParam.longitude));
        newSearchParams.setUseMapLocation(this.searchParameters.getUseMapLocation());
        this.searchParameters.setAllValuesFrom(newSearchParams);
        
        listAdapter.notifyDataSetChanged();
    }
    
    /**
     * Called by the adapter once the text row exists. With the autocomplete feature on, the
     * suggestion adapter is created only once; with it off, a new adapter over the keys of the
     * location history is made on every call, so newly saved names appear. Selecting the whole
     * text lets typing replace it.
     */
    public void onTextFieldLoad () {
        
        setLocationText(this.searchParameters);
        
        if (bouncer.isOn(Feature.SEARCH_FORM_AUTOCOMPLETE)) {
            if (autoCompleteAdapter == null) {
                autoCompleteAdapter = new SearchAutoCompleteAdapter(this.getActivity(), 
                android.R.layout.select_dialog_item,
                appState);
                
                searchFormSearchInput.setAdapter(autoCompleteAdapter);
            }
        } else {
            autoCompleteAdapter = new ArrayAdapter<Object> (this.getActivity(), 
                android.R.layout.select_dialog_item,
                appState.getSearchFormLocationHistory().keySet().toArray());
            searchFormSearchInput.setAdapter(autoCompleteAdapter);
        }
        
        searchFormSearchInput.setSelection(0,searchFormSearchInput.getText().length());
        searchFormSearchInput.requestFocus();
    }
    /**
     * Hides the soft keyboard and drops focus; used before every filter dialog and after reset,
     * search and the current-location button.
     */
    protected void hideKeyboard () {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchFormSearchInput.getWindowToken(), 0);
        searchFormSearchInput.clearFocus();
    }
    
    public void handleResetButton () {
        resetFilters();
        hideKeyboard();
    }

    /**
     * Reads the trimmed text and tries, in order: empty text shows a prompt; a debug keyword goes
     * to the debug settings; with neither current nor map location the text is resolved into a
     * region or a home; otherwise the stored parameters are searched at once. searchOptionsChanged
     * is cleared whichever path follows.
     */
    public void handleSearchButton () {
        searchOptionsChanged = false;
        final String searchLocation = searchFormSearchInput.getText().toString().trim();
        hideKeyboard ();
        if (searchLocation == null || searchLocation.equals("")) {
            Util.showDialog(getActivity(), "Enter search location",
                    "Please enter a zip code, city, neighborhood, MLS number, or street address.");
        } else if (isDebugSearchWord(searchLocation.trim())) {
            // the debug words typed in the search box go to the current debug settings, which check
            // that the debug menu may be used
            debugSettingsUseCase().searchQueryIsDebugOption(searchLocation.trim())
                    .subscribe((isDebug, error) -> { });
        } else if (!searchParameters.getUseCurrentLocation() && !searchParameters.getUseMapLocation()) {
            
            // When the text still names the stored base region, that region is reused without a
            // network query.
            if (searchParameters.getBaseRegion() != null && searchParameters.getBaseRegion().getName().equals(searchLocation)) {
                handleDisambiguatedRegion (searchParameters.getBaseRegion());
            } else {
                // The dialog is cancellable with this fragment as its cancel listener, so backing
                // out of it runs onCancel, which cancels the query.
                locationQueryProgressDialog = ProgressDialog.show(getActivity(), "", "Searching for \"" + searchLocation + "\"", true, true, this);
                runningLocationQuery = new SafeAsyncTask<AutoCompleteLegacyData>() {
                    @Override
                    public AutoCompleteLegacyData call() throws Exception {
                        // the current query-location request (the oldest one's answer, LocationSearchResult, is no more)
                        return new SolrSearchTask(getActivity(), null, null, searchLocation, null, null, false).call();
                    }
    
                    @Override
                    public void onSuccess(AutoCompleteLegacyData data) {
                        // The answer is split into place rows and address rows before choosing
                        // what to do.
                        LocationRows result = new LocationRows(data);
                        runningLocationQuery = null;
                        locationQueryProgressDialog.dismiss();
                        
                        // Places win: one place row is searched even if address rows came back
                        // too, e.g. one place and three addresses gives a region search, while
                        // zero places and one address opens that home.
                        if (result.regions.size() == 1) {
                            handleDisambiguatedRegionRow(result.regions.get(0));
                            
                        } else if (result.homes.size() == 1) {
                            handleDisambiguatedHome(result.homes.get(0));
                        } else if (result.homes.size() > 1 || result.regions.size() > 1) {
                            // Two or more rows of either kind without a single place go to the
                            // disambiguation list; its adapter is made on the first such answer
                            // and only refilled later.
                            if (disambigAdapter == null) {
                                disambigAdapter = new LocationDisambigListAdapter(SearchFormFragment.this, appState);
                                disambigListView.setAdapter(disambigAdapter);
                                disambigListView.setOnItemClickListener(disambigAdapter);
                            }
                            disambigAdapter.setLocationSearchResult(result.regions, result.homes);
                            showDisambigList();
                        } else {
                            // Reached when neither place nor address rows came back, including
                            // answers that held only rows of other types.
                            Util.showDialog(getActivity(), "No results", "Sorry, we could not find \"" + searchLocation + ".\" Please check the spelling and formatting. If this doesn't help, \"" + searchLocation + "\" may be outside of our search area.");
                        }
                    }
    
                    @Override
                    protected void onException(Exception e) throws RuntimeException {
                        // The progress dialog is closed before the network error dialog, whose
                        // detail depends on whether the build is production.
                        locationQueryProgressDialog.dismiss();
                        Log.w("redfin", "Error during location query", e);
                        Util.showNetworkExceptionDialog(getActivity(), e, false, BaseRedfinApplication.isProduction());
                    }
    
                };
                runningLocationQuery.execute();
            }
        } else {
            // Current-location and map-location searches skip the text lookup and pass the stored
            // parameters as a new search.
            searchObserver.handlePerformSearch(searchParameters, true);
        }
    }
    
    /**
     * The flag is set before the text so that afterTextChanged, which runs during setText, sees
     * the matching label and keeps the flag; blue text marks the special location. Does nothing
     * until the text row exists.
     */
    public void setCurrentLocation() {
        if (searchFormSearchInput != null) {
            searchParameters.setUseCurrentLocation(true);
            searchFormSearchInput.setText(R.string.search_form_current_location);
            searchFormSearchInput.setTextColor(Color.BLUE);
            searchFormSearchInput.clearFocus();
        }
    }
    
    /**
     * Same order as setCurrentLocation, for the map location label.
     */
    public void setMapLocation() {
        if (searchFormSearchInput != null) {
            searchParameters.setUseMapLocation(true);
            searchFormSearchInput.setText(R.string.search_form_map_location);
            searchFormSearchInput.setTextColor(Color.BLUE);
            searchFormSearchInput.clearFocus();
        }
    }
    
    /**
     * Clearing and then appending fires afterTextChanged twice, and any text differing from both
     * labels clears the current-location or map flag; black marks an ordinary place name.
     */
    protected void setLocationText(String location) {
        if (searchFormSearchInput != null) {
            searchFormSearchInput.setText("");
            searchFormSearchInput.append(location);
            searchFormSearchInput.setTextColor(Color.BLACK);
        }
    }

    /**
     * Chooses the text by precedence: current location, then map location, then the base region's
     * name, else empty; a null argument also gives an empty field.
     */
    public void setLocationText(BrokerageSearchParameters searchParams) {
        if (searchParams != null && searchParams.getUseCurrentLocation()) {
            setCurrentLocation();
        } else if (searchParams != null && searchParams.getUseMapLocation()) {
            setMapLocation();
        } else if (searchParams != null && searchParams.getBaseRegion() != null) {
            setLocationText(searchParams.getBaseRegion().getName());
        } else {
            setLocationText("");
        }
    }
    
    public void handleDisambiguatedRegion(Region r) {
        // Setting the region's name as text also clears a current or map location flag through
        // afterTextChanged. The name is saved as a history key with a null value, since
        // onTextFieldLoad uses only the keys. The region then replaces all regions in the
        // parameters before the search runs as a new one.
        searchFormSearchInput.setText(r.getName());
        appState.getSearchFormLocationHistory().put(r.getName(), null);
        searchParameters.clearAllRegions();
        searchParameters.addRegion(r);
        searchObserver.handlePerformSearch(searchParameters, true);
    }

    /**
     * A place row of the location query: its region is looked up by its id (query-regionid), then
     * searched as a picked region.
     */
    public void handleDisambiguatedRegionRow(final AutoCompleteLegacyRow row) {
        // Runs the lookup off the main thread; unlike the location query it shows no progress
        // dialog, and a failure only logs and shows a network error dialog.
        new SafeAsyncTask<Region>() {
            @Override
            public Region call() throws Exception {
                // the row's id and type give the region's (as the current search's place rows do)
                Integer regionType = UnifiedSearchObjectType.Companion.getRegionId(UnifiedSearchObjectType.getEnum(row.getType()));
                // Only the first region of the answer is used.
                return new MultipleRegionSearchTask(getActivity(), null,
                        Collections.singletonList(AutoCompleteLegacyRow.Companion.getRealId(row.getId())),
                        Collections.singletonList(regionType), false).call().getRegions().get(0);
            }

            @Override
            protected void onSuccess(Region region) {
                handleDisambiguatedRegion(region);
            }

            @Override
            protected void onException(Exception e) {
                Log.w("redfin", "Error during region lookup", e);
                Util.showNetworkExceptionDialog(getActivity(), e, false, BaseRedfinApplication.isProduction());
            }
        }.execute();
    }
    
    /**
     * Records the typed text in history and hands the picked address row (its url opens the home)
     * to the observer.
     */
    public void handleDisambiguatedHome(final AutoCompleteLegacyRow home) {
        // The field's current text, not the row's own title, is what goes into the history.
        appState.getSearchFormLocationHistory().put(this.searchFormSearchInput.getText().toString(), null);
        searchObserver.handleDisambiguatedHome(home);
    }

    /**
     * Fetched on each call from the non-Hilt entry points rather than injected like the fields
     * above.
     */
    private static DebugSettingsUseCase debugSettingsUseCase() {
        return NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getDebugSettingsUseCase();
    }

    /**
     * Exact, case-sensitive match against the debug name of every DebugSettingsUseCase.Search
     * value; the caller passes trimmed text.
     */
    private static boolean isDebugSearchWord(String query) {
        for (DebugSettingsUseCase.Search search : DebugSettingsUseCase.Search.values()) {
            if (search.getDebugName().equals(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The place rows and the address rows of a query-location answer, in the answer's order.
     */
    static class LocationRows {
        final List<AutoCompleteLegacyRow> regions = new ArrayList<AutoCompleteLegacyRow>();
        final List<AutoCompleteLegacyRow> homes = new ArrayList<AutoCompleteLegacyRow>();

        LocationRows(AutoCompleteLegacyData data) {
            for (AutoCompleteLegacySection section : data.getSections()) {
                for (AutoCompleteLegacyRow row : section.getRows()) {
                    UnifiedSearchObjectType type = UnifiedSearchObjectType.getEnum(row.getType());
                    // A type with a region id is a place and PROPERTY is an address; rows of any
                    // other type are dropped.
                    if (UnifiedSearchObjectType.Companion.getRegionId(type) != null) {
                        regions.add(row);
                    } else if (type == UnifiedSearchObjectType.PROPERTY) {
                        homes.add(row);
                    }
                }
            }
        }
    }

    /**
     * Uses the value the parameters hold now as the one a cancel restores.
     */
    private <T> AlertDialog.Builder setupBasicDialogBuilder(
            final SearchFormQueryParam<T> param) {
        return setupBasicDialogBuilder(param,
                searchParameters.get(param));
    }

    /**
     * Shared dialog setup: Apply marks the form changed and redraws the rows to show values
     * already written while the dialog was open; Cancel and every other cancel put lastValue back
     * into the parameters.
     */
    private <T> AlertDialog.Builder setupBasicDialogBuilder(
            final SearchFormQueryParam<T> param, final T lastValue) {
        hideKeyboard();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(param.getFriendlyNameCaps());
        builder.setPositiveButton("Apply", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                searchOptionsChanged = true;
                dialog.dismiss();
                listAdapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Runs for the Cancel button and for back or touch-outside cancels alike, since
                // dialog.cancel() triggers it.
                searchParameters.set(param, lastValue);
            }
        });
        
        return builder;
    }
    
    /**
     * Edits a range with two seek bars whose positions index the valid values; the copy made
     * before any bar moves is what a cancel restores.
     */
    private void showRangePickerDialog(final LongRangeSearchQueryParam rangeParam) {
        LongRange valueInSp = searchParameters.get(rangeParam);
        final LongRange lastValue = new LongRange(valueInSp.getMin(), valueInSp.getMax());
        AlertDialog.Builder builder = setupBasicDialogBuilder(rangeParam, lastValue);
        View rangePickerView = LayoutInflater.from(getActivity()).inflate(R.layout.range_selector, null);
        
        final SeekBar seekBarMin = (SeekBar)rangePickerView.findViewById(R.id.seekBarMin);
        final SeekBar seekBarMax = (SeekBar)rangePickerView.findViewById(R.id.seekBarMax);
        
        // One position past the last index stands for the value at index 0; with 6 valid values
        // the bars run 0 to 6 and position 6 reads the value at index 0.
        seekBarMin.setMax(rangeParam.getValidValues().size());
        seekBarMax.setMax(rangeParam.getValidValues().size());
        
        final TextView minValueLabel = (TextView)(TextView)rangePickerView.findViewById(R.id.minValueLabel);
        final TextView maxValueLabel = (TextView)(TextView)rangePickerView.findViewById(R.id.maxValueLabel);
        
        seekBarMin.setProgress(rangeParam.getValidValues().indexOf(valueInSp.getMin()));
        minValueLabel.setText(rangeParam.getFormattedValue(valueInSp.getMin()));
        
        // A max at index 0 is drawn at the far right, so with 6 values the bar starts at 6 instead
        // of 0.
        int index = rangeParam.getValidValues().indexOf(valueInSp.getMax());
        if (index == 0)
            index = rangeParam.getValidValues().size();
        seekBarMax.setProgress(index);
        maxValueLabel.setText(rangeParam.getFormattedValue(valueInSp.getMax()));
        
        seekBarMin.setOnSeekBarChangeListener(new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A user drag past the max bar is pulled back to it, so min never passes max by
                // position; changes made in code pass unchanged.
                if (progress > seekBarMax.getProgress() && fromUser) {
                    progress = seekBarMax.getProgress();
                    seekBar.setProgress(progress);
                }
                // The extra last position wraps to index 0, matching how the bars were placed.
                int i = (progress == rangeParam.getValidValues().size()) ? 0 : progress;
                Long min = rangeParam.getValidValues().get(i);
                searchParameters.setMin(rangeParam, min);
                minValueLabel.setText(rangeParam.getFormattedValue(min));
                searchOptionsChanged = true;
            }
        });
        seekBarMax.setOnSeekBarChangeListener(new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same rule the other way: a user drag below the min bar is pulled back up to it.
                if (progress < seekBarMin.getProgress() && fromUser) {
                    progress = seekBarMin.getProgress();
                    seekBar.setProgress(progress);
                }
                 
                int i = (progress == rangeParam.getValidValues().size()) ? 0 : progress;
                Long max = rangeParam.getValidValues().get(i);
                searchParameters.setMax(rangeParam, max);
                maxValueLabel.setText(rangeParam.getFormattedValue(max));
                searchOptionsChanged = true;
            }
        });
        
        builder.setView(rangePickerView);
        builder.show();
    }

    /**
     * Edits a set of ids with checkboxes; each tap updates valueInSp, and lastValue is a copy
     * taken before any tap for cancel to restore.
     */
    private void showMultiSelectDialog(final PeListSearchFormQueryParam<?> peParam) {
        final LongSet valueInSp = searchParameters.get(peParam);
        final LongSet lastValue = new LongSet(valueInSp);
        AlertDialog.Builder builder = setupBasicDialogBuilder(peParam, lastValue);
        builder.setMultiChoiceItems(peParam.getAllDescriptions(),
                                    peParam.getAllIncludedStates(searchParameters),
                                    new OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                PseudoEnum pe = peParam.getManager().getAll().get(which);
                if (isChecked != valueInSp.contains(pe.getId())) {
                    Log.w("redfin", "This is probably an error, SearchFormActivity.showMultiSelectDialog");
                }
                
                if (isChecked) {
                    valueInSp.add(pe.getId());
                } else {
                    valueInSp.remove(pe.getId());
                }
                // Stores a fresh copy after each tap rather than the set being edited.
                searchParameters.set(peParam, new LongSet(valueInSp));
                searchOptionsChanged = true;
            }});
        builder.show();
    }

    /**
     * Edits property types in a custom list that shows an icon per type; the click handler keeps
     * at least one type selected.
     */
    private void showPropertyTypeSelectDialog() {
        @SuppressWarnings("unchecked")
        final PeListSearchFormQueryParam<UIPropertyType> peParam = (PeListSearchFormQueryParam)SearchQueryParam.uiPropertyTypes;
        final LongSet valueInSp = searchParameters.get(peParam);
        final LongSet lastValue = new LongSet(valueInSp);
        
        AlertDialog.Builder builder = setupBasicDialogBuilder(peParam, lastValue);
        // Types in the manager's order, so a row's position indexes this array directly.
        final Object[] types = peParam.getManager().getAll().toArray();
        ArrayAdapter<Object> adapter = 
            new ArrayAdapter<Object>(getActivity(), android.R.layout.select_dialog_multichoice, android.R.id.text1, types) {
                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {
                    UIPropertyType uipt = (UIPropertyType)types[position];
                    View v = super.getView(position, convertView, parent);
                    CheckedTextView tv = (CheckedTextView)v.findViewById(android.R.id.text1);
                    tv.setChecked(valueInSp.contains(uipt.getId()));
                    tv.setText(uipt.getDisplayName());
                    tv.setCompoundDrawablesWithIntrinsicBounds(uipt.getIconResource(), 0, 0, 0);
                    // 5 dp in pixels, rounded: density 2.0 gives 10.5, cast down to 10; density
                    // 1.5 gives 8.
                    int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                    tv.setCompoundDrawablePadding(dp5);
                    return v;
                }
        };

        ListView lv = new ListView(getActivity());
        lv.setAdapter(adapter);
        // The cache hint matches the white background so scrolling does not draw a dark fill.
        lv.setCacheColorHint(Color.WHITE);
        lv.setBackgroundColor(Color.WHITE);
        lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                    int position, long id) {
                UIPropertyType pe = (UIPropertyType)types[position];
                CheckedTextView ctv = (CheckedTextView)view;
                // The row toggles its own check first, then the set is brought in line with it.
                ctv.setChecked(!ctv.isChecked());
                
                if (ctv.isChecked() != valueInSp.contains(pe.getId())) {
                    Log.w("redfin", "This is probably an error, SearchFormActivity.showMultiSelectDialog");
                }
                
                if (ctv.isChecked()) {
                    valueInSp.add(pe.getId());
                } else if (valueInSp.contains(pe.getId()) && valueInSp.size() == 1) {
                    ctv.setChecked(true);
                    Toast.makeText(getActivity(), "Please select at least one property type", Toast.LENGTH_SHORT).show();
                } else {
                    valueInSp.remove(pe.getId());
                }

                searchParameters.set(peParam, new LongSet(valueInSp));
                searchOptionsChanged = true;
            }
        });
        builder.setView(lv);
        builder.show();
    }

    /**
     * Single choice over all valid values; a tap writes the value at once, and
     * setupBasicDialogBuilder reads the current value itself for cancel.
     */
    private void showSingleSelectDialog(
            final SimpleDiscreteSearchQueryParam<?> param) {
        Object lastValue = searchParameters.get(param);
        AlertDialog.Builder builder = setupBasicDialogBuilder(param);
        // A current value that is not among the valid values gives -1, so no item starts checked.
        int lastValueIndex = param.getValidValues().indexOf(lastValue);
        builder.setSingleChoiceItems(param.getAllDescriptions(), lastValueIndex, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                param.setToValidValue(searchParameters, which);
                searchOptionsChanged = true;
            }});
        builder.show();
    }
    
    /**
     * Single choice for a filter that may be off (null) and whose row has a checkbox: null is
     * hidden from the choices, and opening the dialog already turns the filter on.
     */
    private <T> void showCheckableSingleSelectDialog(
            final SimpleDiscreteSearchQueryParam<T> param,
            final CheckBox checkbox) {
        final T lastValue = searchParameters.get(param);
        AlertDialog.Builder builder = setupBasicDialogBuilder(param);
        // Don't set an item as selected if it's an invalid value (such as
        // null)
        List<T> validValues = new ArrayList<T>(param.getValidValues());
        // Works on a copy so the param's own list of values is left as it is.
        int indexOfNull = validValues.indexOf(null);
        if (indexOfNull >=  0)
            validValues.remove(indexOfNull);

        int lastValueIndex = validValues.indexOf(lastValue);
        
        // fall back to the first valid value if the last value isn't one of them
        if (lastValueIndex < 0) {
            // An off or unknown value is replaced right away by the first non-null value: index 1
            // if null leads the list, else 0, and that choice is shown checked.
            param.setToValidValue(searchParameters, (indexOfNull == 0) ? 1 : 0);
            lastValueIndex = 0;
        }

        // Remove the null entry from the choices shown to the user
        List<String> items = new ArrayList<String>(Arrays.asList(param.getAllDescriptions()));
        // Removes by position, so the description dropped is the one paired with the null value.
        items.remove(indexOfNull);
        builder.setSingleChoiceItems(items.toArray(new String[items.size()]), lastValueIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The shown choices leave out a leading null value, so shift the index back
                boolean nullIsFirst = false;
                if (param.getValidValues().get(0) == null)
                    nullIsFirst = true;
                // Example: values null, A, B show as A, B; tapping B gives which 1, stored as
                // index 2.
                param.setToValidValue(searchParameters, (nullIsFirst ? which + 1 : which));
                Log.v("redfin", "ALL YOUR BASE: " + searchParameters.get(param));
                searchOptionsChanged = true;
            }});
        // Replaces the cancel listener set by setupBasicDialogBuilder: besides restoring the old
        // value it unchecks the row's checkbox when the old value was null, meaning the filter was
        // off.
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                searchParameters.set(param, lastValue);
                checkbox.setChecked(lastValue != null);
            }
        });
        builder.show();
    }


    @Override
    public void onAnimationStart(Animation animation) {
        if (fragmentAnimationListener != null) {
            fragmentAnimationListener.onFragmentAnimationStart(this, animation);        
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (searchFormSearchInput != null) {
            searchFormSearchInput.requestFocus();
            
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInputFromWindow(searchFormSearchInput.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
        }
        
        if (fragmentAnimationListener != null) {
            fragmentAnimationListener.onFragmentAnimationEnd(this, animation);        
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (fragmentAnimationListener != null) {
            fragmentAnimationListener.onFragmentAnimationRepeat(this, animation);
        }
    }

    /**
     * True only while the disambiguation list exists and is visible.
     */
    public boolean isDisambigListShowing () {
        return disambigListView != null && disambigListView.getVisibility() == View.VISIBLE;
    }
    
    /**
     * Hides the tab host, filter list and footer, then slides the disambiguation list in from the
     * right.
     */
    protected void showDisambigList () {
        if (tabHost != null) {
            tabHost.setVisibility(View.GONE);
        }
        this.listView.setVisibility(View.GONE);
        this.footer.setVisibility(View.GONE);
        disambigListView.startAnimation(pushLeftInAnimation);
        disambigListView.setVisibility(View.VISIBLE);
    }
    /**
     * Reverses showDisambigList, sliding the filter list and footer back in with
     * pushRightInAnimation.
     */
    public void hideDisambigList () {
        if (tabHost != null) {
            tabHost.setVisibility(View.VISIBLE);
        }
        disambigListView.setVisibility(View.GONE);
        listView.startAnimation(pushRightInAnimation);
        this.listView.setVisibility(View.VISIBLE);
        footer.startAnimation(pushRightInAnimation);
        this.footer.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        if (runningLocationQuery != null) {
            runningLocationQuery.cancel(true);
            locationQueryProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.d("redfin", "On editor: " + event);
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
            handleSearchButton();
            result = true;
        } else if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchFormSearchInput.getWindowToken(), 0);
            result = true;
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (searchParameters.getUseCurrentLocation() && !getResources().getString(R.string.search_form_current_location).equals(s.toString())) {
            searchParameters.setUseCurrentLocation(false);
            searchFormSearchInput.setTextColor(Color.BLACK);
        } else if (searchParameters.getUseMapLocation() && !getResources().getString(R.string.search_form_map_location).equals(s.toString())) {
            searchParameters.setUseMapLocation(false);
            searchFormSearchInput.setTextColor(Color.BLACK);
        }
    }

    /**
     * Implemented by the hosting activity, as onAttach enforces.
     */
    public interface SearchObserver {
        public void handlePerformSearch(BrokerageSearchParameters searchParameters, boolean newSearch);
        public void handleDisambiguatedHome(AutoCompleteLegacyRow home);
    }

    /**
     * Empty start and stop handlers, so the range picker's listeners only supply
     * onProgressChanged.
     */
    private static abstract class SimpleOnSeekBarChangeListener implements OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {};
        
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {};
    }

    @Override
    public String getTrackingPageName() {
        return getArguments().getString("gaV2PageName") + "_search_form";
    }

    public String getRiftPageName() {
        return getTrackingPageName();
    }
    
    /**
     * Lists the search text row at position 0 followed by either the sold or the visible for-sale
     * filters, and handles taps by filter kind; it holds the fragment to reach its parameters and
     * dialogs.
     */
    protected static class SearchFormListAdapter extends BaseAdapter implements
            OnItemClickListener {
        private SearchFormFragment fragment;
        private boolean showSoldFields;

        public SearchFormListAdapter(SearchFormFragment fragment, boolean showSoldFields) {
            this.fragment = fragment;
            this.showSoldFields = showSoldFields;
            notifyDataSetChanged();
        }
        
        /**
         * Redraws only when the flag really changes.
         */
        public void setShowSoldFields (boolean value) {
            boolean prevVal = this.showSoldFields;
            this.showSoldFields = value;
            if (prevVal != value)
                notifyDataSetChanged();
        }

        /**
         * With 12 filters in the active list the count is 13.
         */
        @Override
        public int getCount() {
            // Offset by 1 to account for the text search row
            return (showSoldFields) ? BrokerageSearchParameters.SOLD_PARAMS.size() + 1 : visibleForSaleParams.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Position 0 returns the row marker itself, so getViewTypeEnum can recognise it;
            // position n returns filter n - 1 of the active list.
            return (position == 0) ? ViewType.BUTTON_TEXT_BUTTON_ROW
                                   : (showSoldFields) ? BrokerageSearchParameters.SOLD_PARAMS.get(position - 1) 
                                           : visibleForSaleParams.get(position - 1);
            
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private ViewType getViewTypeEnum(int position) {
            Object item = getItem(position);
            return getViewTypeEnum(item);
        }
        
        private ViewType getViewTypeEnum(Object obj) {
            Class<?> itemClass = obj.getClass();
            // Checked in order: the open house filter by identity before the boolean class test,
            // then any boolean filter, then any other search param, then the text row marker;
            // anything else gives null.
            return (obj == SearchQueryParam.openHouseCriterion) ? ViewType.CHECKBOX_WITH_OPTIONS :
                   (BooleanSearchFormQueryParam.class.isAssignableFrom(itemClass)) ? ViewType.CHECKBOX :
                   (SearchQueryParam.class.isAssignableFrom(itemClass)) ? ViewType.TWO_LINE :
                   (obj == ViewType.BUTTON_TEXT_BUTTON_ROW) ? ViewType.BUTTON_TEXT_BUTTON_ROW : null;
        }
        
        @Override
        public int getItemViewType(int position) {
            // Values 0 to 3 stay below getViewTypeCount, as ListView requires.
            return getViewTypeEnum(position).viewType;
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View sv, ViewGroup parent) {
            final Object obj = getItem(position);
            final ViewType viewType = getViewTypeEnum(obj);
            View v = null;
            // Views are recycled per view type, so a reused view already has this type's layout.
            if (sv == null) {
                v = LayoutInflater.from(fragment.getActivity()).inflate(viewType.resource, parent, false);
            } else {
                v = sv;
            }
            
            if (viewType == ViewType.CHECKBOX) {
                SearchFormQueryParam<?> param = (SearchFormQueryParam<?>)obj;
                TextView textView = (TextView)v;
                textView.setText(param.getFriendlyNameCaps());
                Checkable checkable = (Checkable)v;
                // Unboxes, so a boolean filter must hold a non-null value here.
                boolean valueInSp = (Boolean)fragment.searchParameters.get(param);
                checkable.setChecked(valueInSp);
            } else if (viewType == ViewType.CHECKBOX_WITH_OPTIONS) {
                SearchFormQueryParam<?> param = (SearchFormQueryParam<?>)obj;
                CheckedTwoLineListItem listItemView = (CheckedTwoLineListItem)v;
                listItemView.getText1().setText(param.getFriendlyNameCaps());
                // A null value means the filter is off; only checked rows show the chosen value.
                boolean checked = fragment.searchParameters.get(param) != null;
                listItemView.getCheckbox().setChecked(checked);
                listItemView.getText2().setText((checked) ?
                        param.getValueDescriptionFromSearchParams(fragment.searchParameters) : "");
            } else if (viewType == ViewType.BUTTON_TEXT_BUTTON_ROW) {
                // The text row is built once: later calls return the saved view instead of the
                // recycled or new one, so the field, its listeners and its text survive scrolling.
                if (fragment.searchFormListItem != null) {
                    v = fragment.searchFormListItem;
                } else {
                    // First build: the fragment becomes the field's watcher and editor listener,
                    // the location button is wired, and onTextFieldLoad fills the field.
                    fragment.searchFormSearchInput = (AutoCompleteTextView)(AutoCompleteTextView)v.findViewById(R.id.search_form_search_input);
                    fragment.searchFormSearchInput.addTextChangedListener(fragment);
                    fragment.searchFormSearchInput.setOnEditorActionListener(fragment);
                    
                    ImageButton currentLocationButton = (ImageButton)(ImageButton)v.findViewById(R.id.search_form_current_location_button);
                    
                    currentLocationButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.setCurrentLocation();
                            fragment.hideKeyboard();
                        }});

                    fragment.searchFormListItem = v;
                    
                    fragment.onTextFieldLoad();
                }
                
            } else {
                // Every other filter shows its name and a description of its current value.
                SearchFormQueryParam<?> param = (SearchFormQueryParam<?>)obj;
                TwoLineListItem listItemView = (TwoLineListItem)v;
                listItemView.getText1().setText(param.getFriendlyNameCaps());
                listItemView.getText2().setText(param.getValueDescriptionFromSearchParams(fragment.searchParameters));
            } 
            return v;
        }

        @Override
        public int getViewTypeCount() {
            return ViewType.values().length;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are the positions themselves.
            return true;
        }

        @Override
        public boolean isEmpty() {
            // Never empty, since the text row is always present.
            return false;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
            // Refuses to act as the listener of any list other than the one it feeds.
            if (listView.getAdapter() != this) {
                throw new RuntimeException();
            }
            
            Object param = getItem(position);
            ViewType viewType = getViewTypeEnum(param);
            // Checkbox rows toggle in place and write the new state straight into the parameters.
            if (viewType == ViewType.CHECKBOX) {
                Checkable checkable = (Checkable) view;
                checkable.setChecked(!checkable.isChecked());
                fragment.searchParameters.setUnsafe((SearchQueryParam) param, checkable.isChecked());
            } else if (viewType == ViewType.CHECKBOX_WITH_OPTIONS) {
                CheckedTwoLineListItem listLineItem = (CheckedTwoLineListItem) view;
                // An unchecked row opens the value dialog, which turns the filter on; a checked
                // row turns it off by storing null and redrawing.
                if (!listLineItem.getCheckbox().isChecked()) {
                    fragment.showCheckableSingleSelectDialog((SimpleDiscreteSearchQueryParam<?>) param,
                            listLineItem.getCheckbox());
                } else {
                    fragment.searchParameters.setUnsafe((SearchQueryParam) param, null);
                    notifyDataSetChanged();
                }
            } else if (param != null &&
                       LongRangeSearchQueryParam.class.isAssignableFrom(param.getClass())) {
                fragment.showRangePickerDialog((LongRangeSearchQueryParam) param);
            } else if (param == SearchQueryParam.uiPropertyTypes) {
                fragment.showPropertyTypeSelectDialog();
            } else if (param != null &&
                       PeListSearchFormQueryParam.class.isAssignableFrom(param.getClass())) {
                fragment.showMultiSelectDialog((PeListSearchFormQueryParam<?>) param);
            } else if (param != null &&
                       SimpleDiscreteSearchQueryParam.class.isAssignableFrom(param.getClass())) {
                fragment.showSingleSelectDialog((SimpleDiscreteSearchQueryParam<?>) param);
            }
        }
    }
    
    /**
     * Pairs each row kind's view type number, which must run from 0 to the count minus one, with
     * the layout inflated for it.
     */
    private enum ViewType {
        TWO_LINE(0, R.layout.list_view_list_item_two_lines),
        CHECKBOX(1, R.layout.list_view_list_item_text_checkbox),
        CHECKBOX_WITH_OPTIONS(2, R.layout.checked_two_line_list_item), 
        BUTTON_TEXT_BUTTON_ROW(3,R.layout.search_form_list_text_search);
        
        public int viewType;
        public int resource;
        private ViewType(int viewType, int resource) {
            this.viewType = viewType;
            this.resource = resource;
        }
    }
}
