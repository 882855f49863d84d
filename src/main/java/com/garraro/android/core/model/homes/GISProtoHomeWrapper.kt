/*
 * Adapts a home record received as a ProtoHome protobuf message to the app's home and listing
 * interfaces. Along the way it turns proto presence checks, unset fields and unrecognized enum
 * values into nulls, defaults or app model types. Derived values such as the address, visibility
 * profile, map point, photo-range string and open-house times are computed from homeData on first
 * access and then cached. The personalization setters never mutate the message: each builds a new
 * ProtoHome and reassigns protoHome, and because homeData and personalization re-read it, later
 * reads see the change. The whole message is the only state written to and read back from a
 * Parcel.
 */
package com.garraro.android.core.model.homes

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.Int32Value
import com.garraro.android.core.dagger.dependency
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.Address
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.ServicePolicy
import com.garraro.android.core.model.StubParcel
import com.garraro.android.core.model.VisibilityProfile
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import com.garraro.android.core.model.openhouses.OpenHouse
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel
import com.garraro.android.core.net.adapters.toCountryCode
import com.garraro.android.core.util.WellKnownProtosAdapter
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.directAccess.DirectAccessEntryType
import com.garraro.android.domain.model.directAccess.DirectAccessStatus
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.domain.model.home.SashData
import redfin.search.protos.FavoriteType
import redfin.search.protos.HomeData
import redfin.search.protos.HomePhotoRange
import redfin.search.protos.HomePhotos
import redfin.search.protos.HomePriceType
import redfin.search.protos.KeyFact
import redfin.search.protos.ListingType
import redfin.search.protos.Personalization
import redfin.search.protos.ProtoHome
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Wraps a ProtoHome object received from GIS
 * and exposes the underlying proto home data
 * via the IHome and IListing interfaces already
 * established by the app.
 */

