/*
 * Runs an AVM search over a polygon taken from the search parameters and reports the result to the
 * listener. handlePerformSearch cancels any earlier task, picks the GIS polygon or else the
 * user-drawn one, and starts a GISProtoAvmTask only when the polygon parses to a valid list and
 * ExecuteMultipleSearchUtil.wouldExecuteAVMRequest accepts its bounds for the current map. The
 * protobuf response is wrapped in a GISSearchMasterResult and reported under a request type
 * flagged as AVM.
 */
package com.garraro.android.util.executeSearchUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.Region;
import com.garraro.android.model.RegionId;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.map.GISSearchMasterResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.net.ProtoApiResponseWrapper;
import com.garraro.android.task.GISProtoAvmTask;
import com.garraro.android.task.HttpRequestTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.SearchEventListener;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.util.StringUtil;

import java.io.IOException;

import redfin.search.protos.HomeSearchResult;

@Deprecated
public class GISAVMExecuteSearchUtil extends BaseExecuteSearchUtil<GISHome, GISSearchMasterResult>
{
   protected Gson gson = GenericEntryPointsKt.getDependency().getGson();

   public static Long avmViewportDistance = 28249225L;
   private HttpRequestTask gisAvmTask;
   /**
    * Hides the base field of the same name; the inherited getInitialSearchParameters and
    * setInitialSearchParameters use the base field, not this one.
    */
   private final BrokerageSearchParameters mInitialRequestParameters;
   private final SearchResultDisplayFragmentProvider mFragmentProvider;
   /**
    * Holds the context strongly, hiding the weak mContext of the base class.
    */
   private final Context mContext;

   public GISAVMExecuteSearchUtil(Context context, SearchEventListener searchEventListener, SearchResultDisplayFragmentProvider fragmentProvider, BrokerageSearchParameters initialRequestParameters, StatsDTiming statsDTiming)
   {
      this.init(context, searchEventListener);
      mContext = context;
      mInitialRequestParameters = initialRequestParameters;
      mFragmentProvider = fragmentProvider;
   }

   @Override
   public void executeInitialRequest()
   {
      // handlePerformSearch does not read this request type; results are reported under a new AVM
      // request type in handleCallback.
      SearchRequestType searchRequestType = new SearchRequestType().setInitialRequest(true);
      handlePerformSearch(mInitialRequestParameters, searchRequestType);
   }

   @Override
   public void handlePerformSearch(BrokerageSearchParameters params, SearchRequestType searchRequestType)
   {
      if(gisAvmTask != null){
         // cancel any searches currently in progress
         gisAvmTask.cancel();
      }

      // params must be non-null. The GIS polygon wins, and the drawn polygon is the fallback when
      // it is null or empty.
      String multiPolyWkt = params.get(SearchQueryParam.gisPolygon);
      if(StringUtil.isNullOrEmpty(multiPolyWkt)){
         multiPolyWkt =  params.get(SearchQueryParam.drawYourOwnSearchPolygon);
      }

      String userDrawMultiPolyWkt = params.get(SearchQueryParam.drawYourOwnSearchPolygon);
      Region baseRegion = params.getBaseRegion();
      RegionId baseRegionId = baseRegion == null ? null : baseRegion.getId();

      // The WKT is parsed again to get bounds. If the polygon is missing or invalid, or
      // wouldExecuteAVMRequest says no, nothing starts and the listener is not called, though an
      // earlier task has already been cancelled.
      if (!StringUtil.isNullOrEmpty(multiPolyWkt) && MapUtil.isValidPolygonList(MapUtil.parseMultiPolyWkt(multiPolyWkt))) {
         boolean useAvm = ExecuteMultipleSearchUtil.wouldExecuteAVMRequest(MapUtil.getMultiPolyBounds(MapUtil.parseMultiPolyWkt(multiPolyWkt)), mFragmentProvider.getMapFragment(), appState);
         if(useAvm) {
            gisAvmTask = new GISProtoAvmTask(mContext, new Callback<ProtoApiResponseWrapper<HomeSearchResult>>() {
               @Override
               public void handleCallback(ProtoApiResponseWrapper<HomeSearchResult> response, Throwable e) {
                  GISSearchMasterResult gisHomeSearchResult = null;
                  if (response != null) {
                     // Only the home-result slot of GISSearchMasterResult is filled; a server
                     // error becomes an IOException only if no throwable was passed in.
                     GISHomeSearchResult homeSearchResult = GISHomeSearchResult.Companion.fromProtoResult(response.getPayload());

                     gisHomeSearchResult = new GISSearchMasterResult(null, homeSearchResult, null);
                     redfin.search.protos.Error error = response.getError();
                     if (error != null) {
                        if (e == null) {
                           //We are getting the exception message only if there was no error already
                           e = new IOException(error.getExceptionMessage());
                        }
                     }
                  }

                  GISAVMExecuteSearchUtil.this.handleCallback(gisHomeSearchResult, e);
               }
            }, multiPolyWkt, userDrawMultiPolyWkt, baseRegionId);

            gisAvmTask.execute();
         }
      }
   }

   /**
    * Passes the AVM search result, or the error, to the search event listener.
    * @param response the result of the AVM search
    * @param error the exception, if one was produced
    */
   @Override
   public void handleCallback(GISSearchMasterResult response, Throwable error)
   {
      if (mSearchEventListener != null) {
         // Reports a new request type with only the AVM flag rather than mSearchRequestType, and
         // does not store the result in mJsonResults.
         mSearchEventListener.onSearchResultsReceived(new SearchRequestType().setAvm(true), response, error);
      }
   }
}
