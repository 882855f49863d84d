/*
 * A single injected instance keeps one mutable flag, false until a caller sets it.
 */
package com.garraro.android.feature.search.ui.logic

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchSessionUiCache @Inject constructor() {

    var displayListScreen: Boolean = false
}
