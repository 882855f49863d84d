/*
 * Builds DataSources messages through a DSL block, either from an empty builder or from a copy of
 * an existing message.
 */
@file:kotlin.jvm.JvmName("DataSourcesKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializedataSources")
public inline fun dataSources(block: redfin.search.protos.DataSourcesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DataSources =
  redfin.search.protos.DataSourcesKt.Dsl._create(redfin.search.protos.DataSources.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep this message's values, and the receiver itself stays
 * unchanged.
 */
public inline fun redfin.search.protos.DataSources.copy(block: `redfin`.`search`.`protos`.DataSourcesKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DataSources =
  `redfin`.`search`.`protos`.DataSourcesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
