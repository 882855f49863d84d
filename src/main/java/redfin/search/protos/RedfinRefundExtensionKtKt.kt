@file:kotlin.jvm.JvmName("RedfinRefundExtensionKtKt")

package redfin.search.protos

/**
 * Builds a new [RedfinRefundExtension] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializeredfinRefundExtension")
public inline fun redfinRefundExtension(block: redfin.search.protos.RedfinRefundExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RedfinRefundExtension =
  redfin.search.protos.RedfinRefundExtensionKt.Dsl._create(redfin.search.protos.RedfinRefundExtension.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message with [block] applied to its builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.RedfinRefundExtension.copy(block: redfin.search.protos.RedfinRefundExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RedfinRefundExtension =
  redfin.search.protos.RedfinRefundExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * `Int32Value refund_amount`, or null when unset.
 */
public val redfin.search.protos.RedfinRefundExtensionOrBuilder.refundAmountOrNull: com.google.protobuf.Int32Value?
  get() = if (hasRefundAmount()) getRefundAmount() else null
