package redfin.search.protos

/**
 * Constructs an instance of [redfin.search.protos.GahsInfo] using
 * the [redfin.search.protos.GahsInfoKt.Dsl] DSL.
 * @param block A block of code to configure the [redfin.search.protos.GahsInfo]
 * @return An instance of [redfin.search.protos.GahsInfo]
 */
@kotlin.jvm.JvmName("_initializegahsInfo")
public inline fun gahsInfo(block: redfin.search.protos.GahsInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.GahsInfo =
  redfin.search.protos.GahsInfoKt.Dsl._create(redfin.search.protos.GahsInfo.newBuilder()).apply { block() }._build()
/**
 * Constructs an instance of [redfin.search.protos.GahsInfo] using
 * the [redfin.search.protos.GahsInfoKt.Dsl] DSL that is configured to copy the contents of
 * this instance.
 * This is a convenience to allow changing an immutable instance by creating a builder.
 * @param block A block of code to configure the [redfin.search.protos.GahsInfo]
 * @return An instance of [redfin.search.protos.GahsInfo]
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.GahsInfo.copy(block: redfin.search.protos.GahsInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.GahsInfo =
  redfin.search.protos.GahsInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null only when hasStartTime is false. A Timestamp that was set to its default value still
 * comes back non-null, unlike a plain getStartTime check.
 */
public inline val redfin.search.protos.GahsInfoOrBuilder.startTimeOrNull: com.google.protobuf.Timestamp?
  get() = if (hasStartTime()) getStartTime() else null

/**
 * Same rule for endTime: null only when hasEndTime is false, otherwise the stored Timestamp.
 */
public inline val redfin.search.protos.GahsInfoOrBuilder.endTimeOrNull: com.google.protobuf.Timestamp?
  get() = if (hasEndTime()) getEndTime() else null
