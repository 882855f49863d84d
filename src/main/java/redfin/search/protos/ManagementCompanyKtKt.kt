package redfin.search.protos

/**
 * Construct a [ManagementCompany] using a DSL type-safe builder.
 */
@kotlin.jvm.JvmName("_initializemanagementCompany")
public inline fun managementCompany(block: ManagementCompanyKt.Dsl.() -> kotlin.Unit): ManagementCompany {
  // Uses a fresh builder on every call, so nothing carries over between calls.
  val dsl = ManagementCompanyKt.Dsl._create(ManagementCompany.newBuilder())
  return dsl.apply { block() }._build()
}

/**
 * Returns a copy of this [ManagementCompany] with the changes made in [block].
 */
public inline fun ManagementCompany.copy(block: redfin.search.protos.ManagementCompanyKt.Dsl.() -> kotlin.Unit): ManagementCompany =
  redfin.search.protos.ManagementCompanyKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null only when the field is unset. A set but empty StringValue is returned as it is.
 */
public val ManagementCompanyOrBuilder.nameOrNull: com.google.protobuf.StringValue?
  get() = if (hasName()) getName() else null

public val ManagementCompanyOrBuilder.websiteOrNull: com.google.protobuf.StringValue?
  get() = if (hasWebsite()) getWebsite() else null
