/*
 * Keeps a home's commute section in Compose state that starts as HiddenCommuteSection. The item
 * property reads that state, and the private setItem replaces it, so readers that observe the
 * state pick up each new section.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.BaseViewModel
import javax.inject.Inject

class CommuteSectionViewModel @Inject constructor(
    override val home: IHome
) : BaseViewModel(), ListingDetailsItemViewModel<CommuteSection> {

    private val itemState: MutableState<CommuteSection> = mutableStateOf(
        value = HiddenCommuteSection
    )

    private fun setItem(item: CommuteSection) {
        itemState.value = item
    }

    override val item: CommuteSection
        get() = itemState.value
}
