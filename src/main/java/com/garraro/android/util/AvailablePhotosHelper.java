/*
 * Turns a comma-separated availablePhotos string such as "1:ph,2-5:ph,7:r4" into parallel lists of
 * photo positions and version codes, a photo count, and a primary position and version. The
 * constructor splits the input on commas and stores each piece in the availablePhotos field before
 * calling parseAvailablePhotosString, which reads that field and adds to the shared lists and
 * counter. Results are read through the getters once construction is done.
 */
package com.garraro.android.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AvailablePhotosHelper {

    public static final Pattern AVAILABLE_PHOTOS_PARSING_PATTERN = Pattern.compile("\\d+(-\\d+)?\\:\\w{1,3},?");

    private String availablePhotos;
    private boolean reverse;
    private int numPhotos = 0;

    private String primaryPhotoVersion = null;
    private String primaryPhotoPosition = null;
    private final ArrayList<String> versions = new ArrayList<String>();
    private final ArrayList<Integer> positions = new ArrayList<Integer>();

    public AvailablePhotosHelper(String availablePhotos, boolean reverse) {
        this.availablePhotos = availablePhotos;
        // Reverse stays false when the input is null or empty, whatever the caller passed.
        this.reverse = false;

        if (StringUtil.isNullOrEmpty(availablePhotos)) {
            return;
        }
        this.reverse = reverse;

        String[] array = availablePhotos.split(",");

        if (array.length > 0) {
                for (int i = 0; i < array.length; i++) {
                    this.availablePhotos = array[i];
                    parseAvailablePhotosString();
                }
        } else {
        	// split drops trailing empty strings, so input made only of commas gives an empty
        	// array; the whole string is then parsed, matches nothing and leaves the primary
        	// values null.
        	parseAvailablePhotosString();
        }
    }

    private void parseAvailablePhotosString() {
        /**
         * Comma-delimited availablePhotos range and format. For example availablePhotos=1:ph, 2-5:ph, 7:r4, 8:gd
         */
        if (availablePhotos.trim().length() == 0) {
            primaryPhotoPosition = null;
            primaryPhotoVersion = null;
            return;
        }

        // find() may match inside a piece, so " 2-5:ph" yields "2-5:ph" and "12:abcd" yields
        // "12:abc".
        Matcher matcher = AVAILABLE_PHOTOS_PARSING_PATTERN.matcher(availablePhotos);

        String currentMatch = null;

        boolean isAMatch = matcher.find();

        if (isAMatch) {
            currentMatch = matcher.group();
        }

        // A piece with no match clears both primary values, so for "1:ph,x,3:gd" the primary ends
        // as position 3 with version gd, while positions still holds 1 and 3.
        if (!isAMatch || currentMatch == null || currentMatch.length() < 3) {
            matcher.reset();
            primaryPhotoPosition = null;
            primaryPhotoVersion = null;
            return;
        }

        if (currentMatch.charAt(currentMatch.length() - 1) == ',') {
        	currentMatch = currentMatch.substring(0, currentMatch.length() - 1);
        }

        String[] posVerSplit = currentMatch.split(":");
        if (posVerSplit.length != 2 || posVerSplit[0].trim().length() == 0) {
            primaryPhotoPosition = null;
            primaryPhotoVersion = null;
            matcher.reset();
            return;
        }

        if (primaryPhotoVersion == null) {
            primaryPhotoVersion = posVerSplit[1];
        }

        String[] positions = posVerSplit[0].split("-");

        if (primaryPhotoPosition == null) {
            primaryPhotoPosition = positions[0];
        }

        if (positions.length == 1) {
            numPhotos += 1;
            // With reverse each entry goes to index 0, so "1:ph,2-3:gd" gives positions [3,2,1]
            // and versions [gd,gd,ph]; a digit run too large for int makes parsing throw
            // NumberFormatException from the constructor.
            this.positions.add(reverse ? 0 : this.positions.size(), Integer.valueOf(positions[0]));
            this.versions.add(reverse ? 0 : this.versions.size(), posVerSplit[1]);
        } else if (positions.length > 0) {
            int lowerPos = Integer.parseInt(positions[0]);
            int upperPos = Integer.parseInt(positions[1]);
            int pos = lowerPos;
            while (pos <= upperPos) {
                this.positions.add(reverse ? 0 : this.positions.size(), pos);
                this.versions.add(reverse ? 0 : this.versions.size(), posVerSplit[1]);
                pos++;
            }
            numPhotos += upperPos - lowerPos + 1;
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
     * Returns the live list, not a copy, so changes made by a caller show up in later reads.
     */
    public ArrayList<Integer> getPositions() {
        return positions;
    }

    public ArrayList<String> getVersions() {
        return versions;
    }
}
