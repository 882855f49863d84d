/*
 * Holds one brokerage home search: a map from SearchQueryParam to value, plus the location mode
 * (current location, map viewport, regions, drawn polygon or geocoder result), the sold/for-sale
 * switch and display text. An object starts from the base params' defaults, from an encoded query
 * string, or as a copy of another. The location setters clear one another's state and then pass
 * through setSearchViewport, which writes clusterBounds, gisPolygon and the center coordinates.
 * toAdjustedQueryMap turns the state into the request's string map, which toQueryString and
 * toSaveSearchQuery wrap as a Uri, while the description methods build user-facing text from
 * params that differ from their defaults. Most methods lock on the object itself, and the state
 * goes through Java serialization and Gson, with unknown param names dropped on read.
 */
package com.garraro.android.core.model.searchparams;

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
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.LongSet;
import com.garraro.android.core.model.OpenHouseSearchCriterion;
import com.garraro.android.core.model.OrderBy;
import com.garraro.android.core.model.Range;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.SearchFormListingTypes;
import com.garraro.android.core.model.SearchFormListingTypesLongSet;
import com.garraro.android.core.model.SearchGeoResult;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.SourceAndForeclosureStatus;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.util.Util;
import com.garraro.android.logging.Logger;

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
import java.util.Set;

/**
 * Most methods here are synchronized on this instance, and several of them call one another while
 * holding that lock, which is fine because Java monitors are reentrant. A few plain getters and
 * setters take no lock at all.
 */
public class BrokerageSearchParameters implements SearchParameters {
    private static final String LOG_TAG = "BrokerageSearchParameters";
    // Number of homes to search for current location
    private static final int NUM_HOMES_CURRENT_LOCATION = 20;

    // Scale for inflating the poly when there are no regions; 1.0 inflates by half on each side.
    private static final double searchViewportScale = 0.0;
    /**
     * The stream layout is fixed by the private writeObject and readObject methods below, not by
     * the default field-by-field form.
     */
    private static final long serialVersionUID = 1L;
    // These are the SearchQueryParams of the search form for for sale or sold searches.
    public static final List<SearchQueryParam<? extends Serializable>> FOR_SALE_PARAMS = Collections.unmodifiableList(Arrays.asList(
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
    ));
    /**
     * Used in place of FOR_SALE_PARAMS whenever soldSearch is true. It adds soldWithinDays and
     * leaves out the status, open house, HOA and days-on-market style filters. Like the other
     * lists it is unmodifiable, so add or remove calls on it throw UnsupportedOperationException.
     */
    public static final List<SearchQueryParam<? extends Serializable>> SOLD_PARAMS = Collections.unmodifiableList(Arrays.asList(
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
    ));
    public static final List<SearchQueryParam<? extends Serializable>> PARAMS_EXCLUDED_IN_LEGACY_FORM = Collections.unmodifiableList(Arrays.asList(
            SearchQueryParam.numParkingSpots,
            SearchQueryParam.fullTextConstraint,
            SearchQueryParam.isViewOnly,
            SearchQueryParam.waterfrontOnly,
            SearchQueryParam.isFixerOnly,
            SearchQueryParam.lastPriceReductionDateRange,
            SearchQueryParam.sourceAndForeclosureStatuses
    ));
    /**
     * Built from the two corners given, and read only by inWisconsinMarket through
     * LatLngBounds.contains.
     */
    private static final LatLngBounds wisconsinBounds = LatLngBounds.builder()
            .include(new LatLng(47.2983660520297,-86.28335793879859)) // top right
            .include(new LatLng(42.4912293124138,-92.88811500472269)) // bottom left
            .build();

    /**
     * makeLessRestrictive and canMakeLessRestrictive skip these keys, so loosening a search keeps
     * its location, drawn polygon, page size and version. Membership uses the equals and hashCode
     * of SearchQueryParam.
     */
    private static final Set<SearchQueryParam<?>> PARAMS_TO_KEEP_WHEN_LOOSENING = new HashSet<>(Arrays.asList(
            SearchQueryParam.latitude,
            SearchQueryParam.longitude,
            SearchQueryParam.clusterBounds,
            SearchQueryParam.gisPolygon,
            SearchQueryParam.drawYourOwnSearchPolygon,
            SearchQueryParam.numHomes,
            SearchQueryParam.version
    ));
    /**
     * Values set through setUnsafe never hold null; the Wisconsin step in toAdjustedQueryMap puts
     * directly and can leave a null value.
     */
    private HashMap<SearchQueryParam<? extends Object>, Object> params;

    /**
     * Package-private and replaceable: setRegions and setSearchLocationValuesFrom can store null
     * here, so readers check with Util.isEmpty or a null test before use.
     */
    List<Region> regions;
    /**
     * A new object searches around the current location; the query-string constructor and every
     * region, map or geocoder setter turn this off.
     */
    private boolean useCurrentLocation = true;
    private boolean nearestHomeForSaleSearch = false;
    /**
     * Cleared by setUseCurrentLocation, setUseMapLocation and addRegion;
     * useCurrentLocationAndZoomToAvm sets it again after that reset.
     */
    private boolean zoomToAvmLevel = false;
    private boolean addressSearch = false;
    protected boolean useMapLocation = false;
    
    /**
     * The latitude/longitude coordinates of the corners of the visible portion of the map.
     */
    private String mapViewport = null;
    /**
     * Written by setGeocoderFallback, which may also store the map bounds on it, or directly by
     * setSearchGeoResult.
     */
    private SearchGeoResult searchGeoResult = null;
    
    /**
     * Picks the tab: it decides which of SOLD_PARAMS or FOR_SALE_PARAMS is described, and how
     * toAdjustedQueryMap treats the status, open house and soldWithinDays params.
     */
    private boolean soldSearch;
    /**
     * Saved by setSoldSearch(true) and restored by setSoldSearch(false) when the status set is
     * empty then. It is neither copied by setAllValuesFrom nor written by either serializer.
     */
    private SearchFormListingTypesLongSet lastUsedSourceAndForeclosureStatus;
    private String geocodedRegion;
    private String searchQueryText = "";
    private String searchUrl = "";

    /**
     * Fills the map with setDefault for each base brokerage param, so each key holds
     * copyParamValue of its default rather than the default object itself.
     */
    public BrokerageSearchParameters() {
        List<SearchQueryParam<? extends Serializable>> defaultParams = SearchQueryParam.getBaseBrokerageParams();
        params = new HashMap<>(defaultParams.size());
        regions = new ArrayList<>();
        searchQueryText = "";
        addressSearch = false;
        searchUrl = "";
        for (SearchQueryParam<? extends Serializable> param : defaultParams) {
            setDefault(param);
        }
    }

    /**
     * HashMap.clone is shallow: keys outside the base list keep the same value objects as the
     * source. setAllValuesFrom then replaces every base key with copyParamValueFromSearchParams of
     * the source, or removes it when that gives null.
     */
    public BrokerageSearchParameters(BrokerageSearchParameters params) {
        this.params = (HashMap<SearchQueryParam<? extends Object>, Object>) params.params.clone();
        regions = new ArrayList<>();
        setAllValuesFrom(params);
    }

    /**
     * Stores the string as gisPolygon; getPoly returns it ahead of the drawn polygon.
     */
    @Override
    public <T extends SearchParameters> void setPoly (String poly) {
        set(SearchQueryParam.gisPolygon, poly);
    }

