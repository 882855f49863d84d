/*
 * Gives LoginInfo a Kotlin builder scope in which every read, write and clear goes straight to one
 * wrapped LoginInfo.Builder, so the scope keeps no state of its own. The top-level loginInfo and
 * copy functions wrap a fresh or prefilled builder, run the caller's block against it, then call
 * _build to get the immutable message. Scalar and enum fields are var properties, each with a
 * clear function. Message-typed fields also have a has function that reports presence. The one map
 * field is read through a DslMap view, and its extension functions write to the builder.
 */
package redfin.search.protos.mobileconfig

import com.google.protobuf.Int64Value
import com.google.protobuf.Timestamp
import com.google.protobuf.kotlin.DslMap
import com.google.protobuf.kotlin.DslProxy
import redfin.search.protos.AccessLevel
import redfin.search.protos.CustomerAgentStatus
import redfin.search.protos.RegistrationAuthority

/**
 * Acts only as a namespace for Dsl. The OptIn permits protobuf Kotlin APIs that are restricted to
 * this kind of use. ProtoDslMarker stops a nested DSL block from implicitly calling members of an
 * outer receiver, so an unqualified name inside a nested block resolves only against the innermost
 * scope.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object LoginInfoKt {
  /**
   * The private constructor means instances come only from _create. Each scope is therefore bound
   * to exactly the builder passed in, and it never copies that builder. Assignments build up on it
   * in call order, so a later set of the same field overrides an earlier one.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.LoginInfo.Builder
  ) {
    public companion object {
      /**
       * Internal but PublishedApi so that the public inline loginInfo and copy can still call it
       * once they are inlined into caller code. JvmSynthetic keeps it hidden from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.LoginInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Delegates to the builder's build(). loginInfo and copy call it only after the block has
     * returned, so the message reflects every assignment the block made.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.LoginInfo = _builder.build()

    /**
     * Reads return whatever the builder currently holds. Under protobuf defaults, a never-set or
     * cleared value reads as 0L.
     */
    public var loginId: kotlin.Long
      /**
       * JvmName pins the Java-visible accessor names to getX/setX for this and every following
       * property, matching the builder's own method names.
       */
      @JvmName("getLoginId")
      get() = _builder.getLoginId()
      @JvmName("setLoginId")
      set(value) {
        _builder.setLoginId(value)
      }
    /**
     * Clearing restores the default rather than removing anything. A following read of loginId
     * gives 0, indistinguishable from a field that was never set.
     */
    public fun clearLoginId() {
      _builder.clearLoginId()
    }

     /**
      * Enum field: clearAccessLevel resets the builder to the enum's default value, which is what
      * an unset field also reads as.
      */
     public var accessLevel: AccessLevel
      @JvmName("getAccessLevel")
      get() = _builder.getAccessLevel()
      @JvmName("setAccessLevel")
      set(value) {
        _builder.setAccessLevel(value)
      }
    public fun clearAccessLevel() {
      _builder.clearAccessLevel()
    }

    /**
     * Map view of the access level requirements, keyed by data source.
     */
     public val dataSourceSpecificAccessLevelActions: DslMap<kotlin.Long, MobileAccessLevelRequirements, DataSourceSpecificAccessLevelActionsProxy>
      /**
       * Each read wraps the builder's current map in a new read-only DslMap, so the view shows the
       * builder's state at that moment. Mutation goes only through the extension functions below.
       * JvmSynthetic hides this accessor from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getDataSourceSpecificAccessLevelActionsMap")
      get() = DslMap(
        _builder.getDataSourceSpecificAccessLevelActionsMap()
      )
    /**
     * An extension on the DslMap view whose write lands in the builder, so the entry shows up in
     * the next read of the property and in the built message. Putting an existing key replaces its
     * value: put(7L, a) then put(7L, b) leaves only b under 7. The Proxy type argument keeps these
     * extensions from applying to DslMaps of other fields.
     */
    @JvmName("putDataSourceSpecificAccessLevelActions")
    public fun DslMap<
      kotlin.Long,
      MobileAccessLevelRequirements,
      DataSourceSpecificAccessLevelActionsProxy
    >.put(key: kotlin.Long, value: MobileAccessLevelRequirements) {
       _builder.putDataSourceSpecificAccessLevelActions(key, value)
     }
    /**
     * An operator so that dataSourceSpecificAccessLevelActions[key] = value compiles. It is inline
     * and only calls put, so both spellings share the same replace-on-duplicate behaviour.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setDataSourceSpecificAccessLevelActions")
    public inline operator fun DslMap<
      kotlin.Long,
      MobileAccessLevelRequirements,
      DataSourceSpecificAccessLevelActionsProxy
    >.set(key: kotlin.Long, value: MobileAccessLevelRequirements) {
       put(key, value)
     }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeDataSourceSpecificAccessLevelActions")
    public fun DslMap<
      kotlin.Long,
      MobileAccessLevelRequirements,
      DataSourceSpecificAccessLevelActionsProxy
    >.remove(key: kotlin.Long) {
       _builder.removeDataSourceSpecificAccessLevelActions(key)
     }
    /**
     * Copies every entry of map into the builder. Keys already present take the incoming value,
     * and keys absent from map keep their current entries. For example, putAll(mapOf(1L to x))
     * over entries for 1L and 2L leaves x under 1L and the old value under 2L.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllDataSourceSpecificAccessLevelActions")
    public fun DslMap<
      kotlin.Long,
      MobileAccessLevelRequirements,
      DataSourceSpecificAccessLevelActionsProxy
    >.putAll(map: kotlin.collections.Map<kotlin.Long, MobileAccessLevelRequirements>) {
       _builder.putAllDataSourceSpecificAccessLevelActions(map)
    }
    /**
     * The receiver is a star-projected DslMap, so this resolves for any DslMap inside the scope.
     * The call always empties the data-source map in the builder and leaves every other field as
     * it is.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearDataSourceSpecificAccessLevelActions")
    public fun DslMap<*, *, *>.clear() {
       _builder.clearDataSourceSpecificAccessLevelActions()
     }

     /**
      * Enum field, read and cleared the same way as accessLevel.
      */
     public var agentStatus: CustomerAgentStatus
      @JvmName("getAgentStatus")
      get() = _builder.getAgentStatus()
      @JvmName("setAgentStatus")
      set(value) {
        _builder.setAgentStatus(value)
      }
    public fun clearAgentStatus() {
      _builder.clearAgentStatus()
    }

    /**
     * This flag and each Boolean below read false when unset or cleared, so through this scope a
     * false value cannot be told apart from an absent one. Despite the "has" prefix,
     * hasAdminPermissions and the similar properties are ordinary Boolean fields, not the presence
     * checks that exist for message-typed fields.
     */
    public var hasAdminPermissions: kotlin.Boolean
      @JvmName("getHasAdminPermissions")
      get() = _builder.getHasAdminPermissions()
      @JvmName("setHasAdminPermissions")
      set(value) {
        _builder.setHasAdminPermissions(value)
      }
    public fun clearHasAdminPermissions() {
      _builder.clearHasAdminPermissions()
    }

    public var hasAgentPermissions: kotlin.Boolean
      @JvmName("getHasAgentPermissions")
      get() = _builder.getHasAgentPermissions()
      @JvmName("setHasAgentPermissions")
      set(value) {
        _builder.setHasAgentPermissions(value)
      }
    public fun clearHasAgentPermissions() {
      _builder.clearHasAgentPermissions()
    }

    public var hasContractAgentPermissions: kotlin.Boolean
      @JvmName("getHasContractAgentPermissions")
      get() = _builder.getHasContractAgentPermissions()
      @JvmName("setHasContractAgentPermissions")
      set(value) {
        _builder.setHasContractAgentPermissions(value)
      }
    public fun clearHasContractAgentPermissions() {
      _builder.clearHasContractAgentPermissions()
    }

    public var hasPartnerAgentPermissions: kotlin.Boolean
      @JvmName("getHasPartnerAgentPermissions")
      get() = _builder.getHasPartnerAgentPermissions()
      @JvmName("setHasPartnerAgentPermissions")
      set(value) {
        _builder.setHasPartnerAgentPermissions(value)
      }
    public fun clearHasPartnerAgentPermissions() {
      _builder.clearHasPartnerAgentPermissions()
    }

    public var hasServiceProviderPermissions: kotlin.Boolean
      @JvmName("getHasServiceProviderPermissions")
      get() = _builder.getHasServiceProviderPermissions()
      @JvmName("setHasServiceProviderPermissions")
      set(value) {
        _builder.setHasServiceProviderPermissions(value)
      }
    public fun clearHasServiceProviderPermissions() {
      _builder.clearHasServiceProviderPermissions()
    }

    public var hasPartnerTeamPermissions: kotlin.Boolean
      @JvmName("getHasPartnerTeamPermissions")
      get() = _builder.getHasPartnerTeamPermissions()
      @JvmName("setHasPartnerTeamPermissions")
      set(value) {
        _builder.setHasPartnerTeamPermissions(value)
      }
    public fun clearHasPartnerTeamPermissions() {
      _builder.clearHasPartnerTeamPermissions()
    }

    public var hasRecruitingPermissions: kotlin.Boolean
      @JvmName("getHasRecruitingPermissions")
      get() = _builder.getHasRecruitingPermissions()
      @JvmName("setHasRecruitingPermissions")
      set(value) {
        _builder.setHasRecruitingPermissions(value)
      }
    public fun clearHasRecruitingPermissions() {
      _builder.clearHasRecruitingPermissions()
    }

    public var hasFinancePermissions: kotlin.Boolean
      @JvmName("getHasFinancePermissions")
      get() = _builder.getHasFinancePermissions()
      @JvmName("setHasFinancePermissions")
      set(value) {
        _builder.setHasFinancePermissions(value)
      }
    public fun clearHasFinancePermissions() {
      _builder.clearHasFinancePermissions()
    }

    public var hasDealTemplateEditorPermissions: kotlin.Boolean
      @JvmName("getHasDealTemplateEditorPermissions")
      get() = _builder.getHasDealTemplateEditorPermissions()
      @JvmName("setHasDealTemplateEditorPermissions")
      set(value) {
        _builder.setHasDealTemplateEditorPermissions(value)
      }
    public fun clearHasDealTemplateEditorPermissions() {
      _builder.clearHasDealTemplateEditorPermissions()
    }

    public var hasEngineeringPermissions: kotlin.Boolean
      @JvmName("getHasEngineeringPermissions")
      get() = _builder.getHasEngineeringPermissions()
      @JvmName("setHasEngineeringPermissions")
      set(value) {
        _builder.setHasEngineeringPermissions(value)
      }
    public fun clearHasEngineeringPermissions() {
      _builder.clearHasEngineeringPermissions()
    }

    public var hasLegalPermissions: kotlin.Boolean
      @JvmName("getHasLegalPermissions")
      get() = _builder.getHasLegalPermissions()
      @JvmName("setHasLegalPermissions")
      set(value) {
        _builder.setHasLegalPermissions(value)
      }
    public fun clearHasLegalPermissions() {
      _builder.clearHasLegalPermissions()
    }

    public var hasMarketingPermissions: kotlin.Boolean
      @JvmName("getHasMarketingPermissions")
      get() = _builder.getHasMarketingPermissions()
      @JvmName("setHasMarketingPermissions")
      set(value) {
        _builder.setHasMarketingPermissions(value)
      }
    public fun clearHasMarketingPermissions() {
      _builder.clearHasMarketingPermissions()
    }

    public var hasReferralEditorPermissions: kotlin.Boolean
      @JvmName("getHasReferralEditorPermissions")
      get() = _builder.getHasReferralEditorPermissions()
      @JvmName("setHasReferralEditorPermissions")
      set(value) {
        _builder.setHasReferralEditorPermissions(value)
      }
    public fun clearHasReferralEditorPermissions() {
      _builder.clearHasReferralEditorPermissions()
    }

    public var hasReopsManagementPermissions: kotlin.Boolean
      @JvmName("getHasReopsManagementPermissions")
      get() = _builder.getHasReopsManagementPermissions()
      @JvmName("setHasReopsManagementPermissions")
      set(value) {
        _builder.setHasReopsManagementPermissions(value)
      }
    public fun clearHasReopsManagementPermissions() {
      _builder.clearHasReopsManagementPermissions()
    }

    public var hasTitleForwardPermissions: kotlin.Boolean
      @JvmName("getHasTitleForwardPermissions")
      get() = _builder.getHasTitleForwardPermissions()
      @JvmName("setHasTitleForwardPermissions")
      set(value) {
        _builder.setHasTitleForwardPermissions(value)
      }
    public fun clearHasTitleForwardPermissions() {
      _builder.clearHasTitleForwardPermissions()
    }

    public var emailFavorites: kotlin.Boolean
      @JvmName("getEmailFavorites")
      get() = _builder.getEmailFavorites()
      @JvmName("setEmailFavorites")
      set(value) {
        _builder.setEmailFavorites(value)
      }
    public fun clearEmailFavorites() {
      _builder.clearEmailFavorites()
    }

    public var shareFavoritesOnFacebook: kotlin.Boolean
      @JvmName("getShareFavoritesOnFacebook")
      get() = _builder.getShareFavoritesOnFacebook()
      @JvmName("setShareFavoritesOnFacebook")
      set(value) {
        _builder.setShareFavoritesOnFacebook(value)
      }
    public fun clearShareFavoritesOnFacebook() {
      _builder.clearShareFavoritesOnFacebook()
    }

    public var shareCollectionsOnFacebook: kotlin.Boolean
      @JvmName("getShareCollectionsOnFacebook")
      get() = _builder.getShareCollectionsOnFacebook()
      @JvmName("setShareCollectionsOnFacebook")
      set(value) {
        _builder.setShareCollectionsOnFacebook(value)
      }
    public fun clearShareCollectionsOnFacebook() {
      _builder.clearShareCollectionsOnFacebook()
    }

    public var isTimeToRefreshFacebookAccessToken: kotlin.Boolean
      @JvmName("getIsTimeToRefreshFacebookAccessToken")
      get() = _builder.getIsTimeToRefreshFacebookAccessToken()
      @JvmName("setIsTimeToRefreshFacebookAccessToken")
      set(value) {
        _builder.setIsTimeToRefreshFacebookAccessToken(value)
      }
    public fun clearIsTimeToRefreshFacebookAccessToken() {
      _builder.clearIsTimeToRefreshFacebookAccessToken()
    }

    public var doNotBother: kotlin.Boolean
      @JvmName("getDoNotBother")
      get() = _builder.getDoNotBother()
      @JvmName("setDoNotBother")
      set(value) {
        _builder.setDoNotBother(value)
      }
    public fun clearDoNotBother() {
      _builder.clearDoNotBother()
    }

    public var facebookPublishActions: kotlin.Boolean
      @JvmName("getFacebookPublishActions")
      get() = _builder.getFacebookPublishActions()
      @JvmName("setFacebookPublishActions")
      set(value) {
        _builder.setFacebookPublishActions(value)
      }
    public fun clearFacebookPublishActions() {
      _builder.clearFacebookPublishActions()
    }

    /**
     * String fields take a non-null Kotlin String, so null cannot be assigned here. Clearing
     * resets the field to the protobuf string default.
     */
    public var escapedName: kotlin.String
      @JvmName("getEscapedName")
      get() = _builder.getEscapedName()
      @JvmName("setEscapedName")
      set(value) {
        _builder.setEscapedName(value)
      }
    public fun clearEscapedName() {
      _builder.clearEscapedName()
    }

    public var firstName: kotlin.String
      @JvmName("getFirstName")
      get() = _builder.getFirstName()
      @JvmName("setFirstName")
      set(value) {
        _builder.setFirstName(value)
      }
    public fun clearFirstName() {
      _builder.clearFirstName()
    }

    public var lastName: kotlin.String
      @JvmName("getLastName")
      get() = _builder.getLastName()
      @JvmName("setLastName")
      set(value) {
        _builder.setLastName(value)
      }
    public fun clearLastName() {
      _builder.clearLastName()
    }

    public var phoneNumber: kotlin.String
      @JvmName("getPhoneNumber")
      get() = _builder.getPhoneNumber()
      @JvmName("setPhoneNumber")
      set(value) {
        _builder.setPhoneNumber(value)
      }
    public fun clearPhoneNumber() {
      _builder.clearPhoneNumber()
    }

    public var isAnonymous: kotlin.Boolean
      @JvmName("getIsAnonymous")
      get() = _builder.getIsAnonymous()
      @JvmName("setIsAnonymous")
      set(value) {
        _builder.setIsAnonymous(value)
      }
    public fun clearIsAnonymous() {
      _builder.clearIsAnonymous()
    }

    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }

    public var emailUnsubscribe: kotlin.Boolean
      @JvmName("getEmailUnsubscribe")
      get() = _builder.getEmailUnsubscribe()
      @JvmName("setEmailUnsubscribe")
      set(value) {
        _builder.setEmailUnsubscribe(value)
      }
    public fun clearEmailUnsubscribe() {
      _builder.clearEmailUnsubscribe()
    }

    /**
     * Stored as an Int64Value message rather than a plain Long, so the builder tracks presence.
     * hasBusinessMarket turns true after any assignment, even businessMarket = Int64Value.of(0),
     * and false again after clearBusinessMarket.
     */
    public var businessMarket: Int64Value
      /**
       * When unset, this returns the Int64Value default instance, whose value is 0, rather than
       * null. Use hasBusinessMarket or businessMarketOrNull to tell an absent field from an
       * explicit 0.
       */
      @JvmName("getBusinessMarket")
      get() = _builder.getBusinessMarket()
      @JvmName("setBusinessMarket")
      set(value) {
        _builder.setBusinessMarket(value)
      }
    public fun clearBusinessMarket() {
      _builder.clearBusinessMarket()
    }
    public fun hasBusinessMarket(): kotlin.Boolean {
      return _builder.hasBusinessMarket()
    }

    /**
     * Assigning replaces the whole Agent message held by the builder. To change one inner field,
     * read agent, build a modified Agent from it, and assign that back. Reading while unset yields
     * Agent's default instance, so check hasAgent first when presence matters.
     */
    public var agent: Agent
      @JvmName("getAgent")
      get() = _builder.getAgent()
      @JvmName("setAgent")
      set(value) {
        _builder.setAgent(value)
      }
    public fun clearAgent() {
      _builder.clearAgent()
    }
    public fun hasAgent(): kotlin.Boolean {
      return _builder.hasAgent()
    }

    /**
     * Message field with the same presence rules as agent: hasCustomerAgentsAndStatuses reports
     * whether it was set, and an unset read gives the default instance.
     */
    public var customerAgentsAndStatuses: CustomerAgentsAndStatuses
      @JvmName("getCustomerAgentsAndStatuses")
      get() = _builder.getCustomerAgentsAndStatuses()
      @JvmName("setCustomerAgentsAndStatuses")
      set(value) {
        _builder.setCustomerAgentsAndStatuses(value)
      }
    public fun clearCustomerAgentsAndStatuses() {
      _builder.clearCustomerAgentsAndStatuses()
    }
    public fun hasCustomerAgentsAndStatuses(): kotlin.Boolean {
      return _builder.hasCustomerAgentsAndStatuses()
    }

    /**
     * When unset, this reads as the default Timestamp, with seconds 0 and nanos 0, which is the
     * Unix epoch. Check hasMemberSinceDate before treating the value as a real date.
     */
    public var memberSinceDate: Timestamp
      @JvmName("getMemberSinceDate")
      get() = _builder.getMemberSinceDate()
      @JvmName("setMemberSinceDate")
      set(value) {
        _builder.setMemberSinceDate(value)
      }
    public fun clearMemberSinceDate() {
      _builder.clearMemberSinceDate()
    }
    public fun hasMemberSinceDate(): kotlin.Boolean {
      return _builder.hasMemberSinceDate()
    }

    /**
     * Enum field, cleared back to its enum default like accessLevel.
     */
    public var registrationAuthority: RegistrationAuthority
      @JvmName("getRegistrationAuthority")
      get() = _builder.getRegistrationAuthority()
      @JvmName("setRegistrationAuthority")
      set(value) {
        _builder.setRegistrationAuthority(value)
      }
    public fun clearRegistrationAuthority() {
      _builder.clearRegistrationAuthority()
    }

    /**
     * Marker type that scopes the map extension functions to this field.
     */
    public class DataSourceSpecificAccessLevelActionsProxy private constructor() : DslProxy()
  }
}
