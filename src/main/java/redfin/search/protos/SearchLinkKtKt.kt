/*
 * Creates or copies SearchLink messages through the DSL and adds null-returning readers for name
 * and url.
 */
@file:kotlin.jvm.JvmName("SearchLinkKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializesearchLink")
public inline fun searchLink(block: redfin.search.protos.SearchLinkKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SearchLink =
  redfin.search.protos.SearchLinkKt.Dsl._create(redfin.search.protos.SearchLink.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.SearchLink.copy(block: redfin.search.protos.SearchLinkKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SearchLink =
  redfin.search.protos.SearchLinkKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Yields null rather than a default StringValue when name was never set; it can be used on a
 * message or a builder.
 */
public val redfin.search.protos.SearchLinkOrBuilder.nameOrNull: com.google.protobuf.StringValue?
  get() = if (hasName()) getName() else null

public val redfin.search.protos.SearchLinkOrBuilder.urlOrNull: com.google.protobuf.StringValue?
  get() = if (hasUrl()) getUrl() else null
