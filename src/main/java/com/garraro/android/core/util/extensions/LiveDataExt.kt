package com.garraro.android.core.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.garraro.android.core.viewmodel.LiveEvent
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Converts [LiveEvent] to [Flowable].
 */
fun <T : Any> LiveEvent<T>.toFlowable(): Flowable<T> = Flowable.create(
    { emitter ->
        val observer = Observer<T> { emitter.onNext(it) }

        // observeForever is not tied to any lifecycle, so the observer stays registered until the
        // subscription is disposed.
        observeForever(observer)

        // Cancelling or disposing the subscription removes the observer. Without this, the
        // observer and emitter would outlive the subscriber.
        emitter.setDisposable(Disposable.fromRunnable { removeObserver(observer) })
    }, BackpressureStrategy.BUFFER
)

/**
 * Converts [LiveData] to [Flowable].
 */
fun <T : Any> LiveData<T>.toFlowable(): Flowable<T> = Flowable.create(
    { emitter ->
        val observer = Observer<T> { emitter.onNext(it) }

        observeForever(observer)

        emitter.setDisposable(Disposable.fromRunnable { removeObserver(observer) })
    }, BackpressureStrategy.BUFFER
)

/**
 * Listens to two [LiveData]s and calls zipper method of translate values of them to the target
 * value. Value will be emitted only when both [LiveData]s emitted some values.
 */
fun <A : Any, B : Any, T> MediatorLiveData<T>.zip(
    first: LiveData<A>,
    second: LiveData<B>,
    zipper: (A, B) -> T
): LiveData<T> {
    // These flags record which source has emitted. Reading a lateinit value before it is assigned
    // throws.
    var firstSeen = false
    var secondSeen = false

    // lateinit does not allow nullable types, which is why A and B are bounded by Any.
    lateinit var firstValue: A

    lateinit var secondValue: B

    addSource(first) {
        firstSeen = true
        firstValue = it

        if (secondSeen) {
            // After both sources have emitted, every later emission from either source recomputes
            // the value with the other's latest value.
            value = zipper.invoke(firstValue, secondValue)
        }
    }

    addSource(second) {
        secondSeen = true
        secondValue = it

        if (firstSeen) {
            value = zipper.invoke(firstValue, secondValue)
        }
    }

    return this
}

/**
 * A Composable function that observes the receiver [LiveEvent] and runs the provided [action]
 * when a new event is emitted.
 *
 * @param T The type of the data emitted by the [LiveEvent].
 * @param action The function to be executed when a new event is received.
 */
@Composable
fun <R, T : R> LiveEvent<T>.observe(action: (R) -> Unit) {
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Keyed on the event and the owner, so a change to either disposes the old observer and
    // registers a new one.
    DisposableEffect(this, lifeCycleOwner) {
        val observer = Observer<T> { action(it) }

        this@observe.observe(lifeCycleOwner, observer)

        onDispose {
            this@observe.removeObserver(observer)
        }
    }
}
