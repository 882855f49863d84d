/*
 * Shows a fixed, caller-supplied list of homes instead of searching: the initial request wraps the
 * list in a CompHomeSearchResult and hands it straight to the listener, and more homes are never
 * offered.
 */
package com.garraro.android.util.executeSearchUtils;

import android.content.Context;

import com.garraro.android.model.homes.CompHomeSearchResult;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.SearchEventListener;

import java.util.List;

public class CompHomesExecuteSearchUtil extends BaseExecuteSearchUtil<IHome, CompHomeSearchResult>
{
   private final List<IHome> homes;

   public CompHomesExecuteSearchUtil(Context c, SearchEventListener searchEventListener, List<IHome> homes)
   {
      init(c, searchEventListener);
      this.homes = homes;
   }

   @Override
   public boolean hasMoreHomesToRetrieve()
   {
      return false;
   }

   @Override
   protected void executeInitialRequest()
   {
      if (mSearchEventListener != null) {
         // Relies on performInitialRequest having set mSearchRequestType just before this call.
         mSearchRequestType.setShowMoreHomes(false);
         mSearchEventListener.onSearchResultsReceived(mSearchRequestType, new CompHomeSearchResult(homes), null);
      }
   }
}
