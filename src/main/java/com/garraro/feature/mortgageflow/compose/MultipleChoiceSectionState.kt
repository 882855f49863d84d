/*
 * Holds the immutable state of one multiple-choice question screen. Here selectedIndex, which
 * defaults to null, points into options.
 */
package com.garraro.feature.mortgageflow.compose

data class MultipleChoiceSectionState(
    val question: String,
    val subtitle: String? = null,
    val options: List<String>,
    val selectedIndex: Int? = null,
    val showInfoIconOnSubtitle: Boolean = false,
    val hasError: Boolean = false,
    val errorTitle: String = "",
    val optionsAreCommitted: Boolean = false,
    val isOptionalSection: Boolean = false,
)
