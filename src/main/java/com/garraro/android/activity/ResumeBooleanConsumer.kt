/*
 * RxJava consumer that ignores each Boolean it receives.
 */
package com.garraro.android.activity

import io.reactivex.rxjava3.functions.Consumer

internal object ResumeBooleanConsumer : Consumer<Boolean>{
	override fun accept(t: Boolean) {}
}
