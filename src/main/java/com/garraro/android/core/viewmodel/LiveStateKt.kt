@file:JvmName("LiveStateKt")

package com.garraro.android.core.viewmodel

import androidx.lifecycle.Observer

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Convenience utility that converts a [LiveState] to a [Observable] that is created by wrapping
 * [LiveData.observeForever] with an [Observer] that forwards every change to [onNext]. Cleans
 * itself up when it is disposed from the RX framework.
 */
fun <T : Any> LiveState<T>.toObservable(): Observable<T> {
    // Each subscription attaches its own observer and receives the current value first. Subscribe
    // and dispose on the main thread; observeForever and removeObserver throw elsewhere.
    return Observable.create { emitter ->
        val observer: Observer<T> = Observer { t -> emitter.onNext(t) }
        observeForever(observer)
        emitter.setDisposable(Disposable.fromRunnable { removeObserver(observer) })
    }
}
