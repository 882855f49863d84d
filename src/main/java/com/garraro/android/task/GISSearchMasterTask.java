/*
 * Runs a clusters search, a homes search and, when solds parameters are given, a low-level solds
 * search side by side, and merges them into one GISSearchMasterResult. Each child callback writes
 * its result and error into shared fields while holding this instance's lock, then asks
 * tryCallMasterCallback whether every expected search has reported. The master callback fires once
 * per execute, and only while the task is running. The constructor first caps the requested number
 * of homes by a limit that depends on the device type and the query's location. execute clears
 * earlier results before starting the children, and cancel stops delivery by clearing the running
 * flag.
 */
package com.garraro.android.task;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.clusters.GISClusterSearchResultSet;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.map.GISSearchMasterResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.task.core.Callback;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import redfin.search.protos.ApiResultCode;

/*
This class can search all the data necessary to populate the GIS map
 */
public class GISSearchMasterTask implements SearchApiTask {


    // TODO:  This should not be hardcoded, will need a strategy to handle NYC differently
    private static final LatLngBounds downtownChicagoBounds = LatLngBounds.builder()
        .include(new LatLng(41.911227, -87.652934))
        .include(new LatLng(41.852692, -87.60710)).build();

    /**
     * Boxes are each built from two corner points; getMaxNumHomes tests the query point against
     * them in declaration order.
     */
    private static final LatLngBounds downtownMiamiBounds = LatLngBounds.builder()
        .include(new LatLng(25.77475, -80.200567))
        .include(new LatLng(25.768721, -80.180955)).build();

    private static final LatLngBounds miamiBounds = LatLngBounds.builder()
        .include(new LatLng(25.815089, -80.208421))
        .include(new LatLng(25.757899, -80.103536)).build();

    /**
     * A closed ring whose first point is repeated as the last, tested with MapUtil.LatLngInPolygon
     * rather than a rectangular contains check.
     */
    private static final List<LatLng> nycBounds = Arrays.asList(
        new LatLng(40.865164, -73.942108),
        new LatLng(40.791386, -73.924599),
        new LatLng(40.709198, -73.975410),
        new LatLng(40.698788, -74.021416),
        new LatLng(40.865164, -73.942108));


    protected Gson gson = GenericEntryPointsKt.getDependency().getGson();
    protected DisplayUtil displayUtil = GenericEntryPointsKt.getDependency().getDisplayUtil();
    protected StatsDTiming statsDTiming = GenericEntryPointsKt.getDependency().getStatsDTiming();
    protected Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    protected GISPersonalizationUseCase gisPersonalizationUseCase =
        GenericEntryPointsKt.getDependency().getGisPersonalizationUseCase();

    /**
     * Child tasks are built once in the constructor and reused by every execute and cancel.
     */
    protected GISClustersSearchTask clustersTask;
    protected ProtoHomeSearchTask homesTask;
    protected Callback<GISSearchMasterResult> masterCallback;
    protected ProtoHomeSearchTask lowLevelSoldsTask;

    /**
     * Each search has a result field and an error field; the search counts as finished as soon as
     * either one is non-null.
     */
    protected GISClusterSearchResultSet clusterResult = null;
    protected Throwable clusterException = null;
    protected GISHomeSearchResult homeSearchResult = null;
    protected Throwable homesException = null;
    protected GISHomeSearchResult lowLevelSoldsResult = null;
    protected Throwable lowLevelSoldsException = null;

    /**
     * True from execute until the merged result is delivered or cancel runs; tryCallMasterCallback
     * delivers nothing while it is false.
     */
    private boolean mIsRunning;

    /** When set, overrides the number of homes requested */
    public static Integer overrideNumhomes = null;


