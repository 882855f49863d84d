/*
 * Read-only accessors shared by a protobuf message and its builder, giving an optional agent id, a
 * flag, and names and phone numbers as strings or raw bytes.
 */
package redfin.search.protos;

public interface BrokerAndAgentOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * Check hasRedfinAgentId to tell an unset id from a set zero, since the getter returns a default
   * wrapper when unset.
   */
  boolean hasRedfinAgentId();
  com.google.protobuf.Int64Value getRedfinAgentId();
  com.google.protobuf.Int64ValueOrBuilder getRedfinAgentIdOrBuilder();

  boolean getIsRedfin();

  String getAgentName();
  com.google.protobuf.ByteString
      getAgentNameBytes();

  String getBrokerName();
  com.google.protobuf.ByteString
      getBrokerNameBytes();

  String getAgentPhone();
  com.google.protobuf.ByteString
      getAgentPhoneBytes();

  String getBrokerPhone();
  com.google.protobuf.ByteString
      getBrokerPhoneBytes();
}
