/*
 * Builds ButtonInfo messages, fresh or copied, by letting a block set buttonText and buttonStyle
 * on a ButtonInfoKt.Dsl before _build.
 */
@file:kotlin.jvm.JvmName("ButtonInfoKtKt")

package redfin.search.protos

/**
 * An instance DSL builder for [redfin.search.protos.ButtonInfo][redfin.search.protos.ButtonInfo] 
 * protocol buffer.
 */
@kotlin.jvm.JvmName("_initializebuttonInfo")
public inline fun buttonInfo(block: redfin.search.protos.ButtonInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ButtonInfo =
  redfin.search.protos.ButtonInfoKt.Dsl._create(redfin.search.protos.ButtonInfo.newBuilder()).apply { block() }._build()
/**
 * Works on toBuilder(), so the receiver is unchanged and unassigned fields carry over.
 */
inline fun redfin.search.protos.ButtonInfo.copy(block: redfin.search.protos.ButtonInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ButtonInfo =
  redfin.search.protos.ButtonInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
