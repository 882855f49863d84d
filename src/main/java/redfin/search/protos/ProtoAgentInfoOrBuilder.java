/*
 * Read access shared by an agent-info message and its builder. The id and both flags are wrapper
 * messages with has-methods, so an unset value can be told apart from zero or false. The name,
 * photo URL and email are plain strings with raw-byte views, where unset and empty look the same.
 */
package redfin.search.protos;

public interface ProtoAgentInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasAgentId();
  com.google.protobuf.Int64Value getAgentId();
  com.google.protobuf.Int64ValueOrBuilder getAgentIdOrBuilder();

  boolean hasIsRedfinAgent();
  com.google.protobuf.BoolValue getIsRedfinAgent();
  com.google.protobuf.BoolValueOrBuilder getIsRedfinAgentOrBuilder();

  boolean hasIsPartnerAgent();
  com.google.protobuf.BoolValue getIsPartnerAgent();
  com.google.protobuf.BoolValueOrBuilder getIsPartnerAgentOrBuilder();

  String getAgentName();
  com.google.protobuf.ByteString
      getAgentNameBytes();

  String getAgentPhotoUrl();
  com.google.protobuf.ByteString
      getAgentPhotoUrlBytes();

  String getAgentEmail();
  com.google.protobuf.ByteString
      getAgentEmailBytes();
}
