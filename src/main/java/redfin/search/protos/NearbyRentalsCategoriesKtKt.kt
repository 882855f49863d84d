// Keeps the top-level DSL entry points in the NearbyRentalsCategoriesKtKt class.
@file:kotlin.jvm.JvmName("NearbyRentalsCategoriesKtKt")

package redfin.search.protos

/**
 * Starts from an empty builder and runs block before building, so untouched fields keep their
 * proto defaults.
 */
@kotlin.jvm.JvmName("_initializenearbyRentalsCategories")
inline fun nearbyRentalsCategories(block: NearbyRentalsCategoriesKt.Dsl.() -> kotlin.Unit): NearbyRentalsCategories =
  NearbyRentalsCategoriesKt.Dsl._create(NearbyRentalsCategories.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's builder, so edits apply on top of its current lists, while this
 * message stays unchanged.
 */
inline fun redfin.search.protos.NearbyRentalsCategories.copy(block: NearbyRentalsCategoriesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.NearbyRentalsCategories =
  NearbyRentalsCategoriesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
