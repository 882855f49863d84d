/*
 * Builds TabbedFeed messages via the TabbedFeedKt DSL: a fresh or copied builder is wrapped,
 * edited by the block, then built into a new message.
 */
@file:kotlin.jvm.JvmName("TabbedFeedKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("_initializetabbedFeed")
@kotlin.jvm.JvmSynthetic
public inline fun tabbedFeed(block: redfin.search.protos.TabbedFeedKt.Dsl.() -> kotlin.Unit): redfin.search.protos.TabbedFeed =
  redfin.search.protos.TabbedFeedKt.Dsl._create(redfin.search.protos.TabbedFeed.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves untouched keep this message's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.TabbedFeed.copy(block: redfin.search.protos.TabbedFeedKt.Dsl.() -> kotlin.Unit): redfin.search.protos.TabbedFeed =
  redfin.search.protos.TabbedFeedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
