package com.garraro.android.domain.search

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Use case that wraps around a feature flag and says whether the home search flow should be using the rewrite.
 */
class HomeSearchRewriteUseCase @Inject constructor(private val bouncer: Bouncer) {

    /**
     * Emits the flag state as it changes, while isFeatureOn() reads it once; both use the same
     * flag.
     */
    val isFeatureOnObservable: Observable<Boolean> = bouncer.observeFeatureIsOn(feature)

    fun isFeatureOn() = bouncer.isOn(feature)

    companion object {
        // Both members read this one flag, so changing it here moves the stream and the one-off
        // check together.
        private val feature = Feature.ANDROID_RENTALS_TECH_DEBT_REFACTOR
    }
}
