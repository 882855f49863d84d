/*
 * Empty completion callback for a shortlist-event subscription; calling it does nothing.
 */
package com.garraro.android.viewmodel.favorites

internal object ShortlistEventsNoOp : () -> Unit {

    override fun invoke() {}
}
