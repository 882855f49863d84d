package redfin.search.protos.mobileconfig

/**
 * Builds a [MobileAccessLevelRequirements] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializemobileAccessLevelRequirements")
inline fun mobileAccessLevelRequirements(block: redfin.search.protos.mobileconfig.MobileAccessLevelRequirementsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.MobileAccessLevelRequirements =
  redfin.search.protos.mobileconfig.MobileAccessLevelRequirementsKt.Dsl._create(redfin.search.protos.mobileconfig.MobileAccessLevelRequirements.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [MobileAccessLevelRequirements] with [block] applied.
 */
inline fun redfin.search.protos.mobileconfig.MobileAccessLevelRequirements.copy(block: redfin.search.protos.mobileconfig.MobileAccessLevelRequirementsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.MobileAccessLevelRequirements =
  redfin.search.protos.mobileconfig.MobileAccessLevelRequirementsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
