package redfin.search.protos

/**
 * Construct a [redfin.search.protos.LotSize] using a DSL type-safe builder.
 */
@kotlin.jvm.JvmName("_initializelotSize")
public inline fun lotSize(block: redfin.search.protos.LotSizeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.LotSize {
  // Starts from an empty builder, so any field the block leaves alone keeps its default value.
  val dsl = LotSizeKt.Dsl._create(redfin.search.protos.LotSize.newBuilder())
  return dsl.apply { block() }._build()
}

/**
 * Returns a copy of this [redfin.search.protos.LotSize] with the changes made in [block].
 */
public inline fun LotSize.copy(block: redfin.search.protos.LotSizeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.LotSize =
  redfin.search.protos.LotSizeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null when unset, where getAmount would return the default instance.
 */
public val redfin.search.protos.LotSizeOrBuilder.amountOrNull: com.google.protobuf.Int64Value?
  get() = if (hasAmount()) getAmount() else null
