/*
 * Holds a composable lambda that renders SearchActivityList with the preview ready state and a
 * no-op-style trivial handler.
 */
package com.garraro.android.feature.search.ui.list.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.list.viewModel.SearchListTrivialUiHandler

internal object ComposableSingletonsSearchActivityList {
  val lambda1: @Composable () -> Unit = {
    SearchActivityList(
      SearchActivityListPreviewData.readyState,
      searchListUiHandler = SearchListTrivialUiHandler,
    )
  }
}
