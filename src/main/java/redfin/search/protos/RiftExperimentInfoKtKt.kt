/*
 * Provides top-level functions that run a RiftExperimentInfo DSL block between _create and _build.
 * The block runs either on a fresh builder or, for copy, on toBuilder of an existing message,
 * whose map entries carry over unless the block changes them.
 */
@file:kotlin.jvm.JvmName("RiftExperimentInfoKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializeriftExperimentInfo")
public inline fun riftExperimentInfo(block: redfin.search.protos.RiftExperimentInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RiftExperimentInfo =
  redfin.search.protos.RiftExperimentInfoKt.Dsl._create(redfin.search.protos.RiftExperimentInfo.newBuilder()).apply { block() }._build()

public inline fun redfin.search.protos.RiftExperimentInfo.copy(block: redfin.search.protos.RiftExperimentInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RiftExperimentInfo =
  redfin.search.protos.RiftExperimentInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
