package redfin.search.protos

/**
 * Builds a new MlsData. The block runs against a fresh builder, so any field it leaves alone stays
 * unset and its has* method returns false. Only the JVM symbol is renamed, so Java callers see
 * _initializemlsData while Kotlin callers use mlsData.
 */
@kotlin.jvm.JvmName("_initializemlsData")
@Suppress("NOTHING_TO_INLINE")
inline fun mlsData(block: MlsDataKt.Dsl.() -> Unit): MlsData =
  MlsDataKt.Dsl._create(MlsData.newBuilder()).apply { block() }._build()
/**
 * Holds the builder DSL for MlsData. Every property and method forwards straight to the one
 * MlsData.Builder it wraps.
 */
object MlsDataKt {
  // The opt-in allows calls into API marked OnlyForUseByGeneratedProtoCode. The DSL marker stops a
  // nested DSL block from silently calling members of an outer receiver.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.MlsData.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. PublishedApi lets the
     * public inline mlsData and copy call it, and JvmSynthetic hides it from Java.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.MlsData.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder's current state into an immutable MlsData. Later writes to the builder do
     * not change the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.MlsData = _builder.build()

    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    var rentalId: com.google.protobuf.StringValue
      /**
       * An unset field reads as the default StringValue, never null. Use hasRentalId or
       * rentalIdOrNull to tell an unset field from an empty string.
       */
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        // Assigning any value, even the default StringValue, marks the field as set, so
        // hasRentalId becomes true.
        _builder.setRentalId(value)
      }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    fun clearRentalId() {
      // After clearing, hasRentalId is false and the getter falls back to the default instance.
      _builder.clearRentalId()
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     * @return Whether the rentalId field is set.
     */
    fun hasRentalId(): kotlin.Boolean {
      return _builder.hasRentalId()
    }

    /**
     * <pre>
     * one of Entrata, Yardi
     * </pre>
     *
     * <code>.DataSource data_source = 3;</code>
     */
    var dataSource: redfin.search.protos.DataSource
      /**
       * An unset field reads as the enum's default value, so check hasDataSource before trusting
       * it.
       */
      @JvmName("getDataSource")
      get() = _builder.getDataSource()
      @JvmName("setDataSource")
      set(value) {
        // Assigning the default enum value still counts as set for hasDataSource.
        _builder.setDataSource(value)
      }
    /**
     * <pre>
     * one of Entrata, Yardi
     * </pre>
     *
     * <code>.DataSource data_source = 3;</code>
     */
    fun clearDataSource() {
      _builder.clearDataSource()
    }
    /**
     * <pre>
     * one of Entrata, Yardi
     * </pre>
     *
     * <code>.DataSource data_source = 3;</code>
     * @return Whether the dataSource field is set.
     */
    fun hasDataSource(): kotlin.Boolean {
      return _builder.hasDataSource()
    }

    /**
     * <code>.google.protobuf.StringValue agent_first_name = 4;</code>
     */
    var agentFirstName: com.google.protobuf.StringValue
      @JvmName("getAgentFirstName")
      get() = _builder.getAgentFirstName()
      @JvmName("setAgentFirstName")
      set(value) {
        _builder.setAgentFirstName(value)
      }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 4;</code>
     */
    fun clearAgentFirstName() {
      _builder.clearAgentFirstName()
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 4;</code>
     * @return Whether the agentFirstName field is set.
     */
    fun hasAgentFirstName(): kotlin.Boolean {
      return _builder.hasAgentFirstName()
    }

    /**
     * <code>.google.protobuf.StringValue agent_last_name = 5;</code>
     */
    var agentLastName: com.google.protobuf.StringValue
      @JvmName("getAgentLastName")
      get() = _builder.getAgentLastName()
      @JvmName("setAgentLastName")
      set(value) {
        _builder.setAgentLastName(value)
      }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 5;</code>
     */
    fun clearAgentLastName() {
      _builder.clearAgentLastName()
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 5;</code>
     * @return Whether the agentLastName field is set.
     */
    fun hasAgentLastName(): kotlin.Boolean {
      return _builder.hasAgentLastName()
    }

    /**
     * <code>.google.protobuf.StringValue brokerName = 6;</code>
     */
    var brokerName: com.google.protobuf.StringValue
      @JvmName("getBrokerName")
      get() = _builder.getBrokerName()
      @JvmName("setBrokerName")
      set(value) {
        _builder.setBrokerName(value)
      }
    /**
     * <code>.google.protobuf.StringValue brokerName = 6;</code>
     */
    fun clearBrokerName() {
      _builder.clearBrokerName()
    }
    /**
     * <code>.google.protobuf.StringValue brokerName = 6;</code>
     * @return Whether the brokerName field is set.
     */
    fun hasBrokerName(): kotlin.Boolean {
      return _builder.hasBrokerName()
    }

    /**
     * <code>.google.protobuf.StringValue agent_email = 7;</code>
     */
    var agentEmail: com.google.protobuf.StringValue
      @JvmName("getAgentEmail")
      get() = _builder.getAgentEmail()
      @JvmName("setAgentEmail")
      set(value) {
        _builder.setAgentEmail(value)
      }
    /**
     * <code>.google.protobuf.StringValue agent_email = 7;</code>
     */
    fun clearAgentEmail() {
      _builder.clearAgentEmail()
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 7;</code>
     * @return Whether the agentEmail field is set.
     */
    fun hasAgentEmail(): kotlin.Boolean {
      return _builder.hasAgentEmail()
    }

    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 8;</code>
     */
    var mlsContactInfo: com.google.protobuf.StringValue
      @JvmName("getMlsContactInfo")
      get() = _builder.getMlsContactInfo()
      @JvmName("setMlsContactInfo")
      set(value) {
        _builder.setMlsContactInfo(value)
      }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 8;</code>
     */
    fun clearMlsContactInfo() {
      _builder.clearMlsContactInfo()
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 8;</code>
     * @return Whether the mlsContactInfo field is set.
     */
    fun hasMlsContactInfo(): kotlin.Boolean {
      return _builder.hasMlsContactInfo()
    }

    /**
     * <code>.google.protobuf.StringValue mls_id = 9;</code>
     */
    var mlsId: com.google.protobuf.StringValue
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
    /**
     * <code>.google.protobuf.StringValue mls_id = 9;</code>
     */
    fun clearMlsId() {
      _builder.clearMlsId()
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 9;</code>
     * @return Whether the mlsId field is set.
     */
    fun hasMlsId(): kotlin.Boolean {
      return _builder.hasMlsId()
    }

    /**
     * <code>.google.protobuf.Timestamp last_updated = 10;</code>
     */
    var lastUpdated: com.google.protobuf.Timestamp
      /**
       * An unset field reads as a Timestamp with zero seconds and zero nanos rather than null.
       * Check hasLastUpdated before treating it as a real time.
       */
      @JvmName("getLastUpdated")
      get() = _builder.getLastUpdated()
      @JvmName("setLastUpdated")
      set(value) {
        _builder.setLastUpdated(value)
      }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 10;</code>
     */
    fun clearLastUpdated() {
      _builder.clearLastUpdated()
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 10;</code>
     * @return Whether the lastUpdated field is set.
     */
    fun hasLastUpdated(): kotlin.Boolean {
      return _builder.hasLastUpdated()
    }

    /**
     * <code>.google.protobuf.StringValue desktop_phone = 11;</code>
     */
    var desktopPhone: com.google.protobuf.StringValue
      @JvmName("getDesktopPhone")
      get() = _builder.getDesktopPhone()
      @JvmName("setDesktopPhone")
      set(value) {
        _builder.setDesktopPhone(value)
      }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 11;</code>
     */
    fun clearDesktopPhone() {
      _builder.clearDesktopPhone()
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 11;</code>
     * @return Whether the desktopPhone field is set.
     */
    fun hasDesktopPhone(): kotlin.Boolean {
      return _builder.hasDesktopPhone()
    }

    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 12;</code>
     */
    var mobileWebPhone: com.google.protobuf.StringValue
      @JvmName("getMobileWebPhone")
      get() = _builder.getMobileWebPhone()
      @JvmName("setMobileWebPhone")
      set(value) {
        _builder.setMobileWebPhone(value)
      }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 12;</code>
     */
    fun clearMobileWebPhone() {
      _builder.clearMobileWebPhone()
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 12;</code>
     * @return Whether the mobileWebPhone field is set.
     */
    fun hasMobileWebPhone(): kotlin.Boolean {
      return _builder.hasMobileWebPhone()
    }

    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 13;</code>
     */
    var mobileAppPhone: com.google.protobuf.StringValue
      @JvmName("getMobileAppPhone")
      get() = _builder.getMobileAppPhone()
      @JvmName("setMobileAppPhone")
      set(value) {
        _builder.setMobileAppPhone(value)
      }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 13;</code>
     */
    fun clearMobileAppPhone() {
      _builder.clearMobileAppPhone()
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 13;</code>
     * @return Whether the mobileAppPhone field is set.
     */
    fun hasMobileAppPhone(): kotlin.Boolean {
      return _builder.hasMobileAppPhone()
    }

    /**
     * <code>.google.protobuf.Timestamp last_checked = 16;</code>
     */
    var lastChecked: com.google.protobuf.Timestamp
      /**
       * The same rule as lastUpdated applies here: an unset value reads as the zero Timestamp, not
       * null.
       */
      @JvmName("getLastChecked")
      get() = _builder.getLastChecked()
      @JvmName("setLastChecked")
      set(value) {
        _builder.setLastChecked(value)
      }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 16;</code>
     */
    fun clearLastChecked() {
      _builder.clearLastChecked()
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 16;</code>
     * @return Whether the lastChecked field is set.
     */
    fun hasLastChecked(): kotlin.Boolean {
      return _builder.hasLastChecked()
    }
  }
}
/**
 * Returns a modified copy. toBuilder starts from this message's fields and the block edits only
 * that builder, so the receiver stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun MlsData.copy(block: MlsDataKt.Dsl.() -> Unit): MlsData =
  MlsDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null only when the field is unset. A set field holding an empty string still yields a non-null
 * StringValue.
 */
val MlsDataOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) getRentalId() else null

/**
 * Null when unset, so callers don't mistake the enum default for a real data source.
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
 * Null when unset, so a zero Timestamp is never read as a real update time.
 */
val MlsDataOrBuilder.lastUpdatedOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastUpdated()) getLastUpdated() else null

val MlsDataOrBuilder.desktopPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasDesktopPhone()) getDesktopPhone() else null

val MlsDataOrBuilder.mobileWebPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasMobileWebPhone()) getMobileWebPhone() else null

val MlsDataOrBuilder.mobileAppPhoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasMobileAppPhone()) getMobileAppPhone() else null

val MlsDataOrBuilder.lastCheckedOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastChecked()) getLastChecked() else null
