/*
 * Stores and reads the last selected tab, gated by the remember-last-tab experiment. Writes happen
 * only when the feature is on with variant "Variant". Reads are not gated, so getLastSelectedTab
 * returns whatever the repository holds even when the experiment is off.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.tabs.LastTabRepository
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastTabUseCase @Inject constructor(
    private val lastTabRepository: LastTabRepository,
    private val bouncer: Bouncer
) {

    fun setLastSelectedTab(tabPage: TabPage) {
        if (isRememberLastTabExperiment()) {
            lastTabRepository.setLastSelectedTabPage(tabPage)
        }
    }

    fun getLastSelectedTab(): TabPage {
        return lastTabRepository.getLastSelectedTabPage()
    }

    fun isRememberLastTabExperiment(): Boolean {
        return bouncer.isOnAndOfVariant(Feature.ANDROID_REMEMBER_LAST_TAB, "Variant")
    }
}
