/*
 * Provides entry points for building and copying ProtoTourInsightMetadata through its Dsl. It also
 * adds nullable reads for lastModified and agentInfo, which return null when the has-check fails
 * instead of a default instance.
 */
@file:kotlin.jvm.JvmName("ProtoTourInsightMetadataKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeprotoTourInsightMetadata")
inline fun protoTourInsightMetadata(block: ProtoTourInsightMetadataKt.Dsl.() -> kotlin.Unit): ProtoTourInsightMetadata =
  ProtoTourInsightMetadataKt.Dsl._create(ProtoTourInsightMetadata.newBuilder()).apply { block() }._build()
val redfin.search.protos.ProtoTourInsightMetadataOrBuilder.lastModifiedOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastModified()) getLastModified() else null

val redfin.search.protos.ProtoTourInsightMetadataOrBuilder.agentInfoOrNull: redfin.search.protos.ProtoAgentInfo?
  get() = if (hasAgentInfo()) getAgentInfo() else null

/**
 * toBuilder starts from every field of the receiver, so the block only needs to set what differs.
 */
inline fun redfin.search.protos.ProtoTourInsightMetadata.copy(block: ProtoTourInsightMetadataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoTourInsightMetadata =
  ProtoTourInsightMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
