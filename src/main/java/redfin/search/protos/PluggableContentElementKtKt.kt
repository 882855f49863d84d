/*
 * Creates PluggableContentElement messages through the DSL and gives a nullable reader for its
 * item field.
 */
package redfin.search.protos

@JvmName("_initializepluggableContentElement")
inline fun pluggableContentElement(block: redfin.search.protos.PluggableContentElementKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PluggableContentElement =
  redfin.search.protos.PluggableContentElementKt.Dsl._create(redfin.search.protos.PluggableContentElement.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.PluggableContentElement.copy(block: redfin.search.protos.PluggableContentElementKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PluggableContentElement =
  redfin.search.protos.PluggableContentElementKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Yields null unless hasItem() is true, so an unset item is not mistaken for an empty one, because
 * both would otherwise read as a default item with no entries.
 */
public val redfin.search.protos.PluggableContentElementOrBuilder.itemOrNull: redfin.search.protos.PluggableContentElementItem?
  get() = if (hasItem()) getItem() else null
