/*
 * Defines how search results are drawn on a map: rendering a result set along with its query
 * parameters and extra arguments, outlining regions, cancelling pending render work and releasing
 * resources.
 */
package com.garraro.android.core.util.resultsDisplayUtils;

import android.os.Bundle;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.domain.model.home.MappableSearchResult;

/**
 * Interface for displaying search results on a map.
 *
 */
public interface MapDisplayUtil
  <HomeItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeItem>> {

  /**
   * The action of the local broadcast sent when rendering ends. The two keys below name its
   * extras, which carry the mapped region center and the root cluster bounds.
   */
  String MAP_RENDER_COMPLETED_SYNCHRONOUS_BROADCAST = "FlashlightMapDisplayUtil.MapRenderCompleted";
  String MAPPED_REGION_CENTER = "FlashLightMapDisplayUtil.MappedRegionCenter";
  String MAP_ROOT_CLUSTER_BOUNDS = "FlashLightMapDisplayUtil.MapRootClusterBounds";

  void renderResultsToMap(JsonResult object,
          final BrokerageSearchParameters pParams, final Bundle pArgs);

  void drawRegionOutlinesForParameters(BrokerageSearchParameters searchParams, boolean centerOnPoint);

  void destroy();

  void cancelMapRenderTasks();
}
