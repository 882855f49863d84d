/*
 * Bottom sheet states for the key-listings question flow: either a have-we-met sheet with its
 * data, or none.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.navigation

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

sealed class AAQKeyListingsBottomSheetType {

    data class HaveWeMet(val data: HaveWeMetDialogData) : AAQKeyListingsBottomSheetType()

    object None : AAQKeyListingsBottomSheetType()
}
