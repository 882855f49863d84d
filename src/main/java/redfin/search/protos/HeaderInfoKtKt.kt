package redfin.search.protos

/**
 * Constructs an instance of [redfin.search.protos.HeaderInfo] using
 * the [redfin.search.protos.HeaderInfoKt.Dsl] DSL.
 * @param block A block of code to configure the [redfin.search.protos.HeaderInfo]
 * @return An instance of [redfin.search.protos.HeaderInfo]
 */
@kotlin.jvm.JvmName("_initializeheaderInfo")
public inline fun headerInfo(block: redfin.search.protos.HeaderInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HeaderInfo =
  redfin.search.protos.HeaderInfoKt.Dsl._create(redfin.search.protos.HeaderInfo.newBuilder()).apply { block() }._build()
/**
 * Constructs an instance of [redfin.search.protos.HeaderInfo] using
 * the [redfin.search.protos.HeaderInfoKt.Dsl] DSL that is configured to copy the contents of
 * this instance.
 * This is a convenience to allow changing an immutable instance by creating a builder.
 * @param block A block of code to configure the [redfin.search.protos.HeaderInfo]
 * @return An instance of [redfin.search.protos.HeaderInfo]
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.HeaderInfo.copy(block: redfin.search.protos.HeaderInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HeaderInfo =
  redfin.search.protos.HeaderInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null only when hasTag is false. Reading getTag directly would return a default Tag for an
 * unset field, which looks like a real value. Checking has first keeps a Tag that was set to its
 * default distinct from none.
 */
public inline val redfin.search.protos.HeaderInfoOrBuilder.tagOrNull: redfin.search.protos.Tag?
  get() = if (hasTag()) getTag() else null
