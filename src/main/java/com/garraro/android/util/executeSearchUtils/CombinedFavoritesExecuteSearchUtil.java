/*
 * Runs the favorites-screen searches, choosing among personal favorites, shared favorites and
 * commented homes from the flags of a FavoritesCommentsSearchRequestType. Personal favorites are
 * fetched through the view model, so no task is tracked for them. The other two start an HTTP task
 * whose protobuf response is converted to a GISHomeSearchResult and passed to the base
 * handleCallback. A new shared or commented search first cancels a task that is still running.
 */
package com.garraro.android.util.executeSearchUtils;

import android.content.Context;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.FavoritesCommentsSearchRequestType;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.net.ProtoApiResponseWrapper;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.sharedSearch.CommentedHomesSearchTask;
import com.garraro.android.task.sharedSearch.SharedFavoritesSearchTask;
import com.garraro.android.util.SearchEventListener;
import com.garraro.android.viewmodel.favorites.MyFavoritesListsViewModel;

import java.io.IOException;

import redfin.search.protos.HomeSearchResult;

public class CombinedFavoritesExecuteSearchUtil extends BaseExecuteSearchUtil<GISHome, GISHomeSearchResult>
{
   private final SearchRequestType initialSearchRequestType;
   private final Long requestedLoginGroupId;
   private final MyFavoritesListsViewModel favoritesListsViewModel;

   /**
    * Converts the protobuf payload to GISHomeSearchResult. A server error becomes an IOException
    * only when no throwable was passed in, so an earlier error is kept; a null response gives a
    * null result with the given error.
    */
   private final Callback<ProtoApiResponseWrapper<HomeSearchResult>> protobufToGisHomeCallback = (response, e) -> {
      GISHomeSearchResult gisHomeSearchResult = null;
      if (response != null) {
         gisHomeSearchResult = GISHomeSearchResult.Companion.fromProtoResult(response.getPayload());

         redfin.search.protos.Error error = response.getError();
         if (error != null) {
            if (e == null) {
               //We are getting the exception message only if there was no error already
               e = new IOException(error.getExceptionMessage());
            }
         }
      }

      handleCallback(gisHomeSearchResult, e);
   };

   public CombinedFavoritesExecuteSearchUtil(
      Context context,
      SearchEventListener searchEventListener,
      Long requestedLoginGroupId,
      SearchRequestType initialSearchRequestType,
      MyFavoritesListsViewModel favoritesListsViewModel)
   {
      this.init(context, searchEventListener);
      this.requestedLoginGroupId = requestedLoginGroupId;
      this.initialSearchRequestType = initialSearchRequestType;
      this.favoritesListsViewModel = favoritesListsViewModel;
   }

   @Override
   protected void executeInitialRequest()
   {
      // params is null, so the listener gets no parameters for the initial request; the stored
      // request type alone picks the search.
      handlePerformSearch(null, initialSearchRequestType);
   }

   @Override
   public void handlePerformSearch(BrokerageSearchParameters params, SearchRequestType searchRequestType)
   {
      // Stored first so results reported through handleCallback carry this request type.
      mSearchRequestType = searchRequestType;
      super.handlePerformSearch(params, searchRequestType);
      if (mSearchEventListener != null) {
         mSearchEventListener.onReceivedSearchRequest(params, mSearchRequestType);
      }
      // The cast requires a FavoritesCommentsSearchRequestType; any other type throws
      // ClassCastException. If none of the three flags is set, no search starts.
      FavoritesCommentsSearchRequestType favoritesCommentsSearchRequestType = (FavoritesCommentsSearchRequestType)searchRequestType;
      if(favoritesCommentsSearchRequestType.isPersonalFavorites()) {
         executeFavoritesSearchRequest();
      } else if(favoritesCommentsSearchRequestType.isSharedFavorites()) {
         executeSharedFavoritesSearchRequest();
      } else if(favoritesCommentsSearchRequestType.isCommentedHomes()) {
         executeCommantedHomesSearchRequest();
      }
   }

   private void executeFavoritesSearchRequest()
   {
      favoritesListsViewModel.fetchFavoriteHomes();
   }

   private void executeSharedFavoritesSearchRequest()
   {
      // A finished task is left as is; the reference is only replaced when a new task is created
      // below.
      if (mSearchTask != null && mSearchTask.isRunning()) {
         mSearchTask.cancel();
      }

      if (GenericEntryPointsKt.getDependency().getLoginGroupsInfoUtil().hasCobuyer()) {
         Context context = mContext.get();
         // If the context has been collected, no task starts and the listener receives no results.
         if(context != null){
            mSearchTask = new SharedFavoritesSearchTask(context, protobufToGisHomeCallback);
            mSearchTask.execute();
         }
      } else {
         // Without a co-buyer, report an empty result
         ProtoApiResponseWrapper<HomeSearchResult> response =
            new ProtoApiResponseWrapper<>(HomeSearchResult.getDefaultInstance(), null);
         // Runs on the caller's thread, so the listener gets the empty result before
         // handlePerformSearch returns.
         protobufToGisHomeCallback.handleCallback(response, null);
      }
   }

   private void executeCommantedHomesSearchRequest()
   {
      if (mSearchTask != null && mSearchTask.isRunning()) {
         mSearchTask.cancel();
      }

      Context context = mContext.get();
      if(context != null){
         mSearchTask = new CommentedHomesSearchTask(context, protobufToGisHomeCallback, requestedLoginGroupId);
         mSearchTask.execute();
      }

   }
}
