/*
 * Enumerates listing photo sizes, each with a display name, a photo directory, a file name prefix,
 * and a pixel width and height. The two helper methods build a fresh array of the three home card
 * sizes for small or large screens on each call, so callers may change the returned array freely.
 */
package com.garraro.android.model;

public enum ListingPhotoType {
    THUMBNAIL("Thumbnail", "tmbphoto", "genTmb.", 80, 60),
    SMALL_SIZE("Small Size", "midphoto", "genMid.", 150, 130),
    MID_SIZE("Mid Size", "midphoto", "genMid.", 200, 150),
    FULL_SIZE("Full Size", "bigphoto", "",  400, 300),
    /**
     * The small-screen home card sizes share a width of 720 and the large-screen ones a width of
     * 1080. Within each group the height rises from SMALL to LARGE: 307 to 461 for small screens
     * and 461 to 691 for large screens.
     */
    HOMECARD_SMALL_SMALL("HC Small Small", "assphoto", "genAss.", 720, 307),
    HOMECARD_SMALL_MED("HC Small Med", "asmphoto", "genAsm.", 720, 384),
    HOMECARD_SMALL_LARGE("HC Small Large", "aslphoto", "genAsl.", 720, 461),
    HOMECARD_LARGE_SMALL("HC Large Small", "alsphoto", "genAls.", 1080, 461),
    HOMECARD_LARGE_MED("HC Large Med", "almphoto", "genAlm.", 1080, 576),
    HOMECARD_LARGE_LARGE("HC Large Large", "allphoto", "genAll.", 1080, 691);

    private String name;
    private String photoDir;
    private String fileNamePrefix;
    private int width;
    private int height;

    private ListingPhotoType(String name, String photoDir, String fileNamePrefix, int width, int height) {
        this.name = name;
        this.photoDir = photoDir;
        this.fileNamePrefix = fileNamePrefix;
        this.width = width;
        this.height = height;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the display name, so string concatenation and logs show "Thumbnail" rather than
     * THUMBNAIL. Enum.valueOf still needs the constant name, not this text.
     */
    @Override
    public String toString() {
        return getName();
    }

    public String getPhotoDir() {
        return photoDir;
    }

    public String getFileNamePrefix() {
        return fileNamePrefix;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static ListingPhotoType[] getLargeScreenHomeCardSizes() {
        return new ListingPhotoType[] {HOMECARD_LARGE_SMALL, HOMECARD_LARGE_MED, HOMECARD_LARGE_LARGE};
    }

    public static ListingPhotoType[] getSmallScreenHomeCardSizes() {
        return new ListingPhotoType[] {HOMECARD_SMALL_SMALL, HOMECARD_SMALL_MED, HOMECARD_SMALL_LARGE};
    }

}
