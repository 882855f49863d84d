/*
 * Adds copy, which starts from a builder of an existing PropertiesInBuilding, applies the block
 * and returns a new message while the original stays as it was. It also adds two OrNull properties
 * that return null rather than the default PropertyInBuilding when the matching has method is
 * false.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("PropertiesInBuildingKtKt")

package redfin.search.protos

@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.PropertiesInBuilding.copy(block: redfin.search.protos.PropertiesInBuildingKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertiesInBuilding =
  redfin.search.protos.PropertiesInBuildingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.PropertiesInBuildingOrBuilder.lowestPriceForSalePropertyOrNull: redfin.search.protos.PropertyInBuilding?
  get() = if (hasLowestPriceForSaleProperty()) getLowestPriceForSaleProperty() else null

val redfin.search.protos.PropertiesInBuildingOrBuilder.lowestPriceForRentPropertyOrNull: redfin.search.protos.PropertyInBuilding?
  get() = if (hasLowestPriceForRentProperty()) getLowestPriceForRentProperty() else null
