/*
 * Parses a listing-update push payload. Besides title and message, it reads four integer codes and
 * ids, an image URL and an address from the string map. The large icon and the home object are
 * transient, so they are not written during serialization. After deserialization both are null
 * until setLargeIcon and setHome restore them.
 */
package com.garraro.android.notifications.model;

import android.graphics.Bitmap;

import com.garraro.android.model.homes.IHome;
import com.garraro.android.notifications.ListingUpdateCategory;
import com.garraro.android.notifications.ListingUpdateType;

import java.util.Map;

public class ListingUpdateNotificationData extends BasicNotificationData {

    public static final String UPDATE_TYPE_KEY = "updateType";
    public static final String UPDATE_CATEGORY_KEY = "updateCategory";
    public static final String PROPERTY_ID_KEY = "propertyId";
    public static final String IMAGE_URL_KEY = "propertyHeroShot";
    public static final String LISTING_ID_KEY = "listingId";
    public static final String ADDRESS_KEY = "address";

    private int updateType;
    private int updateCategory;
    private int propertyId;
    private int listingId;
    private transient IHome home;
    private String imageUrl;
    private transient Bitmap largeIcon;
    private String address;


    protected ListingUpdateNotificationData() {
    }

    public ListingUpdateNotificationData(Map<String, String> extras, Bitmap largeIcon) {
        super(extras);
        // Each of these four reads uses Integer.parseInt, so a missing key (null) or non-numeric
        // text throws NumberFormatException and no object is built; for example "42" gives 42,
        // while "abc" throws.
        this.updateType = Integer.parseInt(extras.get(UPDATE_TYPE_KEY));
        this.updateCategory = Integer.parseInt(extras.get(UPDATE_CATEGORY_KEY));
        this.propertyId = Integer.parseInt(extras.get(PROPERTY_ID_KEY));
        this.listingId = Integer.parseInt(extras.get(LISTING_ID_KEY));
        this.imageUrl = extras.get(IMAGE_URL_KEY);
        this.largeIcon = largeIcon;
        this.address = extras.get(ADDRESS_KEY);
    }

    /**
     * Only the raw int is stored, keeping the serialized form primitive; the enum is looked up
     * through getEnum on each call.
     */
    public ListingUpdateType getUpdateType() {
        return ListingUpdateType.getEnum(updateType);
    }

    public ListingUpdateCategory getUpdateCategory() {
        return ListingUpdateCategory.getEnum(updateCategory);
    }

    public int getPropertyId() {
        return this.propertyId;
    }

    public int getListingId() {
        return this.listingId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Bitmap getLargeIcon() {
        return this.largeIcon;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getAddress() {
        return this.address;
    }

    public IHome getHome() {
        return home;
    }

    public void setHome(IHome home) {
        this.home = home;
    }
}
