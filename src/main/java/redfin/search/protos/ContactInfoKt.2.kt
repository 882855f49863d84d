package redfin.search.protos

/**
 * The JVM name keeps this top-level builder function from clashing with other names in the same
 * file facade class. The block runs against a fresh, empty builder, and build() is called only
 * after the block returns. Every field the block leaves alone stays unset.
 */
@kotlin.jvm.JvmName("_initializecontactInfo")
public inline fun contactInfo(block: redfin.search.protos.ContactInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ContactInfo =
  redfin.search.protos.ContactInfoKt.Dsl._create(redfin.search.protos.ContactInfo.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `search.proto.ContactInfo`
 */
public object ContactInfoKt {
  // Each Dsl wraps exactly one builder and writes straight through to it. The DSL marker stops an
  // outer receiver's members from being used implicitly inside nested blocks.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ContactInfo.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory. JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ContactInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * This is called once, at the end of the block. Changes made to the same Dsl afterwards reach
     * the builder but not the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ContactInfo = _builder.build()

    /**
     * `.google.protobuf.StringValue` rental_id = 1 [deprecated = true];
     */
    public var rentalId: com.google.protobuf.StringValue
      /**
       * The fixed JVM names keep the Java-visible accessors getRentalId and setRentalId, matching
       * the message class.
       */
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        // Any assignment marks the field present, even the default StringValue. hasRentalId then
        // returns true.
        _builder.setRentalId(value)
      }
    /**
     * `.google.protobuf.StringValue` rental_id = 1 [deprecated = true];
     */
    public fun clearRentalId() {
      // The schema marks rental_id deprecated. This accessor still reads, writes and clears it
      // like any other field.
      _builder.clearRentalId()
    }
    /**
     * `.google.protobuf.StringValue` rental_id = 1 [deprecated = true];
     * @return Whether the rentalId field is set.
     */
    public fun hasRentalId(): Boolean {
      // Reading an unset message field returns its default instance, never null. This method, or
      // rentalIdOrNull, is the only way to tell an unset field from one set to the default.
      return _builder.hasRentalId()
    }

    /**
     * `.google.protobuf.StringValue` desktop_phone = 2;
     */
    public var desktopPhone: com.google.protobuf.StringValue
      @JvmName("getDesktopPhone")
      get() = _builder.getDesktopPhone()
      @JvmName("setDesktopPhone")
      set(value) {
        // Every message-typed setter below follows the same pattern. Assigning marks the field
        // present, and clearing makes the matching has method return false again.
        _builder.setDesktopPhone(value)
      }
    /**
     * `.google.protobuf.StringValue` desktop_phone = 2;
     */
    public fun clearDesktopPhone() {
      // After clearing, getDesktopPhone returns the default StringValue, not the previous value.
      _builder.clearDesktopPhone()
    }
    /**
     * `.google.protobuf.StringValue` desktop_phone = 2;
     * @return Whether the desktopPhone field is set.
     */
    public fun hasDesktopPhone(): Boolean {
      // Presence is tracked separately from content. A field set to the default StringValue still
      // returns true here.
      return _builder.hasDesktopPhone()
    }

    /**
     * `.google.protobuf.StringValue` mobile_web_phone = 3;
     */
    public var mobileWebPhone: com.google.protobuf.StringValue
      @JvmName("getMobileWebPhone")
      get() = _builder.getMobileWebPhone()
      @JvmName("setMobileWebPhone")
      set(value) {
        _builder.setMobileWebPhone(value)
      }
    /**
     * `.google.protobuf.StringValue` mobile_web_phone = 3;
     */
    public fun clearMobileWebPhone() {
      _builder.clearMobileWebPhone()
    }
    /**
     * `.google.protobuf.StringValue` mobile_web_phone = 3;
     * @return Whether the mobileWebPhone field is set.
     */
    public fun hasMobileWebPhone(): Boolean {
      return _builder.hasMobileWebPhone()
    }

    /**
     * `.google.protobuf.StringValue` mobile_app_phone = 4;
     */
    public var mobileAppPhone: com.google.protobuf.StringValue
      @JvmName("getMobileAppPhone")
      get() = _builder.getMobileAppPhone()
      @JvmName("setMobileAppPhone")
      set(value) {
        _builder.setMobileAppPhone(value)
      }
    /**
     * `.google.protobuf.StringValue` mobile_app_phone = 4;
     */
    public fun clearMobileAppPhone() {
      _builder.clearMobileAppPhone()
    }
    /**
     * `.google.protobuf.StringValue` mobile_app_phone = 4;
     * @return Whether the mobileAppPhone field is set.
     */
    public fun hasMobileAppPhone(): Boolean {
      return _builder.hasMobileAppPhone()
    }

    /**
     * `.google.protobuf.BoolValue` has_application = 8;
     */
    public var hasApplication: com.google.protobuf.BoolValue
      /**
       * This is a BoolValue wrapper. An unset field, an explicit false and an explicit true are
       * three different states. Read the boolean through its value, after checking
       * hasHasApplication.
       */
      @JvmName("getHasApplication")
      get() = _builder.getHasApplication()
      @JvmName("setHasApplication")
      set(value) {
        _builder.setHasApplication(value)
      }
    /**
     * `.google.protobuf.BoolValue` has_application = 8;
     */
    public fun clearHasApplication() {
      _builder.clearHasApplication()
    }
    /**
     * `.google.protobuf.BoolValue` has_application = 8;
     * @return Whether the hasApplication field is set.
     */
    public fun hasHasApplication(): Boolean {
      // The doubled prefix is the presence check for the field named has_application. It is
      // separate from the wrapped boolean itself.
      return _builder.hasHasApplication()
    }

    /**
     * `.google.protobuf.StringValue` login_id = 9;
     */
    public var loginId: com.google.protobuf.StringValue
      @JvmName("getLoginId")
      get() = _builder.getLoginId()
      @JvmName("setLoginId")
      set(value) {
        _builder.setLoginId(value)
      }
    /**
     * `.google.protobuf.StringValue` login_id = 9;
     */
    public fun clearLoginId() {
      _builder.clearLoginId()
    }
    /**
     * `.google.protobuf.StringValue` login_id = 9;
     * @return Whether the loginId field is set.
     */
    public fun hasLoginId(): Boolean {
      return _builder.hasLoginId()
    }

    /**
     * `.google.protobuf.BoolValue` has_previous_inquiry = 14;
     */
    public var hasPreviousInquiry: com.google.protobuf.BoolValue
      /**
       * This follows the same three-state rule as hasApplication. An unset field and a field set
       * to false are distinct.
       */
      @JvmName("getHasPreviousInquiry")
      get() = _builder.getHasPreviousInquiry()
      @JvmName("setHasPreviousInquiry")
      set(value) {
        _builder.setHasPreviousInquiry(value)
      }
    /**
     * `.google.protobuf.BoolValue` has_previous_inquiry = 14;
     */
    public fun clearHasPreviousInquiry() {
      _builder.clearHasPreviousInquiry()
    }
    /**
     * `.google.protobuf.BoolValue` has_previous_inquiry = 14;
     * @return Whether the hasPreviousInquiry field is set.
     */
    public fun hasHasPreviousInquiry(): Boolean {
      return _builder.hasHasPreviousInquiry()
    }

    /**
     * `.google.protobuf.Timestamp` latest_inquiry_date = 15;
     */
    public var latestInquiryDate: com.google.protobuf.Timestamp
      /**
       * Reading this while it is unset returns the default Timestamp, not the current time. Check
       * hasLatestInquiryDate first.
       */
      @JvmName("getLatestInquiryDate")
      get() = _builder.getLatestInquiryDate()
      @JvmName("setLatestInquiryDate")
      set(value) {
        _builder.setLatestInquiryDate(value)
      }
    /**
     * `.google.protobuf.Timestamp` latest_inquiry_date = 15;
     */
    public fun clearLatestInquiryDate() {
      _builder.clearLatestInquiryDate()
    }
    /**
     * `.google.protobuf.Timestamp` latest_inquiry_date = 15;
     * @return Whether the latestInquiryDate field is set.
     */
    public fun hasLatestInquiryDate(): Boolean {
      return _builder.hasLatestInquiryDate()
    }

    /**
     * `.google.protobuf.StringValue` property_name = 17;
     */
    public var propertyName: com.google.protobuf.StringValue
      @JvmName("getPropertyName")
      get() = _builder.getPropertyName()
      @JvmName("setPropertyName")
      set(value) {
        _builder.setPropertyName(value)
      }
    /**
     * `.google.protobuf.StringValue` property_name = 17;
     */
    public fun clearPropertyName() {
      _builder.clearPropertyName()
    }
    /**
     * `.google.protobuf.StringValue` property_name = 17;
     * @return Whether the propertyName field is set.
     */
    public fun hasPropertyName(): Boolean {
      return _builder.hasPropertyName()
    }

    /**
     * `.google.protobuf.Int64Value` property_id = 18;
     */
    public var propertyId: com.google.protobuf.Int64Value
      /**
       * The Int64Value wrapper keeps an explicit zero apart from an unset id. Only hasPropertyId
       * or propertyIdOrNull can tell the two apart.
       */
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    /**
     * `.google.protobuf.Int64Value` property_id = 18;
     */
    public fun clearPropertyId() {
      _builder.clearPropertyId()
    }
    /**
     * `.google.protobuf.Int64Value` property_id = 18;
     * @return Whether the propertyId field is set.
     */
    public fun hasPropertyId(): Boolean {
      return _builder.hasPropertyId()
    }

    /**
     * `.google.protobuf.StringValue` formatted_street_line = 19;
     */
    public var formattedStreetLine: com.google.protobuf.StringValue
      @JvmName("getFormattedStreetLine")
      get() = _builder.getFormattedStreetLine()
      @JvmName("setFormattedStreetLine")
      set(value) {
        _builder.setFormattedStreetLine(value)
      }
    /**
     * `.google.protobuf.StringValue` formatted_street_line = 19;
     */
    public fun clearFormattedStreetLine() {
      _builder.clearFormattedStreetLine()
    }
    /**
     * `.google.protobuf.StringValue` formatted_street_line = 19;
     * @return Whether the formattedStreetLine field is set.
     */
    public fun hasFormattedStreetLine(): Boolean {
      return _builder.hasFormattedStreetLine()
    }

    /**
     * `.google.protobuf.StringValue` mls_agent_email = 20;
     */
    public var mlsAgentEmail: com.google.protobuf.StringValue
      @JvmName("getMlsAgentEmail")
      get() = _builder.getMlsAgentEmail()
      @JvmName("setMlsAgentEmail")
      set(value) {
        _builder.setMlsAgentEmail(value)
      }
    /**
     * `.google.protobuf.StringValue` mls_agent_email = 20;
     */
    public fun clearMlsAgentEmail() {
      _builder.clearMlsAgentEmail()
    }
    /**
     * `.google.protobuf.StringValue` mls_agent_email = 20;
     * @return Whether the mlsAgentEmail field is set.
     */
    public fun hasMlsAgentEmail(): Boolean {
      return _builder.hasMlsAgentEmail()
    }

    /**
     * `.google.protobuf.StringValue` mls_id = 21;
     */
    public var mlsId: com.google.protobuf.StringValue
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
    /**
     * `.google.protobuf.StringValue` mls_id = 21;
     */
    public fun clearMlsId() {
      _builder.clearMlsId()
    }
    /**
     * `.google.protobuf.StringValue` mls_id = 21;
     * @return Whether the mlsId field is set.
     */
    public fun hasMlsId(): Boolean {
      return _builder.hasMlsId()
    }

    /**
     * `.google.protobuf.StringValue` mls_agent_first_name = 22;
     */
    public var mlsAgentFirstName: com.google.protobuf.StringValue
      @JvmName("getMlsAgentFirstName")
      get() = _builder.getMlsAgentFirstName()
      @JvmName("setMlsAgentFirstName")
      set(value) {
        _builder.setMlsAgentFirstName(value)
      }
    /**
     * `.google.protobuf.StringValue` mls_agent_first_name = 22;
     */
    public fun clearMlsAgentFirstName() {
      _builder.clearMlsAgentFirstName()
    }
    /**
     * `.google.protobuf.StringValue` mls_agent_first_name = 22;
     * @return Whether the mlsAgentFirstName field is set.
     */
    public fun hasMlsAgentFirstName(): Boolean {
      return _builder.hasMlsAgentFirstName()
    }

    /**
     * `.google.protobuf.StringValue` mls_agent_last_name = 23;
     */
    public var mlsAgentLastName: com.google.protobuf.StringValue
      @JvmName("getMlsAgentLastName")
      get() = _builder.getMlsAgentLastName()
      @JvmName("setMlsAgentLastName")
      set(value) {
        _builder.setMlsAgentLastName(value)
      }
    /**
     * `.google.protobuf.StringValue` mls_agent_last_name = 23;
     */
    public fun clearMlsAgentLastName() {
      _builder.clearMlsAgentLastName()
    }
    /**
     * `.google.protobuf.StringValue` mls_agent_last_name = 23;
     * @return Whether the mlsAgentLastName field is set.
     */
    public fun hasMlsAgentLastName(): Boolean {
      return _builder.hasMlsAgentLastName()
    }

    /**
     * `.google.protobuf.StringValue` mls_broker_name = 24;
     */
    public var mlsBrokerName: com.google.protobuf.StringValue
      @JvmName("getMlsBrokerName")
      get() = _builder.getMlsBrokerName()
      @JvmName("setMlsBrokerName")
      set(value) {
        _builder.setMlsBrokerName(value)
      }
    /**
     * `.google.protobuf.StringValue` mls_broker_name = 24;
     */
    public fun clearMlsBrokerName() {
      _builder.clearMlsBrokerName()
    }
    /**
     * `.google.protobuf.StringValue` mls_broker_name = 24;
     * @return Whether the mlsBrokerName field is set.
     */
    public fun hasMlsBrokerName(): Boolean {
      return _builder.hasMlsBrokerName()
    }

    /**
     * `.google.protobuf.StringValue` latest_scheduled_tour_time = 25;
     */
    public var latestScheduledTourTime: com.google.protobuf.StringValue
      @JvmName("getLatestScheduledTourTime")
      get() = _builder.getLatestScheduledTourTime()
      @JvmName("setLatestScheduledTourTime")
      set(value) {
        _builder.setLatestScheduledTourTime(value)
      }
    /**
     * `.google.protobuf.StringValue` latest_scheduled_tour_time = 25;
     */
    public fun clearLatestScheduledTourTime() {
      _builder.clearLatestScheduledTourTime()
    }
    /**
     * `.google.protobuf.StringValue` latest_scheduled_tour_time = 25;
     * @return Whether the latestScheduledTourTime field is set.
     */
    public fun hasLatestScheduledTourTime(): Boolean {
      return _builder.hasLatestScheduledTourTime()
    }

    /**
     * `.google.protobuf.StringValue` application_url = 26;
     */
    public var applicationUrl: com.google.protobuf.StringValue
      @JvmName("getApplicationUrl")
      get() = _builder.getApplicationUrl()
      @JvmName("setApplicationUrl")
      set(value) {
        _builder.setApplicationUrl(value)
      }
    /**
     * `.google.protobuf.StringValue` application_url = 26;
     */
    public fun clearApplicationUrl() {
      _builder.clearApplicationUrl()
    }
    /**
     * `.google.protobuf.StringValue` application_url = 26;
     * @return Whether the applicationUrl field is set.
     */
    public fun hasApplicationUrl(): Boolean {
      return _builder.hasApplicationUrl()
    }

    /**
     * `.google.protobuf.StringValue` paid_phone = 27;
     */
    public var paidPhone: com.google.protobuf.StringValue
      @JvmName("getPaidPhone")
      get() = _builder.getPaidPhone()
      @JvmName("setPaidPhone")
      set(value) {
        _builder.setPaidPhone(value)
      }
    /**
     * `.google.protobuf.StringValue` paid_phone = 27;
     */
    public fun clearPaidPhone() {
      _builder.clearPaidPhone()
    }
    /**
     * `.google.protobuf.StringValue` paid_phone = 27;
     * @return Whether the paidPhone field is set.
     */
    public fun hasPaidPhone(): Boolean {
      return _builder.hasPaidPhone()
    }

    /**
     * `string url = 28;`
     */
    public var url: kotlin.String
      /**
       * This is a plain string field, not a wrapper, so it has no presence check and no OrNull
       * accessor. An unset url reads as the default value.
       */
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        // The Kotlin type is non-null, so a null can't reach the builder from Kotlin.
        _builder.setUrl(value)
      }
    /**
     * `string url = 28;`
     */
    public fun clearUrl() {
      // Clearing resets url to its default value. Readers can't tell a cleared url from one that
      // was never set.
      _builder.clearUrl()
    }
  }
}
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
