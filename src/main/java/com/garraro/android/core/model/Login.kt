/*
 * Holds a signed-in user's account data. It can be built from the LoginInfo protobuf through the
 * secondary constructor, from JSON through the Gson-annotated names, or from an Android Parcel.
 * Derived properties work out the display name, access level, assigned agents and profile gaps
 * from the stored fields. writeToParcel and Creator.createFromParcel must write and read the
 * fields in the same order with the same presence flags, so adding a field means changing both.
 * The companion object gives static helpers that accept a null login and return PUBLIC access or
 * false.
 */
package com.garraro.android.core.model

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.net.adapters.fromProto
import com.garraro.android.core.util.WellKnownProtosAdapter
import java.util.Date
import java.util.HashMap
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import redfin.search.protos.mobileconfig.LoginInfo
import redfin.search.protos.mobileconfig.MobileAccessLevelRequirements

/**
 * As a data class, equals, hashCode and copy cover all eighteen constructor properties, including
 * the private ones, while toString is overridden below.
 */
data class Login(
        val loginId: Long? = null,
        @SerializedName("accessLevel") private val accessLevelId: Int? = null,
        @Deprecated("") val agentStatus: Long? = null,
        val isHasAdminPermissions: Boolean = false,
        val isHasAgentPermissions: Boolean = false,
        val isEmailFavorites: Boolean = false,
        @Deprecated("")
        var agent: Agent? = null,
        private val escapedName: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val phoneNumber: String? = null,
        val customerAgentsAndStatuses: CustomerAgentsAndStatuses? = null,
        @SerializedName("primaryEmail") private val _primaryEmail: String? = null,
        @SerializedName("email") private val email: String? = null,
        val dataSourceSpecificAccessLevelActions: Map<Long, AccessLevelRequirements> = HashMap(),
        val memberSinceDate: Date? = null,
        val registrationAuthority: RegistrationAuthority? = null,
        val isNewLogin: Boolean = false,
) : Parcelable {

    /**
     * _primaryEmail is always null here, so primaryEmail comes only from the proto email, and
     * isNewLogin keeps its default of false. The access level is stored as the id of the mapped
     * AccessLevel.
     */
    constructor(loginInfo: LoginInfo) : this(
            loginId = loginInfo.loginId,
            accessLevelId = AccessLevel.getFromProto(loginInfo.accessLevel).id,
            agentStatus = CustomerAgentStatus.fromProto(loginInfo.agentStatus)?.id?.toLong(),
            isHasAdminPermissions = loginInfo.hasAdminPermissions,
            isHasAgentPermissions = loginInfo.hasAgentPermissions,
            isEmailFavorites = loginInfo.emailFavorites,
            agent = fromProto(loginInfo.agent),
            escapedName = loginInfo.escapedName,
            firstName = loginInfo.firstName,
            lastName = loginInfo.lastName,
            phoneNumber = loginInfo.phoneNumber,
            customerAgentsAndStatuses = CustomerAgentsAndStatuses(loginInfo.customerAgentsAndStatuses),
            _primaryEmail = null,
            email = loginInfo.email,
            dataSourceSpecificAccessLevelActions = accessLevelRequirements(loginInfo.dataSourceSpecificAccessLevelActionsMap),
            memberSinceDate = WellKnownProtosAdapter.dateFromTimeStamp(loginInfo.memberSinceDate),
            registrationAuthority = RegistrationAuthority.fromProto(loginInfo.registrationAuthority),
    )

    /**
     * PUBLIC is returned whenever the lookup yields null, which includes a null accessLevelId.
     */
    val accessLevel: AccessLevel
        get() = accessLevelId?.let { AccessLevel.getEnum(it) } ?: AccessLevel.PUBLIC

    val name: String?
        get() {
            // A non-null escapedName always wins and is HTML-decoded, so "A &amp; B" becomes "A &
            // B". An empty escapedName yields "" and never falls back to the first and last names.
            escapedName?.let { Html.fromHtml(it).toString() }?.let { return it }
            // With both names set, they are joined by one space, so "Ann" and "Lee" give "Ann
            // Lee".
            if (firstName != null && lastName != null) {
                return "$firstName $lastName"
            }
            // With only one name set, that name is returned alone, with no extra space.
            if (firstName != null && lastName == null) {
                return firstName
            }
            if (firstName == null && lastName != null) {
                return lastName
            }
            // With no escaped name and neither first nor last name, there is no display name.
            return null
        }

    val buysideAgent: Agent?
        get() = customerAgentsAndStatuses?.buysideAgent

    val sellsideAgent: Agent?
        get() = customerAgentsAndStatuses?.sellsideAgent

    /**
     * Only the buyside agent is checked. A missing agents object or a missing buyside agent gives
     * null, which is not CONNECT, so the result is false.
     */
    val isCurrentlyAssignedToPartnerAgent: Boolean
        get() = buysideAgent?.agentType == AgentType.CONNECT

    /**
     * A blank number such as "  " counts the same as a missing one.
     */
    val needsVerification: Boolean
        get() = phoneNumber.isNullOrBlank()

    /**
     * True if either name is null, empty or whitespace only.
     */
    val missingBasicInfo: Boolean
        get() = firstName.isNullOrBlank() || lastName.isNullOrBlank()

    // Agent status codes 2 and 3 count as assigned
    val isCustomerAssigned: Boolean
        get() {
            // A null agentStatus matches neither code, so the result is false.
            return this.agentStatus == 2L
                    || this.agentStatus == 3L
        }

    /**
     * The JSON "email" field wins over "primaryEmail" when both are present.
     */
    val primaryEmail: String?
        get() = email ?: _primaryEmail

    /**
     * A null dataSourceId returns null without touching the map. An id with no entry also returns
     * null.
     */
    fun getDataSourceSpecificAccessLevelActions(dataSourceId: Long?): AccessLevelRequirements? {
        return dataSourceId?.let { dataSourceSpecificAccessLevelActions[it] }
    }

    /**
     * False when there is no requirements entry for the data source, including when dataSourceId
     * is null.
     */
    fun userMustTakeDataSourceActionToReachAccessLevel(dataSourceId: Long?, accessLevelToReach: AccessLevel): Boolean {
        return getDataSourceSpecificAccessLevelActions(dataSourceId)?.hasSpecialActionToReachAccessLevel(accessLevelToReach)
                ?: false

    }

    /**
     * Only ids and flags are printed. Names, phone number and emails are left out.
     */
    override fun toString(): String {
        return "Login [loginId=$loginId, accessLevel=$accessLevelId, agentStatus=$agentStatus, hasAdminPermissions=$isHasAdminPermissions, hasAgentPermissions=$isHasAgentPermissions, emailFavorites=$isEmailFavorites]"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel has no nullable int or long, so each nullable primitive is written as an int flag: 0
     * for null, or 1 followed by the value. Creator reads the flag to decide whether a value
     * follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (loginId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(loginId)
        }
        if (accessLevelId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accessLevelId)
        }
        if (agentStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(agentStatus)
        }
        dest.writeInt(if (isHasAdminPermissions) 1 else 0)
        dest.writeInt(if (isHasAgentPermissions) 1 else 0)
        dest.writeInt(if (isEmailFavorites) 1 else 0)
        // Agent and the other values written with writeSerializable rely on Java serialization and
        // are read back with readSerializable and a cast.
        dest.writeSerializable(agent)
        dest.writeString(escapedName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        if(customerAgentsAndStatuses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerAgentsAndStatuses.writeToParcel(dest, flags)
        }
        dest.writeString(_primaryEmail)
        dest.writeString(email)
        // The map is written as its size followed by one flagged key and one serialized value per
        // entry. Creator reads exactly that many pairs back.
        dest.writeInt(dataSourceSpecificAccessLevelActions.size)
        for ((key, value) in dataSourceSpecificAccessLevelActions) {
            // Keys read back from a parcel may be null
            val nullableKey: Long? = key
            if (nullableKey == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(nullableKey)
            }
            dest.writeSerializable(value)
        }
        dest.writeSerializable(memberSinceDate)
        if (registrationAuthority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its name and restored with valueOf, so the name read back must
            // match an existing constant or valueOf throws.
            dest.writeString(registrationAuthority.name)
        }
        dest.writeInt(if (isNewLogin) 1 else 0)
    }

    class Creator : Parcelable.Creator<Login> {
        override fun createFromParcel(parcel: Parcel): Login {
            // Every read mirrors writeToParcel step by step. Reading one field too many or too few
            // shifts every later field.
            val loginId: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val accessLevelId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val agentStatus: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val isHasAdminPermissions = parcel.readInt() != 0
            val isHasAgentPermissions = parcel.readInt() != 0
            val isEmailFavorites = parcel.readInt() != 0
            val agent = parcel.readSerializable() as Agent?
            val escapedName = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val phoneNumber = parcel.readString()
            val customerAgentsAndStatuses: CustomerAgentsAndStatuses? = if (parcel.readInt() == 0) null else CustomerAgentsAndStatuses.CREATOR.createFromParcel(parcel)
            val _primaryEmail = parcel.readString()
            val email = parcel.readString()
            val numMappings = parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            val dataSourceSpecificAccessLevelActions = (0..<numMappings).associate {
                val dataSourceId = if (parcel.readInt() == 0) null else parcel.readLong()
                val value = parcel.readSerializable() as AccessLevelRequirements?
                dataSourceId to value
            } as Map<Long, AccessLevelRequirements>

            val memberSinceDate = parcel.readSerializable() as Date?
            val registrationAuthority: RegistrationAuthority? = if (parcel.readInt() == 0) null else RegistrationAuthority.valueOf(parcel.readString()!!)
            val isNewLogin = parcel.readInt() != 0

            return Login(loginId, accessLevelId, agentStatus, isHasAdminPermissions,
                    isHasAgentPermissions, isEmailFavorites, agent, escapedName,
                    firstName, lastName, phoneNumber, customerAgentsAndStatuses,
                    _primaryEmail, email, dataSourceSpecificAccessLevelActions,
                    memberSinceDate, registrationAuthority, isNewLogin)
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Login> = Creator()

        /**
         * These helpers let Java callers pass a possibly null login. A null login gives PUBLIC
         * here, null for the lookup below and false for the action check.
         */
        @JvmStatic
        fun getAccessLevel(login: Login?): AccessLevel {
            return login?.accessLevel ?: AccessLevel.PUBLIC
        }

        @JvmStatic
        fun getDataSourceSpecificAccessLevelActions(login: Login?, dataSourceId: Long?) : AccessLevelRequirements? {
            return login?.getDataSourceSpecificAccessLevelActions(dataSourceId)
        }

        @JvmStatic
        fun userMustTakeDataSourceActionToReachAccessLevel(login: Login?, dataSourceId: Long?, accessLevelToReach: AccessLevel): Boolean {
            return login?.userMustTakeDataSourceActionToReachAccessLevel(dataSourceId, accessLevelToReach) ?: false
        }

        /**
         * Keeps the same data source keys and turns each proto requirement into an
         * AccessLevelRequirements made of the required access level and the display level of the
         * action.
         */
        private fun accessLevelRequirements(source: Map<Long, MobileAccessLevelRequirements>): Map<Long, AccessLevelRequirements> {
            return source.mapValues { AccessLevelRequirements(AccessLevel.getFromProto(it.value.requiredAccessLevel), DisplayLevel.getFromProto(it.value.actionToReachAl)) }
        }
    }
}
