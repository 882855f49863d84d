@file:kotlin.jvm.JvmName("HomeInterstitialKtKt")

package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.HomeInterstitial`
 */
@kotlin.jvm.JvmName("_initializehomeInterstitial")
@kotlin.jvm.JvmSynthetic
public inline fun homeInterstitial(block: redfin.search.protos.HomeInterstitialKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeInterstitial =
  redfin.search.protos.HomeInterstitialKt.Dsl._create(redfin.search.protos.HomeInterstitial.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.HomeInterstitial`
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.HomeInterstitial.copy(block: redfin.search.protos.HomeInterstitialKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeInterstitial =
  redfin.search.protos.HomeInterstitialKt.Dsl._create(this.toBuilder()).apply { block() }._build()