    /**
     * The result will be provided in the callback in GISSearchMasterResult to include BOTH a
     * GISSearchResultSet AND a list of GISHomeSearchResult.  These are provided by backend API calls
     * that should be run in parallel.  When both are ready, they are combined and then the callback is called.
     *
     * @param context                   The context
     * @param masterCallback            The callback the GISSearchMasterResult gets delivered to
     * @param queryParameters           The query parameters used to specify location or criteria (address, region, radius, etc)
     * @param lowLevelSoldsQueryParams  The query parameters used for the low level solds search, or null to skip it
     */
    public GISSearchMasterTask(Context context, Callback<GISSearchMasterResult> masterCallback,
                               BrokerageSearchParameters queryParameters,
                               BrokerageSearchParameters lowLevelSoldsQueryParams) {
        // Override the default number of Homes to return
        Integer queryNumHomes = queryParameters.get(SearchQueryParam.numHomes);
        // The effective count is the smaller of the requested count and the computed limit, for
        // example 500 requested against a limit of 350 gives 350; with no requested count the
        // limit alone is used.
        int numHomes = getMaxNumHomes(queryParameters);
        if (queryNumHomes != null) {
            numHomes = Math.min(queryNumHomes, numHomes);
        }
        queryParameters.set(SearchQueryParam.numHomes, numHomes);

        // A set overrideNumhomes replaces the capped value outright, so it can also raise the
        // count above the limit.
        if (overrideNumhomes != null && overrideNumhomes != queryParameters.get(SearchQueryParam.numHomes)) {
            queryParameters.set(SearchQueryParam.numHomes, overrideNumhomes);
        }

        // The cluster callback stores both values unchanged, so a failed cluster search still
        // counts as finished through clusterException.
        clustersTask = new GISClustersSearchTask(context, new Callback<GISClusterSearchResultSet>() {
            @Override
            public void handleCallback(GISClusterSearchResultSet result, Throwable e) {
                synchronized (GISSearchMasterTask.this) {
                    clusterResult = result;
                    clusterException = e;
                    tryCallMasterCallback();
                }
            }
        }, queryParameters, displayUtil);
        // A payload with an error attached is swapped for an empty result. OUT_OF_AREA and
        // VIEWPORT_SIZE_TOO_LARGE become flags on that result with no error, and any other code
        // becomes an IOException unless the task already reported an exception.
        homesTask = new ProtoHomeSearchTask(context, (resultWrapper, e) -> {
                synchronized (GISSearchMasterTask.this) {
                    if (resultWrapper != null) {
                        homeSearchResult = GISHomeSearchResult.Companion.fromProtoResult(resultWrapper.getPayload());
                        redfin.search.protos.Error error = resultWrapper.getError();
                        if ( error != null ) {
                            homeSearchResult = new GISHomeSearchResult();
                            ApiResultCode apiResultCode = error.getApiResultCode();
                            if (apiResultCode == ApiResultCode.OUT_OF_AREA) {
                                homeSearchResult.setOutOfArea();
                            } else if (apiResultCode == ApiResultCode.VIEWPORT_SIZE_TOO_LARGE) {
                                homeSearchResult.setViewportTooLarge();
                            } else  if (e == null) {
                                e = new IOException(error.getExceptionMessage());
                            }
                        }
                    }
                    homesException = e;
                    tryCallMasterCallback();
                }
            },
            queryParameters);

        // With no solds parameters there is no third task, and tryCallMasterCallback then waits
        // only for clusters and homes.
        if (lowLevelSoldsQueryParams == null) {
            lowLevelSoldsTask = null;
        } else {
            // The solds callback mirrors the homes callback but writes to the lowLevelSolds
            // fields.
            lowLevelSoldsTask = new ProtoHomeSearchTask(context, (resultWrapper, e) -> {
                    synchronized (GISSearchMasterTask.this) {
                        if (resultWrapper != null) {
                            lowLevelSoldsResult = GISHomeSearchResult.Companion.fromProtoResult(resultWrapper.getPayload());
                            redfin.search.protos.Error error = resultWrapper.getError();
                            if ( error != null ) {
                                lowLevelSoldsResult = new GISHomeSearchResult();
                                ApiResultCode apiResultCode = error.getApiResultCode();
                                if (apiResultCode == ApiResultCode.OUT_OF_AREA) {
                                    lowLevelSoldsResult.setOutOfArea();
                                } else if (apiResultCode == ApiResultCode.VIEWPORT_SIZE_TOO_LARGE) {
                                    lowLevelSoldsResult.setViewportTooLarge();
                                } else  if (e == null) {
                                    e = new IOException(error.getExceptionMessage());
                                }
                            }
                        }
                        lowLevelSoldsException = e;
                        tryCallMasterCallback();
                    }
                }, lowLevelSoldsQueryParams);
        }

        // The callback is assigned last; tryCallMasterCallback checks for null because it reads
        // this field.
        this.masterCallback = masterCallback;
    }

