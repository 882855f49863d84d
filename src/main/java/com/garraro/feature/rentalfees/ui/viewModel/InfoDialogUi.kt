/*
 * Immutable value holding an info dialog's title and text lines.
 */
package com.garraro.feature.rentalfees.ui.viewModel

data class InfoDialogUi(val title: String, val lines: List<String>)
