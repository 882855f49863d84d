/*
 * Creates PropertyTypeData messages by running a Dsl block against a new builder, or against
 * toBuilder of an existing message for copies.
 */
@file:kotlin.jvm.JvmName("PropertyTypeDataKtKt")

package redfin.search.protos.mobileconfig

/**
 * Fields the block leaves unset keep their default values.
 */
@kotlin.jvm.JvmName("-initializepropertyTypeData")
inline fun propertyTypeData(block: PropertyTypeDataKt.Dsl.() -> Unit): PropertyTypeData =
  PropertyTypeDataKt.Dsl._create(PropertyTypeData.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun PropertyTypeData.copy(block: PropertyTypeDataKt.Dsl.() -> kotlin.Unit): PropertyTypeData =
  PropertyTypeDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
