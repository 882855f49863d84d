/*
 * Feeds a two-tab pager of open-house lists, upcoming at position 0 and past at 1. Fragments and
 * titles aren't built here: setUpcomingOpenHouses, setPastOpenHouses and setTitles must run before
 * the pager asks for pages or titles. Each tab has its own OpenHouseCardListDisplayUtil, made in
 * the constructor with this object as owner. Result tuples are split into homes and list items and
 * passed to the matching util, while an empty list shows the fragment's empty state instead.
 * destroy() drops only the fragment references.
 */
package com.garraro.android.core.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.TrackedPage;
import com.garraro.android.core.fragment.HomeListFragment;
import com.garraro.android.core.fragment.OpenHouseHomeListFragment;
import com.garraro.android.core.fragment.OpenHouseListFragment;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.OpenHouseMappableResult;
import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.openhouses.OpenHouseListItem;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.util.resultsDisplayUtils.ListDisplayUtil;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OpenHouseTabDisplayUtil<HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>>
        extends FragmentPagerAdapter
        implements ListDisplayUtil<HomeItem, JsonResult> {

    /**
     * Tab positions, also passed to each display util and to showGhostTown to tell the tabs apart.
     */
    public static final int UPCOMING = 0;
    public static final int PAST = 1;

    private OpenHouseHomeListFragment upcomingOpenHouses;
    private OpenHouseHomeListFragment pastOpenHouses;
    private List<String> titles;
    /**
     * Created once in the constructor; destroy() doesn't clear them.
     */
    private final OpenHouseCardListDisplayUtil upcomingOpenHousesDisplayUtil;
    private final OpenHouseCardListDisplayUtil pastOpenHousesDisplayUtil;
    private final SearchResultDisplayFragmentProvider fragmentProvider;

    public OpenHouseTabDisplayUtil(AbstractRedfinActivity activity,
                                   SearchRequestManager searchRequestManager,
                                   SearchResultDisplayFragmentProvider fragmentProvider,
                                   FragmentManager fragmentManager,
                                   TrackedPage trackedPage,
                                   Long selectedOpenHouseFilter,
                                   DisplayUtil displayUtil, MobileConfigV2 mobileConfigV2,
                                   FavoritesViewModel favoritesViewModel) {
        super(fragmentManager);
        this.fragmentProvider = fragmentProvider;
        // Only the upcoming util receives selectedOpenHouseFilter; the past util gets null.
        this.upcomingOpenHousesDisplayUtil = new OpenHouseCardListDisplayUtil<HomeItem, JsonResult>(activity, searchRequestManager, fragmentProvider, trackedPage, this, UPCOMING, selectedOpenHouseFilter, displayUtil, mobileConfigV2, favoritesViewModel);
        this.pastOpenHousesDisplayUtil = new OpenHouseCardListDisplayUtil<HomeItem, JsonResult>(activity, searchRequestManager, fragmentProvider, trackedPage, this, PAST, null, displayUtil, mobileConfigV2, favoritesViewModel);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls back to the upcoming fragment. This returns null
        // before the setters run or after destroy().
        switch (position) {
            case UPCOMING:
                return upcomingOpenHouses;
            case PAST:
                return pastOpenHouses;
            default:
                return upcomingOpenHouses;
        }
    }

    @Override
    public int getCount() {
        // Fixed at two tabs, so titles must hold at least two entries or getPageTitle throws
        // IndexOutOfBoundsException.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles stays null until setTitles is called, so calling this first throws
        // NullPointerException.
        return titles.get(position);
    }

    /**
     * An empty list only shows the upcoming fragment's empty state and leaves the display util
     * untouched. A null list throws at size().
     */
    public void displayUpcomingSearchResults(List<OpenHouseListItemTuple> openHouseListItemTuples) {
        if (openHouseListItemTuples.size() == 0) {
            upcomingOpenHouses.showGhostTown(UPCOMING);
        }
        else {
            // Example: three tuples give a homes list of size 3 and an items array of length 3,
            // where index i of each comes from tuple i, so both stay aligned.
            List<IHome> corgiHomes = getIHomesFromTuples(openHouseListItemTuples);
            OpenHouseListItem[] openHouseListItems = getOHListItemsFromTuples(openHouseListItemTuples);
            OpenHouseMappableResult searchResults = new OpenHouseMappableResult(corgiHomes);
            upcomingOpenHousesDisplayUtil.setOpenHouseListItemTuples(openHouseListItemTuples);
            upcomingOpenHousesDisplayUtil.setupHeaderIndices(openHouseListItems);
            upcomingOpenHousesDisplayUtil.displaySearchResults(searchResults);
        }
    }

    /**
     * Mirrors displayUpcomingSearchResults for the past tab, using the past fragment and util.
     */
    public void displayPastSearchResults(List<OpenHouseListItemTuple> openHouseListItemTuples) {
        if (openHouseListItemTuples.size() == 0) {
            pastOpenHouses.showGhostTown(PAST);
        }
        else {
            List<IHome> corgiHomes = getIHomesFromTuples(openHouseListItemTuples);
            OpenHouseListItem[] openHouseListItems = getOHListItemsFromTuples(openHouseListItemTuples);
            OpenHouseMappableResult searchResults = new OpenHouseMappableResult(corgiHomes);
            pastOpenHousesDisplayUtil.setOpenHouseListItemTuples(openHouseListItemTuples);
            pastOpenHousesDisplayUtil.setupHeaderIndices(openHouseListItems);
            pastOpenHousesDisplayUtil.displaySearchResults(searchResults);
        }
    }

    /**
     * Sends the same result set to both tab utils, but only when the provider's list fragment
     * exists; the cast means that fragment must be an OpenHouseListFragment. The search
     * parameters, bundle and selectResult flag are ignored.
     */
    @Override
    public void displaySearchResults(JsonResult searchResults, BrokerageSearchParameters BrokerageSearchParameters, Bundle bundle, boolean selectResult) {

        OpenHouseListFragment mapFragment =
                (OpenHouseListFragment) fragmentProvider.getListFragment();

        if (mapFragment != null) {
            upcomingOpenHousesDisplayUtil.displaySearchResults(searchResults);
            pastOpenHousesDisplayUtil.displaySearchResults(searchResults);
        }
    }

    /**
     * Any value other than UPCOMING, including invalid ones, returns the past fragment, unlike
     * getItem, which defaults to upcoming.
     */
    public HomeListFragment getListFragment(int which) {
        if (which == UPCOMING) {
            return upcomingOpenHouses;
        }
        return pastOpenHouses;
    }

    @Override
    public void destroy() {
        // Afterwards getItem and getListFragment return null, and the empty-list display paths
        // throw NullPointerException until the setters run again.
        this.upcomingOpenHouses = null;
        this.pastOpenHouses = null;
    }

    public void setUpcomingOpenHouses(OpenHouseHomeListFragment upcomingOpenHouses) {
        this.upcomingOpenHouses = upcomingOpenHouses;
    }

    public void setPastOpenHouses(OpenHouseHomeListFragment pastOpenHouses) {
        this.pastOpenHouses = pastOpenHouses;
    }

    public void setTitles(String[] titles) {
        // Arrays.asList wraps the given array, so later writes to that array show up in the page
        // titles.
        this.titles = Arrays.asList(titles);
    }

    /**
     * Keeps tuple order, so home i matches tuple i.
     */
    private List<IHome> getIHomesFromTuples(List<OpenHouseListItemTuple> openHouseListItemTuples) {
        List<IHome> corgiHomes = new ArrayList<IHome>();
        for (OpenHouseListItemTuple tuple : openHouseListItemTuples) {
            corgiHomes.add(tuple.getCorgiHome());
        }
        return corgiHomes;
    }
    private OpenHouseListItem[] getOHListItemsFromTuples(List<OpenHouseListItemTuple> openHouseListItemTuples) {
        // Sized to the list and filled in iteration order with the running index; for example, 3
        // tuples give a length-3 array.
        OpenHouseListItem[] openHouseListItems = new OpenHouseListItem[openHouseListItemTuples.size()];
        int i = 0;
        for (OpenHouseListItemTuple tuple : openHouseListItemTuples) {
            openHouseListItems[i++] = tuple.getOpenHouseListItem();
        }
        return openHouseListItems;
    }
}
