/*
 * Provides the entry points for the `FilterValue` DSL. `filterValue` builds a new message from an
 * empty builder, while `copy` starts from `toBuilder()`, so fields the block does not touch keep
 * their old values.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializefilterValue")
inline fun filterValue(block: redfin.search.protos.FilterValueKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FilterValue =
  redfin.search.protos.FilterValueKt.Dsl._create(redfin.search.protos.FilterValue.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `FilterValue`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun redfin.search.protos.FilterValue.copy(block: redfin.search.protos.FilterValueKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FilterValue =
  redfin.search.protos.FilterValueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
