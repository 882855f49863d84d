/*
 * dataSourceDisplay and copy run a Dsl block over a fresh or copied builder and build the result.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializedataSourceDisplay")
@kotlin.jvm.JvmSynthetic
public inline fun dataSourceDisplay(block: redfin.search.protos.DataSourceDisplayKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DataSourceDisplay =
  redfin.search.protos.DataSourceDisplayKt.Dsl._create(redfin.search.protos.DataSourceDisplay.newBuilder()).apply { block() }._build()
/**
 * The original message stays as it was; only the built copy has the block's changes.
 */
public inline fun redfin.search.protos.DataSourceDisplay.copy(block: redfin.search.protos.DataSourceDisplayKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DataSourceDisplay =
  redfin.search.protos.DataSourceDisplayKt.Dsl._create(this.toBuilder()).apply { block() }._build()
