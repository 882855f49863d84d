/*
 * Provides the entry points for the UnitTypesByBedroom DSL. unitTypesByBedroom builds from an
 * empty builder, copy builds from the receiver's fields, and bedroomTitleOrNull returns null
 * whenever the title is unset.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeunitTypesByBedroom")
@kotlin.jvm.JvmSynthetic
public inline fun unitTypesByBedroom(block: redfin.search.protos.UnitTypesByBedroomKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitTypesByBedroom =
  redfin.search.protos.UnitTypesByBedroomKt.Dsl._create(redfin.search.protos.UnitTypesByBedroom.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.UnitTypesByBedroom.copy(block: redfin.search.protos.UnitTypesByBedroomKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitTypesByBedroom =
  redfin.search.protos.UnitTypesByBedroomKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val redfin.search.protos.UnitTypesByBedroomOrBuilder.bedroomTitleOrNull: com.google.protobuf.StringValue?
  get() = if (hasBedroomTitle()) getBedroomTitle() else null
