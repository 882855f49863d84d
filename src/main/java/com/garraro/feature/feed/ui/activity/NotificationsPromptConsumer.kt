/*
 * An Rx boolean consumer that ignores every value it receives.
 */
package com.garraro.feature.feed.ui.activity

import io.reactivex.rxjava3.functions.Consumer

internal data object NotificationsPromptConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        // No-op
    }
}
