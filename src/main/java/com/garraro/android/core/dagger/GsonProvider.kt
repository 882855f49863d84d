/*
 * Builds one shared Gson instance and hands it out through the javax.inject Provider interface.
 * The instance is configured with custom adapters for the app's model types, enum-like types, the
 * maps location type and java.time types. It is created lazily on the first get() call and reused
 * after that, so every caller shares the same registrations and output settings. Besides the
 * per-type adapters, a RuntimeTypeAdapterFactory covers the SharedMortgageData.ValueType
 * hierarchy, with Percentage and Dollars as the only two subtypes registered with it. A new type
 * gets custom handling only by being added to this builder chain. Gson instances built anywhere
 * else do not see these registrations.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.feature.fastforms.enums.FFComponentType
import com.garraro.android.core.feature.fastforms.enums.FFElementType
import com.garraro.android.core.net.json.FFComponentTypesDeserializer
import com.garraro.android.core.net.json.FFElementTypeDeserializer
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.cache.deserializers.GISProtoHomeWrapperDeserializer
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.ExperimentEvent
import com.garraro.android.core.model.IDVerificationStatus
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.MlsStatus
import com.garraro.android.core.model.MortgageTerms
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.SellerConsultUser
import com.garraro.android.core.model.SharedMortgageData
import com.garraro.android.core.model.VideoHost
import com.garraro.android.core.model.VisibilityProfile
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.core.model.bouncer.BouncerData
import com.garraro.android.core.model.commute.CommuteType
import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.core.model.homes.AccessibilityType
import com.garraro.android.core.model.homes.AlternatePhotosType
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.BasementType
import com.garraro.android.core.model.homes.ComingSoonListingType
import com.garraro.android.core.model.homes.CorgiExtraSashData
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.GreenCertification
import com.garraro.android.core.model.homes.HoaFrequencyType
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.sharedSearch.LoginGroupMembersMap
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.json.BannerInfoDeserializer
import com.garraro.android.core.net.json.BouncerDataDeserializer
import com.garraro.android.core.net.json.BouncyHouseFeaturePayload
import com.garraro.android.core.net.json.BouncyHouseFeaturePayloadDeserializer
import com.garraro.android.core.net.json.BrokerageSearchParametersDeserializer
import com.garraro.android.core.net.json.CorgiExtraSashDataDeserializer
import com.garraro.android.core.net.json.CountryCodeDeserializer
import com.garraro.android.core.net.json.DateDeserializer
import com.garraro.android.core.net.json.DefaultValueIntegerIdentifiableEnumDeserializer
import com.garraro.android.core.net.json.ExperimentEventDeserializer
import com.garraro.android.core.net.json.FriendlyNameIdentifiableEnumDeserializer
import com.garraro.android.core.net.json.INotifiableTypeAdapter
import com.garraro.android.core.net.json.InstantEpochMillisTypeAdapter
import com.garraro.android.core.net.json.IntegerIdentifiableEnumDeserializer
import com.garraro.android.core.net.json.LatLngDeserializer
import com.garraro.android.core.net.json.LocalDateDeserializer
import com.garraro.android.core.net.json.LocalDateTimeDeserializer
import com.garraro.android.core.net.json.LoginGroupMembersMapDeserializer
import com.garraro.android.core.net.json.LongSetTypeAdapter
import com.garraro.android.core.net.json.MarketInfoDeserializer
import com.garraro.android.core.net.json.MlsStatusTypeAdapter
import com.garraro.android.core.net.json.RentalSearchParametersDeserializer
import com.garraro.android.core.net.json.SellerConsultationUserDeserializer
import com.garraro.android.core.net.json.VisibilityProfileDeserializer
import com.garraro.android.core.net.json.ZoneIdDeserializer
import com.garraro.android.core.net.retrofit.QuestionType
import com.garraro.android.core.notifications.INotifiable
import com.garraro.android.core.util.RuntimeTypeAdapterFactory
import com.garraro.android.domain.model.DomainDisplayLevel
import com.garraro.android.domain.model.directAccess.DirectAccessEntryType
import com.garraro.android.domain.model.directAccess.DirectAccessStatus
import com.garraro.android.domain.model.sellerDashboard.MarketInfo

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

import javax.inject.Provider

/**
 * A Kotlin object, so there is exactly one GsonProvider per class loader. It can be passed
 * wherever a javax.inject Provider<Gson> is expected, or called directly as GsonProvider.get().
 * Its only state is the lazily built Gson. A Gson instance cannot be reconfigured after create(),
 * so callers cannot add or change adapters on the shared instance; they would have to call
 * newBuilder() and create their own.
 */
