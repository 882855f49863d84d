/*
 * Kotlin builder-style entry points and presence-aware readers for the BasicMobileConfig protobuf
 * message. basicMobileConfig starts from an empty builder and copy starts from the receiver's
 * builder. Both wrap that builder in BasicMobileConfigKt.Dsl, run the caller's block against it,
 * then build a new message. Each getXxxOrNull extension checks the field's has-method first, so an
 * unset message field comes back as null instead of the default instance that the plain getter
 * returns.
 */
package redfin.search.protos.mobileconfig

/**
 * Kotlin callers write basicMobileConfig { ... } while the JVM sees the given name; _build runs
 * only after the block returns, so the result reflects every assignment made inside the block.
 */
@kotlin.jvm.JvmName("_initializebasicMobileConfig")
public inline fun basicMobileConfig(block: redfin.search.protos.mobileconfig.BasicMobileConfigKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.BasicMobileConfig =
  redfin.search.protos.mobileconfig.BasicMobileConfigKt.Dsl._create(redfin.search.protos.mobileconfig.BasicMobileConfig.newBuilder()).apply { block() }._build()
/**
 * toBuilder seeds the builder with every field of the receiver, so the block only needs to change
 * what differs. Protobuf messages are immutable, so the receiver stays as it was and a new message
 * is returned.
 */
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfig.copy(block: redfin.search.protos.mobileconfig.BasicMobileConfigKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.BasicMobileConfig =
  redfin.search.protos.mobileconfig.BasicMobileConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Wrapper types such as Int64Value have explicit presence. When loggedinAgentId was never set,
 * getLoggedinAgentId() yields an Int64Value whose value is 0, while this returns null. If it was
 * set to a wrapper holding 0, this returns that wrapper. JvmSynthetic keeps the helper out of
 * Java's view.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getLoggedinAgentIdOrNull(): com.google.protobuf.Int64Value? {
  return if (hasLoggedinAgentId()) getLoggedinAgentId() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAgentCanAdvertiseBeaconOrNull(): com.google.protobuf.BoolValue? {
  return if (hasAgentCanAdvertiseBeacon()) getAgentCanAdvertiseBeacon() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getEohPowerLowEndOrNull(): com.google.protobuf.Int32Value? {
  return if (hasEohPowerLowEnd()) getEohPowerLowEnd() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getEohPowerHighEndOrNull(): com.google.protobuf.Int32Value? {
  return if (hasEohPowerHighEnd()) getEohPowerHighEnd() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAgentMarketVideoTourTypeOrNull(): com.google.protobuf.Int32Value? {
  return if (hasAgentMarketVideoTourType()) getAgentMarketVideoTourType() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAgentVideoTouringStatusOrNull(): com.google.protobuf.Int32Value? {
  return if (hasAgentVideoTouringStatus()) getAgentVideoTouringStatus() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getTourSmsNotificationSettingOrNull(): com.google.protobuf.Int32Value? {
  return if (hasTourSmsNotificationSetting()) getTourSmsNotificationSetting() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getTourPushNotificationSettingOrNull(): com.google.protobuf.Int32Value? {
  return if (hasTourPushNotificationSetting()) getTourPushNotificationSetting() else null
}
/**
 * Works on both the message and its builder through the OrBuilder interface; for a nested message
 * like GisDisplayParams, null means the field is absent rather than present with all defaults.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getGisDisplayParamsOrNull(): redfin.search.protos.mobileconfig.GisDisplayParams? {
  return if (hasGisDisplayParams()) getGisDisplayParams() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getBouncerDataOrNull(): redfin.search.protos.mobileconfig.BouncerData? {
  return if (hasBouncerData()) getBouncerData() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getLoginInfoOrNull(): redfin.search.protos.mobileconfig.LoginInfo? {
  return if (hasLoginInfo()) getLoginInfo() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAppUpdateInfoOrNull(): redfin.search.protos.mobileconfig.AppUpdateInfo? {
  return if (hasAppUpdateInfo()) getAppUpdateInfo() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAppDynamicAlertOrNull(): redfin.search.protos.mobileconfig.AppDynamicAlert? {
  return if (hasAppDynamicAlert()) getAppDynamicAlert() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getLoggedinAgentBusinessMarketIdOrNull(): com.google.protobuf.Int64Value? {
  return if (hasLoggedinAgentBusinessMarketId()) getLoggedinAgentBusinessMarketId() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAppUpdateConfigOrNull(): redfin.search.protos.mobileconfig.AppUpdateConfig? {
  return if (hasAppUpdateConfig()) getAppUpdateConfig() else null
}
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAndroidAppUpdateConfigOrNull(): redfin.search.protos.mobileconfig.AndroidAppUpdateConfig? {
  return if (hasAndroidAppUpdateConfig()) getAndroidAppUpdateConfig() else null
}
/**
 * The V2 field shares its type with androidAppUpdateConfig but has its own presence, so either can
 * be null while the other is set.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAndroidAppUpdateConfigV2OrNull(): redfin.search.protos.mobileconfig.AndroidAppUpdateConfig? {
  return if (hasAndroidAppUpdateConfigV2()) getAndroidAppUpdateConfigV2() else null
}
/**
 * appUpdateConfigV2 and appUpdateConfig are checked independently in the same way.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BasicMobileConfigOrBuilder.getAppUpdateConfigV2OrNull(): redfin.search.protos.mobileconfig.AppUpdateConfig? {
  return if (hasAppUpdateConfigV2()) getAppUpdateConfigV2() else null
}
