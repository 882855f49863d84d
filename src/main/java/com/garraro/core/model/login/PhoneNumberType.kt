/*
 * Enum of phone kinds with integer ids, display names and SMS capability.
 */
package com.garraro.core.model.login

import com.garraro.core.model.FriendlyNameIdentifiable
import com.garraro.core.model.IntegerIdentifiable

enum class PhoneNumberType(
    override val id: Int,
    val displayName: String,
    val smsCapable: Boolean,
) : IntegerIdentifiable, FriendlyNameIdentifiable {
    MOBILE(1, "Mobile", true),
    LANDLINE(2, "Landline", false),
    VOIP(3, "VoIP", true),
    UNKNOWN(4, "Unknown", true),
    ;

    override fun getName(): String = displayName

    /**
     * toString yields displayName, so string templates print "VoIP" rather than the constant name
     * VOIP.
     */
    override fun toString() = displayName
}
