package com.garraro.android.core.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.model.AccessLevelRequirements
import com.garraro.android.core.model.CustomerAgentsAndStatuses
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.persistence.room.Converters
import com.garraro.android.persistence.room.entity.LoginEntity

private const val LOGIN_FILENAME_JSON = "login.json"
private const val LOG_TAG = "LoginRepository"

fun Login?.toEntity(): LoginEntity? {
    // A login without an id yields no entity, so it cannot be stored.
    if (this == null || this.loginId == null) return null
    // The agent, customerAgentsAndStatuses and the access-level action map are stored as JSON
    // strings, and toLogin parses them back with Gson.
    val gson = Gson()
    val converters = Converters()
    return LoginEntity(
        loginId = this.loginId,
        accessLevel = this.accessLevel.id,
        agentStatus = this.agentStatus,
        hasAdminPermissions = this.isHasAdminPermissions,
        hasAgentPermissions = this.isHasAgentPermissions,
        emailFavorites = this.isEmailFavorites,
        agent = gson.toJson(this.agent),
        escapedName = this.name,
        firstName = this.firstName,
        lastName = this.lastName,
        phoneNumber = this.phoneNumber,
        customerAgentsAndStatuses = gson.toJson(this.customerAgentsAndStatuses),
        email = this.primaryEmail,
        dataSourceSpecificAccessLevelActions = gson.toJson(this.dataSourceSpecificAccessLevelActions),
        memberSinceTimestamp = converters.toTimeStamp(this.memberSinceDate),
        registrationAuthority = this.registrationAuthority?.name
    )
}

/**
 * Null permission and email flags read back as false.
 */
fun LoginEntity.toLogin(): Login {

    val gson = Gson()
    val converters = Converters()

    // A null action column, or one holding JSON null, becomes an empty map. The TypeToken keeps
    // the Long keys and value type that a raw class would lose.
    return Login(
        loginId = this.loginId,
        accessLevel = this.accessLevel,
        agentStatus = this.agentStatus,
        isHasAdminPermissions = this.hasAdminPermissions ?: false,
        isHasAgentPermissions = this.hasAgentPermissions ?: false,
        isEmailFavorites = this.emailFavorites ?: false,
        agent = gson.fromJson(this.agent, Agent::class.java),
        name = this.escapedName,
        firstName = this.firstName,
        lastName = this.lastName,
        phoneNumber = this.phoneNumber,
        customerAgentsAndStatuses = gson.fromJson(
            this.customerAgentsAndStatuses,
            CustomerAgentsAndStatuses::class.java
        ),
        primaryEmail = this.email,
        dataSourceSpecificAccessLevelActions = if (this.dataSourceSpecificAccessLevelActions == null) emptyMap() else gson.fromJson<Map<Long, AccessLevelRequirements>>(
            this.dataSourceSpecificAccessLevelActions,
            object : TypeToken<Map<Long, AccessLevelRequirements>>() {}.type
        ) ?: emptyMap(),
        memberSinceDate = converters.fromTimeStamp(this.memberSinceTimestamp),
        registrationAuthority = RegistrationAuthority.fromName(this.registrationAuthority)
    )
}
