/*
 * Gives subclasses a composite of RxJava disposables through the delegated CollectDisposableImpl,
 * plus an optional StatsDUseCase passed at construction.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.ViewModel
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.feature.statsd.StatsDUseCase
import io.reactivex.rxjava3.disposables.Disposable

/**
 * [ViewModel] that implements [CollectDisposable] to allow scoping of RxJava disposables.
 */
abstract class BaseViewModel @JvmOverloads constructor(
    statsDUseCase: StatsDUseCase? = null
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {
    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Clears the delegated composite when the ViewModel is destroyed, so subscriptions added
     * through addDisposable end with it.
     */
    override fun onCleared() {
        super.onCleared()
        clearCompositeDisposable()
    }

    val statsDUseCase: StatsDUseCase? = statsDUseCase
}
