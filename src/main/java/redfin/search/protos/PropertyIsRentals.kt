/*
 * Entry points for building a PropertyIsRentals message from a DSL block, or for deriving a
 * modified copy of an existing one.
 */
@file:kotlin.jvm.JvmName("PropertyIsRentalsKtKt")

package redfin.search.protos

@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("_initializepropertyIsRentals")
inline fun propertyIsRentals(block: redfin.search.protos.PropertyIsRentalsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyIsRentals =
  redfin.search.protos.PropertyIsRentalsKt.Dsl._create(redfin.search.protos.PropertyIsRentals.newBuilder()).apply { block() }._build()
/**
 * The block sees a builder that already holds the receiver's list, so any additions append after
 * the existing entries.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.PropertyIsRentals.copy(block: redfin.search.protos.PropertyIsRentalsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyIsRentals =
  redfin.search.protos.PropertyIsRentalsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
