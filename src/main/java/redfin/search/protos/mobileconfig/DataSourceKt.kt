/*
 * Gives Kotlin a property-style editor over a DataSource builder, covering an id, several text
 * fields, boolean display flags and two AccessLevel values. Every accessor reads from or writes to
 * the single wrapped builder, so a value set earlier in a block is what a later read in that block
 * returns. _create takes the builder and _build produces the immutable DataSource, and the
 * dataSource and copy functions call them in that order around the caller's block.
 */
package redfin.search.protos.mobileconfig

public object DataSourceKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.DataSource.Builder
  ) {
    public companion object {
      /**
       * PublishedApi exposes this internal factory to the public inline dataSource and copy
       * functions, whose bodies are inlined into calling modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.DataSource.Builder): Dsl = Dsl(builder)
    }

    /**
     * build returns an immutable message, so edits made to the builder afterwards do not change a
     * DataSource already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.DataSource = _builder.build()

    /**
     * No has accessor is exposed for scalar fields here, so a value equal to the field default
     * reads the same as an unset one, and clearId puts the field back to that default.
     */
    public var id: kotlin.Long
      /**
       * JvmName pins the JVM accessor names to getId and setId, matching the builder's own names
       * for Java callers.
       */
      @JvmName("getId")
      get() = _builder.id
      @JvmName("setId")
      set(value) {
        _builder.id = value
      }
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * Kotlin's non-null String type keeps null out at compile time, and clearing resets the text
     * to the field default rather than to null.
     */
    public var mlsDisclaimer: kotlin.String
      @JvmName("getMlsDisclaimer")
      get() = _builder.mlsDisclaimer
      @JvmName("setMlsDisclaimer")
      set(value) {
        _builder.mlsDisclaimer = value
      }
    public fun clearMlsDisclaimer() {
      _builder.clearMlsDisclaimer()
    }

    public var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.description
      @JvmName("setDescription")
      set(value) {
        _builder.description = value
      }
    public fun clearDescription() {
      _builder.clearDescription()
    }

    public var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.displayName
      @JvmName("setDisplayName")
      set(value) {
        _builder.displayName = value
      }
    public fun clearDisplayName() {
      _builder.clearDisplayName()
    }

    public var disabledForMobileDevices: kotlin.Boolean
      @JvmName("getDisabledForMobileDevices")
      get() = _builder.disabledForMobileDevices
      @JvmName("setDisabledForMobileDevices")
      set(value) {
        _builder.disabledForMobileDevices = value
      }
    public fun clearDisabledForMobileDevices() {
      _builder.clearDisabledForMobileDevices()
    }

    public var commingleLinksWithMlsInfo: kotlin.Boolean
      @JvmName("getCommingleLinksWithMlsInfo")
      get() = _builder.commingleLinksWithMlsInfo
      @JvmName("setCommingleLinksWithMlsInfo")
      set(value) {
        _builder.commingleLinksWithMlsInfo = value
      }
    public fun clearCommingleLinksWithMlsInfo() {
      _builder.clearCommingleLinksWithMlsInfo()
    }

    public var hideSalePrice: kotlin.Boolean
      @JvmName("getHideSalePrice")
      get() = _builder.hideSalePrice
      @JvmName("setHideSalePrice")
      set(value) {
        _builder.hideSalePrice = value
      }
    public fun clearHideSalePrice() {
      _builder.clearHideSalePrice()
    }

    public var showDisclaimerInFooter: kotlin.Boolean
      @JvmName("getShowDisclaimerInFooter")
      get() = _builder.showDisclaimerInFooter
      @JvmName("setShowDisclaimerInFooter")
      set(value) {
        _builder.showDisclaimerInFooter = value
      }
    public fun clearShowDisclaimerInFooter() {
      _builder.clearShowDisclaimerInFooter()
    }

    /**
     * The two AccessLevel properties share an enum type but are stored separately, so setting
     * hotHomesAccessLevel leaves logoOptionalAccessLevel untouched.
     */
    public var hotHomesAccessLevel: redfin.search.protos.AccessLevel
      @JvmName("getHotHomesAccessLevel")
      get() = _builder.hotHomesAccessLevel
      @JvmName("setHotHomesAccessLevel")
      set(value) {
        _builder.hotHomesAccessLevel = value
      }
    public fun clearHotHomesAccessLevel() {
      _builder.clearHotHomesAccessLevel()
    }

    /**
     * The name is stored as given, and nothing here checks that it refers to an existing file.
     */
    public var logoImageFilename: kotlin.String
      @JvmName("getLogoImageFilename")
      get() = _builder.logoImageFilename
      @JvmName("setLogoImageFilename")
      set(value) {
        _builder.logoImageFilename = value
      }
    public fun clearLogoImageFilename() {
      _builder.clearLogoImageFilename()
    }

    public var logoOptionalAccessLevel: redfin.search.protos.AccessLevel
      @JvmName("getLogoOptionalAccessLevel")
      get() = _builder.logoOptionalAccessLevel
      @JvmName("setLogoOptionalAccessLevel")
      set(value) {
        _builder.logoOptionalAccessLevel = value
      }
    public fun clearLogoOptionalAccessLevel() {
      _builder.clearLogoOptionalAccessLevel()
    }

    /**
     * Each setter writes through at once, so when a property is assigned twice in one block, the
     * last write wins.
     */
    public var homecardTextAttribution: kotlin.Boolean
      @JvmName("getHomecardTextAttribution")
      get() = _builder.homecardTextAttribution
      @JvmName("setHomecardTextAttribution")
      set(value) {
        _builder.homecardTextAttribution = value
      }
    public fun clearHomecardTextAttribution() {
      _builder.clearHomecardTextAttribution()
    }
  }
}
