/*
 * Key function that returns null for every item, whatever its value.
 */
package com.garraro.android.feature.ldp.compose

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
