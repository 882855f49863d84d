/*
 * Holds the state of one home search: a map from SearchQueryParam keys to values, plus location
 * flags, a region list, a serialized map viewport and a geocoder result. Instances start from
 * defaults, from a query string or from another instance. Location setters (current location, map
 * location, regions, drawn polygon, geocoder fallback) each clear the competing modes and then go
 * through setSearchViewport, which writes cluster bounds, polygon and center together.
 * toAdjustedQueryMap turns the state into request parameters, and toQueryString and
 * toSaveSearchQuery build URIs on it. Sold mode swaps the status set, and Java serialization and
 * Gson JSON write and read the same fields.
 */
package com.garraro.android.model.searchparams;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.LongSet;
import com.garraro.android.model.OpenHouseSearchCriterion;
import com.garraro.android.model.OrderBy;
import com.garraro.android.model.Range;
import com.garraro.android.model.Region;
import com.garraro.android.model.SearchFormListingTypes;
import com.garraro.android.model.SearchFormListingTypesLongSet;
import com.garraro.android.model.SearchGeoResult;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SourceAndForeclosureStatus;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.searchparams.SearchQueryParam.PeListSearchFormQueryParam;
import com.garraro.android.model.searchparams.SearchQueryParam.SearchFormQueryParam;
import com.garraro.android.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Query values live only in params; set and setUnsafe remove a key instead of storing null, so an
 * absent key and a null value both read as null through get. Most members lock on the instance,
 * and several location setters call each other while holding that lock.
 */
public class BrokerageSearchParameters implements SearchParameters {

    /**
     * Page size stored in numHomes when setNearestHomeForSaleSearch(true) switches to a
     * nearest-home search.
     */
    private static final int NUM_HOMES_CURRENT_LOCATION = 20;

    private static final String LOG_TAG = "BrokerageSearchParameters";
    /**
     * Values are stored untyped and read back by an unchecked cast in get, so each value's runtime
     * type must match the type argument of its key.
     */
    private HashMap<SearchQueryParam<? extends Object>, Object> params;

    /**
     * Starts true, so a new instance searches around the device until a region, map, polygon or
     * viewport call clears it; setSearchViewport overwrites it with its isHashUrl argument.
     */
    private boolean useCurrentLocation = true;
    private boolean nearestHomeForSaleSearch = false;
    /**
     * Set to true only by useCurrentLocationAndZoomToAvm and setZoomToAvmLevel; most location
     * changes reset it to false.
     */
    private boolean zoomToAvmLevel = false;

    private boolean addressSearch = false;


    /**
     * Cleared by setUseCurrentLocation(true) and by addRegion, and set by the setUseMapLocation
     * overloads.
     */
    protected boolean useMapLocation = false;
    /**
     * Used as the fallback for both "poly" and "cluster_bounds" in toAdjustedQueryMap, and
     * appended as the gis polygon with '+' turned into spaces in toSaveSearchQuery.
     */
    private String mapViewport = null;
    private SearchGeoResult searchGeoResult = null;
    private String searchQueryText = "";
    private String searchUrl = "";

    /**
     * The first element is the base region; getRegions hands out this same list, and
     * setSearchLocationValuesFrom makes two instances share one list object.
     */
    List<Region> regions;

    /**
     * Read by getDefaultSavedSearchName to build a "Near ..." name when there is no named base
     * region.
     */
    private String geocodedRegion;

    /** Whether (or not) this object was created for the express purpose of sold home search. */
    private boolean soldSearch;
    /**
     * Padding fraction applied per side in setSearchViewport(LatLngBounds, boolean); at 0 the
     * polygon equals the bounds, while at 0.1 a box two degrees tall would gain 0.1 degrees above
     * and below.
     */
    private static final double searchViewportScale = 0d;

    /**
     * Params that count in for-sale mode for toUserFriendlyString, getBulletedDescription and
     * diffQueryParamsWith; list order is the order descriptions appear. unmodifiableList makes add
     * or remove throw UnsupportedOperationException.
     */
    public static final List<SearchQueryParam<? extends Serializable>> FOR_SALE_PARAMS = Collections.unmodifiableList(
        Arrays.asList(
                SearchQueryParam.priceRange,
                SearchQueryParam.monthlyPaymentRange,
                SearchQueryParam.beds,
                SearchQueryParam.baths,
                SearchQueryParam.listingApproxSizeRange,
                SearchQueryParam.openHouseCriterion,
                SearchQueryParam.virtualTour,
                SearchQueryParam.excludeFiftyFivePlus,
                SearchQueryParam.supportedVirtualTourSources,
                SearchQueryParam.selfTour,
                SearchQueryParam.uiPropertyTypes,
                SearchQueryParam.hoaDues,
                SearchQueryParam.yearBuiltRange,
                SearchQueryParam.lotSqFtRange,
                SearchQueryParam.daysOnMarketRange,
                SearchQueryParam.statuses,
                SearchQueryParam.excludeShortSales,
                SearchQueryParam.excludeLandLeases,
                SearchQueryParam.lastPriceReductionDateRange,
                SearchQueryParam.fullTextConstraint,
                SearchQueryParam.isViewOnly,
                SearchQueryParam.basementType,
                SearchQueryParam.mustHaveElevator,
                SearchQueryParam.isAccessible,
                SearchQueryParam.isGreen,
                SearchQueryParam.waterfrontOnly,
                SearchQueryParam.isFixerOnly,
                SearchQueryParam.storiesRange,
                SearchQueryParam.poolTypes,
                SearchQueryParam.numParkingSpots,
                SearchQueryParam.isGarageRequired,
                SearchQueryParam.schoolRating,
                SearchQueryParam.includeUnratedSchools,
                SearchQueryParam.schoolTypes,
                SearchQueryParam.sourceAndForeclosureStatuses,
                SearchQueryParam.petsAllowed,
                SearchQueryParam.primaryBedroomOnMain,
                SearchQueryParam.guestHouse,
                SearchQueryParam.airConditioning,
                SearchQueryParam.washerDryerHookup,
                SearchQueryParam.fireplace,
                SearchQueryParam.rvParking,
                SearchQueryParam.propertyTaxes,
                SearchQueryParam.acceptedFinancingTypes,
                SearchQueryParam.walkScore,
                SearchQueryParam.transitScore,
                SearchQueryParam.bikeScore,
                SearchQueryParam.pricePerSqftRange,
                SearchQueryParam.homeFacingDirectionType,
                SearchQueryParam.includeOutdoorParking
        )
    );

    /**
     * Sold-mode counterpart of FOR_SALE_PARAMS: it adds soldWithinDays and leaves out the status
     * set, open house, days on market and similar listing-only filters.
     */
    public static final List<SearchQueryParam<? extends Serializable>> SOLD_PARAMS = Collections.unmodifiableList(
        Arrays.asList(
                SearchQueryParam.priceRange,
                SearchQueryParam.beds,
                SearchQueryParam.baths,
                SearchQueryParam.listingApproxSizeRange,
                SearchQueryParam.soldWithinDays,
                SearchQueryParam.uiPropertyTypes,
                SearchQueryParam.yearBuiltRange,
                SearchQueryParam.lotSqFtRange,
                SearchQueryParam.fullTextConstraint,
                SearchQueryParam.isViewOnly,
                SearchQueryParam.basementType,
                SearchQueryParam.isAccessible,
                SearchQueryParam.isGreen,
                SearchQueryParam.waterfrontOnly,
                SearchQueryParam.storiesRange,
                SearchQueryParam.poolTypes,
                SearchQueryParam.numParkingSpots,
                SearchQueryParam.isGarageRequired,
                SearchQueryParam.schoolRating,
                SearchQueryParam.includeUnratedSchools,
                SearchQueryParam.schoolTypes,
                SearchQueryParam.petsAllowed,
                SearchQueryParam.primaryBedroomOnMain,
                SearchQueryParam.guestHouse,
                SearchQueryParam.airConditioning,
                SearchQueryParam.washerDryerHookup,
                SearchQueryParam.fireplace,
                SearchQueryParam.rvParking,
                SearchQueryParam.propertyTaxes,
                SearchQueryParam.acceptedFinancingTypes,
                SearchQueryParam.walkScore,
                SearchQueryParam.transitScore,
                SearchQueryParam.bikeScore,
                SearchQueryParam.pricePerSqftRange,
                SearchQueryParam.homeFacingDirectionType,
                SearchQueryParam.includeOutdoorParking
        )
    );

