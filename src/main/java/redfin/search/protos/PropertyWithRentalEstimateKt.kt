/*
 * Builds and edits PropertyWithRentalEstimate messages through a Kotlin DSL whose every property
 * writes to a wrapped protobuf Java builder. propertyWithRentalEstimate starts from a fresh
 * builder, and copy starts from an existing message's toBuilder; both run the caller's block and
 * then build once. The wrapper-typed fields and the address_info message track presence, so each
 * has a has method and an OrNull extension. The plain string details_page_url has neither.
 */
package redfin.search.protos

/**
 * The hyphenated JVM name hides this inline entry point from Java code, which calls newBuilder
 * instead.
 */
@kotlin.jvm.JvmName("-initializepropertyWithRentalEstimate")
inline fun propertyWithRentalEstimate(block: redfin.search.protos.PropertyWithRentalEstimateKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyWithRentalEstimate =
  redfin.search.protos.PropertyWithRentalEstimateKt.Dsl._create(redfin.search.protos.PropertyWithRentalEstimate.newBuilder()).apply { block() }._build()
object PropertyWithRentalEstimateKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.PropertyWithRentalEstimate.Builder
  ) {
    companion object {
      /**
       * The constructor is private, so _create is the only way to obtain a Dsl. PublishedApi lets
       * the public inline builders call it and _build.
       */
      @kotlin.jvm.JvmName("_create")
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PropertyWithRentalEstimate.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PropertyWithRentalEstimate = _builder.build()

    /**
     * <code>string details_page_url = 1;</code>
     */
    var detailsPageUrl: kotlin.String
      /**
       * A plain proto3 string has no presence flag, so there is no hasDetailsPageUrl, and this
       * getter cannot show whether the value was ever set.
       */
      @JvmName("getDetailsPageUrl")
      get() = _builder.getDetailsPageUrl()
      @JvmName("setDetailsPageUrl")
      set(value) {
        _builder.setDetailsPageUrl(value)
      }
    /**
     * <code>string details_page_url = 1;</code>
     */
    fun clearDetailsPageUrl() {
      // Clearing returns the field to its proto3 default; afterwards a cleared value looks the
      // same as one never set.
      _builder.clearDetailsPageUrl()
    }

    /**
     * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
     */
    var addressInfo: redfin.search.protos.HomeAddress
      /**
       * Reading an unset address_info gives the HomeAddress default instance, not null. Check
       * hasAddressInfo when the difference matters.
       */
      @JvmName("getAddressInfo")
      get() = _builder.getAddressInfo()
      @JvmName("setAddressInfo")
      set(value) {
        _builder.setAddressInfo(value)
      }
    /**
     * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
     */
    fun clearAddressInfo() {
      _builder.clearAddressInfo()
    }
    /**
     * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
     * @return Whether the addressInfo field is set.
     */
    fun hasAddressInfo(): kotlin.Boolean {
      return _builder.hasAddressInfo()
    }

    /**
     * <code>.google.protobuf.Int32Value beds = 3;</code>
     */
    var beds: com.google.protobuf.Int32Value
      /**
       * beds is wrapped in Int32Value so that a stored zero differs from absence. Setting an
       * Int32Value that holds 0 makes hasBeds true, while clearBeds makes it false.
       */
      @JvmName("getBeds")
      get() = _builder.getBeds()
      @JvmName("setBeds")
      set(value) {
        _builder.setBeds(value)
      }
    /**
     * <code>.google.protobuf.Int32Value beds = 3;</code>
     */
    fun clearBeds() {
      _builder.clearBeds()
    }
    /**
     * <code>.google.protobuf.Int32Value beds = 3;</code>
     * @return Whether the beds field is set.
     */
    fun hasBeds(): kotlin.Boolean {
      return _builder.hasBeds()
    }

    /**
     * <code>.google.protobuf.DoubleValue baths = 4;</code>
     */
    var baths: com.google.protobuf.DoubleValue
      /**
       * DoubleValue lets baths hold fractional counts such as 2.5.
       */
      @JvmName("getBaths")
      get() = _builder.getBaths()
      @JvmName("setBaths")
      set(value) {
        _builder.setBaths(value)
      }
    /**
     * <code>.google.protobuf.DoubleValue baths = 4;</code>
     */
    fun clearBaths() {
      _builder.clearBaths()
    }
    /**
     * <code>.google.protobuf.DoubleValue baths = 4;</code>
     * @return Whether the baths field is set.
     */
    fun hasBaths(): kotlin.Boolean {
      return _builder.hasBaths()
    }

    /**
     * <code>.google.protobuf.Int32Value sqft = 5;</code>
     */
    var sqft: com.google.protobuf.Int32Value
      @JvmName("getSqft")
      get() = _builder.getSqft()
      @JvmName("setSqft")
      set(value) {
        _builder.setSqft(value)
      }
    /**
     * <code>.google.protobuf.Int32Value sqft = 5;</code>
     */
    fun clearSqft() {
      _builder.clearSqft()
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 5;</code>
     * @return Whether the sqft field is set.
     */
    fun hasSqft(): kotlin.Boolean {
      return _builder.hasSqft()
    }

    /**
     * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
     */
    var rentPriceEstimate: com.google.protobuf.Int32Value
      /**
       * An unset estimate reads as the default Int32Value. Callers that need to know whether an
       * estimate exists should use hasRentPriceEstimate or rentPriceEstimateOrNull.
       */
      @JvmName("getRentPriceEstimate")
      get() = _builder.getRentPriceEstimate()
      @JvmName("setRentPriceEstimate")
      set(value) {
        _builder.setRentPriceEstimate(value)
      }
    /**
     * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
     */
    fun clearRentPriceEstimate() {
      _builder.clearRentPriceEstimate()
    }
    /**
     * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
     * @return Whether the rentPriceEstimate field is set.
     */
    fun hasRentPriceEstimate(): kotlin.Boolean {
      return _builder.hasRentPriceEstimate()
    }
  }
}
/**
 * Edits a builder copied from this message, so the original is unchanged and only the returned
 * message carries the block's changes.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.PropertyWithRentalEstimate.copy(block: redfin.search.protos.PropertyWithRentalEstimateKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyWithRentalEstimate =
  redfin.search.protos.PropertyWithRentalEstimateKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each OrNull getter below checks has first, because the plain getter on an unset field returns a
 * default instance. For example, bedsOrNull is null when beds was never set, but is an Int32Value
 * holding 0 when beds was set to 0.
 */
val redfin.search.protos.PropertyWithRentalEstimateOrBuilder.addressInfoOrNull: redfin.search.protos.HomeAddress?
  get() = if (hasAddressInfo()) getAddressInfo() else null

val redfin.search.protos.PropertyWithRentalEstimateOrBuilder.bedsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasBeds()) getBeds() else null

val redfin.search.protos.PropertyWithRentalEstimateOrBuilder.bathsOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasBaths()) getBaths() else null

val redfin.search.protos.PropertyWithRentalEstimateOrBuilder.sqftOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSqft()) getSqft() else null

/**
 * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
 */
val redfin.search.protos.PropertyWithRentalEstimateOrBuilder.rentPriceEstimateOrNull: com.google.protobuf.Int32Value?
  get() = if (hasRentPriceEstimate()) getRentPriceEstimate() else null
