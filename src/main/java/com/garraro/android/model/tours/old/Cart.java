package com.garraro.android.model.tours.old;

import com.garraro.android.model.SearchResultHome;
import com.garraro.android.model.SearchResultListing;
import com.garraro.android.model.SearchResultProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to store all the homes in your cart. 
 */
public class Cart implements Tourable, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Owned by the cart. getHomes returns this live list.
     */
    private List<SearchResultHome> homes = new ArrayList<>();

    /**
     * On-market homes come first, then off-market ones. Both arguments must be non-null.
     */
    public Cart(List<SearchResultListing> onMarketHomes, List<SearchResultProperty> offMarketHomes) {
        homes.addAll(onMarketHomes);
        homes.addAll(offMarketHomes);
    }
    
    @Override
    public List<SearchResultHome> getHomes() {
        return homes;
    }
}
