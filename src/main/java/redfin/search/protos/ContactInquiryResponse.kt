/*
 * Builds or copies ContactInquiryResponse messages through ContactInquiryResponseKt.Dsl, and
 * exposes its three wrapper fields as nullable values that are null when the field is unset.
 */
@file:JvmName("ContactInquiryResponseKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializecontactInquiryResponse")
inline fun contactInquiryResponse(block: ContactInquiryResponseKt.Dsl.() -> kotlin.Unit): ContactInquiryResponse =
    ContactInquiryResponseKt.Dsl._create(ContactInquiryResponse.newBuilder()).apply { block() }._build()

inline fun ContactInquiryResponse.copy(block: ContactInquiryResponseKt.Dsl.() -> kotlin.Unit): ContactInquiryResponse =
    ContactInquiryResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

val ContactInquiryResponseOrBuilder.inquiryIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasInquiryId()) inquiryId else null

/**
 * A null here means success was never set, which differs from a BoolValue holding false.
 */
val ContactInquiryResponseOrBuilder.successOrNull: com.google.protobuf.BoolValue?
  get() = if (hasSuccess()) success else null

val ContactInquiryResponseOrBuilder.errorOrNull: com.google.protobuf.StringValue?
  get() = if (hasError()) error else null
