/*
 * Builds photo URLs for a listing from its available-photos string, the current login's visibility
 * rules and the mobile config's photo server. AvailablePhotosHelper supplies the version and
 * position of each photo, with index 0 treated as the primary. Each URL is the secure photo server
 * base joined to a relative path of datasource id, photo-type directory, last three MLS id
 * characters and file name. Results come as DisplayLevelValue, so a hidden photo that logging in
 * would reveal yields a placeholder instead of being dropped.
 */
package com.garraro.android.core.util;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.homes.ListingPhotoType;
import com.garraro.android.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Helper that operates typically on an IListing to fetch the primary and other photo
 * URLs that depend on it.
 */
public class ListingPhotoHelper {

    private static final String MLS_PHOTO_SERVER_BASE_URL_KEY = "mlsPhotoServerBaseUrl";

    /**
     * Matches at the start of the name an optional size prefix then exactly one underscore between
     * two alphanumeric runs before .jpg. Example: "genTmb.AB12_9.jpg" matches, while
     * "AB12_2_9.jpg" does not, since only position-0 file names from createFileName have one
     * underscore.
     */
    private static final Pattern PRIMARY_PHOTO_FILENAME_PATTERN = Pattern.compile("^(genTmb\\.|genMid\\.)?\\p{Alnum}+\\_\\p{Alnum}+\\.jpg");
    private static final String URL_SEPARATOR = "/";
    /**
     * Number of trailing MLS id characters used as the subdirectory.
     */
    private static final int SUBDIRECTORY_STRING_LENGTH = 3;

    private final LoginManager loginManager;
    private final MobileConfigUseCase mobileConfigUseCase;

    @Inject
    public ListingPhotoHelper(LoginManager loginManager, MobileConfigUseCase mobileConfigUseCase) {
        this.loginManager = loginManager;
        this.mobileConfigUseCase = mobileConfigUseCase;
    }

    /**
     * @param iListing     - the listing whose primary photo url is built
     * @param photoType    - use LARGE unless there is a specific need for a smaller photo
     * @return null if there is no available photo, DisplayLevelValue with valid photo url if primary photo is
     * visible, empty-string DisplayLevelValue if there is no photo but one can become visible if the user
     * logs in, or null if the photo cannot become visible.
     */
    @Nullable
    public DisplayLevelValue<String> getPrimaryListingPhotoUrl(@Nullable IListing iListing,
            ListingPhotoType photoType, @NonNull final MobileConfigV2 mobileConfig) {
        // No listing or no available photos means nothing to show.
        if(iListing == null || StringUtil.isNullOrEmpty(iListing.getAvailablePhotos())){
            // no photo url
            return null;
        }

        // Visibility is decided per datasource for the current login; a hidden primary photo falls
        // back to the all-photos rule to decide whether logging in would help.
        if (!DisplayLevel.getDataSourceSpecificDisplayLevel(
                loginManager.getCurrentLogin(),
                iListing.getVisibilityProfile().getPrimaryPhotoVisibility(),
                iListing.getDatasourceId())
                .isVisible()) {
            // primary photo is hidden. check if it can become visible by logging in
            DisplayLevel allPhotoVisibility = DisplayLevel.getDataSourceSpecificDisplayLevel(
                    loginManager.getCurrentLogin(),
                    iListing.getVisibilityProfile().getAllPhotosVisibility(),
                    iListing.getDatasourceId());
            if (allPhotoVisibility.canBecomeVisible()) {
                // it can become visible
                return new DisplayLevelValue<>("", allPhotoVisibility);
            } else {
                // primary and photos cannot become visible so return null
                return null;
            }
        }

        AvailablePhotosHelper photoHelper = new AvailablePhotosHelper(iListing.getAvailablePhotos(), false);

        String rfPhotoPath = constructRelativeUrl(
                iListing.getMlsId(),
                iListing.getDatasourceId(),
                photoHelper.getPrimaryPhotoVersion(),
                photoHelper.getPrimaryPhotoPosition(),
                photoType);

        // A path cannot be built when the MLS id is blank or shorter than three characters, the
        // position is blank or the datasource id is null; the empty string still marks the photo
        // as accessible.
        if (rfPhotoPath == null) {
            // if valid url cannot be built, we should not have sent it to the client
            return new DisplayLevelValue<>("", DisplayLevel.ACCESSIBLE);
        } else {
            // construct full url by prepending base url, as configured
            String port = Objects.requireNonNull(mobileConfig.getBasicMobileConfig()).getSecurePhotoServerBaseURL();

            String primaryPhotoUrl = combineBaseRelativePhotoUrl(port, rfPhotoPath);

            return new DisplayLevelValue<>(primaryPhotoUrl, DisplayLevel.ACCESSIBLE);
        }
    }

