/*
 * Provides the top-level entry points for ProtoSectionedUserFeedWrapper. One fills a fresh builder
 * through the Dsl block, and the other starts from toBuilder of an existing message, so the
 * receiver stays unchanged and a new message is returned.
 */
@file:kotlin.jvm.JvmName("ProtoSectionedUserFeedWrapperKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeprotoSectionedUserFeedWrapper")
inline fun protoSectionedUserFeedWrapper(block: ProtoSectionedUserFeedWrapperKt.Dsl.() -> kotlin.Unit): ProtoSectionedUserFeedWrapper =
  ProtoSectionedUserFeedWrapperKt.Dsl._create(ProtoSectionedUserFeedWrapper.newBuilder()).apply { block() }._build()

inline fun ProtoSectionedUserFeedWrapper.copy(block: ProtoSectionedUserFeedWrapperKt.Dsl.() -> kotlin.Unit): ProtoSectionedUserFeedWrapper =
  ProtoSectionedUserFeedWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
