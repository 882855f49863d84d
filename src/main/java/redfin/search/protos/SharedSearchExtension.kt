/*
 * Provides the Kotlin entry points for SharedSearchExtension. One function fills a fresh builder
 * and copy edits a toBuilder() clone of the receiver; each runs the block on a Dsl and then
 * builds. The two nullable properties expose whether the message-typed fields are present.
 */
@file:kotlin.jvm.JvmName("SharedSearchExtensionKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("_initializesharedSearchExtension")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun sharedSearchExtension(block: redfin.search.protos.SharedSearchExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SharedSearchExtension =
  redfin.search.protos.SharedSearchExtensionKt.Dsl._create(redfin.search.protos.SharedSearchExtension.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.SharedSearchExtension.copy(block: redfin.search.protos.SharedSearchExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SharedSearchExtension =
  redfin.search.protos.SharedSearchExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Int64Value wraps the id so that an unset group can be told apart from 0. When the field is unset
 * this gives null rather than the default wrapper.
 */
inline val redfin.search.protos.SharedSearchExtensionOrBuilder.loginGroupIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasLoginGroupId()) getLoginGroupId() else null
/**
 * Like loginGroupIdOrNull, this turns an unset timestamp into null instead of the default
 * Timestamp.
 */
inline val redfin.search.protos.SharedSearchExtensionOrBuilder.conversationLastViewedDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasConversationLastViewedDate()) getConversationLastViewedDate() else null
