/*
 * Adapts a search-result protobuf home record to the app's GISHome model, so list, map and detail
 * code can read beds, price, photos, open houses, favorites and visibility rules without touching
 * the protobuf. Every read goes through the single mutable protoHome field: plain getters unwrap
 * optional wrapper fields into nullable Kotlin values, and lazy properties convert heavier data
 * like dates, the address and the visibility profile once and cache it. The setters never edit the
 * message in place; each rebuilds ProtoHome with a changed personalization block and assigns it
 * back, so later getter reads see the new values. The lazy caches read only non-personalization
 * fields, so those setters never leave them stale. Parceling writes the whole protobuf as a
 * Serializable, and the Creator rebuilds the wrapper from it.
 */
package com.garraro.android.model.homes

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.Int32Value
import com.garraro.android.dagger.getDependency
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.directAccess.DirectAccessEntryType
import com.garraro.android.domain.model.directAccess.DirectAccessStatus
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.domain.model.home.SashData
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.Address
import com.garraro.android.model.CountryCode
import com.garraro.android.model.DataSource
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.SearchStatus
import com.garraro.android.model.ServicePolicy
import com.garraro.android.model.StubParcel
import com.garraro.android.model.VisibilityProfile
import com.garraro.android.model.homes.rentals.RentalsInfo
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel
import com.garraro.android.net.adapters.CommonNetworkAdapters
import com.garraro.android.util.WellKnownProtosAdapter
import redfin.search.protos.Centroid
import redfin.search.protos.FavoriteType
import redfin.search.protos.HomeCentroid
import redfin.search.protos.HomeData
import redfin.search.protos.HomePhotoRange
import redfin.search.protos.HomePhotos
import redfin.search.protos.HomePriceType
import redfin.search.protos.OpenHouse
import redfin.search.protos.Personalization
import redfin.search.protos.ProtoHome
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Wraps one ProtoHome; because it is a data class, equality and hashing compare the current
 * protoHome, and the setters below change that value by reassigning it.
 */
