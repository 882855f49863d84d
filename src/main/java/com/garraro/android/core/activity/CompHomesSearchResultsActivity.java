/*
 * Shows comparable homes on a map, with a card list beside it on tablets, using a homes list and
 * property outline polygons that the launching screen places in shared storage keyed to the
 * intent, instead of running a query. initializeExecuteSearchUtil loads the homes and hands them
 * to CompHomesExecuteSearchUtil, and initializeResultsDisplayUtil passes the polygons to the map
 * display util. Both values go into the instance-state Bundle and are read back in onCreate before
 * super.onCreate, so a recreated activity keeps them. setEdgeToEdge lets the layout draw under the
 * system bars and pads the root view by their insets.
 */
package com.garraro.android.core.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;
import com.garraro.android.core.R;
import com.garraro.android.core.map.GoogleMapLogoViewModel;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.homes.CompHomeSearchResult;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.executeSearchUtils.CompHomesExecuteSearchUtil;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity to display a map view of a list of comp homes.  The results are NOT
 * generated from a normal Redfin URL query; the homes are handed over via SharedStorage.
 */
@Deprecated
@AndroidEntryPoint
public class CompHomesSearchResultsActivity extends Hilt_CompHomesSearchResultsActivity<IHome, CompHomeSearchResult> {
    /**
     * Shared storage key, tied to the launching intent, for the List of IHome;
     * initializeHomesFromSharedStorage reads it with sharedStorage.remove.
     */
    public static final String HOME_LIST_KEY = "com.garraro.android.compHomesSearchResultHomeList";
    /**
     * Shared storage key for the outline polygons, a List of List of LatLng with one inner list
     * per polygon, which end up in FlashlightMapDisplayUtil.setPropertyBounds.
     */
    public static final String PROPERTY_BOUNDS = "com.garraro.android.compHomesSearchResultPropertyBounds";
    private static final String GA_PAGE_NAME = "comp_map";

    // Keys for saving/restoring comp homes state across configuration changes
    private static final String SAVED_HOMES_KEY = "saved_homes";
    private static final String SAVED_BOUNDS_KEY = "saved_bounds";

    @Inject VisibilityHelper visibilityHelper;

    /**
     * Stays null until restored from the Bundle or read from shared storage; an empty list is
     * accepted and gives the fallback toolbar title.
     */
    private List<IHome> homes;
    /**
     * May remain null when neither source holds polygons; it is passed to the map util unchanged.
     */
    private List<List<LatLng>> currHomeBounds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restore comp homes state before super.onCreate()
        if (savedInstanceState != null) {
            // Each key is checked on its own, so a Bundle holding homes but no bounds restores
            // only the homes and leaves the bounds to the shared storage lookup.
            if (savedInstanceState.containsKey(SAVED_HOMES_KEY)) {
                homes = savedInstanceState.getParcelableArrayList(SAVED_HOMES_KEY);
            }
            if (savedInstanceState.containsKey(SAVED_BOUNDS_KEY)) {
                currHomeBounds = (List<List<LatLng>>) savedInstanceState.getSerializable(SAVED_BOUNDS_KEY);
            }
        }

        // The restores above come first so the fields are already set when any base-class setup
        // started by this call reads them.
        super.onCreate(savedInstanceState);

        setEdgeToEdge();

