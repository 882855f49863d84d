/*
 * Describes a dialog to show; its one kind carries title, message and button texts plus callbacks
 * for confirm, dismiss and outside taps.
 */
package com.garraro.android.feature.search.ui.multiRegion.model

sealed class MultiRegionDialog {
    data class LocationNotFound(
        val title: String,
        val message: String,
        val confirmText: String,
        val dismissText: String,
        val onConfirmClick: () -> Unit,
        val onDismissClick: () -> Unit,
        val onOutsideTapped: () -> Unit
    ) : MultiRegionDialog()
}
