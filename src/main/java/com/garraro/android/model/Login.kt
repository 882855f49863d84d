/*
 * Holds the profile and permission data of the logged-in user and derives convenience views from
 * it, such as access level, unescaped display name, assigned agents and preferred email. Instances
 * come from JSON through Gson field names, from a `LoginInfo` proto through the secondary
 * constructor, or from a `Parcel` through `Creator`. `writeToParcel` and
 * `Creator.createFromParcel` share one field order and one null-flag convention, so a change to
 * either must be mirrored in the other. Companion helpers take a nullable `Login` and fall back to
 * public access or false when no user is present.
 */
package com.garraro.android.model

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import com.google.gson.annotations.SerializedName
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.agent.AgentType
import com.garraro.android.net.adapters.CommonNetworkAdapters
import com.garraro.android.util.WellKnownProtosAdapter
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import redfin.search.protos.mobileconfig.LoginInfo

/**
 * Represents logged in user.
 */
data class Login(
    val loginId: Long? = null,
    @SerializedName("accessLevel")
    private val accessLevelId: Int? = null,
    @Deprecated("")
    val agentStatus: Long? = null,
    val isHasAdminPermissions: Boolean = false,
    val isHasAgentPermissions: Boolean = false,
    val isEmailFavorites: Boolean = false,
    @Deprecated("")
    var agent: Agent? = null,
    private val escapedName: String? = null,

    /* The first name of the user */
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,

    // The customer's current agent(s) and their associated statuses
    val customerAgentsAndStatuses: CustomerAgentsAndStatuses? = null,

    @SerializedName("primaryEmail")
    private val _primaryEmail: String? = null,
    @SerializedName("email")
    private val email: String? = null,

    val dataSourceSpecificAccessLevelActions: Map<Long, AccessLevelRequirements?> = HashMap(),

    val memberSinceDate: Date? = null,

    val registrationAuthority: RegistrationAuthority? = null,

    val isNewLogin: Boolean = false
) : Parcelable {
    /**
     * A missing access level id maps to `AccessLevel.PUBLIC`, so callers always get a non-null
     * level even for partially filled logins.
     */
    val accessLevel: AccessLevel
        get() = accessLevelId?.let { AccessLevel.getEnum(it) } ?: AccessLevel.PUBLIC
    /**
     * Computed on every read rather than cached; for example an escaped value of "Smith &amp; Co"
     * yields "Smith & Co", and a null escaped name yields null.
     */
    val name: String?
        get() = if (escapedName != null) {
            // Since name comes from HTML encoded string data, we must manually unescape HTML
            Html.fromHtml(escapedName).toString()
        } else {
            null
        }

    /**
     * Both agent getters return null when `customerAgentsAndStatuses` is null, as well as when
     * that object has no agent for the side.
     */
    val buysideAgent: Agent?
        get() = customerAgentsAndStatuses?.buysideAgent

    val sellsideAgent: Agent?
        get() = customerAgentsAndStatuses?.sellsideAgent

    /**
     * Identity comparison against the enum constant; a missing buy-side agent or a null agent type
     * gives false.
     */
    val isCurrentlyAssignedToPartnerAgent: Boolean
        get() = buysideAgent?.agentType === AgentType.CONNECT

    /**
     * True for a null, empty or whitespace-only phone number, so "  " still counts as needing
     * verification.
     */
    val needsVerification: Boolean
        get() = phoneNumber.isNullOrBlank()

    /**
     * Returns true if the first or last name of this user is missing.
     */
    val missingBasicInfo: Boolean
        get() = firstName.isNullOrBlank() || lastName.isNullOrBlank()

    /**
     * Compares against the raw status values 2 and 3; a null status gives false.
     */
    val isCustomerAssigned: Boolean
        get() = agentStatus == 2L || agentStatus == 3L

    /**
     * The `email` field wins over `primaryEmail` when both are present; for example email "a@x"
     * and primaryEmail "b@x" yields "a@x", and only a null email falls back to "b@x".
     */
    val primaryEmail: String?
        get() = email ?: _primaryEmail

    /**
     * A null data source id returns null without touching the map, as does an id with no entry.
     */
    fun getDataSourceSpecificAccessLevelActions(dataSourceId: Long?): AccessLevelRequirements? =
        dataSourceId?.let { dataSourceSpecificAccessLevelActions[it] }

    /**
     * Defaults to false when there is no id, no entry, or the entry is null, so absent data never
     * demands a special action.
     */
    fun userMustTakeDataSourceActionToReachAccessLevel(dataSourceId: Long?, accessLevelToReach: AccessLevel): Boolean =
        getDataSourceSpecificAccessLevelActions(dataSourceId)?.hasSpecialActionToReachAccessLevel(accessLevelToReach) ?:
        false

    /**
     * Prints only the identity and permission fields, leaving names, phone and email out of log
     * output.
     */
    override fun toString(): String {
        return "Login [loginId=" + loginId + ", accessLevel=" + accessLevelId +
            ", agentStatus=" + agentStatus + ", hasAdminPermissions=" +
            isHasAdminPermissions + ", hasAgentPermissions=" +
            isHasAgentPermissions + ", emailFavorites=" +
            isEmailFavorites + "]"
    }

    /**
     * Converts each proto field into its model type; `customerAgentsAndStatuses` is always wrapped
     * in a new object here, so logins built from the proto never have a null value for it, and
     * `isNewLogin` keeps its default of false.
     */
    constructor(loginInfo: LoginInfo) : this(
        loginId = loginInfo.loginId,
        accessLevelId = AccessLevel.getFromProto(loginInfo.accessLevel).id,
        agentStatus = CustomerAgentStatus.fromProto(loginInfo.agentStatus)?.let{ it.id?.toLong() },
        isHasAdminPermissions = loginInfo.hasAdminPermissions,
        isHasAgentPermissions = loginInfo.hasAgentPermissions,
        isEmailFavorites = loginInfo.emailFavorites,
        agent = CommonNetworkAdapters.fromProto(loginInfo.agent),
        firstName = loginInfo.firstName,
        lastName = loginInfo.lastName,
        phoneNumber = loginInfo.phoneNumber,
        customerAgentsAndStatuses = CustomerAgentsAndStatuses(loginInfo.customerAgentsAndStatuses),
        email = loginInfo.email,
        dataSourceSpecificAccessLevelActions = loginInfo.dataSourceSpecificAccessLevelActionsMap.mapValues {
            // `mapValues` keeps each data source id as the key and turns the proto entry into a
            // pair of the required access level and the display action needed to reach it.
            AccessLevelRequirements(
                AccessLevel.getFromProto(it.value.requiredAccessLevel),
                DisplayLevel.getFromProto(it.value.actionToReachAl)
            )
        },
        memberSinceDate = WellKnownProtosAdapter.dateFromTimeStamp(loginInfo.memberSinceDate),
        escapedName = loginInfo.getEscapedName(),
        registrationAuthority = RegistrationAuthority.fromProto(loginInfo.registrationAuthority)
    )


    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor property, including the private ones, so two logins are equal
     * only when all stored fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Login) {
            return false
        }
        val that = other
        return (this.loginId == that.loginId &&
                this.accessLevelId == that.accessLevelId &&
                this.agentStatus == that.agentStatus &&
                this.isHasAdminPermissions == that.isHasAdminPermissions &&
                this.isHasAgentPermissions == that.isHasAgentPermissions &&
                this.isEmailFavorites == that.isEmailFavorites &&
                this.agent == that.agent &&
                this.escapedName == that.escapedName &&
                this.firstName == that.firstName &&
                this.lastName == that.lastName &&
                this.phoneNumber == that.phoneNumber &&
                this.customerAgentsAndStatuses == that.customerAgentsAndStatuses &&
                this._primaryEmail == that._primaryEmail &&
                this.email == that.email &&
                this.dataSourceSpecificAccessLevelActions == that.dataSourceSpecificAccessLevelActions &&
                this.memberSinceDate == that.memberSinceDate &&
                this.registrationAuthority == that.registrationAuthority &&
                this.isNewLogin == that.isNewLogin)
    }



    /**
     * Mixes the same fields as `equals` in the same order with the usual multiplier of 31, keeping
     * equal objects at equal hashes; null fields and false flags contribute 0.
     */
    override fun hashCode(): Int {
        var result = if (loginId != null) loginId.hashCode() else 0
        result = 31 * result + if (accessLevelId != null) accessLevelId.hashCode() else 0
        result = 31 * result + if (agentStatus != null) agentStatus.hashCode() else 0
        result = 31 * result + if (isHasAdminPermissions) 1 else 0
        result = 31 * result + if (isHasAgentPermissions) 1 else 0
        result = 31 * result + if (isEmailFavorites) 1 else 0
        result = 31 * result + (agent?.hashCode() ?: 0)
        result = 31 * result + (escapedName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (customerAgentsAndStatuses?.hashCode() ?: 0)
        result = 31 * result + (_primaryEmail?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + dataSourceSpecificAccessLevelActions.hashCode()
        result = 31 * result + (memberSinceDate?.hashCode() ?: 0)
        result = 31 * result + (registrationAuthority?.hashCode() ?: 0)
        result = 31 * result + if (isNewLogin) 1 else 0
        return result
    }

    /**
     * Nullable primitives are written as an int flag followed by the value only when the flag is
     * 1; for example loginId 42 writes 1 then 42L, while a null loginId writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.loginId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(loginId)
        }

        if (this.accessLevelId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accessLevelId)
        }

        if (this.agentStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(agentStatus)
        }
        dest.writeInt(if (this.isHasAdminPermissions) 1 else 0)
        dest.writeInt(if (this.isHasAgentPermissions) 1 else 0)
        dest.writeInt(if (this.isEmailFavorites) 1 else 0)
        // Agent, requirement values and the date go through Java serialization, so their classes
        // must stay serializable for the parcel to be readable.
        dest.writeSerializable(agent)
        dest.writeString(this.escapedName)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.phoneNumber)

        // The nested object writes its own fields directly into this parcel, which is why the
        // reader hands the same parcel to `CustomerAgentsAndStatuses.CREATOR`.
        if (null == customerAgentsAndStatuses) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerAgentsAndStatuses.writeToParcel(dest, flags)
        }

        dest.writeString(this._primaryEmail)
        dest.writeString(this.email)

        // The entry count is written first so the reader knows how many key/value pairs follow;
        // each key carries its own null flag.
        dest.writeInt(dataSourceSpecificAccessLevelActions.size)
        for ((dataSourceId, accessLevelRequirements) in dataSourceSpecificAccessLevelActions) {
            if (dataSourceId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(dataSourceId)
            }
            dest.writeSerializable(accessLevelRequirements)
        }
        dest.writeSerializable(memberSinceDate)

        // The enum is stored by its constant name and rebuilt with `valueOf`, so renaming a
        // constant breaks reading parcels written with the old name.
        if (registrationAuthority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(registrationAuthority.name)
        }

        dest.writeInt(if (isNewLogin) 1 else 0)
    }

    /**
     * Reads fields in exactly the order `writeToParcel` writes them; any reordering or skipped
     * read shifts every later value.
     */
    class Creator : Parcelable.Creator<Login> {
        override fun createFromParcel(source: Parcel): Login {
            // A flag of 0 means the value was null and no long follows, so the long is read only
            // when the flag is nonzero.
            val loginId = if (source.readInt() == 0) null else source.readLong()
            val accessLevelId = if (source.readInt() == 0) null else source.readInt()
            val agentStatus = if (source.readInt() == 0) null else source.readLong()
            val isHasAdminPermissions = source.readInt() != 0
            val isHasAgentPermissions = source.readInt() != 0
            val isEmailFavorites = source.readInt() != 0
            val agent = source.readSerializable() as Agent?
            val escapedName = source.readString()
            val firstName = source.readString()
            val lastName = source.readString()
            val phoneNumber = source.readString()
            // Reading the nested object consumes its fields from the same parcel position before
            // the email strings are read.
            val listingRoles = if (source.readInt() == 0) null else CustomerAgentsAndStatuses.CREATOR.createFromParcel(source)
            val _primaryEmail = source.readString()
            val email = source.readString()
            val dataSourceMapSize = source.readInt()
            // A `LinkedHashMap` presized to the written count keeps entries in the order they were
            // written.
            val dataSourceSpecificAccessLevelActions: MutableMap<Long?, AccessLevelRequirements?> =
                LinkedHashMap(dataSourceMapSize)
            for (i in 0 until dataSourceMapSize) {
                val dataSourceId = if (source.readInt() == 0) null else source.readLong()
                val accessLevelRequirements = source.readSerializable() as AccessLevelRequirements?
                dataSourceSpecificAccessLevelActions[dataSourceId] = accessLevelRequirements
            }
            // `readSerializable` may return null here, matching a null date written by
            // `writeSerializable`.
            val memberSince = source.readSerializable() as Date?

            val registrationAuthority =
                if (source.readInt() == 0) null else RegistrationAuthority.valueOf(source.readString()!!)

            // Last field written, so it must stay the last field read.
            val isNewLogin = source.readInt() != 0

            // The map is built with nullable keys to match the per-key null flag, then cast to the
            // declared key type; generics are erased, so the cast is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            return Login(
                loginId,
                accessLevelId,
                agentStatus,
                isHasAdminPermissions,
                isHasAgentPermissions,
                isEmailFavorites,
                agent,
                escapedName,
                firstName,
                lastName,
                phoneNumber,
                listingRoles,
                _primaryEmail,
                email,
                dataSourceSpecificAccessLevelActions as Map<Long, AccessLevelRequirements?>,
                memberSince,
                registrationAuthority,
                isNewLogin
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Login> = Creator()

        /**
         * Null-safe entry point for Java callers; with no login it returns false, just as missing
         * data-source data does.
         */
        @JvmStatic
        fun userMustTakeDataSourceActionToReachAccessLevel(
            login: Login?,
            dataSourceId: Long?,
            accessLevelToReach: AccessLevel
        ): Boolean {
            return login?.userMustTakeDataSourceActionToReachAccessLevel(dataSourceId, accessLevelToReach) ?: false
        }

        /**
         * A null login is treated like a logged-out user, with public access.
         */
        @JvmStatic
        fun getAccessLevel(login: Login?): AccessLevel {
            return login?.accessLevel ?: AccessLevel.PUBLIC
        }

        /**
         * Returns null when there is no login, no data source id, or no entry for that id.
         */
        @JvmStatic
        fun getDataSourceSpecificAccessLevelActions(login: Login?, dataSourceId: Long?) : AccessLevelRequirements? =
            login?.getDataSourceSpecificAccessLevelActions(dataSourceId)
    }
}