data class GISProtoHomeWrapper(
    private var protoHome: ProtoHome = ProtoHome.getDefaultInstance()
) : GISHome(), Parcelable {
    /**
     * Read fresh on every access, so after a setter replaces protoHome this returns the rebuilt
     * HomeData rather than a copy taken earlier.
     */
    private val homeData: HomeData get() = protoHome.homeData
    private val personalization: Personalization get() = homeData.personalization
    override val id: Long get() = propertyId
    /**
     * Exposes the latest snapshot, including any changes made through the setters, for callers
     * that need the raw protobuf.
     */
    val currentProtoHome: ProtoHome get() = protoHome

    /**
     * Computed once from the first protoHome; the setters only rebuild personalization, so the
     * centroid it reads cannot change afterwards.
     */
    override val geoPoint: GeoPoint? by lazy {
        when {
            // With no address centroid at all the home has no map position, whatever its type.
            !homeData.addressInfo.hasCentroid() -> {
                null
            }
            else -> {
                val centroid: HomeCentroid = homeData.addressInfo.centroid
                // getFromProto can return null for a level it does not map, and a null level is
                // treated as unable to become visible.
                val displayLevel = DisplayLevel.getFromProto(centroid.displayLevel)
                val canBecomeVisible = displayLevel != null && displayLevel.canBecomeVisible()
                val hasCentroid = centroid.hasCentroid()
                when {
                    // Rentals are always placed on the map; other homes need both a display level
                    // that can become visible and an inner centroid, so a home whose level cannot
                    // become visible gets null even with coordinates present.
                    isRental || (canBecomeVisible && hasCentroid) -> {
                        val geoCentroid: Centroid = centroid.centroid
                        GeoPoint(geoCentroid.latitude, geoCentroid.longitude)
                    }
                    else -> null
                }
            }
        }
    }

    val homePhotos: HomePhotos get() = homeData.photosInfo

    /**
     * Only the first claimed home id is used; an empty list gives null.
     */
    val claimedHomeId: Long?
        get() = protoHome.defaultExtension.claimedHomeIdsList.firstOrNull()?.value

    /**
     * Built once from the display levels of each field; any level that getFromProto cannot map
     * falls back to ACCESSIBLE before conversion, so a missing level never hides data.
     */
    private val visibilityProfileLazy: VisibilityProfile by lazy {
        VisibilityProfile().apply {
            setListPriceVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.priceInfo.displayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setHoaDuesVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.hoaDues.displayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setSqFtVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.sqftInfo.displayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setLotSqFtVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.lotSize.displayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setLocationVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.addressInfo.locationDisplayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            // Map visibility follows the centroid's own display level, separate from the location
            // display level set just above.
            setMapLocationVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.addressInfo.centroid.displayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setStreetLineVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.addressInfo.streetlineDisplayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setStreetNumberVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.addressInfo.streetlineDisplayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setUnitNumberVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.addressInfo.unitNumberDisplayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setYearBuiltVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.yearBuilt.displayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setDaysOnRedfinVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.daysOnMarket.displayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setAllPhotosVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.photosInfo.secondaryPhotoDisplayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setPrimaryPhotoVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.photosInfo.primaryPhotoDisplayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
            setTourInsightsVisibility(
                AccessLevel.getAccessLevelFromDisplayLevel(
                    DisplayLevel.getFromProto(
                        homeData.insights.displayLevel
                    ) ?: DisplayLevel.ACCESSIBLE
                )
            )
        }
    }

    override val visibilityProfile: VisibilityProfile get() = visibilityProfileLazy

    /**
     * Both the last-sale block and its sold date must be present; otherwise null, and a timestamp
     * the adapter cannot convert also yields null.
     */
    private val lastSaleDateLazy: Instant? by lazy {
        if (!(homeData.hasLastSaleData() && homeData.lastSaleData.hasLastSoldDate())) {
            return@lazy null
        }
        val lastSoldDate = WellKnownProtosAdapter.dateFromTimeStamp(homeData.lastSaleData.lastSoldDate)
        // Converts through epoch milliseconds, so any sub-millisecond part of the protobuf
        // timestamp is dropped.
        if (lastSoldDate == null) null else Instant.ofEpochMilli(lastSoldDate.time)
    }

    override val lastSaleDate: Instant? get() = lastSaleDateLazy

    /**
     * Protobuf strings are never null, so unset fields arrive as empty strings; ifEmpty turns them
     * into null so Address sees them as absent.
     */
    private val addressLazy: Address by lazy {
        val streetLine: String? = homeData.addressInfo.formattedStreetLine
        val city: String? = homeData.addressInfo.city
        val state: String? = homeData.addressInfo.state
        val postalCode: String? = homeData.addressInfo.zip
        val postalCodeDisplayLevel: DisplayLevel = DisplayLevel.getFromProto(homeData.addressInfo.postalCodeDisplayLevel) ?: DisplayLevel.ACCESSIBLE
        Address(
            null,
            streetLine?.ifEmpty { null },
            null,
            null,
            null,
            null,
            null,
            city?.ifEmpty { null },
            state?.ifEmpty { null },
            if (!postalCode.isNullOrEmpty()) DisplayLevelValue(postalCode, postalCodeDisplayLevel) else null
        )
    }

    override val address: Address get() = addressLazy

    /**
     * Entries equal to the protobuf default instance are dropped, since an all-default entry
     * carries no group code, positions or type.
     */
    private val alternatePhotosInfoLazy: List<AlternatePhotosInfo?> by lazy {
        homeData.photosInfo.alternatePhotosInfoList
            .filter { altPhoto ->
                !WellKnownProtosAdapter.isDefaultValue(altPhoto)
            }
            .map { altPhoto ->
                AlternatePhotosInfo(
                    altPhoto.groupCode,
                    altPhoto.positionSpecList.toIntArray(),
                    AlternatePhotosType.getFromProto(altPhoto.photoType)
                )
            }
    }

    override val additionalPhotosInfo: List<AlternatePhotosInfo?> get() = alternatePhotosInfoLazy

    /**
     * Only the first open house in the list feeds the start and end times; later ones are ignored
     * here.
     */
    private val firstOpenHouse: OpenHouse?
        get() = homeData.openHousesList.firstOrNull()

    private val openHouseStartTimeLazy: Instant? by lazy {
        firstOpenHouse?.let {
            // Zero seconds marks an unset timestamp, so it yields null instead of a time at the
            // epoch.
            if (it.openHouseStart.seconds == 0L) return@let null
            val openHouseStartDate = WellKnownProtosAdapter.dateFromTimeStamp(it.openHouseStart)
            return@let if (openHouseStartDate == null) null else Instant.ofEpochMilli(openHouseStartDate.time)
        }
    }

    private val openHouseEndTimeLazy: Instant? by lazy {
        firstOpenHouse?.let {
            // Same unset check as the start time, applied to the end timestamp.
            if (it.openHouseEnd.seconds == 0L) return@let null
            val openHouseEndDate = WellKnownProtosAdapter.dateFromTimeStamp(it.openHouseEnd)
            return@let if (openHouseEndDate == null) null else Instant.ofEpochMilli(openHouseEndDate.time)
        }
    }

    /**
     * Cached string form of the listing's photo ranges; see parsePhotoRanges for the format.
     */
    private val availablePhotosLazy: String? by lazy {
        parsePhotoRanges(homeData.photosInfo.photoRangesList)
    }

    /**
     * Never returns null: zero or negative values, including the protobuf default of 0, map to 1.
     * For example 0 gives 1L and 6 gives 6L.
     */
    override val propertyTypeRaw: Long? get() {
        val propertyTypeValue: Int = homeData.propertyTypeValue
        return if (propertyTypeValue <= 0) 1L else propertyTypeValue.toLong()
    }

    override val propertyTypeName: String get() {
        // The non-null assertion holds because propertyTypeRaw always returns a value; an id the
        // manager does not know gives an empty name.
        val propertyType: PropertyType? = PropertyType.getManager().findById(propertyTypeRaw!!)
        return propertyType?.shortDisplay?.lowercase() ?: ""
    }

    /**
     * Only reports a visibility id when the home actually has tour insights; the id comes from the
     * cached visibility profile.
     */
    override val sharedNotesVisibility: Int? get() {
        return if (!homeData.insights.hasInsight) {
            null
        } else {
            visibilityProfile.tourInsightsVisibility.id
        }
    }

    /**
     * Homes without a map position get an empty StubParcel rather than one at zero coordinates.
     */
    override fun getParcel(): StubParcel {
        val geoPoint = geoPoint
        return when {
            geoPoint != null -> StubParcel(geoPoint.latitude.toDouble(), geoPoint.longitude.toDouble())
            else -> StubParcel()
        }
    }

    override val url: String get() = homeData.url

    override val beds: Int? get() {
        return if (homeData.hasBeds()) {
            homeData.beds.value
        } else {
            null
        }
    }

    /**
     * Unlike beds, a missing value here reads as 0 rather than null, so callers can add it without
     * a null check.
     */
    override val supplementaryBeds: Int get() {
        return if (homeData.hasSupplementaryBeds()) {
            homeData.supplementaryBeds.value
        } else {
            0
        }
    }

    override val baths: Double? get() {
        return if (homeData.hasBaths()) {
            homeData.baths.value
        } else {
            null
        }
    }

    override val fullBaths: Int? get() {
        return if (homeData.hasFullBaths()) {
            homeData.fullBaths.value
        } else {
            null
        }
    }

    override val partialBaths: Int? get() {
        return if (homeData.hasPartialBaths()) {
            homeData.partialBaths.value
        } else {
            null
        }
    }

    override val sqft: Long? get() {
        return if (homeData.sqftInfo.hasAmount()) {
            homeData.sqftInfo.amount.value
        } else {
            null
        }
    }

    override val yearBuilt: Long? get() {
        return if (homeData.yearBuilt.hasYearBuilt()) {
            homeData.yearBuilt.yearBuilt.value
        } else {
            null
        }
    }

    override val lotSize: Long? get() {
        return if (homeData.lotSize.hasAmount()) {
            homeData.lotSize.amount.value
        } else {
            null
        }
    }

    /**
     * UNRECOGNIZED means the server sent a number this client's enum does not know; it is reported
     * as no favorite type instead of passing an unknown number on.
     */
    override val favoriteType: Int? get() {
        return if (personalization.hasFavoriteData() && personalization.favoriteData.favoriteType != FavoriteType.UNRECOGNIZED) {
            personalization.favoriteData.favoriteType.number
        } else {
            null
        }
    }

    /**
     * A shortlist only counts for an actual FAVORITE that also carries a shortlisted date; other
     * favorite types with a stale date read as false.
     */
    override val isShortlisted: Boolean get() {
        return personalization.hasFavoriteData() && FavoriteType.FAVORITE == personalization.favoriteData.favoriteType && personalization.favoriteData.hasShortlistedDate()
    }

    /**
     * Reading favoriteData when it is unset returns the default instance, so this still works and
     * returns null.
     */
    override val favoriteDate: Date? get() {
        return if (!personalization.favoriteData.hasFavoritedDate()) {
            null
        } else WellKnownProtosAdapter.dateFromTimeStamp(
            personalization.favoriteData.favoritedDate
        )
    }

    override val note: String? get() {
        // Empty notes, the protobuf default, read as null.
        return if (personalization.note.isNullOrEmpty()) null else personalization.note
    }

    override val noteLastEditedDate: Date? get() {
        return if (!personalization.hasNoteLastEditedDate()) {
            null
        } else WellKnownProtosAdapter.dateFromTimeStamp(
            personalization.noteLastEditedDate
        )
    }

    /**
     * Not cached, unlike availablePhotos, because setAvailableUploadedPhotos can replace these
     * ranges.
     */
    override val availableUploadedPhotos: String get() {
        return parsePhotoRanges(personalization.userUploadedPhotoRangesList)
    }

    override val securePhotoNum: Int? get() {
        return if (!personalization.hasSecurePhotoNum()) null else personalization.securePhotoNum.value
    }

    override val lastViewed: Date? get() {
        return if (!personalization.hasLastViewed()) null else WellKnownProtosAdapter.dateFromTimeStamp(
            personalization.lastViewed
        )
    }

    /**
     * Resolves the login group through the injected login-groups helper; for the user's primary
     * group the co-buyer's name is shown, otherwise the group's own name, and null when the home
     * has no login group id or the group is not found.
     */
    override val cobuyerName: String? get() {
        return loginGroupId?.let { rawLoginGroupId ->
            val lgi = getDependency().loginGroupsInfoUtil
            lgi.getLoginGroup(rawLoginGroupId).let {
                val primaryGroup = lgi.primaryGroup
                if (primaryGroup != null && primaryGroup == it) {
                    lgi.cobuyerName
                } else {
                    it?.groupName
                }
            }
        }
    }

    /**
     * Returns the co-buyer favorite flag only when the home's group is the same object as the
     * primary group; in every other case, including a missing login group id, the result is false.
     */
    override val cobuyerFaved: Boolean get() {
        return loginGroupId?.let { rawLoginGroupId ->
            val lgi = getDependency().loginGroupsInfoUtil
            lgi.getLoginGroup(rawLoginGroupId).let {
                val primaryGroup = lgi.primaryGroup
                if (primaryGroup != null && primaryGroup === it) {
                    protoHome.sharedSearchExtension.cobuyerFavorite
                } else {
                    false
                }
            }
        } ?: false
    }

    override val loginGroupId: Long? get() {
        return if (!protoHome.sharedSearchExtension.hasLoginGroupId()) {
            null
        } else protoHome.sharedSearchExtension.loginGroupId.value
    }

    /**
     * Null only when the shared-search extension is absent; a present extension is converted even
     * when it holds no comments.
     */
    override val conversation: List<PropertyCommentViewModel?>? get() {
        return if (!protoHome.hasSharedSearchExtension()) {
            null
        } else PropertyCommentViewModel.getConversationFromProtos(protoHome.sharedSearchExtension)
    }

    /**
     * An absent extension reads as its default instance, so this gives 0 rather than failing.
     */
    override val numComments: Int get() = protoHome.sharedSearchExtension.numComments

    override val listingId: Long? get() {
        return if (!homeData.hasListingId()) {
            null
        } else homeData.listingId.value
    }

    override val propertyId: Long get() = homeData.propertyId

    override val servicePolicy: ServicePolicy? get() {
        return if (!homeData.hasServicePolicyId()) {
            null
        } else ServicePolicy.getManager().findById(homeData.servicePolicyId.value)
    }

    /**
     * Each status id, entry type id list and the remaining fields are copied from the protobuf
     * into the domain object; null when the home has no direct-access info.
     */
    override val directAccessInfo: DirectAccessInfo? get() {
        return if (!homeData.hasDirectAccessInfo()) {
            null
        } else homeData.directAccessInfo.let {
            DirectAccessInfo(
                DirectAccessStatus.Deserializer.byId(it.status),
                it.signId,
                it.supportPhoneNumber,
                DirectAccessEntryType.Companion.mapIdsToSet(it.supportedEntryTypesList),
                it.deviceManufacturer
            )
        }
    }

    override val openHouseStartTime: Instant? get() = openHouseStartTimeLazy

    override val openHouseEndTime: Instant? get() = openHouseEndTimeLazy

    /**
     * ZoneId.of throws a DateTimeException when the stored string is not a valid zone id, and the
     * open house display methods all go through this.
     */
    override val timeZone: ZoneId get() = ZoneId.of(homeData.timezone)

    override val marketId: Long? get() {
        return if (!homeData.hasMarketId()) {
            null
        } else homeData.marketId.value
    }

    override val countryCode: CountryCode get() {
        return CommonNetworkAdapters.toCountryCode(homeData.addressInfo.countryCode)
    }

    override val businessMarketId: Long? get() {
        return if (!homeData.hasBusinessMarketId()) {
            null
        } else homeData.businessMarketId.value
    }

    /**
     * The wrapper itself serves as the listing, but only when a listing id is present; homes
     * without one report no listing.
     */
    override val listing: IListing?
        get() {
            return listingId?.let { this }
        }

    override fun isActivish(): Boolean = searchStatus.isActivish

    /**
     * A home counts as an AVM property whenever its AVM extension differs from the default
     * instance, even if no estimate is set.
     */
    override val isAvmProperty: Boolean
        get() = !WellKnownProtosAdapter.isDefaultValue(protoHome.avmInfoExtension)

    override val avmEstimate: Double?
        get() = if (!protoHome.avmInfoExtension.hasAvmEstimate()) null else protoHome.avmInfoExtension.avmEstimate.value

    /**
     * Only a known data source can disable a home; no data source id or an unknown one leaves it
     * enabled.
     */
    override val isDisabled: Boolean
        get() {
            return datasourceId
                ?.let { DataSource.getManager().findById(it) }
                ?.isDisableForMobileDevices
                ?: false
        }

    /**
     * Prices are hidden for homes that are not active-like, unless the shown price is a last-sale
     * price. For example a sold home priced as LAST_SALE_PRICE keeps its price, while the same
     * home with any other price type hides it.
     */
    override fun hideSalePrice(): Boolean {
        val priceType = homeData.priceInfo.priceType
        return !isActivish() &&
            priceType != HomePriceType.LAST_SALE_PRICE &&
            priceType != HomePriceType.PROPERTY_LAST_SALE_PRICE
    }

    /**
     * Rebuilds the chain from the inside out: the personalization builder goes into HomeData,
     * HomeData into ProtoHome, and the built message replaces protoHome.
     */
    override fun setNote(note: String?) {
        protoHome = protoHome
            .toBuilder()
            .setHomeData(
                homeData
                    .toBuilder()
                    .setPersonalization(personalization.toBuilder().setNote(note))
            )
            .build()
    }

    override fun setFavoriteType(favoriteType: Int?) {
        // A null type resets the home to NEUTRAL rather than clearing the field.
        val rawFavoriteType = favoriteType ?: FavoriteType.NEUTRAL.number
        val favoriteData = personalization.favoriteData.toBuilder()
            .setFavoriteTypeValue(rawFavoriteType)
            .apply {
                // if not favorited, do not persist shortlist date
                if (rawFavoriteType != FavoriteType.FAVORITE.number) {
                    clearShortlistedDate();
                }
            }

        protoHome = protoHome
            .toBuilder()
            .setHomeData(
                homeData
                    .toBuilder()
                    .setPersonalization(personalization.toBuilder().setFavoriteData(favoriteData.build()))
            )
            .build()
    }

    /**
     * Setting a shortlist stamps the current time and leaves the favorite type alone, so
     * isShortlisted stays false unless the type is FAVORITE.
     */
    override fun setIsShortlisted(isShortlisted: Boolean) {
        val favoriteData = personalization.favoriteData.toBuilder()
            .apply {
                if (isShortlisted) {
                    setShortlistedDate(WellKnownProtosAdapter.timestampFromDate(Date()))
                } else {
                    clearShortlistedDate()
                }
            }
        protoHome = protoHome
            .toBuilder()
            .setHomeData(
                homeData
                    .toBuilder()
                    .setPersonalization(personalization.toBuilder().setFavoriteData(favoriteData.build()))
            )
            .build()
    }

    /**
     * A null date clears the field, so favoriteDate then reads null instead of a default
     * timestamp.
     */
    override fun setFavoriteDate(favoriteDate: Date?) {
        val favoriteData = personalization.favoriteData.toBuilder()
            .apply {
                if (favoriteDate != null) {
                    setFavoritedDate(WellKnownProtosAdapter.timestampFromDate(favoriteDate))
                } else {
                    clearFavoritedDate()
                }
            }
        protoHome = protoHome
            .toBuilder()
            .setHomeData(
                homeData
                    .toBuilder()
                    .setPersonalization(personalization.toBuilder().setFavoriteData(favoriteData.build()))
            )
            .build()
    }

    /**
     * The old uploaded ranges are cleared before the parsed ones are added, so the list is
     * replaced rather than appended to.
     */
    override fun setAvailableUploadedPhotos(availableUploadedPhotos: String?) {
        val photoRanges = WellKnownProtosAdapter.homePhotoRangeList(availableUploadedPhotos)
        protoHome = protoHome
            .toBuilder()
            .setHomeData(
                homeData
                    .toBuilder()
                    .setPersonalization(
                        personalization.toBuilder()
                            .clearUserUploadedPhotoRanges()
                            .addAllUserUploadedPhotoRanges(photoRanges)
                    )
            )
            .build()
    }

    /**
     * A null value clears the wrapper field so securePhotoNum reads null afterwards; otherwise the
     * number is written through the adapter's safeInt32 into a new Int32Value.
     */
    override fun setSecurePhotoNum(securePhotoNum: Int?) {
        val newPersonalization = personalization.toBuilder()
            .let {
                if (securePhotoNum == null) {
                    it.clearSecurePhotoNum()
                } else {
                    it.setSecurePhotoNum(
                        Int32Value.newBuilder().also { valueBuilder ->
                            WellKnownProtosAdapter.safeInt32(valueBuilder, securePhotoNum)
                        }
                    )
                }
            }
        protoHome = protoHome
            .toBuilder()
            .setHomeData(homeData.toBuilder().setPersonalization(newPersonalization))
            .build()
    }

    /**
     * Records the current device time as the last-viewed timestamp.
     */
    override fun updateLastViewed() {
        protoHome = protoHome
            .toBuilder()
            .setHomeData(
                homeData
                    .toBuilder()
                    .setPersonalization(
                        personalization
                            .toBuilder()
                            .setLastViewed(WellKnownProtosAdapter.timestampFromDate(Date()))
                    )
            )
            .build()
    }

    /**
     * Each sash maps one-to-one to SashData; a zero time on Redfin becomes null, and the
     * direct-access text is copied only when set. The access level argument does not affect the
     * result.
     */
    override fun getSashes(userAccessLevel: AccessLevel): List<SashData> {
        return homeData
            .sashesList
            .map {
                SashData(
                    it.sashTypeId,
                    it.isRedfin,
                    if (it.timeOnRedfin == 0L) null else it.timeOnRedfin,
                    it.lastSaleDate,
                    it.openHouseText,
                    if (it.hasDirectAccessDisplayText()) it.directAccessDisplayText.value else null
                )
            }
    }

    /**
     * Rental status depends only on whether the rental extension is present.
     */
    override val isRental: Boolean get() = protoHome.hasRentalExtension()

    override val rentalsInfo: RentalsInfo? get() {
        // takeIf on this gates the conversion, so non-rentals get null without reading the
        // extension.
        return takeIf { isRental }
            ?.let { protoHome.rentalExtension.let { RentalsInfo.Factory.fromProto(it) } }
    }

    override val datasourceId: Long? get() {
        return if (!homeData.hasDataSourceId()) null else homeData.dataSourceId.value
    }

    override val searchStatus: SearchStatus
        get() = SearchStatus.getFromProto(homeData.listingMetadata.searchStatus)

    /**
     * Falls back to the literal "MLS" when there is no data source id or the manager cannot find
     * it.
     */
    override val mlsName: String
        get() = datasourceId?.let { DataSource.getManager().findById(it) }
            ?.displayName ?: "MLS"

    override val availablePhotos: String? get() = availablePhotosLazy

    /**
     * An unset wrapper field means the MLS id is not shown.
     */
    override fun shouldShowMlsId(): Boolean {
        return if (!homeData.hasShowMlsId()) false else homeData.showMlsId.value
    }

    override val mlsId: String get() = homeData.mlsId

    override val searchStatusId: Int
        get() = searchStatus.id

    override val listingBrokerName: String?
        get() = if (homeData.hasBrokers() && homeData.brokers.hasListingBrokerAndAgent()) {
            homeData.brokers.listingBrokerAndAgent.brokerName
        } else {
            null
        }

    override val listingAgentName: String?
        get() = if (homeData.hasBrokers() && homeData.brokers.hasListingBrokerAndAgent()) {
            homeData.brokers.listingBrokerAndAgent.agentName
        } else {
            null
        }

    override val sellingBrokerName: String?
        get() = if (homeData.hasBrokers() && homeData.brokers.hasSellingBrokerAndAgent()) {
            homeData.brokers.sellingBrokerAndAgent.brokerName
        } else {
            null
        }

    /**
     * An enum number unknown to this client maps to 0 instead of its raw number.
     */
    override val listingType: Long
        get() {
            val listingType = homeData.listingMetadata.listingType
            return if (listingType == redfin.search.protos.ListingType.UNRECOGNIZED) 0L else listingType.number.toLong()
        }

    override val price: Long?
        get() = if (homeData.priceInfo.hasAmount()) {
            homeData.priceInfo.amount.value
        } else {
            null
        }

    override val daysOnRedfin: Int?
        get() = if (homeData.daysOnMarket.hasDaysOnMarket()) {
            homeData.daysOnMarket.daysOnMarket.value.toInt()
        } else {
            null
        }

    /**
     * Converted from a protobuf duration to milliseconds through the adapter.
     */
    override val timeOnRedfin: Long?
        get() = if (homeData.daysOnMarket.hasTimeOnRedfin()) {
            WellKnownProtosAdapter.millisFromDuration(homeData.daysOnMarket.timeOnRedfin)
        } else {
            null
        }

    override val hoaDues: Int?
        get() = if (homeData.hoaDues.hasAmount()) {
            homeData.hoaDues.amount.value.toInt()
        } else {
            null
        }

    override fun hasVirtualTour(): Boolean = homeData.listingMetadata.hasVirtualTour

    override val location: String
        get() = homeData.addressInfo.location

    override val isNewConstruction: Boolean
        get() = homeData.listingMetadata.isNewConstruction

    override val isRedfinListing: Boolean
        get() = homeData.listingMetadata.isRedfin

    @Deprecated("Always false")
    override val isNew: Boolean?
        get() = false

    @Deprecated("Always false")
    override val isShortSale: Boolean?
        get() = false

    override val isHot: Boolean
        get() = homeData.hasHotnessData() && homeData.hotnessData.isHot

    override val isLikelyToBeSoldOrUnderContract: Boolean
        get() = homeData.likelyUnderContractOrRecentlySold

    override val listingAddedDate: Date?
        get() = if (homeData.daysOnMarket.hasListingAddedDate()) {
            WellKnownProtosAdapter.dateFromTimeStamp(homeData.daysOnMarket.listingAddedDate)
        } else {
            null
        }

    /**
     * Returns null if either time is missing, and an empty string when start equals end or the
     * start is exactly midnight, which here stands for an all-day or untimed open house. For
     * example 10:00 to 12:00 appends the formatted start, " - ", and the formatted end, each
     * followed by its half-day marker.
     */
    override fun getOpenHouseTimeIntervalDisplay(
        userAccessLevel: AccessLevel?,
        openHouse: com.garraro.android.model.openhouses.OpenHouse?
    ): String? {
        val startInstant = openHouseStartTime ?: return null
        val endInstant = openHouseEndTime ?: return null
        // Both instants are converted to the home's own time zone, so the hours shown are local to
        // the property rather than to the device.
        val startTime = startInstant.atZone(timeZone)
        val endTime = endInstant.atZone(timeZone)
        return StringBuilder().apply {
            if (startTime != endTime &&
                (startTime.hour != 0 || startTime.minute != 0)
            ) {
                append(COMPACT_TIME_FORMATTER.format(startTime))
                append(COMPACT_HALF_DAY_FORMATTER.format(startTime))
                append(" - ")
                append(COMPACT_TIME_FORMATTER.format(endTime))
                append(COMPACT_HALF_DAY_FORMATTER.format(endTime))
            }
        }.toString()
    }

    override fun getOpenHouseDateDisplay(
        userAccessLevel: AccessLevel?,
        openHouse: com.garraro.android.model.openhouses.OpenHouse?
    ): String? {
        // Like the other open house displays, this one formats in the home's timeZone.
        return openHouseStartTime
            ?.atZone(timeZone)
            ?.let { LONG_DATE_FORMATTER.format(it) }
            ?: return null
    }

    override fun getOpenHouseVisibilityDisplay(
        userAccessLevel: AccessLevel?,
        openHouse: com.garraro.android.model.openhouses.OpenHouse?
    ): String? {
        // Builds the compact date and, when an interval string is available, a space followed by
        // it.
        val startTime = openHouseStartTime ?: return null
        return StringBuilder().apply {
            append(COMPACT_DATE_FORMATTER.format(startTime.atZone(timeZone)))
            getOpenHouseTimeIntervalDisplay(userAccessLevel, openHouse)?.let {
                append(" ")
                append(it)
            }
        }.toString()
    }

    override val unitNumberDisplayLevel: DisplayLevel?
        get() = DisplayLevel.getFromProto(homeData.addressInfo.unitNumberDisplayLevel)

    override val listingDisplayLevel: DisplayLevel?
        get() = DisplayLevel.getFromProto(homeData.listingDisplayLevel)

    /**
     * Pairs the square footage, which may be null, with the sqft display level, which may also be
     * null when it is not mapped.
     */
    override val sqftDisplayLevelValue: DisplayLevelValue<Long?>
        get() {
            homeData.sqftInfo.let {
                return DisplayLevelValue(sqft, DisplayLevel.getFromProto(it.displayLevel))
            }
        }

    /**
     * A home with no photos block at all is treated as ACCESSIBLE rather than taking the default
     * display level.
     */
    override val availablePhotosDisplayLevel: DisplayLevel? get() {
        return if (!homeData.hasPhotosInfo()) {
            DisplayLevel.ACCESSIBLE
        } else DisplayLevel.getFromProto(homeData.photosInfo.secondaryPhotoDisplayLevel)
    }

    /**
     * Serializes ranges as comma-separated "start-end:version" entries, with a single-photo range
     * written as "start:version". For example ranges 1 to 5 at version 2 and 7 to 7 at version 1
     * give "1-5:2,7:1"; an empty list runs no iterations and returns an empty string.
     */
    private fun parsePhotoRanges(homePhotoRanges: List<HomePhotoRange>): String {
        // Preallocates about six characters per range to limit StringBuilder growth.
        val photoCodes = StringBuilder(homePhotoRanges.size * 6)

        for (i in 0..homePhotoRanges.lastIndex) {
            val range = homePhotoRanges[i]

            // photo startPos-endPos
            if (range.startPos == range.endPos) {
                photoCodes.append(range.startPos)
            } else {
                photoCodes.append(range.startPos)
                photoCodes.append("-")
                photoCodes.append(range.endPos)
            }

            // photo version
            photoCodes.append(":")
            photoCodes.append(range.version)

            // Do not add comma for the last array element
            if (i != homePhotoRanges.lastIndex) {
                photoCodes.append(",")
            }
        }

        return photoCodes.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The whole protobuf is written as one Serializable; readers must use the Creator below,
        // which reads it back in the same form.
        out.writeSerializable(protoHome)
    }

    /**
     * Rebuilds the wrapper from the serialized protobuf, so lazy values are recomputed from
     * scratch in the new instance.
     */
    class Creator : Parcelable.Creator<GISProtoHomeWrapper> {
        override fun createFromParcel(parcel: Parcel): GISProtoHomeWrapper {
            return GISProtoHomeWrapper(
                parcel.readSerializable() as ProtoHome
            )
        }

        override fun newArray(size: Int): Array<GISProtoHomeWrapper?> {
            return arrayOfNulls(size)
        }
    }

    private companion object {
        val COMPACT_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMMM d")

        /**
         * JvmField makes CREATOR a static field on the wrapper class, which is where Android's
         * Parcelable machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GISProtoHomeWrapper> = Creator()
    }
}
