package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.FeeGroup`
 */
@kotlin.jvm.JvmName("_initializefeeGroup")
inline fun feeGroup(block: redfin.search.protos.FeeGroupKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeeGroup =
  redfin.search.protos.FeeGroupKt.Dsl._create(redfin.search.protos.FeeGroup.newBuilder()).apply { block() }._build()
/**
 * Returns a deep copy of this message, modified by the given [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.FeeGroup.copy(block: redfin.search.protos.FeeGroupKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeeGroup =
  redfin.search.protos.FeeGroupKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Fee group localized display name
 * </pre>
 */
val redfin.search.protos.FeeGroupOrBuilder.displayNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasDisplayName()) getDisplayName() else null
