/*
 * Builds the single Gson instance the app shares for JSON work and hands it out through a
 * javax.inject Provider, so injected and direct callers get the same object. The instance is put
 * together lazily on the first get() call. A GsonBuilder is set up with pretty printing, one
 * adapter for each listed model type that needs custom handling, a runtime subtype factory for
 * SharedMortgageData.ValueType, and null serialization, then frozen with create(). Any model type
 * not listed in the chain falls back to Gson's default reflective handling.
 */
package com.garraro.android.dagger

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.cache.deserializers.GISProtoHomeWrapperDeserializer
import com.garraro.android.domain.model.DomainDisplayLevel
import com.garraro.android.domain.model.directAccess.DirectAccessEntryType
import com.garraro.android.domain.model.directAccess.DirectAccessStatus
import com.garraro.android.domain.model.sellerDashboard.MarketInfo
import com.garraro.android.feature.fastforms.enums.FFActionType
import com.garraro.android.feature.fastforms.enums.FFComponentType
import com.garraro.android.feature.fastforms.enums.FFConditionJoiner
import com.garraro.android.feature.fastforms.enums.FFElementType
import com.garraro.android.feature.fastforms.enums.FFFieldType
import com.garraro.android.feature.fastforms.enums.FFOperator
import com.garraro.android.feature.fastforms.enums.FFPiiType
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.CountryCode
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.ExperimentEvent
import com.garraro.android.model.IDVerificationStatus
import com.garraro.android.model.LongSet
import com.garraro.android.model.MlsStatus
import com.garraro.android.model.MortgageTerms
import com.garraro.android.model.SearchStatus
import com.garraro.android.model.SellerConsultUser
import com.garraro.android.model.SharedMortgageData
import com.garraro.android.model.VideoHost
import com.garraro.android.model.VisibilityProfile
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.model.bouncer.BouncerData
import com.garraro.android.model.commute.CommuteType
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.model.homes.AccessibilityType
import com.garraro.android.model.homes.AlternatePhotosType
import com.garraro.android.model.homes.BannerInfo
import com.garraro.android.model.homes.BasementType
import com.garraro.android.model.homes.ComingSoonListingType
import com.garraro.android.model.homes.CorgiExtraSashData
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.GreenCertification
import com.garraro.android.model.homes.HoaFrequencyType
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.sharedSearch.LoginGroupMembersMap
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.model.tours.VideoCallApp
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.json.BannerInfoDeserializer
import com.garraro.android.net.json.BouncerDataDeserializer
import com.garraro.android.net.json.BouncyHouseFeaturePayload
import com.garraro.android.net.json.BouncyHouseFeaturePayloadDeserializer
import com.garraro.android.net.json.BrokerageSearchParametersDeserializer
import com.garraro.android.net.json.CorgiExtraSashDataDeserializer
import com.garraro.android.net.json.CountryCodeDeserializer
import com.garraro.android.net.json.DateDeserializer
import com.garraro.android.net.json.DefaultValueIntegerIdentifiableEnumDeserializer
import com.garraro.android.net.json.ExperimentEventDeserializer
import com.garraro.android.net.json.FFActionTypeDeserializer
import com.garraro.android.net.json.FFComponentTypesDeserializer
import com.garraro.android.net.json.FFConditionJoinerDeserializer
import com.garraro.android.net.json.FFElementTypeDeserializer
import com.garraro.android.net.json.FFFieldTypeDeserializer
import com.garraro.android.net.json.FFOperatorDeserializer
import com.garraro.android.net.json.FFPiiTypeDeserializer
import com.garraro.android.net.json.FriendlyNameIdentifiableEnumDeserializer
import com.garraro.android.net.json.INotifiableTypeAdapter
import com.garraro.android.net.json.IntegerIdentifiableEnumDeserializer
import com.garraro.android.net.json.LatLngDeserializer
import com.garraro.android.net.json.LocalDateDeserializer
import com.garraro.android.net.json.LocalDateTimeDeserializer
import com.garraro.android.net.json.LoginGroupMembersMapDeserializer
import com.garraro.android.net.json.LongSetTypeAdapter
import com.garraro.android.net.json.MarketInfoDeserializer
import com.garraro.android.net.json.MlsStatusTypeAdapter
import com.garraro.android.net.json.RentalSearchParametersDeserializer
import com.garraro.android.net.json.SellerConsultationUserDeserializer
import com.garraro.android.net.json.VisibilityProfileDeserializer
import com.garraro.android.net.json.ZoneIdDeserializer
import com.garraro.android.net.retrofit.QuestionType
import com.garraro.android.notifications.INotifiable
import com.garraro.android.util.RuntimeTypeAdapterFactory
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import javax.inject.Provider

