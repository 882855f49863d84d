/*
 * Supplies the entry points to the DataSource DSL and null-returning readers for its optional
 * fields. dataSource starts from a new empty builder and copy starts from toBuilder of an existing
 * message; both run the caller's block on a Dsl and then build, leaving the receiver of copy
 * untouched. The OrNull properties work on both messages and builders through DataSourceOrBuilder,
 * turning an unset field into null instead of its default instance.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.DataSource`
 */
@kotlin.jvm.JvmName("-initializedataSource")
public inline fun dataSource(block: redfin.search.protos.DataSourceKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DataSource =
  redfin.search.protos.DataSourceKt.Dsl._create(redfin.search.protos.DataSource.newBuilder()).apply { block() }._build()
/**
 * For example, original.copy { name = someValue } returns a new message in which every field the
 * block does not touch keeps its state from original, including fields that were unset.
 */
public inline fun redfin.search.protos.DataSource.copy(block: redfin.search.protos.DataSourceKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DataSource =
  redfin.search.protos.DataSourceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when id is absent, and the wrapper when present even if its value is 0, so
 * idOrNull?.value tells the two cases apart.
 */
public val redfin.search.protos.DataSourceOrBuilder.idOrNull: com.google.protobuf.Int64Value?
  get() = if (hasId()) getId() else null

public val redfin.search.protos.DataSourceOrBuilder.nameOrNull: com.google.protobuf.StringValue?
  get() = if (hasName()) getName() else null

public val redfin.search.protos.DataSourceOrBuilder.displayNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasDisplayName()) getDisplayName() else null

public val redfin.search.protos.DataSourceOrBuilder.descriptionOrNull: com.google.protobuf.StringValue?
  get() = if (hasDescription()) getDescription() else null

/**
 * Returns null for an unset type id, so a caller can supply its own fallback with ?: instead of
 * reading a default 0 as a real id.
 */
public val redfin.search.protos.DataSourceOrBuilder.dataSourceTypeIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasDataSourceTypeId()) getDataSourceTypeId() else null

public val redfin.search.protos.DataSourceOrBuilder.logoImageFilenameOrNull: com.google.protobuf.StringValue?
  get() = if (hasLogoImageFilename()) getLogoImageFilename() else null

public val redfin.search.protos.DataSourceOrBuilder.largeLogoImageFilenameOrNull: com.google.protobuf.StringValue?
  get() = if (hasLargeLogoImageFilename()) getLargeLogoImageFilename() else null

public val redfin.search.protos.DataSourceOrBuilder.logoAccessLevelOrNull: com.google.protobuf.Int32Value?
  get() = if (hasLogoAccessLevel()) getLogoAccessLevel() else null

public val redfin.search.protos.DataSourceOrBuilder.mlsDisclaimerOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsDisclaimer()) getMlsDisclaimer() else null

public val redfin.search.protos.DataSourceOrBuilder.mlsDisclaimerPlaintextOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsDisclaimerPlaintext()) getMlsDisclaimerPlaintext() else null

/**
 * Null means unset, while a non-null wrapper whose value is false means the field was explicitly
 * set to false.
 */
public val redfin.search.protos.DataSourceOrBuilder.showDisclaimerWithMlsInfoOrNull: com.google.protobuf.BoolValue?
  get() = if (hasShowDisclaimerWithMlsInfo()) getShowDisclaimerWithMlsInfo() else null

public val redfin.search.protos.DataSourceOrBuilder.showDisclaimerInFooterOrNull: com.google.protobuf.BoolValue?
  get() = if (hasShowDisclaimerInFooter()) getShowDisclaimerInFooter() else null

public val redfin.search.protos.DataSourceOrBuilder.defaultMarketIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasDefaultMarketId()) getDefaultMarketId() else null

public val redfin.search.protos.DataSourceOrBuilder.mlsIdAccessLevelOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMlsIdAccessLevel()) getMlsIdAccessLevel() else null

public val redfin.search.protos.DataSourceOrBuilder.agentNameAccessLevelOrNull: com.google.protobuf.Int32Value?
  get() = if (hasAgentNameAccessLevel()) getAgentNameAccessLevel() else null

public val redfin.search.protos.DataSourceOrBuilder.agentNumberAccessLevelOrNull: com.google.protobuf.Int32Value?
  get() = if (hasAgentNumberAccessLevel()) getAgentNumberAccessLevel() else null

public val redfin.search.protos.DataSourceOrBuilder.photoSashesAccessLevelOrNull: com.google.protobuf.Int32Value?
  get() = if (hasPhotoSashesAccessLevel()) getPhotoSashesAccessLevel() else null
