package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view shared by the SharedSearchComment message and its builder.
 */
public interface SharedSearchCommentOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The id.
     */
    long getId();

    /**
     * @return The comment.
     */
    String getComment();
    /**
     * @return The bytes for comment.
     */
    ByteString
    getCommentBytes();

    /**
     * @return Whether the created field is set.
     */
    boolean hasCreated();
    /**
     * @return The created.
     */
    Timestamp getCreated();

    /**
     * When created is unset, getCreated returns the default Timestamp with zero seconds and zero
     * nanos. Check hasCreated before treating it as a real time.
     */
    TimestampOrBuilder getCreatedOrBuilder();

    /**
     * @return The commenterFirstName.
     */
    String getCommenterFirstName();
    /**
     * @return The bytes for commenterFirstName.
     */
    ByteString
    getCommenterFirstNameBytes();

    /**
     * @return The commenterLastName.
     */
    String getCommenterLastName();
    /**
     * @return The bytes for commenterLastName.
     */
    ByteString
    getCommenterLastNameBytes();
}
