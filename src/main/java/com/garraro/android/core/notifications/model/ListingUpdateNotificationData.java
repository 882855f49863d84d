/*
 * Adds a listing update's type, category, property id, listing id, image URL and address to the
 * basic title and message, all read from the same string map. The four numeric entries are parsed
 * to ints once, at construction, and are turned into enums each time their getters are called. The
 * bitmap icon and the home are transient, so Java serialization does not carry them and they must
 * be set again through their setters.
 */
package com.garraro.android.core.notifications.model;

import android.graphics.Bitmap;

import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.notifications.ListingUpdateCategory;
import com.garraro.android.core.notifications.ListingUpdateType;

import java.util.Map;

public class ListingUpdateNotificationData extends BasicNotificationData {
    public static final String UPDATE_TYPE_KEY = "updateType";
    public static final String UPDATE_CATEGORY_KEY = "updateCategory";
    public static final String PROPERTY_ID_KEY = "propertyId";
    public static final String LISTING_ID_KEY = "listingId";
    public static final String IMAGE_URL_KEY = "propertyHeroShot";
    public static final String ADDRESS_KEY = "address";

    private int updateType;
    private int updateCategory;
    private int propertyId;
    private int listingId;
    private String imageUrl;
    /**
     * Transient, so it is null after deserialization until setLargeIcon is called.
     */
    private transient Bitmap largeIcon;
    private String address;
    private transient IHome home;

    protected ListingUpdateNotificationData(){

    }

    /**
     * Integer.parseInt throws NumberFormatException if any of the four numeric keys is missing or
     * is not a decimal integer, so the map must hold all four; imageUrl and address may be null.
     */
    public ListingUpdateNotificationData(Map<String, String> data, Bitmap largeIcon) {
        super(data);

        this.updateType = Integer.parseInt(data.get(UPDATE_TYPE_KEY));
        this.updateCategory = Integer.parseInt(data.get(UPDATE_CATEGORY_KEY));
        this.propertyId = Integer.parseInt(data.get(PROPERTY_ID_KEY));
        this.listingId = Integer.parseInt(data.get(LISTING_ID_KEY));
        this.imageUrl = data.get(IMAGE_URL_KEY);
        this.largeIcon = largeIcon;
        this.address = data.get(ADDRESS_KEY);
    }

    public ListingUpdateType getUpdateType() {
        return ListingUpdateType.getEnum(updateType);
    }

    public ListingUpdateCategory getUpdateCategory() {
        return ListingUpdateCategory.getEnum(updateCategory);
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getListingId() {
        return listingId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getAddress() {
        return address;
    }

    public IHome getHome() {
        return home;
    }

    public void setHome(IHome home) {

        this.home = home;
    }
}
