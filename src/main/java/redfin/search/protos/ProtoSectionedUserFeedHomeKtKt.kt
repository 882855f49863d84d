/*
 * Builds ProtoSectionedUserFeedHome values through the ProtoSectionedUserFeedHomeKt.Dsl block,
 * either from an empty builder or from a builder seeded with an existing message, and exposes four
 * of its message-typed fields as nullable reads. Each OrNull property checks the has-flag first,
 * because the plain getter returns a default instance rather than null when the field is unset.
 */
@file:kotlin.jvm.JvmName("ProtoSectionedUserFeedHomeKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeprotoSectionedUserFeedHome")
inline fun protoSectionedUserFeedHome(block: ProtoSectionedUserFeedHomeKt.Dsl.() -> kotlin.Unit): ProtoSectionedUserFeedHome =
  ProtoSectionedUserFeedHomeKt.Dsl._create(ProtoSectionedUserFeedHome.newBuilder()).apply { block() }._build()
/**
 * Declared on the OrBuilder interface, so it works the same on a built message and on a builder
 * still being filled.
 */
val redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder.homeOrNull: redfin.search.protos.ProtoHome?
  get() = if (hasHome()) getHome() else null

val redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder.oldListingPriceOrNull: com.google.protobuf.Int64Value?
  get() = if (hasOldListingPrice()) getOldListingPrice() else null

val redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder.tourInsightMetadataOrNull: redfin.search.protos.ProtoTourInsightMetadata?
  get() = if (hasTourInsightMetadata()) getTourInsightMetadata() else null

val redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder.staticMapUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasStaticMapUrl()) getStaticMapUrl() else null

inline fun redfin.search.protos.ProtoSectionedUserFeedHome.copy(block: ProtoSectionedUserFeedHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoSectionedUserFeedHome =
  ProtoSectionedUserFeedHomeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
