/*
 * Top-level entry points that build RentVsBuySimilarHomes messages through the Dsl and read its
 * optional wrapper fields as nullable values. Both builders follow the same order: _create, then
 * the caller's block, then _build.
 */
@file:kotlin.jvm.JvmName("RentVsBuySimilarHomesKtKt")

package redfin.search.protos

/**
 * Protobuf type `RentVsBuySimilarHomes`
 */
@kotlin.jvm.JvmName("-initializerentVsBuySimilarHomes")
inline fun rentVsBuySimilarHomes(block: redfin.search.protos.RentVsBuySimilarHomesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentVsBuySimilarHomes =
  redfin.search.protos.RentVsBuySimilarHomesKt.Dsl._create(redfin.search.protos.RentVsBuySimilarHomes.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder on this message, so fields the block leaves alone keep their values, and
 * the receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.RentVsBuySimilarHomes.copy(block: redfin.search.protos.RentVsBuySimilarHomesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentVsBuySimilarHomes =
  redfin.search.protos.RentVsBuySimilarHomesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when the field is unset instead of the getter's default wrapper. For example, an
 * unset rate gives null, while a rate set to 0.0 gives that wrapper.
 */
public val redfin.search.protos.RentVsBuySimilarHomesOrBuilder.mortgageInterestRateOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasMortgageInterestRate()) getMortgageInterestRate() else null

public val redfin.search.protos.RentVsBuySimilarHomesOrBuilder.minListingPriceOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMinListingPrice()) getMinListingPrice() else null

public val redfin.search.protos.RentVsBuySimilarHomesOrBuilder.maxListingPriceOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMaxListingPrice()) getMaxListingPrice() else null

public val redfin.search.protos.RentVsBuySimilarHomesOrBuilder.targetListingPriceOrNull: com.google.protobuf.Int32Value?
  get() = if (hasTargetListingPrice()) getTargetListingPrice() else null