/**
 * As a Kotlin object, GsonProvider has exactly one instance per process, so every caller shares
 * the lazily built Gson below. Implementing Provider<Gson> lets it be passed wherever a Provider
 * is expected. All JSON written by this Gson is indented across lines because of
 * setPrettyPrinting. Properties whose value is null are written as JSON null rather than left out,
 * because serializeNulls is set at the end of the chain. Code that compares, hashes or stores the
 * produced JSON text sees both effects.
 */
object GsonProvider : Provider<Gson> {
    /**
     * Kotlin's default lazy mode is synchronized, so the builder chain runs once on first access
     * even if several threads call get() at the same time, and later reads return the cached
     * value. Nothing is built until JSON is first needed, and an exception thrown while building
     * would surface from that first get(). The RuntimeTypeAdapterFactory near the end lets a value
     * declared as SharedMortgageData.ValueType be read as its Percentage or Dollars subtype.
     * Subtypes not registered with that factory are unknown to it.
     */
    private val gson: Gson by lazy {
        // registerTypeAdapter binds each adapter to the exact class passed, not to its subclasses
        // or implementers. For example, the INotifiable adapter is picked for values declared as
        // INotifiable, not for those declared as a concrete implementation. Enum-like types are
        // wired to generic deserializers parameterized by the enum class, as in
        // IntegerIdentifiableEnumDeserializer<AccessLevel>. VideoHost, VideoCallApp and
        // QuestionType use the DefaultValue variant, and RegistrationAuthority uses the
        // FriendlyName variant. A new type that needs custom parsing is added as another call in
        // this chain before create().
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
            .registerTypeAdapter(
                VisibilityProfile::class.java,
                VisibilityProfileDeserializer()
            )
            .registerTypeAdapter(
                LoginGroupMembersMap::class.java,
                LoginGroupMembersMapDeserializer()
            )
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
            .registerTypeAdapter(CorgiExtraSashData::class.java, CorgiExtraSashDataDeserializer())
            .registerTypeAdapter(LatLng::class.java, LatLngDeserializer())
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
            .registerTypeAdapter(BannerInfo::class.java, BannerInfoDeserializer())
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
                BrokerageSearchParametersDeserializer(),
            )
            .registerTypeAdapter(RentalSearchParameters::class.java, RentalSearchParametersDeserializer())
            .registerTypeAdapter(INotifiable::class.java, INotifiableTypeAdapter())
            .registerTypeAdapter(
                INotifiable.NotifiableSerializationType::class.java,
                IntegerIdentifiableEnumDeserializer<INotifiable.NotifiableSerializationType>()
            )
            .registerTypeAdapter(LongSet::class.java, LongSetTypeAdapter())
            .registerTypeAdapter(MlsStatus::class.java, MlsStatusTypeAdapter())
            .registerTypeAdapter(ExperimentEvent::class.java, ExperimentEventDeserializer())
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
            .registerTypeAdapter(VideoHost::class.java, DefaultValueIntegerIdentifiableEnumDeserializer<VideoHost>())
            .registerTypeAdapter(VideoCallApp::class.java, DefaultValueIntegerIdentifiableEnumDeserializer<VideoCallApp>())
            .registerTypeAdapter(QuestionType::class.java, DefaultValueIntegerIdentifiableEnumDeserializer<QuestionType>())
            .registerTypeAdapter(
                BouncyHouseFeaturePayload::class.java,
                BouncyHouseFeaturePayloadDeserializer()
            )
            .registerTypeAdapter(MarketInfo::class.java, MarketInfoDeserializer())
            .registerTypeAdapter(
                GISProtoHomeWrapper::class.java,
                GISProtoHomeWrapperDeserializer()
            )
            .registerTypeAdapterFactory(
                RuntimeTypeAdapterFactory.of(SharedMortgageData.ValueType::class.java)
                    .registerSubtype(SharedMortgageData.ValueType.Percentage::class.java)
                    .registerSubtype(SharedMortgageData.ValueType.Dollars::class.java)
            )
            .registerTypeAdapter(
                FFComponentType::class.java,
                FFComponentTypesDeserializer()
            )
            .registerTypeAdapter(
                FFPiiType::class.java,
                FFPiiTypeDeserializer()
            )
            .registerTypeAdapter(
                FFConditionJoiner::class.java,
                FFConditionJoinerDeserializer()
            )
            .registerTypeAdapter(
                FFActionType::class.java,
                FFActionTypeDeserializer()
            )
            .registerTypeAdapter(
                FFFieldType::class.java,
                FFFieldTypeDeserializer()
            )
            .registerTypeAdapter(
                FFOperator::class.java,
                FFOperatorDeserializer()
            )
            .registerTypeAdapter(
                FFElementType::class.java,
                FFElementTypeDeserializer()
            )
            .registerTypeAdapter(
                SellerConsultUser::class.java,
                SellerConsultationUserDeserializer()
            )
            .serializeNulls()
            .create()
    }

    /**
     * The first call triggers the build above. Every call returns the identical Gson object, so
     * every adapter registered there applies to all JSON handled through this provider.
     */
    override fun get(): Gson = gson
}
