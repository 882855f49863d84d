/*
 * Supplies the entry points for ProtoFeedbackItem: protoFeedbackItem starts from an empty builder,
 * while copy starts from toBuilder so the original message is unchanged. Both run the block on the
 * Dsl before building, and regionIdOrNull turns an unset regionId into null.
 */
@file:kotlin.jvm.JvmName("ProtoFeedbackItemKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializeprotoFeedbackItem")
public inline fun protoFeedbackItem(block: redfin.search.protos.ProtoFeedbackItemKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoFeedbackItem =
  redfin.search.protos.ProtoFeedbackItemKt.Dsl._create(redfin.search.protos.ProtoFeedbackItem.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun ProtoFeedbackItem.copy(block: redfin.search.protos.ProtoFeedbackItemKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoFeedbackItem =
  redfin.search.protos.ProtoFeedbackItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val redfin.search.protos.ProtoFeedbackItemOrBuilder.regionIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasRegionId()) getRegionId() else null