    // Do a cheesy parsing job to construct a BrokerageSearchParameters.
    public BrokerageSearchParameters(String queryString, Region region) {
        // Runs the default constructor first, so a param skipped by the loop below because it is
        // not enabled keeps its default value.
        this();
        Logger.d(LOG_TAG, "Creating BrokerageSearchParameters from query string - " + queryString);
        // With false this only drops the flag and resets the AVM zoom; it does not clear regions
        // or coordinates.
        setUseCurrentLocation(false);
        regions = new ArrayList<>();
        if (region != null) {
            regions.add(region);
        }

        // The string is taken as already percent-encoded; each param then reads its own key from
        // this Uri.
        Uri searchParams = new Uri.Builder().encodedQuery(queryString).build();
        
        // Geographic params are always reset to defaults, so any location keys in the query string
        // are ignored. Each other param is read only when isEnabled(this) is true; that check sees
        // values already parsed for params earlier in the base list and defaults for later ones.
        List<SearchQueryParam<? extends Serializable>> geographicParams = SearchQueryParam.getGeographicParams();
        for (SearchQueryParam<? extends Serializable> param : SearchQueryParam.getBaseBrokerageParams()) {
            if (geographicParams.contains(param)) {
                setDefault(param);
            } else if (param.isEnabled(this)){
                Object obj = param.getParamValueFromQuery(searchParams);
                if (obj != null) {
                    params.put(param, obj);
                } else if (param == SearchQueryParam.sourceAndForeclosureStatuses || param == SearchQueryParam.soldWithinDays) {
                    // Leave these keys unset when the query doesn't have them.
                    params.remove(param);
                } else {
                    setDefault(param);
                }
            }
        }

        // Sold means soldWithinDays is present and nonzero while statuses are absent or empty. For
        // example soldWithinDays 30 with no statuses gives true; the same 30 with one status id in
        // the set gives false; a query without soldWithinDays gives false.
        Long soldWithinDaysValue = get(SearchQueryParam.soldWithinDays);
        LongSet statuses = get(SearchQueryParam.sourceAndForeclosureStatuses);
        soldSearch = (soldWithinDaysValue != null && soldWithinDaysValue != 0L && (statuses == null || statuses.size() == 0));
    }

    // Commit any new values from the passed in params
    public synchronized void setAllValuesFrom(BrokerageSearchParameters other) {
        if (other != null) {
            useCurrentLocation = other.useCurrentLocation;
            useMapLocation = other.useMapLocation;
            mapViewport = other.mapViewport;
            soldSearch = other.soldSearch;
            nearestHomeForSaleSearch = other.nearestHomeForSaleSearch;
            searchGeoResult = other.getSearchGeoResult();
            geocodedRegion = other.getGeocodedRegion();
            zoomToAvmLevel = other.getZoomToAvmLevel();
            searchQueryText = other.getSearchQueryText();
            addressSearch = other.getAddressSearch();
            searchUrl = other.getSearchUrl();

            // Keeps regions non-null after a copy even when the source's list is null, unlike
            // setSearchLocationValuesFrom, which copies the null.
            if (other.regions != null) {
                this.regions = new ArrayList<>(other.regions);
            } else {
                this.regions = new ArrayList<>();
            }

            for (SearchQueryParam param : SearchQueryParam.getBaseBrokerageParams()) {
                Object val = param.copyParamValueFromSearchParams(other);
                if (val != null) {
                    params.put(param, val);
                } else {
                    params.remove(param);
                }
            }
        }
    }

    //Only update the location related keys from given params
    public synchronized void setSearchLocationValuesFrom(BrokerageSearchParameters other){
        if (other != null) {
            useCurrentLocation = other.useCurrentLocation;
            useMapLocation = other.useMapLocation;
            regions = other.getRegions() == null ? null : new ArrayList<>(other.getRegions());
            mapViewport = other.mapViewport;
            nearestHomeForSaleSearch = other.nearestHomeForSaleSearch;
            searchGeoResult = other.getSearchGeoResult();
            geocodedRegion = other.getGeocodedRegion();
            zoomToAvmLevel = other.getZoomToAvmLevel();
            searchQueryText = other.getSearchQueryText();
            addressSearch = other.getAddressSearch();
            searchUrl = other.getSearchUrl();

            // The six geographic keys go through setUnsafe because each param is typed with a
            // wildcard, and copyParamValueFromSearchParams returns a value the typed set cannot
            // accept.
            setUnsafe(SearchQueryParam.drawYourOwnSearchPolygon, SearchQueryParam.drawYourOwnSearchPolygon.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.gisPolygon, SearchQueryParam.gisPolygon.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.clusterBounds, SearchQueryParam.clusterBounds.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.zoomLevel, SearchQueryParam.zoomLevel.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.latitude, SearchQueryParam.latitude.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.longitude, SearchQueryParam.longitude.copyParamValueFromSearchParams(other));
        }
    }

    /**
     * Sets the min of a range param, creating the range from its default value when it is missing.
     * @param setParam (QueryParam to modify)
     * @param value (value to set as min on the QueryParam)
     */
    @Override
    synchronized public <U, T extends Range<U>> void setMin(SearchQueryParam<T> setParam, U value) {
        // make sure the params already exist
        T rangeParam = get(setParam);
        // When the range is missing, a copy of its default is stored first and then changed in
        // place below. The range object in the map is the one mutated, so no second set is needed.
        if (rangeParam == null ) {
            rangeParam = setParam.copyParamValue(setParam.getDefaultValue());
            set(setParam, rangeParam);
        }
        // Null only when the param's default is null as well; set(setParam, null) then stored
        // nothing, so the call is logged and dropped.
        if (rangeParam != null) {
            rangeParam.setMin(value);
        } else {
            Logger.d(LOG_TAG, "Attempt to set min (" + value + ") on SQP (" + setParam.friendlyName + "), but range is null!");
        }
    }

    /**
     * Sets the max of a range param, creating the range from its default value when it is missing.
     * @param setParam (QueryParam to modify)
     * @param value (value to set as max on the QueryParam)
     */
    @Override
    synchronized public <U, T extends Range<U>> void setMax(SearchQueryParam<T> setParam, U value) {
      // make sure the params already exist
      T rangeParam = get(setParam);
      // Same flow as setMin: create the range from its default if missing, then change its max in
      // place.
      if (rangeParam == null) {
          rangeParam = setParam.copyParamValue(setParam.getDefaultValue());
          set(setParam, rangeParam);
      }
      if (rangeParam != null) {
          rangeParam.setMax(value);
      } else {
          Logger.d(LOG_TAG, "Attempt to set max (" + value + ") on SQP (" + setParam.friendlyName + "), but range is null!");
      }
    }
    
    /**
     * Typed entry point. Returns whether the stored value changed, as decided by setUnsafe.
     */
    @Override
    public synchronized <T> boolean set(SearchQueryParam<T> setParam, T value) {
        return setUnsafe(setParam, value);
    }

