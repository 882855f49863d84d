package com.garraro.android.persistence.room.entity

import androidx.room.Entity

/**
 * Row of the "cookies" table (see SchemaMigrations and RedfinDatabase_Impl); CookieDao reads and
 * writes these rows as UriCookie.
 */
@Entity(tableName = "cookies", primaryKeys = ["uri", "name"])
data class CookieEntity(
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
