/*
 * Builds and copies ContactInquiry messages through a Kotlin receiver block, and reads each
 * optional wrapper field as a nullable value. Both builder functions wrap a protobuf builder in
 * ContactInquiryKt.Dsl, run the caller's block against it, then call _build, so every field change
 * lands before the immutable message is made. The OrNull properties work on a built message or a
 * builder alike, since both implement ContactInquiryOrBuilder. They return null whenever the
 * matching has-check is false, instead of the default instance the plain getter gives.
 */
@file:JvmName("ContactInquiryKtKt")

package redfin.search.protos

/**
 * Starts from an empty builder, so any field the block does not assign stays unset and its OrNull
 * property reads null.
 */
@kotlin.jvm.JvmName("_initializecontactInquiry")
inline fun contactInquiry(block: ContactInquiryKt.Dsl.() -> kotlin.Unit): ContactInquiry =
    ContactInquiryKt.Dsl._create(ContactInquiry.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder of this message, so fields the block leaves alone keep their values; the
 * receiver is not changed and a new message is returned.
 */
inline fun ContactInquiry.copy(block: ContactInquiryKt.Dsl.() -> kotlin.Unit): ContactInquiry =
    ContactInquiryKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Checks hasLoginId first because the plain getter returns a default StringValue when the field is
 * unset, which would look the same as one that was set to its default.
 */
val ContactInquiryOrBuilder.loginIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasLoginId()) loginId else null

/**
 * Same has-check for a BoolValue: an unset flag reads null, while a flag set to a BoolValue
 * holding false is returned as that BoolValue.
 */
val ContactInquiryOrBuilder.hasPreviousInquiryOrNull: com.google.protobuf.BoolValue?
  get() = if (hasHasPreviousInquiry()) hasPreviousInquiry else null

val ContactInquiryOrBuilder.firstNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasFirstName()) firstName else null

val ContactInquiryOrBuilder.lastNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasLastName()) lastName else null

val ContactInquiryOrBuilder.emailOrNull: com.google.protobuf.StringValue?
  get() = if (hasEmail()) email else null

val ContactInquiryOrBuilder.phoneOrNull: com.google.protobuf.StringValue?
  get() = if (hasPhone()) phone else null

val ContactInquiryOrBuilder.ipAddressOrNull: com.google.protobuf.StringValue?
  get() = if (hasIpAddress()) ipAddress else null

val ContactInquiryOrBuilder.sourceOrNull: com.google.protobuf.StringValue?
  get() = if (hasSource()) source else null

val ContactInquiryOrBuilder.browserIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasBrowserId()) browserId else null

val ContactInquiryOrBuilder.platformOrNull: com.google.protobuf.StringValue?
  get() = if (hasPlatform()) platform else null

val ContactInquiryOrBuilder.moveInDateOrNull: com.google.protobuf.StringValue?
  get() = if (hasMoveInDate()) moveInDate else null

val ContactInquiryOrBuilder.messageOrNull: com.google.protobuf.StringValue?
  get() = if (hasMessage()) message else null

val ContactInquiryOrBuilder.applicationRequestedOrNull: com.google.protobuf.BoolValue?
  get() = if (hasApplicationRequested()) applicationRequested else null

val ContactInquiryOrBuilder.tourRequestedOrNull: com.google.protobuf.BoolValue?
  get() = if (hasTourRequested()) tourRequested else null

val ContactInquiryOrBuilder.RfSecureOrNull: com.google.protobuf.StringValue?
  get() = if (hasRfSecure()) rfSecure else null

val ContactInquiryOrBuilder.tourDateTimeOrNull: com.google.protobuf.StringValue?
  get() = if (hasTourDateTime()) tourDateTime else null

val ContactInquiryOrBuilder.campaignIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasCampaignId()) campaignId else null

val ContactInquiryOrBuilder.modelIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasModelId()) modelId else null

val ContactInquiryOrBuilder.isTestOrNull: com.google.protobuf.BoolValue?
  get() = if (hasIsTest()) isTest else null
