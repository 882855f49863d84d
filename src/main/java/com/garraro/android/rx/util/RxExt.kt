/*
 * Bridges RxJava 3 sources into Kotlin coroutines, and turns nullable values into a Maybe. Each
 * await variant subscribes inside suspendCancellableCoroutine and resumes the suspended caller
 * from the success or error callback. It also registers the subscription's Disposable so that
 * cancelling the coroutine disposes the upstream. The variants differ only in how absence and
 * errors reach the caller: Single.awaitOrNull turns NoSuchElementException into null, Maybe.await
 * turns completion without a value into NoSuchElementException, and Completable.await lets a
 * callback see the error before it is rethrown.
 */
package com.garraro.android.rx.util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A null receiver gives Maybe.empty(), which completes without a success signal; for example,
 * "a".asMaybe() emits "a", while a null String completes empty.
 */
fun <T : Any> T?.asMaybe(): Maybe<T> {
    return if (this != null) {
        Maybe.just(this)
    } else {
        Maybe.empty()
    }
}

/**
 * Suspends until the Single signals; a success value is returned and an error is thrown from this
 * call.
 */
suspend fun <T : Any> Single<T>.await(): T {
    return suspendCancellableCoroutine { continuation ->
        val disposable = subscribe(
            {
                continuation.resume(it)
            },
            {
                continuation.resumeWithException(it)
            }
        )
        // Registered after subscribe returns; without it, cancelling the coroutine would leave the
        // Rx subscription running until the source finished on its own.
        continuation.invokeOnCancellation {
            disposable.dispose()
        }
    }
}

/**
 * Only NoSuchElementException becomes null, which a Single raises for example when built from an
 * empty source; every other error is still thrown to the caller.
 */
suspend fun <T : Any> Single<T>.awaitOrNull(): T? {
    return suspendCancellableCoroutine { continuation ->
        val disposable = subscribe(
            {
                continuation.resume(it)
            },
            {
                if (it is NoSuchElementException) {
                    continuation.resume(null)
                } else {
                    continuation.resumeWithException(it)
                }
            }
        )
        continuation.invokeOnCancellation {
            disposable.dispose()
        }
    }
}

/**
 * Uses the three-callback subscribe, so a Maybe that completes empty throws
 * NoSuchElementException; null.asMaybe().await() therefore throws instead of returning null.
 */
suspend fun <T : Any> Maybe<T>.await(): T {
    return suspendCancellableCoroutine { continuation ->
        val disposable = subscribe(
            {
                continuation.resume(it)
            },
            {
                continuation.resumeWithException(it)
            },
            {
                continuation.resumeWithException(NoSuchElementException())
            }
        )
        continuation.invokeOnCancellation {
            disposable.dispose()
        }
    }
}

/**
 * When the Completable fails, onException, if given, runs on the Rx callback thread before the
 * same Throwable is thrown from await; the default null skips it.
 */
suspend fun Completable.await(onException: ((Throwable) -> Unit)? = null): Unit =
    suspendCancellableCoroutine { continuation ->
        val disposable = subscribe(
            {
                continuation.resume(Unit)
            },
            {
                onException?.invoke(it)
                continuation.resumeWithException(it)
            }
        )
        continuation.invokeOnCancellation {
            disposable.dispose()
        }
    }

/**
 * The empty body neither disposes nor stores the Disposable, so the subscription stays live until
 * its source ends.
 */
fun Disposable.ignoreDisposable() {
    // No-op: marks the disposable as intentionally ignored
}

/**
 * The same no-op in call form, as ignoreDisposable(disposable).
 */
@JvmName("ignoreDisposableOf")
fun ignoreDisposable(disposable: Disposable) = disposable.ignoreDisposable()
