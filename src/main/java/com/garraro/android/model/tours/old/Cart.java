/*
 * Merges a cart's on-market and off-market homes into one serializable list that it exposes as a
 * Tourable.
 */
package com.garraro.android.model.tours.old;

import com.garraro.android.core.model.homes.CorgiHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to store all the homes in your cart. 
 */
public class Cart implements Tourable, Serializable {
    private static final long serialVersionUID = 1L;
    private List<CorgiHome> homes = new ArrayList<>();

    /**
     * On-market homes come first; a null list makes addAll throw.
     */
    public Cart(List<CorgiHome> onMarketHomes, List<CorgiHome> offMarketHomes) {
        homes.addAll(onMarketHomes);
        homes.addAll(offMarketHomes);
    }
    
    @Override
    public List<CorgiHome> getHomes() {
        return homes;
    }
}
