package com.garraro.android.core.viewmodel

import androidx.lifecycle.ViewModel
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * [ViewModel] that implements [CollectDisposable] to allow scoping of RxJava disposables.
 */
abstract class BaseViewModel : ViewModel(), CollectDisposable by CollectDisposableImpl() {
    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Disposes everything collected via addDisposable, ending those subscriptions once the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        clearCompositeDisposable()
    }

    // The subclasses call subscribeScoped with the source as the first argument; these hand it to
    // CollectDisposable's subscribeScoped on that source.
    protected fun subscribeScoped(
        completable: Completable,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = {},
    ): Disposable = completable.subscribeScoped(onError, onComplete)

    protected fun <T : Any> subscribeScoped(
        single: Single<T>,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onSuccess: (T) -> Unit = {},
    ): Disposable = single.subscribeScoped(onError, onSuccess)

    protected fun <T : Any> subscribeScoped(
        maybe: Maybe<T>,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onSuccess: (T) -> Unit = {},
        onComplete: () -> Unit = {},
    ): Disposable = maybe.subscribeScoped(onError, onSuccess, onComplete)

    protected fun <T : Any> subscribeScoped(
        observable: Observable<T>,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): Disposable = observable.subscribeScoped(onError, onComplete, onNext)

    protected fun <T : Any> subscribeScoped(
        flowable: Flowable<T>,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): Disposable = flowable.subscribeScoped(onError, onComplete, onNext)

}
