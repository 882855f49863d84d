/*
 * Connects a search bar to its autocomplete list and runs the search for an exact autocomplete
 * match. Homes and properties are looked up by URL with GISSingleHomeSearchWrapperTask. Regions
 * are looked up by ID and type with MultipleRegionSearchTask. Saved searches run either as a list
 * of regions or as search parameters handed to ExecuteSearchUtil. Results go to the
 * SearchDisambiguator, and the bar is set to SEARCHED after a home lookup returns or a region
 * search yields regions. Only one region search is kept at a time, and starting a new one cancels
 * the previous task if it is still running.
 */
package com.garraro.android.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.Region;
import com.garraro.android.model.RegionType;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.UnifiedSearchObjectType;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.task.GISSingleHomeSearchWrapperTask;
import com.garraro.android.task.MultipleRegionSearchTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.view.AbstractSearchBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SolrSearchBarUtil {
    private static final String LOG_TAG = "SolrSearch";
    protected final SearchDisambiguator searchDisambiguator;
    protected final TrackingController trackingController;
    protected final Context context;
    protected final ExecuteSearchUtil executeSearchUtil;

    HomeSearchUseCase homeSearchUseCase = GenericEntryPointsKt.getDependency().getHomeSearchUseCase();

    protected final AbstractSearchBarView searchBarView;
    private MultipleRegionSearchTask regionSearchTask;
    private SolrAutoCompleteAdapter autoCompleteAdapter;
    private final RecyclerView autoCompleteListView;
    private final boolean showingMultiRegionSearch;
    private final SearchBoxTracker searchBoxTracker;

    public SolrSearchBarUtil(Context context,
                             TrackingController trackingController,
                             SearchDisambiguator searchDisambiguator,
                             ExecuteSearchUtil executeSearchUtil,
                             AbstractSearchBarView searchBarView,
                             boolean showingMultiRegionSearch,
                             RecyclerView autoCompleteListView,
                             SearchBoxTracker searchBoxTracker) {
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
     * Creates the adapter once, so repeated calls keep the same adapter and its data.
     * getAutoCompleteAdapter returns null until this has run.
     */
    public void initializeAutoCompleteAdapter() {

        if (autoCompleteAdapter == null) {
            // initialize adapter for auto complete list
            autoCompleteAdapter = new SolrAutoCompleteAdapter(context, searchBoxTracker);
            autoCompleteListView.setAdapter(autoCompleteAdapter);
        }
    }

    /**
     * The executeSearchUtil parameter hides the field of the same name, and only the parameter is
     * used below, so a caller may pass another instance or null.
     */
    public void handleExactAutoCompleteRowMatch(Integer objectType, String searchUrl, String label,
                                                String autoText, List<String> regionStrings, ExecuteSearchUtil executeSearchUtil) {

        final UnifiedSearchObjectType unifiedSearchObjectType = UnifiedSearchObjectType.getEnum(objectType);
        // Object types that getEnum cannot map start no search and leave the bar state unchanged.
        if (unifiedSearchObjectType != null) {
            switch (unifiedSearchObjectType) {

                case MY_HOME:
                case PROPERTY:
                    if (searchUrl != null) {
                        new GISSingleHomeSearchWrapperTask(context, new Callback<GISHomeSearchResult>() {
                            @Override
                            public void handleCallback(GISHomeSearchResult result, Throwable exception) {
                                if (result != null) {
                                    searchDisambiguator.handleDisambiguatedHome(result, searchUrl);
                                }
                                // This is set after every callback, including ones where result is
                                // null.
                                searchBarView.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHED);

                            }
                        }, searchUrl).execute();

                    }
                    break;

                case PLACE:
                case SCHOOL:
                case SCHOOL_DISTRICT:
                case ZIP:
                case COUNTY:
                case NEIGHBORHOOD:
                case MINOR_CIVIL_DIVISIONS:
                case CA_POSTAL_CODE:
                case CA_PROVINCE:
                case CA_PROVINCIAL_DIVISION:
                case CA_MUNICIPALITY:
                case CA_FORWARD_SORTATION_AREA:
                    int underScoreIndex;
                    // id string should be in the form <RegionType>_<RegionId>
                    underScoreIndex = label.indexOf('_');
                    // There must be a character on each side of the underscore, and the suffix
                    // must parse as a long. For example, "6_1234" has its underscore at index 1,
                    // passes, and gives region ID 1234. The region type comes from the object
                    // type, not from the text before the underscore.
                    if (underScoreIndex > 0 && underScoreIndex < label.length()-1) {
                        Long regionId = Long.valueOf(label.substring(underScoreIndex+1));
                        RegionType regionType = UnifiedSearchObjectType.getRegionTypeFromUnifiedSearchObjectType(unifiedSearchObjectType);
                        if (regionType != null) {
                            // A single region is primary unless the multi-region view is showing,
                            // and it is never searched on pan.
                            executeRegionSearch(Collections.singletonList(regionId), Collections.singletonList(regionType.getId()), executeSearchUtil, !showingMultiRegionSearch, false);
                        }
                    }
                    break;

                case SAVED_SEARCH:
                    if(!Util.isEmpty(regionStrings)) {
                        List<Long> regionIds = new ArrayList<>();
                        List<Integer> regionTypes = new ArrayList<>();

                        // Saved-search region strings put the ID first and the type second, the
                        // reverse of the autocomplete labels above. For example, "1234_6" gives ID
                        // 1234 and type 6.
                        for (String regionString: regionStrings) {
                            regionIds.add(getRegionIdFromSavedSearchRegionString(regionString));
                            regionTypes.add(getRegionTypeFromSavedSearchRegionString(regionString));
                        }

                        // primaryRegion is true here, so the first usable region returned becomes
                        // primary.
                        executeRegionSearch(regionIds, regionTypes, executeSearchUtil, true, false);
                    } else if(executeSearchUtil != null){
                        BrokerageSearchParameters searchParameters = new BrokerageSearchParameters(autoText, null);
                        executeSearchUtil.setInitialSearchParameters(searchParameters);

                        boolean isDYOSSearch = !StringUtil.isNullOrEmpty(searchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon));
                        SearchRequestType searchRequestType = new SearchRequestType();
                        String polygonString = searchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon);
                        // The polygon is treated as a saved DYOS search only if
                        // drawYourOwnSearchPolygon is non-empty, gisPolygon is empty, and the
                        // polygon parses to a valid list. In that case gisPolygon is filled with
                        // the serialized bounds of that polygon. Anything else is searched on pan.
                        if(isDYOSSearch && StringUtil.isNullOrEmpty(searchParameters.get(SearchQueryParam.gisPolygon)) && MapUtil.isValidPolygonList(MapUtil.parseMultiPolyWkt(polygonString))) {
                            searchRequestType.setDYOS(true);
                            searchRequestType.setSaved(true);
                            String gisBounds = MapUtil.serializeBoundsToString(MapUtil.getMultiPolyBounds(MapUtil.parseMultiPolyWkt(polygonString)));
                            searchParameters.set(SearchQueryParam.gisPolygon, gisBounds);
                        } else {
                            searchRequestType.setSearchOnPan(true);
                        }
                        executeSearchUtil.handlePerformSearch(searchParameters, searchRequestType);
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Expects at least one underscore, and the text before the first one must be a number. Without
     * an underscore, indexOf gives -1 and substring throws.
     */
    private Long getRegionIdFromSavedSearchRegionString(String regionString) {
        return Long.valueOf(regionString.substring(0, regionString.indexOf("_")));
    }

    /**
     * Takes everything after the first underscore as the type, so "1234_6" gives 6. Any further
     * underscore would make Integer.valueOf fail.
     */
    private Integer getRegionTypeFromSavedSearchRegionString(String regionString) {
        return Integer.valueOf(regionString.substring(regionString.indexOf("_") + 1));
    }

    public SolrAutoCompleteAdapter getAutoCompleteAdapter() {
        return autoCompleteAdapter;
    }

    public void executeRegionSearch(List<Long> regionIds, List<Integer> regionTypes,
                                    ExecuteSearchUtil executeSearchUtil, boolean primaryRegion, boolean searchOnPan) {
        // A still-running earlier request is cancelled before the reference to it is replaced.
        if (regionSearchTask != null) {
            if (regionSearchTask.isRunning()) {
                regionSearchTask.cancel();
            }
        }

        regionSearchTask = new MultipleRegionSearchTask(context, (result, exception) -> {
            // A local copy is needed because the lambda captures primaryRegion as effectively
            // final, so the parameter itself cannot be cleared inside it.
            boolean primaryRegionReceived = primaryRegion;

            if (result != null && !Util.isEmpty(result.getRegions())) {
                for (Region region : result.getRegions()) {
                    // Regions without an ID are skipped and do not use up the primary flag.
                    if (region.getId() == null) {
                        continue;
                    }

                    LatLng regionLatLng = region.getCenter();
                    if (regionLatLng != null) {
                        // Every region with a center overwrites the last location, so with several
                        // regions the last one's center is kept.
                        homeSearchUseCase.updateLastLatLong(regionLatLng.latitude, regionLatLng.longitude);
                    }

                    searchDisambiguator.handleDisambiguatedRegion(region, null, primaryRegionReceived);
                    // Only the first handled region can be primary. For example, with
                    // primaryRegion true and regions A, B and C, A is primary and B and C are not.
                    primaryRegionReceived = false;
                }

                // Reached only when regions came back. A null result, an error or an empty list
                // leaves the bar state unchanged, and the exception is never inspected.
                searchBarView.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHED);
            }
        }, regionIds, regionTypes, searchOnPan);

        regionSearchTask.execute();
    }
}
