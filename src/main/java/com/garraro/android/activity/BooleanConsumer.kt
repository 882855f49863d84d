/*
 * Supplies an RxJava consumer that takes a Boolean and simply ignores it.
 */
package com.garraro.android.activity

import io.reactivex.rxjava3.functions.Consumer

internal object BooleanConsumer :
    Consumer<Boolean> {
    override fun accept(t: Boolean) = Unit
}
