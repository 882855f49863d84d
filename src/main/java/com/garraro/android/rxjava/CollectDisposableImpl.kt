/*
 * Implements the scoped-subscription helper on top of a lazily built CompositeDisposable. Each
 * subscribeScoped overload moves delivery to the Android main thread with observeOn, subscribes
 * through subscribeBy, then registers the result via collectDisposable. All callbacks therefore
 * run on the main thread, and every live subscription is held until clearCompositeDisposable or
 * dispose releases it.
 */
package com.garraro.android.rxjava

import com.garraro.android.util.extensions.isLazyInitialized
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class CollectDisposableImpl @Inject constructor() : CollectDisposable {

    /**
     * Created on first access, which the first subscribeScoped or collectDisposable call triggers.
     */
    override val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun clearCompositeDisposable() {
        // Avoid creating the composite just to clear it
        if (::compositeDisposable.isLazyInitialized) {
            // clear disposes every held subscription but leaves the composite usable, so later
            // subscriptions can still be added.
            compositeDisposable.clear()
        }
    }

    override fun Disposable.collectDisposable(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    override fun dispose(disposable: Disposable) {
        // remove also disposes the subscription when it is in the composite, so it stops receiving
        // callbacks.
        compositeDisposable.remove(disposable)
    }

    override fun <T : Any> Observable<T>.subscribeScoped(onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T) -> Unit): Disposable {
        // observeOn sits before subscribeBy, so only delivery moves to the main thread and
        // upstream work keeps its own scheduler.
        return observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = onError,
            onComplete = onComplete,
            onNext = onNext
        ).collectDisposable()
    }

    override fun <T : Any> Single<T>.subscribeScoped(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable {
        return observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = onError,
            onSuccess = onSuccess
        ).collectDisposable()
    }

    override fun <T : Any> Maybe<T>.subscribeScoped(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit, onComplete: () -> Unit): Disposable {
        return observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = onError,
            onComplete = onComplete,
            onSuccess = onSuccess
        ).collectDisposable()
    }

    override fun Completable.subscribeScoped(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable {
        return observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = onError, onComplete = onComplete)
            .collectDisposable()
    }

    override fun <T : Any> Flowable<T>.subscribeScoped(onError: (Throwable) -> Unit, onComplete: () -> Unit, onNext: (T) -> Unit): Disposable {
        return observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = onError,
            onComplete = onComplete,
            onNext = onNext
        ).collectDisposable()
    }
}
