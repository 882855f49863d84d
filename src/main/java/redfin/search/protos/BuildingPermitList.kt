/*
 * Builds BuildingPermitList messages by running a block on BuildingPermitListKt.Dsl, whose permits
 * accessors edit the repeated field before _build.
 */
@file:kotlin.jvm.JvmName("BuildingPermitListKtKt")

package redfin.search.protos

/**
 * An instance DSL builder for [redfin.search.protos.BuildingPermitList][redfin.search.protos.BuildingPermitList] 
 * protocol buffer.
 */
@kotlin.jvm.JvmName("_initializebuildingPermitList")
public inline fun buildingPermitList(block: BuildingPermitListKt.Dsl.() -> kotlin.Unit): redfin.search.protos.BuildingPermitList =
  redfin.search.protos.BuildingPermitListKt.Dsl._create(redfin.search.protos.BuildingPermitList.newBuilder()).apply { block() }._build()
/**
 * Begins from toBuilder(), so existing permits stay and any added in the block are appended after
 * them.
 */
inline fun redfin.search.protos.BuildingPermitList.copy(block: redfin.search.protos.BuildingPermitListKt.Dsl.() -> kotlin.Unit): redfin.search.protos.BuildingPermitList =
  redfin.search.protos.BuildingPermitListKt.Dsl._create(this.toBuilder()).apply { block() }._build()
