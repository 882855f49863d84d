/*
 * Provides top-level functions that build a RiftData through the DSL, starting either from an
 * empty builder or, for copy, from an existing message's toBuilder; the original message stays
 * unchanged.
 */
@file:kotlin.jvm.JvmName("RiftDataKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializeriftData")
public inline fun riftData(block: redfin.search.protos.RiftDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RiftData =
  redfin.search.protos.RiftDataKt.Dsl._create(redfin.search.protos.RiftData.newBuilder()).apply { block() }._build()

public inline fun redfin.search.protos.RiftData.copy(block: redfin.search.protos.RiftDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RiftData =
  redfin.search.protos.RiftDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
