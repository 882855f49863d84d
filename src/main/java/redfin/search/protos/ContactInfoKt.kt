package redfin.search.protos

/**
 * Kotlin DSL for building [ContactInfo] messages.
 */
public object ContactInfoKt {
  /**
   * ProtoDslMarker stops a nested message block from implicitly reaching this outer Dsl's setters,
   * so every assignment lands on the nearest receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ContactInfo.Builder
  ) {
    /**
     * The constructor is private, so instances come only from _create. PublishedApi lets public
     * inline builder functions call this internal factory.
     */
    public companion object {
      /**
       * JvmSynthetic hides _create and _build from Java callers, who use the message builder
       * directly.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ContactInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's state at call time. Edits made to the builder afterwards do not
     * change a message already built.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ContactInfo = _builder.build()

    /**
     * ```
     * Rental-specific contact information.
     * ```
     */
    public var rentalId: com.google.protobuf.StringValue
      /**
       * When unset this returns the wrapper's default instance, never null, so an unset field and
       * an empty string read alike. Check hasRentalId to tell them apart.
       */
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        // The value cannot be null here. To remove the field call clearRentalId, since assigning
        // an empty wrapper still leaves the field set.
        _builder.setRentalId(value)
      }
    /**
     * ```
     * Rental-specific contact information.
     * ```
     */
    public fun clearRentalId() {
      _builder.clearRentalId()
    }
    /**
     * ```
     * Rental-specific contact information.
     * ```
     *
     * @return Whether the rentalId field is set.
     */
    public fun hasRentalId(): kotlin.Boolean {
      return _builder.hasRentalId()
    }

    /**
     * ```
     * Contact Info for the Desktop Web
     * ```
     */
    public var desktopPhone: com.google.protobuf.StringValue
      /**
       * The same presence rules as rentalId apply to every StringValue field in this Dsl.
       */
      @JvmName("getDesktopPhone")
      get() = _builder.getDesktopPhone()
      @JvmName("setDesktopPhone")
      set(value) {
        _builder.setDesktopPhone(value)
      }
    /**
     * ```
     * Contact Info for the Desktop Web
     * ```
     */
    public fun clearDesktopPhone() {
      _builder.clearDesktopPhone()
    }
    /**
     * ```
     * Contact Info for the Desktop Web
     * ```
     *
     * @return Whether the desktopPhone field is set.
     */
    public fun hasDesktopPhone(): kotlin.Boolean {
      return _builder.hasDesktopPhone()
    }

    /**
     * ```
     * Contact Info for the Mobile Web
     * ```
     */
    public var mobileWebPhone: com.google.protobuf.StringValue
      @JvmName("getMobileWebPhone")
      get() = _builder.getMobileWebPhone()
      @JvmName("setMobileWebPhone")
      set(value) {
        _builder.setMobileWebPhone(value)
      }
    /**
     * ```
     * Contact Info for the Mobile Web
     * ```
     */
    public fun clearMobileWebPhone() {
      _builder.clearMobileWebPhone()
    }
    /**
     * ```
     * Contact Info for the Mobile Web
     * ```
     *
     * @return Whether the mobileWebPhone field is set.
     */
    public fun hasMobileWebPhone(): kotlin.Boolean {
      return _builder.hasMobileWebPhone()
    }

    /**
     * ```
     * Contact Info for the Mobile App
     * ```
     */
    public var mobileAppPhone: com.google.protobuf.StringValue
      @JvmName("getMobileAppPhone")
      get() = _builder.getMobileAppPhone()
      @JvmName("setMobileAppPhone")
      set(value) {
        _builder.setMobileAppPhone(value)
      }
    /**
     * ```
     * Contact Info for the Mobile App
     * ```
     */
    public fun clearMobileAppPhone() {
      _builder.clearMobileAppPhone()
    }
    /**
     * ```
     * Contact Info for the Mobile App
     * ```
     *
     * @return Whether the mobileAppPhone field is set.
     */
    public fun hasMobileAppPhone(): kotlin.Boolean {
      return _builder.hasMobileAppPhone()
    }

