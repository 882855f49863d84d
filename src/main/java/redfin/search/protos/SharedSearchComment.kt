/*
 * Builds and copies SharedSearchComment messages through its Kotlin Dsl: the builder function
 * starts from an empty builder, while copy starts from toBuilder() of the receiver so unchanged
 * fields carry over; both run the block and then build.
 */
@file:kotlin.jvm.JvmName("SharedSearchCommentKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("_initializesharedSearchComment")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun sharedSearchComment(block: redfin.search.protos.SharedSearchCommentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SharedSearchComment =
  redfin.search.protos.SharedSearchCommentKt.Dsl._create(redfin.search.protos.SharedSearchComment.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.SharedSearchComment.copy(block: redfin.search.protos.SharedSearchCommentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SharedSearchComment =
  redfin.search.protos.SharedSearchCommentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Yields null when created is unset, so callers need no separate hasCreated() check; calling
 * getCreated() there would give the default Timestamp instead.
 */
inline val redfin.search.protos.SharedSearchCommentOrBuilder.createdOrNull: com.google.protobuf.Timestamp?
  get() = if (hasCreated()) getCreated() else null
