package redfin.search.protos.mobileconfig

/**
 * Builds a `MobileCodeConfig`, which defines all the static type data that the
 * server keeps track of.
 */
@kotlin.jvm.JvmName("_initializemobileCodeConfig")
public inline fun MobileCodeConfig(block: redfin.search.protos.mobileconfig.MobileCodeConfigKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.MobileCodeConfig =
  redfin.search.protos.mobileconfig.MobileCodeConfigKt.Dsl._create(redfin.search.protos.mobileconfig.MobileCodeConfig.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's current values via toBuilder(). The block edits only the copy, and
 * the receiver is left unchanged.
 */
public inline fun redfin.search.protos.mobileconfig.MobileCodeConfig.copy(block: redfin.search.protos.mobileconfig.MobileCodeConfigKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.MobileCodeConfig =
  redfin.search.protos.mobileconfig.MobileCodeConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
