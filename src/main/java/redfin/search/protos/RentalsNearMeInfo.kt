@file:kotlin.jvm.JvmName("RentalsNearMeInfoKtKt")

package redfin.search.protos

/**
 * Initializes a [RentalsNearMeInfo] using the [block].
 */
@kotlin.jvm.JvmName("_initializerentalsNearMeInfo")
inline fun rentalsNearMeInfo(block: RentalsNearMeInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsNearMeInfo =
  RentalsNearMeInfoKt.Dsl._create(redfin.search.protos.RentalsNearMeInfo.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to it.
 */
 fun redfin.search.protos.RentalsNearMeInfo.copy(block: redfin.search.protos.RentalsNearMeInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsNearMeInfo =
  redfin.search.protos.RentalsNearMeInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
