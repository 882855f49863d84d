/*
 * Hosts the brokerage save-search confirmation fragment and builds its launch intent, in the same
 * way as the rental version but with a Long saved-search id in its Result.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.fragment.MapSaveSearchConfirmationFragment
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MapSaveSearchConfirmationActivity : SimpleFragmentActivity<MapSaveSearchConfirmationFragment>() {
    /**
     * shouldShowConfirmation is false unless the caller sets it.
     */
    data class Result(
        val savedSearchId: Long,
        val shouldShowConfirmation: Boolean = false,
    ) : Serializable

    override val trackingPageName: String = "save_search_confirmation"

    override fun shouldTrackPageViewOnLoad(): Boolean = true

    override fun shouldResizeFragmentContainerOnTablets(): Boolean = true

    override fun createFragment() = MapSaveSearchConfirmationFragment.newInstance()

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, brokerageSearchParameters: BrokerageSearchParameters, savedSearchUseCase: SavedSearchUseCase? = null): Intent {
            // The use case is optional: when it is null nothing is stored, and the returned intent
            // carries no search parameters at all, because they are never added as extras.
            savedSearchUseCase?.setPendingSavedBrokerageSearchParameters(brokerageSearchParameters)
            return Intent(context, MapSaveSearchConfirmationActivity::class.java)
        }
    }
}