    /**
     * Unmodifiable list of seven params, all of which also appear in FOR_SALE_PARAMS.
     */
    public static final List<SearchQueryParam<? extends Serializable>> PARAMS_EXCLUDED_IN_LEGACY_FORM = Collections.<SearchQueryParam<? extends Serializable>>unmodifiableList(
            Arrays.asList(
                    SearchQueryParam.numParkingSpots,
                    SearchQueryParam.fullTextConstraint,
                    SearchQueryParam.isViewOnly,
                    SearchQueryParam.waterfrontOnly,
                    SearchQueryParam.isFixerOnly,
                    SearchQueryParam.lastPriceReductionDateRange,
                    SearchQueryParam.sourceAndForeclosureStatuses
            )
    );

    /**
     * Rectangle built from two corner points; LatLngBounds.builder takes the extremes of the
     * included points, so the order of the two include calls does not matter. inWisconsinMarket
     * tests the search center against it.
     */
    private static final LatLngBounds wisconsinBounds = LatLngBounds.builder()
            .include(new LatLng(47.2983660520297, -86.28335793879859))
            .include(new LatLng(42.4912293124138, -92.88811500472269))
            .build();

    /**
     * The source and foreclosure statuses in use before switching to sold search, restored when switching back.
     */
    private SearchFormListingTypesLongSet lastUsedSourceAndForeclosureStatus;

    /**
     * The custom writeObject and readObject define the stream layout, so any change to the order
     * of their writes and reads makes earlier streams unreadable while this value stays 1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Skipped by both makeLessRestrictive and canMakeLessRestrictive, so loosening a search never
     * moves its area or changes page size or version.
     */
    private static final Set<SearchQueryParam<?>> PARAMS_TO_KEEP_WHEN_LOOSENING = new HashSet<>(Arrays.asList(SearchQueryParam.latitude,
            SearchQueryParam.longitude,
            SearchQueryParam.clusterBounds,
            SearchQueryParam.gisPolygon,
            SearchQueryParam.drawYourOwnSearchPolygon,
            SearchQueryParam.numHomes,
            SearchQueryParam.version));

    /**
     * Every base brokerage param goes through setDefault, which stores copyParamValue of its
     * default; a param whose copied default is null stays absent because setUnsafe removes on
     * null.
     */
    public BrokerageSearchParameters() {
        List<SearchQueryParam<? extends Object>> params = SearchQueryParam.getBaseBrokerageParams();
        // Sized to the number of base params, which is the number of keys this constructor can
        // add.
        this.params = new HashMap<SearchQueryParam<? extends Object>, Object>(params.size());
        this.regions = new ArrayList<Region>();
        this.searchQueryText = "";
        this.addressSearch = false;
        this.searchUrl = "";
        for (SearchQueryParam<? extends Object> param : params) {
            setDefault(param);
        }
    }


    /**
     * Copy constructor.
     */
    public BrokerageSearchParameters(BrokerageSearchParameters sp) {
        // HashMap.clone is shallow, so the keys and value objects are shared at first;
        // setAllValuesFrom then replaces or removes every base param, leaving only keys outside
        // the base list shared with sp.
        this.params = (HashMap<SearchQueryParam<? extends Object>, Object>) sp.params.clone();
        this.regions = new ArrayList<>();
        // Copies flags, strings and geo result and rebuilds regions, so the empty list set just
        // above is replaced.
        setAllValuesFrom(sp);
    }

    /**
     * Starts from the defaults of this(), then overwrites non-geographic params with values read
     * from the query; the region, when given, becomes the only region and current location is
     * switched off.
     */
    public BrokerageSearchParameters(String queryString, Region region) {
        this();
        Logger.d(LOG_TAG, "Creating BrokerageSearchParameters from query string - " + queryString);

        // Runs before regions is set, because setUseCurrentLocation(true) would clear regions
        // while false leaves them alone.
        setUseCurrentLocation(false);
        regions = new ArrayList<>();
        if (region != null) {
            regions.add(region);
        }

        // encodedQuery takes the string as already encoded, so its percent escapes are not escaped
        // a second time.
        Uri uri = new Uri.Builder().encodedQuery(queryString).build();

        List<SearchQueryParam<?>> geographicParams = SearchQueryParam.getGeographicParams();
        for(SearchQueryParam<? extends Object> param : SearchQueryParam.getBaseBrokerageParams()) {
            // Geographic params are reset to their defaults instead of being read from the query string.
            if (geographicParams.contains(param))
            {
                setDefault(param);
                continue;
            }

            // A disabled param is skipped and keeps the default set by this().
            if (param.isEnabled(this)) {
                Object queryParamValue = param.getParamValueFromQuery(uri);

                // A value found in the query replaces the default directly, without setUnsafe's
                // change check.
                if (queryParamValue != null) {
                    params.put(param, queryParamValue);
                } else if (param == SearchQueryParam.sourceAndForeclosureStatuses || param == SearchQueryParam.soldWithinDays) {
                    // these stay unset when missing from the query, rather than taking their defaults
                    params.remove(param);
                } else {
                    setDefault(param);
                }
            }
        }


        // soldSearch is true if there is a non-zero soldWithinDays and an empty set of sourceAndForeclosureStatuses
        Long soldWithinDays = get(SearchQueryParam.soldWithinDays);
        // Both reads see the state after the loop, so absent params (removed above) count as null
        // here.
        LongSet sourceAndForeclosureStatus = get(SearchQueryParam.sourceAndForeclosureStatuses);

        // Example: soldWithinDays 7 with no statuses in the query gives a sold search;
        // soldWithinDays 0 or missing gives a for-sale search whatever the statuses are.
        this.soldSearch = soldWithinDays != null && soldWithinDays != 0L &&
                (sourceAndForeclosureStatus == null || sourceAndForeclosureStatus.size() == 0);
    }

    /**
     * Copies state from sp; a null sp changes nothing. Strings and the geo result are shared
     * references, regions get a new list holding the same Region objects, and each base param is
     * copied or removed. lastUsedSourceAndForeclosureStatus is not copied, and params outside the
     * base list are left as they were.
     */
    public synchronized void setAllValuesFrom (BrokerageSearchParameters sp) {
        if (sp != null) {
            useCurrentLocation = sp.useCurrentLocation;
            useMapLocation = sp.useMapLocation;
            mapViewport = sp.mapViewport;
            soldSearch = sp.soldSearch;
            nearestHomeForSaleSearch = sp.nearestHomeForSaleSearch;
            searchGeoResult = sp.getSearchGeoResult();
            geocodedRegion = sp.getGeocodedRegion();
            zoomToAvmLevel = sp.getZoomToAvmLevel();
            searchQueryText = sp.getSearchQueryText();
            addressSearch = sp.getAddressSearch();
            searchUrl = sp.getSearchUrl();

            if (sp.regions != null) {
                regions = new ArrayList<>(sp.regions);
            } else {
                regions = new ArrayList<>();
            }
            // Store a copy of each param value instead of sharing the other instance's value object.
            for(SearchQueryParam<? extends Object> param : SearchQueryParam.getBaseBrokerageParams()) {
                // copyParamValueFromSearchParams gives this instance its own value object for the
                // param.
                Object val = param.copyParamValueFromSearchParams(sp);
                // A null copy removes the key, so a param absent in sp ends up absent here too.
                if (val != null) {
                    params.put(param, val);
                } else {
                    params.remove(param);
                }
            }
        }
    }

