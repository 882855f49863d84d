/*
 * Turns search-bar input into searches. Free text goes to SolrSearchTask, and its result is
 * resolved into an exact-match row, a disambiguation dialog, a geocoder fallback or a
 * location-not-found call. An exact row is then routed by type to a single-home lookup, a region
 * search or a saved-search replay. Region searches run through MultipleRegionSearchTask, pass each
 * returned region to the SearchDisambiguator, then mark the bar SEARCHED. State shared across
 * calls is the current region task, which each new region search cancels if still running, and the
 * autocomplete adapter, which stays null until initializeAutoCompleteAdapter runs.
 */
package com.garraro.android.core.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import androidx.fragment.app.FragmentManager;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.RegionType;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.UnifiedSearchObjectType;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.task.SolrSearchTask;
import com.garraro.android.feature.solr.disambiguation.DisambiguationRegionDialogFragment;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow;
import com.garraro.android.core.modules.searchData.UpdateSearchLocation;
import com.garraro.android.core.task.GISSingleHomeSearchWrapperTask;
import com.garraro.android.core.task.MultipleRegionSearchTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.view.AbstractSearchBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SolrSearchBar Utility methods
 */
@Deprecated
public class SolrSearchBarUtil {

    private static final String LOG_TAG = "SolrSearch";

    /**
     * Holds the most recent region lookup so the next executeRegionSearch can cancel it while it
     * is still running; it is replaced on every call and never cleared.
     */
    private MultipleRegionSearchTask regionSearchTask;

    protected final Context context;
    protected final ExecuteSearchUtil executeSearchUtil;
    protected final TrackingController trackingController;
    protected final SearchDisambiguator searchDisambiguator;
    protected final AbstractSearchBarView searchBarView;

    private final RecyclerView autoCompleteListView;
    private SolrAutoCompleteAdapter autoCompleteAdapter;
    /**
     * When false, a region match from handleExactAutoCompleteRowMatch animates the map on
     * completion; when true it does not.
     */
    private final boolean showingMultiRegionSearch;

    private final SearchBoxTracker searchBoxTracker;

    UpdateSearchLocation updateSearchLocation;

    public SolrSearchBarUtil(Context context, TrackingController trackingController,
                             SearchDisambiguator searchDisambiguator, ExecuteSearchUtil executeSearchUtil,
                             AbstractSearchBarView searchBarView, boolean showingMultiRegionSearch,
                             RecyclerView autoCompleteListView, SearchBoxTracker searchBoxTracker) {
        // Resolved from the dependency graph at construction, so the graph must already be set up
        // when this object is built; region searches use it to record each region's center.
        this.updateSearchLocation = GenericEntryPointsKt.getDependency().getUpdateSearchLocation();
        this.context = context;
        this.executeSearchUtil = executeSearchUtil;
        this.searchDisambiguator = searchDisambiguator;
        this.searchBarView = searchBarView;
        this.trackingController = trackingController;
        this.autoCompleteListView = autoCompleteListView;
        this.showingMultiRegionSearch = showingMultiRegionSearch;
        this.searchBoxTracker = searchBoxTracker;
    }

    /**
     * Idempotent: only the first call creates the adapter and attaches it to the list, and until
     * then getAutoCompleteAdapter returns null.
     */
    public void initializeAutoCompleteAdapter() {
        if (autoCompleteAdapter == null) {
            autoCompleteAdapter = new SolrAutoCompleteAdapter(context, searchBoxTracker);
            autoCompleteListView.setAdapter(autoCompleteAdapter);
        }
    }

