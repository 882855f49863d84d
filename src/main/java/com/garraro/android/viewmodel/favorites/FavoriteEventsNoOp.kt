/*
 * Empty completion callback for a favorites-event subscription; calling it does nothing.
 */
package com.garraro.android.viewmodel.favorites

internal object FavoriteEventsNoOp : () -> Unit {

    override fun invoke() {}
}
