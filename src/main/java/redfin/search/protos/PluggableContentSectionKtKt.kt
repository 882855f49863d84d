/*
 * Adds copy, which edits a builder made from an existing PluggableContentSection and returns a new
 * message while the original stays unchanged, and pluggableContentInfoOrNull, which turns an unset
 * field into null.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("PluggableContentSectionKtKt")

package redfin.search.protos

@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.PluggableContentSection.copy(block: redfin.search.protos.PluggableContentSectionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PluggableContentSection =
  redfin.search.protos.PluggableContentSectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.PluggableContentSectionOrBuilder.pluggableContentInfoOrNull: redfin.search.protos.PluggableContentInfo?
  get() = if (hasPluggableContentInfo()) getPluggableContentInfo() else null