    /**
     * ```
     *Contact Flags
     *A boolean value indicating whether a preliminary rental application is available.
     * ```
     */
    public var hasApplication: com.google.protobuf.BoolValue
      /**
       * hasApplication is the field itself and hasHasApplication reports whether it is present. A
       * set wrapper holding false is not the same as an unset field.
       */
      @JvmName("getHasApplication")
      get() = _builder.getHasApplication()
      @JvmName("setHasApplication")
      set(value) {
        _builder.setHasApplication(value)
      }
    /**
     * ```
     *Contact Flags
     *A boolean value indicating whether a preliminary rental application is available.
     * ```
     */
    public fun clearHasApplication() {
      _builder.clearHasApplication()
    }
    /**
     * ```
     *Contact Flags
     *A boolean value indicating whether a preliminary rental application is available.
     * ```
     *
     * @return Whether the hasApplication field is set.
     */
    public fun hasHasApplication(): kotlin.Boolean {
      // True whenever a wrapper is present, even one holding false.
      return _builder.hasHasApplication()
    }

    /**
     * ```
     * Login Info
     * ```
     */
    public var loginId: com.google.protobuf.StringValue
      @JvmName("getLoginId")
      get() = _builder.getLoginId()
      @JvmName("setLoginId")
      set(value) {
        _builder.setLoginId(value)
      }
    /**
     * ```
     * Login Info
     * ```
     */
    public fun clearLoginId() {
      _builder.clearLoginId()
    }
    /**
     * ```
     * Login Info
     * ```
     *
     * @return Whether the loginId field is set.
     */
    public fun hasLoginId(): kotlin.Boolean {
      return _builder.hasLoginId()
    }

    /**
     * ```
     * user inquiry info
     * ```
     */
    public var hasPreviousInquiry: com.google.protobuf.BoolValue
      /**
       * The same rule as hasApplication applies: only hasHasPreviousInquiry separates a recorded
       * false from no answer.
       */
      @JvmName("getHasPreviousInquiry")
      get() = _builder.getHasPreviousInquiry()
      @JvmName("setHasPreviousInquiry")
      set(value) {
        _builder.setHasPreviousInquiry(value)
      }
    /**
     * ```
     * user inquiry info
     * ```
     */
    public fun clearHasPreviousInquiry() {
      _builder.clearHasPreviousInquiry()
    }
    /**
     * ```
     * user inquiry info
     * ```
     *
     * @return Whether the hasPreviousInquiry field is set.
     */
    public fun hasHasPreviousInquiry(): kotlin.Boolean {
      return _builder.hasHasPreviousInquiry()
    }

    /**
     * ```
     * date/time of the user's most recent inquiry about this rental
     * ```
     */
    public var latestInquiryDate: com.google.protobuf.Timestamp
      /**
       * An unset timestamp reads as the default instance with zero seconds and nanos, so check
       * hasLatestInquiryDate before treating it as a real inquiry time.
       */
      @JvmName("getLatestInquiryDate")
      get() = _builder.getLatestInquiryDate()
      @JvmName("setLatestInquiryDate")
      set(value) {
        _builder.setLatestInquiryDate(value)
      }
    /**
     * ```
     * date/time of the user's most recent inquiry about this rental
     * ```
     */
    public fun clearLatestInquiryDate() {
      _builder.clearLatestInquiryDate()
    }
    /**
     * ```
     * date/time of the user's most recent inquiry about this rental
     * ```
     *
     * @return Whether the latestInquiryDate field is set.
     */
    public fun hasLatestInquiryDate(): kotlin.Boolean {
      return _builder.hasLatestInquiryDate()
    }

    /**
     * ```
     * property info
     * ```
     */
    public var propertyName: com.google.protobuf.StringValue
      @JvmName("getPropertyName")
      get() = _builder.getPropertyName()
      @JvmName("setPropertyName")
      set(value) {
        _builder.setPropertyName(value)
      }
    /**
     * ```
     * property info
     * ```
     */
    public fun clearPropertyName() {
      _builder.clearPropertyName()
    }
    /**
     * ```
     * property info
     * ```
     *
     * @return Whether the propertyName field is set.
     */
    public fun hasPropertyName(): kotlin.Boolean {
      return _builder.hasPropertyName()
    }

