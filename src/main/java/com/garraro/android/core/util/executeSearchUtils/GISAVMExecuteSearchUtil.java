/*
 * Runs a GIS AVM protobuf request for the searched polygon and reports the result to the listener
 * under an AVM request type. handlePerformSearch cancels the previous task, chooses and validates
 * a polygon, and asks ExecuteMultipleSearchUtil whether an AVM request applies to the polygon
 * bounds and the map fragment. Only then does it start a GISProtoAvmTask. The task's callback
 * wraps the protobuf result in a GISSearchMasterResult and calls this class's handleCallback.
 * gisAvmTask holds the single task that is in flight.
 */
package com.garraro.android.core.util.executeSearchUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.RegionId;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.map.GISSearchMasterResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.GISProtoAvmTask;
import com.garraro.android.core.task.HttpRequestTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.core.util.StringUtil;

import java.io.IOException;

import redfin.search.protos.HomeSearchResult;

@Deprecated
public class GISAVMExecuteSearchUtil extends BaseExecuteSearchUtil<GISHome, GISSearchMasterResult> {

  private final BrokerageSearchParameters mInitialRequestParameters;
  private final SearchResultDisplayFragmentProvider mFragmentProvider;
  private HttpRequestTask gisAvmTask;
  /**
   * Public, static and mutable, so a change here affects every instance.
   */
  public static Long avmViewportDistance = 28249225L;
  private final Context mContext;
  protected Gson gson = GenericEntryPointsKt.getDependency().getGson();

  public GISAVMExecuteSearchUtil(Context context, SearchEventListener searchEventListener, SearchResultDisplayFragmentProvider fragmentProvider, BrokerageSearchParameters searchParameters) {
    super();
    init(context, searchEventListener);
    mContext = context;

    this.mInitialRequestParameters = searchParameters;
    this.mFragmentProvider = fragmentProvider;
  }

  @Override
  public void executeInitialRequest() {
    // The initial flag does not reach the listener, because handleCallback always reports a new
    // AVM request type.
    handlePerformSearch(mInitialRequestParameters, new SearchRequestType().setInitialRequest(true));
  }

  @Override
  public void handlePerformSearch(BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
    // The previous task is cancelled even when the checks below start no new task.
    if (gisAvmTask != null) gisAvmTask.cancel();

    String searchPolygon = searchParameters.get(SearchQueryParam.gisPolygon);
    String drawYourOwnPolygon = searchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon);
    // The draw-your-own polygon is used only when the GIS polygon is null or empty. Both values
    // are still passed to the task.
    if (StringUtil.isNullOrEmpty(searchPolygon)) {
      searchPolygon = drawYourOwnPolygon;
    }

    Region region = searchParameters.getBaseRegion();
    // With no base region, the task receives a null region id.
    RegionId regionId = region == null ? null : region.getId();

    // An empty or invalid polygon starts no request, and the listener is not notified.
    if (!StringUtil.isNullOrEmpty(searchPolygon) && MapUtil.isValidPolygonList(MapUtil.parseMultiPolyWkt(searchPolygon))) {
      if (ExecuteMultipleSearchUtil.wouldExecuteAVMRequest(MapUtil.getMultiPolyBounds(MapUtil.parseMultiPolyWkt(searchPolygon)), mFragmentProvider.getMapFragment(), appState)) {
        gisAvmTask = new GISProtoAvmTask(mContext, new Callback<ProtoApiResponseWrapper<HomeSearchResult>>() {
          @Override
          public void handleCallback(ProtoApiResponseWrapper<HomeSearchResult> result, Throwable throwable) {
            // A null result leaves the response null. A protobuf error becomes an IOException only
            // when no throwable was given.
            GISSearchMasterResult response = null;
            if (result != null) {
              GISHomeSearchResult gisHomeSearchResult = GISHomeSearchResult.Companion.fromProtoResult(result.getPayload());
              // Only the home search result slot of the master result is filled. The other two are
              // null.
              response = new GISSearchMasterResult(null, gisHomeSearchResult, null);
              redfin.search.protos.Error protoError = result.getError();
              if (protoError != null && throwable == null) {
                throwable = new IOException(protoError.getExceptionMessage());
              }
            }

            // The qualified call reaches the outer class's handleCallback, because an unqualified
            // call would call this anonymous callback again.
            GISAVMExecuteSearchUtil.this.handleCallback(response, throwable);
          }
        }, searchPolygon, drawYourOwnPolygon, regionId);

        gisAvmTask.execute();
      }
    }
  }

  @Override
  public void handleCallback(GISSearchMasterResult result, Throwable throwable) {
    if (mSearchEventListener != null) {
      // The requestType passed to handlePerformSearch is not used here. Every result is reported
      // under a new request type with avm set.
      mSearchEventListener.onSearchResultsReceived(new SearchRequestType().setAvm(true), result, throwable);
    }
  }
}
