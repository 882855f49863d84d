@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("UnitSelectorKtKt")

package redfin.search.protos

/**
 * Returns a copy of this unit selector with the changes made in [block].
 */
public inline fun redfin.search.protos.UnitSelector.copy(block: redfin.search.protos.UnitSelectorKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitSelector =
  redfin.search.protos.UnitSelectorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The selector, or null if the field is not set.
 */
public val redfin.search.protos.UnitSelectorOrBuilder.selectorOrNull: redfin.search.protos.Selector?
  get() = if (hasSelector()) getSelector() else null
