/*
 * Supplies CreationExtras for a view model lookup: the producer's extras when a producer exists
 * and returns non-null, otherwise the activity's defaultViewModelCreationExtras.
 */
package com.garraro.feature.feed.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class FeedActivityExtrasLambda15(private val extrasProducer: Function0<CreationExtras?>?,
                                 private val activity: ComponentActivity
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
