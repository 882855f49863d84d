/*
 * Declares a helper that subscribes each of the five RxJava source types with callbacks and keeps
 * every resulting Disposable in one shared CompositeDisposable. Clearing that composite cancels
 * all of them at once. Each subscribeScoped overload still returns its Disposable, so a caller can
 * drop a single subscription through dispose.
 */
package com.garraro.android.rxjava

import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

interface CollectDisposable {

    val compositeDisposable: CompositeDisposable

    fun clearCompositeDisposable()

    fun Disposable.collectDisposable(): Disposable

    fun dispose(disposable: Disposable)

    /**
     * onError defaults to Logger::exception, so a subscription made without an error callback
     * still logs its failure.
     */
    fun <T : Any> Observable<T>.subscribeScoped(
        onError: (Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = { },
        onNext: (T) -> Unit = { },
    ): Disposable

    fun <T : Any> Single<T>.subscribeScoped(
        onError: (Throwable) -> Unit = Logger::exception,
        onSuccess: (T) -> Unit = { }
    ): Disposable

    fun <T : Any> Maybe<T>.subscribeScoped(
        onError: (Throwable) -> Unit = Logger::exception,
        onSuccess: (T) -> Unit = { },
        onComplete: () -> Unit = { }
    ): Disposable

    fun Completable.subscribeScoped(
        onError: (Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = { }
    ): Disposable

    fun <T : Any> Flowable<T>.subscribeScoped(
        onError: (Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = { },
        onNext: (T) -> Unit = { },
    ): Disposable
}
