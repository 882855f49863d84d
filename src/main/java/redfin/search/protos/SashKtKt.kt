/*
 * Entry points for the Sash DSL: sash starts from an empty builder, copy starts from this
 * message's fields, and directAccessDisplayTextOrNull gives null when that wrapper is unset.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializesash")
inline fun sash(block: SashKt.Dsl.() -> kotlin.Unit): Sash = SashKt.Dsl._create(Sash.newBuilder()).apply { block() }._build()
inline fun Sash.copy(block: SashKt.Dsl.() -> kotlin.Unit): Sash = SashKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.SashOrBuilder.directAccessDisplayTextOrNull: com.google.protobuf.StringValue?
  get() = if (hasDirectAccessDisplayText()) getDirectAccessDisplayText() else null
