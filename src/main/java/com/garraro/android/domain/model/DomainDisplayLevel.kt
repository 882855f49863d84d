/*
 * Maps each display level to a numeric level from 1 to 8 and a lowercase string key. The key does
 * not always follow the constant name; RE_ENTER_PASSWORD uses "reenterpassword".
 */
package com.garraro.android.domain.model

enum class DomainDisplayLevel(
    val level: Int,
    val idString: String
) : IntegerIdentifiable {
    ACCESSIBLE(1, "accessible"),
    AGENT_ACCESSIBLE(2, "agent_accessible"),
    SIGN_IN(3, "sign_in"),
    VOW_UP(4, "vow_up"),
    CENSORED(5, "censored"),
    UNKNOWN(6, "unknown"),
    RE_ENTER_PASSWORD(7, "reenterpassword"),
    ACCEPT_TOS(8, "acceptTOS");

    /**
     * The integer id is just the level, so ACCEPT_TOS reports id 8.
     */
    override val id: Int get() = level
}
