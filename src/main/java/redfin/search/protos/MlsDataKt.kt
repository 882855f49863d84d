/*
 * Builds and edits MlsData messages from Kotlin. The Dsl class forwards each property read, write
 * and clear to one wrapped builder. mlsData starts that builder empty and copy starts it from an
 * existing message's toBuilder; both run the caller's block before _build creates the result. All
 * thirteen fields have a has-check, and the OrNull extensions at the end turn each check into a
 * nullable value for both messages and builders.
 */
package redfin.search.protos

public object MlsDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.MlsData.Builder
  ) {
    public companion object {
      /**
       * Published so the inline mlsData and copy functions, which expand in caller code, may call
       * it despite being internal. The private constructor leaves this as the single way to get a
       * Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.MlsData.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once per mlsData or copy invocation, after the block has run, so the message holds
     * whatever the block assigned or cleared on the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.MlsData = _builder.build()

    /**
     * Assigning stores the whole StringValue wrapper. The setter takes a non-null type, so
     * unsetting goes through clearRentalId rather than assigning null.
     */
    public var rentalId: com.google.protobuf.StringValue
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        _builder.setRentalId(value)
      }
    public fun clearRentalId() {
      _builder.clearRentalId()
    }
    /**
     * @return Whether the rentalId field is set.
     */
    public fun hasRentalId(): kotlin.Boolean {
      // For example, after clearRentalId this returns false, while rentalId still reads as a
      // default wrapper instance rather than null.
      return _builder.hasRentalId()
    }

    /**
     * Read and written like the string fields, with its presence tracked separately through
     * hasDataSource and dataSourceOrNull.
     */
    public var dataSource: redfin.search.protos.DataSource
      @JvmName("getDataSource")
      get() = _builder.getDataSource()
      @JvmName("setDataSource")
      set(value) {
        _builder.setDataSource(value)
      }
    public fun clearDataSource() {
      _builder.clearDataSource()
    }
    /**
     * @return Whether the dataSource field is set.
     */
    public fun hasDataSource(): kotlin.Boolean {
      return _builder.hasDataSource()
    }

    /**
     * The agent, broker, contact, id and phone fields that follow all use the StringValue wrapper,
     * each with its own setter, clear call and presence check.
     */
    public var agentFirstName: com.google.protobuf.StringValue
      @JvmName("getAgentFirstName")
      get() = _builder.getAgentFirstName()
      @JvmName("setAgentFirstName")
      set(value) {
        _builder.setAgentFirstName(value)
      }
    public fun clearAgentFirstName() {
      _builder.clearAgentFirstName()
    }
    /**
     * @return Whether the agentFirstName field is set.
     */
    public fun hasAgentFirstName(): kotlin.Boolean {
      return _builder.hasAgentFirstName()
    }

    public var agentLastName: com.google.protobuf.StringValue
      @JvmName("getAgentLastName")
      get() = _builder.getAgentLastName()
      @JvmName("setAgentLastName")
      set(value) {
        _builder.setAgentLastName(value)
      }
    public fun clearAgentLastName() {
      _builder.clearAgentLastName()
    }
    /**
     * @return Whether the agentLastName field is set.
     */
    public fun hasAgentLastName(): kotlin.Boolean {
      return _builder.hasAgentLastName()
    }

    public var brokerName: com.google.protobuf.StringValue
      @JvmName("getBrokerName")
      get() = _builder.getBrokerName()
      @JvmName("setBrokerName")
      set(value) {
        _builder.setBrokerName(value)
      }
    public fun clearBrokerName() {
      _builder.clearBrokerName()
    }
    /**
     * @return Whether the brokerName field is set.
     */
    public fun hasBrokerName(): kotlin.Boolean {
      return _builder.hasBrokerName()
    }

    public var agentEmail: com.google.protobuf.StringValue
      @JvmName("getAgentEmail")
      get() = _builder.getAgentEmail()
      @JvmName("setAgentEmail")
      set(value) {
        _builder.setAgentEmail(value)
      }
    public fun clearAgentEmail() {
      _builder.clearAgentEmail()
    }
    /**
     * @return Whether the agentEmail field is set.
     */
    public fun hasAgentEmail(): kotlin.Boolean {
      return _builder.hasAgentEmail()
    }

    public var mlsContactInfo: com.google.protobuf.StringValue
      @JvmName("getMlsContactInfo")
      get() = _builder.getMlsContactInfo()
      @JvmName("setMlsContactInfo")
      set(value) {
        _builder.setMlsContactInfo(value)
      }
    public fun clearMlsContactInfo() {
      _builder.clearMlsContactInfo()
    }
    /**
     * @return Whether the mlsContactInfo field is set.
     */
    public fun hasMlsContactInfo(): kotlin.Boolean {
      return _builder.hasMlsContactInfo()
    }

    public var mlsId: com.google.protobuf.StringValue
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
    public fun clearMlsId() {
      _builder.clearMlsId()
    }
    /**
     * @return Whether the mlsId field is set.
     */
    public fun hasMlsId(): kotlin.Boolean {
      return _builder.hasMlsId()
    }

    /**
     * Like the wrappers, this Timestamp reads as a default instance while unset, so hasLastUpdated
     * is what separates an unset field from a stored value equal to the default.
     */
    public var lastUpdated: com.google.protobuf.Timestamp
      @JvmName("getLastUpdated")
      get() = _builder.getLastUpdated()
      @JvmName("setLastUpdated")
      set(value) {
        _builder.setLastUpdated(value)
      }
    public fun clearLastUpdated() {
      _builder.clearLastUpdated()
    }
    /**
     * @return Whether the lastUpdated field is set.
     */
    public fun hasLastUpdated(): kotlin.Boolean {
      return _builder.hasLastUpdated()
    }

    public var desktopPhone: com.google.protobuf.StringValue
      @JvmName("getDesktopPhone")
      get() = _builder.getDesktopPhone()
      @JvmName("setDesktopPhone")
      set(value) {
        _builder.setDesktopPhone(value)
      }
    public fun clearDesktopPhone() {
      _builder.clearDesktopPhone()
    }
    /**
     * @return Whether the desktopPhone field is set.
     */
    public fun hasDesktopPhone(): kotlin.Boolean {
      return _builder.hasDesktopPhone()
    }

    public var mobileWebPhone: com.google.protobuf.StringValue
      @JvmName("getMobileWebPhone")
      get() = _builder.getMobileWebPhone()
      @JvmName("setMobileWebPhone")
      set(value) {
        _builder.setMobileWebPhone(value)
      }
    public fun clearMobileWebPhone() {
      _builder.clearMobileWebPhone()
    }
    /**
     * @return Whether the mobileWebPhone field is set.
     */
    public fun hasMobileWebPhone(): kotlin.Boolean {
      return _builder.hasMobileWebPhone()
    }

    public var mobileAppPhone: com.google.protobuf.StringValue
      @JvmName("getMobileAppPhone")
      get() = _builder.getMobileAppPhone()
      @JvmName("setMobileAppPhone")
      set(value) {
        _builder.setMobileAppPhone(value)
      }
    public fun clearMobileAppPhone() {
      _builder.clearMobileAppPhone()
    }
    /**
     * @return Whether the mobileAppPhone field is set.
     */
    public fun hasMobileAppPhone(): kotlin.Boolean {
      return _builder.hasMobileAppPhone()
    }

    public var lastChecked: com.google.protobuf.Timestamp
      @JvmName("getLastChecked")
      get() = _builder.getLastChecked()
      @JvmName("setLastChecked")
      set(value) {
        _builder.setLastChecked(value)
      }
    /**
     * Clearing removes the stored value, so a later _build leaves the field absent and
     * hasLastChecked returns false.
     */
    public fun clearLastChecked() {
      _builder.clearLastChecked()
    }
    /**
     * @return Whether the lastChecked field is set.
     */
    public fun hasLastChecked(): kotlin.Boolean {
      return _builder.hasLastChecked()
    }
  }
}
/**
 * Starts from an empty builder, so any field the block does not assign stays unset. For example, a
 * block that sets only mlsId yields a message where hasMlsId is true and every other has-check is
 * false. JvmName fixes the JVM name of this top-level function.
 */
