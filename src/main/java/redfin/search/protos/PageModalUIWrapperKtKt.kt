/*
 * Creates PageModalUIWrapper values through its Dsl. pageModalUIWrapper starts from an empty
 * builder, and copy starts from the receiver's fields.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.PageModalUIWrapper`
 */
@kotlin.jvm.JvmName("_initializepageModalUIWrapper")
@kotlin.jvm.JvmSynthetic
public inline fun pageModalUIWrapper(block: redfin.search.protos.PageModalUIWrapperKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PageModalUIWrapper =
  redfin.search.protos.PageModalUIWrapperKt.Dsl._create(redfin.search.protos.PageModalUIWrapper.newBuilder()).apply { block() }._build()
/**
 * The block edits a builder copy and a new message is returned, leaving the receiver unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.PageModalUIWrapper.copy(block: redfin.search.protos.PageModalUIWrapperKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PageModalUIWrapper =
  redfin.search.protos.PageModalUIWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
