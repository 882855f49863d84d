/*
 * Builds photo URLs for a home from its additionalPhotosInfo entries, each of which carries a
 * type, a groupCode and a positionSpec list. The public methods first use the has-photos checks to
 * decide whether to look at all, then pick entries by type, optionally gate deal photos on the
 * user's access level, and turn each position into a URL with createUrl. AppState supplies the
 * data sources for which owner-uploaded photos are turned off, so owner types are skipped for
 * listings from those sources.
 */
package com.garraro.android.core.util

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.AlternatePhotosInfo
import com.garraro.android.core.model.homes.AlternatePhotosType
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import java.util.Locale
import javax.inject.Inject

class AlternatePhotoHelper @Inject constructor(private val appState: AppState) {

    fun getPrimaryAlternatePhotoUrl(
        home: IHome,
        photoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
    ): DisplayLevelValue<String>? {
        // Owner photos need a non-empty list and a listing whose datasourceId is not in AppState's
        // disabled set; deal photos need only a non-empty list.
        val hasOwnerPropertyPhotos = hasOwnerPropertyPhotos(home)
        val hasDealPhotos = hasAgentListingPhotos(home)
        if (!hasOwnerPropertyPhotos && !hasDealPhotos) {
            // no photos
            return null
        }

        val additionalPhotosInfos = home.additionalPhotosInfo
        // Each entry has one type, so the first entry in list order that passes any one of the
        // four checks wins; the order of the checks does not rank types across entries.
        for (item in additionalPhotosInfos) {
            if (hasOwnerPropertyPhotos && hasPrimaryPhotoCandidate(item, AlternatePhotosType.SELF_UPLOADED)
            ) {
                return generatePrimaryPhotoUrl(item, photoType, mobileConfigV2)
            }
            if (hasOwnerPropertyPhotos && hasPrimaryPhotoCandidate(item, AlternatePhotosType.COBUYER_UPLOADED)
            ) {
                return generatePrimaryPhotoUrl(item, photoType, mobileConfigV2)
            }
            if (hasOwnerPropertyPhotos && hasPrimaryPhotoCandidate(item, AlternatePhotosType.OWNER_UPLOADED)) {
                return generatePrimaryPhotoUrl(item, photoType, mobileConfigV2)
            }
            if (hasDealPhotos && hasPrimaryPhotoCandidate(item, AlternatePhotosType.DEAL)) {
                return generatePrimaryPhotoUrl(item, photoType, mobileConfigV2)
            }
        }
        return null
    }

    fun getSecondChoicePrimaryAlternatePhotoUrl(
        home: IHome,
        photoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
    ): DisplayLevelValue<String>? {
        // Unlike the primary lookup, only OWNER_UPLOADED entries are considered here, and the same
        // datasource rule applies.
        if (!hasOwnerPropertyPhotos(home)) {
            return null
        }
        for (photoInfo in home.additionalPhotosInfo) {
            if (hasPrimaryPhotoCandidate(photoInfo, AlternatePhotosType.OWNER_UPLOADED)) {
                return generatePrimaryPhotoUrl(photoInfo, photoType, mobileConfigV2)
            }
        }
        return null
    }

    /**
     * Gets all urls for deal photos.
     * It will create urls from the position_spec and groupCode in [AlternatePhotosInfo]
     */
    fun getDealPhotoUrls(
        home: IHome,
        photoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
        userAccessLevel: AccessLevel?
    ): List<DisplayLevelValue<String>> {
        // The access check runs once for the DEAL type, before any entry is read, so a low access
        // level returns an empty list.
        if (!hasSufficientAccessLevel(home, userAccessLevel, AlternatePhotosType.DEAL) ||
            !hasAgentListingPhotos(home)
        ) {
            return emptyList()
        }
        val alternatePhotosList = home.additionalPhotosInfo
        // Only the first DEAL entry with a groupCode and positions is used; any later DEAL entries
        // are ignored.
        for (item in alternatePhotosList) {
            if (item.type == AlternatePhotosType.DEAL && hasAlternatePhotos(item)) {
                return getUrls(item, photoType, mobileConfigV2)
            }
        }
        return emptyList()
    }

    /**
     * Gets all urls for property photos.
     * It will create urls from the position_spec and groupCode in [AlternatePhotosInfo]
     */
    fun getPropertyPhotoUrls(
        home: IHome,
        photoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
        userAccessLevel: AccessLevel?
    ): List<DisplayLevelValue<String>> {
        if (!hasOwnerPropertyPhotos(home)) {
            return emptyList()
        }
        val alternatePhotosList = home.additionalPhotosInfo
        for (item in alternatePhotosList) {
            // hasSufficientAccessLevel always returns true for these three owner types, so in
            // practice only the type and content checks decide the match here.
            if ((item.type == AlternatePhotosType.OWNER_UPLOADED ||
                        item.type == AlternatePhotosType.SELF_UPLOADED ||
                        item.type == AlternatePhotosType.COBUYER_UPLOADED) &&
                hasSufficientAccessLevel(home, userAccessLevel, item.type) &&
                hasAlternatePhotos(item)
            ) {
                return getUrls(item, photoType, mobileConfigV2)
            }
        }
        return emptyList()
    }

