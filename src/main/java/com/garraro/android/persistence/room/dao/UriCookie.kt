/*
 * Immutable holder for one cookie's attributes along with the URI it belongs to, kept intact under
 * code shrinking by @Keep.
 */
package com.garraro.android.persistence.room.dao

import androidx.annotation.Keep

@Keep
data class UriCookie(
    val uri: String,
    val name: String,
    val value: String,
    val comment: String?,
    val domain: String?,
    val maxAge: Long,
    val path: String?,
    val portList: String?,
    val version: Int,
    val secure: Boolean,
    val discard: Boolean,
    val httpOnly: Boolean,
)
