/*
 * Debug drawer view model that passes its injected services to CopLDPDrawerViewModel along with
 * fixed literal constructor values, and lets callers set the current COP item directly.
 */
package com.garraro.android.cop

import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class CopLDPDrawerDebugViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    loginManager: LoginManager,
    copUseCase: CopUseCase,
    savedSearchUseCase: SavedSearchUseCase
) : CopLDPDrawerViewModel(
    statsDUseCase,
    loginManager,
    copUseCase,
    savedSearchUseCase,
    -1L,
    100000.0,
    ""
) {

    /**
     * Set the drawer item directly.
     * This method is useful when testing the drawer
     */
    fun setDebugCopItem(copItem: CopItem) {
        // This only forwards to the parent's setter, so the item is shown as given, without
        // passing through CopItemResultFactory.
        setCurrentCopItem(copItem)
    }
}