object GsonProvider : Provider<Gson> {
    /**
     * by lazy synchronizes initialization by default. If several threads call get() before the
     * first build finishes, the builder chain runs once and all of them receive the same instance.
     * If the chain throws, for example because an adapter constructor fails, no value is stored
     * and the next access runs the whole chain again. The resulting Gson writes indented JSON
     * because of setPrettyPrinting. Because of serializeNulls, it also writes null-valued fields
     * as explicit JSON nulls instead of leaving them out. Neither setting changes what fromJson
     * accepts.
     */
    private val gson by lazy {
        // registerTypeAdapter matches only the exact declared type, not its subclasses or
        // implementations. For example, a field declared as some class implementing INotifiable
        // does not go through INotifiableTypeAdapter; only fields declared as INotifiable itself
        // do. Enum-like types are split across three generic deserializers:
        // IntegerIdentifiableEnumDeserializer, DefaultValueIntegerIdentifiableEnumDeserializer and
        // FriendlyNameIdentifiableEnumDeserializer. Moving a type from one to another changes how
        // its JSON values are read. Gson has no built-in handling for java.time types, so Instant,
        // ZoneId, LocalDate and LocalDateTime each get a dedicated adapter here.
        GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(
                AccessLevel::class.java,
                IntegerIdentifiableEnumDeserializer<AccessLevel>()
            )
            .registerTypeAdapter(
                ApiResponse.Code::class.java,
                IntegerIdentifiableEnumDeserializer<ApiResponse.Code>()
            )
            .registerTypeAdapter(
                AlertsFrequencyType::class.java,
                IntegerIdentifiableEnumDeserializer<AlertsFrequencyType>()
            )
            .registerTypeAdapter(VisibilityProfile::class.java, VisibilityProfileDeserializer())
            .registerTypeAdapter(LoginGroupMembersMap::class.java, LoginGroupMembersMapDeserializer())
            .registerTypeAdapter(
                AgentType::class.java,
                IntegerIdentifiableEnumDeserializer<AgentType>()
            )
            .registerTypeAdapter(BouncerData::class.java, BouncerDataDeserializer())
            .registerTypeAdapter(
                SearchStatus::class.java,
                IntegerIdentifiableEnumDeserializer<SearchStatus>()
            )
            .registerTypeAdapter(
                LoginGroupMembershipType::class.java,
                IntegerIdentifiableEnumDeserializer<LoginGroupMembershipType>()
            )
            .registerTypeAdapter(
                IDVerificationStatus::class.java,
                IntegerIdentifiableEnumDeserializer<IDVerificationStatus>()
            )
            .registerTypeAdapter(
                CorgiExtraSashData::class.java,
                CorgiExtraSashDataDeserializer()
            )
            .registerTypeAdapter(
                LatLng::class.java,
                LatLngDeserializer()
            )
            .registerTypeAdapter(
                DisplayLevel::class.java,
                IntegerIdentifiableEnumDeserializer<DisplayLevel>()
            )
            .registerTypeAdapter(
                DomainDisplayLevel::class.java,
                IntegerIdentifiableEnumDeserializer<DomainDisplayLevel>()
            )
            .registerTypeAdapter(
                MortgageTerms::class.java,
                IntegerIdentifiableEnumDeserializer<MortgageTerms>()
            )
            .registerTypeAdapter(
                BannerInfo::class.java,
                BannerInfoDeserializer()
            )
            .registerTypeAdapter(
                DataSourceMissingRequirementType::class.java,
                IntegerIdentifiableEnumDeserializer<DataSourceMissingRequirementType>()
            )
            .registerTypeAdapter(
                UserFeedUpdateSource::class.java,
                IntegerIdentifiableEnumDeserializer<UserFeedUpdateSource>()
            )
            .registerTypeAdapter(
                BrokerageSearchParameters::class.java,
                BrokerageSearchParametersDeserializer()
            )
            .registerTypeAdapter(
                RentalSearchParameters::class.java,
                RentalSearchParametersDeserializer()
            )
            .registerTypeAdapter(
                INotifiable::class.java,
                INotifiableTypeAdapter()
            )
            .registerTypeAdapter(
                INotifiable.NotifiableSerializationType::class.java,
                IntegerIdentifiableEnumDeserializer<INotifiable.NotifiableSerializationType>()
            )
            .registerTypeAdapter(
                LongSet::class.java,
                LongSetTypeAdapter()
            )
            .registerTypeAdapter(
                MlsStatus::class.java,
                MlsStatusTypeAdapter()
            )
            .registerTypeAdapter(
                ExperimentEvent::class.java,
                ExperimentEventDeserializer()
            )
            .registerTypeAdapter(
                BlockedContactBoxType::class.java,
                IntegerIdentifiableEnumDeserializer<BlockedContactBoxType>()
            )
            .registerTypeAdapter(
                RegistrationAuthority::class.java,
                FriendlyNameIdentifiableEnumDeserializer<RegistrationAuthority>()
            )
            .registerTypeAdapter(
                AlternatePhotosType::class.java,
                IntegerIdentifiableEnumDeserializer<AlternatePhotosType>()
            )
            .registerTypeAdapter(
                HoaFrequencyType::class.java,
                IntegerIdentifiableEnumDeserializer<HoaFrequencyType>()
            )
            .registerTypeAdapter(
                GreenCertification::class.java,
                IntegerIdentifiableEnumDeserializer<GreenCertification>()
            )
            .registerTypeAdapter(
                BasementType::class.java,
                IntegerIdentifiableEnumDeserializer<BasementType>()
            )
            .registerTypeAdapter(
                AccessibilityType::class.java,
                IntegerIdentifiableEnumDeserializer<AccessibilityType>()
            )
            .registerTypeAdapter(
                LoginGroupMembershipType::class.java,
                IntegerIdentifiableEnumDeserializer<LoginGroupMembershipType>()
            )
            .registerTypeAdapter(
                ComingSoonListingType::class.java,
                IntegerIdentifiableEnumDeserializer<ComingSoonListingType>()
            )
            .registerTypeAdapter(
                CommuteType::class.java,
                IntegerIdentifiableEnumDeserializer<CommuteType>()
            )
            .registerTypeAdapter(
                DirectAccessStatus::class.java,
                IntegerIdentifiableEnumDeserializer<DirectAccessStatus>()
            )
            .registerTypeAdapter(
                DirectAccessEntryType::class.java,
                IntegerIdentifiableEnumDeserializer<DirectAccessEntryType>()
            )
            .registerTypeAdapter(CountryCode::class.java, CountryCodeDeserializer())
            .registerTypeAdapter(ZoneId::class.java, ZoneIdDeserializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeDeserializer())
            .registerTypeAdapter(
                VideoHost::class.java,
                DefaultValueIntegerIdentifiableEnumDeserializer<VideoHost>()
            )
            .registerTypeAdapter(
                VideoCallApp::class.java,
                DefaultValueIntegerIdentifiableEnumDeserializer<VideoCallApp>()
            )
            .registerTypeAdapter(
                QuestionType::class.java,
                DefaultValueIntegerIdentifiableEnumDeserializer<QuestionType>()
            )
            .registerTypeAdapter(
                BouncyHouseFeaturePayload::class.java,
                BouncyHouseFeaturePayloadDeserializer()
            )
            .registerTypeAdapter(
                MarketInfo::class.java,
                MarketInfoDeserializer()
            )
            .registerTypeAdapter(
                GISProtoHomeWrapper::class.java,
                GISProtoHomeWrapperDeserializer()
            )
            .registerTypeAdapterFactory(
                RuntimeTypeAdapterFactory
                    .of(SharedMortgageData.ValueType::class.java)
                    .registerSubtype(SharedMortgageData.ValueType.Percentage::class.java)
                    .registerSubtype(SharedMortgageData.ValueType.Dollars::class.java)
            )
            .registerTypeAdapter(
                SellerConsultUser::class.java,
                SellerConsultationUserDeserializer()
            )
            .registerTypeAdapter(
                Instant::class.java,
                InstantEpochMillisTypeAdapter()
            )
            .registerTypeAdapter(
                FFComponentType::class.java,
                FFComponentTypesDeserializer()
            )
            .registerTypeAdapter(
                FFElementType::class.java,
                FFElementTypeDeserializer()
            )
            .serializeNulls()
            .create()
    }

    /**
     * Returns the memoized instance. The first call pays for running the entire builder chain,
     * including constructing every adapter, so that cost lands on whichever caller asks first.
     * Later calls only read the stored value.
     */
    override fun get(): Gson = gson
}
