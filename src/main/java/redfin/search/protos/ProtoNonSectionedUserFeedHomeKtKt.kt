package redfin.search.protos

/**
 * Construct a [redfin.search.protos.ProtoNonSectionedUserFeedHome]
 * using a DSL builder.
 */
@kotlin.jvm.JvmName("_initializeprotoNonSectionedUserFeedHome")
public inline fun protoNonSectionedUserFeedHome(block: redfin.search.protos.ProtoNonSectionedUserFeedHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoNonSectionedUserFeedHome =
  redfin.search.protos.ProtoNonSectionedUserFeedHomeKt.Dsl._create(redfin.search.protos.ProtoNonSectionedUserFeedHome.newBuilder()).apply { block() }._build()

/**
 * Construct a [redfin.search.protos.ProtoNonSectionedUserFeedHome]
 * using a DSL builder.
 */
public inline fun redfin.search.protos.ProtoNonSectionedUserFeedHome.copy(block: redfin.search.protos.ProtoNonSectionedUserFeedHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoNonSectionedUserFeedHome =
  redfin.search.protos.ProtoNonSectionedUserFeedHomeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * <pre>
 * Redfin Home data that should be displayed in the UI.
 * </pre>
 *
 * <code>.protos.ProtoHome home = 1;</code>
 */
public val redfin.search.protos.ProtoNonSectionedUserFeedHomeOrBuilder.homeOrNull: redfin.search.protos.ProtoHome?
  get() = if (hasHome()) getHome() else null
