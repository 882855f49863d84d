/*
 * Private object implementing () -> Unit; calling invoke does nothing.
 */
package com.garraro.android.core.feature.ldp.keyListings.compose

private object RdslPreviewAction1 : () -> Unit {
    override fun invoke() {
    }
}
