/*
 * Builds BuildingPermit messages through the BuildingPermitKt.Dsl receiver and adds nullable
 * accessors for its message-typed fields. buildingPermit starts from an empty builder, and copy
 * starts from this.toBuilder(). Each runs the block on a Dsl that wraps that builder and then
 * calls _build. The OrNull properties work on a message or a builder and test presence with the
 * matching has method first, so an unset field gives null instead of the default instance its
 * getter returns.
 */
@file:kotlin.jvm.JvmName("BuildingPermitKtKt")

package redfin.search.protos

/**
 * An instance DSL builder for [redfin.search.protos.BuildingPermit][redfin.search.protos.BuildingPermit] 
 * protocol buffer.
 */
@kotlin.jvm.JvmName("_initializebuildingPermit")
public inline fun buildingPermit(block: BuildingPermitKt.Dsl.() -> kotlin.Unit): redfin.search.protos.BuildingPermit =
  redfin.search.protos.BuildingPermitKt.Dsl._create(redfin.search.protos.BuildingPermit.newBuilder()).apply { block() }._build()
/**
 * Starts from a builder preloaded with this message's fields, so fields the block leaves alone
 * keep their values and the receiver itself is not changed.
 */
inline fun redfin.search.protos.BuildingPermit.copy(block: redfin.search.protos.BuildingPermitKt.Dsl.() -> kotlin.Unit): redfin.search.protos.BuildingPermit =
  redfin.search.protos.BuildingPermitKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Lets callers tell an unset status from a set one, since getStatus returns a default StringValue
 * in both cases.
 */
val redfin.search.protos.BuildingPermitOrBuilder.statusOrNull: com.google.protobuf.StringValue?
  get() = if (hasStatus()) getStatus() else null

val redfin.search.protos.BuildingPermitOrBuilder.typeOrNull: com.google.protobuf.StringValue?
  get() = if (hasType()) getType() else null

val redfin.search.protos.BuildingPermitOrBuilder.subtypeOrNull: com.google.protobuf.StringValue?
  get() = if (hasSubtype()) getSubtype() else null

val redfin.search.protos.BuildingPermitOrBuilder.startDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasStartDate()) getStartDate() else null

val redfin.search.protos.BuildingPermitOrBuilder.endDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasEndDate()) getEndDate() else null

val redfin.search.protos.BuildingPermitOrBuilder.issueDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasIssueDate()) getIssueDate() else null

val redfin.search.protos.BuildingPermitOrBuilder.fileDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasFileDate()) getFileDate() else null

val redfin.search.protos.BuildingPermitOrBuilder.finalDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasFinalDate()) getFinalDate() else null

val redfin.search.protos.BuildingPermitOrBuilder.descriptionOrNull: com.google.protobuf.StringValue?
  get() = if (hasDescription()) getDescription() else null

val redfin.search.protos.BuildingPermitOrBuilder.descriptionDerivedOrNull: com.google.protobuf.StringValue?
  get() = if (hasDescriptionDerived()) getDescriptionDerived() else null

/**
 * Null means unset, which differs from a BoolValue that holds false.
 */
val redfin.search.protos.BuildingPermitOrBuilder.isDeletedOrNull: com.google.protobuf.BoolValue?
  get() = if (hasIsDeleted()) getIsDeleted() else null

val redfin.search.protos.BuildingPermitOrBuilder.lastUpdatedDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null

val redfin.search.protos.BuildingPermitOrBuilder.createdDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasCreatedDate()) getCreatedDate() else null
