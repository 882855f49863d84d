@file:JvmName("AffordableHousingKtKt")

package redfin.search.protos

/**
 * Constructs a new [AffordableHousing] using the [AffordableHousingKt.Dsl] DSL
 * (domain-specific language).
 *
 * @param block A builder block that can be used to set each DSL property.
 * @return The newly creates [AffordableHousing].
 * 
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@kotlin.jvm.JvmName("-initializeaffordableHousing")
inline fun affordableHousing(block: AffordableHousingKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AffordableHousing =
  AffordableHousingKt.Dsl._create(redfin.search.protos.AffordableHousing.newBuilder()).apply { block() }._build()
/**
 * Returns a new [AffordableHousing] with the modifications provided by [block], using the
 * [AffordableHousingKt.Dsl] DSL (domain-specific language).
 *
 * @param block A builder block that can be used to set each DSL property.
 * @return The newly creates [AffordableHousing].
 * 
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun redfin.search.protos.AffordableHousing.copy(block: AffordableHousingKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AffordableHousing =
  AffordableHousingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * `.google.protobuf.Int32Value maximum_annual_income`
 */
val redfin.search.protos.AffordableHousingOrBuilder.maximumAnnualIncomeOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMaximumAnnualIncome()) getMaximumAnnualIncome() else null
/**
 * `.google.protobuf.Int32Value num_occupants`
 */
val redfin.search.protos.AffordableHousingOrBuilder.numOccupantsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasNumOccupants()) getNumOccupants() else null
