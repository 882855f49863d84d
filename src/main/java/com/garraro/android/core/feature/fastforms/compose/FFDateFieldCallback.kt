/*
 * A shared stateless function object that takes no arguments and does nothing.
 */
package com.garraro.android.core.feature.fastforms.compose

internal object FFDateFieldCallback : () -> Unit {  // no-op default callback
    override fun invoke() {}
}
