package com.garraro.android.core.rxjava

import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.observers.DisposableMaybeObserver
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

/**
 * This interface is meant to make [Disposable]s easy and safe to use where we don't want to leak memory.
 *
 * Call [Disposable.collectDisposable] on any RxJava [Disposable] instance to add it to the [compositeDisposable].
 * This will also make sure that the disposable is disposed when the [compositeDisposable] is cleared.
 *
 * In order to see this interface in action, search for usages of [Disposable.collectDisposable]
 *
 * If you need to subscribe to an RxJava source and immediately want to get a [Disposable],
 * use [subscribeScoped] functions on the RxJava classes.
 *
 * Add disposables that serve only for a specific function to an output parameter and do the following:
 * ```
 * someDisposable.subscribeScoped { // do that }.also { tdpDisposable = it }
 *```
 * tdpDisposable will then also be in the compositeDisposable and will be disposable along with that.
 */
interface CollectDisposable {
    /**
     * Holds every disposable added through collectDisposable and subscribeScoped. Nothing in this
     * interface clears it on its own, so the implementing scope has to call
     * clearCompositeDisposable when it ends. Otherwise the subscriptions keep running and keep
     * their callbacks alive. Clearing disposes the held items but leaves the container usable for
     * new ones. Once the container itself is disposed, anything added later is disposed at once
     * instead of being kept.
     */
    val compositeDisposable: CompositeDisposable

    /**
     * Adds a [Disposable] to the [compositeDisposable] which can help to prevent memory leaks.
     */
    fun Disposable.collectDisposable(): Disposable

    /**
     * Disposes of the given [Disposable].
     */
    fun dispose(disposable: Disposable)

    /**
     * Clears the [compositeDisposable].
     */
    fun clearCompositeDisposable()

    /**
     * Convenience function designed to assist in the disposal of scoped Disposables.
     * Subscribes with the given [onError], [onComplete] and [onNext] functions and
     * returns a scoped Disposable that is also added to the [compositeDisposable]
     * for later disposal.
     *
     * @param onError    Defaults to [Logger.exception]
     * @param onComplete Defaults to an empty function
     * @param onNext     Defaults to an empty function
     *
     * @return           A [Disposable] automatically scoped for later disposal
     */
    fun <T : Any> Observable<T>.subscribeScoped(
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): Disposable

    /**
     * Convenience function designed to assist in the disposal of scoped Disposables.
     * Subscribes with the given [onError] and [onSuccess] functions and
     * returns a scoped Disposable that is also added to the [compositeDisposable]
     * for later disposal.
     *
     * @param onError    Defaults to [Logger.exception]
     * @param onSuccess  Defaults to an empty function
     *
     * @return           A [Disposable] automatically scoped for later disposal
     */
    fun <T : Any> Single<T>.subscribeScoped(
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onSuccess: (T) -> Unit = {},
    ): Disposable

    /**
     * Convenience function designed to assist in the disposal of scoped Disposables.
     * Subscribes with the given [onError] and [onComplete] functions and
     * returns a scoped Disposable that is also added to the [compositeDisposable]
     * for later disposal.
     *
     * @param onError    Defaults to [Logger.exception]
     * @param onComplete Defaults to an empty function
     *
     * @return           A [Disposable] automatically scoped for later disposal
     */
    fun Completable.subscribeScoped(
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = {},
    ): Disposable

    /**
     * Convenience function designed to assist in the disposal of scoped Disposables.
     * Subscribes with the given [onError], [onSuccess] and [onComplete] functions and
     * returns a scoped Disposable that is also added to the [compositeDisposable]
     * for later disposal.
     *
     * @param onError    Defaults to [Logger.exception]
     * @param onSuccess  Defaults to an empty function
     * @param onComplete Defaults to an empty function
     *
     * @return           A [Disposable] automatically scoped for later disposal
     */
    fun <T : Any> Maybe<T>.subscribeScoped(
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onSuccess: (T) -> Unit = {},
        onComplete: () -> Unit = {},
    ): Disposable

    /**
     * Convenience function designed to assist in the disposal of scoped Disposables.
     * Subscribes with the given [onError], [onComplete] and [onNext] functions and
     * returns a scoped Disposable that is also added to the [compositeDisposable]
     * for later disposal.
     *
     * @param onError    Defaults to [Logger.exception]
     * @param onComplete Defaults to an empty function
     * @param onNext     Defaults to an empty function
     *
     * @return           A [Disposable] automatically scoped for later disposal
     */
    fun <T : Any> Flowable<T>.subscribeScoped(
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): Disposable

    /**
     * The same subscriptions with the source passed as an argument instead of as the receiver
     * (subscribeScoped(source) { ... } or observable = ..., single = ..., and so on). Each returns
     * the observer it subscribes, which is the scoped [Disposable]: a type of its own, so that these
     * forms do not share a JVM signature with the receiver forms above. Callbacks are delivered on
     * the Android main thread, as those of the receiver forms are.
     */
    fun <T : Any> subscribeScoped(
        observable: Observable<T>,
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): DisposableObserver<T> = observable.observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<T>() {
            override fun onNext(t: T) = onNext.invoke(t)
            override fun onError(e: Throwable) = onError.invoke(e)
            override fun onComplete() = onComplete.invoke()
        }).also { it.collectDisposable() }

    fun <T : Any> subscribeScoped(
        single: Single<T>,
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onSuccess: (T) -> Unit = {},
    ): DisposableSingleObserver<T> = single.observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) = onSuccess.invoke(t)
            override fun onError(e: Throwable) = onError.invoke(e)
        }).also { it.collectDisposable() }

    fun subscribeScoped(
        completable: Completable,
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        onComplete: () -> Unit = {},
    ): DisposableCompletableObserver = completable.observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableCompletableObserver() {
            override fun onComplete() = onComplete.invoke()
            override fun onError(e: Throwable) = onError.invoke(e)
        }).also { it.collectDisposable() }

    fun <T : Any> subscribeScoped(
        maybe: Maybe<T>,
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onSuccess: (T) -> Unit = {},
        onComplete: () -> Unit = {},
    ): DisposableMaybeObserver<T> = maybe.observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableMaybeObserver<T>() {
            override fun onSuccess(t: T) = onSuccess.invoke(t)
            override fun onError(e: Throwable) = onError.invoke(e)
            override fun onComplete() = onComplete.invoke()
        }).also { it.collectDisposable() }

    fun <T : Any> subscribeScoped(
        flowable: Flowable<T>,
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {},
    ): DisposableSubscriber<T> = flowable.observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableSubscriber<T>() {
            override fun onNext(t: T) = onNext.invoke(t)
            override fun onError(e: Throwable) = onError.invoke(e)
            override fun onComplete() = onComplete.invoke()
        }).also { it.collectDisposable() }
}
