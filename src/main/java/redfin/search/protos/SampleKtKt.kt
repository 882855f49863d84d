/*
 * Edits a builder prefilled from this Sample and returns the new message.
 */
package redfin.search.protos

inline fun Sample.copy(block: SampleKt.Dsl.() -> kotlin.Unit): Sample = SampleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
