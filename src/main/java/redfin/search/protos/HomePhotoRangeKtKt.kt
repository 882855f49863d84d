@file:kotlin.jvm.JvmName("HomePhotoRangeKtKt")

package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.HomePhotoRange`
 */
@kotlin.jvm.JvmName("_initializehomePhotoRange")
@kotlin.jvm.JvmSynthetic
public inline fun homePhotoRange(block: redfin.search.protos.HomePhotoRangeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomePhotoRange =
  redfin.search.protos.HomePhotoRangeKt.Dsl._create(redfin.search.protos.HomePhotoRange.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.HomePhotoRange`
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.HomePhotoRange.copy(block: redfin.search.protos.HomePhotoRangeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomePhotoRange =
  redfin.search.protos.HomePhotoRangeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
