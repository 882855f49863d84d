/*
 * Builds new or copied SuggestedMatchDialog messages through the Dsl block. Only the saved-search
 * id gets a nullable getter, since the three plain string fields carry no presence flag.
 */
@file:JvmName("SuggestedMatchDialogKtKt")

package redfin.search.protos

/**
 * Content for the suggested match dialog.
 *
 * Protobuf type `redfin.search.protos.SuggestedMatchDialog`
 */
@kotlin.jvm.JvmName("_initializesuggestedMatchDialog")
public inline fun suggestedMatchDialog(block: redfin.search.protos.SuggestedMatchDialogKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SuggestedMatchDialog =
  redfin.search.protos.SuggestedMatchDialogKt.Dsl._create(redfin.search.protos.SuggestedMatchDialog.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.SuggestedMatchDialog.copy(block: redfin.search.protos.SuggestedMatchDialogKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SuggestedMatchDialog =
  redfin.search.protos.SuggestedMatchDialogKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null means no id was passed, which is distinct from an Int64Value holding 0.
 */
public val redfin.search.protos.SuggestedMatchDialogOrBuilder.buttonSavedSearchIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasButtonSavedSearchId()) getButtonSavedSearchId() else null
