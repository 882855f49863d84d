/*
 * Builds TimeZone messages from a DSL block, starting from an empty builder or a copy of an
 * existing message.
 */
@file:kotlin.jvm.JvmName("TimeZoneKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("_initializetimeZone")
@kotlin.jvm.JvmSynthetic
public inline fun timeZone(block: redfin.search.protos.TimeZoneKt.Dsl.() -> kotlin.Unit): redfin.search.protos.TimeZone =
  redfin.search.protos.TimeZoneKt.Dsl._create(redfin.search.protos.TimeZone.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so fields the block leaves alone keep their values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.TimeZone.copy(block: redfin.search.protos.TimeZoneKt.Dsl.() -> kotlin.Unit): redfin.search.protos.TimeZone =
  redfin.search.protos.TimeZoneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
