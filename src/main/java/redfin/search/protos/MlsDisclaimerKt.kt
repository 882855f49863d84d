package redfin.search.protos

/**
 * <pre>
 * Disclaimer in the main data source feed in json format to be displayed wherever the mls info is displayed
 * </pre>
 *
 * Protobuf type `MlsDisclaimer`
 */
@kotlin.jvm.JvmName("_initializemlsDisclaimer")
@Suppress("NOTHING_TO_INLINE")
inline fun mlsDisclaimer(block: MlsDisclaimerKt.Dsl.() -> kotlin.Unit): MlsDisclaimer =
  MlsDisclaimerKt.Dsl._create(MlsDisclaimer.newBuilder()).apply { block() }._build()
/**
 * Holds the builder DSL for MlsDisclaimer. Its fields are plain scalars with no has* methods, so
 * an unset field cannot be told apart from one set to false or to an empty string.
 */
object MlsDisclaimerKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.MlsDisclaimer.Builder
  ) {
    /**
     * The private constructor and this factory mean every Dsl wraps exactly the builder handed to
     * _create. PublishedApi lets the public inline functions reach it.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.MlsDisclaimer.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.MlsDisclaimer = _builder.build()

    /**
     * <javadoc>
     *  showDisclaimerWithMlsInfo():boolean
     * </javadoc>
     *
     * <code>bool show_disclaimer_with_mls_info = 30;</code>
     */
    var showDisclaimerWithMlsInfo: kotlin.Boolean
      /**
       * Reads false when never set.
       */
      @JvmName("getShowDisclaimerWithMlsInfo")
      get() = _builder.getShowDisclaimerWithMlsInfo()
      @JvmName("setShowDisclaimerWithMlsInfo")
      set(value) {
        // Independent of showDisclaimerInFooter. Setting one does not touch the other, so both may
        // be true at once.
        _builder.setShowDisclaimerWithMlsInfo(value)
      }
    /**
     * <javadoc>
     *  showDisclaimerWithMlsInfo():boolean
     * </javadoc>
     *
     * <code>bool show_disclaimer_with_mls_info = 30;</code>
     */
    fun clearShowDisclaimerWithMlsInfo() {
      // Resets to false, which is the same state as never setting it.
      _builder.clearShowDisclaimerWithMlsInfo()
    }

    /**
     * <javadoc>
     *  showDisclaimerInFooter():boolean
     * </javadoc>
     *
     * <code>bool show_disclaimer_in_footer = 31;</code>
     */
    var showDisclaimerInFooter: kotlin.Boolean
      @JvmName("getShowDisclaimerInFooter")
      get() = _builder.getShowDisclaimerInFooter()
      @JvmName("setShowDisclaimerInFooter")
      set(value) {
        _builder.setShowDisclaimerInFooter(value)
      }
    /**
     * <javadoc>
     *  showDisclaimerInFooter():boolean
     * </javadoc>
     *
     * <code>bool show_disclaimer_in_footer = 31;</code>
     */
    fun clearShowDisclaimerInFooter() {
      _builder.clearShowDisclaimerInFooter()
    }

    /**
     * <javadoc>
     *  listingBrokerName():string
     * </javadoc>
     *
     * <code>string listing_broker_name = 7;</code>
     */
    var listingBrokerName: kotlin.String
      @JvmName("getListingBrokerName")
      get() = _builder.getListingBrokerName()
      @JvmName("setListingBrokerName")
      set(value) {
        _builder.setListingBrokerName(value)
      }
    /**
     * <javadoc>
     *  listingBrokerName():string
     * </javadoc>
     *
     * <code>string listing_broker_name = 7;</code>
     */
    fun clearListingBrokerName() {
      _builder.clearListingBrokerName()
    }

    /**
     * <javadoc>
     *  mlsDisclaimer(): string html
     *  mlsDisclaimerPlainText(): string text version of html
     * </javadoc>
     *
     * <code>string mls_disclaimer = 16;</code>
     */
    var mlsDisclaimer: kotlin.String
      /**
       * Holds the html form. Setting it does not update mlsDisclaimerPlainText, so callers must
       * set both to keep them matching.
       */
      @JvmName("getMlsDisclaimer")
      get() = _builder.getMlsDisclaimer()
      @JvmName("setMlsDisclaimer")
      set(value) {
        _builder.setMlsDisclaimer(value)
      }
    /**
     * <javadoc>
     *  mlsDisclaimer(): string html
     *  mlsDisclaimerPlainText(): string text version of html
     * </javadoc>
     *
     * <code>string mls_disclaimer = 16;</code>
     */
    fun clearMlsDisclaimer() {
      _builder.clearMlsDisclaimer()
    }

    /**
     * <code>string mls_disclaimer_plain_text = 18;</code>
     */
    var mlsDisclaimerPlainText: kotlin.String
      /**
       * A separate field from mlsDisclaimer that reads as an empty string until set explicitly.
       */
      @JvmName("getMlsDisclaimerPlainText")
      get() = _builder.getMlsDisclaimerPlainText()
      @JvmName("setMlsDisclaimerPlainText")
      set(value) {
        _builder.setMlsDisclaimerPlainText(value)
      }
    /**
     * <code>string mls_disclaimer_plain_text = 18;</code>
     */
    fun clearMlsDisclaimerPlainText() {
      _builder.clearMlsDisclaimerPlainText()
    }

    /**
     * <javadoc>
     *  lastUpdatedString(): string
     *  latest update time showd in mlsdisclaimer section
     * </javadoc>
     *
     * <code>string last_updated_string = 22;</code>
     */
    var lastUpdatedString: kotlin.String
      /**
       * A preformatted string, not a timestamp; nothing here checks its format.
       */
      @JvmName("getLastUpdatedString")
      get() = _builder.getLastUpdatedString()
      @JvmName("setLastUpdatedString")
      set(value) {
        _builder.setLastUpdatedString(value)
      }
    /**
     * <javadoc>
     *  lastUpdatedString(): string
     *  latest update time showd in mlsdisclaimer section
     * </javadoc>
     *
     * <code>string last_updated_string = 22;</code>
     */
    fun clearLastUpdatedString() {
      _builder.clearLastUpdatedString()
    }

    /**
     * <javadoc>
     *  logoImageFileName(): string
     *  returns file name of disclaimer image to be displayed
     * </javadoc>
     *
     * <code>string logo_image_file_name = 24;</code>
     */
    var logoImageFileName: kotlin.String
      @JvmName("getLogoImageFileName")
      get() = _builder.getLogoImageFileName()
      @JvmName("setLogoImageFileName")
      set(value) {
        // Stored exactly as given, with no path or extension check here.
        _builder.setLogoImageFileName(value)
      }
    /**
     * <javadoc>
     *  logoImageFileName(): string
     *  returns file name of disclaimer image to be displayed
     * </javadoc>
     *
     * <code>string logo_image_file_name = 24;</code>
     */
    fun clearLogoImageFileName() {
      _builder.clearLogoImageFileName()
    }

    /**
     * <code>string listing_broker_number = 26;</code>
     */
    var listingBrokerNumber: kotlin.String
      @JvmName("getListingBrokerNumber")
      get() = _builder.getListingBrokerNumber()
      @JvmName("setListingBrokerNumber")
      set(value) {
        _builder.setListingBrokerNumber(value)
      }
    /**
     * <code>string listing_broker_number = 26;</code>
     */
    fun clearListingBrokerNumber() {
      _builder.clearListingBrokerNumber()
    }

    /**
     * <code>string listing_agent_name = 27;</code>
     */
    var listingAgentName: kotlin.String
      @JvmName("getListingAgentName")
      get() = _builder.getListingAgentName()
      @JvmName("setListingAgentName")
      set(value) {
        _builder.setListingAgentName(value)
      }
    /**
     * <code>string listing_agent_name = 27;</code>
     */
    fun clearListingAgentName() {
      _builder.clearListingAgentName()
    }

    /**
     * <code>string listing_agent_number = 28;</code>
     */
    var listingAgentNumber: kotlin.String
      @JvmName("getListingAgentNumber")
      get() = _builder.getListingAgentNumber()
      @JvmName("setListingAgentNumber")
      set(value) {
        _builder.setListingAgentNumber(value)
      }
    /**
     * <code>string listing_agent_number = 28;</code>
     */
    fun clearListingAgentNumber() {
      _builder.clearListingAgentNumber()
    }
  }
}
/**
 * Returns a changed copy; the receiver stays as it was.
 */
@kotlin.jvm.JvmSynthetic
inline fun MlsDisclaimer.copy(block: MlsDisclaimerKt.Dsl.() -> kotlin.Unit): MlsDisclaimer =
  MlsDisclaimerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
