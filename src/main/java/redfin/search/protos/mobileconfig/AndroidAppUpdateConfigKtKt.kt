@file:kotlin.jvm.JvmName("AndroidAppUpdateConfigKtKt")

package redfin.search.protos.mobileconfig

/**
 * Builds a new `redfin.search.protos.mobileconfig.AndroidAppUpdateConfig` with the DSL.
 */
@kotlin.jvm.JvmName("-initializeandroidAppUpdateConfig")
public inline fun androidAppUpdateConfig(block: redfin.search.protos.mobileconfig.AndroidAppUpdateConfigKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.AndroidAppUpdateConfig =
  redfin.search.protos.mobileconfig.AndroidAppUpdateConfigKt.Dsl._create(redfin.search.protos.mobileconfig.AndroidAppUpdateConfig.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this `redfin.search.protos.mobileconfig.AndroidAppUpdateConfig` with the changes made in [block].
 */
public inline fun redfin.search.protos.mobileconfig.AndroidAppUpdateConfig.copy(block: redfin.search.protos.mobileconfig.AndroidAppUpdateConfigKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.AndroidAppUpdateConfig =
  redfin.search.protos.mobileconfig.AndroidAppUpdateConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
