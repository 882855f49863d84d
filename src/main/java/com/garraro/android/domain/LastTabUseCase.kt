/*
 * Remembers the last selected tab only while the remember-last-tab experiment is on with its
 * "Variant" variant. Reads return the stored value whether or not the experiment is on.
 */
package com.garraro.android.domain

import com.garraro.android.model.bouncer.Feature
import com.garraro.android.repo.tabs.LastTabRepository
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.util.Bouncer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastTabUseCase @Inject constructor(
    private val lastTabRepository: LastTabRepository,
    private val bouncer: Bouncer
) {
    fun setLastSelectedTab(tabPage: TabPage) {
        // With the experiment off, the write is dropped and getLastSelectedTab keeps returning
        // whatever the repository already holds.
        if (isRememberLastTabExperiment()) {
            lastTabRepository.lastSelectedTabPage = tabPage
        }
    }

    fun getLastSelectedTab(): TabPage {
        return lastTabRepository.lastSelectedTabPage
    }

    fun isRememberLastTabExperiment(): Boolean {
        return bouncer.isOnAndOfVariant(Feature.ANDROID_REMEMBER_LAST_TAB, "Variant")
    }
}
