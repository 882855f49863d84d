/*
 * Holds the top-level entry points for the AboutThisHome DSL. aboutThisHome starts from an empty
 * builder and copy starts from the receiver's builder, and both run the block and return a new
 * message. The OrNull properties return null for unset message fields instead of the default
 * instance.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializeaboutThisHome")
public inline fun aboutThisHome(block: redfin.search.protos.AboutThisHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AboutThisHome =
  redfin.search.protos.AboutThisHomeKt.Dsl._create(redfin.search.protos.AboutThisHome.newBuilder()).apply { block() }._build()
/**
 * The receiver is left unchanged because the block edits a builder made from it. Fields the block
 * does not touch keep their values.
 */
public inline fun redfin.search.protos.AboutThisHome.copy(block: redfin.search.protos.AboutThisHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AboutThisHome =
  redfin.search.protos.AboutThisHomeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val redfin.search.protos.AboutThisHomeOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) getRentalId() else null

public val redfin.search.protos.AboutThisHomeOrBuilder.descriptionOrNull: com.google.protobuf.StringValue?
  get() = if (hasDescription()) getDescription() else null

public val redfin.search.protos.AboutThisHomeOrBuilder.managementCompanyOrNull: redfin.search.protos.ManagementCompany?
  get() = if (hasManagementCompany()) getManagementCompany() else null

public val redfin.search.protos.AboutThisHomeOrBuilder.rentalTourProviderInfoOrNull: redfin.search.protos.RentalTourProviderInfo?
  get() = if (hasRentalTourProviderInfo()) getRentalTourProviderInfo() else null