    private fun hasSufficientAccessLevel(
        iHome: IHome,
        userAccessLevel: AccessLevel?,
        photosType: AlternatePhotosType
    ): Boolean {
        // Only a DEAL request for a GISProtoHomeWrapper with a known access level reaches the
        // visibility comparison; every other case passes.
        if (iHome !is GISProtoHomeWrapper ||
            userAccessLevel == null ||
            photosType == AlternatePhotosType.SELF_UPLOADED ||
            photosType == AlternatePhotosType.COBUYER_UPLOADED ||
            photosType == AlternatePhotosType.OWNER_UPLOADED
        ) {
            return true
        }

        return userAccessLevel.isAtLeastRequiredAccessLevel(iHome.visibilityProfile.allPhotosVisibility)
    }

    private fun getUrls(
        AlternatePhotosInfo: AlternatePhotosInfo,
        photoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
    ): List<DisplayLevelValue<String>> {
        // Produces one URL per entry in positionSpec, in the same order, all marked ACCESSIBLE.
        val urlList = ArrayList<DisplayLevelValue<String>>(AlternatePhotosInfo.positionSpec.size)
        for (position in AlternatePhotosInfo.positionSpec) {
            urlList.add(
                DisplayLevelValue(
                    createUrl(photoType, AlternatePhotosInfo.groupCode, position, mobileConfigV2),
                    DisplayLevel.ACCESSIBLE
                )
            )
        }
        return urlList
    }

    fun hasAlternatePhotos(home: IHome): Boolean {
        return hasOwnerPropertyPhotos(home) || hasAgentListingPhotos(home)
    }

    /**
     * This check keeps groupCode non-blank and positionSpec non-empty, which createUrl and the
     * positionSpec[0] read in generatePrimaryPhotoUrl both depend on.
     */
    private fun hasAlternatePhotos(alternatePhotosInfo: AlternatePhotosInfo?): Boolean =
        alternatePhotosInfo != null && (
            !alternatePhotosInfo.groupCode.isNullOrBlank() &&
                alternatePhotosInfo.positionSpec != null &&
                !alternatePhotosInfo.positionSpec.isEmpty()
            )

    private fun createUrl(
        photoType: ListingPhotoType,
        groupCode: String,
        position: Int,
        mobileConfigV2: MobileConfigV2,
    ): String {
        // The file extension comes from the part after a single underscore, in lower case:
        // "abc_PNG" gives "png", while "abc" or "a_b_c" fall back to "jpg".
        val groupCodeSplit = groupCode.split("_")
        val filetype = if (groupCodeSplit.size == 2) {
            groupCodeSplit[1].lowercase(Locale.ROOT)
        } else {
            "jpg"
        }
        // An empty dirpyCode adds no path segment, so with base B, groupCode "abc", and position 3
        // the result is "B/media/abc/item_3.jpg"; a code "x" gives "B/media/abc/x/item_3.jpg".
        var typeQualifier = photoType.dirpyCode
        if (typeQualifier.isNotEmpty()) {
            typeQualifier += "/"
        }
        return String.format(
            URL_PATTERN,
            mobileConfigV2.basicMobileConfig?.secureSystemFileUrl,
            groupCode,
            typeQualifier,
            position,
            filetype
        )
    }

    private fun hasOwnerPropertyPhotos(home: IHome): Boolean =
        when {
            // When there are no photo entries at all, the datasource rule is never reached.
            Util.isEmpty(home.additionalPhotosInfo) -> false
            home.listing != null &&
                appState.ownerPhotoUploadDisabledDataSources?.contains(home.listing?.datasourceId) == true -> false
            else -> true
        }

    private fun hasAgentListingPhotos(home: IHome): Boolean =
        Util.isNotEmpty(home.additionalPhotosInfo)

    private fun hasPrimaryPhotoCandidate(
        photosInfo: AlternatePhotosInfo,
        desiredType: AlternatePhotosType,
    ): Boolean =
        photosInfo.type == desiredType && hasAlternatePhotos(photosInfo)

    /**
     * Uses only the first position, which serves as the primary photo.
     */
    private fun generatePrimaryPhotoUrl(
        photosInfo: AlternatePhotosInfo,
        photoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
    ): DisplayLevelValue<String> =
        DisplayLevelValue(
            createUrl(photoType, photosInfo.groupCode, photosInfo.positionSpec[0], mobileConfigV2),
            DisplayLevel.ACCESSIBLE,
        )

    companion object {
        // The placeholders are filled in this order: base file URL, groupCode, optional type
        // segment with a trailing slash, position, and extension.
        private const val URL_PATTERN = "%s/media/%s/%sitem_%s.%s"
    }
}
