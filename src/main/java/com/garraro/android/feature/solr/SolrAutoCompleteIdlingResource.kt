package com.garraro.android.feature.solr

import com.garraro.android.core.util.idlingResource.SimpleIdlingResource

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton holding a lazily created [SimpleIdlingResource] whose idle state is set
 * when an autocomplete row is clicked and when the detail page is launched.
 */
@Singleton
class SolrAutoCompleteIdlingResource @Inject constructor() {

    var simpleIdlingResource: SimpleIdlingResource? = null

    val idlingResource: SimpleIdlingResource
        get() {
            if (simpleIdlingResource == null) {
                simpleIdlingResource = SimpleIdlingResource()
            }
            // Not null here, because the check above assigns it when it is missing.
            return simpleIdlingResource as SimpleIdlingResource
        }

    fun onRowClicked() {
        // Until idlingResource is first read, the holder is still null and these calls do nothing.
        simpleIdlingResource?.setIdleState(false)
    }

    fun onDetailPageLaunched() {
        simpleIdlingResource?.setIdleState(true)
    }
}
