package redfin.search.protos

/**
 * Kotlin DSL for [BrokerageExtension].
 */
@kotlin.jvm.JvmName("_initializebrokerageExtension")
inline 
/**
 * The block runs against a fresh builder, so any field it does not set keeps its proto default in
 * the built message.
 */
fun brokerageExtension(block: BrokerageExtensionKt.Dsl.() -> Unit): BrokerageExtension = BrokerageExtensionKt.Dsl._create(BrokerageExtension.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder(), so fields the block leaves alone keep this message's values; the
 * receiver itself stays unchanged.
 */
public inline fun BrokerageExtension.copy(block: BrokerageExtensionKt.Dsl.() -> Unit): BrokerageExtension = BrokerageExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * getListingId() returns a default Int64Value when the field is unset, whose value reads as 0, so
 * this getter is the way to tell "absent" from "set to 0".
 */
val BrokerageExtensionOrBuilder.listingIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasListingId()) getListingId() else null

val BrokerageExtensionOrBuilder.marketIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasMarketId()) getMarketId() else null

val BrokerageExtensionOrBuilder.mlsStatusIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasMlsStatusId()) getMlsStatusId() else null

val BrokerageExtensionOrBuilder.servicePolicyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasServicePolicyId()) getServicePolicyId() else null

val BrokerageExtensionOrBuilder.bedsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasBeds()) getBeds() else null

/**
 * Same for baths: null means unset, while a DoubleValue holding 0.0 means a set value of zero.
 */
val BrokerageExtensionOrBuilder.bathsOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasBaths()) getBaths() else null

/**
 * Message-typed fields return a default instance when unset; null here marks absence instead.
 */
val BrokerageExtensionOrBuilder.priceInfoOrNull: redfin.search.protos.HomePrice?
  get() = if (hasPriceInfo()) getPriceInfo() else null

val BrokerageExtensionOrBuilder.sqftInfoOrNull: redfin.search.protos.HomeSqft?
  get() = if (hasSqftInfo()) getSqftInfo() else null

val BrokerageExtensionOrBuilder.daysOnMarketOrNull: redfin.search.protos.DaysOnMarket?
  get() = if (hasDaysOnMarket()) getDaysOnMarket() else null

val BrokerageExtensionOrBuilder.yearBuiltOrNull: redfin.search.protos.YearBuilt?
  get() = if (hasYearBuilt()) getYearBuilt() else null

val BrokerageExtensionOrBuilder.lotSizeOrNull: redfin.search.protos.LotSize?
  get() = if (hasLotSize()) getLotSize() else null

val BrokerageExtensionOrBuilder.hoaDuesOrNull: redfin.search.protos.HoaDues?
  get() = if (hasHoaDues()) getHoaDues() else null

val BrokerageExtensionOrBuilder.hotnessDataOrNull: redfin.search.protos.HotnessData?
  get() = if (hasHotnessData()) getHotnessData() else null

val BrokerageExtensionOrBuilder.brokersOrNull: redfin.search.protos.HomeBrokers?
  get() = if (hasBrokers()) getBrokers() else null

val BrokerageExtensionOrBuilder.lastSaleDataOrNull: redfin.search.protos.LastSaleData?
  get() = if (hasLastSaleData()) getLastSaleData() else null

val BrokerageExtensionOrBuilder.personalizationOrNull: redfin.search.protos.Personalization?
  get() = if (hasPersonalization()) getPersonalization() else null

val BrokerageExtensionOrBuilder.insightsOrNull: redfin.search.protos.TourInsight?
  get() = if (hasInsights()) getInsights() else null

val BrokerageExtensionOrBuilder.showMlsIdOrNull: com.google.protobuf.BoolValue?
  get() = if (hasShowMlsId()) getShowMlsId() else null

val BrokerageExtensionOrBuilder.supplementaryBedsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSupplementaryBeds()) getSupplementaryBeds() else null

val BrokerageExtensionOrBuilder.directAccessInfoOrNull: redfin.search.protos.DirectAccessInfo?
  get() = if (hasDirectAccessInfo()) getDirectAccessInfo() else null

val BrokerageExtensionOrBuilder.fullBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFullBaths()) getFullBaths() else null

val BrokerageExtensionOrBuilder.partialBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasPartialBaths()) getPartialBaths() else null
