/*
 * Builds a DataSource from an empty builder, or with copy from an existing message's values,
 * running the caller's block on a DataSourceKt.Dsl in between, and leaves the source message
 * unchanged.
 */
package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmSynthetic
public inline fun DataSource.copy(block: redfin.search.protos.mobileconfig.DataSourceKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.DataSource =
  redfin.search.protos.mobileconfig.DataSourceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmName("-initializedataSource")
public inline fun dataSource(block: redfin.search.protos.mobileconfig.DataSourceKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.DataSource =
  redfin.search.protos.mobileconfig.DataSourceKt.Dsl._create(redfin.search.protos.mobileconfig.DataSource.newBuilder()).apply { block() }._build()
