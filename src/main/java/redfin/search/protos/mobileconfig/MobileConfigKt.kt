package redfin.search.protos.mobileconfig

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * <pre>
 * Message containing all mobile-config information.
 * </pre>
 */
public object MobileConfigKt {
  /**
   * The DSL marker keeps a nested MobileCodeConfig { } block from implicitly setting this outer
   * builder's fields.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.MobileConfig.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.MobileConfig.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.MobileConfig = _builder.build()

    /**
     * <pre>
     * Version of the proto service api.
     * </pre>
     */
    public var apiVersion: kotlin.Int
      @JvmName("getApiVersion")
      get() = _builder.getApiVersion()
      @JvmName("setApiVersion")
      set(value) {
        _builder.setApiVersion(value)
      }
    /**
     * <pre>
     * Version of the proto service api.
     * </pre>
     */
    public fun clearApiVersion() {
      _builder.clearApiVersion()
    }

    /**
     * <pre>
     * Stores highest level information that changes often.
     * </pre>
     */
    public var basicMobileConfig: redfin.search.protos.mobileconfig.BasicMobileConfig
      /**
       * When basicMobileConfig is unset, this returns the default instance rather than null.
       */
      @JvmName("getBasicMobileConfig")
      get() = _builder.getBasicMobileConfig()
      @JvmName("setBasicMobileConfig")
      set(value) {
        _builder.setBasicMobileConfig(value)
      }
    /**
     * <pre>
     * Stores highest level information that changes often.
     * </pre>
     */
    public fun clearBasicMobileConfig() {
      _builder.clearBasicMobileConfig()
    }
    /**
     * <pre>
     * Stores highest level information that changes often.
     * </pre>
     *
     * @return Whether the basicMobileConfig field is set.
     */
    public fun hasBasicMobileConfig(): kotlin.Boolean {
      // The only way in this Dsl to tell an unset basicMobileConfig from an empty one.
      return _builder.hasBasicMobileConfig()
    }

    /**
     * <pre>
     * Stores highest level information that rarely changes (static type data).
     * </pre>
     */
    public var codeConfig: redfin.search.protos.mobileconfig.MobileCodeConfig
      /**
       * When codeConfig is unset, this returns the default instance, not null. Check
       * hasCodeConfig() or codeConfigOrNull to tell the difference.
       */
      @JvmName("getCodeConfig")
      get() = _builder.getCodeConfig()
      @JvmName("setCodeConfig")
      set(value) {
        // Assigning replaces the whole sub-message. To change one field, use `codeConfig =
        // codeConfig.copy { configVersion = 2 }`.
        _builder.setCodeConfig(value)
      }
    /**
     * <pre>
     * Stores highest level information that rarely changes (static type data).
     * </pre>
     */
    public fun clearCodeConfig() {
      _builder.clearCodeConfig()
    }
    /**
     * <pre>
     * Stores highest level information that rarely changes (static type data).
     * </pre>
     *
     * @return Whether the codeConfig field is set.
     */
    public fun hasCodeConfig(): kotlin.Boolean {
      return _builder.hasCodeConfig()
    }

    /**
     * <pre>
     * Stores name/value data.
     * </pre>
     */
    public var dbConfig: redfin.search.protos.mobileconfig.MobileDbConfig
      @JvmName("getDbConfig")
      get() = _builder.getDbConfig()
      @JvmName("setDbConfig")
      set(value) {
        _builder.setDbConfig(value)
      }
    /**
     * <pre>
     * Stores name/value data.
     * </pre>
     */
    public fun clearDbConfig() {
      // Afterwards dbConfig reads as the default instance and hasDbConfig() returns false.
      _builder.clearDbConfig()
    }
    /**
     * <pre>
     * Stores name/value data.
     * </pre>
     *
     * @return Whether the dbConfig field is set.
     */
    public fun hasDbConfig(): kotlin.Boolean {
      return _builder.hasDbConfig()
    }
  }
}
