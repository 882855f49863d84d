/*
 * Builds FullPageData messages through FullPageDataKt.Dsl, starting from an empty builder in
 * fullPageData or from this.toBuilder() in copy, then builds once the block returns. OrNull
 * getters exist only for button_data and rift_meta_data, the fields whose Dsl also offers a has
 * method.
 */
@file:kotlin.jvm.JvmName("FullPageDataKtKt")

package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.FullPageData`
 */
@kotlin.jvm.JvmName("-initializefullPageData")
public inline fun fullPageData(block: redfin.search.protos.FullPageDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FullPageData =
  redfin.search.protos.FullPageDataKt.Dsl._create(redfin.search.protos.FullPageData.newBuilder()).apply { block() }._build()
/**
 * Constructs a new [FullPageData] by cloning the [FullPageData] and applying changes from the [block].
 */
public inline fun redfin.search.protos.FullPageData.copy(block: redfin.search.protos.FullPageDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FullPageData =
  redfin.search.protos.FullPageDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when button_data is unset, otherwise the stored Button.
 */
public val redfin.search.protos.FullPageDataOrBuilder.buttonDataOrNull: redfin.search.protos.Button?
  get() = if (hasButtonData()) buttonData else null

public val redfin.search.protos.FullPageDataOrBuilder.riftMetaDataOrNull: redfin.search.protos.RiftData?
  get() = if (hasRiftMetaData()) riftMetaData else null
