/*
 * Builds a new SearchLinkSection from a DSL block, or an edited copy of an existing one, and reads
 * name as null when it is unset.
 */
@file:kotlin.jvm.JvmName("SearchLinkSectionKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializesearchLinkSection")
public inline fun searchLinkSection(block: redfin.search.protos.SearchLinkSectionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SearchLinkSection =
  redfin.search.protos.SearchLinkSectionKt.Dsl._create(redfin.search.protos.SearchLinkSection.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.SearchLinkSection.copy(block: redfin.search.protos.SearchLinkSectionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SearchLinkSection =
  redfin.search.protos.SearchLinkSectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasName first, so an unset name gives null instead of the default StringValue.
 */
public val redfin.search.protos.SearchLinkSectionOrBuilder.nameOrNull: com.google.protobuf.StringValue?
  get() = if (hasName()) getName() else null
