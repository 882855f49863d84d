package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of SuggestedMatchDialog. The text getters return the empty string, never null,
 * when unset.
 */
public interface SuggestedMatchDialogOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The header.
     */
    String getHeader();
    /**
     * @return The bytes for header.
     */
    ByteString
    getHeaderBytes();

    /**
     * @return The body.
     */
    String getBody();
    /**
     * @return The bytes for body.
     */
    ByteString
    getBodyBytes();

    /**
     * @return The buttonText.
     */
    String getButtonText();
    /**
     * @return The bytes for buttonText.
     */
    ByteString
    getButtonTextBytes();

    /**
     * @return Whether the buttonSavedSearchId field is set.
     */
    boolean hasButtonSavedSearchId();
    /**
     * @return The buttonSavedSearchId.
     */
    Int64Value getButtonSavedSearchId();

    /**
     * Unset reads as an Int64Value of 0. Use hasButtonSavedSearchId before using the id.
     */
    Int64ValueOrBuilder getButtonSavedSearchIdOrBuilder();
}
