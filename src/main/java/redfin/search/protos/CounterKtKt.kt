/*
 * counter builds a Counter from a fresh builder and copy from an existing one's fields, each
 * through the Dsl block.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializecounter")
@kotlin.jvm.JvmSynthetic
public inline fun counter(block: redfin.search.protos.CounterKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Counter =
  redfin.search.protos.CounterKt.Dsl._create(redfin.search.protos.Counter.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.Counter.copy(block: redfin.search.protos.CounterKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Counter =
  redfin.search.protos.CounterKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when max is unset, so callers can tell no maximum from a maximum of 0.
 */
public inline val redfin.search.protos.CounterOrBuilder.maxOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMax()) getMax() else null