        // Initialize the ActionBar gradient
        ComposeView actionBarGradient = findViewById(R.id.actionBarGradient);
        if (actionBarGradient != null) {
            JavaActionBarGradientHelper.showCompose(actionBarGradient);
        }
    }

    private void setEdgeToEdge() {
        // binding comes from the base class; with no binding nothing here runs, including the
        // insets listener.
        if (binding == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Only below API 35 are the bar colors cleared and the navigation bar icon tone set here;
        // light icons are used when the app is not in a dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(!new ThemeManager(this).isAppDarkThemeForNonComposable());
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(
                getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
            );
        }
        JavaActionBarGradientHelper.showCompose(
            binding.actionbarDividerComposeView
        );
        binding.actionbarDividerComposeView.setVisibility(View.VISIBLE);
        GoogleMapLogoViewModel googleMapLogoViewModel = new ViewModelProvider(this).get(GoogleMapLogoViewModel.class);
        // Pads only top and bottom by the system bar insets, so content sits between the status
        // and navigation bars while side insets are ignored; each pass also reports a bottom
        // navigation height of 0 to the map logo view model.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBarInsets.top, 0, systemBarInsets.bottom);
            googleMapLogoViewModel.onMapChanged(new GoogleMapLogoViewModel.MapChangedAction.BottomNavigationHeight(0));
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public String getToolbarTitle() {
        // With no homes loaded the title is a fixed label; otherwise it is the street address of
        // the first home, formatted by visibilityHelper.
        if (Util.isEmpty(homes)) {
            return "Comparable Homes";
        } else {
            return visibilityHelper.getStreetAddressForDisplay(homes.get(0));
        }
    }

    @Override
    public ExecuteSearchUtil initializeExecuteSearchUtil() {
        // Example: after a rotation, onCreate has already restored homes, so the helper skips
        // shared storage and the same list goes to the search util.
        initializeHomesFromSharedStorage();

        // Null here means neither the Bundle nor shared storage supplied homes, so the activity
        // fails fast with the storage key in the message.
        if (homes == null) {
            Log.e("CompHomesSearchResults",
                "Homes list is null. CompHomesSearchResultsActivity requires homes data to be passed via SharedStorage with key: " + HOME_LIST_KEY);
            throw new IllegalStateException(
                "Homes list is null. CompHomesSearchResultsActivity requires homes data to be passed via SharedStorage with key: " + HOME_LIST_KEY);
        }
        return new CompHomesExecuteSearchUtil(this, this, homes);
    }

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType) {
        super.onReceivedSearchRequest(brokerageSearchParameters, requestType);
        progressDialog.setMessage("Loading comparable homes");
        progressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        updateResultsDisplay(false);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfig) {
        // Bounds are set before the map util is wrapped, and may be null.
        FlashlightMapDisplayUtil flashlightMapDisplayUtil = new FlashlightMapDisplayUtil(this, displayUtil);
        flashlightMapDisplayUtil.setPropertyBounds(currHomeBounds);
        HomeCardListDisplayUtil homeCardListDisplayUtil = new HomeCardListDisplayUtil(this, getLifecycle(), getExecuteSearchUtil(), this, this, true, null, displayUtil, mobileConfig);

        return new SearchResultsDisplayUtil(flashlightMapDisplayUtil, homeCardListDisplayUtil);
    }

    @Override
    protected ViewState getFirstView() {
        if (displayUtil.isTablet()) {
            return ViewState.mapListViewState();
        } else {
            return ViewState.mapOnlyViewState();
        }
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    @Override
    protected String getNoResultsTitle() {
        return "No comparable homes.";
    }

    @Override
    protected String getNoResultsMessage() {
        return "No results";
    }

    @Override 
    protected int getNoResultsDrawableResId() {
        return R.drawable.no_results_icon_notification;
    }

    @Override
    protected RedfinActivityView getRedfinActivityView() {
        return RedfinActivityView.COMP_HOMES;
    }

    private void initializeHomesFromSharedStorage() {
        // Storage is consulted only for a field that is still null, so values restored from the
        // Bundle take precedence.
        if (homes == null) {
            homes = (List) sharedStorage.remove(getIntent(), HOME_LIST_KEY);
            if (homes == null) {
                Log.e("CompHomesSearchResults", "No homes found in shared storage - may have been lost due to process death");
                // Returning here leaves currHomeBounds unread as well; the caller then throws.
                return;
            }
        }

        if (currHomeBounds == null) {
            currHomeBounds = (List<List<LatLng>>) sharedStorage.remove(getIntent(), PROPERTY_BOUNDS);
        }
    }

    // Save comp homes state across configuration changes
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (homes != null) {
            // Copied into an ArrayList because putParcelableArrayList takes that type.
            outState.putParcelableArrayList(SAVED_HOMES_KEY, new ArrayList<>(homes));
        }
        if (currHomeBounds != null) {
            // ArrayList is Serializable, so wrapping lets the nested lists go through
            // putSerializable whatever List type the field holds.
            outState.putSerializable(SAVED_BOUNDS_KEY, new ArrayList<>(currHomeBounds));
        }
    }
}
