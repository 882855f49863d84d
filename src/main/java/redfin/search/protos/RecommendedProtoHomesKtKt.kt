@file:kotlin.jvm.JvmName("RecommendedProtoHomesKtKt")

package redfin.search.protos

/**
 * Builds a new [RecommendedProtoHomes] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializerecommendedProtoHomes")
public inline fun recommendedProtoHomes(block: redfin.search.protos.RecommendedProtoHomesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RecommendedProtoHomes =
  redfin.search.protos.RecommendedProtoHomesKt.Dsl._create(redfin.search.protos.RecommendedProtoHomes.newBuilder())
    .apply { block() }._build()

/**
 * Returns a copy of this message with [block] applied to its builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.RecommendedProtoHomes.copy(block: redfin.search.protos.RecommendedProtoHomesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RecommendedProtoHomes =
  redfin.search.protos.RecommendedProtoHomesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * `Int32Value full_recs_list_size`, or null when unset.
 */
public val redfin.search.protos.RecommendedProtoHomesOrBuilder.fullRecsListSizeOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFullRecsListSize()) getFullRecsListSize() else null

/**
 * `Int32Value filtered_recs_list_size`, or null when unset.
 */
public val redfin.search.protos.RecommendedProtoHomesOrBuilder.filteredRecsListSizeOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFilteredRecsListSize()) getFilteredRecsListSize() else null
