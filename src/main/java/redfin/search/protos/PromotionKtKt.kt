/*
 * Adds copy, which rebuilds an existing Promotion with a builder block while leaving the original
 * as it is, and categoryOrNull and textOrNull, which give null instead of a default wrapper when a
 * field is unset.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("PromotionKtKt")

package redfin.search.protos

@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.Promotion.copy(block: redfin.search.protos.PromotionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Promotion =
  redfin.search.protos.PromotionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.PromotionOrBuilder.categoryOrNull: com.google.protobuf.StringValue?
  get() = if (hasCategory()) getCategory() else null

val redfin.search.protos.PromotionOrBuilder.textOrNull: com.google.protobuf.StringValue?
  get() = if (hasText()) getText() else null
