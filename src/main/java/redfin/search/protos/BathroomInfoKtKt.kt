/*
 * Entry points for the BathroomInfo DSL: one builds a message from an empty builder, and the other
 * starts from an existing message's fields and returns a modified message, leaving the source
 * message unchanged.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializebathroomInfo")
public inline fun bathroomInfo(block: redfin.search.protos.BathroomInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.BathroomInfo =
  redfin.search.protos.BathroomInfoKt.Dsl._create(redfin.search.protos.BathroomInfo.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.BathroomInfo.copy(block: redfin.search.protos.BathroomInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.BathroomInfo =
  redfin.search.protos.BathroomInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