    /**
     * ```
     * multiple schedules to cover the year (date ranges cannot overlap)
     * ```
     */
     public val leasingOfficeSchedules: com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>
      /**
       * Reads go through this property. Additions, replacements and clearing go only through the
       * extensions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLeasingOfficeSchedulesList()
      )
    /**
     * ```
     * multiple schedules to cover the year (date ranges cannot overlap)
     * ```
     *
     * @param value The leasingOfficeSchedules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLeasingOfficeSchedules")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.add(value: redfin.search.protos.LeasingOfficeSchedule) {
      // Appends to the end with no check on dates, so keeping schedule ranges from overlapping is
      // up to the caller.
      _builder.addLeasingOfficeSchedules(value)
    }
    /**
     * ```
     * multiple schedules to cover the year (date ranges cannot overlap)
     * ```
     *
     * @param value The leasingOfficeSchedules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLeasingOfficeSchedules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.plusAssign(value: redfin.search.protos.LeasingOfficeSchedule) {
      // += only forwards to add, so both forms append identically.
      add(value)
    }
    /**
     * ```
     * multiple schedules to cover the year (date ranges cannot overlap)
     * ```
     *
     * @param values The leasingOfficeSchedules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLeasingOfficeSchedules")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.LeasingOfficeSchedule>) {
      // Appends in iteration order after existing entries. An empty iterable leaves the list as it
      // was.
      _builder.addAllLeasingOfficeSchedules(values)
    }
    /**
     * ```
     * multiple schedules to cover the year (date ranges cannot overlap)
     * ```
     *
     * @param values The leasingOfficeSchedules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLeasingOfficeSchedules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.LeasingOfficeSchedule>) {
      addAll(values)
    }
    /**
     * ```
     * multiple schedules to cover the year (date ranges cannot overlap)
     * ```
     *
     * @param index The index to set the value at.
     * @param value The leasingOfficeSchedules to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLeasingOfficeSchedules")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.set(index: kotlin.Int, value: redfin.search.protos.LeasingOfficeSchedule) {
      // Replaces an existing entry. The index must be below the current size, so this never grows
      // the list.
      _builder.setLeasingOfficeSchedules(index, value)
    }    /**
     * ```
     * multiple schedules to cover the year (date ranges cannot overlap)
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLeasingOfficeSchedules")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.clear() {
      // Removes every schedule at once, leaving the list empty.
      _builder.clearLeasingOfficeSchedules()
    }


    /**
     * ```
     * broker mls id and property_id
     * ```
     */
    public var propertyId: com.google.protobuf.Int64Value
      /**
       * The Int64Value wrapper lets zero be a valid id distinct from an unset field, which only
       * hasPropertyId can detect.
       */
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    /**
     * ```
     * broker mls id and property_id
     * ```
     */
    public fun clearPropertyId() {
      _builder.clearPropertyId()
    }
    /**
     * ```
     * broker mls id and property_id
     * ```
     *
     * @return Whether the propertyId field is set.
     */
    public fun hasPropertyId(): kotlin.Boolean {
      return _builder.hasPropertyId()
    }

    /**
     * ```
     * formatted street line of the property's address
     * ```
     */
    public var formattedStreetLine: com.google.protobuf.StringValue
      @JvmName("getFormattedStreetLine")
      get() = _builder.getFormattedStreetLine()
      @JvmName("setFormattedStreetLine")
      set(value) {
        _builder.setFormattedStreetLine(value)
      }
    /**
     * ```
     * formatted street line of the property's address
     * ```
     */
    public fun clearFormattedStreetLine() {
      _builder.clearFormattedStreetLine()
    }
    /**
     * ```
     * formatted street line of the property's address
     * ```
     *
     * @return Whether the formattedStreetLine field is set.
     */
    public fun hasFormattedStreetLine(): kotlin.Boolean {
      return _builder.hasFormattedStreetLine()
    }

    /**
     * ```
     * MLS agent email
     * ```
     */
    public var mlsAgentEmail: com.google.protobuf.StringValue
      @JvmName("getMlsAgentEmail")
      get() = _builder.getMlsAgentEmail()
      @JvmName("setMlsAgentEmail")
      set(value) {
        _builder.setMlsAgentEmail(value)
      }
    /**
     * ```
     * MLS agent email
     * ```
     */
    public fun clearMlsAgentEmail() {
      _builder.clearMlsAgentEmail()
    }
    /**
     * ```
     * MLS agent email
     * ```
     *
     * @return Whether the mlsAgentEmail field is set.
     */
    public fun hasMlsAgentEmail(): kotlin.Boolean {
      return _builder.hasMlsAgentEmail()
    }

    public var mlsId: com.google.protobuf.StringValue
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
    /**
     * Within this Dsl, clearing is the only way to make hasMlsId false again once a value was set.
     */
    public fun clearMlsId() {
      _builder.clearMlsId()
    }
    /**
     * @return Whether the mlsId field is set.
     */
    public fun hasMlsId(): kotlin.Boolean {
      return _builder.hasMlsId()
    }

