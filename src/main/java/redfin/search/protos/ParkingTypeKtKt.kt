/*
 * Builds and reads ParkingType messages through its Dsl. parkingType runs the block on a fresh
 * empty builder and builds the result. Each OrNull property works on a message or its builder and
 * returns the field only when its has-method is true, and null otherwise. For example,
 * parkingSpacesOrNull is null when parking_spaces was never set, but an Int32Value with value 0
 * when 0 was stored.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.ParkingType`
 */
@kotlin.jvm.JvmName("_initializeparkingType")
@kotlin.jvm.JvmSynthetic
public inline fun parkingType(block: redfin.search.protos.ParkingTypeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ParkingType =
  redfin.search.protos.ParkingTypeKt.Dsl._create(redfin.search.protos.ParkingType.newBuilder()).apply { block() }._build()
/**
 * Copies the receiver's fields through toBuilder, applies the block's edits and returns a new
 * message. Fields the block leaves alone keep their old values, and the receiver is not modified.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.ParkingType.copy(block: redfin.search.protos.ParkingTypeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ParkingType =
  redfin.search.protos.ParkingTypeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <code>.google.protobuf.StringValue parking_type_name;</code>
 */
public val redfin.search.protos.ParkingTypeOrBuilder.parkingTypeNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasParkingTypeName()) getParkingTypeName() else null

/**
 * <code>.google.protobuf.Int32Value parking_spaces;</code>
 */
public val redfin.search.protos.ParkingTypeOrBuilder.parkingSpacesOrNull: com.google.protobuf.Int32Value?
  get() = if (hasParkingSpaces()) getParkingSpaces() else null

/**
 * <code>.google.protobuf.Int32Value parking_fee;</code>
 */
public val redfin.search.protos.ParkingTypeOrBuilder.parkingFeeOrNull: com.google.protobuf.Int32Value?
  get() = if (hasParkingFee()) getParkingFee() else null

/**
 * <code>.google.protobuf.StringValue parking_fee_currency;</code>
 */
public val redfin.search.protos.ParkingTypeOrBuilder.parkingFeeCurrencyOrNull: com.google.protobuf.StringValue?
  get() = if (hasParkingFeeCurrency()) getParkingFeeCurrency() else null

/**
 * <code>.google.protobuf.BoolValue is_assigned;</code>
 */
public val redfin.search.protos.ParkingTypeOrBuilder.isAssignedOrNull: com.google.protobuf.BoolValue?
  get() = if (hasIsAssigned()) getIsAssigned() else null

/**
 * <code>.google.protobuf.StringValue parking_comment;</code>
 */
public val redfin.search.protos.ParkingTypeOrBuilder.parkingCommentOrNull: com.google.protobuf.StringValue?
  get() = if (hasParkingComment()) getParkingComment() else null
