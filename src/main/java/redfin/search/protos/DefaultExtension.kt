/*
 * Creates DefaultExtension messages, or changed copies of one, by running a block against a
 * DefaultExtensionKt.Dsl that wraps a builder.
 */
@file:kotlin.jvm.JvmName("DefaultExtensionKtKt")

package redfin.search.protos

/**
 * The leading hyphen in the JVM name is not a valid Java identifier, so Java code cannot call this
 * function.
 */
@kotlin.jvm.JvmName("-initializedefaultExtension")
public inline fun defaultExtension(block: redfin.search.protos.DefaultExtensionKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DefaultExtension =
  redfin.search.protos.DefaultExtensionKt.Dsl._create(redfin.search.protos.DefaultExtension.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.DefaultExtension.copy(block:
    `redfin`.`search`.`protos`.DefaultExtensionKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DefaultExtension =
  `redfin`.`search`.`protos`.DefaultExtensionKt.Dsl._create(this.toBuilder()).apply { block()
      }._build()