    @Override
    public synchronized void execute() {
        // Clearing the fields keeps a repeated execute from counting results left over from the
        // previous run as already finished.
        lowLevelSoldsResult = null;
        lowLevelSoldsException = null;
        homeSearchResult = null;
        homesException = null;
        clusterResult = null;
        clusterException = null;

        clustersTask.execute();
        homesTask.execute();
        if (lowLevelSoldsTask != null) {
            lowLevelSoldsTask.execute();
        }
        mIsRunning = true;
    }

    /**
     * Waits until clusters and homes have each produced a result or an error, and until solds has
     * too whenever a solds task exists.
     */
    private synchronized void tryCallMasterCallback() {
        if (masterCallback != null && mIsRunning) {
            if ((clusterResult != null || clusterException != null)
                && (homeSearchResult != null || homesException != null)
                && !(lowLevelSoldsTask != null && lowLevelSoldsException == null && lowLevelSoldsResult == null) ) {

                 // Homes errors take precedence. The cluster error is reported only when homes had
                 // none, so clusters failed plus homes succeeded gives the cluster error, and both
                 // failed gives the homes error.
                 Throwable exception = null;
                if (clusterException != null && homesException == null) {
                    exception = clusterException;
                } else {
                    exception = homesException;
                }
                // A solds error is only logged; the merged result still goes out, with
                // lowLevelSoldsResult possibly null.
                if (lowLevelSoldsException != null) {
                    Logger.exception(lowLevelSoldsException);
                }
                // Cleared before the callback runs, so a later child callback or a re-entrant call
                // cannot deliver a second time.
                mIsRunning = false;
                GISSearchMasterResult searchResult = new GISSearchMasterResult(clusterResult, homeSearchResult, lowLevelSoldsResult);
                masterCallback.handleCallback(searchResult, exception);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return mIsRunning;
    }

    @Override
    public synchronized void cancel() {
        if (mIsRunning) {
            mIsRunning = false;
            if (homesTask.isRunning()) {
                homesTask.cancel();
            }
            if (clustersTask.isRunning()) {
                clustersTask.cancel();
            }
            if (lowLevelSoldsTask != null && lowLevelSoldsTask.isRunning()) {
                lowLevelSoldsTask.cancel();
            }
        }
    }

    /**
     * Starts from the tablet or phone base count. If both latitude and longitude are set, the
     * point gets the extra count of the first area that contains it, so a point inside two areas
     * gets only one addition.
     */
    private int getMaxNumHomes(BrokerageSearchParameters queryParameters) {
        int numHomes;

        if (displayUtil.isTablet()) {
            numHomes = gisPersonalizationUseCase.getGisNumberOfHomesParamTablet();
        } else {
            numHomes = gisPersonalizationUseCase.getGisNumberOfHomesParam();
        }

        Double minLat = queryParameters.get(SearchQueryParam.latitude);
        Double minLon = queryParameters.get(SearchQueryParam.longitude);

        if (minLat != null && minLon != null) {
            LatLng latLng = new LatLng(minLat, minLon);

            if (downtownChicagoBounds.contains(latLng)) {
                numHomes = numHomes + gisPersonalizationUseCase.getGisAdditionalNumberOfHomesParamForChicago();
            } else if (downtownMiamiBounds.contains(latLng)) {
                numHomes = numHomes + gisPersonalizationUseCase.getGisAdditionalNumberOfHomesParamForMiamiDowntown();
            } else if (miamiBounds.contains(latLng)) {
                numHomes = numHomes + gisPersonalizationUseCase.getGisAdditionalNumberOfHomesParamForMiami();
            } else if (MapUtil.LatLngInPolygon(nycBounds, latLng)) {
                // Inside the NYC polygon the base count is discarded and a fixed tablet or phone
                // value is returned instead.
                return displayUtil.isTablet() ? gisPersonalizationUseCase.getGisNumberOfHomesParamNYCTablet() : gisPersonalizationUseCase.getGisNumberOfHomesParamNYC();
            }
        }
        return numHomes;
    }

    /**
     * Returns null when the task was built without solds parameters.
     */
    public ProtoHomeSearchTask getLowLevelSoldsTask() {
        return lowLevelSoldsTask;
    }
    public ProtoHomeSearchTask getHomeSearchTask() { return homesTask; }

}
