package com.garraro.android.model.tours.old;

import android.location.Location;

import com.garraro.android.core.model.AbstractMappableHomeResultSet;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.model.tours.CartSearchResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Aggregates the results of the cart and tour searches into one model
 * which contains all homes, both on-market (those with a listing) and
 * off-market.
 */
public class TourAndCartModel extends AbstractMappableHomeResultSet<CorgiHome> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Tourable> tourables;
    
    private CorgiHome[] onMarketResults;
    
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
    public List<CorgiHome> getResults(Location myLocation, Login login) {
        // Built once and cached, so later changes to tourables are not reflected. No sorting
        // happens here, and myLocation and login are unused.
        if (getSortedResults().isEmpty()) {
            List<Tourable> tourables = this.getResultsAsTourables();
            List<CorgiHome> tempList = new ArrayList<>();
            
            // A home held by two tourables appears twice.
            for (Tourable t : tourables)
                tempList.addAll(t.getHomes());
            
            setSortedResults(tempList);
        }
        return getSortedResults();
    }

    /**
     * As the base does. The raw parameter overrides both the interface's form and the Kotlin
     * base's (whose parameter compiles to Collection<? extends HomeMarker>).
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setLastVisibleMarkers(Collection lastVisibleMarkers) {
        setLastVisibleHomeMarkers(lastVisibleMarkers);
        setLastVisibleResults(new ArrayList<CorgiHome>());
    }
    
    public CorgiHome[] getOnMarketResults() {
        // Cached the same way. Only the homes with a listing, the on-market homes, are kept
        // in tourable order.
        if (null == onMarketResults) {
            List<Tourable> tourables = this.getResultsAsTourables();
            List<CorgiHome> tempList = new ArrayList<>();
            
            for (Tourable t : tourables)
                for (CorgiHome srh : t.getHomes())
                    if (srh.getListingId() != null)
                        tempList.add(srh);
            
            onMarketResults = this.buildArray(tempList.size());
            int tempListSize = tempList.size();
            for (int i = 0; i < tempListSize; i++)
                onMarketResults[i] = tempList.get(i);
        }
        return onMarketResults;
    }

    protected CorgiHome[] buildArray(int size) {
        return new CorgiHome[size];
    }
}