    /**
     * returns null if the listing is null
     */
    @Nullable
    List<DisplayLevelValue<String>> getMLSPhotoUrlsExceptPrimary(@Nullable IListing iListing, @NonNull
    ListingPhotoType photoType, @NonNull final MobileConfigV2 mobileConfig) {
        // Unlike the primary lookup, an empty available-photos value is not rejected here.
        if(iListing == null){
            // no mls photo urls
            return null;
        }

        AvailablePhotosHelper photoHelper = new AvailablePhotosHelper(iListing.getAvailablePhotos(),false);

        ArrayList<String> versions = photoHelper.getVersions();
        List<Integer>  positions = photoHelper.getPositions();

        List<DisplayLevelValue<String>> photoUrls = new ArrayList<>();

        DisplayLevel allPhotosVisibility = DisplayLevel.getDataSourceSpecificDisplayLevel(
                loginManager.getCurrentLogin(),
                iListing.getVisibilityProfile().getAllPhotosVisibility(),
                iListing.getDatasourceId());
        String baseUrl = mobileConfig.getBasicMobileConfig().getSecurePhotoServerBaseURL();
        String photoUrl;

        // Starts at 1 because index 0 is the primary photo. Visible photos get a URL, which may be
        // null when the path cannot be built; photos that logging in would reveal get a null URL
        // with that level; otherwise nothing is added, so the list can be empty.
        for (int i = 1; i < photoHelper.getNumPhotos(); i++) {
            if (allPhotosVisibility.isVisible()) {
                photoUrl = calculateRedfinPhotoUrl(
                        iListing,
                        MLS_PHOTO_SERVER_BASE_URL_KEY,
                        iListing.getMlsId(),
                        iListing.getDatasourceId(),
                        photoType,
                        baseUrl,
                        versions.get(i),
                        Integer.toString(positions.get(i)));
                photoUrls.add(new DisplayLevelValue<>(photoUrl, DisplayLevel.ACCESSIBLE));
            } else if (allPhotosVisibility.canBecomeVisible()) {
                photoUrls.add(new DisplayLevelValue<String>(null, allPhotosVisibility));
            }
        }

        return photoUrls;
    }

    /**
     * Primary photo first, then the others; either part may contribute nothing.
     */
    public List<DisplayLevelValue<String>> getMLSPhotoUrls(IListing iListing, ListingPhotoType photoType, MobileConfigV2 mobileConfig) {
        List<DisplayLevelValue<String>> photoUrls = new ArrayList<>();

        DisplayLevelValue<String> primaryPhotoUrlDisplayLevel =
                getPrimaryListingPhotoUrl(iListing, photoType, mobileConfig);
        // primary photo may be null
        if (primaryPhotoUrlDisplayLevel != null) {
            photoUrls.add(primaryPhotoUrlDisplayLevel);
        }

        List<DisplayLevelValue<String>> mlsPhotoUrls = getMLSPhotoUrlsExceptPrimary(iListing, photoType, mobileConfig);
        if (!Util.isEmpty(mlsPhotoUrls)) {
            photoUrls.addAll(mlsPhotoUrls);
        }

        return photoUrls;
    }

