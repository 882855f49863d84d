package redfin.search.protos

/**
 * ```
 * Allows instantiation of a immutable model class [redfin.search.protos.LatLong]
 * using its Kotlin DSL API from DSL scope
 * ```
 *
 * ```
 * Calling this method is equivalent to instantiating a new instance of a typical
 * java POJO builder class and then calling its `build()` method,
 * i.e., `LatLong.newBuilder().build()`.
 * ```
 *
 * @param block DSL block that sets the fields of the new message.
 * @see [redfin.search.protos.LatLong]
 */
@kotlin.jvm.JvmName("_initializelatLong")
inline fun latLong(block: LatLongKt.Dsl.() -> kotlin.Unit): redfin.search.protos.LatLong =
  LatLongKt.Dsl._create(redfin.search.protos.LatLong.newBuilder()).apply { block() }._build()

/**
 * Starts from this.toBuilder(), so fields the block leaves alone keep their values; the receiver
 * is not changed and a new LatLong is returned.
 */
inline fun redfin.search.protos.LatLong.copy(block: redfin.search.protos.LatLongKt.Dsl.() -> kotlin.Unit):
  redfin.search.protos.LatLong =
    redfin.search.protos.LatLongKt.Dsl._create(
      this.toBuilder()
    ).apply {
      block()
    }._build()
