/*
 * RxJava consumer for the permission-request result; it ignores the Boolean.
 */
package com.garraro.android.activity

import io.reactivex.rxjava3.functions.Consumer

internal object OneTimeOptInPermissionConsumer : Consumer<Boolean>{
	override fun accept(t: Boolean) {}
}
