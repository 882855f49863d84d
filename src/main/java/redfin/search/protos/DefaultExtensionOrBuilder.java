/*
 * Read-only view of a repeated list of Int64Value claimed home IDs, offering the whole list,
 * indexed access, a count and builder-or-message views.
 */
package redfin.search.protos;

public interface DefaultExtensionOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<com.google.protobuf.Int64Value>
      getClaimedHomeIdsList();
  com.google.protobuf.Int64Value getClaimedHomeIds(int index);
  int getClaimedHomeIdsCount();
  java.util.List<? extends com.google.protobuf.Int64ValueOrBuilder>
      getClaimedHomeIdsOrBuilderList();
  com.google.protobuf.Int64ValueOrBuilder getClaimedHomeIdsOrBuilder(
      int index);
}
