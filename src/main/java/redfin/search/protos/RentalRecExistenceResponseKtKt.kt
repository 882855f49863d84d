/*
 * Shares the JVM facade name with the initializer file, so copy lands in the same class; it starts
 * from toBuilder, which keeps every field the block leaves alone.
 */
@file:kotlin.jvm.JvmName("RentalRecExistenceResponseKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

inline fun redfin.search.protos.RentalRecExistenceResponse.copy(block: redfin.search.protos.RentalRecExistenceResponseKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalRecExistenceResponse =
  redfin.search.protos.RentalRecExistenceResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
