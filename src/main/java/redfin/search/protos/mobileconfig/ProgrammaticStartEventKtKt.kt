/*
 * Builds ProgrammaticStartEvent messages by applying a Dsl block to a builder and then calling
 * _build.
 */
@file:kotlin.jvm.JvmName("ProgrammaticStartEventKtKt")

package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmName("-initializeprogrammaticStartEvent")
inline fun programmaticStartEvent(block: ProgrammaticStartEventKt.Dsl.() -> Unit): ProgrammaticStartEvent =
  ProgrammaticStartEventKt.Dsl._create(ProgrammaticStartEvent.newBuilder()).apply { block() }._build()
/**
 * Seeds the builder with this event's bouncerId and cohort, so the block only needs to set what
 * changes.
 */
@kotlin.jvm.JvmSynthetic
inline fun ProgrammaticStartEvent.copy(block: ProgrammaticStartEventKt.Dsl.() -> kotlin.Unit): ProgrammaticStartEvent =
  ProgrammaticStartEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
