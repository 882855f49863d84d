/*
 * RxJava error consumer that discards every Throwable it receives without action.
 */
package com.garraro.android.activity

import io.reactivex.rxjava3.functions.Consumer

internal object OneTimeOptInErrorConsumer : Consumer<Throwable>{
	override fun accept(t: Throwable) {}
}
