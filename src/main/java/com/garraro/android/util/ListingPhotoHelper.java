/*
 * Builds photo URLs for a listing according to display-level visibility rules. getMLSPhotoUrls
 * puts the primary entry from getPrimaryListingPhotoUrl before the entries for positions 1 onward
 * from getMLSPhotoUrlsExceptPrimary. Both parse the available photos with AvailablePhotosHelper
 * and build a relative path with constructRelativeUrl, then prefix the secure photo server base
 * URL from the mobile config. A hidden photo that can become visible yields an entry that carries
 * its display level and no URL; one that cannot is omitted.
 */
package com.garraro.android.util;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.ListingPhotoType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ListingPhotoHelper {
    private static final String URL_SEPARATOR = "/";
    private static final String MLS_PHOTO_SERVER_BASE_URL_KEY = "mlsPhotoServerBaseUrl";
    private static final int SUBDIRECTORY_STRING_LENGTH = 3;
    /**
     * Optional genTmb. or genMid. prefix, then alphanumerics, underscore, alphanumerics and .jpg,
     * anchored at the start only. "A1_2.jpg" (position 0 from createFileName) matches;
     * "A1_3_2.jpg" fails because ".jpg" must follow the second alphanumeric run.
     */
    private static final Pattern PRIMARY_PHOTO_FILENAME_PATTERN =
            Pattern.compile("^(genTmb\\.|genMid\\.)?\\p{Alnum}+\\_\\p{Alnum}+\\.jpg");

    private final LoginManager loginManager;
    private final MobileConfigUseCase mobileConfigUseCase;

    @Inject
    ListingPhotoHelper(final LoginManager loginManager,
                       final MobileConfigUseCase mobileConfigUseCase) {
        this.loginManager = loginManager;
        this.mobileConfigUseCase = mobileConfigUseCase;
    }

    /**
     * @param iListing the listing from which to generate a URL
     * @return a visibility-aware primary photo url if we have one, otherwise null
     */
    DisplayLevelValue<String> getPrimaryListingPhotoUrl(@Nullable final IListing iListing, final ListingPhotoType photoType, MobileConfigV2 mobileConfig) {
        // A null listing or an empty available-photo string gives null, so getMLSPhotoUrls adds no
        // primary entry.
        if (iListing == null || StringUtil.isNullOrEmpty(iListing.getAvailablePhotos())) {
            return null;
        }
        final DisplayLevel primaryPhotoDisplayLevel =
                DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                        iListing.getVisibilityProfile().getPrimaryPhotoVisibility(), iListing.getDatasourceId());
        // When the path cannot be built (MLS id shorter than three characters, no datasource id,
        // blank id or position), the entry is still ACCESSIBLE but holds an empty string.
        if (primaryPhotoDisplayLevel.isVisible()) {
            final AvailablePhotosHelper photosHelper = new AvailablePhotosHelper(iListing.getAvailablePhotos(), false);
            String redfinPhotoPath = constructRelativeUrl(iListing.getMlsId(),
                    iListing.getDatasourceId(), photosHelper.getPrimaryPhotoVersion(),
                    photosHelper.getPrimaryPhotoPosition(), photoType);
            if (redfinPhotoPath == null) {
                return new DisplayLevelValue<>("", DisplayLevel.ACCESSIBLE);
            } else {
                String baseUrl = mobileConfig.getBasicMobileConfig().getSecurePhotoServerBaseURL();
                return new DisplayLevelValue<>(combineBaseRelativePhotoUrl(baseUrl, redfinPhotoPath),
                                                DisplayLevel.ACCESSIBLE);
            }
        }
        // When the primary is hidden, the all-photos level decides whether a placeholder entry is
        // returned.
        DisplayLevel allPhotosDisplayLevel =
                DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                        iListing.getVisibilityProfile().getAllPhotosVisibility(), iListing.getDatasourceId());
        if (allPhotosDisplayLevel.canBecomeVisible()) {
            //If the primary photo isn't visible but all photos can become visible, we send back that display level.
            return new DisplayLevelValue<>("", allPhotosDisplayLevel);
        }
        return null;
    }

    /**
     * @param iListing the listing from which to generate URLs
     * @return a visibility-aware list of DisplayLevelValues containing photo URLs
     */
    List<DisplayLevelValue<String>> getMLSPhotoUrlsExceptPrimary(@Nullable final IListing iListing, final ListingPhotoType photoType, MobileConfigV2 mobileConfig) {
        // Unlike the primary lookup, it does not check for an empty available-photo string and
        // depends on what AvailablePhotosHelper returns for it.
        if (iListing == null) {
            return null;
        }
        final AvailablePhotosHelper photosHelper = new AvailablePhotosHelper(iListing.getAvailablePhotos(), false);
        final List<String> photoVersions = photosHelper.getVersions();
        final List<Integer> photoPositions = photosHelper.getPositions();

        List<DisplayLevelValue<String>> photoUrls = new ArrayList<>();

        final DisplayLevel allPhotosDisplayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(
                loginManager.getCurrentLogin(),
                iListing.getVisibilityProfile().getAllPhotosVisibility(),
                iListing.getDatasourceId());
        String baseUrl = mobileConfig.getBasicMobileConfig().getSecurePhotoServerBaseURL();
        // Starts at 1 because index 0 is the primary photo. Example: 5 photos give at most 4
        // entries, for indices 1 to 4. When the level can neither show nor become visible, the
        // list stays empty but is not null.
        for (int i = 1; i < photosHelper.getNumPhotos(); i++) {
            if (allPhotosDisplayLevel.isVisible()) {
                photoUrls.add(new DisplayLevelValue<>(calculateRedfinPhotoUrl(iListing, MLS_PHOTO_SERVER_BASE_URL_KEY,
                        iListing.getMlsId(), iListing.getDatasourceId(), photoType,
                        baseUrl,
                        photoVersions.get(i), Integer.toString(photoPositions.get(i))),
                        DisplayLevel.ACCESSIBLE));
            } else if (allPhotosDisplayLevel.canBecomeVisible()) {
                // Placeholders here carry a null URL, while the primary placeholder carries an
                // empty string.
                photoUrls.add(new DisplayLevelValue<String>(null, allPhotosDisplayLevel));
            }
        }

        return photoUrls;
    }

    /**
     * @param iListing the listing from which to generate URLs
     * @return a visibility-aware list of DisplayLevelValues containing photo URLs, starting with the primary photo when there is one.
     */
    List<DisplayLevelValue<String>> getMLSPhotoUrls(@Nullable final IListing iListing, final ListingPhotoType photoType, MobileConfigV2 mobileConfig) {
        // Never returns null; with a null listing the result is an empty list.
        final List<DisplayLevelValue<String>> photoUrlObjects = new ArrayList<>();
        final DisplayLevelValue<String> primaryPhoto = getPrimaryListingPhotoUrl(iListing, photoType, mobileConfig);
        if (primaryPhoto != null) {
            photoUrlObjects.add(primaryPhoto);
        }

        final List<DisplayLevelValue<String>> mlsPhotoUrlsExceptPrimary = getMLSPhotoUrlsExceptPrimary(iListing, photoType, mobileConfig);
        if (!Util.isEmpty(mlsPhotoUrlsExceptPrimary)) {
            photoUrlObjects.addAll(mlsPhotoUrlsExceptPrimary);
        }

        return photoUrlObjects;
    }

    /**
     * Returns null and logs when the path cannot be built; the caller wraps whatever comes back,
     * including null, as ACCESSIBLE.
     */
    private String calculateRedfinPhotoUrl(@Nullable final IListing iListing, final String baseUrlKey, final String mlsId, final Long photoSourceId,final ListingPhotoType photoType,
                                           final String baseUrl, final String photoVersion, final String position) {
        if (iListing == null) {
            return null;
        }
        final String redfinPath = constructRelativeUrl(mlsId, photoSourceId, photoVersion, position,photoType);

        if (redfinPath == null) {
            Logger.exception("redfin", "asked to calculate photo url for a listing photo with a null redfinPath");
            return null;
        }
        return calculateRedfinPhotoUrl(redfinPath, baseUrlKey,baseUrl);
    }

    private String calculateRedfinPhotoUrl(final String redfinPath, final String baseUrlKey,final String baseUrl) {
        // baseUrlKey only gates this check and names the setting in the log; the URL itself comes
        // from baseUrl.
        if (baseUrlKey == null || redfinPath == null) {
            return null;
        }

        if (baseUrl == null) {
            Logger.exception("redfin", "no configuration value found for " + baseUrlKey);
            return null;
        }
        return combineBaseRelativePhotoUrl(baseUrl, redfinPath);
    }

    private String combineBaseRelativePhotoUrl(final String baseUrl, final String redfinPath) {
        return baseUrl + URL_SEPARATOR + redfinPath;
    }

    /**
     * Example: MLS id "A12345", source 7, version "2", position "3" give file "A12345_3_2.jpg",
     * subdirectory "345" and path "7/<photo dir>/345/<prefix>A12345_3_2.jpg". Any missing piece
     * gives null.
     */
    private String constructRelativeUrl(final String mlsId, final Long photoSourceId, final String photoVersion,
                                        final String position,final ListingPhotoType photoType) {
        final String fileName = createFileName(mlsId, position, photoVersion);
        final String subdirectory = extractSubDirectoryFromMlsId(mlsId);

        if (fileName ==  null || fileName.trim().length() == 0
                || photoSourceId == null || subdirectory == null) {
            return null;
        }

        StringBuilder relativeUrl = new StringBuilder();
        relativeUrl.append(photoSourceId);
        relativeUrl.append(URL_SEPARATOR);
        relativeUrl.append(photoType.getBrokeragePhotoDir());
        relativeUrl.append(URL_SEPARATOR);
        relativeUrl.append(subdirectory);
        relativeUrl.append(URL_SEPARATOR);
        relativeUrl.append(photoType.getBrokerageFileNamePrefix());
        relativeUrl.append(fileName);

        return relativeUrl.toString();
    }

    // The subdirectory is the last SUBDIRECTORY_STRING_LENGTH characters of the MLS ID
    private String extractSubDirectoryFromMlsId(String mlsId) {
        // An id shorter than three characters gives null; an id of exactly three characters is its
        // own subdirectory.
        int subdirectoryStartIndex = mlsId.length() - SUBDIRECTORY_STRING_LENGTH;
        if(subdirectoryStartIndex < 0){
            Logger.exception("redfin", "provided MLS ID without expected subdirectory prefix");
            return null;
        }
        String subDirectory = mlsId.substring(subdirectoryStartIndex);
        return subDirectory;
    }

    public static boolean isFilenamePrimaryPhoto(String filename) {
        Matcher m = PRIMARY_PHOTO_FILENAME_PATTERN.matcher(filename);
        return m.find();
    }

    /**
     * appendEncodedPath does not encode logoName, so the name must already be in URL-encoded form.
     */
    public static Uri buildMlsLogoUri(final MobileConfigV2 mobileConfig, final String logoName) {
        return Uri.parse(mobileConfig.getBasicMobileConfig().getSecureImageServer())
                .buildUpon()
                .appendEncodedPath("images/logos/" + logoName)
                .build();
    }

    /**
     * Position "0" leaves the position out of the name, giving mlsId_version.jpg; other positions
     * give mlsId_position_version.jpg.
     */
    private String createFileName(String mlsId, String position, String photoVersion) {
        if (!verifyPhotoInfo(mlsId, position)) {
            return null;
        }

        if (position.equals("0")) {
            return mlsId + "_" + photoVersion + ".jpg";
        } else {
            return mlsId + "_" + position + "_" + photoVersion + ".jpg";
        }
    }

    /**
     * A whitespace-only id or position is rejected, so createFileName returns null and no path is
     * built.
     */
    private boolean verifyPhotoInfo(String mlsId, String position) {
        return mlsId.trim().length() != 0 && position.trim().length() != 0;
    }
}
