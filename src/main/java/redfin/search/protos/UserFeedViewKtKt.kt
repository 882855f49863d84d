/*
 * Builds UserFeedView messages through the Dsl wrapper. userFeedView starts from an empty builder,
 * while copy starts from an existing message's builder, and both run the block before calling
 * _build. The OrNull properties turn an unset message field into null.
 */
package redfin.search.protos

/**
 * A container for a user's feed home.
 * ```
 * The configuration for the SDUI elements and the sections for the feed.
 * ```
 *
 * Protobuf type `redfin.search.protos.UserFeedView`
 */
@kotlin.jvm.JvmName("_initializeuserFeedView")
public inline fun userFeedView(block: redfin.search.protos.UserFeedViewKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UserFeedView =
  redfin.search.protos.UserFeedViewKt.Dsl._create(redfin.search.protos.UserFeedView.newBuilder()).apply { block() }._build()
/**
 * Only the fields the block touches differ in the result, and the receiver stays as it was.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun redfin.search.protos.UserFeedView.copy(block: redfin.search.protos.UserFeedViewKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UserFeedView =
  redfin.search.protos.UserFeedViewKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Checks presence first, because the getter returns a default instance when the field is unset,
 * which would hide that the field is absent.
 */
public val redfin.search.protos.UserFeedViewOrBuilder.uiElementsOrNull: redfin.search.protos.FeedUIWrapper?
  get() = if (hasUiElements()) getUiElements() else null

public val redfin.search.protos.UserFeedViewOrBuilder.uiToastOrNull: redfin.search.protos.PageModalUIWrapper?
  get() = if (hasUiToast()) getUiToast() else null

public val redfin.search.protos.UserFeedViewOrBuilder.feedSettingsOrNull: redfin.search.protos.FeedSettings?
  get() = if (hasFeedSettings()) getFeedSettings() else null
