package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view shared by the SharedSearchExtension message and its builder. numComments is a
 * plain int and reads 0 when unset.
 */
public interface SharedSearchExtensionOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The numComments.
     */
    int getNumComments();

    /**
     * @return Whether the loginGroupId field is set.
     */
    boolean hasLoginGroupId();
    /**
     * @return The loginGroupId.
     */
    Int64Value getLoginGroupId();

    /**
     * loginGroupId is wrapped in Int64Value so that "not set" differs from an id of 0. Test
     * hasLoginGroupId, not the value.
     */
    Int64ValueOrBuilder getLoginGroupIdOrBuilder();

    /**
     * @return The cobuyerFirstName.
     */
    String getCobuyerFirstName();
    /**
     * @return The bytes for cobuyerFirstName.
     */
    ByteString
    getCobuyerFirstNameBytes();

    /**
     * @return The cobuyerLastName.
     */
    String getCobuyerLastName();
    /**
     * @return The bytes for cobuyerLastName.
     */
    ByteString
    getCobuyerLastNameBytes();

    /**
     * @return Whether the conversationLastViewedDate field is set.
     */
    boolean hasConversationLastViewedDate();
    /**
     * @return The conversationLastViewedDate.
     */
    Timestamp getConversationLastViewedDate();

    /**
     * An unset date reads as the zero Timestamp. Check hasConversationLastViewedDate first.
     */
    TimestampOrBuilder getConversationLastViewedDateOrBuilder();

    java.util.List<SharedSearchComment>
    getUserCommentsList();

    /**
     * Valid indexes run from 0 to getUserCommentsCount() - 1.
     */
    SharedSearchComment getUserComments(int index);

    int getUserCommentsCount();

    java.util.List<? extends SharedSearchCommentOrBuilder>
    getUserCommentsOrBuilderList();

    SharedSearchCommentOrBuilder getUserCommentsOrBuilder(
            int index);

    /**
     * @return The cobuyerFavorite.
     */
    boolean getCobuyerFavorite();
}
