/*
 * Maps a Login to and from the Room LoginEntity used to store it. Nested objects are kept as Gson
 * JSON strings: the agent, the customer agents and statuses, and the per-data-source access-level
 * map. The member-since date is stored as a timestamp through Converters, and the registration
 * authority by its name. toEntity writes these forms and toLogin parses them back, so a change to
 * one side must be mirrored in the other.
 */
@file:JvmName("LoginRepositoryKt")

package com.garraro.android.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.model.AccessLevelRequirements
import com.garraro.android.model.CustomerAgentsAndStatuses
import com.garraro.android.model.Login
import com.garraro.android.model.agent.Agent
import com.garraro.android.persistence.room.Converters
import com.garraro.android.persistence.room.entity.LoginEntity

private const val LOGIN_FILENAME_JSON = "login.json"

private const val LOG_TAG = "LoginRepository"

/**
 * Converts the stored room entity back into a [Login].
 */
fun LoginEntity.toLogin(): Login {
    // A new Gson per call. Reading Map<Long, AccessLevelRequirements> needs the TypeToken so Gson
    // keeps the generic types; without it the values would come back as generic maps rather than
    // AccessLevelRequirements.
    val gson = Gson()
    val dataSourceSpecificAccessLevelActionsRaw = dataSourceSpecificAccessLevelActions?.let {
        gson.fromJson<Map<Long, AccessLevelRequirements>>(
            it,
            object : TypeToken<Map<Long, AccessLevelRequirements>>() {
            }.type
        )
    }

    // Stored null booleans default to false, and a null access-level map becomes an empty map.
    // Gson returns null for a null agent or customerAgentsAndStatuses string.
    return Login(
        loginId = loginId,
        accessLevel = accessLevel,
        agentStatus = agentStatus,
        isHasAdminPermissions = hasAdminPermissions ?: false,
        isHasAgentPermissions = hasAgentPermissions ?: false,
        isEmailFavorites = emailFavorites ?: false,
        agent = gson.fromJson(agent, Agent::class.java),
        name = escapedName,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        customerAgentsAndStatuses = gson.fromJson(
            customerAgentsAndStatuses,
            CustomerAgentsAndStatuses::class.java
        ),
        primaryEmail = email,
        dataSourceSpecificAccessLevelActions = dataSourceSpecificAccessLevelActionsRaw ?: emptyMap(),
        memberSinceDate = Converters().fromTimeStamp(memberSinceTimestamp),
        registrationAuthority = RegistrationAuthority.fromName(registrationAuthority),
    )
}

/**
 * Converts a [Login] to its room entity; returns null when there is no login or no login id.
 */
fun Login?.toEntity(): LoginEntity? {
    if (this == null || loginId == null) {
        return null
    }
    val gson = Gson()
    // accessLevel is reduced to its id here, while toLogin passes the stored value through
    // unchanged. A null agent or map is written as the JSON text null, which Gson reads back as
    // null.
    return LoginEntity(
        loginId = loginId,
        accessLevel = accessLevel.id,
        agentStatus = agentStatus,
        hasAdminPermissions = isHasAdminPermissions,
        hasAgentPermissions = isHasAgentPermissions,
        emailFavorites = isEmailFavorites,
        agent = gson.toJson(agent),
        escapedName = name,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        customerAgentsAndStatuses = gson.toJson(customerAgentsAndStatuses),
        email = primaryEmail,
        dataSourceSpecificAccessLevelActions = gson.toJson(dataSourceSpecificAccessLevelActions),
        memberSinceTimestamp = Converters().toTimeStamp(memberSinceDate),
        registrationAuthority = registrationAuthority?.name
    )
}
