/*
 * Gives OwnerEstimateSectionInfo entry points into its Dsl, plus nullable readers for its
 * presence-tracked fields. ownerEstimateSectionInfo starts from an empty newBuilder, runs the
 * block on the Dsl, then builds. The OrNull properties work on a message or a builder and return
 * null unless the matching has-method is true. For example, an unset estimate_value gives null,
 * while a stored 0 gives an Int64Value with value 0.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.OwnerEstimateSectionInfo`
 */
@kotlin.jvm.JvmName("_initializeownerEstimateSectionInfo")
@kotlin.jvm.JvmSynthetic
public inline fun ownerEstimateSectionInfo(block: redfin.search.protos.OwnerEstimateSectionInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.OwnerEstimateSectionInfo =
  redfin.search.protos.OwnerEstimateSectionInfoKt.Dsl._create(redfin.search.protos.OwnerEstimateSectionInfo.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so existing fields carry over and only those the block touches change.
 * The receiver stays unmodified and a new message is returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.OwnerEstimateSectionInfo.copy(block: redfin.search.protos.OwnerEstimateSectionInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.OwnerEstimateSectionInfo =
  redfin.search.protos.OwnerEstimateSectionInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <code>.google.protobuf.Int64Value property_id;</code>
 */
public val redfin.search.protos.OwnerEstimateSectionInfoOrBuilder.propertyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasPropertyId()) getPropertyId() else null

/**
 * <code>.google.protobuf.Int64Value estimate_value;</code>
 */
public val redfin.search.protos.OwnerEstimateSectionInfoOrBuilder.estimateValueOrNull: com.google.protobuf.Int64Value?
  get() = if (hasEstimateValue()) getEstimateValue() else null

/**
 * <code>.google.protobuf.Timestamp last_updated_date;</code>
 */
public val redfin.search.protos.OwnerEstimateSectionInfoOrBuilder.lastUpdatedDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null

/**
 * <code>.google.protobuf.BoolValue is_login_verified_owner;</code>
 */
public val redfin.search.protos.OwnerEstimateSectionInfoOrBuilder.isLoginVerifiedOwnerOrNull: com.google.protobuf.BoolValue?
  get() = if (hasIsLoginVerifiedOwner()) getIsLoginVerifiedOwner() else null