    /**
     * Copies only location state from the other instance, leaving filters and sold mode as they
     * are; a null argument changes nothing.
     */
    public synchronized void setSearchLocationValuesFrom(BrokerageSearchParameters brokerageSearchParameters) {
        if (brokerageSearchParameters != null) {
            useCurrentLocation = brokerageSearchParameters.useCurrentLocation;
            useMapLocation = brokerageSearchParameters.useMapLocation;
            // Assigns the other instance's list itself, so afterwards both instances share one
            // region list and clearAllRegions or addRegion on either changes both.
            regions = brokerageSearchParameters.getRegions();
            mapViewport = brokerageSearchParameters.mapViewport;
            nearestHomeForSaleSearch = brokerageSearchParameters.nearestHomeForSaleSearch;
            searchGeoResult = brokerageSearchParameters.getSearchGeoResult();
            geocodedRegion = brokerageSearchParameters.getGeocodedRegion();
            zoomToAvmLevel = brokerageSearchParameters.getZoomToAvmLevel();
            searchQueryText = brokerageSearchParameters.getSearchQueryText();
            addressSearch = brokerageSearchParameters.getAddressSearch();
            searchUrl = brokerageSearchParameters.getSearchUrl();

            // These puts bypass setUnsafe, so a null copy maps the key to null instead of removing
            // it.
            params.put(SearchQueryParam.drawYourOwnSearchPolygon, SearchQueryParam.drawYourOwnSearchPolygon.copyParamValueFromSearchParams(brokerageSearchParameters));
            params.put(SearchQueryParam.gisPolygon, SearchQueryParam.gisPolygon.copyParamValueFromSearchParams(brokerageSearchParameters));
            params.put(SearchQueryParam.clusterBounds, SearchQueryParam.clusterBounds.copyParamValueFromSearchParams(brokerageSearchParameters));
            params.put(SearchQueryParam.zoomLevel, SearchQueryParam.zoomLevel.copyParamValueFromSearchParams(brokerageSearchParameters));
            params.put(SearchQueryParam.latitude, SearchQueryParam.latitude.copyParamValueFromSearchParams(brokerageSearchParameters));
            params.put(SearchQueryParam.longitude, SearchQueryParam.longitude.copyParamValueFromSearchParams(brokerageSearchParameters));
        }
    }

    @Override
    public synchronized <U, T extends Range<U>> void setMin(SearchQueryParam<T> rangeParam, U min) {
        // A missing range is created from a copy of the param's default and stored before being
        // changed in place; since the map holds that same object, no further set is needed.
        T range = this.get(rangeParam);
        if (range == null) {
            range = rangeParam.copyParamValue(rangeParam.getDefaultValue());
            this.set(rangeParam, range);
        }

        // Only reached with null when the copied default is itself null, in which case only a
        // debug line is logged.
        if (range != null) {
            range.setMin(min);
        } else {
            Logger.d(LOG_TAG, "Attempt to set min (" + min + ") on SQP (" + rangeParam.friendlyName + "), but range is null!");
        }
    }

    @Override
    public synchronized <U, T extends Range<U>> void setMax(SearchQueryParam<T> rangeParam, U max) {
        // Same lazy creation as setMin, with the max bound changed in place afterwards.
        T range = this.get(rangeParam);
        if (range == null) {
            range = rangeParam.copyParamValue(rangeParam.getDefaultValue());
            this.set(rangeParam, range);
        }

        if (range != null) {
            range.setMax(max);
        } else {
            Logger.d(LOG_TAG, "Attempt to set max (" + max + ") on SQP (" + rangeParam.friendlyName + "), but range is null!");
        }
    }

    @Override
    public synchronized <T> boolean set(SearchQueryParam<T> param, T value) {
        // Typed front for setUnsafe; the generic signature keeps value matched to the key's type
        // at compile time.
        return setUnsafe(param, value);
    }

    public synchronized boolean setUnsafe(SearchQueryParam<?> param, Object value) {
        // Returns whether the map changed. Example: setting 3 over a stored 3 returns false and
        // writes nothing; setting null over a stored value removes the key and returns true.
        if (Util.equals(params.get(param), value)) {
            return false;
        } else {
            if (value == null) {
                params.remove(param);
            } else {
                params.put(param, value);
            }
            return true;
        }
    }

    @Override
    public synchronized <T> boolean setDefault(SearchQueryParam<T> param) {
        // Returns true only when the copied default differs from the current value.
        return set(param, param.copyParamValue(param.getDefaultValue()));
    }

    /**
     * Use this method for SQP's that may not be restricted for this instance. If the filter is unrestricted, it
     * shouldn't be set back to the default value (since the default value may imply that it's restricted).
     * @return True if the parameter was changed, otherwise false.
     */
    public synchronized <T> boolean setDefaultIfRestricted(SearchQueryParam<T> param) {
        // Non-form params are always reset; form params are reset only when they report themselves
        // restricted in this instance.
        if (!(param instanceof SearchFormQueryParam) || !((SearchFormQueryParam)param).isUnrestrictedInSearchParams(this)) {
            return setDefault(param);
        }
        return false;
    }

    @Override
    public synchronized <T> T get(SearchQueryParam<T> param) {
        // Unchecked cast: a stored value of the wrong type fails with ClassCastException where the
        // caller uses it, not here.
        return (T)params.get(param);
    }

    /**
     * Restores the base params that aren't additional brokerage search params to their defaults,
     * except for the polygon and the latitude/longitude.
     */
    public synchronized void resetServerOnlyParameters() {
        // Server-only params are the base params that are not among the additional brokerage
        // search params.
        List<SearchQueryParam<? extends Object>> serverOnlyParams = new LinkedList<SearchQueryParam<? extends Object>>(SearchQueryParam.getBaseBrokerageParams());
        serverOnlyParams.removeAll(SearchQueryParam.getAdditionalBrokerageSearchParams());
        // Location params are kept
        serverOnlyParams.remove(SearchQueryParam.gisPolygon);
        serverOnlyParams.remove(SearchQueryParam.latitude);
        serverOnlyParams.remove(SearchQueryParam.longitude);

        for (SearchQueryParam<? extends Object> param : serverOnlyParams) {
            setDefault(param);
        }
    }

