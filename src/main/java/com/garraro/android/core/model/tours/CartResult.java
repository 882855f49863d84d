/*
 * Holds a tour cart's items, last-update time and a checkout flag, and answers questions about the
 * items: whether a listing is in the cart, how many items there are, and which items the shared
 * display helper counts as tourable. One private filter splits the items, and the public tourable,
 * untourable and contains-untourable methods all go through it. The item list is the only field
 * with a setter, so the other fields are filled by deserialization.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CartResult implements Serializable {

	private List<TourListItem> tourListItems;
	private Date lastUpdated;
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
	 * Matches on listing id and skips items whose home or listing is null. A null or empty list,
	 * or a null listing, returns false.
	 */
	public boolean getTourListContainsListing(IListing listing) {
		boolean tourListContains = false;
		if (tourListItems != null
				&& !tourListItems.isEmpty()
				&& listing != null) {
			long listingId = listing.getListingId();
			for (TourListItem tourListItem : tourListItems) {
				if (tourListItem.getHome() != null
						&& tourListItem.getHome().getListing() != null
						&& tourListItem.getHome().getListing().getListingId() == listingId) {
					return true;
				}
			}
		}
		return tourListContains;
	}

    public int getNumberOfTourItems() {
        if (tourListItems != null && !tourListItems.isEmpty()) {
            return tourListItems.size();
        }
        return 0;
    }

    public List<TourListItem> getUntourableItems() {
        return getTourableItems(false);
    }

    public List<TourListItem> getTourableItems() {
        return getTourableItems(true);
    }

    /**
     * Keeps, in list order, the items whose tourable check equals returnTourable. tourListItems
     * must be non-null here.
     */
    private List<TourListItem> getTourableItems(boolean returnTourable) {
        SearchResultDisplayHelperUtil searchResultDisplayHelperUtil =
            GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
        List<TourListItem> result = new ArrayList<>();
        for (TourListItem tour : tourListItems) {
            if (returnTourable == searchResultDisplayHelperUtil.isRedfinTourable(tour.getHome())) {
                result.add(tour);
            }
        }
        return result;
    }

	public boolean getTourListContainsUntourableHome() {
		if (tourListItems != null && !tourListItems.isEmpty()) {
			List<TourListItem> untourableItems = getUntourableItems();
			return !untourableItems.isEmpty();
		}
		return false;
	}

    public Boolean getUseAndroidMultiStageTourCheckout() {
        return useAndroidMultiStageTourCheckout;
    }

}