    /**
     * Routes one autocomplete row by its numeric type, and every branch uses the executeSearchUtil
     * argument rather than the field of the same name. Region branches return right after starting
     * their search, and the home branch sets the bar to SEARCHED in its callback. An unknown type,
     * a null home url, a malformed region string or a region type without a RegionType mapping
     * ends without starting a search and leaves the bar state as it was.
     */
    public void handleExactAutoCompleteRowMatch(Integer type, String url, String regionString,
                                                String searchString, List<String> regionsFromRecentSearch,
                                                ExecuteSearchUtil executeSearchUtil) {
        UnifiedSearchObjectType unifiedType = UnifiedSearchObjectType.getEnum(type);
        if (unifiedType == null) {
            return;
        }

        switch (unifiedType) {
            case PROPERTY:
            case MY_HOME:
                // The bar moves to SEARCHED when the lookup finishes, whether or not a home came
                // back; a returned home is handed on together with the url.
                if (url != null) {
                    new GISSingleHomeSearchWrapperTask(context,
                            new Callback<GISHomeSearchResult>() {
                        @Override
                        public void handleCallback(GISHomeSearchResult gisHomeSearchResult, Throwable throwable) {
                            if (gisHomeSearchResult != null) {
                                searchDisambiguator.handleDisambiguatedHome(gisHomeSearchResult, url);
                            }
                            searchBarView.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHED);
                        }
                    }, url).execute();
                }
                break;
            case ZIP:
            case NEIGHBORHOOD:
            case SCHOOL:
            case MINOR_CIVIL_DIVISIONS:
            case CA_POSTAL_CODE:
            case CA_PROVINCE:
            case CA_PROVINCIAL_DIVISION:
            case CA_MUNICIPALITY:
            case CA_FORWARD_SORTATION_AREA:
            case COUNTY:
            case PLACE:
            case SCHOOL_DISTRICT:
                // regionString is read as "<prefix>_<id>", with the id after the first underscore;
                // for example, "abc_1234" gives id 1234. An underscore at index 0 or as the last
                // character skips the search, and a non-numeric suffix makes Long.valueOf throw
                // NumberFormatException.
                int indexOfId = regionString.indexOf('_');
                if (indexOfId > 0 && indexOfId < regionString.length() - 1) {
                    Long id = Long.valueOf(regionString.substring(indexOfId + 1));
                    RegionType regionType = UnifiedSearchObjectType.getRegionTypeFromUnifiedSearchObjectType(unifiedType);
                    if (regionType != null) {
                        // A single region is searched, animating only when the screen is not in
                        // multi-region mode.
                        executeRegionSearch(Collections.singletonList(id),
                                Collections.singletonList(regionType.getId()),
                                executeSearchUtil, !showingMultiRegionSearch, false);
                        return; //  don't use the state to update as search triggered
                    }
                }
                break;
            case SAVED_SEARCH:
                // Recent-search region strings use the opposite layout, "<id>_<type>", so "1234_6"
                // gives id 1234 and type 6. All regions are searched in one request, with
                // animation requested for the first one handled.
                if (!Util.isEmpty(regionsFromRecentSearch)) {
                    List<Long> regionIds = new ArrayList<>();
                    List<Integer> regionTypes = new ArrayList<>();
                    for (String regionStr : regionsFromRecentSearch) {
                        regionIds.add(getRegionIdFromSavedSearchRegionString(regionStr));
                        regionTypes.add(getRegionTypeFromSavedSearchRegionString(regionStr));
                    }

                    executeRegionSearch(regionIds, regionTypes, executeSearchUtil, true,
                            false);
                    return;
                }

                // Without recent regions, the saved search's query string is parsed into
                // parameters and replayed; a null executeSearchUtil skips this step.
                if (executeSearchUtil != null) {
                    BrokerageSearchParameters searchParams = new BrokerageSearchParameters(searchString, null);
                    executeSearchUtil.setInitialSearchParameters(searchParams);

                    // if the saved search is a DYOS search without a GIS polygon,
                    // derive the GIS polygon from the bounds of the DYOS polygon
                    SearchRequestType searchRequestType = new SearchRequestType();
                    boolean dyosPolygonEmpty = StringUtil.isNullOrEmpty(searchParams.get(SearchQueryParam.drawYourOwnSearchPolygon));

                    String wkt = searchParams.get(SearchQueryParam.drawYourOwnSearchPolygon);
                    if(!dyosPolygonEmpty && StringUtil.isNullOrEmpty(searchParams.get(SearchQueryParam.gisPolygon)) && MapUtil.isValidPolygonList(MapUtil.parseMultiPolyWkt(wkt))) {
                       searchRequestType.setDYOS(true);
                       searchRequestType.setSaved(true);
                       //recalculate polygon
                       String recalculatePolygon = MapUtil.serializeBoundsToString(MapUtil.getMultiPolyBounds(MapUtil.parseMultiPolyWkt(wkt)));
                       searchParams.set(SearchQueryParam.gisPolygon, recalculatePolygon);
                    } else {
                        // Saved searches without a DYOS polygon, with a GIS polygon already set,
                        // or whose DYOS text does not parse into valid polygons are replayed as
                        // search-on-pan requests.
                        searchRequestType.setSearchOnPan(true);
                    }

                    executeSearchUtil.handlePerformSearch(searchParams, searchRequestType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Precondition: the string contains "_" and the text before the first one is a decimal number;
     * otherwise substring or Long.valueOf throws.
     */
    private Long getRegionIdFromSavedSearchRegionString(String regionString) {
        return Long.valueOf(regionString.substring(0, regionString.indexOf("_")));
    }

    /**
     * Takes everything after the first underscore, so "1234_6" gives 6; a non-numeric tail throws
     * NumberFormatException.
     */
    private Integer getRegionTypeFromSavedSearchRegionString(String regionString) {
        return Integer.valueOf(regionString.substring(regionString.indexOf("_") + 1));
    }

    public SolrAutoCompleteAdapter getAutoCompleteAdapter() {
        return autoCompleteAdapter;
    }

    /**
     * ids and types are parallel lists matched by index. The callback ignores the throwable, and
     * when no regions come back it returns without changing the bar state.
     */
    public void executeRegionSearch(List<Long> ids, List<Integer> types,
                                    ExecuteSearchUtil executeSearchUtil, boolean animateOnComplete,
                                    boolean isEmptyAutocomplete) {
        /*  cancel the regionSearchTask if it's already running */
        if (regionSearchTask != null && regionSearchTask.isRunning()) {
            regionSearchTask.cancel();
        }

        regionSearchTask = new MultipleRegionSearchTask(context, (regionInfos, throwable) -> {
            if (regionInfos == null || Util.isEmpty(regionInfos.getRegions())) {
                return;
            }

            // Regions with a null id are skipped and do not use up the animation. With
            // animateOnComplete true and regions [null id, A, B], only A animates.
            boolean isAnimatedOnComplete = animateOnComplete;
            // this is where we handle multiple areas being searched; only the first one is animated
            for (Region region : regionInfos.getRegions()) {
                if (region.getId() == null) {
                    continue;
                }
                // Each region with a center overwrites the last search location, so the last such
                // region in the list wins.
                LatLng center = region.getCenter();
                if (center != null) {
                    updateSearchLocation.updateLastLatLong(center.latitude, center.longitude);
                }
                searchDisambiguator.handleDisambiguatedRegion(region, null, isAnimatedOnComplete);
                isAnimatedOnComplete = false;
            }

            // Reached whenever at least one region came back, even if every one had a null id.
            searchBarView.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHED);
        }, ids, types, isEmptyAutocomplete);
        regionSearchTask.execute();
    }

    /**
     * Runs a search from the search bar or a recent search (the oldest home search screen): with no
     * text the given parameters are searched as they are; with text the place is looked up first
     * (see executeTextSearch).
     */
    public void executeSearch(BrokerageSearchParameters searchParameters, HomeMapFragment mapFragment,
                              FragmentManager fragmentManager, String searchString,
                              ExecuteSearchUtil executeSearchUtil, boolean fromSearchBar) {
        // With no text, the given parameters are searched as a user query; if they are null,
        // nothing happens and the bar state is left alone. executeSearchUtil must be non-null on
        // this path.
        if (StringUtil.isNullOrEmpty(searchString)) {
            if (searchParameters != null) {
                executeSearchUtil.handlePerformSearch(searchParameters, new SearchRequestType().setUserQuery(true));
                searchBarView.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHED);
            }
            return;
        }
        executeTextSearch(searchString, searchParameters, mapFragment, fragmentManager, executeSearchUtil, fromSearchBar);
    }

    /**
     * Looks the text up with the query-location service (in the map's viewport when there is a map):
     * an exact match is searched as its row; several places ask the user which one (the
     * disambiguation dialog, when a fragment manager is given); a geocoded address goes to the
     * geocoder fallback; otherwise the location is not found.
     */
    public void executeTextSearch(String searchString, BrokerageSearchParameters searchParameters,
                                  HomeMapFragment mapFragment, FragmentManager fragmentManager,
                                  ExecuteSearchUtil executeSearchUtil, boolean fromSearchBar) {
        // Without a map, the viewport passed to the lookup is null.
        String viewport = mapFragment != null ? mapFragment.getSerializedViewport() : null;
        // The last market name used by home search is sent with the lookup.
        String market = GenericEntryPointsKt.getDependency().getHomeSearchUseCase().getLastUsedMarketName();
        new SolrSearchTask(context, market, (data, throwable) -> {
            // Only null data counts as failure here; the throwable is never inspected.
            if (data == null) {
                searchDisambiguator.handleLocationNotFound(searchString);
                return;
            }
            AutoCompleteLegacyRow exactMatch = data.getExactMatch();
            if (exactMatch != null) {
                // The exact row's id serves as the region string, and no recent-search regions are
                // passed.
                handleExactAutoCompleteRowMatch(exactMatch.getType(), exactMatch.getUrl(), exactMatch.getId(),
                        searchString, null, executeSearchUtil);
            } else if (!Util.isEmpty(data.getSections()) && fragmentManager != null) {
                // Several candidate sections open the dialog only when a FragmentManager was
                // given; without one, the geocoder and not-found branches below decide instead.
                DisambiguationRegionDialogFragment.Companion.newInstance(searchString, data).show(fragmentManager, null);
            } else if (data.getSearchGeocoderResult() != null) {
                searchDisambiguator.handleGeocoderFallbackResult(data.getSearchGeocoderResult());
            } else {
                searchDisambiguator.handleLocationNotFound(searchString);
            }
        }, searchString, viewport, null, false).execute();
    }
}