@kotlin.jvm.JvmName("_initializemlsData")
@Suppress("NOTHING_TO_INLINE")
inline fun mlsData(block: MlsDataKt.Dsl.() -> kotlin.Unit): MlsData =
  MlsDataKt.Dsl._create(MlsData.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's toBuilder, so fields the block leaves alone keep their values. The
 * receiver itself is not changed, since built protobuf messages are immutable. JvmSynthetic hides
 * this function from Java.
 */
@kotlin.jvm.JvmSynthetic
inline fun MlsData.copy(block: MlsDataKt.Dsl.() -> kotlin.Unit): MlsData =
  MlsDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when the field is unset instead of the default wrapper the plain getter returns. It
 * is defined on MlsDataOrBuilder, so it works on both built messages and builders.
 */
val MlsDataOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) getRentalId() else null
/**
 * Same pattern for DataSource: null means hasDataSource was false at the moment of reading.
 */
val MlsDataOrBuilder.dataSourceOrNull: redfin.search.protos.DataSource?
  get() = if (hasDataSource()) getDataSource() else null
val MlsDataOrBuilder.agentFirstNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasAgentFirstName()) getAgentFirstName() else null
val MlsDataOrBuilder.agentLastNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasAgentLastName()) getAgentLastName() else null
val MlsDataOrBuilder.brokerNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasBrokerName()) getBrokerName() else null
val MlsDataOrBuilder.agentEmailOrNull: com.google.protobuf.StringValue?
  get() = if (hasAgentEmail()) getAgentEmail() else null
val MlsDataOrBuilder.mlsContactInfoOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsContactInfo()) getMlsContactInfo() else null
val MlsDataOrBuilder.mlsIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsId()) getMlsId() else null
/**
 * For timestamps, this keeps an unset field from being mistaken for a real default time value.
 */
val MlsDataOrBuilder.lastUpdatedOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastUpdated()) getLastUpdated() else null
val MlsDataOrBuilder.desktopPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasDesktopPhone()) getDesktopPhone() else null
val MlsDataOrBuilder.mobileWebPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasMobileWebPhone()) getMobileWebPhone() else null
val MlsDataOrBuilder.mobileAppPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasMobileAppPhone()) getMobileAppPhone() else null
/**
 * The last of the nullable readers; with these, callers can use ?. and ?: chains instead of
 * pairing each has-check with a getter by hand.
 */
val MlsDataOrBuilder.lastCheckedOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastChecked()) getLastChecked() else null
