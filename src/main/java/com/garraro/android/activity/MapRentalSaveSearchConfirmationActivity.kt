/*
 * Hosts the rental save-search confirmation fragment in a single-fragment activity and provides
 * the intent that launches it. The search parameters never travel in the intent:
 * IntentBuilder.build hands them to the rental saved-search use case first, and the activity
 * itself only sets tracking options and creates the fragment.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.fragment.MapRentalSaveSearchConfirmationFragment
import com.garraro.android.model.searchparams.RentalSearchParameters
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MapRentalSaveSearchConfirmationActivity : SimpleFragmentActivity<MapRentalSaveSearchConfirmationFragment>() {
    /**
     * Result carries a String saved-search id and, being Serializable, can be stored as an Intent
     * or Bundle extra.
     */
    data class Result(
        val savedSearchId: String,
        val shouldShowConfirmation: Boolean = false,
    ) : Serializable

    override val trackingPageName: String = "save_search_confirmation"

    override fun shouldTrackPageViewOnLoad(): Boolean = true

    override fun shouldResizeFragmentContainerOnTablets(): Boolean = true

    override fun createFragment() = MapRentalSaveSearchConfirmationFragment.newInstance()

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, rentalSearchParameters: RentalSearchParameters, rentalSavedSearchUseCase: RentalSavedSearchUseCase): Intent {
            rentalSavedSearchUseCase.setPendingSavedRentalSearchParameters(rentalSearchParameters)
            return Intent(context, MapRentalSaveSearchConfirmationActivity::class.java)
        }
    }
}
