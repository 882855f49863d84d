/*
 * Supplies the fixed source string "ldp" on every call.
 */
package com.garraro.android.feature.ldp.tour.viewModels

object LdpSourceProvider : () -> String {
    override fun invoke(): String = "ldp"
}
