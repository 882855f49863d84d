/*
 * Models a tour cart: the items, a last-updated date and an optional multi-stage checkout flag.
 * setTourListItems is the only writer, so the other fields come from whatever fills the object.
 * The query methods treat a null item list as empty. Splitting items into tourable and untourable
 * goes through one private filter, which fetches SearchResultDisplayHelperUtil from the dependency
 * entry point on every call and asks it about each item's home.
 */
package com.garraro.android.model.tours;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.util.SearchResultDisplayHelperUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CartResult implements Serializable {

    private Date lastUpdated;
    private List<TourListItem> tourListItems;

    /**
     * May be null; callers should check for null.
     */
    private Boolean useAndroidMultiStageTourCheckout;

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public List<TourListItem> getTourListItems() {
        return tourListItems;
    }

    public void setTourListItems(List<TourListItem> tourListItems) {
        this.tourListItems = tourListItems;
    }

    /**
     * True when any item's home has a listing with the same id as the given listing. Items without
     * a home or listing are skipped, and a null listing or a null or empty list gives false.
     */
    public boolean getTourListContainsListing(IListing listing) {
        if (tourListItems != null && !tourListItems.isEmpty() && listing != null) {
            long listingId = listing.getListingId();
            for (TourListItem item : tourListItems) {
                if (item.getHome() != null && item.getHome().getListing() != null
                        && item.getHome().getListing().getListingId() == listingId) {
                    return true;
                }
            }
        }

        return false;
    }

    public int getNumberOfTourItems() {
        // An empty list already has size 0, so the real purpose of the check is to turn a null
        // list into 0.
        return (tourListItems == null || tourListItems.isEmpty()) ? 0 : tourListItems.size();
    }

    public List<TourListItem> getUntourableItems() {
        return getTourableItems(false);
    }

    public List<TourListItem> getTourableItems() {
        return getTourableItems(true);
    }

    /**
     * Keeps items whose tourable answer equals the flag: true keeps tourable items and false keeps
     * untourable ones, so untourableList holds whichever set was asked for. Each call returns a
     * new list, which is empty when the item list is null.
     */
    private List<TourListItem> getTourableItems(boolean tourableItems) {
        SearchResultDisplayHelperUtil searchResultDisplayHelperUtil =
                GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
        List<TourListItem> untourableList = new ArrayList<TourListItem>();
        if (tourListItems == null) {
            return untourableList;
        }
        for (TourListItem item : tourListItems) {
            // The home is passed as is, even when it is null.
            boolean isTourable = tourableItems == searchResultDisplayHelperUtil.isRedfinTourable(item.getHome());
            if (isTourable) {
                untourableList.add(item);
            }
        }
        return untourableList;
    }

    public boolean getTourListContainsUntourableHome() {
        // getUntourableItems builds a whole filtered list on each call; this guard skips that work
        // for a null or empty cart.
        if (tourListItems != null && !tourListItems.isEmpty()) {
            return !getUntourableItems().isEmpty();
        }

        return false;
    }

    public Boolean getUseAndroidMultiStageTourCheckout() {
        return useAndroidMultiStageTourCheckout;
    }
}
