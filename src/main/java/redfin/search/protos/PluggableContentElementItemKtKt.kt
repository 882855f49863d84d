/*
 * Top-level builders for PluggableContentElementItem, running a DSL block on a fresh or copied
 * builder and returning the built message.
 */
package redfin.search.protos

@JvmName("_initializepluggableContentElementItem")
inline fun pluggableContentElementItem(block: redfin.search.protos.PluggableContentElementItemKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PluggableContentElementItem =
  redfin.search.protos.PluggableContentElementItemKt.Dsl._create(redfin.search.protos.PluggableContentElementItem.newBuilder())
    .apply { block() }._build()
/**
 * The receiver keeps its map, and edits in the block apply only to the returned copy.
 */
public inline fun redfin.search.protos.PluggableContentElementItem.copy(block: redfin.search.protos.PluggableContentElementItemKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PluggableContentElementItem =
  redfin.search.protos.PluggableContentElementItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