    public var mlsAgentFirstName: com.google.protobuf.StringValue
      @JvmName("getMlsAgentFirstName")
      get() = _builder.getMlsAgentFirstName()
      @JvmName("setMlsAgentFirstName")
      set(value) {
        _builder.setMlsAgentFirstName(value)
      }
    public fun clearMlsAgentFirstName() {
      _builder.clearMlsAgentFirstName()
    }
    /**
     * @return Whether the mlsAgentFirstName field is set.
     */
    public fun hasMlsAgentFirstName(): kotlin.Boolean {
      return _builder.hasMlsAgentFirstName()
    }

    public var mlsAgentLastName: com.google.protobuf.StringValue
      @JvmName("getMlsAgentLastName")
      get() = _builder.getMlsAgentLastName()
      @JvmName("setMlsAgentLastName")
      set(value) {
        _builder.setMlsAgentLastName(value)
      }
    public fun clearMlsAgentLastName() {
      _builder.clearMlsAgentLastName()
    }
    /**
     * @return Whether the mlsAgentLastName field is set.
     */
    public fun hasMlsAgentLastName(): kotlin.Boolean {
      return _builder.hasMlsAgentLastName()
    }

    public var mlsBrokerName: com.google.protobuf.StringValue
      @JvmName("getMlsBrokerName")
      get() = _builder.getMlsBrokerName()
      @JvmName("setMlsBrokerName")
      set(value) {
        _builder.setMlsBrokerName(value)
      }
    public fun clearMlsBrokerName() {
      _builder.clearMlsBrokerName()
    }
    /**
     * @return Whether the mlsBrokerName field is set.
     */
    public fun hasMlsBrokerName(): kotlin.Boolean {
      return _builder.hasMlsBrokerName()
    }

    /**
     * ```
     *agent check-in
     * ```
     */
    public var latestInquiryType: redfin.search.protos.InquiryType
      /**
       * This enum has no has method, so presence is not tracked: an unset field and its
       * zero-numbered constant read the same.
       */
      @JvmName("getLatestInquiryType")
      get() = _builder.getLatestInquiryType()
      @JvmName("setLatestInquiryType")
      set(value) {
        _builder.setLatestInquiryType(value)
      }
    /**
     * ```
     *agent check-in
     * ```
     */
    public fun clearLatestInquiryType() {
      // Resets to the zero-numbered constant, not to a distinct absent state.
      _builder.clearLatestInquiryType()
    }

    /**
     * The tour time is kept as text in a StringValue rather than a Timestamp, so nothing here
     * parses or orders it.
     */
    public var latestScheduledTourTime: com.google.protobuf.StringValue
      @JvmName("getLatestScheduledTourTime")
      get() = _builder.getLatestScheduledTourTime()
      @JvmName("setLatestScheduledTourTime")
      set(value) {
        _builder.setLatestScheduledTourTime(value)
      }
    public fun clearLatestScheduledTourTime() {
      _builder.clearLatestScheduledTourTime()
    }
    /**
     * @return Whether the latestScheduledTourTime field is set.
     */
    public fun hasLatestScheduledTourTime(): kotlin.Boolean {
      return _builder.hasLatestScheduledTourTime()
    }

    /**
     * ```
     * application url
     * ```
     */
    public var applicationUrl: com.google.protobuf.StringValue
      @JvmName("getApplicationUrl")
      get() = _builder.getApplicationUrl()
      @JvmName("setApplicationUrl")
      set(value) {
        _builder.setApplicationUrl(value)
      }
    /**
     * ```
     * application url
     * ```
     */
    public fun clearApplicationUrl() {
      _builder.clearApplicationUrl()
    }
    /**
     * ```
     * application url
     * ```
     *
     * @return Whether the applicationUrl field is set.
     */
    public fun hasApplicationUrl(): kotlin.Boolean {
      return _builder.hasApplicationUrl()
    }

    /**
     * ```
     *	Nexl Number for the paid lead
     * ```
     */
    public var paidPhone: com.google.protobuf.StringValue
      @JvmName("getPaidPhone")
      get() = _builder.getPaidPhone()
      @JvmName("setPaidPhone")
      set(value) {
        _builder.setPaidPhone(value)
      }
    /**
     * ```
     *	Nexl Number for the paid lead
     * ```
     */
    public fun clearPaidPhone() {
      _builder.clearPaidPhone()
    }
    /**
     * ```
     *	Nexl Number for the paid lead
     * ```
     *
     * @return Whether the paidPhone field is set.
     */
    public fun hasPaidPhone(): kotlin.Boolean {
      return _builder.hasPaidPhone()
    }

