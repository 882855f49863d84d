/*
 * Gives Kotlin callers a block-based way to build or copy a HomeData, plus readers that return
 * null for unset message-typed fields. homeData begins with an empty builder, and copy begins with
 * a builder filled from the receiver; in both, the block runs on the Dsl and the result is then
 * built, and the receiver stays as it was. Each OrNull property calls the field's has method first
 * and calls its getter only when that returns true, because the getter alone yields a default
 * instance for an unset field. These readers work on built messages and on builders, since both
 * implement HomeDataOrBuilder.
 */
@file:kotlin.jvm.JvmName("HomeDataKtKt")

package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.HomeData`
 */
@kotlin.jvm.JvmName("_initializehomeData")
@kotlin.jvm.JvmSynthetic
public inline fun homeData(block: redfin.search.protos.HomeDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeData =
  redfin.search.protos.HomeDataKt.Dsl._create(redfin.search.protos.HomeData.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.HomeData`
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.HomeData.copy(block: redfin.search.protos.HomeDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeData =
  redfin.search.protos.HomeDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * A wrapper such as Int64Value lets an absent id differ from a sent zero: unset gives null, while
 * a present wrapper holding 0 is a real value of zero.
 */
public val redfin.search.protos.HomeDataOrBuilder.listingIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasListingId()) getListingId() else null

public val redfin.search.protos.HomeDataOrBuilder.dataSourceIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasDataSourceId()) getDataSourceId() else null

public val redfin.search.protos.HomeDataOrBuilder.marketIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasMarketId()) getMarketId() else null

public val redfin.search.protos.HomeDataOrBuilder.businessMarketIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasBusinessMarketId()) getBusinessMarketId() else null

public val redfin.search.protos.HomeDataOrBuilder.mlsStatusIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasMlsStatusId()) getMlsStatusId() else null

public val redfin.search.protos.HomeDataOrBuilder.servicePolicyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasServicePolicyId()) getServicePolicyId() else null

/**
 * Plain message fields such as ListingMetadata follow the same rule: null when unset, otherwise
 * the stored message.
 */
public val redfin.search.protos.HomeDataOrBuilder.listingMetadataOrNull: redfin.search.protos.ListingMetadata?
  get() = if (hasListingMetadata()) getListingMetadata() else null

/**
 * Example: with beds unset this gives null; with beds set to an Int32Value holding 3, it gives
 * that wrapper, and its value is 3.
 */
public val redfin.search.protos.HomeDataOrBuilder.bedsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasBeds()) getBeds() else null

/**
 * Baths is a DoubleValue, so a fractional count such as 2.5 is read from the wrapper's value.
 */
public val redfin.search.protos.HomeDataOrBuilder.bathsOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasBaths()) getBaths() else null

public val redfin.search.protos.HomeDataOrBuilder.priceInfoOrNull: redfin.search.protos.HomePrice?
  get() = if (hasPriceInfo()) getPriceInfo() else null

public val redfin.search.protos.HomeDataOrBuilder.sqftInfoOrNull: redfin.search.protos.HomeSqft?
  get() = if (hasSqftInfo()) getSqftInfo() else null

public val redfin.search.protos.HomeDataOrBuilder.photosInfoOrNull: redfin.search.protos.HomePhotos?
  get() = if (hasPhotosInfo()) getPhotosInfo() else null

public val redfin.search.protos.HomeDataOrBuilder.addressInfoOrNull: redfin.search.protos.HomeAddress?
  get() = if (hasAddressInfo()) getAddressInfo() else null

public val redfin.search.protos.HomeDataOrBuilder.daysOnMarketOrNull: redfin.search.protos.DaysOnMarket?
  get() = if (hasDaysOnMarket()) getDaysOnMarket() else null

public val redfin.search.protos.HomeDataOrBuilder.yearBuiltOrNull: redfin.search.protos.YearBuilt?
  get() = if (hasYearBuilt()) getYearBuilt() else null

public val redfin.search.protos.HomeDataOrBuilder.lotSizeOrNull: redfin.search.protos.LotSize?
  get() = if (hasLotSize()) getLotSize() else null

public val redfin.search.protos.HomeDataOrBuilder.hoaDuesOrNull: redfin.search.protos.HoaDues?
  get() = if (hasHoaDues()) getHoaDues() else null

public val redfin.search.protos.HomeDataOrBuilder.hotnessDataOrNull: redfin.search.protos.HotnessData?
  get() = if (hasHotnessData()) getHotnessData() else null

public val redfin.search.protos.HomeDataOrBuilder.brokersOrNull: redfin.search.protos.HomeBrokers?
  get() = if (hasBrokers()) getBrokers() else null

public val redfin.search.protos.HomeDataOrBuilder.lastSaleDataOrNull: redfin.search.protos.LastSaleData?
  get() = if (hasLastSaleData()) getLastSaleData() else null

public val redfin.search.protos.HomeDataOrBuilder.personalizationOrNull: redfin.search.protos.Personalization?
  get() = if (hasPersonalization()) getPersonalization() else null

public val redfin.search.protos.HomeDataOrBuilder.insightsOrNull: redfin.search.protos.TourInsight?
  get() = if (hasInsights()) getInsights() else null

/**
 * A BoolValue lets a sent false differ from no value; this gives null only when no value was set.
 */
public val redfin.search.protos.HomeDataOrBuilder.showMlsIdOrNull: com.google.protobuf.BoolValue?
  get() = if (hasShowMlsId()) getShowMlsId() else null

public val redfin.search.protos.HomeDataOrBuilder.supplementaryBedsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSupplementaryBeds()) getSupplementaryBeds() else null

public val redfin.search.protos.HomeDataOrBuilder.directAccessInfoOrNull: redfin.search.protos.DirectAccessInfo?
  get() = if (hasDirectAccessInfo()) getDirectAccessInfo() else null

public val redfin.search.protos.HomeDataOrBuilder.fullBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFullBaths()) getFullBaths() else null

public val redfin.search.protos.HomeDataOrBuilder.partialBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasPartialBaths()) getPartialBaths() else null

public val redfin.search.protos.HomeDataOrBuilder.bathInfoOrNull: redfin.search.protos.BathroomInfo?
  get() = if (hasBathInfo()) getBathInfo() else null

/**
 * The has method is named hasHasAttFiber because the field name already begins with "has"; the
 * property gives null when that method returns false.
 */
public val redfin.search.protos.HomeDataOrBuilder.hasAttFiberOrNull: com.google.protobuf.BoolValue?
  get() = if (hasHasAttFiber()) getHasAttFiber() else null
