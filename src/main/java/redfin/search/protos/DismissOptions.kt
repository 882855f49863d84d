/*
 * Builds DismissOptions messages with a DSL block, from a fresh builder or from a copy of an
 * existing message.
 */
@file:kotlin.jvm.JvmName("DismissOptionsKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializedismissOptions")
public inline fun dismissOptions(block: redfin.search.protos.DismissOptionsKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DismissOptions =
  redfin.search.protos.DismissOptionsKt.Dsl._create(redfin.search.protos.DismissOptions.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged; the block edits a builder seeded with its values.
 */
public inline fun redfin.search.protos.DismissOptions.copy(block:
    `redfin`.`search`.`protos`.DismissOptionsKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DismissOptions =
  `redfin`.`search`.`protos`.DismissOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
