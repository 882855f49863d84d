/*
 * Adds copy, which edits a toBuilder copy of an existing RentalTourDayAvailability, and
 * dateOrNull, which works on messages and builders and gives null when date is unset.
 */
@file:kotlin.jvm.JvmName("RentalTourDayAvailabilityKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

inline fun redfin.search.protos.RentalTourDayAvailability.copy(block: redfin.search.protos.RentalTourDayAvailabilityKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTourDayAvailability =
  redfin.search.protos.RentalTourDayAvailabilityKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.RentalTourDayAvailabilityOrBuilder.dateOrNull: com.google.protobuf.StringValue?
  get() = if (!hasDate()) null else getDate()
