/*
 * Read-only view that a property-in-building message and its builder share, with each of its three
 * ids held in a wrapper type so an unset id differs from zero or empty.
 */
package redfin.search.protos;

import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public interface PropertyInBuildingOrBuilder extends MessageOrBuilder {
    boolean hasPropertyId();

    Int64Value getPropertyId();

    Int64ValueOrBuilder getPropertyIdOrBuilder();

    /**
     * The rental id is text, unlike the numeric property and listing ids.
     */
    boolean hasRentalId();

    StringValue getRentalId();

    StringValueOrBuilder getRentalIdOrBuilder();

    boolean hasListingId();

    Int64Value getListingId();

    Int64ValueOrBuilder getListingIdOrBuilder();
}
