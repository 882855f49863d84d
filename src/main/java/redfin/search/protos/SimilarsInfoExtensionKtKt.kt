/*
 * Builds and edits SimilarsInfoExtension messages: each entry point gives a builder to
 * Dsl._create, runs the caller's block on it, then calls _build. The OrNull getters accept a
 * message or a builder and return null for an unset wrapper field instead of its default instance.
 */
@file:JvmName("SimilarsInfoExtensionKtKt")

package redfin.search.protos

/**
 * Distance of the similar home from the original one, with the original property and listing IDs.
 *
 * Protobuf type `redfin.search.protos.SimilarsInfoExtension`
 */
@kotlin.jvm.JvmName("_initializesimilarsInfoExtension")
public inline fun similarsInfoExtension(block: redfin.search.protos.SimilarsInfoExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SimilarsInfoExtension =
  redfin.search.protos.SimilarsInfoExtensionKt.Dsl._create(redfin.search.protos.SimilarsInfoExtension.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so any field the block leaves alone keeps the receiver's value, while the
 * receiver stays as it was.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.SimilarsInfoExtension.copy(block: redfin.search.protos.SimilarsInfoExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SimilarsInfoExtension =
  redfin.search.protos.SimilarsInfoExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The has check is what tells an unset distance apart from one set to a DoubleValue of 0.0.
 */
public val redfin.search.protos.SimilarsInfoExtensionOrBuilder.distanceWithOriginalOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasDistanceWithOriginal()) getDistanceWithOriginal() else null

public val redfin.search.protos.SimilarsInfoExtensionOrBuilder.propertyIdOfOriginalOrNull: com.google.protobuf.Int64Value?
  get() = if (hasPropertyIdOfOriginal()) getPropertyIdOfOriginal() else null

public val redfin.search.protos.SimilarsInfoExtensionOrBuilder.listingIdOfOriginalOrNull: com.google.protobuf.Int64Value?
  get() = if (hasListingIdOfOriginal()) getListingIdOfOriginal() else null
