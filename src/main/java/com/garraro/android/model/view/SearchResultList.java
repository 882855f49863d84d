package com.garraro.android.model.view;

import android.view.View;

import com.garraro.android.model.homes.IHome;

import java.util.List;

/**
 * getDisplayedHomesInList and getVisibleListItems are parallel, so index i in one matches index i
 * in the other. getBackingData returns the whole data set, not only the visible rows.
 */
public interface SearchResultList {

    /**
     * Returns the List of IHome objects backing the current displayed list of search results.
     * Parallel array to {@link View} acquired from {@link #getVisibleListItems()}
     * @return A list of IHome objects which correspond with visibleListItems.
     */
    List<IHome> getDisplayedHomesInList();

    /**
     * Returns a parallel array against {@link #getDisplayedHomesInList()} array
     * @return A list of view objects which correspond with IHome objects returned by {@link #getDisplayedHomesInList()}
     */
    List<View> getVisibleListItems();

    /**
     * Returns entire data set of IHome that's backing the list
     * @return List<IHome> that backs the list
     */
    List<IHome> getBackingData();
}