    /**
     * This is a type marker only, and the private constructor means no instance is ever made. It
     * binds the list extensions above to this field's DslList. Each one carries its own JvmName so
     * its JVM signature cannot clash with another repeated field's.
     */
    public class LeasingOfficeSchedulesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()  }
}
/**
 * The JVM name keeps this top-level builder function from clashing with other names in the same
 * file facade class. The block runs against a fresh, empty builder, and build() is called only
 * after the block returns. Every field the block leaves alone stays unset.
 */
@kotlin.jvm.JvmName("_initializecontactInfo")
public inline fun contactInfo(block: redfin.search.protos.ContactInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ContactInfo =
  redfin.search.protos.ContactInfoKt.Dsl._create(redfin.search.protos.ContactInfo.newBuilder()).apply { block() }._build()
/**
 * toBuilder starts from a builder holding this message's fields. The block's changes go into a new
 * message, and the receiver stays unchanged. Fields the block leaves alone keep their current
 * values and presence.
 */
public inline fun ContactInfo.copy(block: redfin.search.protos.ContactInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ContactInfo =
  redfin.search.protos.ContactInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * These accessors extend ContactInfoOrBuilder, so they work on both built messages and live
 * builders. Each returns null when the field is absent instead of the default instance. Example: a
 * message built with only desktopPhone set gives null here and a non-null desktopPhoneOrNull.
 */
val redfin.search.protos.ContactInfoOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) getRentalId() else null
val redfin.search.protos.ContactInfoOrBuilder.desktopPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasDesktopPhone()) getDesktopPhone() else null
val redfin.search.protos.ContactInfoOrBuilder.mobileWebPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasMobileWebPhone()) getMobileWebPhone() else null
val redfin.search.protos.ContactInfoOrBuilder.mobileAppPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasMobileAppPhone()) getMobileAppPhone() else null
/**
 * A null result means has_application is unset. A non-null result can still wrap false.
 */
val redfin.search.protos.ContactInfoOrBuilder.hasApplicationOrNull: com.google.protobuf.BoolValue?
  get() = if (hasHasApplication()) getHasApplication() else null
val redfin.search.protos.ContactInfoOrBuilder.loginIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasLoginId()) getLoginId() else null
val redfin.search.protos.ContactInfoOrBuilder.hasPreviousInquiryOrNull: com.google.protobuf.BoolValue?
  get() = if (hasHasPreviousInquiry()) getHasPreviousInquiry() else null
val redfin.search.protos.ContactInfoOrBuilder.latestInquiryDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLatestInquiryDate()) getLatestInquiryDate() else null
val redfin.search.protos.ContactInfoOrBuilder.propertyNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasPropertyName()) getPropertyName() else null
/**
 * A null result means the id is unset. A wrapper holding zero still comes back non-null.
 */
val redfin.search.protos.ContactInfoOrBuilder.propertyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasPropertyId()) getPropertyId() else null
val redfin.search.protos.ContactInfoOrBuilder.formattedStreetLineOrNull: com.google.protobuf.StringValue?
  get() = if (hasFormattedStreetLine()) getFormattedStreetLine() else null
val redfin.search.protos.ContactInfoOrBuilder.mlsAgentEmailOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsAgentEmail()) getMlsAgentEmail() else null
val redfin.search.protos.ContactInfoOrBuilder.mlsIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsId()) getMlsId() else null
val redfin.search.protos.ContactInfoOrBuilder.mlsAgentFirstNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsAgentFirstName()) getMlsAgentFirstName() else null
val redfin.search.protos.ContactInfoOrBuilder.mlsAgentLastNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsAgentLastName()) getMlsAgentLastName() else null
val redfin.search.protos.ContactInfoOrBuilder.mlsBrokerNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsBrokerName()) getMlsBrokerName() else null
val redfin.search.protos.ContactInfoOrBuilder.latestScheduledTourTimeOrNull: com.google.protobuf.StringValue?
  get() = if (hasLatestScheduledTourTime()) getLatestScheduledTourTime() else null
val redfin.search.protos.ContactInfoOrBuilder.applicationUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasApplicationUrl()) getApplicationUrl() else null
val redfin.search.protos.ContactInfoOrBuilder.paidPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasPaidPhone()) getPaidPhone() else null
