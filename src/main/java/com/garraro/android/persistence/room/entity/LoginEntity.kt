/*
 * Defines the Room table "logins", with one row per login keyed by loginId and holding name,
 * contact, agent and permission fields, some of them stored as single text columns.
 */
package com.garraro.android.persistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

private const val DEFAULT_LOGIN_ID = -1L

/**
 * loginId is the only non-null column, so a row can be stored with every other field missing; as a
 * var it can be reassigned after construction.
 */
@Entity(tableName = "logins")
data class LoginEntity(
    @PrimaryKey
    var loginId: Long,
    val accessLevel: Int?,
    val agentStatus: Long?,
    val hasAdminPermissions: Boolean?,
    val hasAgentPermissions: Boolean?,
    val emailFavorites: Boolean?,
    val agent: String?,
    val escapedName: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val customerAgentsAndStatuses: String?,
    val email: String?,
    val dataSourceSpecificAccessLevelActions: String?,
    val memberSinceTimestamp: Long?,
    val registrationAuthority: String?
)
