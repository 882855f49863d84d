/*
 * saveNewSearchButton runs the DSL block on a fresh builder, while copy runs it on a builder
 * prefilled from this message and leaves the original unchanged.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializesaveNewSearchButton")
inline fun saveNewSearchButton(block: SaveNewSearchButtonKt.Dsl.() -> kotlin.Unit): SaveNewSearchButton = SaveNewSearchButtonKt.Dsl._create(SaveNewSearchButton.newBuilder()).apply { block() }._build()
inline fun SaveNewSearchButton.copy(block: SaveNewSearchButtonKt.Dsl.() -> kotlin.Unit): SaveNewSearchButton = SaveNewSearchButtonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
