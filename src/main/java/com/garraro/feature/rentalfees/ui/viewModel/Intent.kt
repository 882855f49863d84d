/*
 * Closed set of requests: load a rental's fees, pick a unit, set an optional fee's count, or show
 * or hide the info dialog.
 */
package com.garraro.feature.rentalfees.ui.viewModel

import com.garraro.feature.rentalfees.model.UnitSelectorDto

sealed class Intent {
    data class LoadFees(val rentalId: String) : Intent()
    data class UpdateUnit(val unit: UnitSelectorDto?) : Intent()
    data class UpdateOptionalFee(
        val key: String,
        val count: Int
    ) : Intent()

    data class LaunchInfoDialog(val title: String, val lines: List<String>) : Intent()
    /**
     * A data object, because dismissing carries no data.
     */
    data object DismissInfoDialog : Intent()
}
