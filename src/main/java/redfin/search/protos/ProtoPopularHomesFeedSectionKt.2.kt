package redfin.search.protos

/**
 * A DSL for building [redfin.search.protos.ProtoPopularHomesFeedSection] instances.
 *
 * ```
 * val protoPopularHomesFeedSection = protoPopularHomesFeedSection {
 *   // ...
 * }
 * ```
 *
 */
@kotlin.jvm.JvmName("_initializeprotoPopularHomesFeedSection")
public inline fun protoPopularHomesFeedSection(block: ProtoPopularHomesFeedSectionKt.Dsl.() -> kotlin.Unit):
    ProtoPopularHomesFeedSection =
      ProtoPopularHomesFeedSectionKt.Dsl._create(ProtoPopularHomesFeedSection.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [redfin.search.protos.ProtoPopularHomesFeedSection] instance
 * with modifications made in the specified `block`.
 *
 * @param block Function for building the new [redfin.search.protos.ProtoPopularHomesFeedSection]. The receiver
 *   of the function is a [ProtoPopularHomesFeedSectionKt.Dsl] and hence all its
 *   setter functions are available in the context of `block`.
 *
 * ```
 * val protoPopularHomesFeedSection = protoPopularHomesFeedSection {
 *     // ...
 * }
 *
 * val modifiedProtoPopularHomesFeedSection = protoPopularHomesFeedSection.copy {
 *     // ...
 * }
 * ```
 *
 */
public inline fun ProtoPopularHomesFeedSection.copy(block: ProtoPopularHomesFeedSectionKt.Dsl.() -> kotlin.Unit):
    ProtoPopularHomesFeedSection =
      ProtoPopularHomesFeedSectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
