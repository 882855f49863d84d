/*
 * Top-level entry points that build a ProgrammaticStartEventList from a Dsl block, either from
 * scratch or from an existing list's events.
 */
@file:kotlin.jvm.JvmName("ProgrammaticStartEventListKtKt")

package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmName("-initializeprogrammaticStartEventList")
inline fun programmaticStartEventList(block: ProgrammaticStartEventListKt.Dsl.() -> Unit): ProgrammaticStartEventList =
  ProgrammaticStartEventListKt.Dsl._create(ProgrammaticStartEventList.newBuilder()).apply { block() }._build()
/**
 * Events added in the block are appended after the copied ones; call events.clear() first to
 * replace them.
 */
@kotlin.jvm.JvmSynthetic
inline fun ProgrammaticStartEventList.copy(block: ProgrammaticStartEventListKt.Dsl.() -> kotlin.Unit): ProgrammaticStartEventList =
  ProgrammaticStartEventListKt.Dsl._create(this.toBuilder()).apply { block() }._build()
