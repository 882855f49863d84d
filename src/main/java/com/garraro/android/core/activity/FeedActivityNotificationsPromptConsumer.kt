/*
 * Receives Boolean values from an RxJava stream and ignores them.
 */
package com.garraro.android.core.activity

import io.reactivex.rxjava3.functions.Consumer

internal object FeedActivityNotificationsPromptConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) { }
}
