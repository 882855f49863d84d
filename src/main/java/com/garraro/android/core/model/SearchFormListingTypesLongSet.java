/*
 * Stores search-form listing types as the flat union of their SourceAndForeclosureStatus longs in
 * a LongSet. Adding or removing a type adds or removes its whole mapping list. A type counts as
 * contained only if all of its statuses are present. getSearchFormListingTypes maps each stored
 * status back to a type.
 */
package com.garraro.android.core.model;

import com.garraro.android.logging.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * A Search Form Listing type is a composition of SourceAndForeclosureStatus longs
 * 
 */
public class SearchFormListingTypesLongSet extends LongSet {

    private static final String LOG_TAG = "SearchFormListingTypesLongSet";

    public SearchFormListingTypesLongSet() {
    }

    /**
     * With no arguments the set starts empty, the same as the no-argument constructor.
     */
    public SearchFormListingTypesLongSet(SearchFormListingTypes... listingTypes) {
        for (SearchFormListingTypes listingType : listingTypes) {
            addAll(listingType.getSourceAndForeclosureStatusMapping());
        }
    }

    public Set<SearchFormListingTypes> getSearchFormListingTypes() {
        Set<SearchFormListingTypes> formListingTypes = new HashSet<SearchFormListingTypes>();
        // Maps each status separately, so a type is reported when any one of its statuses is
        // present, which is looser than contains. A status that no type claims adds null to the
        // result.
        for (long sourceAndForeclosureStatus : this) {
            formListingTypes.add(SearchFormListingTypes.getFromSourceAndForclosureStatus(
                    sourceAndForeclosureStatus));
        }
        return formListingTypes;
    }

    public void add(SearchFormListingTypes searchFormListingType) {
        // A null type throws NullPointerException here, which is logged and leaves the set
        // unchanged.
        try {
            addAll(searchFormListingType.getSourceAndForeclosureStatusMapping());
        } catch (NullPointerException e) {
            Logger.exception(LOG_TAG, "Error getting SourceAndForeclosureStatus ", e);
        }
    }

    public void remove(SearchFormListingTypes searchFormListingType) {
        removeAll(searchFormListingType.getSourceAndForeclosureStatusMapping());
    }

    /**
     * NEW_CONSTRUCTION, for example, is contained only when both of its construction statuses are
     * stored.
     */
    public boolean contains(SearchFormListingTypes searchFormListingType) {
        boolean containsAll = true;
        for (long sourceAndForeclosureStatus : searchFormListingType
        .getSourceAndForeclosureStatusMapping()) {
            // super.contains checks for the single long, not the overload here that takes a type.
            if (!super.contains(sourceAndForeclosureStatus)) {
                containsAll = false;
                break;
            }
        }
        return containsAll;
    }
}
