/*
 * Collects Rx subscriptions into one lazily created CompositeDisposable so that its owner can
 * cancel them together. Each subscribeScoped overload moves delivery onto the Android main thread,
 * subscribes with the given callbacks and registers the resulting Disposable through
 * collectDisposable. clearCompositeDisposable disposes everything collected so far but leaves the
 * container usable for later subscriptions, while dispose drops a single one.
 */
package com.garraro.android.core.rxjava

import com.garraro.android.core.util.extensions.isLazyInitialized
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
     * The composite is created on first access, which happens on the first collected subscription.
     */
    override val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun clearCompositeDisposable() {
        if (::compositeDisposable.isLazyInitialized) {
            // Only clear when the lazy CompositeDisposable was already created
            compositeDisposable.clear()
        }
    }

    /**
     * Returns the receiver so it can end a subscribe chain. Adding still works after
     * clearCompositeDisposable, because clear does not mark the composite itself as disposed.
     */
    override fun Disposable.collectDisposable(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    /**
     * CompositeDisposable.remove also disposes the given disposable. A disposable that was never
     * collected is ignored.
     */
    override fun dispose(disposable: Disposable) {
        compositeDisposable.remove(disposable)
    }

    /**
     * observeOn only changes the thread on which the callbacks run, not the thread on which the
     * upstream does its work.
     */
    override fun <T : Any> Observable<T>.subscribeScoped(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onNext: (T) -> Unit
    ): Disposable {
        return observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError, onComplete, onNext)
            .collectDisposable()
    }

    override fun <T : Any> Single<T>.subscribeScoped(
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit
    ): Disposable {
        return observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError, onSuccess)
            .collectDisposable()
    }

    /**
     * A Maybe that ends without a value calls onComplete instead of onSuccess. The arguments go to
     * subscribeBy in its own parameter order: onError, onComplete, onSuccess.
     */
    override fun <T : Any> Maybe<T>.subscribeScoped(
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit,
        onComplete: () -> Unit
    ): Disposable {
        return observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError, onComplete, onSuccess)
            .collectDisposable()
    }

    override fun Completable.subscribeScoped(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Disposable {
        return observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError, onComplete)
            .collectDisposable()
    }

    override fun <T : Any> Flowable<T>.subscribeScoped(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onNext: (T) -> Unit
    ): Disposable {
        return observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError, onComplete, onNext)
            .collectDisposable()
    }
}
