/*
 * Bridges lifecycle-aware observable holders to RxJava and Compose. Two converters register a
 * permanent observer for each Flowable subscription and remove it when the subscription is
 * disposed. A zip helper feeds the latest values of two sources into a mediator. A composable ties
 * an observer to the current lifecycle owner for as long as it stays in composition.
 */
package com.garraro.android.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.garraro.android.viewmodel.LiveEvent

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.BehaviorProcessor

fun <T> LiveEvent<T>.toFlowable(): Flowable<T> {
    // Each subscriber gets its own observer. BUFFER queues every value the downstream has not yet
    // requested instead of dropping any, so memory grows with the backlog.
    return Flowable.create({ emitter ->
        val observer = Observer<T> {
            emitter.onNext(it)
        }

        observeForever(observer)
        // Disposing the subscription removes the observer; without this the forever observer would
        // keep the source and the emitter reachable.
        emitter.setDisposable(
            Disposable.fromRunnable {
                removeObserver(observer)
            }
        )
    }, BackpressureStrategy.BUFFER)
}

fun <T> LiveData<T>.toFlowable(): Flowable<T> {
    return Flowable.create({ emitter ->
        val observer = Observer<T> {
            emitter.onNext(it)
        }

        // LiveData requires observeForever to be called on the main thread, so the subscription
        // has to happen there; a value already set is delivered right away.
        this.observeForever(observer)
        emitter.setDisposable(
            Disposable.fromRunnable {
                this.removeObserver(observer)
            }
        )
    }, BackpressureStrategy.BUFFER)
}

// Emits once both sources have emitted at least once, then on every further emission.
fun <A : Any, B : Any, T> MediatorLiveData<T>.zip(
    first: LiveData<A>,
    second: LiveData<B>,
    zipper: (A, B) -> T
): LiveData<T> {
    // The flags, not the lateinit fields, decide readiness, so a lateinit value is read only after
    // its source has emitted.
    var isFirstEmitted = false
    var isSecondEmitted = false
    lateinit var firstValue: A
    lateinit var secondValue: B

    // Each callback stores its value and recomputes from the latest pair; e.g. first emits 1 and
    // second emits 2 giving zipper(1, 2), then first emits 3 giving zipper(3, 2).
    this.addSource(first) {
        isFirstEmitted = true
        firstValue = it

        if (isSecondEmitted) {
            value = zipper(firstValue, secondValue)
        }
    }

    this.addSource(second) {
        isSecondEmitted = true
        secondValue = it

        if (isFirstEmitted) {
            value = zipper(firstValue, secondValue)
        }
    }

    // The sources are attached to this mediator, so they feed it only while it is active.
    return this
}

/**
 * T : R lets the action take a supertype of the event's values.
 */
@Composable
fun <R, T : R> LiveEvent<T>.observe(
    action: (R) -> Unit
) {
    val owner = LocalLifecycleOwner.current

    // Keyed on the event and the owner: if either changes, the old observer is removed and a new
    // one is registered.
    DisposableEffect(this, owner) {
        val observer = Observer<T> {
            action(it)
        }

        observe(owner, observer)

        onDispose {
            removeObserver(observer)
        }
    }
}
