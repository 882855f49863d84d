/*
 * Creates Tag messages from a DSL block, starting from an empty builder or from a copy of an
 * existing tag.
 */
@file:kotlin.jvm.JvmName("TagKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("_initializetag")
@kotlin.jvm.JvmSynthetic
public inline fun tag(block: redfin.search.protos.TagKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Tag =
  redfin.search.protos.TagKt.Dsl._create(redfin.search.protos.Tag.newBuilder()).apply { block() }._build()
/**
 * Fields the block does not set keep this tag's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.Tag.copy(block: redfin.search.protos.TagKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Tag =
  redfin.search.protos.TagKt.Dsl._create(this.toBuilder()).apply { block() }._build()
