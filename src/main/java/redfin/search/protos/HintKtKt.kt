package redfin.search.protos

/**
 * Constructs an instance of [redfin.search.protos.Hint] using
 * the [redfin.search.protos.HintKt.Dsl] DSL.
 * @param block A block of code to configure the [redfin.search.protos.Hint]
 * @return An instance of [redfin.search.protos.Hint]
 */
@kotlin.jvm.JvmName("_initializehint")
public inline fun hint(block: redfin.search.protos.HintKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Hint =
  redfin.search.protos.HintKt.Dsl._create(redfin.search.protos.Hint.newBuilder()).apply { block() }._build()
/**
 * Constructs an instance of [redfin.search.protos.Hint] using
 * the [redfin.search.protos.HintKt.Dsl] DSL that is configured to copy the contents of
 * this instance.
 * This is a convenience to allow changing an immutable instance by creating a builder.
 * @param block A block of code to configure the [redfin.search.protos.Hint]
 * @return An instance of [redfin.search.protos.Hint]
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.Hint.copy(block: redfin.search.protos.HintKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Hint =
  redfin.search.protos.HintKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null only when hasRevealTime is false. A revealTime that was set, even to the default
 * Timestamp, comes back as stored, so callers can tell it apart from an unset field.
 */
public inline val redfin.search.protos.HintOrBuilder.revealTimeOrNull: com.google.protobuf.Timestamp?
  get() = if (hasRevealTime()) getRevealTime() else null
