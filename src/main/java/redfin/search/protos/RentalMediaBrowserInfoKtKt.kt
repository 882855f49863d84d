/*
 * Entry points for RentalMediaBrowserInfo. rentalMediaBrowserInfo runs the block on a new builder.
 * copy runs it on toBuilder of an existing message, so lists such as photos keep their current
 * elements unless the block clears them.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializerentalMediaBrowserInfo")
@kotlin.jvm.JvmSynthetic
public inline fun rentalMediaBrowserInfo(block: redfin.search.protos.RentalMediaBrowserInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalMediaBrowserInfo =
  redfin.search.protos.RentalMediaBrowserInfoKt.Dsl._create(redfin.search.protos.RentalMediaBrowserInfo.newBuilder()).apply { block() }._build()
public fun redfin.search.protos.RentalMediaBrowserInfo.copy(block: redfin.search.protos.RentalMediaBrowserInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalMediaBrowserInfo =
  redfin.search.protos.RentalMediaBrowserInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when photoFormat or streetView is unset, rather than their default instances.
 */
public val redfin.search.protos.RentalMediaBrowserInfoOrBuilder.photoFormatOrNull: com.google.protobuf.StringValue?
  get() = if (hasPhotoFormat()) getPhotoFormat() else null

public val redfin.search.protos.RentalMediaBrowserInfoOrBuilder.streetViewOrNull: redfin.search.protos.StreetViewInfo?
  get() = if (hasStreetView()) getStreetView() else null
