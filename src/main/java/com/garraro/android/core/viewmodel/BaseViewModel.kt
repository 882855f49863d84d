package com.garraro.android.core.viewmodel

import androidx.lifecycle.ViewModel
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.feature.statsd.StatsDUseCase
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
abstract class BaseViewModel @JvmOverloads constructor(
    statsDUseCase: StatsDUseCase? = null
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {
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

    val statsDUseCase: StatsDUseCase? = statsDUseCase

    // The subclasses call subscribeScoped with the source as the first argument (positionally or
    // as upstream); these hand it to CollectDisposable's subscribeScoped on that source. The JVM
    // names keep them apart from the receiver forms, whose JVM signatures are the same.
    @JvmName("subscribeScopedUpstream")
    protected fun subscribeScoped(
        upstream: Completable,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = {},
    ): Disposable = upstream.subscribeScoped(onError, onComplete)

    @JvmName("subscribeScopedUpstream")
    protected fun <T : Any> subscribeScoped(
        upstream: Single<T>,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onSuccess: (T) -> Unit = {},
    ): Disposable = upstream.subscribeScoped(onError, onSuccess)

    @JvmName("subscribeScopedUpstream")
    protected fun <T : Any> subscribeScoped(
        upstream: Maybe<T>,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onSuccess: (T) -> Unit = {},
        onComplete: () -> Unit = {},
    ): Disposable = upstream.subscribeScoped(onError, onSuccess, onComplete)

    @JvmName("subscribeScopedUpstream")
    protected fun <T : Any> subscribeScoped(
        upstream: Observable<T>,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): Disposable = upstream.subscribeScoped(onError, onComplete, onNext)

    @JvmName("subscribeScopedUpstream")
    protected fun <T : Any> subscribeScoped(
        upstream: Flowable<T>,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): Disposable = upstream.subscribeScoped(onError, onComplete, onNext)
}
