/*
 * Top-level builders and null-aware readers for MobileConfig: each builder hands a protobuf
 * builder to the Dsl, runs the caller's block on it, then builds the message.
 */
package redfin.search.protos.mobileconfig

/**
 * Builds a `MobileConfig`, the message containing all mobile-config information.
 */
@kotlin.jvm.JvmName("_initializemobileConfig")
public inline fun MobileConfig(block: redfin.search.protos.mobileconfig.MobileConfigKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.MobileConfig =
  redfin.search.protos.mobileconfig.MobileConfigKt.Dsl._create(redfin.search.protos.mobileconfig.MobileConfig.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's toBuilder, so every field the block leaves untouched keeps its
 * current value.
 */
public inline fun redfin.search.protos.mobileconfig.MobileConfig.copy(block: redfin.search.protos.mobileconfig.MobileConfigKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.MobileConfig =
  redfin.search.protos.mobileconfig.MobileConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Yields null for an unset field, where the plain getter would return the default instance.
 */
public val redfin.search.protos.mobileconfig.MobileConfigOrBuilder.basicMobileConfigOrNull: redfin.search.protos.mobileconfig.BasicMobileConfig?
  get() = if (hasBasicMobileConfig()) getBasicMobileConfig() else null

/**
 * Same has-check, applied to codeConfig.
 */
public val redfin.search.protos.mobileconfig.MobileConfigOrBuilder.codeConfigOrNull: redfin.search.protos.mobileconfig.MobileCodeConfig?
  get() = if (hasCodeConfig()) getCodeConfig() else null

/**
 * Same has-check, applied to dbConfig.
 */
public val redfin.search.protos.mobileconfig.MobileConfigOrBuilder.dbConfigOrNull: redfin.search.protos.mobileconfig.MobileDbConfig?
  get() = if (hasDbConfig()) getDbConfig() else null
