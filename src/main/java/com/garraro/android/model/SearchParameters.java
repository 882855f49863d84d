package com.garraro.android.model;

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
import com.garraro.android.RedfinApplication;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.bouncer.Feature;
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
import java.util.Set;

/**
 * Provides a predictable, efficient, and scalable means of encapsulating values of SearchQueryParam for search parameter
 * bundling and passing around the app. It handles conversion to and from query strings, along with general parameter
 * normalization.
 * See {@link SearchQueryParam}
 *
 * Users should prefer using set and get methods over element accessors directly.
 */
public class SearchParameters implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String LOG_TAG = "SearchParameters";

    public static final List<SearchQueryParam<? extends Serializable>> FOR_SALE_PARAMS = Collections.unmodifiableList(
            Arrays.asList(SearchQueryParam.priceRange, SearchQueryParam.beds, SearchQueryParam.baths,
            SearchQueryParam.listingApproxSizeRange, SearchQueryParam.openHouseCriterion,
            SearchQueryParam.virtualTour, SearchQueryParam.excludeFiftyFivePlus,
            SearchQueryParam.supportedVirtualTourSources, SearchQueryParam.selfTour,
            SearchQueryParam.uiPropertyTypes,
            SearchQueryParam.hoaDues, SearchQueryParam.yearBuiltRange, SearchQueryParam.lotSqFtRange,
            SearchQueryParam.daysOnMarketRange, SearchQueryParam.statuses, SearchQueryParam.excludeShortSales,
            SearchQueryParam.excludeLandLeases,
            SearchQueryParam.lastPriceReductionDateRange, SearchQueryParam.fullTextConstraint,
            SearchQueryParam.isGarageRequired, SearchQueryParam.isViewOnly, SearchQueryParam.mustHavePool,
            SearchQueryParam.basementType, SearchQueryParam.mustHaveElevator,
            SearchQueryParam.isAccessible, SearchQueryParam.isGreen,
            SearchQueryParam.waterfrontOnly, SearchQueryParam.isFixerOnly,
            SearchQueryParam.storiesRange, SearchQueryParam.poolTypes,
            SearchQueryParam.numParkingSpots, SearchQueryParam.schoolRating,
            SearchQueryParam.includeUnratedSchools, SearchQueryParam.schoolTypes,
            SearchQueryParam.sourceAndForeclosureStatuses));

    public static final List<SearchQueryParam<? extends Serializable>> SOLD_PARAMS = Collections.unmodifiableList(
            Arrays.asList(SearchQueryParam.priceRange, SearchQueryParam.beds, SearchQueryParam.baths,
            SearchQueryParam.listingApproxSizeRange, SearchQueryParam.soldWithinDays,
            SearchQueryParam.uiPropertyTypes,
            SearchQueryParam.yearBuiltRange, SearchQueryParam.lotSqFtRange, SearchQueryParam.fullTextConstraint,
            SearchQueryParam.isGarageRequired, SearchQueryParam.isViewOnly,
            SearchQueryParam.mustHavePool, SearchQueryParam.basementType, SearchQueryParam.isAccessible,
            SearchQueryParam.isGreen, SearchQueryParam.waterfrontOnly,
            SearchQueryParam.storiesRange, SearchQueryParam.poolTypes,
            SearchQueryParam.numParkingSpots, SearchQueryParam.schoolRating,
            SearchQueryParam.includeUnratedSchools, SearchQueryParam.schoolTypes));

    public static final List<SearchQueryParam<? extends Serializable>> PARAMS_EXCLUDED_IN_LEGACY_FORM = Collections.unmodifiableList(
            Arrays.asList(SearchQueryParam.numParkingSpots, SearchQueryParam.fullTextConstraint,
            SearchQueryParam.isGarageRequired, SearchQueryParam.isViewOnly, SearchQueryParam.waterfrontOnly,
            SearchQueryParam.isFixerOnly, SearchQueryParam.lastPriceReductionDateRange,
            SearchQueryParam.sourceAndForeclosureStatuses
            ));

    private static LatLngBounds wisconsinBounds = LatLngBounds.builder().include(new LatLng(47.2983660520297, -86.28335793879859))
            .include(new LatLng(42.4912293124138, -92.88811500472269)).build();

    private static double searchViewportScale = 0.0;
    /**
     * Page size for nearest-homes searches, stored in numHomes.
     */
    private static int NUM_HOMES_CURRENT_LOCATION = 20;


    // A list of parameters that should not be tweaked when an attempt is made to make a search less restrictive.
    // This will generally be parameters setting a map bounds, as the map view shouldn't zoom in on a search.
    private static final Set<SearchQueryParam<?>> PARAMS_TO_KEEP_WHEN_LOOSENING = new HashSet<SearchQueryParam<?>>(Arrays.asList(
            SearchQueryParam.latitude, SearchQueryParam.longitude, SearchQueryParam.clusterBounds, SearchQueryParam.gisPolygon,
            SearchQueryParam.drawYourOwnSearchPolygon, SearchQueryParam.numHomes, SearchQueryParam.version
    ));

    public SearchParameters() {
        List<SearchQueryParam> allParams = SearchQueryParam.getAll();
        params = new HashMap<SearchQueryParam<? extends Object>, Object>(allParams.size());
        regions = new ArrayList<Region>();
        searchQueryText = "";
        isAddressSearch = false;
        searchUrl = "";
        for (SearchQueryParam param : allParams) {
            setDefault(param);
        }
    }

    public SearchParameters(SearchParameters copyFrom) {
        // The clone is shallow and shares value objects with copyFrom. setAllValuesFrom then
        // replaces or removes every known parameter with the copies made by
        // copyParamValueFromSearchParams.
        this.params =  (HashMap<SearchQueryParam<? extends Object>, Object>) copyFrom.params.clone();
        this.regions = new ArrayList<Region>();
        setAllValuesFrom(copyFrom);
    }

    public SearchParameters(String queryParams, Region region) {
        this();

        Logger.d(LOG_TAG, "Creating SearchParameters from query string - " + queryParams);

        // Parsed searches start with current location off. The field initializer would otherwise
        // leave it on.
        setUseCurrentLocation(false);
        regions = new ArrayList<Region>();
        if (region != null) {
            regions.add(region);
        }

        Uri queryUri = new Uri.Builder().encodedQuery(queryParams).build();

        List<SearchQueryParam> allSearchParams = SearchQueryParam.getAll();
        List<SearchQueryParam> geoParams = SearchQueryParam.getGeographicParams();

        for (SearchQueryParam param : allSearchParams) {
            if (geoParams.contains(param)) {
                // Geographic params are derived dynamically, so values coming in from the query are ignored.
                setDefault(param);
                continue;
            }

            // isEnabled is checked against this object while it is being filled, so a parameter's
            // enabled state can depend on parameters read earlier in the loop or on the defaults
            // set by this().
            if (!param.isEnabled(this)) {
                continue;
            }

            Object value = param.getParamValueFromQuery(queryUri);

            // Missing values fall back to the default,
            // EXCEPT for values we are not restoring from the query (sourceAndForeclosureStatuses, soldWithinDays)
            if (value != null) {
                params.put(param, value);
            } else if (param == SearchQueryParam.sourceAndForeclosureStatuses
                    || param == SearchQueryParam.soldWithinDays) {
                params.remove(param);
            } else {
                setDefault(param);
            }
        }

        // Sold mode is inferred from the query: a non-zero soldWithinDays with no listing types
        // means a sold search. Example: soldWithinDays=90 and no sourceAndForeclosureStatuses
        // gives soldSearch true. Both params were removed above when absent, so both are null
        // then.
        Long soldWithinNumDays = get(SearchQueryParam.soldWithinDays);
        LongSet sourceAndForeclosureStatuses = get(SearchQueryParam.sourceAndForeclosureStatuses);
        if(soldWithinNumDays != null && soldWithinNumDays != 0 && (sourceAndForeclosureStatuses == null || sourceAndForeclosureStatuses.size() == 0)) {
            soldSearch = true;
        } else {
            soldSearch = false;
        }

    }

    public synchronized void setAllValuesFrom(SearchParameters other) {
        if (other != null)  {

            useCurrentLocation = other.useCurrentLocation;
            useMapLocation = other.useMapLocation;
            mapViewport = other.mapViewport;
            soldSearch = other.soldSearch;
            nearestHomeForSaleSearch = other.nearestHomeForSaleSearch;
            mSearchGeoResult = other.getSearchGeoResult();
            geocodedRegion = other.getGeocodedRegion();
            zoomToAvmLevel = other.getZoomToAvmLevel();
            searchQueryText = other.getSearchQueryText();
            isAddressSearch = other.isAddressSearch();
            searchUrl = other.getSearchUrl();
            if (other.regions != null) {
                // don't copy a reference to the list; we should have our own list to modify it without changing the other
                regions = new ArrayList<Region>(other.regions);
            } else {
                regions = new ArrayList<Region>();
            }


            List<SearchQueryParam> allSearchParams = SearchQueryParam.getAll();

            for (SearchQueryParam param : allSearchParams) {
                // A null copy removes the key rather than storing null, matching setUnsafe, so
                // params.size() counts only parameters that have values.
                Object value = param.copyParamValueFromSearchParams(other);
                if (value != null) {
                    params.put(param, value);
                } else { // if it's null, don't put null in - remove from the map for consistency.
                    params.remove(param);
                }
            }

        }
    }

    public synchronized void setSearchLocationValuesFrom(SearchParameters other) {
        if (other != null)  {

            useCurrentLocation = other.useCurrentLocation;
            useMapLocation = other.useMapLocation;
            // Unlike setAllValuesFrom, this shares the other object's region list, so later region
            // changes on either object show up in both. Only location fields and the six
            // geographic params are copied; filters are kept.
            regions = other.getRegions();
            mapViewport = other.mapViewport;
            nearestHomeForSaleSearch = other.nearestHomeForSaleSearch;
            mSearchGeoResult = other.getSearchGeoResult();
            geocodedRegion = other.getGeocodedRegion();
            zoomToAvmLevel = other.getZoomToAvmLevel();
            searchQueryText = other.getSearchQueryText();
            isAddressSearch = other.isAddressSearch();
            searchUrl = other.getSearchUrl();
            setUnsafe(SearchQueryParam.drawYourOwnSearchPolygon, SearchQueryParam.drawYourOwnSearchPolygon.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.gisPolygon, SearchQueryParam.gisPolygon.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.clusterBounds, SearchQueryParam.clusterBounds.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.zoomLevel, SearchQueryParam.zoomLevel.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.latitude, SearchQueryParam.latitude.copyParamValueFromSearchParams(other));
            setUnsafe(SearchQueryParam.longitude, SearchQueryParam.longitude.copyParamValueFromSearchParams(other));
        }
    }

    //Wrapper to allow the compiler to handle <Float> -> ListRange<Float> transformation
    public synchronized <U, T extends Range<U>> void setMin(SearchQueryParam<T> key, U value) {
        T range = get(key);
        if (range == null) {
            // We must copy the param value in case it's static and we're about to set it
            // (and thus mutate it!)
            range = key.copyParamValue(key.getDefaultValue());
            set(key, range);
        }
        if (range != null) {
            range.setMin(value);
        } else {
            Logger.d(LOG_TAG, "Attempt to set min (" + value + ") on SQP (" + key.friendlyName + "), but range is null!" );
        }
    }

    //Wrapper to allow the compiler to handle <Float> -> ListRange<Float> transformation
    public synchronized <U, T extends Range<U>> void setMax(SearchQueryParam<T> key, U value) {
        T range = get(key);
        if (range == null) {
            // Copies the default so that setting max does not change a default instance shared
            // with other searches.
            range = key.copyParamValue(key.getDefaultValue());
            set(key, range);
        }

        if (range != null) {
            range.setMax(value);
        } else {
            Logger.d(LOG_TAG, "Attempt to set max (" + value + ") on SQP (" + key.friendlyName + "), but range is null!" );
        }
    }

    public synchronized <T> boolean set(SearchQueryParam<T> key, T value) {
        return setUnsafe(key, value);
    }

    public synchronized boolean setUnsafe(SearchQueryParam<?> key, Object value) {
        // Returns false when nothing changes. A null value removes the key, so a missing param and
        // a null one read the same through get.
        if (Util.equals(params.get(key), value)) {
            return false;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public synchronized  <T> boolean setDefault(SearchQueryParam<T> key) {
        // The default is copied so that later in-place edits, such as Range.setMin, cannot change
        // the shared default value.
        T val = key.copyParamValue(key.getDefaultValue());
        return set(key, val);
    }

    public synchronized <T> boolean setDefaultIfRestricted(SearchQueryParam<T> param) {
        // If default or no filters have been applied, this is a noop.
        return SearchQueryParam.SearchFormQueryParam.class.isInstance(param)
                && ((SearchQueryParam.SearchFormQueryParam) param).isUnrestrictedInSearchParams(this) ? false : setDefault(param);
    }

    public synchronized <T> T get(SearchQueryParam<T> key) {
        return (T) params.get(key);
    }

    public synchronized void resetServerOnlyParameters() {

        // clear "server only" parameters to avoid unintended issues with UI
        List<SearchQueryParam> serverParams = new LinkedList<SearchQueryParam>(SearchQueryParam.getAll());
        // Everything that is not a search parameter is reset, except gisPolygon, latitude and
        // longitude, which keep the current map location.
        serverParams.removeAll(SearchQueryParam.getSearchParams());
        serverParams.remove(SearchQueryParam.gisPolygon);
        serverParams.remove(SearchQueryParam.latitude);
        serverParams.remove(SearchQueryParam.longitude);
        for (SearchQueryParam param : serverParams) {
            setDefault(param);
        }
    }

    public synchronized Map<String, String> toQueryMap() {

        boolean suppressMlsRemarks = RedfinApplication.getBouncer().isOff(Feature.ANDROID_REMARKS_FILTER);

        Map<String, String> queryParams = new HashMap<String, String>();

        // This runs before the parameter loop, so a removed for-sale-by-owner id is already gone
        // when sourceAndForeclosureStatuses is written to the query. The stored set itself is
        // changed, not only the query output.
        if (inWisconsinMarket()) {
            LongSet sourceAndForeclosureStatuses = get(SearchQueryParam.sourceAndForeclosureStatuses);
            if (sourceAndForeclosureStatuses != null
                    && sourceAndForeclosureStatuses.contains(SourceAndForeclosureStatus.FOR_SALE_BY_OWNER_ID)) {
                sourceAndForeclosureStatuses.remove(SourceAndForeclosureStatus.FOR_SALE_BY_OWNER_ID);
            }
            SearchQueryParam.sourceAndForeclosureStatuses.getDefaultValue().remove(SearchFormListingTypes.FSBO);
            params.put(SearchQueryParam.sourceAndForeclosureStatuses, sourceAndForeclosureStatuses);
        }

        // send only search parameters
        for (SearchQueryParam key : SearchQueryParam.getSearchParams()) {
            // skip full text search if the bouncer flag is off
            if (key == SearchQueryParam.fullTextConstraint && suppressMlsRemarks) {
                continue;
            }
            // Sometimes we have parameters which are in the app as server flags, but have different sematnics on the server
            // For these parameters, we need to handle the user-space param and not pass the server-space parameter through,
            // no matter what state the app has it in.
            // For instance: Listing Types and Sold Within Days, to ensure correct defaulting behavior on the web client
            if (soldSearch && key == SearchQueryParam.sourceAndForeclosureStatuses) {
                key.addAsQSParam(new LongSet(), queryParams);
                continue;
            }
            else if (soldSearch && key == SearchQueryParam.openHouseCriterion) {
                continue;
            }
            else if (!soldSearch && key == SearchQueryParam.soldWithinDays) {
                continue;
            }

            if (key.isEnabled(this)) {
                    key.addAsQSParam(params.get(key), queryParams);

            }
        }

        // These parameters were not searchParams, so a special case is required
        List<SearchQueryParam> serverParams = new LinkedList<SearchQueryParam>(SearchQueryParam.getAll());
        serverParams.removeAll(SearchQueryParam.getSearchParams());
        serverParams.remove(SearchQueryParam.gisPolygon);

        // Non-search parameters are sent only when set, different from their default, and enabled.
        // gisPolygon is left out here, and toSaveSearchQuery appends it separately from
        // mapViewport.
        for (SearchQueryParam key : serverParams) {
            // set parameter only if they are not equal default values
            if (params.get(key) != null &&
                !params.get(key).equals(key.getDefaultValue()) &&
                key.isEnabled(this)) {
                key.addAsQSParam(params.get(key), queryParams);
            }
        }

        StringBuilder buf = new StringBuilder();
        StringBuilder buf2 = new StringBuilder();
        List<Region> regionList = new ArrayList<Region>();

        if (!Util.isEmpty(regions)) {
            for (Region region : regions) {
                // skip bounding box regions and regions without an id
                if (!region.isBoundingBox() && (region.getId() != null)) {
                    regionList.add(region);
                }
            }
        }

        // The id and type lists stay index-aligned. Example: regions with ids 5 and 7 and types 2
        // and 6 give region_id "5,7" and region_type "2,6". Bounding-box regions and regions
        // without an id are skipped.
        if (!Util.isEmpty(regionList)) {
            for (int i=0; i < regionList.size(); i++) {
                Region r = regionList.get(i);
                buf.append(r.getId().getId());
                buf2.append(r.getId().getType());

                // append separator.
                if (i < (regionList.size()-1)) {
                    buf.append(",");
                    buf2.append(",");
                }
            }
            queryParams.put("region_id", buf.toString());
            queryParams.put("region_type", buf2.toString());
        }

        return queryParams;
    }

    public synchronized Uri toQueryString() {
        Uri.Builder builder = new Uri.Builder();
        Map<String, String> qsmap = toQueryMap();
        // toQueryMap returns a HashMap, so the order of query parameters is unspecified.
        for (Map.Entry<String, String> entry : qsmap.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        return builder.build();
    }

    private synchronized boolean inWisconsinMarket() {
        Double lat = get(SearchQueryParam.latitude);
        Double lng = get(SearchQueryParam.longitude);
        // The lat/lng check sits inside the region loop, so a search with no regions is never
        // treated as in-market, even when its coordinates fall inside wisconsinBounds.
        if (!Util.isEmpty(regions)) {
            for (Region r : regions) {
                if ((r != null && r.getMarketId() != null && r.getMarketId() == 36) ||
                    (lat != null && lng != null && wisconsinBounds.contains(new LatLng(lat, lng)))) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized Uri toSaveSearchQuery() {
        Uri.Builder builder = toQueryString().buildUpon();
        Region baseRegion = getBaseRegion();

        if (baseRegion != null && !TextUtils.isEmpty(baseRegion.getMarketName())) {
            builder.appendQueryParameter(SearchQueryParam.market.name, baseRegion.getMarketName());
        }

        if (mapViewport != null) {
            // appendQueryParameter percent-encodes its value, so '+' characters are turned into
            // spaces first rather than being sent as literal plus signs.
            String gisPolygon = mapViewport.replace('+', ' ');
            builder.appendQueryParameter(SearchQueryParam.gisPolygon.name, gisPolygon);
        }

        return builder.build();
    }

    public synchronized String toUserFriendlyString(SearchRequestType type, boolean alwaysAppendForSale) {
        StringBuilder sb = new StringBuilder();
        sb.append(isSoldSearch() ? "Past Sales" : "For Sale");

        if (type.isDYOS() || type.isAddressSearch() || isAddressSearch) {
            sb.append(", Custom Search");
        } else if (useCurrentLocation) {
            sb.append(", Current Location");
        } else if (!Util.isEmpty(regions) && !alwaysAppendForSale) {
            for (Region region : regions) {
                sb.append(", ").append(region.getName());
            }
        }

        if (params != null) {
            List<SearchQueryParam<? extends Serializable>> sqps = isSoldSearch() ? SOLD_PARAMS : FOR_SALE_PARAMS;

            for (SearchQueryParam param : sqps) {
                if (SearchQueryParam.SearchFormQueryParam.class.isInstance(param)) {
                    SearchQueryParam.SearchFormQueryParam sfqp = (SearchQueryParam.SearchFormQueryParam) param;
                    if (params.get(sfqp) != null
                        && !Util.equals(params.get(sfqp), sfqp.getDefaultValue())
                        && sfqp.isEnabled(this)) {
                        sb.append(", ").append(sfqp.getValueDescriptionFromSearchParams(this));
                    }
                }
            }
        }

        if (!alwaysAppendForSale && sb.toString().equals("For Sale")) {
            return "";
        }

        return sb.toString();
    }

    public synchronized boolean getUseCurrentLocation() {
        return useCurrentLocation;
    }

    public synchronized void setUseCurrentLocation(boolean enabled) {
        useCurrentLocation = enabled;
        // zoomToAvmLevel is always cleared here, which is why useCurrentLocationAndZoomToAvm sets
        // it after this call. Turning the flag off clears nothing else.
        zoomToAvmLevel = false;
        if (enabled) {
            // Enabling current location drops regions, geocoder fallback, coordinates, drawn
            // polygon and map mode, so the device location is the only location source.
            clearAllRegions();
            setGeoCoderFallback(null);
            set(SearchQueryParam.latitude, null);
            set(SearchQueryParam.longitude, null);
            setIsDrawYourOwnSearch(false, null, null);
            useMapLocation = false;
        }

    }

    public synchronized void useCurrentLocationAndZoomToAvm() {
        setUseCurrentLocation(true);
        zoomToAvmLevel = true;
    }

    public synchronized void setZoomToAvmLevel(boolean zoom) {
        zoomToAvmLevel = zoom;
    }

    public synchronized boolean getZoomToAvmLevel() {
        return zoomToAvmLevel;
    }

    public synchronized void setNearestHomeForSaleSearch(boolean enabled) {
        nearestHomeForSaleSearch = enabled;
        if (enabled) {
            // set the current location boolean.
            setUseCurrentLocation(true);
            set(SearchQueryParam.numHomes, NUM_HOMES_CURRENT_LOCATION);
            set(SearchQueryParam.sortOrder, OrderBy.DISTANCE_ASC.getId());
        } else {
            set(SearchQueryParam.numHomes, null);
            set(SearchQueryParam.sortOrder, null);
        }
    }

    public synchronized boolean isNearestHomesSearch() {
        return nearestHomeForSaleSearch;
    }

    public synchronized boolean getUseMapLocation() {
        return useMapLocation;
    }

    public synchronized void setUseMapLocation(boolean enabled, LatLngBounds bounds) {
        useMapLocation = enabled;
        zoomToAvmLevel = false;
        if (enabled) {
            setIsDrawYourOwnSearch(false, null, null);
            setGeoCoderFallback(null);
            // Regions are cleared before setSearchViewport, so the viewport takes the no-region
            // branch and gets the margin-adjusted GIS polygon.
            clearAllRegions();
            setSearchViewport(bounds);
        }
    }

    public synchronized void setUseMapLocation(boolean enabled, String clusterBounds, String gisPolygon) {
        useMapLocation = enabled;
        if (enabled) {
            clearAllRegions();
            setIsDrawYourOwnSearch(false, null, null);
            setGeoCoderFallback(null);

            LatLng center = null;
            if (get(SearchQueryParam.latitude) != null && get(SearchQueryParam.longitude) != null) {
                center = new LatLng(get(SearchQueryParam.latitude), get(SearchQueryParam.longitude));
            }
            setSearchViewport(clusterBounds, gisPolygon, center);
        }
    }

    /** Updates lat/lng, cluster bounds, and GIS polygon parameters with a derived viewport. */
    private synchronized void setSearchViewport(LatLngBounds bounds) {
        setSearchViewport(bounds, false);
    }

    /** Updates lat/lng, cluster bounds, and GIS polygon parameters with a provided viewport. */
    private synchronized void setSearchViewport(String clusterBounds, String gisPolygon, LatLng center) {
        setSearchViewport(clusterBounds, gisPolygon, center, false);
    }

    // region handling

    public synchronized List<Region> getRegions() {
        // This returns the live list, so callers that modify it change this search.
        return regions;
    }

    public synchronized Region getBaseRegion() {
        return (Util.isEmpty(regions)) ? null : regions.get(0);
    }

    public synchronized void addRegion(Region region) {
        if (region == null) {
            return;
        }
        if (regions == null) {
            regions = new ArrayList<Region>();
        }

        if (regions.contains(region)) {
            return;
        }
        zoomToAvmLevel = false;
        // check that the combined region list is valid before adding the region.
        List<Region> tempRegions = new ArrayList<Region>();
        tempRegions.addAll(regions);
        tempRegions.add(region);

        // An invalid combined list is rejected silently and leaves regions unchanged. The viewport
        // is computed from all regions, including the new one.
        if (!MapUtil.isValidRegionList(tempRegions)) {
            return;
        }

        this.addRegion(region, MapUtil.getMultiPolyBoundsFromRegions(tempRegions));
    }

    public synchronized void addRegion(Region region, LatLngBounds bounds) {
        if (region == null) {
            return;
        }
        if (regions == null) {
            regions = new ArrayList<Region>();
        }
        zoomToAvmLevel = false;
        if (!regions.contains(region)) {
            // The region is already in the list when setSearchViewport runs, so the GIS polygon
            // equals the cluster bounds and has no margin.
            regions.add(region);
        }

        useMapLocation = false;
        setUseCurrentLocation(false);
        setIsDrawYourOwnSearch(false, null, null);
        // This also sets useCurrentLocation to false through the isMapLocation argument.
        setSearchViewport(bounds);
    }

    public synchronized void removeRegion(Region region) {
        if (regions != null) {
            // The viewport parameters are not recalculated when a region is removed.
            regions.remove(region);
        }
    }

    public synchronized void clearAllRegions() {
        if (regions != null) {
            regions.clear();
        }
    }

    public synchronized String getMapViewport() {
        return mapViewport;
    }

    public synchronized String getPoly() {
        String gisPoly = get(SearchQueryParam.gisPolygon);
        if (gisPoly != null) {
            // gisPolygon takes precedence over the draw-your-own polygon.
            return gisPoly;
        }

        String drawPoly = get(SearchQueryParam.drawYourOwnSearchPolygon);
        return (drawPoly != null) ? drawPoly : null;
    }

    public synchronized LatLng getLatLng() {
        Double latToUse = get(SearchQueryParam.latitude);
        Double lngToUse = get(SearchQueryParam.longitude);

        if (latToUse == null || lngToUse == null) {
            return null;
        } else {
            return new LatLng(latToUse, lngToUse);
        }
    }

    public synchronized void setMapViewport(String mapViewport) {
        this.mapViewport = mapViewport;
    }

    public synchronized String getGeocodedRegion() {
        return geocodedRegion;
    }

    public synchronized void setGeocodedRegion(String geocodedRegion) {
        this.geocodedRegion = geocodedRegion;
    }

    public synchronized void setPageNumber(int pageNum) {
        // startIndex is zero-based and pages are one-based. Example: page 3 with 20 homes per page
        // gives startIndex 40. Page 0 would give a negative index.
        int numHomesPerPage = (get(SearchQueryParam.numHomes) == null) ?
                SearchQueryParam.defaultMaxNumHomesInQuery : get(SearchQueryParam.numHomes);
        set(SearchQueryParam.startIndex, (pageNum - 1) * numHomesPerPage);
    }

    public synchronized void incrementPageNumber() {
        int currentIndex = (get(SearchQueryParam.startIndex) == null) ?
                0 : get(SearchQueryParam.startIndex);
        int numHomesPerPage = (get(SearchQueryParam.numHomes) == null) ?
                SearchQueryParam.defaultMaxNumHomesInQuery : get(SearchQueryParam.numHomes);
        set(SearchQueryParam.startIndex, currentIndex + numHomesPerPage);
    }

    public synchronized String getBulletedDescription() {
        StringBuilder sb = new StringBuilder();

        // The iteration is over HashMap keys, so bullet order is unspecified. Only form params for
        // the current search mode that are restricted are listed.
        for (SearchQueryParam<? extends Object> param : params.keySet()) {
            // Don't summarize if it's the wrong type of search
            if (soldSearch && !SOLD_PARAMS.contains(param)
                    || !soldSearch && !FOR_SALE_PARAMS.contains(param)) {
                continue;
            }
            // Skip non search-form params
            if (!SearchQueryParam.SearchFormQueryParam.class.isInstance(param)) {
                continue;
            }

            SearchQueryParam.SearchFormQueryParam sfParam = (SearchQueryParam.SearchFormQueryParam) param;
            // Skip params that are unrestricted
            if (sfParam.isUnrestrictedInSearchParams(this)) {
                continue;
            }
            sb.append("• ");
            if (SearchQueryParam.PeListSearchFormQueryParam.class.isInstance(param)) {
                SearchQueryParam.PeListSearchFormQueryParam pparam = (SearchQueryParam.PeListSearchFormQueryParam) param;
                sb.append(pparam.getFullIndentedDescriptionFromSearchParams(this));
            }
            else {
                sb.append(sfParam.getFullDescriptionFromSearchParams(this));
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Always returns a valid (non-null, non-empty) search title.
     */
    public synchronized String getDefaultSavedSearchName() {
        StringBuilder result = new StringBuilder();

        String paramDescription = getParameterListDescription(Arrays.asList(
                (SearchQueryParam.SearchFormQueryParam) SearchQueryParam.beds,
                (SearchQueryParam.SearchFormQueryParam) SearchQueryParam.baths,
                (SearchQueryParam.SearchFormQueryParam) SearchQueryParam.priceRange
        ));

        Region baseRegion = getBaseRegion();
        // A prefix describing the search kind is added only when there is no named base region.
        // Otherwise the description begins with the region names from getParameterListDescription.
        if (baseRegion == null || TextUtils.isEmpty(baseRegion.getName())) {
            if (!TextUtils.isEmpty(geocodedRegion)) {
                if (isSoldSearch()) {
                    result.append("Sold ");
                } else if (get(SearchQueryParam.openHouseCriterion) != null) {
                    result.append("Open Houses ");
                }
                result.append("Near " + geocodedRegion.trim());
            } else if (isSoldSearch()) {
                result.append("Search Sold");
            } else if (get(SearchQueryParam.openHouseCriterion) != null) {
                if (OpenHouseSearchCriterion.THIS_WEEKEND.equals(get(SearchQueryParam.openHouseCriterion))) {
                    result.append("Open Houses This Weekend");
                } else {
                    result.append("Open Houses");
                }
            } else {
                result.append("Homes for Sale");
            }
            // The separator is added only when the description exists and does not already begin
            // with one.
            if (!TextUtils.isEmpty(paramDescription) && !paramDescription.startsWith(" - ")) {
                result.append(" - ");
            }
        }
        result.append(paramDescription);

        // Names are cut to their first 255 characters.
        if (result.length() > 255) {
            return result.toString().substring(0, 255);
        }

        return result.toString();
    }

    /*
     * Relax restrictive parameters except those that we never want to relax
     */
    public synchronized boolean makeLessRestrictive() {
        boolean changedAnything = false;

        for (SearchQueryParam param : SearchQueryParam.getAll()) {
            // In a sold search the listing types stay empty, and in a for-sale search
            // soldWithinDays is kept, so relaxing cannot switch between the two modes.
            if (isSoldSearch() && param.equals(SearchQueryParam.sourceAndForeclosureStatuses)
                    || !isSoldSearch() && param.equals(SearchQueryParam.soldWithinDays)
                    || PARAMS_TO_KEEP_WHEN_LOOSENING.contains(param)) {
                continue;
            }
            // setDefaultIfRestricted is evaluated before changedAnything so that every parameter
            // is reset. With the operands swapped, || would short-circuit after the first change
            // and leave the remaining parameters untouched.
            changedAnything = setDefaultIfRestricted(param) || changedAnything;
        }

        return changedAnything;
    }

    /*
     * Checks whether any parameter that we might want to relax is set to something restrictive
     */
    public synchronized boolean canMakeLessRestrictive() {
        for (SearchQueryParam param : SearchQueryParam.getAll()) {
            if (isSoldSearch() && param.equals(SearchQueryParam.sourceAndForeclosureStatuses)
                    || !isSoldSearch() && param.equals(SearchQueryParam.soldWithinDays)
                    || PARAMS_TO_KEEP_WHEN_LOOSENING.contains(param)) {
                continue;
            }
            // Only search-form parameters are checked here, while makeLessRestrictive also resets
            // other parameters. This method can return false while makeLessRestrictive would still
            // change something.
            if (!SearchQueryParam.SearchFormQueryParam.class.isInstance(param)) {
                continue;
            }
            SearchQueryParam.SearchFormQueryParam sfParam = (SearchQueryParam.SearchFormQueryParam) param;
            if (sfParam.isUnrestrictedInSearchParams(this) || Util.equals(params.get(param), param.getDefaultValue())) {
                continue;
            }
            return true;
        }
        return false;
    }

    public boolean isSoldSearch() {
        return soldSearch;
    }

    public synchronized boolean isNearbySearch() {
        // A search counts as nearby when it uses current location or lacks either coordinate.
        return ((useCurrentLocation) ||
                (get(SearchQueryParam.latitude) == null) ||
                (get(SearchQueryParam.longitude) == null));
    }


    public synchronized void setSoldSearch(boolean soldSearch) {
        this.soldSearch = soldSearch;
        if(soldSearch) {
            // Entering sold mode saves the current listing types and empties them. Leaving it
            // restores the saved set, or the default if none was saved, but only when the current
            // set is empty.
            if(params.get(SearchQueryParam.soldWithinDays) == null) {
                setDefault(SearchQueryParam.soldWithinDays);
            }
            lastUsedSourceAndForeclosureStatus = get(SearchQueryParam.sourceAndForeclosureStatuses);
            SearchFormListingTypesLongSet emptyListingTypes = new SearchFormListingTypesLongSet();
            set(SearchQueryParam.sourceAndForeclosureStatuses, emptyListingTypes);
        } else {
            LongSet selectedListingTypes = get(SearchQueryParam.sourceAndForeclosureStatuses);
            if((selectedListingTypes == null || selectedListingTypes.size() == 0)) {
                if(lastUsedSourceAndForeclosureStatus != null) {
                    set(SearchQueryParam.sourceAndForeclosureStatuses, lastUsedSourceAndForeclosureStatus);
                } else {
                    setDefault(SearchQueryParam.sourceAndForeclosureStatuses);
                }
            }
        }
    }

    private synchronized void writeObject(ObjectOutputStream out) throws IOException {

        // save search parameters
        int count=0;
        // The count is written first and must equal the number of name/value pairs that follow.
        // readObject relies on this count and on the field order below.
        for (SearchQueryParam<?> param : params.keySet()) {
            Object val = params.get(param);
            if (val != null) {
                count++;
            }
        }
        out.writeInt(count);
        for (SearchQueryParam<?> param : params.keySet()) {
            Object val = params.get(param);
            if (val != null) {
                out.writeObject(param.name);
                out.writeObject(val);
            }
        }

        out.writeObject(regions);
        // various flags.
        out.writeBoolean(useCurrentLocation);
        out.writeBoolean(useMapLocation);
        out.writeObject(mapViewport);
        out.writeObject(geocodedRegion);
        out.writeBoolean(soldSearch);
        out.writeObject(mSearchGeoResult);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // restore params.
        params = new HashMap<SearchQueryParam<? extends Object>, Object>();
        int count = in.readInt();
        for (int i=0; i < count; i++) {
            // Keys are stored by name. An unknown name yields a null key, but its value is still
            // read so the stream stays aligned, and the pair is dropped.
            String qsName = (String) in.readObject();
            SearchQueryParam key = SearchQueryParam.findByName(qsName);
            Object val = in.readObject();

            if (key != null && val != null) {
                params.put(key, val);
            }
        }
        // These run after params are restored and before the rest of the fields are read. Both use
        // only params.
        fixUpSearchParametersSourceAndForeclosureStatusType();
        setDefaultsForDensityClustering();

        regions = (List<Region>)in.readObject();
        if (regions == null) {
            regions = new ArrayList<Region>();
        }

        // Fields not written by writeObject, such as searchQueryText, searchUrl, isAddressSearch
        // and zoomToAvmLevel, keep Java defaults after deserialization. Field initializers do not
        // run for a Serializable class here, so the two strings are null.
        useCurrentLocation = in.readBoolean();
        useMapLocation = in.readBoolean();
        mapViewport = (String) in.readObject();
        geocodedRegion = (String) in.readObject();
        soldSearch = in.readBoolean();
        mSearchGeoResult = (SearchGeoResult) in.readObject();
    }

    public JsonElement writeObject(JsonSerializationContext context) {

        JsonObject obj = new JsonObject();

        // save search parameters
        int count=0;
        for (SearchQueryParam<?> param : params.keySet()) {
            Object val = params.get(param);
            if (val != null) {
                count++;
            }
        }
        obj.addProperty("count", count);
        JsonObject params = new JsonObject();
        for (SearchQueryParam<?> param : this.params.keySet()) {
            Object val = this.params.get(param);
            if (val != null) {
                params.add(param.name, context.serialize(val, param.getSerializationType()));
            }
        }
        obj.add("parameters", params);
        obj.add("regions", context.serialize(regions));
        // various flags.
        obj.addProperty("curLoc", useCurrentLocation);
        obj.addProperty("mapLoc", useMapLocation);
        obj.addProperty("viewport", mapViewport);
        obj.addProperty("geoCodeRegion", geocodedRegion);
        obj.addProperty("sold", soldSearch);
        obj.add("geoResult", context.serialize(mSearchGeoResult));
        return obj;
    }

    public void readObject(JsonElement searchParamsElem, JsonDeserializationContext context) throws JsonParseException {
        JsonObject json = searchParamsElem.getAsJsonObject();
        // The value is discarded, but the key must be present: getAsJsonPrimitive returns null for
        // a missing key, so this call throws.
        json.getAsJsonPrimitive("count").getAsInt();
        JsonObject jparams = json.getAsJsonObject("parameters");

        // restore params.
        params = new HashMap<SearchQueryParam<? extends Object>, Object>();
        Set<Map.Entry<String, JsonElement>> set = jparams.entrySet();
        for (Map.Entry<String, JsonElement> ent : set) {
            SearchQueryParam key = SearchQueryParam.findByName(ent.getKey());

            if (key != null) {
                params.put(key, context.deserialize(ent.getValue(), key.getSerializationType()));
            }
        }

        fixUpSearchParametersSourceAndForeclosureStatusType();

        setDefaultsForDensityClustering();

        // A single "region" entry, if present, is merged into the region list without duplication.
        Region region = context.deserialize(json.get("region"), Region.class);
        regions = context.deserialize(json.get("regions"), new TypeToken<List<Region>>(){}.getType());
        if (regions == null) {
            regions = new ArrayList<Region>();
        }
        if (region != null && !regions.contains(region)) {
            regions.add(region);
        }

        useCurrentLocation = json.getAsJsonPrimitive("curLoc").getAsBoolean();
        useMapLocation = json.getAsJsonPrimitive("mapLoc").getAsBoolean();
        JsonElement viewport = json.get("viewport");
        // Viewport and geocoded region may be missing or JSON null, and both become null.
        mapViewport = (viewport != null && viewport.isJsonPrimitive()) ? viewport.getAsString() : null;
        JsonElement gcRegion = json.get("geoCodeRegion");
        geocodedRegion = (gcRegion != null && gcRegion.isJsonPrimitive()) ? gcRegion.getAsString() : null;
        soldSearch = json.getAsJsonPrimitive("sold").getAsBoolean();
        mSearchGeoResult = context.deserialize(json.get("geoResult"), SearchGeoResult.class);
    }

    public void setDefaultsForDensityClustering() {
        // Only missing clustering params are filled in, so restored values are kept.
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

    public void fixUpSearchParametersSourceAndForeclosureStatusType() {
        LongSet sfstatuses = get(SearchQueryParam.sourceAndForeclosureStatuses);
        if(sfstatuses == null) {
            // Nothing to fix up.
            return;
        }
        // A plain LongSet is converted to a SearchFormListingTypesLongSet. An empty set stays
        // empty, meaning unrestricted, and a non-empty one is replaced by a copy of the default,
        // dropping its stored ids.
        if(sfstatuses instanceof SearchFormListingTypesLongSet == false) {
            if(sfstatuses.size() == 0) {
                // Unrestricted search parameters.
                params.put(SearchQueryParam.sourceAndForeclosureStatuses, new SearchFormListingTypesLongSet());
            } else {
                // Default? needs a copy.
                params.put(SearchQueryParam.sourceAndForeclosureStatuses, SearchQueryParam.sourceAndForeclosureStatuses.copyParamValue(SearchQueryParam.sourceAndForeclosureStatuses.getDefaultValue()));
            }
        }
    }

    public synchronized String getParameterListDescription(List<SearchQueryParam.SearchFormQueryParam<?>> paramsToIgnore) {
        StringBuilder sb = new StringBuilder();

        if (regions != null) {
            for (int i = 0; i < regions.size(); i++) {
                sb.append(regions.get(i).getName());
                if (i < regions.size() - 1) {
                    sb.append(", ");
                }
            }
        }

        List<String> paramStrings = new ArrayList<String>();
        // The params in this list are the ones described, not skipped. Each is included only when
        // it is set and differs from its default.
        for (SearchQueryParam.SearchFormQueryParam<?> sqp : paramsToIgnore) {
            if (!Util.equals(params.get(sqp), sqp.getDefaultValue()) && params.get(sqp) != null) {
                paramStrings.add(sqp.getFullDescriptionFromSearchParams(this));
            }
        }
        // " - " goes between region names and param text only when both are present.
        if (sb.length() > 0 && paramStrings.size() > 0) {
            sb.append(" - ");
        }

        sb.append(TextUtils.join(", ", paramStrings));
        return sb.toString();
    }

    @Override
    public synchronized boolean equals(Object object) {
        Object that = object;

        if (that == null) {
            return false;
        }
        if (that == this) {
            return true;
        }
        if (!SearchParameters.class.isInstance(that)) {
            return false;
        }
        SearchParameters thatSP = (SearchParameters) that;

        // Only params, the location and sold flags, and regions take part in equality.
        // mapViewport, geocodedRegion and the other fields are ignored.
        if (this.params.size() != thatSP.params.size()) {
            return false;
        }
        if (this.useCurrentLocation != thatSP.useCurrentLocation) {
            return false;
        }
        if (this.useMapLocation != thatSP.useMapLocation) {
            return false;
        }
        if (this.soldSearch != thatSP.soldSearch) {
            return false;
        }
        if (!Util.collectionsAreEquivalent(this.regions, thatSP.regions)) {
            return false;
        }
        for (SearchQueryParam<? extends Object> q : params.keySet()) {
            if (!Util.equals(this.params.get(q), thatSP.get(q))) {
                return false;
            }
        }

        return true;
    }

    public synchronized List<SearchQueryParam<?>> diffQueryParamsWith(SearchParameters other) {
        List<SearchQueryParam<?>> diffParams = new ArrayList<SearchQueryParam<?>>();
        // The param list follows this object's sold flag. A null other gives an empty list.
        List<SearchQueryParam<? extends Serializable>> searchParams = isSoldSearch() ? SOLD_PARAMS : FOR_SALE_PARAMS;
        if (other != null) {
            for (SearchQueryParam param : searchParams) {
                if (!Util.equals(params.get(param), other.get(param))) {
                    diffParams.add(param);
                }
            }
        }
        return diffParams;
    }

    public synchronized boolean isDrawYourOwnSearch() {
        // A drawn polygon counts only while no regions are selected.
        return params.get(SearchQueryParam.drawYourOwnSearchPolygon) != null && Util.isEmpty(regions);
    }

    public synchronized void setIsDrawYourOwnSearch(boolean enabled, String polyCoords, LatLngBounds latLngBounds) {
        if (enabled) {
            set(SearchQueryParam.gisPolygon, null);
            clearAllRegions();
            setGeoCoderFallback(null);
            LatLngBounds bounds = MapUtil.deserializeCoordinateBounds(polyCoords);
            if (bounds != null) {
                set(SearchQueryParam.drawYourOwnSearchPolygon, polyCoords);
                setSearchViewport(MapUtil.deserializeCoordinateBounds(polyCoords));
            } else {
                this.setSearchViewport(latLngBounds);
            }
        } else {
            set(SearchQueryParam.drawYourOwnSearchPolygon, null);
        }
    }

    public synchronized void setIsDrawYourOwnSearch() {
        if (isDrawYourOwnSearch()) {
            setSearchViewport(MapUtil.deserializeCoordinateBounds(get(SearchQueryParam.drawYourOwnSearchPolygon)));
        }
    }

    public synchronized void setGeocoderFallback(SearchGeoResult geoResult, LatLngBounds latLngBounds) {
        // If the geoResult is not null, assume it should be used instead of the search location
        if (geoResult != null) {
            setIsDrawYourOwnSearch(false, null, null);
            setUseMapLocation(false, latLngBounds);
            clearAllRegions();
            setUseCurrentLocation(false);
            // This also clears numHomes and sortOrder through setNearestHomeForSaleSearch.
            setNearestHomeForSaleSearch(false);

            if(latLngBounds != null) {
                setSearchViewport(latLngBounds);
                geoResult.setBounds(latLngBounds);
            }
        }

        mSearchGeoResult = geoResult;
    }

    /*
     * Sets the geocoded result to be a fallback in case of no normal search result
     */
    public synchronized void setGeoCoderFallback(SearchGeoResult geoResult) {
        setGeocoderFallback(geoResult, null);
    }

    public SearchGeoResult getSearchGeoResult() {
        return mSearchGeoResult;
    }

    /** Updates lat/lng, cluster bounds, and GIS polygon parameters with a derived viewport. */
    public synchronized void setSearchViewport(LatLngBounds bounds, boolean isMapLocation) {
        String clusterBounds = MapUtil.serializeBoundsToString(bounds);

        String gisPolygon;
        // The margin is applied only when there are no regions, so callers must clear regions
        // before calling this if they want the margin. Each side grows by half the span times
        // searchViewportScale. Example: ne (10, 20), sw (0, 0) and scale 0.5 give ne (12.5, 25)
        // and sw (-2.5, -5). With the scale at 0.0, the GIS polygon covers the same area as the
        // cluster bounds.
        if (Util.isEmpty(regions)) {
            LatLng ne = bounds.northeast;
            LatLng sw = bounds.southwest;
            LatLngBounds boundsWithMargin = LatLngBounds.builder()
                .include(new LatLng(ne.latitude + ((ne.latitude - sw.latitude) / 2 * searchViewportScale),
                                        ne.longitude + ((ne.longitude - sw.longitude) / 2 * searchViewportScale)))
                .include(new LatLng(sw.latitude - ((ne.latitude - sw.latitude) / 2 * searchViewportScale),
                                        sw.longitude - ((ne.longitude - sw.longitude) / 2 * searchViewportScale)))
                .build();
            gisPolygon = MapUtil.serializeBoundsToString(boundsWithMargin);
        } else {
            gisPolygon = clusterBounds;
        }

        LatLng center = bounds.getCenter();
        setSearchViewport(clusterBounds, gisPolygon, center, isMapLocation);
    }

    /** Updates lat/lng, cluster bounds, and GIS polygon parameters with a provided viewport. */
    private synchronized void setSearchViewport(String clusterBounds, String gisPolygon, LatLng center,
            boolean isMapLocation) {
        set(SearchQueryParam.clusterBounds, clusterBounds);
        set(SearchQueryParam.gisPolygon, gisPolygon);
        if (center != null) {
            set(SearchQueryParam.latitude, center.latitude);
            set(SearchQueryParam.longitude, center.longitude);
        }
        // Every viewport update overwrites useCurrentLocation. The public LatLngBounds overload
        // can set it to true, and the private overloads always pass false.
        useCurrentLocation = isMapLocation;
    }

    public String getSearchQueryText() {
        return searchQueryText;
    }

    public void setSearchQueryText(String searchQueryText) {
        this.searchQueryText = searchQueryText;
    }

    public boolean isAddressSearch() {
        return isAddressSearch;
    }

    public void setAddressSearch(boolean isAddressSearch) {
        this.isAddressSearch = isAddressSearch;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    private HashMap<SearchQueryParam<? extends Object>, Object> params;
    List<Region> regions;
    /**
     * This default is overwritten by the query-string constructor and by every viewport update.
     */
    private boolean useCurrentLocation = true;
    private boolean nearestHomeForSaleSearch = false;
    private boolean zoomToAvmLevel = false;
    private boolean isAddressSearch = false;
    protected boolean useMapLocation = false;
    private String mapViewport = null;
    private SearchGeoResult mSearchGeoResult = null;
    private String searchQueryText = "";
    private String searchUrl = "";

    private String geocodedRegion;

    private SearchFormListingTypesLongSet lastUsedSourceAndForeclosureStatus;

    /*
     *  Normally this is false , but when we save a search, or pull up a saved search,
     *  it's used to specify whether we want the sold search or active.
     */
    private boolean soldSearch;
}
