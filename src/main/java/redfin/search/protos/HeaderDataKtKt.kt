package redfin.search.protos

/**
 * Constructs an instance of [redfin.search.protos.HeaderData] using
 * the [redfin.search.protos.HeaderDataKt.Dsl] DSL.
 * @param block A block of code to configure the [redfin.search.protos.HeaderData]
 * @return An instance of [redfin.search.protos.HeaderData]
 */
@kotlin.jvm.JvmName("_initializeheaderData")
public inline fun headerData(block: redfin.search.protos.HeaderDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HeaderData =
  redfin.search.protos.HeaderDataKt.Dsl._create(redfin.search.protos.HeaderData.newBuilder()).apply { block() }._build()
/**
 * Constructs an instance of [redfin.search.protos.HeaderData] using
 * the [redfin.search.protos.HeaderDataKt.Dsl] DSL that is configured to copy the contents of
 * this instance.
 * This is a convenience to allow changing an immutable instance by creating a builder.
 * @param block A block of code to configure the [redfin.search.protos.HeaderData]
 * @return An instance of [redfin.search.protos.HeaderData]
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.HeaderData.copy(block: redfin.search.protos.HeaderDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HeaderData =
  redfin.search.protos.HeaderDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
