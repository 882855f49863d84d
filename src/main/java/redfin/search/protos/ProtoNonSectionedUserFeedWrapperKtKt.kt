package redfin.search.protos

/**
 * Construct a [redfin.search.protos.ProtoNonSectionedUserFeedWrapper]
 * using a DSL builder.
 */
@kotlin.jvm.JvmName("_initializeprotoNonSectionedUserFeedWrapper")
public inline fun protoNonSectionedUserFeedWrapper(block: redfin.search.protos.ProtoNonSectionedUserFeedWrapperKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoNonSectionedUserFeedWrapper =
  redfin.search.protos.ProtoNonSectionedUserFeedWrapperKt.Dsl._create(redfin.search.protos.ProtoNonSectionedUserFeedWrapper.newBuilder()).apply { block() }._build()

/**
 * Construct a [redfin.search.protos.ProtoNonSectionedUserFeedWrapper]
 * using a DSL builder.
 */
public inline fun redfin.search.protos.ProtoNonSectionedUserFeedWrapper.copy(block: redfin.search.protos.ProtoNonSectionedUserFeedWrapperKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoNonSectionedUserFeedWrapper =
  redfin.search.protos.ProtoNonSectionedUserFeedWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
