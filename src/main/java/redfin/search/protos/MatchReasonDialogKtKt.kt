package redfin.search.protos

/**
 * Construct a [MatchReasonDialog] using a DSL type-safe builder.
 */
@kotlin.jvm.JvmName("_initializematchReasonDialog")
public inline fun matchReasonDialog(block: MatchReasonDialogKt.Dsl.() -> kotlin.Unit): MatchReasonDialog {
  val dsl = MatchReasonDialogKt.Dsl._create(MatchReasonDialog.newBuilder())
  // The block runs against the builder before build, so its last write to a field wins.
  return dsl.apply { block() }._build()
}

/**
 * Returns a copy of this [MatchReasonDialog] with the changes made in [block].
 */
public inline fun MatchReasonDialog.copy(block: MatchReasonDialogKt.Dsl.() -> kotlin.Unit): MatchReasonDialog =
  MatchReasonDialogKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Gives null instead of the default instance for an unset field. suggestedMatchDialogOrNull works
 * the same way.
 */
public val MatchReasonDialogOrBuilder.exactMatchDialogOrNull: ExactMatchDialog?
  get() = if (hasExactMatchDialog()) getExactMatchDialog() else null

public val MatchReasonDialogOrBuilder.suggestedMatchDialogOrNull: SuggestedMatchDialog?
  get() = if (hasSuggestedMatchDialog()) getSuggestedMatchDialog() else null
