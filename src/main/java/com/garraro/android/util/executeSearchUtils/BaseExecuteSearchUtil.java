/*
 * Holds the state and default behavior shared by the search helpers that drive a SearchActivity.
 * performInitialRequest marks the request as initial, tells the listener, then calls the
 * subclass's executeInitialRequest. Results come back through handleCallback, which stores them
 * and forwards them with the last request type. A restriction flag lets retrieveMoreHomes clear
 * the cached overlays and ask the activity to redraw, and destroy cancels any running task and
 * drops the activity, context and listener.
 */
package com.garraro.android.util.executeSearchUtils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.AppState;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.view.SearchActivity;
import com.garraro.android.task.HttpRequestTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchEventListener;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An abstract class that provides some basic tools for managing searches kicked off from the
 * various search forms. Subclasses should provide concrete implementations of the handleXXXSearch
 * methods as well as {@link ExecuteSearchUtil#handlePerformSearch(BrokerageSearchParameters, SearchRequestType)}
 *
 * @param <HomeResult> the HomeResult class for the type of list/map results
 * @param <JsonResult> the JsonResult class for the type of results obtained while searching
 */
public abstract class BaseExecuteSearchUtil<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>>
   implements ExecuteSearchUtil<HomeResult, JsonResult>
{
   /**
    * Activity and context are held weakly so this helper does not keep them alive; each use must
    * check get() for null.
    */
   protected WeakReference<SearchActivity> mSearchActivity;
   protected WeakReference<Context> mContext;
   protected SearchEventListener<HomeResult, JsonResult> mSearchEventListener;
   /**
    * True while only part of the results is shown; hasMoreHomesToRetrieve reports it and
    * retrieveMoreHomes consumes it.
    */
   protected boolean mVisibleSearchResultsRestricted = false;
   protected BrokerageSearchParameters mInitialRequestParameters;
   /**
    * The running request, if any; cancelSearchTask and destroy cancel it and reset it to null.
    */
   protected HttpRequestTask<?> mSearchTask;
   protected JsonResult mJsonResults;
   protected SearchRequestType mSearchRequestType;

   @Inject
   protected AppState appState;

   @Inject
   protected Bouncer bouncer;

   @Inject
   protected LoginManager loginManager;

   /**
    * The context is cast to SearchActivity, so any other context throws ClassCastException. The
    * three services are read from the shared dependency entry point, replacing any values injected
    * into the fields.
    */
   protected void init(Context context, SearchEventListener<HomeResult, JsonResult> searchEventListener){
      mContext = new WeakReference<>(context);
      mSearchEventListener = searchEventListener;
      mSearchActivity = new WeakReference<SearchActivity>((SearchActivity) context);
      appState = GenericEntryPointsKt.getDependency().getAppState();
      bouncer = GenericEntryPointsKt.getDependency().getBouncer();
      loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
   }

   abstract protected void executeInitialRequest();

   @Override
   public boolean canSaveSearch(){
      return false;
   }

   @Override
   public boolean canSearchHere(){
      return false;
   }

   @Override
   public void handleCallback(JsonResult jsonResult, Throwable throwable)
   {
      // Stored even when null, so a failed search replaces the previous results; retrieveMoreHomes
      // later calls methods on this field.
      mJsonResults = jsonResult;
      if (mSearchEventListener != null) {
         mSearchEventListener.onSearchResultsReceived(mSearchRequestType, jsonResult, throwable);
      }
   }

   @Override
   public final void performInitialRequest()
   {
      // Set before executeInitialRequest runs, since subclasses such as CompHomesExecuteSearchUtil
      // modify or report this request type there.
      mSearchRequestType = new SearchRequestType().setInitialRequest(true);
      if (mSearchEventListener != null) {
         mSearchEventListener.onReceivedSearchRequest(getInitialSearchParameters(), mSearchRequestType);
      }
      executeInitialRequest();
   }

   @Override
   public boolean hasMoreHomesToRetrieve()
   {
      return mVisibleSearchResultsRestricted;
   }

   @Override
   public void retrieveMoreHomes()
   {
      // Acts once per restriction: the flag is cleared here, so a second call does nothing until
      // setDisplayedSearchResultsRestricted(true) is called again.
      if (mVisibleSearchResultsRestricted) {
         mSearchRequestType = new SearchRequestType().setShowMoreHomes(true);
         mVisibleSearchResultsRestricted = false;
         // mJsonResults must already hold a result here; its cached markers and overlay are
         // cleared before the activity refreshes the display.
         mJsonResults.setLastVisibleMarkers(null);
         mJsonResults.setRootHomeOverlay(null);
         SearchActivity searchActivity = mSearchActivity.get();
         if (searchActivity != null) {
            searchActivity.updateResultsDisplay(mSearchRequestType, false);
         }

      }
   }

   @Override
   public void repeatLastSearch() {

   }

   @Override
   public void setSearchEventListener(SearchEventListener searchEventListener)
   {
      mSearchEventListener = searchEventListener;
   }

   @Override
   public SearchEventListener getSearchEventListener()
   {
      return mSearchEventListener;
   }

   @Override
   public void setDisplayedSearchResultsRestricted(boolean restricted)
   {
      mVisibleSearchResultsRestricted = restricted;
   }

   @Override
   public SearchRequestType getLastSearchRequestType()
   {
      return mSearchRequestType;
   }

   @Override
   public BrokerageSearchParameters getInitialSearchParameters()
   {
      return mInitialRequestParameters;
   }

   @Override
   public void setInitialSearchParameters(BrokerageSearchParameters params)
   {
      mInitialRequestParameters = params;
   }

   @Override
   public void destroy(){
      // Same cancellation as cancelSearchTask; afterwards the activity, listener and context
      // references are all null.
      if(mSearchTask != null){
         mSearchTask.cancel();
         mSearchTask = null;
      }

      mSearchActivity = null;
      mSearchEventListener = null;
      mContext = null;
   }

   @Override
   public void cancelSearchTask() {
      if (mSearchTask != null) {
         mSearchTask.cancel();
         mSearchTask = null;
      }
   }

   /**
    * Empty defaults; subclasses override the searches they support.
    */
   @Override
   public void handlePerformSearch(BrokerageSearchParameters params, SearchRequestType searchRequestType)
   {

   }

   @Override
   public void handleSearchHere(LatLngBounds bounds, boolean isFromMap)
   {

   }

   @Override
   public void handleSchoolAttendanceZoneSearch(SchoolMarkerInfo schoolMarkerInfo)
   {

   }

   @Override
   public void handleSaveSearch(Function1<? super BrokerageSearchParameters, Unit> onFailure)
   {

   }
}
