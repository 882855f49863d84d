/*
 * Shows open houses in a two-tab pager, one tab for upcoming and one for past, each with its own
 * OpenHouseCardListDisplayUtil. The caller supplies the two list fragments through
 * setUpcomingOpenHouses and setPastOpenHouses, and the tab titles through setTitles. The pager
 * reads these fields only later, through getItem and getPageTitle, so they have to be set before
 * then. Incoming tuple lists are split into homes and list items, then passed to the matching
 * display util: first the tuples, then the header indices, then the result wrapper. destroy drops
 * the fragment references but keeps both display utils.
 */
package com.garraro.android.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.fragment.HomeListFragment;
import com.garraro.android.fragment.OpenHouseHomeListFragment;
import com.garraro.android.fragment.OpenHouseListFragment;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.OpenHouseMappableResult;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.openhouses.OpenHouseListItem;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ListDisplayUtil;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Passes itself to both display utils, so each util talks back to this adapter. The generic
 * parameters only serve the ListDisplayUtil contract.
 */
public class OpenHouseTabDisplayUtil<HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> extends FragmentPagerAdapter implements ListDisplayUtil<HomeItem, JsonResult> {

    /**
     * Each of these two constants is both a pager position and the tab id given to the display
     * utils and showGhostTown.
     */
    public static final int UPCOMING = 0;
    public static final int PAST = 1;

    private final SearchResultDisplayFragmentProvider fragmentProvider;
    private final OpenHouseCardListDisplayUtil pastOpenHousesDisplayUtil;
    private final OpenHouseCardListDisplayUtil upcomingOpenHousesDisplayUtil;
    /**
     * Stays null until the caller sets it, and is cleared again by destroy.
     */
    private OpenHouseHomeListFragment upcomingOpenHouses;
    private OpenHouseHomeListFragment pastOpenHouses;
    /**
     * Indexed by pager position, so entry 0 is the upcoming title and entry 1 is the past title.
     */
    private List<String> titles;

    public OpenHouseTabDisplayUtil(
            AbstractRedfinActivity activity,
            SearchRequestManager searchRequestManager,
            SearchResultDisplayFragmentProvider fragmentProvider,
            FragmentManager fragmentManager,
            TrackedPage trackedPage,
            Long openHouseId,
            DisplayUtil displayUtil,
            MobileConfigV2 mobileConfigV2,
            FavoritesViewModel favoritesViewModel) {
        super(fragmentManager);
        this.fragmentProvider = fragmentProvider;
        // Only the upcoming util gets openHouseId; the past util below is built with null in that
        // slot.
        this.upcomingOpenHousesDisplayUtil = new OpenHouseCardListDisplayUtil<>(
                activity,
                searchRequestManager,
                fragmentProvider,
                trackedPage,
                this,
                UPCOMING,
                openHouseId,
                displayUtil,
                mobileConfigV2,
                favoritesViewModel
        );

        this.pastOpenHousesDisplayUtil = new OpenHouseCardListDisplayUtil<>(
                activity,
                searchRequestManager,
                fragmentProvider,
                trackedPage,
                this,
                PAST,
                null,
                displayUtil,
                mobileConfigV2,
                favoritesViewModel
        );
    }

    @Override
    public int getCount() {
        // The tab count is fixed at two, matching UPCOMING and PAST.
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        // Any position other than PAST maps to the upcoming fragment. For example, 0 gives
        // upcoming and 1 gives past.
        return i != PAST ? upcomingOpenHouses : pastOpenHouses;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void displayUpcomingSearchResults(List<OpenHouseListItemTuple> upcomingTuples) {
        // An empty list only switches the fragment to its empty state. The display util is not
        // given the empty tuples.
        if (upcomingTuples.size() == 0) {
            this.upcomingOpenHouses.showGhostTown(UPCOMING);
            return;
        }
        // homes and openHouseListItems are built in the same tuple order, so index i in one
        // matches index i in the other.
        List<IHome> homes = getIHomesFromTuples(upcomingTuples);
        OpenHouseListItem[] openHouseListItems = getOHListItemsFromTuples(upcomingTuples);
        final OpenHouseMappableResult results = new OpenHouseMappableResult(homes);
        // Tuples and header indices are handed over before displaySearchResults, in the same order
        // for each batch.
        upcomingOpenHousesDisplayUtil.setOpenHouseListItemTuples(upcomingTuples);
        upcomingOpenHousesDisplayUtil.setupHeaderIndices(openHouseListItems);
        upcomingOpenHousesDisplayUtil.displaySearchResults(results);
    }

    public void displayPastSearchResults(List<OpenHouseListItemTuple> pastTuples) {
        // Same flow as the upcoming case, but for the past tab and its util.
        if (pastTuples.size() == 0) {
            this.pastOpenHouses.showGhostTown(PAST);
            return;
        }
        List<IHome> homes = getIHomesFromTuples(pastTuples);
        OpenHouseListItem[] openHouseListItems = getOHListItemsFromTuples(pastTuples);
        OpenHouseMappableResult results = new OpenHouseMappableResult(homes);
        pastOpenHousesDisplayUtil.setOpenHouseListItemTuples(pastTuples);
        pastOpenHousesDisplayUtil.setupHeaderIndices(openHouseListItems);
        pastOpenHousesDisplayUtil.displaySearchResults(results);
    }

    @Override
    public void displaySearchResults(JsonResult result, BrokerageSearchParameters searchParameters, Bundle bundle, boolean resetSort) {
        // The same result goes to both tabs, and only while the provider has a list fragment;
        // otherwise nothing is displayed.
        OpenHouseListFragment listFragment = (OpenHouseListFragment) fragmentProvider.getListFragment();
        if (listFragment != null) {
            upcomingOpenHousesDisplayUtil.displaySearchResults(result);
            pastOpenHousesDisplayUtil.displaySearchResults(result);
        }
    }

    public HomeListFragment getListFragment(int fragment) {
        // Any value other than UPCOMING returns the past fragment.
        if (fragment == UPCOMING) return this.upcomingOpenHouses;
        return this.pastOpenHouses;
    }

    @Override
    public void destroy() {
        upcomingOpenHouses = null;
        pastOpenHouses = null;
    }

    public void setUpcomingOpenHouses(OpenHouseHomeListFragment homeListFragment) {
        this.upcomingOpenHouses = homeListFragment;
    }

    public void setPastOpenHouses(OpenHouseHomeListFragment pastOpenHouses) {
        this.pastOpenHouses = pastOpenHouses;
    }

    public void setTitles(String[] titles) {
        // Arrays.asList gives a fixed-size list backed by the given array.
        this.titles = Arrays.asList(titles);
    }

    private List<IHome> getIHomesFromTuples(List<OpenHouseListItemTuple> tuples) {
        List<IHome> homes = new ArrayList<>();
        for (OpenHouseListItemTuple tuple : tuples) {
            // Keeps one home per tuple, in list order.
            homes.add(tuple.getCorgiHome());
        }
        return homes;
    }

    private OpenHouseListItem[] getOHListItemsFromTuples(List<OpenHouseListItemTuple> tuples) {
        // The array is sized to the list, and index moves forward once per tuple, so every slot is
        // filled.
        OpenHouseListItem[] openHouseListItems = new OpenHouseListItem[tuples.size()];
        Iterator<OpenHouseListItemTuple> iterator = tuples.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            openHouseListItems[index++] = iterator.next().getOpenHouseListItem();
        }
        return openHouseListItems;
    }
}
