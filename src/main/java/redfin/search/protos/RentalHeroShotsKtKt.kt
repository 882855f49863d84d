/*
 * Top-level entry points for the RentalHeroShots block. rentalHeroShots starts from an empty
 * builder. copy starts from toBuilder of an existing message, so shots already present stay and
 * the block's adds go after them.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializerentalHeroShots")
@kotlin.jvm.JvmSynthetic
public inline fun rentalHeroShots(block: redfin.search.protos.RentalHeroShotsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalHeroShots =
  redfin.search.protos.RentalHeroShotsKt.Dsl._create(redfin.search.protos.RentalHeroShots.newBuilder()).apply { block() }._build()
public fun redfin.search.protos.RentalHeroShots.copy(block: redfin.search.protos.RentalHeroShotsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalHeroShots =
  redfin.search.protos.RentalHeroShotsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
