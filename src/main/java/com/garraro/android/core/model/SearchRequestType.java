package com.garraro.android.core.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Wraps search query state as a set of flags describing the type of search request
 * to perform.
 */
public class SearchRequestType implements Serializable {
    /**
     * Every flag starts false, so a new instance describes a plain request until setters turn
     * flags on.
     */
    private boolean isInitialRequest; // is this the first request done on location screen
    private boolean isUserQuery; // is this a request caused by updating the query (filters, etc)
    private boolean isSearchOnPan; // request caused by panning the map
    private boolean addressSearch; // make an address search based on the location query
    private boolean isFiltered; // request caused by modifying the filters
    private boolean isSaved; // performing a saved search
    private boolean isAvm = false; // redirecting to an AVM search
    private boolean isDYOS = false; // should launch a DYOS search
    private boolean showMoreHomes; // Original search yielded no results so progressively fall back
    private boolean isNHFYFallback; // trying to populate with NHFY homes
    private boolean isNearestHomesSearch; // the find nearest home feature request type
    private boolean isRegionClear; // the fallback region-clear request type

    public boolean isInitialRequest() { return isInitialRequest; }

    /**
     * Setters return this so several flags can be set in one chained call.
     */
    public SearchRequestType setInitialRequest(boolean initialRequest) {
        isInitialRequest = initialRequest;
        return this;
    }

    public boolean isUserQuery() {
        return isUserQuery;
    }

    public SearchRequestType setUserQuery(boolean userQuery) {
        isUserQuery = userQuery;
        return this;
    }

    public boolean isSearchOnPan() {
        return isSearchOnPan;
    }

    public SearchRequestType setSearchOnPan(boolean searchOnPan) {
        isSearchOnPan = searchOnPan;
        return this;
    }

    public boolean isAddressSearch() { return addressSearch; }

    public SearchRequestType setAddressSearch(boolean addressSearch) {
        this.addressSearch = addressSearch;
        return this;
    }

    public boolean isFiltered() { return isFiltered; }

    public SearchRequestType setFiltered(boolean filtered) {
        isFiltered = filtered;
        return this;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public SearchRequestType setSaved(boolean saved) {
        isSaved = saved;
        return this;
    }

    public boolean isAvm() {
        return isAvm;
    }

    public SearchRequestType setAvm(boolean avm) {
        isAvm = avm;
        return this;
    }

    public boolean isDYOS() { return isDYOS; }

    public SearchRequestType setDYOS(boolean DYOS) {
        isDYOS = DYOS;
        return this;
    }

    public boolean isShowMoreHomes() { return showMoreHomes; }

    public SearchRequestType setShowMoreHomes(boolean showMoreHomes) {
        this.showMoreHomes = showMoreHomes;
        return this;
    }

    public boolean isNHFYFallback() { return isNHFYFallback; }

    public SearchRequestType setNHFYFallback(boolean nhfyFallback) {
        this.isNHFYFallback = nhfyFallback;
        return this;
    }

    /**
     * A pan, a filter change or a show-more-homes fallback counts as continuing an earlier search.
     * The other flags play no part in this check.
     */
    public boolean isContinuingSearch() { return isSearchOnPan || isFiltered || showMoreHomes; }

    /**
     * The map moves to fit results only on the first request or on the show-more-homes fallback.
     * Pans and filter changes leave the map where it is.
     */
    public boolean requiresMapMoveOnResult() { return isInitialRequest || showMoreHomes; }

    public boolean isNearestHomesSearch() {
        return isNearestHomesSearch;
    }

    public SearchRequestType setNearestHomesSearch(boolean nearestHomesSearch) {
        isNearestHomesSearch = nearestHomesSearch;
        return this;
    }

    public SearchRequestType setRegionClear(boolean regionClear) {
        isRegionClear = regionClear;
        return this;
    }

    public boolean isRegionClear() { return isRegionClear; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance never equals an instance of a subclass, even when
        // all flags match.
        if (o == null || getClass() != o.getClass()) return false;
        SearchRequestType that = (SearchRequestType) o;
        // Equality compares all twelve flags, so two requests match only when every flag agrees. A
        // new flag must be added here and to hashCode together, or equal objects could hash
        // differently.
        return isInitialRequest == that.isInitialRequest &&
                isUserQuery == that.isUserQuery &&
                isSearchOnPan == that.isSearchOnPan &&
                addressSearch == that.addressSearch &&
                isFiltered == that.isFiltered &&
                isSaved == that.isSaved &&
                isAvm == that.isAvm &&
                isDYOS == that.isDYOS &&
                showMoreHomes == that.showMoreHomes &&
                isNHFYFallback == that.isNHFYFallback &&
                isNearestHomesSearch == that.isNearestHomesSearch &&
                isRegionClear == that.isRegionClear;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve flags as equals, which keeps equal instances in the same hash
        // bucket.
        return Objects.hash(
                isInitialRequest,
                isUserQuery,
                isSearchOnPan,
                addressSearch,
                isFiltered,
                isSaved,
                isAvm,
                isDYOS,
                showMoreHomes,
                isNHFYFallback,
                isNearestHomesSearch,
                isRegionClear);
    }
}
