/*
 * A search result that describes a property, built on SearchResultHome and adding its own date
 * string and an optional listing. The constructor forwards almost every value to the parent and
 * keeps only the last two for itself. The getters then answer the parent's questions from these,
 * with the sale date parsed from the local date string rather than from any value passed up.
 */
package com.garraro.android.model;

import java.io.Serializable;
import java.util.Date;

public class SearchResultProperty extends SearchResultHome implements Serializable {

    private static final long serialVersionUID = 1L;
    private String date;
    private SearchResultListing listing;

    @Override
    public long getPropertyId() {
        // Returns the inherited id field, the same value passed first to the constructor.
        return id;
    }

    public String getLastSalePriceString() {
        // Reuses the parent's display price as the last sale price text.
        return getDisplayPrice();
    }

    @Override
    public Date getLastSaleDate() {
        // Parses the date string held here, not the last_sale_date argument handed to the parent;
        // a null string is passed straight to the parser.
        return parseLastSaleDate(this.date);
    }

    @Override
    public SearchResultListing getListing() {
        return this.listing;
    }

    /**
     * Package-private, so only code in com.garraro.android.model can construct one.
     */
    SearchResultProperty(long id, Address address_data, Integer beds,
            Double baths, Long sqft, String price_display, Long property_type_raw,
            String type, String note, Date noteLastEditedDate, String available_photos,
            String availableUploadedPhotos, Integer search_status,
            StubParcel parcel, StubProperty property,
            String URL, Boolean fixer, Boolean is_new, Long price,
            Long est_redfin_direct_rebate, Long est_connect_rebate, Integer service_policy,
            Long lotsize, Long year_built, Date listing_added, Long mls_status,
            String last_sale_date, Double last_sale_price, String last_sale_price_display,
            String original_source,
            Integer display_order, Long market_id, Boolean is_short_sale, Integer service_region_type,
            Boolean short_sales_tours, Integer conversion_experiment,
            String last_price_reduction_date,
            Long original_price, Integer access_level, Date favoriteDate, Integer favoriteType,
            Integer securePhotoNum, Integer display_type, Integer sharedNotesVisibility,
            Date viewed,
            String date, SearchResultListing listing
            ) {
        
        // Arguments go up in the parent's order, and the three trailing nulls fill parent
        // parameters this class never supplies.
        super(id, address_data, beds, baths, sqft, price_display, property_type_raw, type, note,
              noteLastEditedDate, available_photos, availableUploadedPhotos, search_status, parcel,
              property, URL, fixer, is_new, price, est_redfin_direct_rebate, est_connect_rebate,
              service_policy, lotsize, year_built, listing_added, mls_status, last_sale_date,
              last_sale_price, last_sale_price_display, original_source, display_order, market_id,
              is_short_sale, service_region_type, short_sales_tours, conversion_experiment, last_price_reduction_date,
              original_price, access_level, favoriteDate, favoriteType, securePhotoNum, display_type, sharedNotesVisibility,
              viewed, null, null, null);

        this.date = date;
        this.listing = listing;
    }

}
