/*
 * Returns a lambda that, each time it runs, calls the view model's attribution dismiss handler.
 */
package com.garraro.android.feature.search.ui.activity.compose

import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel

fun onDataSourceAttributionDismissAction(viewModel: SearchDisplayViewModel): () -> Unit = {
    viewModel.onDataSourceAttributionDismiss()
}
