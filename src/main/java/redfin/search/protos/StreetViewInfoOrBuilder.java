package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

/**
 * Read-only view of StreetViewInfo. Each field is a wrapper message with its own presence check.
 */
public interface StreetViewInfoOrBuilder extends
        MessageOrBuilder {

    /**
     * @return Whether the streetViewAvailable field is set.
     */
    boolean hasStreetViewAvailable();
    /**
     * @return The streetViewAvailable.
     */
    BoolValue getStreetViewAvailable();

    /**
     * Unset reads as false, the same as an explicit false. Use hasStreetViewAvailable.
     */
    BoolValueOrBuilder getStreetViewAvailableOrBuilder();

    /**
     * @return Whether the streetViewUrl field is set.
     */
    boolean hasStreetViewUrl();
    /**
     * @return The streetViewUrl.
     */
    StringValue getStreetViewUrl();

    /**
     * Unset reads as an empty string. Check hasStreetViewUrl before using it.
     */
    StringValueOrBuilder getStreetViewUrlOrBuilder();

    /**
     * @return Whether the staticSatelliteUrl field is set.
     */
    boolean hasStaticSatelliteUrl();
    /**
     * @return The staticSatelliteUrl.
     */
    StringValue getStaticSatelliteUrl();

    /**
     * Unset reads as an empty string. Check hasStaticSatelliteUrl.
     */
    StringValueOrBuilder getStaticSatelliteUrlOrBuilder();
}
