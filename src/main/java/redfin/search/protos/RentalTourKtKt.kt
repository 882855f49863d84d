/*
 * Gives RentalTour a Kotlin builder entry point, a copy-with-changes helper and nullable reads for
 * its wrapper fields. rentalTour starts from an empty builder and copy starts from the receiver's
 * toBuilder; both wrap that builder in the Dsl, run the block on it, then build. Each OrNull
 * property works on both messages and builders: it returns the field only when its has-check is
 * true, so an unset field reads as null instead of a default instance.
 */
package redfin.search.protos

/**
 * Setters called in the block write straight into the new builder, and _build runs once after the
 * block, so the result holds every assignment made.
 */
@kotlin.jvm.JvmName("-initializerentalTour")
@kotlin.jvm.JvmSynthetic
public inline fun rentalTour(block: redfin.search.protos.RentalTourKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTour =
  redfin.search.protos.RentalTourKt.Dsl._create(redfin.search.protos.RentalTour.newBuilder()).apply { block() }._build()
/**
 * The receiver is left unchanged; the block's edits go to a builder seeded with its current
 * fields.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.RentalTour.copy(block: redfin.search.protos.RentalTourKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTour =
  redfin.search.protos.RentalTourKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Example: for a tour with no date set, dateOrNull is null, while getDate still returns a default
 * StringValue.
 */
public val redfin.search.protos.RentalTourOrBuilder.dateOrNull: com.google.protobuf.StringValue?
  get() = if (hasDate()) getDate() else null

public val redfin.search.protos.RentalTourOrBuilder.timeOrNull: com.google.protobuf.StringValue?
  get() = if (hasTime()) getTime() else null

public val redfin.search.protos.RentalTourOrBuilder.emailOrNull: com.google.protobuf.StringValue?
  get() = if (hasEmail()) getEmail() else null

public val redfin.search.protos.RentalTourOrBuilder.phoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasPhone()) getPhone() else null

public val redfin.search.protos.RentalTourOrBuilder.firstNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasFirstName()) getFirstName() else null

public val redfin.search.protos.RentalTourOrBuilder.lastNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasLastName()) getLastName() else null

public val redfin.search.protos.RentalTourOrBuilder.moveInDateOrNull: com.google.protobuf.StringValue?
  get() = if (hasMoveInDate()) getMoveInDate() else null

public val redfin.search.protos.RentalTourOrBuilder.referrerOrNull: com.google.protobuf.StringValue?
  get() = if (hasReferrer()) getReferrer() else null

public val redfin.search.protos.RentalTourOrBuilder.preferredMethodOrNull: com.google.protobuf.StringValue?
  get() = if (hasPreferredMethod()) getPreferredMethod() else null

public val redfin.search.protos.RentalTourOrBuilder.sourceOrNull: com.google.protobuf.StringValue?
  get() = if (hasSource()) getSource() else null

public val redfin.search.protos.RentalTourOrBuilder.rfSecureOrNull: com.google.protobuf.StringValue?
  get() = if (hasRfSecure()) getRfSecure() else null

/**
 * This file defines no OrNull accessor for type, smsOptIn or the two list fields.
 */
public val redfin.search.protos.RentalTourOrBuilder.platformOrNull: com.google.protobuf.StringValue?
  get() = if (hasPlatform()) getPlatform() else null
