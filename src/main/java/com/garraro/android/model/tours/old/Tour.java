package com.garraro.android.model.tours.old;

import com.garraro.android.core.model.homes.CorgiHome;

import java.io.Serializable;
import java.util.List;

/** 
 * A single Tour consists of a TourMeta and a List of Homes
 */
public class Tour implements Serializable, Tourable {

    private static final long serialVersionUID = 1L;

    private TourMeta tourMeta;
    /**
     * Null unless populated. TourAndCartModel calls addAll on it, which throws on null.
     */
    private List<CorgiHome> homes;

    public TourMeta getTourMeta() {
        return tourMeta;
    }
    
    @Override
    public List<CorgiHome> getHomes() {
        return homes;
    }
}
