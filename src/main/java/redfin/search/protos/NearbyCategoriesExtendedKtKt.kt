// Keeps the top-level DSL entry points in the NearbyCategoriesExtendedKtKt class.
@file:kotlin.jvm.JvmName("NearbyCategoriesExtendedKtKt")

package redfin.search.protos

/**
 * Starts from an empty builder, applies block, then builds, so fields the block never touches keep
 * their proto defaults.
 */
@kotlin.jvm.JvmName("_initializenearbyCategoriesExtended")
inline fun nearbyCategoriesExtended(block: NearbyCategoriesExtendedKt.Dsl.() -> kotlin.Unit): NearbyCategoriesExtended =
  NearbyCategoriesExtendedKt.Dsl._create(NearbyCategoriesExtended.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's builder, so += appends after its existing homes, while this message
 * itself stays unchanged.
 */
inline fun redfin.search.protos.NearbyCategoriesExtended.copy(block: NearbyCategoriesExtendedKt.Dsl.() -> kotlin.Unit): redfin.search.protos.NearbyCategoriesExtended =
  NearbyCategoriesExtendedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
