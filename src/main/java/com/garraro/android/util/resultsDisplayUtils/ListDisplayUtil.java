package com.garraro.android.util.resultsDisplayUtils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

/**
 * Displays search results in a list. Implementations are expected to be destroyed only after no
 * further results will arrive.
 */
public interface ListDisplayUtil<HomeItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeItem>> {

    /**
     * Action string for the list-item-click synchronous broadcast. Senders and receivers must use
     * this same constant.
     */
    public static final String LIST_ITEM_CLICKED_SYNCHRONOUS_BROADCAST = "IListDisplayUtil:List_Item_Clicked_Synch_Broadcast";

    /**
     * Displays the given search results in the list.
     */
    @UiThread
    public abstract void displaySearchResults(@NonNull JsonResult result,
                                              @NonNull BrokerageSearchParameters search,
                                              @NonNull Bundle extras, boolean isSignificantMapMove);

    /**
     * Destroys the given display. Should only be called when there are no more expected results
     * to be displayed.
     */
    public abstract void destroy();
}
