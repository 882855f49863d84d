package com.garraro.android.util;

import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.homes.AlternatePhotosInfo;
import com.garraro.android.model.homes.AlternatePhotosType;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.ListingPhotoType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Builds image URLs for a listing's alternate photo groups: self-, co-buyer- and owner-uploaded
 * groups on the owner side and deal groups on the agent side.
 */
public class AlternatePhotoHelper {

    /**
     * Format arguments, in order: the secure system file URL, the group code, the Dirpy directory
     * (empty or ending in "/"), the photo position and the file extension.
     */
    private static final String URL_PATTERN = "%s/media/%s/%sitem_%s.%s";

    private final AppState appState;
    private final Bouncer bouncer;
    private final MobileConfigUseCase mobileConfigUseCase;

    @Inject
    AlternatePhotoHelper(AppState appState, Bouncer bouncer, MobileConfigUseCase mobileConfigUseCase) {
        this.appState = appState;
        this.bouncer = bouncer;
        this.mobileConfigUseCase = mobileConfigUseCase;
    }

    /**
     * Returns the first photo of the first alternate photo group that is self-, co-buyer- or
     * owner-uploaded (only when owner-uploaded photos may be shown) or a deal group.
     *
     * @param home                     The listing we'd like to get the primary photo for
     * @param size                     The image size
     * @param v2MobileConfigProperties Mobile config being used to calculate the primary photo url
     * @return A display level value holding a primary photo url or null if there is none
     */
    DisplayLevelValue<String> getPrimaryAlternatePhotoUrl(IHome home, ListingPhotoType size, MobileConfigV2 v2MobileConfigProperties) {
        // Both checks need non-empty alternate photo info, and the owner check also needs the
        // listing's data source not to be disabled. So the owner flag is never true when the agent
        // flag is false.
        final boolean hasOwnerPropertyPhotos = hasOwnerPropertyPhotos(home);
        final boolean hasAgentListingPhotos = hasAgentListingPhotos(home);

        if (!hasOwnerPropertyPhotos && !hasAgentListingPhotos) {
            return null;
        }

        // Groups are scanned in list order and the first group matching any of the four types
        // wins. The order of the groups, not the order of these checks, decides the primary photo.
        for (final AlternatePhotosInfo info : home.getAdditionalPhotosInfo()) {
            if (hasOwnerPropertyPhotos && hasPrimaryPhotoCandidate(info, AlternatePhotosType.SELF_UPLOADED)) {
                return generatePrimaryPhotoUrl(info, size, v2MobileConfigProperties);
            }
            if (hasOwnerPropertyPhotos && hasPrimaryPhotoCandidate(info, AlternatePhotosType.COBUYER_UPLOADED)) {
                return generatePrimaryPhotoUrl(info, size, v2MobileConfigProperties);
            }
            if (hasOwnerPropertyPhotos && hasPrimaryPhotoCandidate(info, AlternatePhotosType.OWNER_UPLOADED)) {
                return generatePrimaryPhotoUrl(info, size, v2MobileConfigProperties);
            }
            if (hasAgentListingPhotos && hasPrimaryPhotoCandidate(info, AlternatePhotosType.DEAL)) {
                return generatePrimaryPhotoUrl(info, size, v2MobileConfigProperties);
            }
        }

        return null;
    }

    /**
     * Returns the primary photo option of a listing if the owner has uploaded any, else null.
     */
    DisplayLevelValue<String> getSecondChoicePrimaryAlternatePhotoUrl(
        IHome home, ListingPhotoType size, MobileConfigV2 mcProps
    ) {
        // Only owner-uploaded groups count here; self- and co-buyer-uploaded groups are ignored.
        if (!hasOwnerPropertyPhotos(home)) {
            return null;
        }
        for (final AlternatePhotosInfo info : home.getAdditionalPhotosInfo()) {
            if (hasPrimaryPhotoCandidate(info, AlternatePhotosType.OWNER_UPLOADED)) {
                return generatePrimaryPhotoUrl(info, size, mcProps);
            }
        }
        return null;
    }

    /**
     * Returns one URL per position of the first deal group that has a group code and at least one
     * position. Otherwise it returns an empty immutable list.
     */
    List<DisplayLevelValue<String>> getDealPhotoUrls(IHome home, ListingPhotoType size, MobileConfigV2 v2MobileConfigProperties) {
        if (!hasAgentListingPhotos(home)) {
            return Collections.emptyList();
        }

        for (final AlternatePhotosInfo info : home.getAdditionalPhotosInfo()) {
            if (info.getType() == AlternatePhotosType.DEAL && hasAlternatePhotos(info)) {
                return getUrls(info, size, v2MobileConfigProperties);
            }
        }

        return Collections.emptyList();
    }

