package com.garraro.android.core.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AvailablePhotosHelper {
    /**
     * Each entry is digits, an optional "-digits" range, a colon, one to three word characters and
     * an optional comma; for example "2-4:i," matches.
     */
    public static final Pattern AVAILABLE_PHOTOS_PARSING_PATTERN = Pattern.compile("\\d+(-\\d+)?\\:\\w{1,3},?");

    private int numPhotos = 0;
    private String primaryPhotoVersion = null;
    private String primaryPhotoPosition = null;
    private final ArrayList<String> versions = new ArrayList<String>();
    private final ArrayList<Integer> positions = new ArrayList<Integer>();
    private boolean reverse = false;

    private String availablePhotos;

    /**
     * State builds up across the comma-separated pieces. Null or empty input leaves the count at
     * zero, the lists empty and reverse false.
     */
    public AvailablePhotosHelper(String availablePhotosString, boolean reverse) {
        this.availablePhotos = availablePhotosString;

        if (StringUtil.isNullOrEmpty(availablePhotosString)) {
            // Nothing to do here!
            return;
        }

        this.reverse = reverse;

        String[] availablePhotosArray = availablePhotosString.split(",");

        // split drops trailing empty strings, so this branch runs only for input made of commas
        // alone, such as ",,". That piece then fails the pattern and leaves every field empty.
        if (availablePhotosArray.length <= 0) {
            parseAvailablePhotosString();
        } else {
            // iterate over the array and call the parseAvailablePhotoString method
            for (int i = 0; i < availablePhotosArray.length; i++) {
                availablePhotos = availablePhotosArray[i];
                parseAvailablePhotosString();
            }
        }
    }

    private void parseAvailablePhotosString() {
        String availablePhotosString = availablePhotos;
        // A whitespace-only piece clears the primary version and position even if an earlier piece
        // set them. For "1:a, ,3:b" the primary ends up as "3" and "b", while all positions are
        // still counted.
        if (availablePhotosString.trim().length() == 0) {
            // Handle an empty string
            primaryPhotoVersion = null;
            primaryPhotoPosition = null;
            return;
        }

        // Check for ranges e.g. 1-2:i or several discrete positions e.g. 1:i,3:i,4:i
        Matcher matcher = AVAILABLE_PHOTOS_PARSING_PATTERN.matcher(availablePhotosString);
        // find() accepts a match anywhere in the piece, so "x1:i" yields "1:i". Only the first
        // match is used, which is enough because the pieces were already split on commas.
        boolean found = matcher.find();
        String photoStr = null;

        if (found) {
            photoStr = matcher.group();
        }

        if (!found || photoStr == null || photoStr.length() < 3) { // Needs to have at least three characters: \d:\w
            primaryPhotoVersion = null;
            primaryPhotoPosition = null;
            matcher.reset();
            return;
        }

        // Parse the matching string
        // Remove possible comma at end of string
        String photoStrNoComma = null;
        if (photoStr.charAt(photoStr.length() - 1) == ',') {
            photoStrNoComma = photoStr.substring(0, photoStr.length() - 1);
        } else {
            photoStrNoComma = photoStr;
        }

        String photoParts[] = photoStrNoComma.split(":");

        if (photoParts.length != 2 || photoParts[0].trim().length() == 0) {
            // Should have 2 parts. First part is number, second is version string.
            primaryPhotoVersion = null;
            primaryPhotoPosition = null;
            matcher.reset();
            return;
        }

        // Set the first listed photo version to the primary photo version
        if (primaryPhotoVersion == null) {
            primaryPhotoVersion = photoParts[1];
        }

        String positionStrings[] = photoParts[0].split("-");

        if (primaryPhotoPosition == null) {
            // Set the first listed photo position to the primary photo position
            // First position will either be a single position, or the first in a range
            primaryPhotoPosition = positionStrings[0];
        }

        if (positionStrings.length == 1) {
            // Single position
            numPhotos += 1;

            if (reverse) {
                // Inserting at index 0 stores entries in reverse string order: "1:a,2:b" with
                // reverse gives positions [2, 1] and versions [b, a].
                positions.add(0, Integer.valueOf(positionStrings[0]));
                versions.add(0, photoParts[1]);
            } else {
                positions.add(positions.size(), Integer.valueOf(positionStrings[0]));
                versions.add(versions.size(), photoParts[1]);
            }

        } else if (positionStrings.length > 0) {
            // Range of positions
            int rangeStart = Integer.parseInt(positionStrings[0]);
            // The range is inclusive: "2-4:i" adds positions 2, 3 and 4 and raises numPhotos by 3.
            // A digit run beyond int range makes parseInt throw NumberFormatException out of the
            // constructor.
            int rangeEnd = Integer.parseInt(positionStrings[1]);
            for (int i = rangeStart; i <= rangeEnd; i++) {

                if (reverse) {
                    positions.add(0, Integer.valueOf(i));
                    versions.add(0, photoParts[1]);
                } else {
                    positions.add(positions.size(), Integer.valueOf(i));
                    versions.add(reverse? 0 : versions.size(), photoParts[1]);
                }

            }

            numPhotos += (rangeEnd - rangeStart + 1);
        }

        matcher.reset();
    }

    public String getPrimaryPhotoVersion() {
        return primaryPhotoVersion;
    }

    public String getPrimaryPhotoPosition() {
        return primaryPhotoPosition;
    }

    public boolean hasPrimaryPhoto() {
        return primaryPhotoPosition != null && primaryPhotoVersion != null
                && primaryPhotoPosition.trim().length() > 0 && primaryPhotoVersion.trim().length() > 0;
    }

    public int getNumPhotos() {
        return numPhotos;
    }

    /**
     * This returns the live list rather than a copy, so changes made by callers show up in this
     * helper.
     */
    public ArrayList<Integer> getPositions() {
        return positions;
    }

    public ArrayList<String> getVersions() {
        return versions;
    }
}