data class GISProtoHomeWrapper(
  private var protoHome: ProtoHome = ProtoHome.getDefaultInstance()
) : GISHome(), Parcelable {

  /**
   * A getter, not a cached copy, so every read reflects the latest protoHome after a setter swaps
   * it.
   */
  private val homeData: HomeData get() = protoHome.homeData

  /**
   * Also re-read on each access, which lets a setter build its replacement from the current
   * favorite data, note and photo ranges.
   */
  val personalization: Personalization
    get() = homeData.personalization

  /**
   * The home's identity is its property id, not its listing id, so one property keeps the same id
   * across listings.
   */
  override val id: Long
    get() = propertyId

  val currentProtoHome: ProtoHome
    get() = protoHome

  /**
   * Cached on first access from the message as it was then; the setters only touch
   * personalization, so the cached point does not go stale. Returns null when the address has no
   * centroid at all. For example, a sale home whose centroid display level cannot become visible
   * gets no point, while a rental skips that check.
   */
  override val geoPoint: GeoPoint? by lazy {
    if (!homeData.addressInfo.hasCentroid()) {
      return@lazy null
    }

    val mapCentroid = homeData.addressInfo.centroid
    val mapCentroidDisplayLevel = DisplayLevel.getFromProto(mapCentroid.displayLevel)
    val isMapCentroidAccessible =
      mapCentroidDisplayLevel?.canBecomeVisible() == true && mapCentroid.hasCentroid()

    // Rentals bypass the display-level and inner-centroid check; every other home needs both to be
    // satisfied.
    if (!isRental && !isMapCentroidAccessible) {
      return@lazy null
    }

    mapCentroid.centroid.let { GeoPoint(it.latitude, it.longitude) }
  }

  /**
   * Derives one access level per field from its display level. Any field whose display level maps
   * to null through getFromProto is treated as ACCESSIBLE before conversion, so missing data never
   * hides a field.
   */
  private val _visibilityProfile: VisibilityProfile by lazy {
    val priceDisplayLevel = DisplayLevel.getFromProto(homeData.priceInfo.displayLevel)
    val hoaDisplayLevel = DisplayLevel.getFromProto(homeData.hoaDues.displayLevel)
    val sqftDisplayLevel = DisplayLevel.getFromProto(homeData.sqftInfo.displayLevel)
    val lotSizeDisplayLevel = DisplayLevel.getFromProto(homeData.lotSize.displayLevel)
    val locationDisplayLevel = DisplayLevel.getFromProto(homeData.addressInfo.locationDisplayLevel)
    val mapLocationDisplayLevel =
      DisplayLevel.getFromProto(homeData.addressInfo.centroid.displayLevel)
    val streetNumberDisplayLevel =
      DisplayLevel.getFromProto(homeData.addressInfo.streetlineDisplayLevel)
    val unitNumberDisplayLevel =
      DisplayLevel.getFromProto(homeData.addressInfo.unitNumberDisplayLevel)
    val streetLineDisplayLevel =
      DisplayLevel.getFromProto(homeData.addressInfo.streetlineDisplayLevel)
    val yearBuiltDisplayLevel = DisplayLevel.getFromProto(homeData.yearBuilt.displayLevel)
    val daysOnRedfinDisplayLevel = DisplayLevel.getFromProto(homeData.daysOnMarket.displayLevel)
    val allPhotosDisplayLevel =
      DisplayLevel.getFromProto(homeData.photosInfo.secondaryPhotoDisplayLevel)
    val primaryPhotoDisplayLevel =
      DisplayLevel.getFromProto(homeData.photosInfo.primaryPhotoDisplayLevel)
    val insightsDisplayLevel = DisplayLevel.getFromProto(homeData.insights.displayLevel)

    VisibilityProfile().apply {
      listPriceVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(priceDisplayLevel ?: DisplayLevel.ACCESSIBLE)
      hoaDuesVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(hoaDisplayLevel ?: DisplayLevel.ACCESSIBLE)
      sqFtVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(sqftDisplayLevel ?: DisplayLevel.ACCESSIBLE)
      lotSqFtVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(lotSizeDisplayLevel ?: DisplayLevel.ACCESSIBLE)
      locationVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          locationDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      mapLocationVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          mapLocationDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      streetLineVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          streetLineDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      streetNumberVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          streetNumberDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      unitNumberVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          unitNumberDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      yearBuiltVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          yearBuiltDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      daysOnRedfinVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          daysOnRedfinDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      allPhotosVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          allPhotosDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      primaryPhotoVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(
          primaryPhotoDisplayLevel ?: DisplayLevel.ACCESSIBLE
        )
      tourInsightsVisibility =
        AccessLevel.getAccessLevelFromDisplayLevel(insightsDisplayLevel ?: DisplayLevel.ACCESSIBLE)
    }
  }

  /**
   * Requires both the lastSaleData block and its sold date to be set. The Date from the adapter is
   * converted to an Instant via its epoch millis.
   */
  private val _lastSaleDate: Instant? by lazy {
    if (homeData.hasLastSaleData() && homeData.lastSaleData.hasLastSoldDate()) {
      WellKnownProtosAdapter.dateFromTimeStamp(homeData.lastSaleData.lastSoldDate)?.let {
        Instant.ofEpochMilli(it.time)
      }
    } else {
      null
    }
  }

  /**
   * Empty strings from the proto become null so callers can use plain null checks. The zip is
   * wrapped with the postal-code display level, defaulting to ACCESSIBLE, and the remaining
   * positional Address fields are left null.
   */
  private val _address: Address by lazy {
    val streetLine = homeData.addressInfo.formattedStreetLine
    val city = homeData.addressInfo.city
    val state = homeData.addressInfo.state
    val zip = homeData.addressInfo.zip
    val postalCodeDisplayLevel =
      DisplayLevel.getFromProto(homeData.addressInfo.postalCodeDisplayLevel)
        ?: DisplayLevel.ACCESSIBLE

    Address(
      null,
      if (streetLine.isNullOrEmpty()) null else streetLine,
      null,
      null,
      null,
      null,
      null,
      if (city.isNullOrEmpty()) null else city,
      if (state.isNullOrEmpty()) null else state,
      if (zip.isNullOrEmpty()) null else DisplayLevelValue(zip, postalCodeDisplayLevel)
    )
  }

  /**
   * Entries that isDefaultValue reports as default are dropped before conversion, so an empty
   * placeholder never yields an AlternatePhotosInfo.
   */
  private val _alternatePhotosInfo: List<AlternatePhotosInfo> by lazy {
    homeData.photosInfo.alternatePhotosInfoList
      .filter { !WellKnownProtosAdapter.isDefaultValue(it) }
      .map { alternatePhotosInfo ->
        AlternatePhotosInfo(
          alternatePhotosInfo.groupCode,
          alternatePhotosInfo.positionSpecList.toIntArray(),
          AlternatePhotosType.getFromProto(alternatePhotosInfo.photoType)
        )
      }
  }

  /**
   * Only the first open house in the list is used, and every open-house display method below reads
   * through this one.
   */
  private val _openHouse: redfin.search.protos.OpenHouse?
    get() = homeData.openHousesList.firstOrNull()

  /**
   * A start timestamp with zero seconds counts as unset and gives null. The nanos field is not
   * consulted, so only the seconds value decides this case.
   */
  private val _openHouseStartTime: Instant? by lazy {
    _openHouse?.let {
      if (it.openHouseStart.seconds == 0L) null
      else WellKnownProtosAdapter.dateFromTimeStamp(it.openHouseStart)?.let {
        Instant.ofEpochMilli(it.time)
      }
    }
  }

  /**
   * Same zero-seconds rule as the start time; both must be non-null for the interval text to be
   * produced.
   */
  private val _openHouseEndTime: Instant? by lazy {
    _openHouse?.let {
      if (it.openHouseEnd.seconds == 0L) null
      else WellKnownProtosAdapter.dateFromTimeStamp(it.openHouseEnd)?.let {
        Instant.ofEpochMilli(it.time)
      }
    }
  }

  /**
   * The photo ranges are encoded once into the comma-separated form built by parsePhotoRanges,
   * then reused on every call.
   */
  private val _availablePhotos: String by lazy {

    val photoRanges = homeData.photosInfo.photoRangesList
    parsePhotoRanges(photoRanges)
  }

  /**
   * Only the first claimed home id is reported; null when the extension lists none.
   */
  fun getClaimedHomeId(): Long? {
    return protoHome.defaultExtension.claimedHomeIdsList.firstOrNull()?.value
  }

  companion object {
    /**
     * The CREATOR pairs with writeToParcel. It reads back the single serialized ProtoHome, so no
     * derived or cached value crosses the Parcel and all of them are recomputed lazily.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<GISProtoHomeWrapper> {
      override fun createFromParcel(parcel: Parcel) =
        GISProtoHomeWrapper(parcel.readSerializable() as ProtoHome)

      override fun newArray(size: Int) = arrayOfNulls<GISProtoHomeWrapper>(size)
    }

    /**
     * Built once and shared, unlike the per-call formatters below. It uses a short weekday plus
     * the full month and day, giving text such as "Sat, June 7".
     */
    private val COMPACT_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEE, MMMM d")
  }

  val homePhotos: HomePhotos
    get() = homeData.photosInfo

  /**
   * A value of zero or below falls back to 1, so this never returns null and the !! in
   * getPropertyTypeName cannot fail. For example, an unset type (0) gives 1L.
   */
  override fun getPropertyTypeRaw(): Long? =
    homeData.propertyTypeValue.takeIf { it > 0 }?.toLong() ?: 1L

  /**
   * Looks the raw type up in the PropertyType manager and lowercases its short display; an empty
   * string results when no type matches.
   */
  override fun getPropertyTypeName(): String =
    PropertyType.getManager().findById(this.propertyTypeRaw!!)?.shortDisplay?.lowercase()
      ?: ""

  /**
   * Reported only when the home has an insight; the value then comes from the cached visibility
   * profile.
   */
  override fun getSharedNotesVisibility(): Int? {
    return if (homeData.insights.hasInsight) visibilityProfile.tourInsightsVisibility.id else null
  }

  override fun getLastSaleDate() = _lastSaleDate

  /**
   * Only the proto message is written, matching the single readSerializable in CREATOR.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(protoHome as Serializable)
  }

  /**
   * The price is hidden for a home that is not activish, unless the price shown is one of the two
   * last-sale types. For example, an off-market home carrying a list price gives true, while one
   * carrying LAST_SALE_PRICE gives false.
   */
  override fun hideSalePrice(): Boolean {
    val hidePrice = homeData.priceInfo.priceType
    return !isActivish && hidePrice != HomePriceType.LAST_SALE_PRICE && hidePrice != HomePriceType.PROPERTY_LAST_SALE_PRICE
  }

  override fun describeContents() = 0

  /**
   * Reuses the cached geoPoint, so a StubParcel without coordinates results whenever geoPoint was
   * null, including for inaccessible centroids.
   */
  override fun getParcel(): StubParcel {
    val mapCentroid = geoPoint
    return if (mapCentroid != null) {
      StubParcel(mapCentroid.latitude, mapCentroid.longitude)
    } else {
      StubParcel()
    }
  }

  override fun getAddress(): Address = _address

  override fun getUrl(): String {
    return homeData.url
  }

  /**
   * Wrapper-typed proto fields use their has-check to tell unset (null) apart from a real zero.
   */
  override fun getBeds(): Int? = if (homeData.hasBeds()) homeData.beds.value else null

  /**
   * Unlike beds, an unset supplementary bed count is reported as 0 rather than null.
   */
  override fun getSupplementaryBeds(): Int =
    if (homeData.hasSupplementaryBeds()) homeData.supplementaryBeds.value else 0

  override fun getBaths(): Double? = if (homeData.hasBaths()) homeData.baths.value else null

  override fun getFullBaths(): Int? = if (homeData.hasFullBaths()) homeData.fullBaths.value else null

  override fun getPartialBaths(): Int? =
    if (homeData.hasPartialBaths()) homeData.partialBaths.value else null

  override fun getSqft(): Long? = if (homeData.sqftInfo.hasAmount()) homeData.sqftInfo.amount.value else null

  override fun getYearBuilt(): Long? =
    if (homeData.yearBuilt.hasYearBuilt()) homeData.yearBuilt.yearBuilt.value.toLong() else null

  override fun getLotSize(): Long? =
    if (homeData.lotSize.hasAmount()) homeData.lotSize.amount.value else null

  override fun getAdditionalPhotosInfo(): List<AlternatePhotosInfo> {
    return _alternatePhotosInfo
  }

  /**
   * UNRECOGNIZED is filtered out first because calling number on that enum constant throws in
   * protobuf's generated Java enums. Missing favorite data also gives null.
   */
  override fun getFavoriteType(): Int? = if (!personalization.hasFavoriteData()) {
    null
  } else if (personalization.favoriteData.favoriteType == FavoriteType.UNRECOGNIZED) {
    null
  } else {
    personalization.favoriteData.favoriteType.number
  }

  /**
   * A null type becomes NEUTRAL. Any type other than FAVORITE also clears the shortlisted date, so
   * un-favoriting a home makes isShortlisted false in the same step.
   */
  override fun setFavoriteType(favoriteType: Int?) {
    val favoriteData = personalization.favoriteData.toBuilder().apply {
      favoriteTypeValue = favoriteType ?: FavoriteType.NEUTRAL.number
      if (favoriteTypeValue != FavoriteType.FAVORITE.number) {
        clearShortlistedDate()
      }
    }

    // Proto messages are immutable, so the new favorite data is nested into fresh personalization,
    // homeData and ProtoHome builders, and the result replaces protoHome.
    protoHome = protoHome.toBuilder()
      .setHomeData(
        homeData.toBuilder()
          .setPersonalization(personalization.toBuilder().setFavoriteData(favoriteData.build()))
      ).build()
  }

  /**
   * All three conditions must hold: favorite data present, type FAVORITE, and a shortlisted date
   * set. A shortlisted date left on a non-favorite home is therefore ignored.
   */
  override fun isShortlisted(): Boolean {
    return personalization.hasFavoriteData() &&
      FavoriteType.FAVORITE == personalization.favoriteData.favoriteType &&
      personalization.favoriteData.hasShortlistedDate()
  }

  /**
   * Shortlisting stamps the current time as the shortlisted date. It does not change the favorite
   * type, so the flag reads true only if the home is already a FAVORITE.
   */
  override fun setIsShortlisted(isShortlisted: Boolean) {
    val favoriteDate = personalization.favoriteData.toBuilder().apply {
      if (isShortlisted) {
        setShortlistedDate(WellKnownProtosAdapter.timestampFromDate(Date()))
      } else {
        clearShortlistedDate()
      }
    }

    protoHome = protoHome.toBuilder()
      .setHomeData(
        homeData.toBuilder()
          .setPersonalization(personalization.toBuilder().setFavoriteData(favoriteDate.build()))
      ).build()
  }

  override fun getFavoriteDate(): Date? {
    return if (!personalization.favoriteData.hasFavoritedDate()) {
      null
    } else {
      WellKnownProtosAdapter.dateFromTimeStamp(personalization.favoriteData.favoritedDate)
    }
  }

  /**
   * A null date clears the field, which makes getFavoriteDate return null again.
   */
  override fun setFavoriteDate(favoriteDate: Date?) {
    val favoriteDateBuilder = personalization.favoriteData.toBuilder().apply {
      if (favoriteDate != null) {
        setFavoritedDate(WellKnownProtosAdapter.timestampFromDate(favoriteDate))
      } else {
        clearFavoritedDate()
      }
    }

    protoHome = protoHome.toBuilder()
      .setHomeData(
        homeData.toBuilder()
          .setPersonalization(personalization.toBuilder().setFavoriteData(favoriteDateBuilder.build()))
      ).build()
  }

  /**
   * An empty note is reported as null, so clearing a note and never having one look the same to
   * callers.
   */
  override fun getNote(): String? {
    return if (personalization.note.isNullOrEmpty()) null else personalization.note
  }

  override fun setNote(note: String?) {
    protoHome = protoHome.toBuilder()
      .setHomeData(
        homeData.toBuilder()
          .setPersonalization(personalization.toBuilder().setNote(note))
      ).build()
  }

  override fun getNoteLastEditedDate(): Date? {
    return if (!personalization.hasNoteLastEditedDate()) {
      null
    } else {
      WellKnownProtosAdapter.dateFromTimeStamp(personalization.noteLastEditedDate)
    }
  }

  /**
   * Uses the same start-end:version encoding as the listing photos, but reads the user-uploaded
   * ranges from personalization.
   */
  override fun getAvailableUploadedPhotos(): String {
    return parsePhotoRanges(personalization.userUploadedPhotoRangesList)
  }

  /**
   * The adapter converts the string into ranges. Existing ranges are cleared before adding, so
   * this replaces the list rather than appending to it.
   */
  override fun setAvailableUploadedPhotos(availableUploadedPhotos: String?) {
    val homePhotoRanges = WellKnownProtosAdapter.homePhotoRangeList(availableUploadedPhotos)
    protoHome = protoHome.toBuilder()
      .setHomeData(
        homeData.toBuilder()
          .setPersonalization(
            personalization.toBuilder()
              .clearUserUploadedPhotoRanges()
              .addAllUserUploadedPhotoRanges(homePhotoRanges)
          )
      ).build()
  }

  override fun getSecurePhotoNum(): Int? {
    return if (!personalization.hasSecurePhotoNum()) {
      null
    } else {
      personalization.securePhotoNum.value
    }
  }

  /**
   * A null count clears the wrapper field so getSecurePhotoNum reports null; otherwise the value
   * is set through the adapter into a new Int32Value.
   */
  override fun setSecurePhotoNum(securePhotoNum: Int?) {
    val personalizationBuilder = personalization.toBuilder()
    if (securePhotoNum == null) {
      personalizationBuilder.clearSecurePhotoNum()
    } else {
      val int32Value = Int32Value.newBuilder()
      WellKnownProtosAdapter.safeInt32(int32Value, securePhotoNum)
      personalizationBuilder.setSecurePhotoNum(int32Value)
    }

    protoHome = protoHome.toBuilder()
      .setHomeData(
        homeData.toBuilder().setPersonalization(personalizationBuilder)
      ).build()
  }

  /**
   * Stamps the current time, replacing any earlier last-viewed value.
   */
  override fun updateLastViewed() {
    val timestamp = WellKnownProtosAdapter.timestampFromDate(Date())
    protoHome = protoHome.toBuilder()
      .setHomeData(
        homeData.toBuilder()
          .setPersonalization(personalization.toBuilder().setLastViewed(timestamp))
      ).build()
  }

  override fun getLastViewed(): Date? {
    return if (personalization.hasLastViewed()) {
      WellKnownProtosAdapter.dateFromTimeStamp(personalization.lastViewed)
    } else {
      null
    }
  }

  /**
   * Resolves the home's login group through the injected login-group utility. If that group is the
   * user's primary group, the co-buyer's name is returned; otherwise the group's own name is. The
   * result is null when there is no login group id or the group cannot be found.
   */
  override fun getCobuyerName(): String? {
    val homeLoginGroupId = loginGroupId ?: return null
    val loginGroupsInfoUtil = dependency.loginGroupsInfoUtil
    val loginGroup = loginGroupsInfoUtil.getLoginGroup(homeLoginGroupId)
    val primaryLoginGroup = loginGroupsInfoUtil.primaryGroup
    return if (primaryLoginGroup != null && primaryLoginGroup == loginGroup) {
      loginGroupsInfoUtil.cobuyerName
    } else {
      loginGroup?.groupName
    }
  }

  /**
   * True only when the home's group is the very same primary-group instance and the shared-search
   * extension flags a co-buyer favorite; false with no login group id.
   */
  override fun getCobuyerFaved(): Boolean {
    val homeLoginGroupId = loginGroupId ?: return false
    val loginGroupsInfoUtil = dependency.loginGroupsInfoUtil
    val loginGroup = loginGroupsInfoUtil.getLoginGroup(homeLoginGroupId)
    val primaryLoginGroup = loginGroupsInfoUtil.primaryGroup
    return primaryLoginGroup != null && primaryLoginGroup === loginGroup && protoHome.sharedSearchExtension.cobuyerFavorite
  }

  /**
   * takeIf keeps the default wrapper from passing as a real id, so an unset login group gives null
   * rather than 0.
   */
  override fun getLoginGroupId(): Long? =
    protoHome.sharedSearchExtension
      .takeIf {
        it.hasLoginGroupId()
      }?.loginGroupId?.value

  /**
   * Null means there is no shared-search extension, as opposed to an empty conversation.
   */
  override fun getConversation(): List<PropertyCommentViewModel>? {
    return if (!protoHome.hasSharedSearchExtension()) {
      null
    } else {
      PropertyCommentViewModel.getConversationFromProtos(protoHome.sharedSearchExtension)
    }
  }

  /**
   * Read without a presence check, so an absent extension yields the proto default count.
   */
  override fun getNumComments(): Int {
    return protoHome.sharedSearchExtension.numComments
  }

  override fun getListingId(): Long? =
    if (!homeData.hasListingId()) {
      null
    } else {
      homeData.listingId.value
    }

  override fun getPropertyId(): Long {
    return homeData.propertyId
  }

  override fun getServicePolicy(): ServicePolicy? {
    return if (homeData.hasServicePolicyId()) {
      ServicePolicy.getManager().findById(homeData.servicePolicyId.value)
    } else {
      null
    }
  }

  override fun getDirectAccessInfo(): DirectAccessInfo? {
    if (!homeData.hasDirectAccessInfo()) {
      return null
    }

    val directAccessInfo = homeData.directAccessInfo
    return DirectAccessInfo(
      DirectAccessStatus.Deserializer.byId(directAccessInfo.status),
      directAccessInfo.signId,
      directAccessInfo.supportPhoneNumber,
      DirectAccessEntryType.mapIdsToSet(directAccessInfo.supportedEntryTypesList),
      directAccessInfo.deviceManufacturer
    )
  }

  override fun getOpenHouseStartTime(): Instant? {
    return _openHouseStartTime
  }

  override fun getOpenHouseEndTime(): Instant? {
    return _openHouseEndTime
  }

  override fun getTimeZone(): ZoneId {
    return ZoneId.of(homeData.timezone)
  }

  override fun getMarketId(): Long? {
    return if (!homeData.hasMarketId()) null else homeData.marketId.value
  }

  override fun getCountryCode(): CountryCode? =
    homeData.addressInfo.countryCode.let { it.toCountryCode() }

  override fun getBusinessMarketId(): Long? {
    return if (!homeData.hasBusinessMarketId()) null else homeData.businessMarketId.value
  }

  /**
   * The wrapper itself serves as the listing whenever a listing id is present; a property without
   * one has no listing.
   */
  override fun getListing(): IListing? {
    return if (listingId != null) this else null
  }

  override fun isActivish(): Boolean {
    return searchStatus.isActivish
  }

  /**
   * Any non-default estimate extension marks the home as an estimate-based property.
   */
  override fun isAvmProperty(): Boolean {
    return !WellKnownProtosAdapter.isDefaultValue(protoHome.avmInfoExtension)
  }

  override fun getAvmEstimate(): Double? = if (!protoHome.avmInfoExtension.hasAvmEstimate()) {
    null
  } else {
    protoHome.avmInfoExtension.avmEstimate.value.toDouble()
  }

  /**
   * False when there is no data source id or the DataSource manager has no entry for it.
   */
  override fun isDisabled(): Boolean =
    datasourceId?.let { DataSource.getManager().findById(it) }?.isDisableForMobileDevices ?: false

  /**
   * Zero time and empty name or color strings are turned into null so each SashData keeps absent
   * values as null.
   */
  override fun getSashes(userAccessLevel: AccessLevel?): List<SashData> {
    return homeData.sashesList.map { sash ->
      SashData(
        sash.sashTypeId,
        sash.isRedfin,
        timeOnRedfin = if (sash.timeOnRedfin == 0L) null else sash.timeOnRedfin,
        lastSaleDate = sash.lastSaleDate,
        openHouseText = sash.openHouseText,
        directAccessDisplayText = if (sash.hasDirectAccessDisplayText()) sash.directAccessDisplayText.value else null,
        sashTypeName = sash.sashTypeName.takeIf { it.isNotEmpty() },
        sashTypeColor = sash.sashTypeColor.takeIf { it.isNotEmpty() }
      )
    }
  }

  override fun isRental(): Boolean {
    return protoHome.hasRentalExtension()
  }

  override fun getRentalsInfo(): RentalsInfo? {
    return if (!isRental) {
      null
    } else {
      RentalsInfo.Factory.fromProto(protoHome.rentalExtension)
    }
  }

  /**
   * Facts are ordered by ascending rank, and blank descriptions are dropped after sorting. For
   * example, ranks 3, 1 and 2 where rank 2 is blank give the rank-1 text, then the rank-3 text.
   */
  override fun getKeyFacts(): List<String> {
    return if (!protoHome.hasKeyFactExtension()) {
      emptyList()
    } else {
      protoHome.keyFactExtension.keyFactsList
        .sortedBy { keyFact: KeyFact ->
          keyFact.rank.value
        }
        .mapNotNull { keyFact: KeyFact ->
          if (keyFact.description.value.isNotBlank()) {
            keyFact.description.value
          } else {
            null
          }
        }
    }
  }

  override fun getDatasourceId(): Long? {
    return if (!homeData.hasDataSourceId()) {
      null
    } else {
      homeData.dataSourceId.value
    }
  }

  override fun getSearchStatus(): SearchStatus {
    return SearchStatus.getFromProto(homeData.listingMetadata.searchStatus)
  }

  /**
   * Falls back to the literal "MLS" when the source is unknown or has no display name.
   */
  override fun getMlsName(): String {
    return datasourceId?.let { DataSource.getManager().findById(it)?.displayName } ?: "MLS"
  }

  override fun getAvailablePhotos(): String {
    return _availablePhotos
  }

  override fun shouldShowMlsId(): Boolean {
    return if (!homeData.hasShowMlsId()) false else homeData.showMlsId.value
  }

  override fun getMlsId(): String {
    return homeData.mlsId
  }

  /**
   * Derived from getSearchStatus, which also drives isActivish and hideSalePrice.
   */
  override fun getSearchStatusId(): Int {
    return searchStatus.id
  }

  override fun getListingBrokerName(): String? {
    return if (!homeData.hasBrokers()) {
      null
    } else {
      if (!homeData.brokers.hasListingBrokerAndAgent()) null else homeData.brokers.listingBrokerAndAgent.brokerName
    }
  }

  override fun getListingAgentName(): String? {
    return if (!homeData.hasBrokers()) {
      null
    } else {
      if (!homeData.brokers.hasListingBrokerAndAgent()) null else homeData.brokers.listingBrokerAndAgent.agentName
    }
  }

  override fun getSellingBrokerName(): String? {
    return if (!homeData.hasBrokers()) {
      null
    } else {
      if (!homeData.brokers.hasSellingBrokerAndAgent()) null else homeData.brokers.sellingBrokerAndAgent.brokerName
    }
  }

  /**
   * UNRECOGNIZED maps to 0 because reading number from it would throw; known types return their
   * proto number.
   */
  override fun getListingType(): Long? = if (homeData.listingMetadata.listingType == ListingType.UNRECOGNIZED) {
    0L
  } else {
    homeData.listingMetadata.listingType.number.toLong()
  }

  override fun getVisibilityProfile(): VisibilityProfile = _visibilityProfile

  override fun getPrice(): Long? = if (!homeData.priceInfo.hasAmount()) null else homeData.priceInfo.amount.value

  override fun getDaysOnRedfin(): Int? = if (!homeData.daysOnMarket.hasDaysOnMarket()) {
    null
  } else {
    homeData.daysOnMarket.daysOnMarket.value.toInt()
  }

  /**
   * The proto duration is converted to milliseconds by the adapter.
   */
  override fun getTimeOnRedfin(): Long? = if (!homeData.daysOnMarket.hasTimeOnRedfin()) {
    null
  } else {
    WellKnownProtosAdapter.millisFromDuration(homeData.daysOnMarket.timeOnRedfin)
  }

  override fun getHoaDues(): Int? = if (!homeData.hoaDues.hasAmount()) null else homeData.hoaDues.amount.value.toInt()

  override fun hasVirtualTour(): Boolean = homeData.listingMetadata.hasVirtualTour

  override fun getLocation(): String {
    return homeData.addressInfo.location
  }

  override fun isNewConstruction(): Boolean {
    return homeData.listingMetadata.isNewConstruction
  }

  override fun isRedfinListing(): Boolean {
    return homeData.listingMetadata.isRedfin
  }

  override fun hasKeyListingBoost(): Boolean {
    return homeData.listingMetadata.hasKeyListingBoost
  }

  override fun isActiveKeyListing(): Boolean {
    return homeData.listingMetadata.isActiveKeyListing
  }

  @Deprecated("Always returns false")
  override fun isNew(): Boolean? = false

  @Deprecated("Always returns false")
  override fun isShortSale(): Boolean? = false

  override fun isHot() = homeData.hasHotnessData() && homeData.hotnessData.isHot

  override fun isLikelyToBeSoldOrUnderContract(): Boolean = homeData.likelyUnderContractOrRecentlySold

  override fun getListingAddedDate(): Date? {
    return if (!homeData.daysOnMarket.hasListingAddedDate()) {
      null
    } else {
      WellKnownProtosAdapter.dateFromTimeStamp(homeData.daysOnMarket.listingAddedDate)
    }
  }

  /**
   * Both open-house times must exist, or the result is null. Times are rendered in the home's own
   * zone. An interval is written only when start and end differ and the start is not exactly
   * midnight; otherwise the result is an empty string. For example, 10:00 to 12:30 gives "10:00AM
   * - 12:30PM" in an English locale.
   */
  override fun getOpenHouseTimeIntervalDisplay(
    userAccessLevel: AccessLevel?,
    openHouse: OpenHouse?
  ): String? {
    val start = openHouseStartTime?.atZone(timeZone) ?: return null
    val end = openHouseEndTime?.atZone(timeZone) ?: return null

    val ret = StringBuilder()
    if (start != end && !(start.hour == 0 && start.minute == 0)) {
      ret.append(DateTimeFormatter.ofPattern("h:mm").format(start))
      ret.append(DateTimeFormatter.ofPattern("a").format(start))

      ret.append(" - ")

      ret.append(DateTimeFormatter.ofPattern("h:mm").format(end))
      ret.append(DateTimeFormatter.ofPattern("a").format(end))
    }
    return ret.toString()
  }

  /**
   * Uses the full weekday name, unlike the compact formatter, and is null when no start time
   * exists.
   */
  override fun getOpenHouseDateDisplay(
    userAccessLevel: AccessLevel?,
    openHouse: OpenHouse?
  ): String? {
    return openHouseStartTime?.let {
      return DateTimeFormatter.ofPattern("EEEE, MMMM d")
        .format(it.atZone(timeZone))
    }
  }

  /**
   * Joins the compact start date with the interval text from getOpenHouseTimeIntervalDisplay. For
   * example, a start on Sat, June 7 at 10:00 ending at 12:30 gives "Sat, June 7 10:00AM -
   * 12:30PM".
   */
  override fun getOpenHouseVisibilityDisplay(
    userAccessLevel: AccessLevel?,
    openHouse: OpenHouse?
  ): String? {
    val startTime = openHouseStartTime?.atZone(timeZone) ?: return null
    val sb = StringBuilder()
    sb.append(COMPACT_DATE_FORMATTER.format(startTime))

    getOpenHouseTimeIntervalDisplay(userAccessLevel, openHouse)?.let {
      sb.append(" ").append(it)
    }

    return sb.toString()
  }

  override fun getUnitNumberDisplayLevel(): DisplayLevel? {
    return DisplayLevel.getFromProto(homeData.addressInfo.unitNumberDisplayLevel)
  }

  override fun getListingDisplayLevel(): DisplayLevel? {
    return DisplayLevel.getFromProto(homeData.listingDisplayLevel)
  }

  /**
   * Both parts may be null: the square footage when unset, and the level when getFromProto returns
   * none.
   */
  override fun getSqftDisplayLevelValue(): DisplayLevelValue<Long>? {
    return DisplayLevelValue(
      sqft,
      DisplayLevel.getFromProto(homeData.sqftInfo.displayLevel)
    )
  }

  /**
   * Shares the secondary-photo level with allPhotosVisibility and the same ACCESSIBLE default.
   */
  override fun getAvailablePhotosDisplayLevel(): DisplayLevel {
    return DisplayLevel.getFromProto(homeData.photosInfo.secondaryPhotoDisplayLevel)
      ?: DisplayLevel.ACCESSIBLE
  }

  // Builds "start[-end]:version" entries joined by commas
  private fun parsePhotoRanges(photoRanges: List<HomePhotoRange>): String {
    // Single-photo ranges are written as one number and longer ones as start-end; each is followed
    // by its version. For example, ranges (1,5,v2) and (7,7,v0) give "1-5:2,7:0". An empty list
    // gives an empty string, and the initial capacity is only a sizing hint.
    return photoRanges.foldIndexed(StringBuilder(photoRanges.size * 6)) { index, sb, homePhotoRange ->
      with(sb) {
        if (homePhotoRange.startPos == homePhotoRange.endPos) {
          append(homePhotoRange.startPos)
        } else {
          append(homePhotoRange.startPos).append("-").append(homePhotoRange.endPos)
        }
        append(":").append(homePhotoRange.version)
        // The comma is skipped after the last range, so the string never ends with a separator.
        if (index != photoRanges.size - 1) {
          append(",")
        }
        sb
      }
    }.toString()
  }
}
