/*
 * Entry points for the MlsStatus DSL, following the same path as the Market ones: wrap a builder,
 * run the block, build. A null-returning view of the optional sashMessageId wrapper field is also
 * provided.
 */
package redfin.search.protos.mobileconfig

/**
 * Dsl for constructing an instance of [redfin.search.protos.mobileconfig.MlsStatus].
 */
@kotlin.jvm.JvmName("-initializemlsStatus")
public inline fun mlsStatus(block: redfin.search.protos.mobileconfig.MlsStatusKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.MlsStatus =
  redfin.search.protos.mobileconfig.MlsStatusKt.Dsl._create(redfin.search.protos.mobileconfig.MlsStatus.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so fields the block leaves alone keep the receiver's values, and the
 * receiver itself stays unchanged.
 */
public inline fun redfin.search.protos.mobileconfig.MlsStatus.copy(block: redfin.search.protos.mobileconfig.MlsStatusKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.MlsStatus =
  redfin.search.protos.mobileconfig.MlsStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * @return The sashMessageId field if it is set, otherwise null.
 */
public val redfin.search.protos.mobileconfig.MlsStatusOrBuilder.sashMessageIdOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSashMessageId()) getSashMessageId() else null
