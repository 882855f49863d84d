/*
 * Entry points for the UserInfo DSL: userInfo fills an empty builder and copy fills this message's
 * builder, and each applies block before _build.
 */
package redfin.search.protos

/**
 * Various user info from the user profile.
 *
 * Protobuf type `redfin.search.protos.UserInfo`
 */
@kotlin.jvm.JvmName("_initializeuserInfo")
public inline fun userInfo(block: redfin.search.protos.UserInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UserInfo =
  redfin.search.protos.UserInfoKt.Dsl._create(redfin.search.protos.UserInfo.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep this message's values.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun redfin.search.protos.UserInfo.copy(block: redfin.search.protos.UserInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UserInfo =
  redfin.search.protos.UserInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
