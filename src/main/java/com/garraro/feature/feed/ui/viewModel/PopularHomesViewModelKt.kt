/*
 * Defines a log tag string that only code in this file can use.
 */
package com.garraro.feature.feed.ui.viewModel

private const val LOG_TAG: String = "PopularHomesVM"
