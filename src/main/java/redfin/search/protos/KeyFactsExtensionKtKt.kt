package redfin.search.protos

/**
 * Top-level builder accessor for the `KeyFactsExtension` message-type.
 */
@kotlin.jvm.JvmName("_initializekeyFactsExtension")
@kotlin.jvm.JvmSynthetic
public inline fun keyFactsExtension(block: redfin.search.protos.KeyFactsExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.KeyFactsExtension =
  redfin.search.protos.KeyFactsExtensionKt.Dsl._create(redfin.search.protos.KeyFactsExtension.newBuilder()).apply { block() }._build()
/**
 * A value copied from another message of type `KeyFactsExtension`.
 * @param block A lambda to modify the copy, expressed with a DSL-style builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.KeyFactsExtension.copy(block: redfin.search.protos.KeyFactsExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.KeyFactsExtension =
  redfin.search.protos.KeyFactsExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
