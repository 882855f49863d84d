/*
 * Builds Error messages through the DSL and copies them with edits; the copy receiver is fully
 * qualified, so it names this package's Error and not kotlin.Error.
 */
@file:kotlin.jvm.JvmName("ErrorKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeerror")
public inline fun error(block: ErrorKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Error =
    ErrorKt.Dsl._create(redfin.search.protos.Error.newBuilder()).apply { block() }._build()

public fun redfin.search.protos.Error.copy(block: `redfin`.search.protos.ErrorKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Error =
    `redfin`.search.protos.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
