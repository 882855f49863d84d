/*
 * Builds Button messages, fresh or as modified copies, by running a block on a ButtonKt.Dsl and
 * then calling _build.
 */
@file:kotlin.jvm.JvmName("ButtonKtKt")

package redfin.search.protos

/**
 * An instance DSL builder for [redfin.search.protos.Button][redfin.search.protos.Button] 
 * protocol buffer.
 */
@kotlin.jvm.JvmName("_initializebutton")
public inline fun button(block: redfin.search.protos.ButtonKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Button =
  redfin.search.protos.ButtonKt.Dsl._create(redfin.search.protos.Button.newBuilder()).apply { block() }._build()
/**
 * Fields the block does not assign keep this message's values.
 */
inline fun redfin.search.protos.Button.copy(block: redfin.search.protos.ButtonKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Button =
  redfin.search.protos.ButtonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
