package redfin.search.protos

/**
 * Top-level builder accessor for the `KeyFact` message-type.
 */
@kotlin.jvm.JvmName("_initializekeyFact")
@kotlin.jvm.JvmSynthetic
public inline fun keyFact(block: redfin.search.protos.KeyFactKt.Dsl.() -> kotlin.Unit): redfin.search.protos.KeyFact =
  redfin.search.protos.KeyFactKt.Dsl._create(redfin.search.protos.KeyFact.newBuilder()).apply { block() }._build()
/**
 * A value copied from another message of type `KeyFact`.
 * @param block A lambda to modify the copy, expressed with a DSL-style builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.KeyFact.copy(block: redfin.search.protos.KeyFactKt.Dsl.() -> kotlin.Unit): redfin.search.protos.KeyFact =
  redfin.search.protos.KeyFactKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when description is unset, instead of the default instance getDescription() gives.
 */
public inline val redfin.search.protos.KeyFactOrBuilder.descriptionOrNull: com.google.protobuf.StringValue?
  get() = if (hasDescription()) getDescription() else null
/**
 * Null rank means unranked. A set wrapper holding 0 is returned as is.
 */
public inline val redfin.search.protos.KeyFactOrBuilder.rankOrNull: com.google.protobuf.Int32Value?
  get() = if (hasRank()) getRank() else null
