package redfin.search.protos

/**
 * ```
 * Allows instantiation of a immutable model class [redfin.search.protos.LocationScore]
 * using its Kotlin DSL API from DSL scope
 * ```
 *
 * ```
 * Calling this method is equivalent to instantiating a new instance of a typical
 * java POJO builder class and then calling its `build()` method,
 * i.e., `LocationScore.newBuilder().build()`.
 * ```
 *
 * @param block DSL block that sets the fields of the new message.
 * @see [redfin.search.protos.LocationScore]
 */
@kotlin.jvm.JvmName("_initializelocationScore")
inline fun locationScore(block: LocationScoreKt.Dsl.() -> kotlin.Unit): redfin.search.protos.LocationScore =
  LocationScoreKt.Dsl._create(redfin.search.protos.LocationScore.newBuilder()).apply { block() }._build()

/**
 * Copies through toBuilder(), so scores and dates not set in the block keep this message's values;
 * the receiver is left as it was.
 */
inline fun redfin.search.protos.LocationScore.copy(block: redfin.search.protos.LocationScoreKt.Dsl.() -> kotlin.Unit):
  redfin.search.protos.LocationScore =
    redfin.search.protos.LocationScoreKt.Dsl._create(
      this.toBuilder()
    ).apply {
      block()
    }._build()

/**
 * Null when the timestamp is unset, instead of the default Timestamp the plain getter gives;
 * lastUpdatedDateOrNull below follows the same rule.
 */
val redfin.search.protos.LocationScoreOrBuilder.createdDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasCreatedDate()) createdDate else null

val redfin.search.protos.LocationScoreOrBuilder.lastUpdatedDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastUpdatedDate()) lastUpdatedDate else null
