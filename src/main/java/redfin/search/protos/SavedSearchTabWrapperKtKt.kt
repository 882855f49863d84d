/*
 * savedSearchTabWrapper builds from a fresh builder and copy builds from this message's fields;
 * the two OrNull properties expose the optional nested messages as nullable values.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializesavedSearchTabWrapper")
inline fun savedSearchTabWrapper(block: SavedSearchTabWrapperKt.Dsl.() -> kotlin.Unit): SavedSearchTabWrapper = SavedSearchTabWrapperKt.Dsl._create(SavedSearchTabWrapper.newBuilder()).apply { block() }._build()
inline fun SavedSearchTabWrapper.copy(block: SavedSearchTabWrapperKt.Dsl.() -> kotlin.Unit): SavedSearchTabWrapper = SavedSearchTabWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when the tab is unset, instead of the default instance that getServerDrivenProtoTab
 * would return.
 */
val redfin.search.protos.SavedSearchTabWrapperOrBuilder.serverDrivenProtoTabOrNull: redfin.search.protos.ServerDrivenProtoTab?
  get() = if (hasServerDrivenProtoTab()) getServerDrivenProtoTab() else null

/**
 * Takes any SavedSearchTabWrapperOrBuilder, so it also works on a builder in the middle of an
 * edit.
 */
val redfin.search.protos.SavedSearchTabWrapperOrBuilder.saveNewSearchButtonOrNull: redfin.search.protos.SaveNewSearchButton?
  get() = if (hasSaveNewSearchButton()) getSaveNewSearchButton() else null
