package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Tour insight data; displayLevel can be read as the enum or as its raw wire number.
 */
public interface ProtoTourInsightMetadataOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The enum numeric value on the wire for displayLevel.
   */
  int getDisplayLevelValue();
  /**
   * @return The displayLevel.
   */
  DisplayLevel getDisplayLevel();

  /**
   * @return The note.
   */
  String getNote();
  /**
   * @return The bytes for note.
   */
  com.google.protobuf.ByteString
      getNoteBytes();

  /**
   * @return Whether the agentInfo field is set.
   */
  boolean hasAgentInfo();
  /**
   * @return The agentInfo.
   */
  ProtoAgentInfo getAgentInfo();
  /**
   * Returns a default instance rather than null when unset; use hasAgentInfo() to tell.
   */
  ProtoAgentInfoOrBuilder getAgentInfoOrBuilder();

  /**
   * @return Whether the lastModified field is set.
   */
  boolean hasLastModified();
  /**
   * @return The lastModified.
   */
  com.google.protobuf.Timestamp getLastModified();
  /**
   * An unset Timestamp reads as seconds 0, so check hasLastModified() first.
   */
  com.google.protobuf.TimestampOrBuilder getLastModifiedOrBuilder();
}
