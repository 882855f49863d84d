package com.garraro.android.core.rxjava

import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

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
     * The same subscriptions with the source named as an argument instead of as the receiver,
     * for callers that name it (observable = ..., single = ..., and so on). The source is not the
     * first parameter, so that these do not share a JVM signature with the receiver forms above;
     * the last parameter stays last, for a trailing lambda.
     */
    fun <T : Any> subscribeScoped(
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onComplete: () -> Unit = {},
        observable: Observable<T>,
        onNext: (T) -> Unit = {},
    ): Disposable = observable.subscribeScoped(onError, onComplete, onNext)

    fun <T : Any> subscribeScoped(
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        single: Single<T>,
        onSuccess: (T) -> Unit = {},
    ): Disposable = single.subscribeScoped(onError, onSuccess)

    fun subscribeScoped(
        onError: (throwable: Throwable) -> Unit = Logger::exception,
        completable: Completable,
        onComplete: () -> Unit = {},
    ): Disposable = completable.subscribeScoped(onError, onComplete)

    fun <T : Any> subscribeScoped(
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onSuccess: (T) -> Unit = {},
        maybe: Maybe<T>,
        onComplete: () -> Unit = {},
    ): Disposable = maybe.subscribeScoped(onError, onSuccess, onComplete)

    fun <T : Any> subscribeScoped(
        onError: ((throwable: Throwable) -> Unit) = Logger::exception,
        onComplete: () -> Unit = {},
        flowable: Flowable<T>,
        onNext: (T) -> Unit = {},
    ): Disposable = flowable.subscribeScoped(onError, onComplete, onNext)
}
