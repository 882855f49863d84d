/*
 * Provides top-level Kotlin entry points for ReportFraudRequest: a builder function that starts
 * from an empty message, a copy extension that starts from an existing one, and nullable field
 * accessors. The accessors are defined on ReportFraudRequestOrBuilder, so they work on both
 * messages and builders. Both builder functions call _create, then run the caller's block, then
 * call _build.
 */
@file:kotlin.jvm.JvmName("ReportFraudRequestKtKt")

package redfin.search.protos

/**
 * The hyphen in this JVM name means Java source cannot call the function by name.
 */
@kotlin.jvm.JvmName("-initializereportFraudRequest")
public inline fun reportFraudRequest(block: redfin.search.protos.ReportFraudRequestKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ReportFraudRequest =
  redfin.search.protos.ReportFraudRequestKt.Dsl._create(redfin.search.protos.ReportFraudRequest.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder, so any field the block leaves alone keeps its value, and the receiver
 * message is not changed.
 */
public inline fun redfin.search.protos.ReportFraudRequest.copy(block: redfin.search.protos.ReportFraudRequestKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ReportFraudRequest =
  redfin.search.protos.ReportFraudRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null for an unset field instead of the default instance; for example, if only userEmail
 * was set, userEmailOrNull returns it while this property returns null.
 */
public val redfin.search.protos.ReportFraudRequestOrBuilder.fraudRequestMessageOrNull: com.google.protobuf.StringValue?
  get() = if (hasFraudRequestMessage()) getFraudRequestMessage() else null

public val redfin.search.protos.ReportFraudRequestOrBuilder.userEmailOrNull: com.google.protobuf.StringValue?
  get() = if (hasUserEmail()) getUserEmail() else null

public val redfin.search.protos.ReportFraudRequestOrBuilder.feedSourceInternalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasFeedSourceInternalId()) getFeedSourceInternalId() else null

public val redfin.search.protos.ReportFraudRequestOrBuilder.streetLineOrNull: com.google.protobuf.StringValue?
  get() = if (hasStreetLine()) getStreetLine() else null

public val redfin.search.protos.ReportFraudRequestOrBuilder.propertyNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasPropertyName()) getPropertyName() else null

public val redfin.search.protos.ReportFraudRequestOrBuilder.propertyAddressOrNull: com.google.protobuf.StringValue?
  get() = if (hasPropertyAddress()) getPropertyAddress() else null

public val redfin.search.protos.ReportFraudRequestOrBuilder.listingUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasListingUrl()) getListingUrl() else null

public val redfin.search.protos.ReportFraudRequestOrBuilder.RfSecureOrNull: com.google.protobuf.StringValue?
  get() = if (hasRfSecure()) getRfSecure() else null
