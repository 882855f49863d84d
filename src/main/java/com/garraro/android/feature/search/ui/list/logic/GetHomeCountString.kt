/*
 * Injectable callable that turns a home count into display text by delegating to the injected
 * resources' formatter.
 */
package com.garraro.android.feature.search.ui.list.logic

import com.garraro.android.feature.search.ui.list.resources.SearchListResources
import javax.inject.Inject

class GetHomeCountString @Inject constructor(
  private val resources: SearchListResources
) {
  operator fun invoke(count: Int): String {
    return resources.homeCountFormatter(count)
  }
}