    @Override
    public synchronized Map<String, String> toAdjustedQueryMap(boolean useDefaultFallback) {
        // The feature flag is read once per call; when the remarks filter is off,
        // fullTextConstraint is never sent.
        boolean remarksFilterOff = GenericEntryPointsKt.getDependency().getBouncer().isOff(Feature.ANDROID_REMARKS_FILTER);
        Map<String, String> queryMap = new HashMap<String, String>();

        // Wisconsin handling runs before the loop so the loop sends the reduced status set.
        if (inWisconsinMarket())
        {
            // The stored set is changed in place, so the removal stays in this instance after the
            // call.
            LongSet statuses = get(SearchQueryParam.sourceAndForeclosureStatuses);
            if (statuses != null) {
                // Remove FSBO from the set of selected statuses in the Wisconsin market
                statuses.remove(SourceAndForeclosureStatus.FOR_SALE_BY_OWNER_ID);
            }
            // Remove FSBO from the default value to avoid re-adding it when the SearchQueryParam is added below.
            SearchQueryParam.sourceAndForeclosureStatuses.getDefaultValue().remove(SearchFormListingTypes.FSBO);
            // Also changes the object returned by getDefaultValue(), so later setDefault calls on
            // this param, in any instance, see the reduced set.
            params.put(SearchQueryParam.sourceAndForeclosureStatuses, statuses);
        }

        // Per param, the checks run in order: remarks flag, sold-mode empty status set,
        // mode-specific skips, then the enabled check.
        for (SearchQueryParam<?> param : SearchQueryParam.getAdditionalBrokerageSearchParams()) {
            if (param == SearchQueryParam.fullTextConstraint && remarksFilterOff) {
                continue;
            }

            if (soldSearch && param == SearchQueryParam.sourceAndForeclosureStatuses) {
                // because of the need to preserve the value of the sourceAndForeclosureStatuses while in sold
                // search, we need to replace the value with an empty LongSet for request querying. The correct params
                // will remain held if the user switches back to for sale search.
                param.addAsQSParam(new LongSet(), queryMap);
                continue;
            }

            // && binds tighter than ||, so this reads (sold and open house) or (not sold and
            // soldWithinDays): each mode drops the other mode's param.
            if (soldSearch && param == SearchQueryParam.openHouseCriterion || !soldSearch && param == SearchQueryParam.soldWithinDays) {
                continue;
            }

            if (!param.isEnabled(this)) {
                continue;
            }

            // Absent keys reach addAsQSParam as null.
            param.addAsQSParam(params.get(param), queryMap);
        }

        // Server-only params are sent only when stored, different from their default and enabled;
        // gisPolygon is never added by this loop.
        List<SearchQueryParam<? extends Object>> serverOnlyParams = new LinkedList<SearchQueryParam<? extends Object>>(SearchQueryParam.getBaseBrokerageParams());
        serverOnlyParams.removeAll(SearchQueryParam.getAdditionalBrokerageSearchParams());
        serverOnlyParams.remove(SearchQueryParam.gisPolygon);
        for (SearchQueryParam<?> param : serverOnlyParams) {
            if (params.get(param) != null && !params.get(param).equals(param.getDefaultValue()) && param.isEnabled(this)) {
                param.addAsQSParam(params.get(param), queryMap);
            }
        }

        // Handle regions
        StringBuilder regionIds = new StringBuilder();
        StringBuilder regionTypes = new StringBuilder();
        List<Region> trimmedRegionList = new ArrayList<Region>();
        // Only regions that have an id and are not bounding boxes are sent.
        if (!Util.isEmpty(regions)) {
            // Only regions that have an id and aren't bounding boxes are sent.
            for (Region region : regions) {
                if (!region.isBoundingBox() && region.getId() != null) {
                    trimmedRegionList.add(region);
                }
            }
        }

        // Ids and types are joined in the same order so positions pair up: ids 12 and 34 with
        // types 6 and 2 give region_id "12,34" and region_type "6,2".
        if (!Util.isEmpty(trimmedRegionList)) {
            for (int i = 0; i < trimmedRegionList.size(); i++) {
                Region region = trimmedRegionList.get(i);

                regionIds.append(region.getId().getId());
                regionTypes.append(region.getId().getType());

                if (i < trimmedRegionList.size() - 1) {
                    regionIds.append(",");
                    regionTypes.append(",");
                }
            }

            queryMap.put("region_id", regionIds.toString());
            queryMap.put("region_type", regionTypes.toString());
        }

        // Fall back to the map viewport for the polygon and cluster bounds
        boolean hasViewport = mapViewport != null && !mapViewport.isEmpty();
        // The viewport fills "poly" and "cluster_bounds" only when no earlier step set them, and
        // the same string serves both.
        if (!queryMap.containsKey("poly") && hasViewport) {
            queryMap.put("poly", mapViewport);
        }

        if (!queryMap.containsKey("cluster_bounds") && hasViewport) {
            queryMap.put("cluster_bounds", mapViewport);
        }

        // The finished map goes to the request manager's setBoundariesToCurrent before return;
        // callers get the map after that call.
        GenericEntryPointsKt.getDependency().getHomeSearchRequestManager().setBoundariesToCurrent(queryMap);

        return queryMap;
    }

    /**
     * Gets the Uri query string for the current search parameters.
     * @return a Uri representing this search
     */
    public synchronized Uri toQueryString() {
        // Entries come from a HashMap, so parameter order in the URI is unspecified; this goes
        // through toAdjustedQueryMap with all its side effects, including the Wisconsin status
        // change.
        Uri.Builder uriBuilder = new Uri.Builder();
        Map<String, String> queryMap = toAdjustedQueryMap(false);

        for (Entry<String, String> queryParam : queryMap.entrySet()) {
            uriBuilder.appendQueryParameter(queryParam.getKey(), queryParam.getValue());
        }

        return uriBuilder.build();
    }

