package redfin.search.protos

/**
 * Constructs an instance of [redfin.search.protos.HoaDues] using
 * the [redfin.search.protos.HoaDuesKt.Dsl] DSL.
 * @param block A block of code to configure the [redfin.search.protos.HoaDues]
 * @return An instance of [redfin.search.protos.HoaDues]
 */
@kotlin.jvm.JvmName("_initializehoaDues")
public inline fun hoaDues(block: redfin.search.protos.HoaDuesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HoaDues =
  redfin.search.protos.HoaDuesKt.Dsl._create(redfin.search.protos.HoaDues.newBuilder()).apply { block() }._build()
/**
 * Constructs an instance of [redfin.search.protos.HoaDues] using
 * the [redfin.search.protos.HoaDuesKt.Dsl] DSL that is configured to copy the contents of
 * this instance.
 * This is a convenience to allow changing an immutable instance by creating a builder.
 * @param block A block of code to configure the [redfin.search.protos.HoaDues]
 * @return An instance of [redfin.search.protos.HoaDues]
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.HoaDues.copy(block: redfin.search.protos.HoaDuesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HoaDues =
  redfin.search.protos.HoaDuesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null only when hasAmount is false. An amount that was set to zero still comes back as a
 * non-null wrapper, so null means the dues amount is absent, not zero.
 */
public inline val redfin.search.protos.HoaDuesOrBuilder.amountOrNull: com.google.protobuf.Int64Value?
  get() = if (hasAmount()) getAmount() else null
