package redfin.search.protos

/**
 * ```
 * Allows instantiation of a immutable model class [redfin.search.protos.LeasingOfficeSchedule]
 * using its Kotlin DSL API from DSL scope
 * ```
 *
 * ```
 * Calling this method is equivalent to instantiating a new instance of a typical
 * java POJO builder class and then calling its `build()` method,
 * i.e., `LeasingOfficeSchedule.newBuilder().build()`.
 * ```
 *
 * @param block DSL block that sets the fields of the new message.
 * @see [redfin.search.protos.LeasingOfficeSchedule]
 */
@kotlin.jvm.JvmName("_initializeleasingOfficeSchedule")
inline fun leasingOfficeSchedule(block: LeasingOfficeScheduleKt.Dsl.() -> kotlin.Unit):
  redfin.search.protos.LeasingOfficeSchedule =
    LeasingOfficeScheduleKt.Dsl._create(redfin.search.protos.LeasingOfficeSchedule.newBuilder()).apply { block() }
      ._build()

/**
 * Builds from toBuilder(), so fields the block does not touch carry over; the original message is
 * not modified.
 */
inline fun redfin.search.protos.LeasingOfficeSchedule.copy(
  block:
    redfin.search.protos.LeasingOfficeScheduleKt.Dsl.() -> kotlin.Unit
):
  redfin.search.protos.LeasingOfficeSchedule =
  redfin.search.protos.LeasingOfficeScheduleKt.Dsl._create(
    this.toBuilder()
  ).apply {
    block()
  }._build()

/**
 * Null when hasDay() is false, so callers can tell a missing day from the default instance the
 * plain getter returns. Open, close and comments below follow the same rule.
 */
val redfin.search.protos.LeasingOfficeScheduleOrBuilder.dayOrNull: com.google.protobuf.StringValue?
  get() = if (hasDay()) day else null

val redfin.search.protos.LeasingOfficeScheduleOrBuilder.openOrNull: com.google.protobuf.StringValue?
  get() = if (hasOpen()) open else null

val redfin.search.protos.LeasingOfficeScheduleOrBuilder.closeOrNull: com.google.protobuf.StringValue?
  get() = if (hasClose()) close else null

val redfin.search.protos.LeasingOfficeScheduleOrBuilder.commentsOrNull: com.google.protobuf.StringValue?
  get() = if (hasComments()) comments else null
