/*
 * RxJava error consumer that logs any Throwable as a failure to cache the home for navigation,
 * without rethrowing.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.functions.Consumer

object LaunchRdpErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.exception(
            "ComposeListingDetailsFragment",
            "Failed to cache home for navigation",
            error,
        )
    }
}
