/*
 * Serves a fixed list of homes given at construction, without any network request. The initial
 * request hands the list to the listener as a CompHomeSearchResult and turns off showing more
 * homes.
 */
package com.garraro.android.core.util.executeSearchUtils;

import android.content.Context;

import com.garraro.android.core.model.homes.CompHomeSearchResult;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.SearchEventListener;

import java.util.List;

public class CompHomesExecuteSearchUtil extends BaseExecuteSearchUtil<IHome, CompHomeSearchResult> {
  private final List<IHome> homes;

  public CompHomesExecuteSearchUtil(Context context, SearchEventListener searchEventListener, List<IHome> homes) {
    super();
    init(context, searchEventListener);

    this.homes = homes;
  }

  @Override
  protected void executeInitialRequest() {
    // With no listener, nothing happens, and the show-more flag is left unchanged.
    if (mSearchEventListener != null) {
      mSearchRequestType.setShowMoreHomes(false);
      mSearchEventListener.onSearchResultsReceived(mSearchRequestType, new CompHomeSearchResult(this.homes), null);
    }
  }

  /**
   * The homes are supplied up front, so there is never more to retrieve.
   */
  @Override
  public boolean hasMoreHomesToRetrieve() {
    return false;
  }
}
