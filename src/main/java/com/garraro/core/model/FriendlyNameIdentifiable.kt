package com.garraro.core.model

/**
 * Denotes a class that has got user-friendly name.
 */
interface FriendlyNameIdentifiable {

    /**
     * Text shown to users; PhoneNumberType returns its displayName here.
     */
    fun getName(): String
}
