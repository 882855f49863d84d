/*
 * Routes a favorites or comments search to one of three sources according to the request type.
 * Personal favorites are fetched through the favorites view model. Shared favorites and commented
 * homes run a search task that reports back through the shared protobuf callback, which turns the
 * protobuf payload into a GISHomeSearchResult before handing it to the inherited handleCallback. A
 * task that is still running is cancelled before a new one starts, so mSearchTask holds at most
 * one request in flight.
 */
package com.garraro.android.core.util.executeSearchUtils;

import android.content.Context;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.FavoritesCommentsSearchRequestType;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.sharedSearch.CommentedHomesSearchTask;
import com.garraro.android.core.task.sharedSearch.SharedFavoritesSearchTask;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.core.viewmodel.favorites.MyFavoritesListsViewModel;

import java.io.IOException;

import redfin.search.protos.HomeSearchResult;

public class CombinedFavoritesExecuteSearchUtil extends BaseExecuteSearchUtil<GISHome, GISHomeSearchResult> {
  /**
   * Turns a protobuf response into a GISHomeSearchResult and passes it on. A protobuf error
   * becomes an IOException only when no throwable was given, so an existing throwable wins. A null
   * result passes a null search result with the throwable unchanged.
   */
  private final Callback<ProtoApiResponseWrapper<HomeSearchResult>> protobufToGisHomeCallback = (result, throwable) -> {
    GISHomeSearchResult gisHomeSearchResult = null;
    if (result != null) {
      gisHomeSearchResult = GISHomeSearchResult.Companion.fromProtoResult(result.getPayload());
      redfin.search.protos.Error protoError = result.getError();
      if (protoError != null && throwable == null) {
        throwable = new IOException(protoError.getExceptionMessage());
      }
    }

    handleCallback(gisHomeSearchResult, throwable);
  };

  private final SearchRequestType initialSearchRequestType;
  private final Long requestedLoginGroupId;
  private final MyFavoritesListsViewModel favoritesListsViewModel;

  public CombinedFavoritesExecuteSearchUtil(Context context, SearchEventListener searchEventListener, Long requestedLoginGroupId, SearchRequestType initialSearchRequestType, MyFavoritesListsViewModel favoritesListsViewModel) {
    super();
    // init runs before the fields are assigned, so it cannot depend on them.
    init(context, searchEventListener);

    this.requestedLoginGroupId = requestedLoginGroupId;
    this.initialSearchRequestType = initialSearchRequestType;
    this.favoritesListsViewModel = favoritesListsViewModel;
  }

  @Override
  protected void executeInitialRequest() {
    // The initial request carries no search parameters, so the listener receives null parameters.
    handlePerformSearch(null, initialSearchRequestType);
  }

  @Override
  public void handlePerformSearch(BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
    // Stored first because the cast below reads this field to pick the source.
    mSearchRequestType = requestType;
    super.handlePerformSearch(searchParameters, requestType);
    if (mSearchEventListener != null) {
      mSearchEventListener.onReceivedSearchRequest(searchParameters, requestType);
    }
    // The request type must be a FavoritesCommentsSearchRequestType, or the cast throws. The
    // checks run in order, so the first matching flag wins, and if no flag matches no request
    // runs.
    FavoritesCommentsSearchRequestType type = ((FavoritesCommentsSearchRequestType) mSearchRequestType);
    if (type.isPersonalFavorites()) {
      executeFavoritesSearchRequest();
    }
    else if (type.isSharedFavorites()) {
      executeSharedFavoritesSearchRequest();
    }
    else if (type.isCommentedHomes()) {
      executeCommantedHomesSearchRequest();
    }
  }

  private void executeFavoritesSearchRequest() {
    // This path does not use mSearchTask, so a running shared or commented task is not cancelled
    // here.
    favoritesListsViewModel.fetchFavoriteHomes();
  }

  /**
   * Fetches shared favorites only when the login group has a cobuyer; otherwise delivers an empty result.
   */
  private void executeSharedFavoritesSearchRequest() {
    if (mSearchTask != null && mSearchTask.isRunning()) {
      mSearchTask.cancel();
    }
    boolean hasCobuyer = GenericEntryPointsKt.getDependency().getLoginGroupsInfoUtil().hasCobuyer();
    // Without a cobuyer nothing is fetched, and the callback receives an empty result instead.
    if (hasCobuyer) {
      Context context = mContext.get();
      // If the context is gone, no task starts and no result is delivered.
      if (context != null) {
        mSearchTask = new SharedFavoritesSearchTask(context, protobufToGisHomeCallback);
        mSearchTask.execute();
      }
    }
    else {
      // The default protobuf instance with a null error gives an empty GISHomeSearchResult and no
      // throwable.
      ProtoApiResponseWrapper<HomeSearchResult> result = new ProtoApiResponseWrapper<>(HomeSearchResult.getDefaultInstance(), null);
      protobufToGisHomeCallback.handleCallback(result, null);
    }
  }

  private void executeCommantedHomesSearchRequest() {
    if (mSearchTask != null && mSearchTask.isRunning()) {
      mSearchTask.cancel();
    }
    Context context = mContext.get();
    if (context != null) {
      // requestedLoginGroupId is a boxed Long and may be null here.
      mSearchTask = new CommentedHomesSearchTask(context, protobufToGisHomeCallback, requestedLoginGroupId);
      mSearchTask.execute();
    }
  }
}
