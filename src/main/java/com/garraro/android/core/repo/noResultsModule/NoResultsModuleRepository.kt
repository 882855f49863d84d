/*
 * Reads and writes one stored flag, whether the expanded bottom sheet may be shown, by forwarding
 * directly to NoResultsModuleSPAO with no caching or other logic.
 */
package com.garraro.android.core.repo.noResultsModule

import com.garraro.android.persistence.room.spao.NoResultsModuleSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoResultsModuleRepository
@Inject
constructor(
    private val noResultsModuleSPAO: NoResultsModuleSPAO,
) {

    // region public methods
    fun getCanShowExpandedBottomSheet(): Boolean {
        return noResultsModuleSPAO.canShowExpandedBottomSheet
    }

    fun setCanShowExpandedBottomSheet(canShow: Boolean) {
        noResultsModuleSPAO.canShowExpandedBottomSheet = canShow
    }

    // endregion
}
