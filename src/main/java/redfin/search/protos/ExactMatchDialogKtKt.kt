package redfin.search.protos

/**
 * <pre>
 * Dialog presented when a subset of provided saved searches are exact matches
 * with the current search
 * </pre>
 *
 * Protobuf type `redfin.search.protos.ExactMatchDialog`
 */
@kotlin.jvm.JvmName("_initializeexactMatchDialog")
inline fun exactMatchDialog(block: redfin.search.protos.ExactMatchDialogKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ExactMatchDialog =
  redfin.search.protos.ExactMatchDialogKt.Dsl._create(redfin.search.protos.ExactMatchDialog.newBuilder()).apply { block() }._build()
/**
 * Returns a deep copy of this message, modified by the given [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.ExactMatchDialog.copy(block: redfin.search.protos.ExactMatchDialogKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ExactMatchDialog =
  redfin.search.protos.ExactMatchDialogKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * the saved search id to apply on clicking the button, or null if it is not set.
 */
val redfin.search.protos.ExactMatchDialogOrBuilder.buttonSavedSearchIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasButtonSavedSearchId()) getButtonSavedSearchId() else null