    /**
     * Sets a value without type checking; a null value removes the param.
     * @return whether the value changed
     */
    public boolean setUnsafe(SearchQueryParam<?> setParam, Object value) {
        // If the stored and new values compare equal under Util.equals, the map is left as is and
        // false is returned. Otherwise a null removes the key and any other value replaces it.
        // Removing rather than storing null keeps writeObject's count and the description checks
        // simple.
        synchronized (this) {
            if (!Util.equals(params.get(setParam), value)) {
                if (value == null) {
                    params.remove(setParam);
                } else {
                    params.put(setParam, value);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores copyParamValue of the default. Returns true only when the stored value differed from
     * it.
     */
    @Override
    public synchronized <T> boolean setDefault(SearchQueryParam<T> setParam) {
        return set(setParam, setParam.copyParamValue(setParam.getDefaultValue()));
    }

    /**
     * Only a SearchFormQueryParam that reports itself unrestricted is skipped. Every other kind of
     * param, including non-form ones, is reset to default. The return value reports whether
     * anything changed, which makeLessRestrictive accumulates.
     */
    public <T> boolean setDefaultIfRestricted(SearchQueryParam<T> setParam) {
        synchronized (this) {
            if ( setParam instanceof SearchQueryParam.SearchFormQueryParam
                    && ((SearchQueryParam.SearchFormQueryParam) setParam).isUnrestrictedInSearchParams(this)) {
                return false;
            }

            return setDefault(setParam);
        }
    }

    @Override
    public synchronized <T> T get(SearchQueryParam<T> param) {
        // The cast to T is unchecked because of erasure, so a stored value of another type fails
        // with ClassCastException at the caller's use, not here.
        T result = (T)params.get(param);
        return result;
    }
    
    /**
     * Resets to default every base param that is neither a search form param nor gisPolygon,
     * latitude or longitude. Form filters, the polygon and the center therefore survive.
     */
    public synchronized void resetServerOnlyParameters() {
        // Copied into a LinkedList because removeAll and remove would otherwise change the shared
        // base list.
        List<SearchQueryParam<? extends Serializable>> excludedExtraParams = new LinkedList<>(SearchQueryParam.getBaseBrokerageParams());
        excludedExtraParams.removeAll(SearchQueryParam.getAdditionalBrokerageSearchParams());
        excludedExtraParams.remove(SearchQueryParam.gisPolygon);
        excludedExtraParams.remove(SearchQueryParam.latitude);
        excludedExtraParams.remove(SearchQueryParam.longitude);
        
        for (SearchQueryParam<? extends Serializable> param : excludedExtraParams) {
            setDefault(param);
        }
    }
    
    @Override
    public synchronized Map<String, String> toAdjustedQueryMap(boolean setToCurrentBoundaries, SetToCurrentBoundariesUseCase setToCurrentBoundariesUseCase) {
        // The feature flag is read again on every call, so a change takes effect on the next
        // query.
        boolean remarksFilterOff = GenericEntryPointsKt.getDependency().getBouncer().isOff(Feature.ANDROID_REMARKS_FILTER);
        Map<String, String> queryMap = new HashMap<>();
        // The FOR_SALE_BY_OWNER_ID removal changes the stored set in place, so it stays removed in
        // this object after the query is built, not just in the output.
        if (inWisconsinMarket()) {
            // need to remove FSBO from options if they are in Wisconsin market.
            LongSet statuses = get(SearchQueryParam.sourceAndForeclosureStatuses);
            if (statuses != null) {
                statuses.remove(SourceAndForeclosureStatus.FOR_SALE_BY_OWNER_ID);
            }
            params.put(SearchQueryParam.sourceAndForeclosureStatuses, statuses);
        }
        // Override all-or-nothing params
        for (SearchQueryParam<?> param : SearchQueryParam.getAdditionalBrokerageSearchParams()) {
            // Form params are sent even when they equal their default. The rules are:
            // fullTextConstraint is dropped while the remarks filter feature is off; a sold search
            // sends an empty status set; a sold search drops openHouseCriterion; soldWithinDays
            // goes out only on sold searches; any other enabled param goes out with its stored
            // value, which may be null. For example, on a for-sale search soldWithinDays passes
            // the test on 420 but fails the one on 421.
            if ((param == SearchQueryParam.fullTextConstraint && remarksFilterOff)) {
                // skip
            } else if (soldSearch && param == SearchQueryParam.sourceAndForeclosureStatuses) {
                param.addAsQSParam(new LongSet(), queryMap);
            } else if (!soldSearch || param != SearchQueryParam.openHouseCriterion) {
                if (soldSearch || param != SearchQueryParam.soldWithinDays) {
                    if (param.isEnabled(this)) {
                        param.addAsQSParam(params.get(param), queryMap);
                    }
                }
            }
        }

        // Add in keys that are separate from the Search Form.
        // Copy to a new list as it is modified below
        List<SearchQueryParam<? extends Serializable>> excludedExtraParams = new LinkedList<>(SearchQueryParam.getBaseBrokerageParams());
        excludedExtraParams.removeAll(SearchQueryParam.getAdditionalBrokerageSearchParams());
        excludedExtraParams.remove(SearchQueryParam.gisPolygon);
        // Non-form extras go out only when set, different from their default by equals, and
        // enabled. gisPolygon is left out of this pass, but latitude and longitude can still be
        // sent.
        for (SearchQueryParam<?> param : excludedExtraParams) {
            if (params.get(param) != null
                    && !params.get(param).equals(param.getDefaultValue())
                    && param.isEnabled(this)) {
                param.addAsQSParam(params.get(param), queryMap);
            }
        }

        StringBuilder regionIds = new StringBuilder();
        StringBuilder regionTypes = new StringBuilder();

        List<Region> applicableRegions = new ArrayList<>();
        // Bounding-box regions and regions with no id are left out of region_id and region_type.
        // If none remain, both keys are omitted.
        if (!Util.isEmpty(regions)) {
            for (Region region : regions) {
                if (region.isBoundingBox() || region.getId() == null) {
                    // skip bounding boxes and regions without an id
                    continue;
                }
                applicableRegions.add(region);
            }

        }

        if (!Util.isEmpty(applicableRegions)) {
            // Ids and types are joined in the same order, so each position pairs up. For example
            // two regions with ids 5 and 9 and types 2 and 6 give region_id "5,9" and region_type
            // "2,6".
            for (int index = 0; index < applicableRegions.size(); index++) {
                Region region = applicableRegions.get(index);
                regionIds.append(region.getId().getId());
                regionTypes.append(region.getId().getType());
                if (index < applicableRegions.size() - 1) {
                    regionIds.append(",");
                    regionTypes.append(",");
                }
            }
            queryMap.put("region_id", regionIds.toString());
            queryMap.put("region_type", regionTypes.toString());
        }

        // An empty viewport string counts as no map region.
        boolean hasMapRegion = mapViewport != null && !mapViewport.isEmpty();

        // The viewport is a fallback only: it fills poly and cluster_bounds when no earlier step
        // has put those keys.
        if (!queryMap.containsKey("poly") && hasMapRegion) {
            queryMap.put("poly", mapViewport);
        }
        if (!queryMap.containsKey("cluster_bounds") && hasMapRegion) {
            queryMap.put("cluster_bounds", mapViewport);
        }

        // The use case gets the finished map to change in place after regions and viewport are
        // added, and before accessLevel. A true flag with a null use case only logs a warning, and
        // the map goes out unchanged.
        if (setToCurrentBoundaries) {
            if (setToCurrentBoundariesUseCase != null) {
                setToCurrentBoundariesUseCase.invoke(queryMap);
            } else {
                Logger.w(LOG_TAG, "setToCurrentBoundaries == true && setToCurrentBoundariesUseCase == null "
                        + "is not allowed");
            }
        }
        
        // The result always carries accessLevel: the stored value, or the param's default when
        // none is stored, unless an earlier step already added the key.
        if (!queryMap.containsKey(SearchQueryParam.accessLevel.name)) {
            Object accessLevelValue = params.get(SearchQueryParam.accessLevel);
            accessLevelValue = (accessLevelValue ==  null) ? SearchQueryParam.accessLevel.getDefaultValue() : accessLevelValue;
            SearchQueryParam.accessLevel.addAsQSParam(accessLevelValue, queryMap);
        }

        return queryMap;
    }
    
    /**
     * Builds from a HashMap, so the order of parameters in the Uri is not fixed.
     * appendQueryParameter encodes each key and value.
     */
    public synchronized Uri toQueryString() {
        Uri.Builder builder = new Uri.Builder();

        for (Map.Entry<String, String> entry : toAdjustedQueryMap(false, null).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        
        return builder.build();
    }

    /**
     * Whether any region is in the Wisconsin market, or the search center lies within Wisconsin.
     * Always false when there are no regions.
     */
    private boolean inWisconsinMarket() {
        // Returns at the first region whose market id is 36, or, when both coordinates are set, at
        // the first region checked while the center lies inside wisconsinBounds. The center test
        // sits inside the region loop, so it is repeated for each region and is never reached
        // without regions.
        synchronized (this) {
            Double latitude = get(SearchQueryParam.latitude);
            Double longitude = get(SearchQueryParam.longitude);
            if (!Util.isEmpty(regions)) {
                for (Region r : regions) {
                    // getMarketId is null-checked first because comparing it with 36L unboxes the
                    // Long.
                    if (r != null && r.getMarketId() != null && r.getMarketId() == 36L) {
                        return true;
                    }
                    if (latitude != null && longitude != null) {
                        LatLng latLng = new LatLng(latitude, longitude);
                        if (wisconsinBounds.contains(latLng)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Adds the base region's market when it has one, and the raw map viewport under gisPolygon's
     * name with every '+' turned into a space. For example "a+b" becomes "a b", which
     * appendQueryParameter then encodes as "a%20b".
     */
    public synchronized Uri toSaveSearchQuery() {
        Uri.Builder builder = toQueryString().buildUpon();
             
        Region base = getBaseRegion();
        if (base != null && !TextUtils.isEmpty(base.getMarket())) {
            builder.appendQueryParameter(SearchQueryParam.market.name, base.getMarket());
        }
        
        if (mapViewport != null) {
            //replace the +'s with spaces
            String ddMapViewport = mapViewport.replace('+', ' ');
            builder.appendQueryParameter(SearchQueryParam.gisPolygon.name, ddMapViewport);
        }
        
        return builder.build();
    }
    /**
     * Print user friendly search description.
     * 
     * @param searchType the search type 
     * @param isCompact if <tt>true</tt>, region names are left out and a plain "For Sale" is kept;
     *                  if <tt>false</tt>, region names are included
     * @return description string
     */
    public synchronized String toUserFriendlyString(SearchRequestType searchType, boolean isCompact) {
        StringBuilder sb = new StringBuilder();
        sb.append(isSoldSearch() ? "Past Sales" : "For Sale");
        
        // Printing the location block  
        if (searchType.isDYOS() || searchType.isAddressSearch() || addressSearch) {
            sb.append(", Custom Search");
        } else if (useCurrentLocation) {
            sb.append(", Current Location");
        } else if ((regions == null) || regions.isEmpty()) {
            // No location to describe.
        } else {
            if (!isCompact) {
                for (Region region : regions) {
                    sb.append(", ");
                    sb.append(region.getName());
                }
            } 
        }
        
        if (params != null) {    
            // Each form param of the current tab is appended when it is present, differs from its
            // default, and is enabled for this object.
            List<SearchQueryParam<? extends Serializable>> paramsToBrowse = isSoldSearch() ? SOLD_PARAMS : FOR_SALE_PARAMS;
            for (SearchQueryParam<? extends Serializable> param : paramsToBrowse) {
                if (param instanceof SearchQueryParam.SearchFormQueryParam) {
                    SearchQueryParam.SearchFormQueryParam castParam = (SearchQueryParam.SearchFormQueryParam)param;
                    if (params.get(castParam) != null && !Util.equals(params.get(castParam), castParam.getDefaultValue())) {
                        if (castParam.isEnabled(this)) {
                            sb.append(", ");
                            sb.append(castParam.getValueDescriptionFromSearchParams(this));
                        }
                    }
                }
            }
        }
        
        // If there's no location block and no user-set params, then this is 
        // a generic homes search and should be described by an empty string.
        String result = sb.toString();
        // Only the non-compact form collapses to an empty string, and only for a plain for-sale
        // search. A sold search with no location or filters still returns "Past Sales".
        if (!isCompact && result.equals("For Sale")) result = "";    
        
        return result;
    }

    @Override
    synchronized public boolean getUseCurrentLocation() {
        return useCurrentLocation;
    }

    /**
     * Turning current location on wipes every other location mode: regions, the geocoder result,
     * both coordinates, the drawn polygon and the map flag. clusterBounds and gisPolygon are left
     * as they are. Turning it off only clears the flag and the AVM zoom.
     */
    @Override
    synchronized public void setUseCurrentLocation(boolean useCurrentLocation) {
        this.useCurrentLocation = useCurrentLocation;
        // Reset the AVM zoom.
        zoomToAvmLevel = false;
        if (useCurrentLocation) {
            clearAllRegions();
    
            // Clear the geocoder fallback and the coordinates
            setGeoCoderFallback(null);
            set(SearchQueryParam.latitude, null);
            set(SearchQueryParam.longitude, null);
    
            setIsDrawYourOwnSearch(false,null,null);
            useMapLocation = false;
        }
    }

    /**
     * Uses the current location and zooms to the AVM level.
     */
    synchronized public void useCurrentLocationAndZoomToAvm () {
        // The order matters: setUseCurrentLocation clears zoomToAvmLevel, so the flag must be set
        // after it.
        setUseCurrentLocation(true);
        zoomToAvmLevel = true;
    }

    @Override
    synchronized public void setZoomToAvmLevel (boolean zoomToAvmLevel) {
        this.zoomToAvmLevel = zoomToAvmLevel;
    }

    @Override
    synchronized public boolean getZoomToAvmLevel() {
        return zoomToAvmLevel;
    }

    /**
     * On, this uses the current location, limits the page to 20 homes and sorts by distance. Off,
     * it removes numHomes and sortOrder entirely, including values set elsewhere, so paging falls
     * back to defaultMaxNumHomesInQuery.
     */
    public synchronized void setNearestHomeForSaleSearch(boolean isNearestHomeForSale) {
        nearestHomeForSaleSearch = isNearestHomeForSale;
        if(nearestHomeForSaleSearch) {
            setUseCurrentLocation(true);
            set(SearchQueryParam.numHomes, NUM_HOMES_CURRENT_LOCATION);
            set(SearchQueryParam.sortOrder, OrderBy.DISTANCE_ASC.id); 
        } else {
            set(SearchQueryParam.numHomes, null);
            set(SearchQueryParam.sortOrder, null);
        }
    }

    public synchronized boolean getNearestHomeForSaleSearch() {
        return nearestHomeForSaleSearch;
    }

    @Override
    synchronized public boolean getUseMapLocation() {
        return useMapLocation;
    }

    /**
     * Sets the viewport, clearing any drawYourOwnSearchPolygon.
     * If you have a drawYourOwnSearchPolygon use {@link #setUseMapLocation(boolean, String, String)}
     * @param isMapLocation
     */
    @Override
    synchronized public void setUseMapLocation (boolean isMapLocation, LatLngBounds viewport) {
        this.useMapLocation = isMapLocation;
        // Reset the AVM zoom.
        zoomToAvmLevel = false;
        if (isMapLocation) {
            // wipe drawYourOwnSearchPolygon
            setIsDrawYourOwnSearch(false,null,null);

            // save the viewport as the search viewport
            setGeoCoderFallback(null);
            clearAllRegions();
            setSearchViewport (viewport);
        }
    }

    /**
     * Only sets the map location flag.
     * @param isMapLocation
     */
    @Deprecated
    public void setUseMapLocation(boolean isMapLocation) {
        // Takes no lock and leaves zoomToAvmLevel and every location value untouched.
        this.useMapLocation = isMapLocation;
    }

    @Override
    synchronized public void setUseMapLocation(boolean isMapLocation, String clusterBounds, String polyBounds) {
        this.useMapLocation = isMapLocation;
        // If there's dirty current coordinates/geocoder fallback stuff, clear it
        if (isMapLocation) {
            clearAllRegions();
            setIsDrawYourOwnSearch(false,null,null);
            setGeoCoderFallback(null);
            setSearchViewport(clusterBounds, polyBounds, 
                    (get(SearchQueryParam.latitude) == null || get(SearchQueryParam.longitude) == null) ? null :
                            new LatLng(get(SearchQueryParam.latitude), get(SearchQueryParam.longitude)));
        }
    }

    /**
     * Sets the search viewport from the given bounds.
     * Assumes the center of the viewport as the location.
     * @param viewport
     */
    synchronized private void setSearchViewport(LatLngBounds viewport) {
        setSearchViewport(viewport, false);
    }

    /**
     * Sets the cluster bounds, poly and center, turning off the current location.
     */
    synchronized private void setSearchViewport(String clusterBounds, String polyBounds, LatLng center) {
        setSearchViewport(clusterBounds, polyBounds, center, false);
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public synchronized List<Region> getRegions() {
        return regions;
    }

    @Override
    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    /**
     * The first region counts as the base; toSaveSearchQuery uses its market and
     * getDefaultSavedSearchName its name.
     */
    public synchronized Region getBaseRegion() {
        return Util.isEmpty(regions)? null : regions.get(0);
    }

    /**
     * A region already in the list, by equals, is ignored. Otherwise the AVM zoom is reset, and
     * the region is added only if the combined list passes MapUtil.isValidRegionList. When it
     * fails, nothing else changes. When it passes, the viewport becomes the combined bounds of all
     * regions.
     */
    public synchronized void addRegion(Region region) {
        if (region == null) return;

        if (regions == null) regions = new ArrayList<>();
        
        if (!regions.contains(region)) {
        	// any time we add a region, we need to "reset" our avm zoom toggle.
        	zoomToAvmLevel = false;
            List<Region> joinedRegions = new ArrayList<>();
            joinedRegions.addAll(regions);
            joinedRegions.add(region);

            if (!MapUtil.isValidRegionList(joinedRegions)) return;

            addRegion(region, MapUtil.getMultiPolyBoundsFromRegions(joinedRegions));
        }
    }
    
    /**
     * Adds the region unless it is already there, then forces the region location mode: map flag
     * off, current location off, drawn polygon removed, and the viewport taken from the given
     * bounds. The bounds must not be null. Because regions is now non-empty, the poly equals the
     * cluster box.
     */
    public synchronized void addRegion(Region region, LatLngBounds bounds) {
        if (region == null) return;

        if (regions == null) regions = new ArrayList<>();

        // any time we add a region, we need to "reset" our avm zoom toggle.
        zoomToAvmLevel = false;
        if (!regions.contains(region)) {
            regions.add(region);
        }
        // useMapLocation kicks off plenty of things, here we really just want to set a bool. Set it directly.
        useMapLocation = false;
        // Passing false matters: with true, setUseCurrentLocation would clear the region list just
        // filled.
        setUseCurrentLocation(false);
        setIsDrawYourOwnSearch(false, null, null);
        setSearchViewport(bounds);
    }

    /**
     * Removes the region only; the viewport and coordinates keep the values computed while it was
     * present.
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
    synchronized public String getMapViewport () {
        return mapViewport;
    }

    /**
     * Returns the gisPolygon, falling back to the drawYourOwnSearch polygon.
     */
    @Override
    synchronized public String getPoly () {
        String poly = get(SearchQueryParam.gisPolygon);
        if (poly != null) {
        	return poly;
        } else {
        	return get(SearchQueryParam.drawYourOwnSearchPolygon);
        }
    }

	/**
	 * Returns null unless both coordinates are stored.
	 */
	public LatLng getLatLng() {
        synchronized (this) {
            Double lat = get(SearchQueryParam.latitude);
            Double lng = get(SearchQueryParam.longitude);
            if (lat == null || lng == null) {
                return null;
            } else {
                return new LatLng(lat.doubleValue(), lng.doubleValue());
            }
        }
	}

    @Override
    synchronized public void setMapViewport (String mapViewport) {
        this.mapViewport = mapViewport;
    }

    @Override
    synchronized public String getGeocodedRegion () {
        return geocodedRegion;
    }

    @Override
    synchronized public void setGeocodedRegion (String geocodedRegion) {
        this.geocodedRegion = geocodedRegion;
    }

    /*
     * Currently, just the text that user entered in the search bar.
     */
    public String getSearchQueryText() {
        return this.searchQueryText;
    }

    /**
     * These text and address-search setters take no lock; setAllValuesFrom and
     * setSearchLocationValuesFrom copy their fields, and neither serializer writes them.
     */
    public void setSearchQueryText(String query) {
        this.searchQueryText = query;
    }

    public boolean getAddressSearch() {
        return this.addressSearch;
    }

    public void setAddressSearch(boolean addressSearch) {
        this.addressSearch = addressSearch;
    }

    public String getSearchUrl() {
        return this.searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    /**
     * Pages are 1-based: startIndex = page size × (number − 1), with the page size taken from
     * numHomes or else defaultMaxNumHomesInQuery. With numHomes 20, page 1 gives 0 and page 3
     * gives 40; a number below 1 gives a negative index.
     */
    public synchronized void setPageNumber(int number) {
        int maxNumHomes =  get(SearchQueryParam.numHomes) == null ? SearchQueryParam.defaultMaxNumHomesInQuery : get(SearchQueryParam.numHomes);
        set(SearchQueryParam.startIndex, maxNumHomes * (number - 1));
    }

    /**
     * Moves to the next page by adding the page size to the current startIndex, which counts as 0
     * when absent. For example 40 + 20 gives 60.
     */
    public synchronized void incrementPageNumber() {
        int offset =  get(SearchQueryParam.startIndex) == null ? 0 : get(SearchQueryParam.startIndex);
        int maxNumHomes =  get(SearchQueryParam.numHomes) == null ? SearchQueryParam.defaultMaxNumHomesInQuery : get(SearchQueryParam.numHomes);
        set(SearchQueryParam.startIndex, offset + maxNumHomes);
    }

    /**
     * Walks the map's keys, so the bullet order follows HashMap order and is not fixed. Only form
     * params of the current tab that are restricted get a line; list-type params use their
     * indented full description.
     */
    public synchronized String getBulletedDescription() {
        StringBuilder builder = new StringBuilder();

        for (SearchQueryParam<? extends Object> param : params.keySet()) {
            if ((soldSearch && !SOLD_PARAMS.contains(param))
                    || (!soldSearch && !FOR_SALE_PARAMS.contains(param))) {
                continue;
            }

            if (param instanceof SearchQueryParam.SearchFormQueryParam) {
                if (((SearchQueryParam.SearchFormQueryParam) param).isUnrestrictedInSearchParams(this)) {
                    // Default params don't restrict the search
                    continue;
                }

                builder.append("\u2022 ");
                if (param instanceof SearchQueryParam.PeListSearchFormQueryParam) {
                    builder.append(((SearchQueryParam.PeListSearchFormQueryParam) param).getFullIndentedDescriptionFromSearchParams(this));
                } else {
                    builder.append(((SearchQueryParam.SearchFormQueryParam) param).getFullDescriptionFromSearchParams(this));
                }
                builder.append("\n");
            }
        }

        return builder.toString();
    }

    /**
     * Names a saved search from beds, baths and price plus the region names. With a named base
     * region the filter text alone is used, since it already begins with the region names.
     * Otherwise a geocoded place gives, for a sold search, "Sold Near <place> - <filters>", and
     * failing that a generic heading is used. The result is cut to 255 characters.
     */
    public synchronized String getDefaultSavedSearchName() {
        StringBuilder builder = new StringBuilder();

        List<SearchQueryParam.SearchFormQueryParam<?>> nameParams = Arrays.asList(
                (SearchQueryParam.SearchFormQueryParam<?>) SearchQueryParam.beds,
                (SearchQueryParam.SearchFormQueryParam<?>) SearchQueryParam.baths,
                (SearchQueryParam.SearchFormQueryParam<?>) SearchQueryParam.priceRange
        );

        String filters = getParameterListDescription(nameParams);
        Region base = getBaseRegion();

        if (base != null && !TextUtils.isEmpty(base.getName())) {
            // The region names already come from the parameter list description
        } else if (!TextUtils.isEmpty(geocodedRegion)) {
            // If present, use geoCodedRegion
            if (isSoldSearch()) {
                builder.append("Sold ");
            } else if (get(SearchQueryParam.openHouseCriterion) != null) {
            	builder.append("Open Houses ");
            }
            builder.append("Near " + geocodedRegion.trim());

            // The separator is added only when there is filter text and it does not already begin
            // with " - ".
            if (!TextUtils.isEmpty(filters) && !filters.startsWith(" - ")) {
                builder.append(" - ");
            }
        } else {
            // Generic fallback cases
            if (isSoldSearch()) {
                builder.append("Search Sold");
            } else if (get(SearchQueryParam.openHouseCriterion) != null) {
            	if(OpenHouseSearchCriterion.THIS_WEEKEND.equals(get(SearchQueryParam.openHouseCriterion))) {
            		builder.append("Open Houses This Weekend");
            	} else {
            		builder.append("Open Houses");
            	}
            } else {
            	builder.append("Homes for Sale");
            }

            if (!TextUtils.isEmpty(filters) && !filters.startsWith(" - ")) {
                builder.append(" - ");
            }
        }

        builder.append(filters);

        if (builder.length() > 255) {
            return builder.substring(0, 255);
        } else {
            return builder.toString();
        }
    }

    // Resets restricting search params to their default value.
    public synchronized boolean makeLessRestrictive() {
        // For each param in the base params list, if it's not an excluded param, restore it to default if restricted
        boolean paramsChanged = false;
        // Sold searches keep their status set and for-sale searches keep soldWithinDays. The
        // keep-list is skipped, and every other base param is reset if restricted.
        // setDefaultIfRestricted is the left operand of || so it runs for every param; with the
        // operands swapped, the first change would short-circuit the rest.
        for (SearchQueryParam<? extends Serializable> param : SearchQueryParam.getBaseBrokerageParams()) {
            if (isSoldSearch() && param.equals(SearchQueryParam.sourceAndForeclosureStatuses)) {
                // For sold homes, we don't change the status params
            } else if (!isSoldSearch() && param.equals(SearchQueryParam.soldWithinDays)) {
                // For for-sale homes, we don't change the soldWithinDays
            } else if (!PARAMS_TO_KEEP_WHEN_LOOSENING.contains(param)) {
                paramsChanged = setDefaultIfRestricted(param) || paramsChanged;
            }
        }
        return paramsChanged;
    }

    public boolean canMakeLessRestrictive() {
        synchronized (this) {
            // Uses the same skips as makeLessRestrictive, but counts only restricted form params
            // that differ from their default. Non-form params never make this return true, even
            // though makeLessRestrictive may reset them.
            for (SearchQueryParam<? extends Serializable> param : SearchQueryParam.getBaseBrokerageParams()) {
                if (isSoldSearch() && param.equals(SearchQueryParam.sourceAndForeclosureStatuses)) {
                    // For sold homes, we don't change the status params
                } else if (!isSoldSearch() && param.equals(SearchQueryParam.soldWithinDays)) {
                    // For for-sale homes, we don't change the soldWithinDays
                } else if (!PARAMS_TO_KEEP_WHEN_LOOSENING.contains(param)) {
                    if (!(param instanceof SearchQueryParam.SearchFormQueryParam)
                            || ((SearchQueryParam.SearchFormQueryParam) param).isUnrestrictedInSearchParams(this)) {
                        continue;
                    }

                    if (!Util.equals(params.get(param), param.getDefaultValue())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Reads the field without a lock; getSoldSearch returns the same value.
     */
    public boolean isSoldSearch() {
        return soldSearch;
    }

    /**
     * Counts as nearby when current location is on, or when either center coordinate is missing.
     */
    public synchronized boolean isNearbySearch () {
        return this.useCurrentLocation || get(SearchQueryParam.latitude) == null || get(SearchQueryParam.longitude) == null;
    }

    @Override
    public synchronized void setSoldSearch(boolean soldSearch) {
        this.soldSearch = soldSearch;

        if (this.soldSearch) {
            // If we are updating to sold search, then we should clear out any on/fsbo/foreclosure status
            if (params.get(SearchQueryParam.soldWithinDays) == null) {
                setDefault(SearchQueryParam.soldWithinDays);
            }

            lastUsedSourceAndForeclosureStatus = get(SearchQueryParam.sourceAndForeclosureStatuses);
            set(SearchQueryParam.sourceAndForeclosureStatuses, new SearchFormListingTypesLongSet());
        } else {
            LongSet set = get(SearchQueryParam.sourceAndForeclosureStatuses);
            if (set == null || set.size() == 0) {
                // All the market statuses have been cleared
                if (lastUsedSourceAndForeclosureStatus != null) {
                    set(SearchQueryParam.sourceAndForeclosureStatuses, lastUsedSourceAndForeclosureStatus);
                } else {
                    setDefault(SearchQueryParam.sourceAndForeclosureStatuses);
                }
            }
        }
    }

    public boolean getSoldSearch() {
        return this.soldSearch;
    }

    /**
     * Writes the number of non-null entries, then each entry as the param's name followed by its
     * value, so the reader can map names back through findByName. The remaining fields follow in a
     * fixed order that readObject must match.
     */
    synchronized private void writeObject(ObjectOutputStream ostream) throws IOException {
        int count = 0;
        // Null values are skipped both when counting and when writing, so the count always equals
        // the number of pairs written.
        for (SearchQueryParam<? extends Object> key : params.keySet()) {
            if (params.get(key) != null) {
                count++;
            }
        }

        ostream.writeInt(count);
        for (SearchQueryParam<? extends Object> key : params.keySet()) {
            Object obj = params.get(key);
            if (obj != null) {
                ostream.writeObject(key.name);
                ostream.writeObject(obj);
            }
        }

        ostream.writeObject(regions);
        ostream.writeBoolean(useCurrentLocation);
        ostream.writeBoolean(useMapLocation);
        ostream.writeObject(mapViewport);
        ostream.writeObject(geocodedRegion);
        ostream.writeBoolean(soldSearch);
        ostream.writeObject(searchGeoResult);
    }

    /**
     * Java deserialization does not run this class's field initializers, so fields not in the
     * stream come back as null or false: search text, search URL, address search, nearest-home and
     * AVM zoom. After the params, the status type is repaired and density-clustering defaults are
     * filled before the remaining fields are read.
     */
    @SuppressWarnings("unchecked")
    synchronized private void readObject(ObjectInputStream istream) throws IOException, ClassNotFoundException {
        params = new HashMap<>();
        int length = istream.readInt();
        for (int i = 0; i < length; i++) {
            // Both the name and the value are read for every entry, even one that is dropped, so
            // the stream stays aligned for the next pair.
            String keyName = (String) istream.readObject();
            Object val = istream.readObject();
            SearchQueryParam key = (SearchQueryParam.findByName(keyName));
            if (key != null && val != null) {
                params.put(key, val);
            } // Else the param is unknown and dropped.
        }

        // Turn an untyped status set back into the typed set
        fixUpSearchParametersSourceAndForeclosureStatusType();

        setDefaultsForDensityClustering();

        regions = (List<Region>) istream.readObject();
        if (regions == null) {
            regions = new ArrayList<>();
        }
        useCurrentLocation = istream.readBoolean();
        useMapLocation = istream.readBoolean();
        mapViewport = (String) istream.readObject();
        geocodedRegion = (String) istream.readObject();
        soldSearch = istream.readBoolean();
        searchGeoResult = (SearchGeoResult) istream.readObject();
    }

    
    /**
     * Produces the layout read by readObject(JsonElement, ...): a "count", a "parameters" object
     * keyed by param name with each value serialized as its param's serialization type, and the
     * location and sold fields under short property names.
     */
    public JsonElement writeObject(JsonSerializationContext jsc){
        JsonObject js = new JsonObject();
        int count = 0;
        for (SearchQueryParam<? extends Object> param : params.keySet()) {
            if (params.get(param) != null) {
                count++;
            }
        }
        js.addProperty("count", count);
        
        JsonObject jsParams = new JsonObject();
        for (SearchQueryParam<? extends Object> param : params.keySet()) {
            Object obj = params.get(param);
            if (obj != null) {
                JsonElement jsParam = jsc.serialize(obj, param.getSerializationType());
                jsParams.add(param.name, jsParam);
            }
        }
        js.add("parameters", jsParams);
        
        js.add("regions", jsc.serialize(regions));
        js.addProperty("curLoc", useCurrentLocation);
        js.addProperty("mapLoc", useMapLocation);
        js.addProperty("viewport", mapViewport);
        js.addProperty("geoCodeRegion", geocodedRegion);
        js.addProperty("sold", soldSearch);
        js.add("geoResult", jsc.serialize(searchGeoResult));
        return js;
    }

    /**
     * Takes no lock. When there is no "parameters" member, the top-level object itself is read as
     * the param map, and the location fields keep their current values. An empty map returns
     * before anything is replaced. A value that fails to deserialize is logged and skipped, and
     * the remaining values are still read.
     */
    @SuppressWarnings("unchecked")
    public void readObject(JsonElement json, JsonDeserializationContext jdc) throws JsonParseException{
        JsonObject js = json.getAsJsonObject();
        JsonObject jsParams = js.getAsJsonObject("parameters"); 
        boolean hasModernSerialization = false;
        
        if (jsParams == null) {
            jsParams =  js;
        } else {
            hasModernSerialization = true; 
        }

        if (jsParams.size() < 1) return;

        params = new HashMap<>();
        for (Map.Entry<String, JsonElement> param : jsParams.entrySet()) {
            SearchQueryParam key = (SearchQueryParam.findByName(param.getKey()));
            if (key != null) {
                try {
                    params.put(key, jdc.deserialize(param.getValue(), key.getSerializationType()));
                } catch (Exception e) {
                    Logger.exception("SEARCH_QUERY_PARAM", param.toString(), e);
                } 
            } // Else we ignore unknown params.
        }

        fixUpSearchParametersSourceAndForeclosureStatusType();
        setDefaultsForDensityClustering();

        // A single "region" member is merged into the region list unless it is already there.
        Region legacyRegion = jdc.deserialize(js.get("region"), Region.class);
        regions = (List<Region>)jdc.deserialize(js.get("regions"), new TypeToken<List<Region>>() {}.getType());
        if (regions == null) {
            regions = new ArrayList<>();
        }
        if (legacyRegion != null && !regions.contains(legacyRegion)) {
            regions.add(legacyRegion);
        }
         
        if (hasModernSerialization) {
            // In this layout curLoc, mapLoc and sold must be present as primitives. viewport and
            // geoCodeRegion may be absent or a JSON null, and either gives null because a null is
            // not a primitive.
            useCurrentLocation = js.getAsJsonPrimitive("curLoc").getAsBoolean();
            useMapLocation = js.getAsJsonPrimitive("mapLoc").getAsBoolean();
            mapViewport = js.get("viewport") == null ? null : js.get("viewport").isJsonPrimitive() ? js.get("viewport").getAsString() : null;
            geocodedRegion = js.get("geoCodeRegion") == null ? null : js.get("geoCodeRegion").isJsonPrimitive() ? js.get("geoCodeRegion").getAsString() : null;
            soldSearch = js.getAsJsonPrimitive("sold").getAsBoolean();
            searchGeoResult = jdc.deserialize(js.get("geoResult"), SearchGeoResult.class);
        }
    }

    // Set Default Param values for DensityClustering
    public void setDefaultsForDensityClustering() {
        if (get(SearchQueryParam.maxMarkers) == null) {
            setDefault(SearchQueryParam.maxMarkers);
        }
        if (get(SearchQueryParam.minMarkers) == null) {
            setDefault(SearchQueryParam.minMarkers);
        }
        if (get(SearchQueryParam.latQThreshold) == null) {
            setDefault(SearchQueryParam.latQThreshold);
        }
        if (get(SearchQueryParam.longQThreshold) == null) {
            setDefault(SearchQueryParam.longQThreshold);
        }
    }
    
    /**
     * Turns a source and foreclosure status set that was read as a plain LongSet
     * back into a SearchFormListingTypesLongSet.
     */
    public void fixUpSearchParametersSourceAndForeclosureStatusType() {
        LongSet statuses = get(SearchQueryParam.sourceAndForeclosureStatuses);

        if (statuses != null && !(statuses instanceof SearchFormListingTypesLongSet)) {
            if (statuses.size() == 0) {
                params.put(SearchQueryParam.sourceAndForeclosureStatuses, new SearchFormListingTypesLongSet());
            } else {
                // Fall back to the defaults.
                params.put(SearchQueryParam.sourceAndForeclosureStatuses,
                        SearchQueryParam.sourceAndForeclosureStatuses.copyParamValue(SearchQueryParam.sourceAndForeclosureStatuses.getDefaultValue()));
            }
        } // else, it's the right type, or nonexistent, and we don't need to fix anything.
    }
    
    /**
     * Builds a description from the region names and the given params that differ from their defaults.
     * @return description, region names and param descriptions separated by " - "
     */
    public synchronized String getParameterListDescription(List<SearchQueryParam.SearchFormQueryParam<?>> parameterList) {
        StringBuilder sb = new StringBuilder();

        if (regions != null) {
            for (int i = 0; i < regions.size(); i++) {
                sb.append(regions.get(i).getName());
                if (i < regions.size() - 1) {
                    sb.append(", ");
                }
            }
        }

        List<String> fullDescriptions = new ArrayList<>();
        for (SearchQueryParam.SearchFormQueryParam<?> param : parameterList) {
            if (!Util.equals(params.get(param), param.getDefaultValue()) && params.get(param) != null) {
                fullDescriptions.add(param.getFullDescriptionFromSearchParams(this));
            }
        }

        if (sb.length() > 0 && fullDescriptions.size() > 0) {
            sb.append(" - ");
        }

        sb.append(TextUtils.join(", ", fullDescriptions));

        return sb.toString();
    }

    /**
     * Compares the map sizes, the three location and sold flags, the region lists under
     * Util.collectionsAreEquivalent, and every param value. Viewport, geocoder fields and text
     * fields are ignored. It uses the same fields that hashCode uses.
     */
    synchronized public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof BrokerageSearchParameters)) {
            return false;
        }

        BrokerageSearchParameters other = (BrokerageSearchParameters)obj;

        if (params.size() != other.params.size()) return false;

        if (useCurrentLocation != other.useCurrentLocation) return false;
        if (useMapLocation != other.useMapLocation) return false;
        if (soldSearch != other.soldSearch) return false;

        if (!Util.collectionsAreEquivalent(regions, other.regions)) return false;

        for (SearchQueryParam<? extends Object> param : params.keySet()) {
            if (!Util.equals(params.get(param), other.get(param))) return false;
        }

        return true;
    }

    /**
     * Compares only the filters as far as what they would display to the user.
     * Like equals, but ignores field in data model that are not standard user-surfaced filters.
     */
    public boolean filtersAreEqualTo(SearchParameters other) {
        // Any object that is not a BrokerageSearchParameters is unequal; otherwise the comparison
        // is done by the Kotlin extension.
        synchronized(this) {
            if (other instanceof BrokerageSearchParameters) {
                return BrokerageSearchParametersExtKt.filtersAreEqualToExt(this, other);
            }

            return false;
        }
    }

    /**
     * Precedence makes this params.hashCode() plus the product of three flag factors and
     * regions.hashCode(). For example, current location on, map off and not sold gives 17 × 51 × 7
     * = 6069 times the region hash. The int arithmetic wraps on overflow.
     */
    public int hashCode(){
        return  params.hashCode() 
                + (useCurrentLocation ? 0x0011 : 0x0017)
                * (useMapLocation ? 0x002B : 0x0033)
                * (soldSearch ? 0x0013 : 0x0007) 
                * regions.hashCode();
    }

    // Computes necessary SearchQueryParams to match those of the given BrokerageSearchParameters
    public synchronized List<SearchQueryParam<?>> diffQueryParamsWith(BrokerageSearchParameters other) {
        // Lists the params of this object's tab, chosen by its soldSearch, whose values differ
        // from the other object's. A null other gives an empty list.
        List<SearchQueryParam<?>> queryParams = new ArrayList<>();
        List<SearchQueryParam<? extends Serializable>> availableTabParams = isSoldSearch() ? SOLD_PARAMS : FOR_SALE_PARAMS;

        if (other == null) { return queryParams; }

        for (SearchQueryParam<? extends Serializable> param : availableTabParams) {
            if (!Util.equals(params.get(param), other.get(param))) {
                queryParams.add(param);
            }
        }

        return queryParams;
    }

    // ***** Drawn polygon synchronization methods.
    @Override
    synchronized public boolean isDrawYourOwnSearch () {
        // A stored drawn polygon counts only while there are no regions.
        return params.get(SearchQueryParam.drawYourOwnSearchPolygon) != null && Util.isEmpty(regions);
    }

    @Override
    synchronized public void setIsDrawYourOwnSearch (boolean findInRegion, String polyBounds, LatLngBounds mapBounds) {
        if (findInRegion) {
        	// Clear all the non-drawn polys first.
            set(SearchQueryParam.gisPolygon, null);
            clearAllRegions();
            setGeoCoderFallback(null);

            if (MapUtil.deserializeCoordinateBounds(polyBounds) != null) {
            	set(SearchQueryParam.drawYourOwnSearchPolygon, polyBounds);
                // and update the viewport, always, even if it's there
                setSearchViewport(MapUtil.deserializeCoordinateBounds(polyBounds));
            } else {
                // Deserialization failed
                setSearchViewport(mapBounds);
            }
        } else {
        	set(SearchQueryParam.drawYourOwnSearchPolygon, null);
        }
    }

    /**
     * Updates the search viewport from the stored drawn polygon, if there is one.
     */
    @Override
    synchronized public void setIsDrawYourOwnSearch () {
        // Recomputes clusterBounds, gisPolygon and the center from the stored drawn polygon, and
        // turns current location off; nothing happens when isDrawYourOwnSearch is false.
        if (isDrawYourOwnSearch()) {
            setSearchViewport(MapUtil.deserializeCoordinateBounds(get(SearchQueryParam.drawYourOwnSearchPolygon)));
        }
    }

    /**
     * Stores the geocoder result. A non-null result turns off the drawn polygon, map location,
     * regions and current location, and takes the given bounds as the search viewport.
     */
    @Override
    synchronized public void setGeocoderFallback(SearchGeoResult qsr, LatLngBounds mapBounds) {
        // A non-null result turns off the drawn polygon, the map flag (the false overload changes
        // only flags here), regions, current location and the nearest-home search. That last step
        // removes numHomes and sortOrder. Regions are cleared before the viewport is applied, so
        // the poly takes the scaled path. A null result only clears the stored one.
        if (qsr != null) {
            // Set map location to non-map. Just turns off map-based stuff.
            setIsDrawYourOwnSearch(false, null, null);
            setUseMapLocation(false, mapBounds);

            clearAllRegions();

            setUseCurrentLocation(false);
            setNearestHomeForSaleSearch(false);
            if (mapBounds != null) {
                setSearchViewport(mapBounds);
                qsr.setBounds(mapBounds);
            }
        }
        this.searchGeoResult = qsr;
    }

    /**
     * Same as {@link #setGeocoderFallback(SearchGeoResult, LatLngBounds)} without bounds.
     */
    synchronized public void setGeoCoderFallback(SearchGeoResult searchGeoResult) {
        // Passing null bounds leaves the viewport, the coordinates and the result's own bounds
        // unchanged.
        setGeocoderFallback(searchGeoResult, null);
    }

    @Override
    public SearchGeoResult getSearchGeoResult() {
        return searchGeoResult;
    }
    @Override
    public void setSearchGeoResult(SearchGeoResult searchGeoResult) {
        this.searchGeoResult = searchGeoResult;
    }

    /**
     * Sets the cluster bounds and poly from the given bounds, and the center as the location.
     * The poly is inflated by searchViewportScale when there are no regions.
     */
    @Override
    synchronized public void setSearchViewport(LatLngBounds mapBounds, boolean useCurrentLocation) {
        String clusterBox = MapUtil.serializeBoundsToString(mapBounds);
        String poly = clusterBox;

        if (Util.isEmpty(regions)) {
            LatLng ne = mapBounds.northeast;
            LatLng sw = mapBounds.southwest;
            double latDiff = ne.latitude - sw.latitude;
            double longDiff = ne.longitude - sw.longitude;
            ne = new LatLng(
                    ne.latitude + (latDiff/2 * searchViewportScale),
                    ne.longitude + (longDiff/2 * searchViewportScale));

            sw = new LatLng(
                    sw.latitude - (latDiff/2 * searchViewportScale),
                    sw.longitude - (longDiff/2 * searchViewportScale));

            poly = MapUtil.serializeBoundsToString(
                    LatLngBounds.builder()
                            .include(ne)
                            .include(sw)
                            .build());
        }

        setSearchViewport(clusterBox,poly,mapBounds.getCenter(), useCurrentLocation);
    }

    /**
     * Sets the cluster bounds, poly, center coordinates and the current location flag.
     */
    private synchronized void setSearchViewport(String clusterBounds, String polyBounds, LatLng center, boolean useCurrentLocation) {
        // baseline values
        set(SearchQueryParam.clusterBounds, clusterBounds);
        set(SearchQueryParam.gisPolygon, polyBounds);
        // baseline center coordinates
        if (center != null) {
            set(SearchQueryParam.latitude, center.latitude);
            set(SearchQueryParam.longitude, center.longitude);
        }
        this.useCurrentLocation = useCurrentLocation;
    }

}
