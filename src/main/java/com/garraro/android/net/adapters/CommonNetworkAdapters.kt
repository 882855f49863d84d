/*
 * Turns search protobuf messages into the app's domain types, one stateless top-level function per
 * message, so they share no state and may be called in any order. Java callers reach them as
 * static methods of CommonNetworkAdapters. Money and agent conversions also rescale values or turn
 * absent or empty proto fields into nulls.
 */
@file:JvmName("CommonNetworkAdapters")

package com.garraro.android.net.adapters

import com.google.protobuf.Timestamp
import com.garraro.android.domain.model.Money
import com.garraro.android.model.CountryCode
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.StringUtil
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.util.Currency
import redfin.search.protos.ProtoHome
import redfin.search.protos.TimeZone

fun fromProto(timestamp: Timestamp): Instant = with(timestamp) {
    Instant.ofEpochSecond(seconds, nanos.toLong())
}

fun fromProto(timeZone: TimeZone): ZoneId {
    return ZoneId.of(timeZone.timeZoneIdString)
}

/**
 * Nanos are billionths: units 12 and nanos 500000000 give 12 + 0.500000000 = 12.500000000.
 * Currency.getInstance throws on an unknown currency code.
 */
fun fromProto(money: redfin.search.protos.Money): Money = with(money) {
    Money(
        BigDecimal.valueOf(units) + BigDecimal.valueOf(nanos.toLong(), 9),
        Currency.getInstance(currencyCode)
    )
}

/**
 * Any proto value other than the two listed falls back to CountryCode.default rather than failing.
 */
fun fromProto(proto: redfin.search.protos.CountryCode): CountryCode = when (proto) {
    redfin.search.protos.CountryCode.UNITED_STATES -> CountryCode.UNITED_STATES
    redfin.search.protos.CountryCode.CANADA -> CountryCode.CANADA
    else -> CountryCode.default
}

fun redfin.search.protos.CountryCode.toCountryCode(): CountryCode = fromProto(this)

fun fromProto(home: ProtoHome): IHome {
    return GISProtoHomeWrapper(home)
}

fun fromProto(agent: redfin.search.protos.mobileconfig.Agent): Agent {
    return Agent.Builder()
        .id(agent.id)
        .loginId(agent.loginId)
        .firstName(agent.firstName)
        .lastName(agent.lastName)
        .phone(agent.phone)
        .photoUrl(agent.photoUrl)
        .businessCardPhotoUrl(agent.businessCardPhotoUrl)
        .email(agent.email)
        .businessMarket(agent.businessMarketName)
        .businessMarketId(agent.businessMarketId)
        .agentType(AgentType.fromProto(agent.agentType))
        .servicing(if(StringUtil.isNullOrEmpty(agent.servicing)) null else agent.servicing)
        .numReviews(if(agent.hasNumReviews()) agent.numReviews.value else null)
        .brokerage(if(StringUtil.isNullOrEmpty(agent.brokerage)) null else agent.brokerage)
        .apply {
            // The has-check matters because an unset wrapper reads as its default, so a missing
            // rating leaves averageRating unset instead of zero.
            val rating: Float? = if(agent.hasRating()) agent.rating.value else null
            rating?.let {
                // Widening to Double keeps the float's binary expansion, so 4.7f becomes slightly
                // less than exactly 4.7.
                averageRating(BigDecimal(it.toDouble()))
            }
        }
        .build()
}
