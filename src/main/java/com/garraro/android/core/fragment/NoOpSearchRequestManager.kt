/*
 * Implements SearchRequestManager with no behavior: every action returns without effect and every
 * capability query answers false, so checks made through it report saving, searching here and
 * loading more homes as unavailable.
 */
package com.garraro.android.core.fragment

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.SearchRequestManager
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.domain.model.SchoolMarkerInfo

internal class NoOpSearchRequestManager : SearchRequestManager {
  override fun handleSearchHere(viewPortBounds: LatLngBounds, forceClearRegions: Boolean) {}
  /**
   * The callback is never invoked, so code waiting for search parameters receives none.
   */
  override fun handleSaveSearch(onSearchParametersReady: (BrokerageSearchParameters) -> Unit) {}
  override fun handleSchoolAttendanceZoneSearch(school: SchoolMarkerInfo) {}
  override fun canSaveSearch(): Boolean = false
  override fun canSearchHere(): Boolean = false
  override fun hasMoreHomesToRetrieve(): Boolean = false
  override fun retrieveMoreHomes() {}
  override fun repeatLastSearch() {}
}
