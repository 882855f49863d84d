package redfin.search.protos;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of SimilarsInfoExtension. Each field is a wrapper message, so check has* before
 * trusting a 0 or 0.0.
 */
public interface SimilarsInfoExtensionOrBuilder extends
        MessageOrBuilder {

    /**
     * @return Whether the propertyIdOfOriginal field is set.
     */
    boolean hasPropertyIdOfOriginal();
    /**
     * @return The propertyIdOfOriginal.
     */
    Int64Value getPropertyIdOfOriginal();

    /**
     * Unset reads as an Int64Value of 0. Use hasPropertyIdOfOriginal to tell the two apart.
     */
    Int64ValueOrBuilder getPropertyIdOfOriginalOrBuilder();

    /**
     * @return Whether the listingIdOfOriginal field is set.
     */
    boolean hasListingIdOfOriginal();
    /**
     * @return The listingIdOfOriginal.
     */
    Int64Value getListingIdOfOriginal();

    /**
     * Unset reads as 0. Use hasListingIdOfOriginal.
     */
    Int64ValueOrBuilder getListingIdOfOriginalOrBuilder();

    /**
     * @return Whether the distanceWithOriginal field is set.
     */
    boolean hasDistanceWithOriginal();
    /**
     * @return The distanceWithOriginal.
     */
    DoubleValue getDistanceWithOriginal();

    /**
     * Unset reads as 0.0, which is also a valid distance. Only hasDistanceWithOriginal tells them
     * apart.
     */
    DoubleValueOrBuilder getDistanceWithOriginalOrBuilder();
}
