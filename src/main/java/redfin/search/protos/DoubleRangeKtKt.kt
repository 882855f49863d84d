/*
 * Builds DoubleRange messages through the DSL, copies them with edits, and exposes minOrNull and
 * maxOrNull, which return null for an unset bound; a bound set to 0.0 still comes back non-null.
 */
@file:kotlin.jvm.JvmName("DoubleRangeKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializedoubleRange")
public inline fun doubleRange(block: DoubleRangeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DoubleRange =
    DoubleRangeKt.Dsl._create(redfin.search.protos.DoubleRange.newBuilder()).apply { block() }._build()

public fun DoubleRange.copy(block: `redfin`.search.protos.DoubleRangeKt.Dsl.() -> kotlin.Unit): DoubleRange =
    `redfin`.search.protos.DoubleRangeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val DoubleRangeOrBuilder.minOrNull: com.google.protobuf.DoubleValue?
    get() = if (hasMin()) getMin() else null

public val DoubleRangeOrBuilder.maxOrNull: com.google.protobuf.DoubleValue?
    get() = if (hasMax()) getMax() else null
