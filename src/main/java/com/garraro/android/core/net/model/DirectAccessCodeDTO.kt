package com.garraro.android.core.net.model

/**
 * The code of a Direct Access home's lock, answered for its sign.
 */
data class DirectAccessCodeDTO(
    val accessCode: String
)
