/*
 * Entry points for the Amenities scope: amenities starts from a new empty builder, while copy
 * starts from this message's values, and both run the lambda and then build.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeamenities")
public inline fun amenities(block: redfin.search.protos.AmenitiesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Amenities =
  redfin.search.protos.AmenitiesKt.Dsl._create(redfin.search.protos.Amenities.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.Amenities.copy(block: redfin.search.protos.AmenitiesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Amenities =
  redfin.search.protos.AmenitiesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
