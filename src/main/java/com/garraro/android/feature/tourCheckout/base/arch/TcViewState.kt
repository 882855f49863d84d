package com.garraro.android.feature.tourCheckout.base.arch

/**
 * The ui state for a screen is a set of data about state the ui elements should reflect. It should
 * _not_ contain instructions, triggers, or things to do. Those should instead be
 * [TcViewSideEffect].
 *
 * Note when implementing this interface as a `data class`; this basically means that the class
 * *shouldn't* contain any mutable data since it also enforces `equals/hashCode`. Some flavors of
 * kotlin Flow and RxJava enforce distinct equality by these methods so having screen state
 * implement these (as data classes) is a [very] good idea.
 */
interface TcViewState
