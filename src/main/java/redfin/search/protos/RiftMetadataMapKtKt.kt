/*
 * Provides top-level functions that build a RiftMetadataMap through the DSL, starting from a fresh
 * builder or, for copy, from toBuilder of an existing message, which keeps its entries unless the
 * block changes them.
 */
@file:kotlin.jvm.JvmName("RiftMetadataMapKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializeriftMetadataMap")
public inline fun riftMetadataMap(block: redfin.search.protos.RiftMetadataMapKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RiftMetadataMap =
  redfin.search.protos.RiftMetadataMapKt.Dsl._create(redfin.search.protos.RiftMetadataMap.newBuilder()).apply { block() }._build()

public inline fun redfin.search.protos.RiftMetadataMap.copy(block: redfin.search.protos.RiftMetadataMapKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RiftMetadataMap =
  redfin.search.protos.RiftMetadataMapKt.Dsl._create(this.toBuilder()).apply { block() }._build()
