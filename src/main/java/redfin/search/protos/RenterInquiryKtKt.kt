/*
 * Adds the top-level entry points for RenterInquiry: renterInquiry starts from an empty builder,
 * while copy starts from toBuilder of an existing message so fields the block leaves alone keep
 * their values. Both run the block on a Dsl and then build, and each OrNull property folds the
 * presence check and getter into one nullable read. The file-level JvmName fixes the Java class
 * that holds these functions.
 */
@file:JvmName("RenterInquiryKtKt")

package redfin.search.protos

/**
 * Builds a [RenterInquiry] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializerenterInquiry")
inline fun renterInquiry(block: RenterInquiryKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RenterInquiry =
  RenterInquiryKt.Dsl._create(redfin.search.protos.RenterInquiry.newBuilder()).apply { block() }._build()

/**
 * The receiver is never modified; the block edits a builder copied from it, so clearing a field
 * inside the block drops it only from the returned message.
 */
inline fun redfin.search.protos.RenterInquiry.copy(block: redfin.search.protos.RenterInquiryKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RenterInquiry =
  redfin.search.protos.RenterInquiryKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Declared on RenterInquiryOrBuilder so it works on a built message or a live builder; it returns
 * null when loginId is unset rather than the default instance the plain getter gives.
 */
val redfin.search.protos.RenterInquiryOrBuilder.loginIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasLoginId()) getLoginId() else null

val redfin.search.protos.RenterInquiryOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) getRentalId() else null

val redfin.search.protos.RenterInquiryOrBuilder.propertyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasPropertyId()) getPropertyId() else null

val redfin.search.protos.RenterInquiryOrBuilder.listingUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasListingUrl()) getListingUrl() else null

val redfin.search.protos.RenterInquiryOrBuilder.rentalMediaBrowserInfoOrNull: redfin.search.protos.RentalMediaBrowserInfo?
  get() = if (hasRentalMediaBrowserInfo()) getRentalMediaBrowserInfo() else null

val redfin.search.protos.RenterInquiryOrBuilder.formattedStreetLineOrNull: com.google.protobuf.StringValue?
  get() = if (hasFormattedStreetLine()) getFormattedStreetLine() else null

val redfin.search.protos.RenterInquiryOrBuilder.bedroomsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasBedrooms()) getBedrooms() else null

val redfin.search.protos.RenterInquiryOrBuilder.fullBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFullBaths()) getFullBaths() else null

val redfin.search.protos.RenterInquiryOrBuilder.halfBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasHalfBaths()) getHalfBaths() else null

val redfin.search.protos.RenterInquiryOrBuilder.sqftOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSqft()) getSqft() else null

/**
 * Follows the field's name, so presence comes from hasHasApplication and the result is the
 * BoolValue or null.
 */
val redfin.search.protos.RenterInquiryOrBuilder.hasApplicationOrNull: com.google.protobuf.BoolValue?
  get() = if (hasHasApplication()) getHasApplication() else null

val redfin.search.protos.RenterInquiryOrBuilder.applicationUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasApplicationUrl()) getApplicationUrl() else null

val redfin.search.protos.RenterInquiryOrBuilder.moveInDateOrNull: com.google.protobuf.StringValue?
  get() = if (hasMoveInDate()) getMoveInDate() else null

val redfin.search.protos.RenterInquiryOrBuilder.messageOrNull: com.google.protobuf.StringValue?
  get() = if (hasMessage()) getMessage() else null

val redfin.search.protos.RenterInquiryOrBuilder.rentalHeroUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalHeroUrl()) getRentalHeroUrl() else null

val redfin.search.protos.RenterInquiryOrBuilder.tourDateRequestedOrNull: com.google.protobuf.StringValue?
  get() = if (hasTourDateRequested()) getTourDateRequested() else null

/**
 * No OrNull form exists for inquiryType or latestScheduledTourTime, since the enum has no presence
 * flag and the repeated field reads as an empty list when absent.
 */
val redfin.search.protos.RenterInquiryOrBuilder.inquirySubmittedDateOrNull: com.google.protobuf.StringValue?
  get() = if (hasInquirySubmittedDate()) getInquirySubmittedDate() else null