    /**
     * Same as getDealPhotoUrls but for the first owner-, self- or co-buyer-uploaded group. It is
     * empty when owner photos are disabled for the listing's data source.
     */
    List<DisplayLevelValue<String>> getPropertyPhotoUrls(IHome home, @Nonnull ListingPhotoType size, MobileConfigV2 v2MobileConfigProperties) {
        if (!hasOwnerPropertyPhotos(home)) {
            return Collections.emptyList();
        }

        for (final AlternatePhotosInfo info : home.getAdditionalPhotosInfo()) {
            if ((info.getType() == AlternatePhotosType.OWNER_UPLOADED || info.getType() == AlternatePhotosType.SELF_UPLOADED ||
                info.getType() == AlternatePhotosType.COBUYER_UPLOADED) && hasAlternatePhotos(info)) {
                return getUrls(info, size, v2MobileConfigProperties);
            }
        }

        return Collections.emptyList();
    }

    private List<DisplayLevelValue<String>> getUrls(AlternatePhotosInfo info, ListingPhotoType size, MobileConfigV2 v2MobileConfigProperties) {
        // URLs keep the order of positionSpec, one per entry, duplicates included.
        final List<DisplayLevelValue<String>> photoUrls = new ArrayList<>(info.getPositionSpec().length);
        for (int i = 0; i < info.getPositionSpec().length; i++) {
            final int position = info.getPositionSpec()[i];
            photoUrls.add(new DisplayLevelValue<>(createUrl(size, info.getGroupCode(), position, v2MobileConfigProperties), DisplayLevel.ACCESSIBLE));
        }
        return photoUrls;
    }

    /**
     * True whenever the listing has any alternate photo info, because the agent check needs
     * nothing more.
     */
    public boolean hasAlternatePhotos(IHome home) {
        return hasOwnerPropertyPhotos(home) || hasAgentListingPhotos(home);
    }

    /**
     * Null-safe. A usable group needs a non-empty code and at least one position, which is what
     * lets generatePrimaryPhotoUrl read position index 0.
     */
    private boolean hasAlternatePhotos(AlternatePhotosInfo info) {
        return (info != null && !StringUtil.isNullOrEmpty(info.getGroupCode()) && info.getPositionSpec() != null
                && info.getPositionSpec().length > 0);
    }

    private String createUrl(ListingPhotoType size, String groupCode, int position, MobileConfigV2 v2MobileConfigProperties) {
        // The extension is the lower-cased part after the only underscore, e.g. group "AB_PNG" at
        // position 3 with an empty Dirpy code gives "<base>/media/AB_PNG/item_3.png". A code with
        // no underscore or with more than one falls back to "jpg".
        final String[] groupCodeSplit = groupCode.split("_");
        final String type = groupCodeSplit.length == 2 ? groupCodeSplit[1].toLowerCase() : "jpg";
        String photoTypeDirectory = size.getDirpyCode();
        // The slash is added only for a non-empty Dirpy code, so an empty code adds no empty path
        // segment.
        if (photoTypeDirectory.length() > 0) {
            photoTypeDirectory += "/";
        }
        return String.format(URL_PATTERN, v2MobileConfigProperties.getBasicMobileConfig().getSecureSystemFileUrl(), groupCode, photoTypeDirectory, position, type);
    }

    /**
     * For the given listing, return whether or not we're supposed to show owner-uploaded photos.
     *
     * Returns false if the listing has no alternate photo info, or if the data source of the listing
     *   is in the list of data sources where owner photo upload is disabled.
     */
    private boolean hasOwnerPropertyPhotos(@Nonnull IHome home) {
        if (Util.isEmpty(home.getAdditionalPhotosInfo())) {
            return false;
        }

        // Owner photos are allowed when the listing is null, when no disabled list is set, or when
        // the listing's data source is not in that list.
        if (home.getListing() == null || appState.getOwnerPhotoUploadDisabledDataSources() == null
            || !appState.getOwnerPhotoUploadDisabledDataSources().contains(home.getListing().getDatasourceId())) {
            return true;
        }

        return false;
    }

    /**
     * For the given listing, return whether or not we're supposed to show agent-uploaded photos.
     *
     * Returns whether or not the listing has any alternate photo info.
     */
    private boolean hasAgentListingPhotos(@Nonnull IHome home) {
        return Util.isNotEmpty(home.getAdditionalPhotosInfo());
    }

    private boolean hasPrimaryPhotoCandidate(AlternatePhotosInfo info, AlternatePhotosType type) {
        return (info.getType() == type && hasAlternatePhotos(info));
    }

    /**
     * Uses only the first position. Callers check hasAlternatePhotos first, so index 0 exists.
     */
    private DisplayLevelValue<String> generatePrimaryPhotoUrl(AlternatePhotosInfo info, ListingPhotoType size, MobileConfigV2 v2MobileConfigProperties) {
        return new DisplayLevelValue<>(createUrl(size, info.getGroupCode(), info.getPositionSpec()[0], v2MobileConfigProperties), DisplayLevel.ACCESSIBLE);
    }
}
