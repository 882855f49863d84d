package redfin.search.protos

/**
 * Protobuf type `DataSourceDisplay`
 */
public object DataSourceDisplayKt {
  /**
   * Each property forwards straight to the wrapped builder, and the Dsl holds no field state of
   * its own.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.DataSourceDisplay.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.DataSourceDisplay.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.DataSourceDisplay = _builder.build()

    /**
     * ```
     * The unique identifier used internally to represent data sources.
     * ```
     *
     * `int64 id = 1;`
     */
    public var id: kotlin.Long
      /**
       * id is a plain int64 with no has-method, so an id of 0 reads the same as one never set.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * ```
     * The unique identifier used internally to represent data sources.
     * ```
     *
     * `int64 id = 1;`
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * ```
     * The filename of the image to be presented as the brand logo.
     * ```
     *
     * `string logo_image_filename = 2;`
     */
    public var logoImageFilename: kotlin.String
      /**
       * Unset string fields read as an empty string, never null, and clearLogoImageFilename resets
       * the value to an empty string.
       */
      @JvmName("getLogoImageFilename")
      get() = _builder.getLogoImageFilename()
      @JvmName("setLogoImageFilename")
      set(value) {
        // The non-null Kotlin type keeps null away from the builder's string setter, which rejects
        // it.
        _builder.setLogoImageFilename(value)
      }
    /**
     * ```
     * The filename of the image to be presented as the brand logo.
     * ```
     *
     * `string logo_image_filename = 2;`
     */
    public fun clearLogoImageFilename() {
      _builder.clearLogoImageFilename()
    }

    /**
     * ```
     * A human readable description of the data source. Suitable for use as alt-text.
     * ```
     *
     * `string description = 3;`
     */
    public var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * ```
     * A human readable description of the data source. Suitable for use as alt-text.
     * ```
     *
     * `string description = 3;`
     */
    public fun clearDescription() {
      _builder.clearDescription()
    }

    /**
     * ```
     * The name of the entity who brought this information and whose
     * logo is stored in "logo_image_filename".
     * ```
     *
     * `string name = 4;`
     */
    public var name: kotlin.String
      /**
       * name has no presence either, so an empty name cannot be told apart from a missing one.
       */
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * ```
     * The name of the entity who brought this information and whose
     * logo is stored in "logo_image_filename".
     * ```
     *
     * `string name = 4;`
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * ```
     * If this entity allows 'Listing by' text attribution to appear on the homecard.
     * ```
     *
     * `bool homecard_text_attribution = 5;`
     */
    public var homecardTextAttribution: kotlin.Boolean
      /**
       * false is also the unset value, so clearing and setting false give the same message.
       */
      @JvmName("getHomecardTextAttribution")
      get() = _builder.getHomecardTextAttribution()
      @JvmName("setHomecardTextAttribution")
      set(value) {
        _builder.setHomecardTextAttribution(value)
      }
    /**
     * ```
     * If this entity allows 'Listing by' text attribution to appear on the homecard.
     * ```
     *
     * `bool homecard_text_attribution = 5;`
     */
    public fun clearHomecardTextAttribution() {
      _builder.clearHomecardTextAttribution()
    }
  }
}
