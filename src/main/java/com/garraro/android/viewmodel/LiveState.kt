package com.garraro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Observable data holder that always has a non-null value.
 *
 * This class doesn't have any public value mutators. Owners of this class, such as View Models,
 * are free to implement its own mutability. For example, see [LiveStateProcessor] that implements
 * public value mutators.
 *
 * @param initialValue the value observers receive until a new one is set.
 */
abstract class LiveState<T : Any>(initialValue: T) : LiveData<T>(initialValue) {

    /**
     * Returns this same instance typed as LiveState, so exposing a processor through it hides the
     * public mutators.
     */
    fun asLiveState() = this

    /**
     * The assertion relies on the constructor always seeding a value and T excluding null.
     */
    override fun getValue(): T = super.getValue()!!
}

// Emits every value of this LiveState; the observer is removed once the subscription is disposed.
fun <T : Any> LiveState<T>.toObservable(): Observable<T> =
    Observable.create { emitter ->
        object : Observer<T> {
            override fun onChanged(value: T) {
                emitter.onNext(value)
            }
        }.also {
            // observeForever ignores lifecycles and must be called on the main thread; it delivers
            // the current value at once and stays registered until disposal removes it.
            observeForever(it)
            emitter.setDisposable(
                Disposable.fromRunnable {
                    removeObserver(it)
                }
            )
        }
    }
