package com.garraro.android.viewmodel

import androidx.lifecycle.ViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.rxjava.CollectDisposableImpl
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The [CompositeDisposable] of a view model is cleared in [onCleared]. Disposables scoped to a view model can be
 * added to it directly, using [compositeDisposable], or by calling [addDisposable].
 */
abstract class BaseViewModel @JvmOverloads constructor(
    statsDUseCase: StatsDUseCase? = null
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl() {

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Clearing disposes every collected subscription, so none outlives the view model.
     */
    override fun onCleared() {
        super.onCleared()
        clearCompositeDisposable()
    }

    val statsDUseCase: StatsDUseCase? =  statsDUseCase
}
