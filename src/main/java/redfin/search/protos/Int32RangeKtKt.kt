package redfin.search.protos

/**
 * Top-level builder accessor for the `Int32Range` message-type.
 */
@kotlin.jvm.JvmName("_initializeint32Range")
@kotlin.jvm.JvmSynthetic
public inline fun int32Range(block: redfin.search.protos.Int32RangeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Int32Range =
  redfin.search.protos.Int32RangeKt.Dsl._create(redfin.search.protos.Int32Range.newBuilder()).apply { block() }._build()
/**
 * A value copied from another message of type `Int32Range`.
 * @param block A lambda to modify the copy, expressed with a DSL-style builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.Int32Range.copy(block: redfin.search.protos.Int32RangeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Int32Range =
  redfin.search.protos.Int32RangeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when min is unset, so a missing lower bound differs from a set wrapper holding 0.
 * getMin() alone would return the default instance.
 */
public inline val redfin.search.protos.Int32RangeOrBuilder.minOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMin()) getMin() else null
/**
 * Same for max: null means no upper bound was set.
 */
public inline val redfin.search.protos.Int32RangeOrBuilder.maxOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMax()) getMax() else null
