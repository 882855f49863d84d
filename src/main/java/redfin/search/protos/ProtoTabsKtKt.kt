/*
 * Creates a ProtoTabs from a DSL block on a fresh builder, or returns a modified copy of an
 * existing ProtoTabs while leaving the original unchanged.
 */
@file:kotlin.jvm.JvmName("ProtoTabsKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeprotoTabs")
inline fun protoTabs(block: ProtoTabsKt.Dsl.() -> kotlin.Unit): ProtoTabs =
  ProtoTabsKt.Dsl._create(ProtoTabs.newBuilder()).apply { block() }._build()
inline fun redfin.search.protos.ProtoTabs.copy(block: ProtoTabsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoTabs =
  ProtoTabsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
