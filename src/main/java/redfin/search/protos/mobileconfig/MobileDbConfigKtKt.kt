/*
 * Entry points that run a Dsl block over a MobileDbConfig builder and return the built message.
 */
@file:kotlin.jvm.JvmName("MobileDbConfigKtKt")

package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmName("-initializemobileDbConfig")
inline fun mobileDbConfig(block: MobileDbConfigKt.Dsl.() -> Unit): MobileDbConfig =
  MobileDbConfigKt.Dsl._create(MobileDbConfig.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's values through toBuilder, so the original message stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun MobileDbConfig.copy(block: MobileDbConfigKt.Dsl.() -> kotlin.Unit): MobileDbConfig =
  MobileDbConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
