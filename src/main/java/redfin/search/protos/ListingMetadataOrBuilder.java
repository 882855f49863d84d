package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read side shared by ListingMetadata and its Builder, so fields can be read from either without
 * building. The Value getters return the stored number even when it matches no enum constant; the
 * enum getters map such numbers to UNRECOGNIZED.
 */
public interface ListingMetadataOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
     *
     * @return The enum numeric value on the wire for searchStatus.
     */
    int getSearchStatusValue();

    /**
     * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
     *
     * @return The searchStatus.
     */
    SearchStatus getSearchStatus();

    /**
     * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
     *
     * @return The enum numeric value on the wire for listingType.
     */
    int getListingTypeValue();

    /**
     * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
     *
     * @return The listingType.
     */
    ListingType getListingType();

    /**
     * <code>bool is_redfin = 3;</code>
     *
     * @return The isRedfin.
     */
    boolean getIsRedfin();

    /**
     * <code>bool is_new_construction = 4;</code>
     *
     * @return The isNewConstruction.
     */
    boolean getIsNewConstruction();

    /**
     * <code>bool has_virtual_tour = 5;</code>
     *
     * @return The hasVirtualTour.
     */
    boolean getHasVirtualTour();

    /**
     * <code>bool is_active_key_listing = 6;</code>
     *
     * @return The isActiveKeyListing.
     */
    boolean getIsActiveKeyListing();

    /**
     * <code>bool has_key_listing_boost = 7;</code>
     *
     * @return The hasKeyListingBoost.
     */
    boolean getHasKeyListingBoost();
}
