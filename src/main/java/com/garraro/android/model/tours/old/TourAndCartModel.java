package com.garraro.android.model.tours.old;

import android.location.Location;

import com.garraro.android.model.AbstractMappableHomeResult;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.SearchResultHome;
import com.garraro.android.model.SearchResultListing;
import com.garraro.android.model.tours.CartSearchResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Aggregates the results of the cart and tour searches into one model
 * which contains all homes, both on-market (SearchResultListings) and
 * off-market (SearchResultProperties).
 */
public class TourAndCartModel extends AbstractMappableHomeResult<SearchResultHome> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Tourable> tourables;
    
    private SearchResultHome[] onMarketResults;
    
    /**
     * Leaves tourables empty, so both result arrays come out empty.
     */
    public TourAndCartModel() {
        this.tourables = new ArrayList<>();
    }
    
    public TourAndCartModel(CartSearchResult cartResult, ToursSearchResult toursResult) {
        Cart cart = new Cart(cartResult.getOnMarketItems(), cartResult.getOffMarketItems());
        tourables = new ArrayList<>();
        // An empty cart is left out, so the list holds only tours in that case.
        if (!cart.getHomes().isEmpty())
            tourables.add(cart);
        // The order is cart, then submitted, scheduled and completed tours, and the result arrays
        // keep it. All three lists must be non-null.
        tourables.addAll(toursResult.getSubmittedTours());
        tourables.addAll(toursResult.getScheduledTours());
        tourables.addAll(toursResult.getCompletedTours());
    }
    
    public List<Tourable> getResultsAsTourables() {
        return tourables;
    }
    
    @Override
    public SearchResultHome[] getResults(Location myLocation, AccessLevel accessLevel) {
        // Built once and cached, so later changes to tourables are not reflected. No sorting
        // happens here, and myLocation and accessLevel are unused.
        if (sortedResults == null) {
            List<Tourable> tourables = this.getResultsAsTourables();
            List<SearchResultHome> tempList = new ArrayList<>();
            
            // A home held by two tourables appears twice.
            for (Tourable t : tourables)
                tempList.addAll(t.getHomes());
            
            sortedResults = this.buildArray(tempList.size());
            int tempListSize = tempList.size();
            for (int i = 0; i < tempListSize; i++)
                sortedResults[i] = tempList.get(i);
        }
        return sortedResults;
    }
    
    public SearchResultHome[] getOnMarketResults() {
        // Cached the same way. Only SearchResultListing instances, the on-market homes, are kept
        // in tourable order.
        if (null == onMarketResults) {
            List<Tourable> tourables = this.getResultsAsTourables();
            List<SearchResultHome> tempList = new ArrayList<>();
            
            for (Tourable t : tourables)
                for (SearchResultHome srh : t.getHomes())
                    if (SearchResultListing.class.isInstance(srh))
                        tempList.add(srh);
            
            onMarketResults = this.buildArray(tempList.size());
            int tempListSize = tempList.size();
            for (int i = 0; i < tempListSize; i++)
                onMarketResults[i] = tempList.get(i);
        }
        return onMarketResults;
    }

    @Override
    protected SearchResultHome[] buildArray(int size) {
        return new SearchResultHome[size];
    }
}
