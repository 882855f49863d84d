/*
 * Builds CopLDPDrawerViewModel with fixed inputs (property -1, price 100000.0, empty URL) and lets
 * a caller set the shown item directly.
 */
package com.garraro.android.core.cop

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import javax.inject.Inject

class CopLDPDrawerDebugViewModel @Inject constructor(
    loginManager: LoginManager,
    copUseCase: CopUseCase,
    savedSearchUseCase: SavedSearchUseCase
) : CopLDPDrawerViewModel(
        loginManager = loginManager,
        copUseCase = copUseCase,
        savedSearchUseCase = savedSearchUseCase,
        propertyId = -1,
        homePrice = 100000.0,
        dpUrl = ""
) {

    /**
     * Writes the inherited currentCopItem without going through copUseCase.
     */
    fun setDebugCopItem(copItem: CopItem) {
        this@CopLDPDrawerDebugViewModel.currentCopItem = copItem
    }
}
