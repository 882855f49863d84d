/*
 * Builds PluggableContentInfo messages by running a DSL block over a new or copied builder.
 */
package redfin.search.protos

@JvmName("_initializepluggableContentInfo")
inline fun pluggableContentInfo(block: redfin.search.protos.PluggableContentInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PluggableContentInfo =
  redfin.search.protos.PluggableContentInfoKt.Dsl._create(redfin.search.protos.PluggableContentInfo.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's values, so fields the block leaves alone keep their current values.
 */
public inline fun redfin.search.protos.PluggableContentInfo.copy(block: redfin.search.protos.PluggableContentInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PluggableContentInfo =
  redfin.search.protos.PluggableContentInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
