/*
 * Joins the RentalTourErrorKtKt facade with the initializer file and adds copy plus null-returning
 * readers for message and isRetryable, which work on messages and builders alike.
 */
@file:kotlin.jvm.JvmName("RentalTourErrorKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

inline fun redfin.search.protos.RentalTourError.copy(block: redfin.search.protos.RentalTourErrorKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTourError =
  redfin.search.protos.RentalTourErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.RentalTourErrorOrBuilder.messageOrNull: com.google.protobuf.StringValue?
  get() = if (!hasMessage()) null else getMessage()
val redfin.search.protos.RentalTourErrorOrBuilder.isRetryableOrNull: com.google.protobuf.BoolValue?
  get() = if (!hasIsRetryable()) null else getIsRetryable()
