/*
 * Top-level entry points for the DisplayLevelValue DSL: displayLevelValue builds a new message
 * from an empty builder, and copy starts from an existing message's fields, so the block edits a
 * new message and the receiver stays unchanged.
 */
@file:kotlin.jvm.JvmName("DisplayLevelValueKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializedisplayLevelValue")
public inline fun displayLevelValue(block: DisplayLevelValueKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DisplayLevelValue =
    DisplayLevelValueKt.Dsl._create(redfin.search.protos.DisplayLevelValue.newBuilder()).apply { block() }._build()

public fun DisplayLevelValue.copy(block: `redfin`.search.protos.DisplayLevelValueKt.Dsl.() -> kotlin.Unit): DisplayLevelValue =
    `redfin`.search.protos.DisplayLevelValueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