    /**
     * True when any region has market id 36, or when the stored center lies in wisconsinBounds;
     * the center test runs only inside the loop, so with no regions this returns false even for a
     * center inside the rectangle.
     */
    private synchronized boolean inWisconsinMarket() {
        Double latitude = get(SearchQueryParam.latitude);
        Double longitude = get(SearchQueryParam.longitude);
        if (!Util.isEmpty(regions)) {
            for (Region region : regions) {
                // getMarketId() is unboxed for the int comparison, which the null check just
                // before it allows.
                if (
                    (region != null && region.getMarketId() != null && region.getMarketId() == 36) ||
                    (latitude != null && longitude != null && wisconsinBounds.contains(new LatLng(latitude, longitude)))
                ) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Return query string used for saved search creation, with the market and the map viewport as gis_poly appended.
     * @return Uri saved search query string
     */
    public synchronized Uri toSaveSearchQuery()
    {
        // Builds on toQueryString, so it carries the same side effects; appendQueryParameter adds
        // entries and does not replace existing keys.
        Uri.Builder uri = toQueryString().buildUpon();

        // Append market
        Region mainRegion = getBaseRegion();
        // The market is appended only for a base region with a non-empty market.
        if (mainRegion != null && !TextUtils.isEmpty(mainRegion.getMarket())) {
            uri.appendQueryParameter(SearchQueryParam.market.name, mainRegion.getMarket());
        }

        // Append poly as gis_poly
        if (null != mapViewport) {
            // appendQueryParameter encodes its value, so each space written here is sent encoded
            // again in the final URI.
            String gisPoly = mapViewport.replace('+', ' ');
            uri.appendQueryParameter(SearchQueryParam.gisPolygon.name, gisPoly);
        }

        return uri.build();
    }

    /**
     * Builds a summary beginning with the mode. Location text follows: custom search for drawn,
     * address-type or address searches, otherwise "Current Location", otherwise region names, but
     * region names only when showAllDetails is false.
     */
    public synchronized String toUserFriendlyString(SearchRequestType searchRequestType, boolean showAllDetails) {
        StringBuilder sb = new StringBuilder();

        sb.append(isSoldSearch() ? "Past Sales" : "For Sale");

        if (searchRequestType.isDYOS() || searchRequestType.isAddressSearch() || addressSearch) {
            sb.append(", Custom Search");
        } else if (useCurrentLocation) {
            sb.append(", Current Location");
        } else if (!Util.isEmpty(regions) && !showAllDetails) {
            for (Region region : regions) {
                sb.append(", ").append(region.getName());
            }
        }

        if (params != null) {
            // Appends the descriptions of form params from the current mode's list that are
            // stored, non-default and enabled, in list order.
            List<? extends SearchQueryParam<?>> currentParams = isSoldSearch() ? SOLD_PARAMS : FOR_SALE_PARAMS;
            for (SearchQueryParam<?> param : currentParams) {
                if (param instanceof SearchQueryParam.SearchFormQueryParam) {
                    SearchQueryParam.SearchFormQueryParam searchFormParam
                        = (SearchQueryParam.SearchFormQueryParam) param;
                    if (params.get(searchFormParam) != null &&
                        !Util.equals(params.get(searchFormParam), searchFormParam.getDefaultValue()) &&
                        searchFormParam.isEnabled(this)) {
                        sb.append(", ").append(searchFormParam.getValueDescriptionFromSearchParams(this));
                    }
                }
            }
        }

        // Example: a for-sale search with no location text and no filters returns "" unless
        // showAllDetails is true.
        if (!showAllDetails && sb.toString().equals("For Sale")) {
            return "";
        }

        return sb.toString();
    }

    @Override
    public synchronized boolean getUseCurrentLocation() {
        return useCurrentLocation;
    }

    @Override
    public synchronized void setUseCurrentLocation(boolean useCurrentLocation) {
        // Any change of location mode drops the AVM zoom request.
        this.useCurrentLocation = useCurrentLocation;
        this.zoomToAvmLevel = false;

        // Switching on clears regions, geocoder result, center, drawn polygon and map mode;
        // switching off only clears the flag.
        if (useCurrentLocation) {
            clearAllRegions();
            setGeoCoderFallback(null);
            set(SearchQueryParam.latitude, null);
            set(SearchQueryParam.longitude, null);
            setIsDrawYourOwnSearch(false, null, null);
            this.useMapLocation = false;
        }
    }

    /**
     * setUseCurrentLocation resets zoomToAvmLevel, so the flag must be set after that call.
     */
    public synchronized void useCurrentLocationAndZoomToAvm() {
        setUseCurrentLocation(true);
        zoomToAvmLevel = true;
    }

    @Override
    public synchronized void setZoomToAvmLevel(boolean zoomToAvmLevel) {
        this.zoomToAvmLevel = zoomToAvmLevel;
    }

    @Override
    public synchronized boolean getZoomToAvmLevel() {
        return zoomToAvmLevel;
    }

    /**
     * Turning it on moves to current location, 20 homes and distance-ascending order; turning it
     * off removes numHomes and sortOrder entirely instead of restoring their defaults.
     */
    public synchronized void setNearestHomeForSaleSearch(boolean nearestHomeForSaleSearch) {
        this.nearestHomeForSaleSearch = nearestHomeForSaleSearch;
        if (this.nearestHomeForSaleSearch) {
            setUseCurrentLocation(true);
            set(SearchQueryParam.numHomes, NUM_HOMES_CURRENT_LOCATION);
            set(SearchQueryParam.sortOrder, OrderBy.DISTANCE_ASC.getId());
        } else {
            set(SearchQueryParam.numHomes, null);
            set(SearchQueryParam.sortOrder, null);
        }
    }

    public synchronized boolean getNearestHomeForSaleSearch() {
        return nearestHomeForSaleSearch;
    }

    @Override
    public synchronized boolean getUseMapLocation() {
        return useMapLocation;
    }

    /**
     * Entering map mode clears the drawn polygon, geocoder result and regions before fitting the
     * viewport. With regions empty the padded branch of setSearchViewport runs, so dynamicBounds
     * must be non-null when useMapLocation is true.
     */
    @Override
    public synchronized void setUseMapLocation (boolean useMapLocation, LatLngBounds dynamicBounds) {
        this.useMapLocation = useMapLocation;
        zoomToAvmLevel = false;

        if (useMapLocation) {
            setIsDrawYourOwnSearch(false, null, null);
            setGeoCoderFallback(null);
            clearAllRegions();
            setSearchViewport(dynamicBounds);
        }
    }

    /**
     * Sets only the flag; unlike the overloads it clears no other mode and keeps zoomToAvmLevel.
     */
    @Deprecated
    public void setUseMapLocation(boolean useMapLocation) {
        this.useMapLocation = useMapLocation;
    }

    /**
     * The stored center is reused when both coordinates are present; otherwise the center is
     * passed as null and left unchanged. This overload does not reset zoomToAvmLevel.
     */
    @Override
    public synchronized void setUseMapLocation (boolean useMapLocation, String clusterBounds, String gisPolygon) {
        this.useMapLocation = useMapLocation;
        if (useMapLocation) {
            clearAllRegions();
            setIsDrawYourOwnSearch(false, null, null);
            setGeoCoderFallback(null);
            setSearchViewport(clusterBounds,
                              gisPolygon,
                              (get(SearchQueryParam.latitude) == null || get(SearchQueryParam.longitude) == null) ? null : new LatLng(get(SearchQueryParam.latitude), get(SearchQueryParam.longitude)));

        }
    }

    /**
     * Passes false as the last argument, so useCurrentLocation ends up false.
     */
    private synchronized void setSearchViewport(LatLngBounds bounds) {
        setSearchViewport(bounds, false);
    }

    /**
     * Same as the overload above: the final argument false turns current-location mode off.
     */
    private synchronized void setSearchViewport(String clusterBounds, String gisPolygon, LatLng center) {
         setSearchViewport(clusterBounds, gisPolygon, center, false);
    }

    /**
     * Returns the live list of regions, not a copy.
     */
    @Override
    public synchronized List<Region> getRegions() {
        return regions;
    }

    @Override
    public void setRegions(List<Region> regions) {
        // Stores the given list itself, which may be null; addRegion, getBaseRegion and
        // clearAllRegions all handle a null list.
        this.regions = regions;
    }

    @Override
    public synchronized Region getBaseRegion() {
        // The first region is the base region; null for a null or empty list.
        return (regions == null || regions.isEmpty()) ? null : regions.get(0);
    }

    /**
     * A region already present changes nothing. A new region is tested with the existing ones in a
     * temporary list, and only if MapUtil accepts that list is it added with the combined bounds
     * of all regions.
     */
    @Override
    public synchronized void addRegion(Region region) {
        if (region == null) {
            return;
        }
        if (regions == null) {
            regions = new ArrayList<>();
        }
        if (regions.contains(region)) {
            return;
        } else {
            this.zoomToAvmLevel = false;
        }

        // Validation uses a copy, so a rejected region never touches the stored list.
        List<Region> newRegions = new ArrayList<>();
        newRegions.addAll(regions);
        newRegions.add(region);
        if (!MapUtil.isValidRegionList(newRegions)) {
            return;
        }

        addRegion(region, MapUtil.getMultiPolyBoundsFromRegions(newRegions));
    }

    @Override
    public synchronized void addRegion(Region region, LatLngBounds coverage) {
        if (region == null) {
            return;
        }
        if (regions == null) {
            regions = new ArrayList<>();
        }
        this.zoomToAvmLevel = false;
        if (!regions.contains(region)) {
            regions.add(region);
        }
        useMapLocation = false;
        setUseCurrentLocation(false);
        setIsDrawYourOwnSearch(false, null, null);
        setSearchViewport(coverage);
    }

    /**
     * Changes only the list; the viewport and polygon from earlier calls stay as they were.
     */
    public synchronized void removeRegion(Region region) {
        if (regions != null) {
            regions.remove(region);
        }
    }

    @Override
    public synchronized void clearAllRegions() {
        if (regions != null) {
            regions.clear();
        }
    }

    @Override
    public synchronized String getMapViewport() {
        return mapViewport;
    }

    @Override
    public synchronized String getPoly() {
        // The gis polygon wins over a drawn polygon; null when neither is stored.
        String returnPoly = get(SearchQueryParam.gisPolygon);
        if (returnPoly != null) {
            return returnPoly;
        }

        return get(SearchQueryParam.drawYourOwnSearchPolygon);
    }

    public synchronized LatLng getLatLng() {
        // Returns null unless both latitude and longitude are stored.
        Double lat = get(SearchQueryParam.latitude);
        Double lng = get(SearchQueryParam.longitude);
        LatLng latLngCenter = null;
        if (lat != null && lng != null) {
            latLngCenter = new LatLng(lat, lng);
        }
        return latLngCenter;
    }

    @Override
    public synchronized void setMapViewport(String mapViewport) {
        this.mapViewport = mapViewport;
    }

    /**
     *  <p/>
     *  Important note.  We set all of the various GIS parameters in this synchronized method.
     *  We need to execute atomic removes/puts for all of them because they are inter-dependent.
     *  <p/>
     *  Also, if a developer wants to remove any of these params, either do it within this
     *  synchronized method OR resync to the same level as this method.  Failing to do so can
     *  result in post-get updates of one GIS element that should have been removed.
     */
    private synchronized void setSearchViewport(String clusterBounds, String gisPolygon, LatLng center, boolean isHashUrl) {
        set(SearchQueryParam.clusterBounds, clusterBounds);
        set(SearchQueryParam.gisPolygon, gisPolygon);

        // A null center leaves the previous latitude and longitude in place.
        if (center != null) {
            set(SearchQueryParam.latitude, center.latitude);
            set(SearchQueryParam.longitude, center.longitude);
        }

        // Every viewport change rewrites current-location mode; only a caller passing true keeps
        // it on.
        useCurrentLocation = isHashUrl;
    }

    @Override
    public synchronized String getGeocodedRegion() {
        return geocodedRegion;
    }

    @Override
    public synchronized void setGeocodedRegion(String geocodedRegion) {
        this.geocodedRegion = geocodedRegion;
    }

    /**
     * Page numbers start at 1: with numHomes 20, page 3 gives startIndex 40 and page 1 gives 0.
     * Without numHomes, defaultMaxNumHomesInQuery is used.
     */
    public synchronized void setPageNumber(int pageNumber) {
        int homesPerPage = get(SearchQueryParam.numHomes) == null ? SearchQueryParam.defaultMaxNumHomesInQuery : get(SearchQueryParam.numHomes);
        set(SearchQueryParam.startIndex, homesPerPage * (pageNumber - 1));
    }

    public synchronized void incrementPageNumber() {
        // Example: no startIndex and numHomes 20 gives startIndex 20; a second call gives 40.
        int currentIndex = get(SearchQueryParam.startIndex) == null ? 0 : get(SearchQueryParam.startIndex);
        int homesPerPage = get(SearchQueryParam.numHomes) == null ? SearchQueryParam.defaultMaxNumHomesInQuery : get(SearchQueryParam.numHomes);
        set(SearchQueryParam.startIndex, currentIndex + homesPerPage);
    }

    /**
     * Produces one "• description" line for each restricted form param of the current mode; lines
     * follow HashMap key order, so their order is unspecified.
     */
    public synchronized String getBulletedDescription() {

        StringBuilder sb = new StringBuilder();
        for (SearchQueryParam<?> param : this.params.keySet()) {
            // in case this sqp was added to the search params in a former context.
            if ((isSoldSearch() && !SOLD_PARAMS.contains(param)) || (!isSoldSearch() && !FOR_SALE_PARAMS.contains(param))) {
                continue;
            }
            if (param instanceof SearchFormQueryParam) {
                SearchFormQueryParam<?> formParam = ((SearchFormQueryParam<?>) param);
                if (!formParam.isUnrestrictedInSearchParams(this)) {
                    sb.append("\u2022 ");
                    // PeList params use their indented full description; other form params use the
                    // plain full description.
                    if (param instanceof PeListSearchFormQueryParam) {
                        sb.append(((PeListSearchFormQueryParam<?>) param).getFullIndentedDescriptionFromSearchParams(this));
                    } else {
                        sb.append(formParam.getFullDescriptionFromSearchParams(this));
                    }
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Builds a default name from beds, baths and price; a prefix is added only when there is no
     * named base region.
     */
    public synchronized String getDefaultSavedSearchName() {
        StringBuilder sb = new StringBuilder();

        String parameterListDescription = getParameterListDescription(Arrays.asList(
            (SearchQueryParam.SearchFormQueryParam<?>) SearchQueryParam.beds,
            (SearchQueryParam.SearchFormQueryParam<?>) SearchQueryParam.baths,
            (SearchQueryParam.SearchFormQueryParam<?>) SearchQueryParam.priceRange));

        Region baseRegion = getBaseRegion();
        if (baseRegion == null || TextUtils.isEmpty(baseRegion.getName())) {
            // Example: for-sale, no open house filter, geocodedRegion "Elm Park" and a non-default
            // beds filter give "Near Elm Park - " followed by the beds description.
            if (!TextUtils.isEmpty(geocodedRegion)) {
                if (isSoldSearch()) {
                    sb.append("Sold ");
                } else if (get(SearchQueryParam.openHouseCriterion) != null) {
                    sb.append("Open Houses ");
                }
                sb.append("Near " + geocodedRegion.trim());
            } else if (isSoldSearch()) {
                sb.append("Search Sold");
            } else if (get(SearchQueryParam.openHouseCriterion) != null) {
                if (OpenHouseSearchCriterion.THIS_WEEKEND.equals(get(SearchQueryParam.openHouseCriterion))) {
                    sb.append("Open Houses This Weekend");
                } else {
                    sb.append("Open Houses");
                }
            } else {
                sb.append("Homes for Sale");
            }
            // Adds the separator only when some description follows and it does not already start
            // with one.
            if (!TextUtils.isEmpty(parameterListDescription) && !parameterListDescription.startsWith(" - ")) {
                sb.append(" - ");
            }
        }
        sb.append(parameterListDescription);

        // Names are capped at 255 characters; a 300-character result keeps its first 255.
        if (sb.length() > 255) {
            return sb.substring(0, 255);
        }
        return sb.toString();
    }

    /**
     * Sets restricted search params back to their default values, keeping the sale status and location params.
     * @return          boolean indicating whether the params were changed
     */
    public synchronized boolean makeLessRestrictive() {
        boolean valuesChanged = false;
        for (SearchQueryParam<? extends Object> param : SearchQueryParam.getBaseBrokerageParams()) {
            // we never remove the for sale / sold status
            if ((isSoldSearch() && param.equals(SearchQueryParam.sourceAndForeclosureStatuses)) ||
                    (!isSoldSearch() && param.equals(SearchQueryParam.soldWithinDays)) ||
                    PARAMS_TO_KEEP_WHEN_LOOSENING.contains(param)) {

                continue;
            }

            // setDefaultIfRestricted is called first, so every later param is still reset after
            // the first change; with the operands swapped, short-circuit evaluation would skip
            // those resets.
            if (this.setDefaultIfRestricted(param) || valuesChanged) {
                valuesChanged = true;
            }

        }

        return valuesChanged;
    }

    public synchronized boolean canMakeLessRestrictive() {
        // Uses the same skip rules as makeLessRestrictive, but only form params count; returns on
        // the first restricted form param whose value differs from its default.
        for (SearchQueryParam<? extends Object> param : SearchQueryParam.getBaseBrokerageParams()) {
            // we never remove the for sale / sold status
            if ((isSoldSearch() && param.equals(SearchQueryParam.sourceAndForeclosureStatuses)) ||
                    (!isSoldSearch() && param.equals(SearchQueryParam.soldWithinDays)) ||
                    PARAMS_TO_KEEP_WHEN_LOOSENING.contains(param)) {
                continue;
            }
            if (param instanceof SearchQueryParam.SearchFormQueryParam) {
                SearchFormQueryParam<?> sfParam = (SearchFormQueryParam<?>) param;
                if (!sfParam.isUnrestrictedInSearchParams(this) && !Util.equals(params.get(sfParam), param.getDefaultValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSoldSearch() {
        // Set by the query-string constructor, setSoldSearch, setAllValuesFrom and both
        // deserializers.
        return this.soldSearch;
    }

    public synchronized boolean isNearbySearch() {
        // True in current-location mode or whenever the center is missing either coordinate.
        return useCurrentLocation || get(SearchQueryParam.latitude) == null || get(SearchQueryParam.longitude) == null;
    }

    @Override
    public synchronized void setSoldSearch(boolean soldSearch) {
        // Entering sold mode ensures a soldWithinDays value, keeps the current status set in
        // lastUsedSourceAndForeclosureStatus, and stores an empty set. Leaving restores that kept
        // set, or the default, only when the stored set is missing or empty. soldWithinDays stays
        // stored after leaving, and toAdjustedQueryMap skips it outside sold mode.
        this.soldSearch = soldSearch;
        if (this.soldSearch) {
            if (params.get(SearchQueryParam.soldWithinDays) == null) {
                setDefault(SearchQueryParam.soldWithinDays);
            }
            // Keeps the same object, not a copy, and the restore below stores that object again.
            lastUsedSourceAndForeclosureStatus = get(SearchQueryParam.sourceAndForeclosureStatuses);
            set(SearchQueryParam.sourceAndForeclosureStatuses, new SearchFormListingTypesLongSet());
        } else {
            LongSet sourceStatus = get(SearchQueryParam.sourceAndForeclosureStatuses);
            if (sourceStatus == null || sourceStatus.size() == 0) {
                // sold search toggle removes the default set of source and foreclosure statuses. always reset to last used
                // set or, if none, reset to default.
                if (lastUsedSourceAndForeclosureStatus != null) {
                    set(SearchQueryParam.sourceAndForeclosureStatuses, lastUsedSourceAndForeclosureStatus);
                } else {
                    setDefault(SearchQueryParam.sourceAndForeclosureStatuses);
                }
            }
        }
    }

    @Override
    public boolean getSoldSearch() {
        return this.soldSearch;
    }

    /**
     * Stream layout: pair count, then name/value pairs, then regions, three flags, two strings and
     * the geo result. readObject reads in exactly this order.
     */
    private synchronized void writeObject(ObjectOutputStream out) throws IOException {
        // The count is taken first and covers only non-null values, matching the pairs the second
        // loop writes.
        int pairsWritten = 0;
        for (SearchQueryParam<? extends Object> param : this.params.keySet()) {
            if (this.params.get(param) != null) {
                pairsWritten++;
            }
        }
        out.writeInt(pairsWritten);
        for (SearchQueryParam<? extends Object> param : this.params.keySet()) {
            Object val = this.params.get(param);
            if (val != null) {
                // Params are written by name and looked up again with findByName when read.
                out.writeObject(param.name);
                out.writeObject(val);
            }
        }
        out.writeObject(regions);
        out.writeBoolean(useCurrentLocation);
        out.writeBoolean(useMapLocation);
        out.writeObject(mapViewport);
        out.writeObject(geocodedRegion);
        out.writeBoolean(soldSearch);
        out.writeObject(searchGeoResult);
    }

    @SuppressWarnings("unchecked")
    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        this.params = new HashMap<SearchQueryParam<? extends Object>, Object>();
        int numPairs = in.readInt();
        String paramName;
        SearchQueryParam<? extends Object> param;
        for (int i = 0; i < numPairs; i++) {
            paramName = (String) in.readObject();
            param = SearchQueryParam.findByName(paramName);
            Object paramValue = in.readObject();
            if (param != null && paramValue != null) {
                this.params.put(param, paramValue);
            }
        }

        // Both adjustments use only params, so they can run before the rest of the fields are
        // read.
        fixUpSearchParametersSourceAndForeclosureStatusType();
        setDefaultsForDensityClustering();

        regions = (List<Region>) in.readObject();
        // A null list becomes empty, so later code can use regions without null checks.
        if (regions == null) {
            // Create a new list to be safe.
            regions = new ArrayList<Region>();
        }
        useCurrentLocation = in.readBoolean();
        useMapLocation = in.readBoolean();
        mapViewport = (String) in.readObject();
        geocodedRegion = (String) in.readObject();
        soldSearch = in.readBoolean();
        searchGeoResult = (SearchGeoResult) in.readObject();
    }

    /**
     * Writes the same fields as the Java stream under JSON keys; each value is serialized with its
     * param's serialization type so Gson keeps the generic type.
     */
    public JsonElement writeObject(JsonSerializationContext context) {
        JsonObject root = new JsonObject();
        int pairsWritten = 0;
        for (SearchQueryParam<? extends Object> param : this.params.keySet()) {
            if (this.params.get(param) != null) {
                pairsWritten++;
            }
        }

        // "count" is written for the reader, but readObject(JsonElement, ...) does not read it.
        root.addProperty("count", pairsWritten);
        JsonObject paramsJson = new JsonObject();
        for (SearchQueryParam<? extends Object> param : this.params.keySet()) {
            Object val = this.params.get(param);
            if (val != null) {
                paramsJson.add(param.name, context.serialize(val, param.getSerializationType()));
            }
        }

        root.add("parameters", paramsJson);
        root.add("regions", context.serialize(regions));
        root.addProperty("curLoc", useCurrentLocation);
        root.addProperty("mapLoc", useMapLocation);
        root.addProperty("viewport", mapViewport);
        root.addProperty("geoCodeRegion", geocodedRegion);
        root.addProperty("sold", soldSearch);
        root.add("geoResult", context.serialize(searchGeoResult));
        return root;
    }

    /**
     * Reads the layout written by writeObject(JsonSerializationContext). Without a "parameters"
     * object, param values are taken from the root itself and the location flags, viewport, sold
     * flag and geo result are left unchanged.
     */
    public void readObject(JsonElement root, JsonDeserializationContext context) throws JsonParseException {
        JsonObject rootJson = root.getAsJsonObject();
        boolean legacy = false;
        JsonObject paramsJson = rootJson.getAsJsonObject("parameters");
        if (paramsJson == null) {
            // old format: params are stored at the root
            legacy = true;
            paramsJson = rootJson;
        }

        // Example: {"parameters":{}} returns here, leaving params, regions and flags unchanged.
        if (paramsJson.size() < 1) {
            // if no params, no settings.
            return;
        }

        this.params = new HashMap<>();
        for (Entry<String, JsonElement> e : paramsJson.entrySet()) {
            String paramName = e.getKey();
            // Root keys that are not param names, such as "regions" in the old layout, are skipped
            // by this null check.
            SearchQueryParam param = SearchQueryParam.findByName(paramName);
            if (param != null) {
                // A value that fails to deserialize is logged and skipped, and the remaining
                // params are still read.
                try {
                    this.params.put(param, context.deserialize(e.getValue(), param.getSerializationType()));
                } catch (Exception ex) {
                    Logger.exception("SEARCH_QUERY_PARAM", e.toString(), ex);
                }
            }
        }

        fixUpSearchParametersSourceAndForeclosureStatusType();
        setDefaultsForDensityClustering();

        // A single "region" entry is merged into the regions list
        Region myRegion = context.deserialize(rootJson.get("region"), Region.class);
        // A single "region" entry is added to the "regions" list only if the list does not already
        // contain it.
        regions = context.deserialize(rootJson.get("regions"), new TypeToken<List<Region>>(){}.getType());
        if (regions == null) {
            regions = new ArrayList<>();
        }
        if (myRegion != null && !regions.contains(myRegion)) {
            regions.add(myRegion);
        }
        if (!legacy) {
            // curLoc, mapLoc and sold must be present in the new layout, since getAsJsonPrimitive
            // returns null for a missing key; viewport and geoCodeRegion may be missing or JSON
            // null and then read as null.
            useCurrentLocation = rootJson.getAsJsonPrimitive("curLoc").getAsBoolean();
            useMapLocation = rootJson.getAsJsonPrimitive("mapLoc").getAsBoolean();
            JsonElement viewport = rootJson.get("viewport");
            mapViewport = viewport == null || !viewport.isJsonPrimitive() ? null : viewport.getAsString();
            JsonElement geoCodeRegion = rootJson.get("geoCodeRegion");
            geocodedRegion = geoCodeRegion == null || !geoCodeRegion.isJsonPrimitive() ? null : geoCodeRegion.getAsString();
            soldSearch = rootJson.getAsJsonPrimitive("sold").getAsBoolean();

            searchGeoResult = context.deserialize(rootJson.get("geoResult"), SearchGeoResult.class);
        }
    }

    /**
     * Only fills missing clustering params; stored values are kept.
     */
    public void setDefaultsForDensityClustering () {
        if(get(SearchQueryParam.maxMarkers) == null) {
            setDefault(SearchQueryParam.maxMarkers);
        }

        if(get(SearchQueryParam.minMarkers) == null) {
            setDefault(SearchQueryParam.minMarkers);
        }

        if(get(SearchQueryParam.latQThreshold) == null) {
            setDefault(SearchQueryParam.latQThreshold);
        }

        if(get(SearchQueryParam.longQThreshold) == null) {
            setDefault(SearchQueryParam.longQThreshold);
        }
    }

    /**
     * Makes the status set a SearchFormListingTypesLongSet. Absent or already of that type:
     * unchanged. A plain empty LongSet becomes an empty typed set; a plain non-empty one is
     * replaced by a copy of the default, dropping its stored entries.
     */
    public void fixUpSearchParametersSourceAndForeclosureStatusType() {
        LongSet statuses = get(SearchQueryParam.sourceAndForeclosureStatuses);
        if (statuses == null) {
            return;
        } else if (!(statuses instanceof SearchFormListingTypesLongSet)) {
            if (statuses.size() == 0) {
                params.put(SearchQueryParam.sourceAndForeclosureStatuses, new SearchFormListingTypesLongSet());
            }
            else {
                params.put(SearchQueryParam.sourceAndForeclosureStatuses,
                        SearchQueryParam.sourceAndForeclosureStatuses.copyParamValue(SearchQueryParam.sourceAndForeclosureStatuses.getDefaultValue()));
            }
        }
    }

    /**
     * Joins region names with ", ", adds " - " only when both parts exist, then lists the given
     * params that are stored and non-default, in list order. Example: regions A and B plus
     * non-default beds give "A, B - " and the beds description.
     */
    public synchronized String getParameterListDescription(List<SearchFormQueryParam<?>> searchQueryParams) {
        StringBuilder regionSb = new StringBuilder();
        if (regions != null) {
            for (int i = 0; i < regions.size(); i++) {
                regionSb.append(regions.get(i).getName());
                if (i < regions.size() - 1) {
                    regionSb.append(", ");
                }
            }
        }

        List<String> formParameterDescriptions = new ArrayList<>();
        for (SearchFormQueryParam<?> sfParam : searchQueryParams) {
            if (!Util.equals(params.get(sfParam), sfParam.getDefaultValue()) && params.get(sfParam) != null) {
                formParameterDescriptions.add(sfParam.getFullDescriptionFromSearchParams(this));
            }
        }

        if (regionSb.length() > 0 && formParameterDescriptions.size() > 0) {
            regionSb.append(" - ");
        }
        regionSb.append(TextUtils.join(", ", formParameterDescriptions));
        return regionSb.toString();
    }

    /** Note: this method is JUST for equality, it compares essential values, not just dereferences. */
    @Override
    public synchronized boolean equals(Object o) {
        // Compares params, the three mode flags and the regions; viewport, geocoded region, geo
        // result and the other fields are not compared.
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof BrokerageSearchParameters)) {
            return false;
        }
        BrokerageSearchParameters osp = (BrokerageSearchParameters) o;

        // Equal sizes let the loop check only this map's keys.
        if (this.params.size() != osp.params.size()) {
            return false;
        }
        if (this.useCurrentLocation != osp.useCurrentLocation) {
            return false;
        }
        if (this.useMapLocation != osp.useMapLocation) {
            return false;
        }
        if (this.soldSearch != osp.soldSearch) {
            return false;
        }
        if (!Util.collectionsAreEquivalent(regions, osp.regions)) {
            return false;
        }
        for (SearchQueryParam<? extends Object> param : this.params.keySet()) {
            // osp.get takes osp's lock while this instance's lock is held.
            if (!Util.equals(this.params.get(param), osp.get(param))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares all SearchQueryParams (UI-applicable) with those in the specified BrokerageSearchParameters object.
     * Checks for the current sold state, so if the passed in params have a different state, everything will be considered
     * different.
     * @param rightSideSearchParams The params which this object is being compared to.
     * @return A list of every SQP that does not match between this object and the specified one. The returned list may
     * be EMPTY but it will never be null.
     */
    public synchronized List<SearchQueryParam<?>> diffQueryParamsWith(BrokerageSearchParameters rightSideSearchParams) {

        List<SearchQueryParam<?>> differentParams = new ArrayList<>();

        // The param list follows this instance's mode only, so a sold side compared with a
        // for-sale side is checked over SOLD_PARAMS.
        List<? extends SearchQueryParam<?>> applicableParams = isSoldSearch() ? SOLD_PARAMS : FOR_SALE_PARAMS;

        // A null argument gives an empty list, not null.
        if (rightSideSearchParams == null) {
            return differentParams;
        }

        for (SearchQueryParam<? extends Object> param : applicableParams) {

            if (!Util.equals(this.params.get(param), rightSideSearchParams.get(param))) {
                differentParams.add(param);
            }
        }

        return differentParams;
    }

    @Override
    public synchronized boolean isDrawYourOwnSearch() {
        // A stored drawn polygon counts only while there are no regions.
        return params.get(SearchQueryParam.drawYourOwnSearchPolygon) != null && Util.isEmpty(regions);
    }

    @Override
    public synchronized void setIsDrawYourOwnSearch(boolean isDrawYourOwnSearch, String serializedCoordinates, LatLngBounds viewport) {
        // Turning it on drops the gis polygon, regions and geocoder result, then fits the viewport
        // to the drawn polygon's bounds if it parses, or else to viewport, which must then be
        // non-null. Turning it off only removes the drawn polygon.
        if (isDrawYourOwnSearch) {
            set(SearchQueryParam.gisPolygon, null);
            clearAllRegions();
            setGeoCoderFallback(null);

            // Regions are already cleared, so setSearchViewport takes its no-region branch and
            // pads the polygon by searchViewportScale.
            if (MapUtil.deserializeCoordinateBounds(serializedCoordinates) != null) {
                // A "draw your own" search with this polygon.
                set(SearchQueryParam.drawYourOwnSearchPolygon, serializedCoordinates);
                setSearchViewport(MapUtil.deserializeCoordinateBounds(serializedCoordinates));
            } else {
                // Just a polygon-less viewport search.
                setSearchViewport(viewport);
            }
        } else {
            set(SearchQueryParam.drawYourOwnSearchPolygon, null);
        }
    }

    @Override
    public synchronized void setIsDrawYourOwnSearch() {
        // Refits the viewport to the stored drawn polygon, and does nothing when the drawn search
        // is not active.
        if (isDrawYourOwnSearch()) {
            setSearchViewport(MapUtil.deserializeCoordinateBounds(get(SearchQueryParam.drawYourOwnSearchPolygon)));
        }
    }

    @Override
    public synchronized void setGeocoderFallback(SearchGeoResult geocoderFallback, LatLngBounds polyBounds) {
        // A non-null result ends drawn, map, region, current-location and nearest-home modes, then
        // fits the viewport to polyBounds when given and stores those bounds on the result. A null
        // result only clears searchGeoResult.
        if (geocoderFallback != null) {
            setIsDrawYourOwnSearch(false, null, null);
            setUseMapLocation(false, polyBounds);
            clearAllRegions();
            setUseCurrentLocation(false);
            setNearestHomeForSaleSearch(false);
            if(null != polyBounds){
                setSearchViewport(polyBounds);
                geocoderFallback.setBounds(polyBounds);
            }
        }

        // Assigned last, after all the mode-clearing calls have run.
        searchGeoResult = geocoderFallback;
    }

    public synchronized void setGeoCoderFallback(SearchGeoResult geocoderFallback) {
        // Passes no bounds, so the viewport is not refitted.
        setGeocoderFallback(geocoderFallback, null);
    }

    @Override
    public SearchGeoResult getSearchGeoResult() {
        return searchGeoResult;
    }

    @Override
    public void setSearchGeoResult(SearchGeoResult SearchGeoResult) {
        searchGeoResult = SearchGeoResult;
    }


    @Override
    public synchronized void setSearchViewport(LatLngBounds bounds, boolean useCurrentLocation) {

        // The serialized bounds always become the cluster bounds; bounds must be non-null since
        // its center is read below.
        String rocketBounds = MapUtil.serializeBoundsToString(bounds);
        String gisPolygon;

        // Avoid using a scaled viewport when specifying multiple regions, since multiple markets can
        // be affected and could cause inconsistent results
        if (Util.isEmpty(regions)) {
            LatLng northeast = bounds.northeast;
            LatLng southwest = bounds.southwest;

            // The padding is currently 0%, so the polygon matches the bounds.
            double paddingPct = searchViewportScale;
            // Example: NE (10, 20) and SW (8, 16) give radii 1 and 2; at 0 padding the corners
            // stay the same, while at 0.5 they would become (10.5, 21) and (7.5, 15).
            double continentalUSPaddingPct = paddingPct;

            double latRadius = (northeast.latitude - southwest.latitude) / 2;
            double lngRadius = (northeast.longitude - southwest.longitude) / 2;
            LatLng scaledNE = new LatLng(
                    northeast.latitude  + latRadius * continentalUSPaddingPct, northeast.longitude  + lngRadius * continentalUSPaddingPct);
            LatLng scaledSW = new LatLng(
                    southwest.latitude  - latRadius * continentalUSPaddingPct, southwest.longitude - lngRadius * continentalUSPaddingPct);

            LatLngBounds scaledBounds = LatLngBounds.builder().
                    include(scaledNE).
                    include(scaledSW).build();

            gisPolygon = MapUtil.serializeBoundsToString(scaledBounds);
        } else {
            gisPolygon = rocketBounds;
        }
        // Both strings, the center of the unpadded bounds and the caller's flag are written in one
        // locked call.
        this.setSearchViewport(rocketBounds,
                gisPolygon,
                bounds.getCenter(),
                useCurrentLocation);
    }

    @Override
    public String getSearchQueryText() {
        return searchQueryText;
    }

    @Override
    public void setSearchQueryText(String searchQueryText) {
        this.searchQueryText = searchQueryText;
    }

    @Override
    public boolean getAddressSearch() {
        return addressSearch;
    }

    @Override
    public void setAddressSearch(boolean addressSearch) {
        this.addressSearch = addressSearch;
    }

    @Override
    public String getSearchUrl() {
        return searchUrl;
    }

    @Override
    public void setSearchUrl(String url) {
        searchUrl = url;
    }

    /**
     * Ignores its argument; polygon state changes only through setSearchViewport and
     * setIsDrawYourOwnSearch.
     */
    @Deprecated
    public void setPoly(String poly) {}
}
