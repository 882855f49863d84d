/*
 * Runs an experiment check each time the app comes to the foreground. After init registers this
 * object with the process lifecycle, every resume checks a feature flag and, if it is on, resolves
 * a second feature through bouncyHouse. When the first resolved entry is on, the experiment start
 * is tracked. Each new subscription is collected through the delegated collectDisposable.
 */
package com.garraro.android.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.garraro.android.core.domain.BouncyHouse
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.util.Bouncer
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BouncyHouseAAExperiment @Inject constructor(
    private val bouncer: Bouncer,
    private val bouncyHouse: BouncyHouse,
    collectDisposable: CollectDisposable
) : LifecycleObserver, CollectDisposable by collectDisposable {

    /**
     * Must be called once for resume events to reach resolveBouncers.
     */
    fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resolveBouncers() {
        clearCompositeDisposable()
        if (bouncer.isOn(Feature.ANDROID_AA_EXPERIMENT_BH)) {
            bouncyHouse.resolveBouncers(Feature.AA_EXPERIMENT_BH_ANDROID_1)
                .subscribeBy {
                    // Only the first resolved entry decides whether tracking starts.
                    it.first().apply {
                        if (isOn) trackExperimentStart()
                    }
                }.collectDisposable()
        }
    }
}
