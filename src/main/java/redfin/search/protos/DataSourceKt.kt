/*
 * Wraps a DataSource.Builder in a Kotlin DSL so a DataSource message can be built or edited with
 * property syntax inside a lambda. Construction runs in a fixed order: _create wraps a builder,
 * the caller's block reads and writes properties on the Dsl, and _build turns what was written
 * into an immutable message. Every property, clear and has member forwards directly to that one
 * wrapped builder, which is the only state the Dsl holds. Each field is a protobuf wrapper
 * message, so presence is tracked apart from the value, and the has members tell a zero, false or
 * empty wrapper from an unset one.
 */
package redfin.search.protos

/**
 * Opting in to OnlyForUseByGeneratedProtoCode lets this object use the protobuf Kotlin APIs that
 * carry that restriction.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object DataSourceKt {
  /**
   * ProtoDslMarker is a Kotlin DSL marker, so inside nested DSL lambdas an unqualified property
   * resolves only to the innermost receiver and cannot silently write to an outer builder. The
   * private constructor forces every Dsl to be made through _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.DataSource.Builder
  ) {
    /**
     * Holds the only way to create a Dsl from outside the class, because the constructor is
     * private.
     */
    public companion object {
      /**
       * PublishedApi lets the public inline dataSource and copy functions call this internal
       * function from code inlined into callers, and JvmSynthetic hides it from Java. The builder
       * is wrapped, not copied, so every write through the Dsl lands in the very builder passed
       * in.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.DataSource.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called after the caller's block has run. The returned message is immutable, so later writes
     * through this Dsl change the builder but never a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.DataSource = _builder.build()

    /**
     * <code>.google.protobuf.Int64Value id;</code>
     */
    public var id: com.google.protobuf.Int64Value
      /**
       * JvmName keeps the Java-visible accessor named getId. When id is unset, the getter returns
       * Int64Value's default instance, whose value is 0, so reading it alone cannot tell unset
       * from zero.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        // Setting the wrapper marks id present whatever its value: after id = Int64Value.of(0),
        // hasId() is true even though the value reads 0.
        _builder.setId(value)
      }
    /**
     * <code>.google.protobuf.Int64Value id;</code>
     */
    public fun clearId() {
      // Removes presence, so hasId() turns false and the getter falls back to the default
      // instance.
      _builder.clearId()
    }
    /**
     * <code>.google.protobuf.Int64Value id;</code>
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      // The only member here that tells an unset id from one explicitly set to a zero wrapper.
      return _builder.hasId()
    }

    /**
     * <code>.google.protobuf.StringValue name;</code>
     */
    public var name: com.google.protobuf.StringValue
      /**
       * An unset name reads back as StringValue's default instance, the same as a name set to a
       * default wrapper, so check hasName when presence matters.
       */
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * <code>.google.protobuf.StringValue name;</code>
     */
    public fun clearName() {
      _builder.clearName()
    }
    /**
     * <code>.google.protobuf.StringValue name;</code>
     * @return Whether the name field is set.
     */
    public fun hasName(): kotlin.Boolean {
      return _builder.hasName()
    }

    /**
     * <code>.google.protobuf.StringValue display_name;</code>
     */
    public var displayName: com.google.protobuf.StringValue
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        // The property type is non-null, so Kotlin rejects null here; to unset display_name, call
        // clearDisplayName instead of assigning.
        _builder.setDisplayName(value)
      }
    /**
     * <code>.google.protobuf.StringValue display_name;</code>
     */
    public fun clearDisplayName() {
      _builder.clearDisplayName()
    }
    /**
     * <code>.google.protobuf.StringValue display_name;</code>
     * @return Whether the displayName field is set.
     */
    public fun hasDisplayName(): kotlin.Boolean {
      return _builder.hasDisplayName()
    }

    /**
     * <code>.google.protobuf.StringValue description;</code>
     */
    public var description: com.google.protobuf.StringValue
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * <code>.google.protobuf.StringValue description;</code>
     */
    public fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * <code>.google.protobuf.StringValue description;</code>
     * @return Whether the description field is set.
     */
    public fun hasDescription(): kotlin.Boolean {
      return _builder.hasDescription()
    }

    /**
     * <code>.google.protobuf.Int64Value data_source_type_id;</code>
     */
    public var dataSourceTypeId: com.google.protobuf.Int64Value
      /**
       * Like id, an unset type id reads as a wrapper holding 0, so a 0 from this getter does not
       * prove the field was set.
       */
      @JvmName("getDataSourceTypeId")
      get() = _builder.getDataSourceTypeId()
      @JvmName("setDataSourceTypeId")
      set(value) {
        _builder.setDataSourceTypeId(value)
      }
    /**
     * <code>.google.protobuf.Int64Value data_source_type_id;</code>
     */
    public fun clearDataSourceTypeId() {
      _builder.clearDataSourceTypeId()
    }
    /**
     * <code>.google.protobuf.Int64Value data_source_type_id;</code>
     * @return Whether the dataSourceTypeId field is set.
     */
    public fun hasDataSourceTypeId(): kotlin.Boolean {
      return _builder.hasDataSourceTypeId()
    }

    /**
     * <code>.google.protobuf.StringValue logo_image_filename;</code>
     */
    public var logoImageFilename: com.google.protobuf.StringValue
      @JvmName("getLogoImageFilename")
      get() = _builder.getLogoImageFilename()
      @JvmName("setLogoImageFilename")
      set(value) {
        _builder.setLogoImageFilename(value)
      }
    /**
     * <code>.google.protobuf.StringValue logo_image_filename;</code>
     */
    public fun clearLogoImageFilename() {
      _builder.clearLogoImageFilename()
    }
    /**
     * <code>.google.protobuf.StringValue logo_image_filename;</code>
     * @return Whether the logoImageFilename field is set.
     */
    public fun hasLogoImageFilename(): kotlin.Boolean {
      return _builder.hasLogoImageFilename()
    }

    /**
     * <code>.google.protobuf.StringValue large_logo_image_filename;</code>
     */
    public var largeLogoImageFilename: com.google.protobuf.StringValue
      @JvmName("getLargeLogoImageFilename")
      get() = _builder.getLargeLogoImageFilename()
      @JvmName("setLargeLogoImageFilename")
      set(value) {
        _builder.setLargeLogoImageFilename(value)
      }
    /**
     * <code>.google.protobuf.StringValue large_logo_image_filename;</code>
     */
    public fun clearLargeLogoImageFilename() {
      _builder.clearLargeLogoImageFilename()
    }
    /**
     * <code>.google.protobuf.StringValue large_logo_image_filename;</code>
     * @return Whether the largeLogoImageFilename field is set.
     */
    public fun hasLargeLogoImageFilename(): kotlin.Boolean {
      return _builder.hasLargeLogoImageFilename()
    }

    /**
     * <code>.google.protobuf.Int32Value logo_access_level;</code>
     */
    public var logoAccessLevel: com.google.protobuf.Int32Value
      @JvmName("getLogoAccessLevel")
      get() = _builder.getLogoAccessLevel()
      @JvmName("setLogoAccessLevel")
      set(value) {
        // Int32Value carries a 32-bit value, unlike the 64-bit Int64Value used for id, type id and
        // market id, so larger numbers cannot be stored in the access-level fields.
        _builder.setLogoAccessLevel(value)
      }
    /**
     * <code>.google.protobuf.Int32Value logo_access_level;</code>
     */
    public fun clearLogoAccessLevel() {
      _builder.clearLogoAccessLevel()
    }
    /**
     * <code>.google.protobuf.Int32Value logo_access_level;</code>
     * @return Whether the logoAccessLevel field is set.
     */
    public fun hasLogoAccessLevel(): kotlin.Boolean {
      return _builder.hasLogoAccessLevel()
    }

    /**
     * <code>.google.protobuf.StringValue mls_disclaimer;</code>
     */
    public var mlsDisclaimer: com.google.protobuf.StringValue
      @JvmName("getMlsDisclaimer")
      get() = _builder.getMlsDisclaimer()
      @JvmName("setMlsDisclaimer")
      set(value) {
        _builder.setMlsDisclaimer(value)
      }
    /**
     * <code>.google.protobuf.StringValue mls_disclaimer;</code>
     */
    public fun clearMlsDisclaimer() {
      _builder.clearMlsDisclaimer()
    }
    /**
     * <code>.google.protobuf.StringValue mls_disclaimer;</code>
     * @return Whether the mlsDisclaimer field is set.
     */
    public fun hasMlsDisclaimer(): kotlin.Boolean {
      return _builder.hasMlsDisclaimer()
    }

    /**
     * <code>.google.protobuf.StringValue mls_disclaimer_plaintext;</code>
     */
    public var mlsDisclaimerPlaintext: com.google.protobuf.StringValue
      @JvmName("getMlsDisclaimerPlaintext")
      get() = _builder.getMlsDisclaimerPlaintext()
      @JvmName("setMlsDisclaimerPlaintext")
      set(value) {
        _builder.setMlsDisclaimerPlaintext(value)
      }
    /**
     * <code>.google.protobuf.StringValue mls_disclaimer_plaintext;</code>
     */
    public fun clearMlsDisclaimerPlaintext() {
      _builder.clearMlsDisclaimerPlaintext()
    }
    /**
     * <code>.google.protobuf.StringValue mls_disclaimer_plaintext;</code>
     * @return Whether the mlsDisclaimerPlaintext field is set.
     */
    public fun hasMlsDisclaimerPlaintext(): kotlin.Boolean {
      return _builder.hasMlsDisclaimerPlaintext()
    }

    /**
     * <code>.google.protobuf.BoolValue show_disclaimer_with_mls_info;</code>
     */
    public var showDisclaimerWithMlsInfo: com.google.protobuf.BoolValue
      /**
       * An unset BoolValue reads as false, the same as one explicitly set to false;
       * hasShowDisclaimerWithMlsInfo is the only way here to separate the two cases.
       */
      @JvmName("getShowDisclaimerWithMlsInfo")
      get() = _builder.getShowDisclaimerWithMlsInfo()
      @JvmName("setShowDisclaimerWithMlsInfo")
      set(value) {
        _builder.setShowDisclaimerWithMlsInfo(value)
      }
    /**
     * <code>.google.protobuf.BoolValue show_disclaimer_with_mls_info;</code>
     */
    public fun clearShowDisclaimerWithMlsInfo() {
      _builder.clearShowDisclaimerWithMlsInfo()
    }
    /**
     * <code>.google.protobuf.BoolValue show_disclaimer_with_mls_info;</code>
     * @return Whether the showDisclaimerWithMlsInfo field is set.
     */
    public fun hasShowDisclaimerWithMlsInfo(): kotlin.Boolean {
      return _builder.hasShowDisclaimerWithMlsInfo()
    }

    /**
     * <code>.google.protobuf.BoolValue show_disclaimer_in_footer;</code>
     */
    public var showDisclaimerInFooter: com.google.protobuf.BoolValue
      @JvmName("getShowDisclaimerInFooter")
      get() = _builder.getShowDisclaimerInFooter()
      @JvmName("setShowDisclaimerInFooter")
      set(value) {
        _builder.setShowDisclaimerInFooter(value)
      }
    /**
     * <code>.google.protobuf.BoolValue show_disclaimer_in_footer;</code>
     */
    public fun clearShowDisclaimerInFooter() {
      // After clearing, the getter returns the default wrapper reading false and
      // hasShowDisclaimerInFooter() reports false, as for a newly created builder.
      _builder.clearShowDisclaimerInFooter()
    }
    /**
     * <code>.google.protobuf.BoolValue show_disclaimer_in_footer;</code>
     * @return Whether the showDisclaimerInFooter field is set.
     */
    public fun hasShowDisclaimerInFooter(): kotlin.Boolean {
      return _builder.hasShowDisclaimerInFooter()
    }

    /**
     * <code>.google.protobuf.Int64Value default_market_id;</code>
     */
    public var defaultMarketId: com.google.protobuf.Int64Value
      @JvmName("getDefaultMarketId")
      get() = _builder.getDefaultMarketId()
      @JvmName("setDefaultMarketId")
      set(value) {
        // Assigning replaces any market id wrapper already in the builder, including one carried
        // over when the Dsl wraps a toBuilder copy.
        _builder.setDefaultMarketId(value)
      }
    /**
     * <code>.google.protobuf.Int64Value default_market_id;</code>
     */
    public fun clearDefaultMarketId() {
      _builder.clearDefaultMarketId()
    }
    /**
     * <code>.google.protobuf.Int64Value default_market_id;</code>
     * @return Whether the defaultMarketId field is set.
     */
    public fun hasDefaultMarketId(): kotlin.Boolean {
      return _builder.hasDefaultMarketId()
    }

    /**
     * <code>.google.protobuf.Int32Value mls_id_access_level;</code>
     */
    public var mlsIdAccessLevel: com.google.protobuf.Int32Value
      @JvmName("getMlsIdAccessLevel")
      get() = _builder.getMlsIdAccessLevel()
      @JvmName("setMlsIdAccessLevel")
      set(value) {
        _builder.setMlsIdAccessLevel(value)
      }
    /**
     * <code>.google.protobuf.Int32Value mls_id_access_level;</code>
     */
    public fun clearMlsIdAccessLevel() {
      _builder.clearMlsIdAccessLevel()
    }
    /**
     * <code>.google.protobuf.Int32Value mls_id_access_level;</code>
     * @return Whether the mlsIdAccessLevel field is set.
     */
    public fun hasMlsIdAccessLevel(): kotlin.Boolean {
      // Returns true once an Int32Value has been assigned, even one holding 0, and false after
      // clearMlsIdAccessLevel.
      return _builder.hasMlsIdAccessLevel()
    }

    /**
     * <code>.google.protobuf.Int32Value agent_name_access_level;</code>
     */
    public var agentNameAccessLevel: com.google.protobuf.Int32Value
      @JvmName("getAgentNameAccessLevel")
      get() = _builder.getAgentNameAccessLevel()
      @JvmName("setAgentNameAccessLevel")
      set(value) {
        _builder.setAgentNameAccessLevel(value)
      }
    /**
     * <code>.google.protobuf.Int32Value agent_name_access_level;</code>
     */
    public fun clearAgentNameAccessLevel() {
      _builder.clearAgentNameAccessLevel()
    }
    /**
     * <code>.google.protobuf.Int32Value agent_name_access_level;</code>
     * @return Whether the agentNameAccessLevel field is set.
     */
    public fun hasAgentNameAccessLevel(): kotlin.Boolean {
      return _builder.hasAgentNameAccessLevel()
    }

    /**
     * <code>.google.protobuf.Int32Value agent_number_access_level;</code>
     */
    public var agentNumberAccessLevel: com.google.protobuf.Int32Value
      @JvmName("getAgentNumberAccessLevel")
      get() = _builder.getAgentNumberAccessLevel()
      @JvmName("setAgentNumberAccessLevel")
      set(value) {
        // Non-null parameter type: to remove the field, call clearAgentNumberAccessLevel rather
        // than assigning.
        _builder.setAgentNumberAccessLevel(value)
      }
    /**
     * <code>.google.protobuf.Int32Value agent_number_access_level;</code>
     */
    public fun clearAgentNumberAccessLevel() {
      _builder.clearAgentNumberAccessLevel()
    }
    /**
     * <code>.google.protobuf.Int32Value agent_number_access_level;</code>
     * @return Whether the agentNumberAccessLevel field is set.
     */
    public fun hasAgentNumberAccessLevel(): kotlin.Boolean {
      return _builder.hasAgentNumberAccessLevel()
    }

    /**
     * <code>.google.protobuf.Int32Value photo_sashes_access_level;</code>
     */
    public var photoSashesAccessLevel: com.google.protobuf.Int32Value
      @JvmName("getPhotoSashesAccessLevel")
      get() = _builder.getPhotoSashesAccessLevel()
      @JvmName("setPhotoSashesAccessLevel")
      set(value) {
        _builder.setPhotoSashesAccessLevel(value)
      }
    /**
     * <code>.google.protobuf.Int32Value photo_sashes_access_level;</code>
     */
    public fun clearPhotoSashesAccessLevel() {
      _builder.clearPhotoSashesAccessLevel()
    }
    /**
     * <code>.google.protobuf.Int32Value photo_sashes_access_level;</code>
     * @return Whether the photoSashesAccessLevel field is set.
     */
    public fun hasPhotoSashesAccessLevel(): kotlin.Boolean {
      // Presence check for the last field; like every has member here, it reads the wrapped
      // builder at call time.
      return _builder.hasPhotoSashesAccessLevel()
    }
  }
}
