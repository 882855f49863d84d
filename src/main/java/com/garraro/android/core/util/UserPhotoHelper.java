/*
 * Builds the URL of a user-uploaded listing photo in the form base/user/photoDir/last three
 * characters of the login id/prefix plus file name. The public overloads return null for a null
 * home, login or photo type, then pick a config key name. The private chain builds the file name
 * and relative path and prepends baseUrl. When the relative path can't be built, the case is
 * logged and null is returned.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.ListingPhotoType;
import com.garraro.android.logging.Logger;

public class UserPhotoHelper {

    static final String URL_SEPARATOR = "/";

    static final String USER_PHOTO_DIR = "user";

    static final String MLS_PHOTO_SERVER_BASE_URL_KEY = "mlsPhotoServerBaseUrl";

    static final int SUBDIRECTORY_STRING_LENGTH = 3;

    public static String calculateRedfinPhotoUrl(
            IHome home,
            Login login,
            ListingPhotoType listingPhotoType,
            String baseUrl,
            String redfinPath,
            String fileNameTag) {
        // Uses the key without the secure suffix.
        return calculateRedfinPhotoUrl(home, login, listingPhotoType, baseUrl, redfinPath, fileNameTag, false);
    }

    public static String calculateRedfinPhotoUrl(
            IHome home,
            Login login,
            ListingPhotoType listingPhotoType,
            String baseUrl,
            String redfinPath,
            String fileNameTag,
            boolean addSecurePrefix) {
        if (home == null || login == null || listingPhotoType == null) {
            return null;
        }

        // The secure variant is the same key name with ".secure" appended.
        String mlsPhotoUrlKey = addSecurePrefix ? MLS_PHOTO_SERVER_BASE_URL_KEY + ".secure" : MLS_PHOTO_SERVER_BASE_URL_KEY;
        return calculateRedfinPhotoUrl(home, login, listingPhotoType, mlsPhotoUrlKey, baseUrl, redfinPath, fileNameTag);
    }

    private static String calculateRedfinPhotoUrl(IHome home, Login login, ListingPhotoType listingPhotoType, String mlsPhotoUrlKey, String baseUrl, String redfinPath, String fileNameTag) {
        String relativeUrl = constructRelativeUrl(home, login, listingPhotoType, redfinPath, fileNameTag);

        if (relativeUrl == null) {
            // Given the earlier null checks, this is reached when redfinPath is null.
            Logger.exception("redfin", "asked to calculate photo url for a user photo with a null redfinPath");
            return null;
        }

        return baseUrl + URL_SEPARATOR + relativeUrl;
    }

    private static String constructRelativeUrl(IHome home, Login login, ListingPhotoType listingPhotoType, String redfinPath, String fileNameTag) {
        String fileName = createFileName(home, login, redfinPath, fileNameTag);

        if (fileName == null || fileName.length() == 0 || listingPhotoType == null) {
            return null;
        }

        String subDirectory = extractSubDirectoryFromLogin(login);

        // Login id 1234567, property 89, photo number 2, tag a, path p, dir D and prefix P give
        // user/D/567/P1234567_89_2_a_p.jpg.
        return USER_PHOTO_DIR +
                URL_SEPARATOR + listingPhotoType.getBrokeragePhotoDir() +
                URL_SEPARATOR + subDirectory +
                URL_SEPARATOR + listingPhotoType.getBrokerageFileNamePrefix() +
                fileName;
    }

    private static String extractSubDirectoryFromLogin(Login login) {
        String loginIdAsString = login.getLoginId().toString();
        // 1234567 gives 567; an id shorter than three characters gives a negative start index, and
        // substring throws.
        return loginIdAsString.substring(loginIdAsString.length() - SUBDIRECTORY_STRING_LENGTH);
    }

    private static String createFileName(IHome home, Login login, String redfinPath, String fileNameTag) {
        if (login == null || home == null || redfinPath == null) {
            return null;
        }

        // A null fileNameTag is concatenated as the text "null", so the file name is
        // never empty here.
        return login.getLoginId().toString() + "_"
                + home.getPropertyId() + "_"
                + home.getSecurePhotoNum() + "_"
                + fileNameTag + "_"
                + redfinPath + ".jpg";
    }
}