    @Nullable
    private String calculateRedfinPhotoUrl(IListing iListing,
                                           String configKey,
                                           String mlsId,
                                           Long datasourceId,
                                           ListingPhotoType photoType,
                                           String baseUrl,
                                           String version,
                                           String photoPosition){
        // Returns null for a missing listing or an unbuildable path, logging the latter.
        String redfinPath = null;

        if (iListing == null) {
            return redfinPath;
        }

        redfinPath = constructRelativeUrl(
                mlsId,
                datasourceId,
                version,
                photoPosition,
                photoType);

        if (redfinPath == null) {
            Logger.exception("sample", "asked to calculate photo url for a listing photo with a null photoPath");
            return redfinPath;
        }

        return calculateRedfinPhotoUrl(redfinPath, configKey, baseUrl);
    }

    @Nullable
    private String calculateRedfinPhotoUrl(String redfinPath, String configKey, String baseUrl) {
        // configKey only names the setting in the log message; the URL comes from baseUrl.
        if (configKey == null || redfinPath == null) {
            return null;
        }

        if (baseUrl == null) {
            Logger.exception("sample", "no configuration value found for " + configKey);
            return null;
        } else {
            return combineBaseRelativePhotoUrl(baseUrl, redfinPath);
        }
    }


    private String combineBaseRelativePhotoUrl(@NonNull String baseUrl, @NonNull String redfinPath) {
        // concatenate with the base Url
        return baseUrl + URL_SEPARATOR + redfinPath;
    }

    /**
     * Example: mlsId "AB12345", datasource 7, position "2", version "9" gives "7/<photo
     * dir>/345/<prefix>AB12345_2_9.jpg".
     */
    private String constructRelativeUrl(String mlsId, Long datasourceId, String version, String photoPosition, ListingPhotoType photoType){
        String filename = createFileName(mlsId, photoPosition, version);
        String subDirectory = extractSubDirectoryFromMlsId(mlsId);

        if(filename == null || filename.trim().length() == 0 || datasourceId == null || subDirectory == null){
            return null;
        }

        return datasourceId + URL_SEPARATOR
                + photoType.getBrokeragePhotoDir() + URL_SEPARATOR
                + subDirectory + URL_SEPARATOR
                + photoType.getBrokerageFileNamePrefix() + filename;
    }

    private String extractSubDirectoryFromMlsId(String mlsId) {
        // Example: "AB12345" gives "345"; a two-character id gives -1 and so null.
        int subDirElementBegin = mlsId.length() - SUBDIRECTORY_STRING_LENGTH ;

        if (subDirElementBegin < 0 ) {
            Logger.exception("sample", "provided MLS ID without expected subdirectory prefix");
            return null;
        }

        return mlsId.substring(subDirElementBegin);
    }


    private String createFileName(String mlsId, String photoPosition, String photoVersion) {

         if(!verifyPhotoInfo(mlsId, photoPosition)){
             return null;
         }

         // Position "0" leaves the position out of the name: "AB12345_9.jpg" instead of
         // "AB12345_0_9.jpg".
         if(photoPosition.equals("0")){
            return mlsId + "_" + photoVersion + ".jpg";
         }
         //TODO check to see if there ever would be a negative photo position index?
         return mlsId + "_" + photoPosition + "_" + photoVersion + ".jpg";
     }

    /**
     * Uses find(), but the ^ anchor still requires the match to begin the string; anything after
     * ".jpg" is allowed.
     */
    public static boolean isFilenamePrimaryPhoto(String filename) {
        Matcher m = PRIMARY_PHOTO_FILENAME_PATTERN.matcher(filename);
        return m.find();
    }

    public static Uri buildMlsLogoUri(@NonNull MobileConfigV2 mobileConfig, @NonNull  String mlsRefCode) {
        // appendEncodedPath adds the segment as given, without escaping the code.
        String logoName = "images/logos/" + mlsRefCode;
        return Uri.parse(mobileConfig.getBasicMobileConfig().getSecureImageServer()).buildUpon()
                .appendEncodedPath(logoName)
                .build();
    }

    private boolean verifyPhotoInfo(String mlsId, String photoPosition){
        // Whitespace-only values count as blank, after trim().
        return !(mlsId.trim().length() == 0
            || photoPosition.trim().length() == 0);
    }



}
