/*
 * Entry points for DoubleValueWrapper: a builder function that starts from an empty message, a
 * copy that edits a new builder seeded from the receiver, and valueOrNull, which turns an unset
 * value into null; for example, a wrapper built with an empty block gives a null valueOrNull.
 */
@file:kotlin.jvm.JvmName("DoubleValueWrapperKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializedoubleValueWrapper")
public inline fun doubleValueWrapper(block: DoubleValueWrapperKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DoubleValueWrapper =
    DoubleValueWrapperKt.Dsl._create(redfin.search.protos.DoubleValueWrapper.newBuilder()).apply { block() }._build()

public fun DoubleValueWrapper.copy(block: `redfin`.search.protos.DoubleValueWrapperKt.Dsl.() -> kotlin.Unit): DoubleValueWrapper =
    `redfin`.search.protos.DoubleValueWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val DoubleValueWrapperOrBuilder.valueOrNull: com.google.protobuf.DoubleValue?
    get() = if (hasValue()) getValue() else null
