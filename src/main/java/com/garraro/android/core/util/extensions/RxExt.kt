/*
 * Adapts Google Play services Tasks and RxJava streams to the app's result and UI state types.
 * Task listeners emit only while the subscriber has not disposed. Single results can be pushed
 * into a LiveStateProcessor, and all four toUiState variants share one mapper, so every stream
 * kind wraps values and errors the same way.
 */
package com.garraro.android.core.util.extensions

import com.google.android.gms.tasks.Task
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.CancellationException

fun <T : Any> Single<T>.subscribeWithResultLiveState(
    liveStateProcessor: LiveStateProcessor<Result<T>>,
    logTag: String,
    errorMessage: String
): Disposable {
    // Loading is posted on subscribe and skipped if it is already the current value. The outcome
    // is delivered on the main thread, and an error is logged before it is posted.
    return this.doOnSubscribe { liveStateProcessor.postIfNotDuplicate(Result.Loading()) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = {
                Logger.exception(logTag, errorMessage, it)
                liveStateProcessor.postValue(
                    Result.Error(
                        it
                    )
                )
            },
            onSuccess = { liveStateProcessor.postValue(Result.Available(it)) }
        )
}

fun <T : Any> Task<T>.asSingle(): Single<T> = Single.create { emitter ->
    this.addOnSuccessListener { result ->
        if (!emitter.isDisposed) {
            // A NullPointerException thrown while delivering the result goes to onError instead of
            // escaping the Task listener.
            try {
                emitter.onSuccess(result)
            } catch (e: NullPointerException) {
                emitter.onError(e)
            }
        }
    }

    this.addOnCanceledListener {
        if (!emitter.isDisposed) {
            // A cancelled Task becomes an error, so subscribers see one failure path for both
            // cancel and failure.
            emitter.onError(CancellationException("Task cancelled"))
        }
    }

    this.addOnFailureListener {
        if (!emitter.isDisposed) {
            emitter.onError(it)
        }
    }
}

/**
 * The Task's result value is discarded, and success only completes the stream.
 */
fun <T> Task<T>.asCompletable(): Completable = Completable.create { emitter ->
    this.addOnSuccessListener {
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }

    this.addOnCanceledListener {
        if (!emitter.isDisposed) {
            emitter.onError(CancellationException("Task cancelled"))
        }
    }

    this.addOnFailureListener {
        if (!emitter.isDisposed) {
            emitter.onError(it)
        }
    }
}

/**
 * Generic mapper function that provides consistent logic for converting
 * values to UiState.
 */
private fun <T : Any> uiStateMapper(): Function<T, UiState<T>> {
    // A value that is already a UiState passes through unchanged, so sources that emit their own
    // Error or DataLoaded are not wrapped twice. Any other value, for example 5, becomes
    // DataLoaded(5).
    return Function { value ->
        when (value) {
            is UiState<*> -> {
                @Suppress("UNCHECKED_CAST")
                value as UiState<T>
            }

            else -> UiState.DataLoaded(value)
        }
    }
}

/**
 * Errors turn into a UiState.Error success value, so subscribers never receive onError from this
 * Single.
 */
fun <T : Any> Single<T>.toUiState(): Single<UiState<T>> {
    return this
        .map(uiStateMapper())
        .onErrorReturn { throwable -> UiState.Error(throwable) }
}

/**
 * On error the stream emits one UiState.Error and then completes.
 */
fun <T : Any> Observable<T>.toUiState(): Observable<UiState<T>> {
    return this
        .map(uiStateMapper())
        .onErrorReturn { throwable -> UiState.Error(throwable) }
}

fun <T : Any> Flowable<T>.toUiState(): Flowable<UiState<T>> {
    return this
        .map(uiStateMapper())
        .onErrorReturn { throwable -> UiState.Error(throwable) }
}

fun <T : Any> Maybe<T>.toUiState(): Maybe<UiState<T>> {
    return this
        .map(uiStateMapper())
        .onErrorReturn { throwable -> UiState.Error(throwable) }
}
