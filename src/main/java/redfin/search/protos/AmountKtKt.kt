/*
 * Adds the amount and copy entry points for the Amount scope, plus nullable views that turn each
 * unset message field into null rather than its default value.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeamount")
public inline fun amount(block: redfin.search.protos.AmountKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Amount =
  redfin.search.protos.AmountKt.Dsl._create(redfin.search.protos.Amount.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.Amount.copy(block: redfin.search.protos.AmountKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Amount =
  redfin.search.protos.AmountKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val redfin.search.protos.AmountOrBuilder.displayTextOrNull: com.google.protobuf.StringValue?
  get() = if (hasDisplayText()) getDisplayText() else null

/**
 * Works on a message or a builder, since both implement AmountOrBuilder; for an Amount built with
 * only max set, this gives null and maxOrNull gives a value.
 */
public val redfin.search.protos.AmountOrBuilder.minOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasMin()) getMin() else null

public val redfin.search.protos.AmountOrBuilder.maxOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasMax()) getMax() else null
