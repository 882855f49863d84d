/*
 * On every process resume, checks a feature gate. If the gate is on, it resolves the experiment
 * feature and tracks the experiment's start when the first resolved feature is on. init must be
 * called to attach to the process lifecycle. The subscription is kept in the delegated
 * CollectDisposable.
 */
package com.garraro.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.garraro.android.domain.BouncyHouse
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.util.Bouncer
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BouncyHouseAAExperiment @Inject constructor(
    private val bouncer: Bouncer,
    private val bouncyHouse: BouncyHouse,
    collectDisposable: CollectDisposable
) : LifecycleObserver, CollectDisposable by collectDisposable {

    fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resolveBouncers() {
        // Disposing the previous resume's subscription first keeps repeated resumes from stacking
        // subscriptions. When the gate is off, nothing stays subscribed.
        clearCompositeDisposable()
        if (bouncer.isOn(Feature.ANDROID_AA_EXPERIMENT_BH)) {
            collectDisposable(
                bouncyHouse.resolveBouncers(Feature.AA_EXPERIMENT_BH_ANDROID_1).subscribeBy { features ->
                    features.first().also { feature ->
                        if (feature.isOn()) {
                            feature.trackExperimentStart()
                        }
                    }
                }
            )
        }
    }
}
