/*
 * Declares the only two sold pin levels, NONE and ALL.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

enum class SoldPinsLevel {
    NONE, ALL
}
