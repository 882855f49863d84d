/*
 * Converts search protobuf messages into app model types: timestamps, time zones, money, country
 * codes, homes and agents. Each conversion is a standalone top-level fromProto overload, so the
 * argument type picks the conversion. The JvmName lets Java callers reach these functions as
 * static methods of CommonNetworkAdapters.
 */
@file:JvmName("CommonNetworkAdapters")

package com.garraro.android.core.net.adapters

import com.google.protobuf.Timestamp
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.StringUtil
import com.garraro.android.domain.model.Money

import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.util.Currency

import redfin.search.protos.ProtoHome
import redfin.search.protos.TimeZone
import redfin.search.protos.CountryCode as ProtoCountryCode
import redfin.search.protos.Money as ProtoMoney
import redfin.search.protos.mobileconfig.Agent as ProtoAgent

fun fromProto(timestamp: Timestamp): Instant = Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos.toLong())

fun fromProto(timeZone: TimeZone): ZoneId = ZoneId.of(timeZone.timeZoneIdString)

/**
 * The amount adds the whole units to nanos scaled down by nine decimal places, so units 12 and
 * nanos 500000000 give 12.500000000. Currency.getInstance throws IllegalArgumentException for a
 * code it does not recognise.
 */
fun fromProto(money: ProtoMoney): Money {
    // nanos are billionths of a unit
    val amount = money.units.toBigDecimal() +
            BigDecimal.valueOf(
                money.nanos.toLong(), 9
            )

    return Money(
        amount,
        Currency.getInstance(money.currencyCode)
    )
}

/**
 * Any code other than United States or Canada maps to CountryCode.default.
 */
fun fromProto(proto: ProtoCountryCode): CountryCode {
    return when (proto) {
        ProtoCountryCode.UNITED_STATES -> CountryCode.UNITED_STATES
        ProtoCountryCode.CANADA -> CountryCode.CANADA
        else -> CountryCode.default
    }
}

fun ProtoCountryCode.toCountryCode(): CountryCode = fromProto(this)

fun fromProto(home: ProtoHome): IHome {
    return GISProtoHomeWrapper(home)
}

/**
 * Empty servicing and brokerage strings become null, and numReviews is only set when the proto has
 * that wrapper field.
 */
fun fromProto(agent: ProtoAgent): Agent {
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
        .servicing(if (StringUtil.isNullOrEmpty(agent.servicing)) null else agent.servicing)
        .numReviews(if (agent.hasNumReviews()) agent.numReviews.value else null)
        .brokerage(if (StringUtil.isNullOrEmpty(agent.brokerage)) null else agent.brokerage)
        .apply {
            // averageRating is only called when a rating is present, so the builder keeps its own
            // default otherwise.
            val rating = if (agent.hasRating()) agent.rating.value else null
            rating?.apply { averageRating(BigDecimal(rating.toDouble())) }
        }.build()
}
