/*
 * homeCardTag builds a new HomeCardTag from a block. copy applies a block to a builder seeded from
 * an existing tag and returns a new message, leaving the original as it was.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializehomeCardTag")
public inline fun homeCardTag(block: redfin.search.protos.HomeCardTagKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeCardTag =
  redfin.search.protos.HomeCardTagKt.Dsl._create(redfin.search.protos.HomeCardTag.newBuilder()).apply { block() }._build()
public fun HomeCardTag.copy(block: HomeCardTagKt.Dsl.() -> kotlin.Unit): HomeCardTag =
  HomeCardTagKt.Dsl._create(this.toBuilder()).apply { block() }._build()
