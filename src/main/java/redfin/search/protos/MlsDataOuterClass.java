/*
 * Holds the protobuf file descriptor for the MlsData message and the reflection accessor table for
 * its thirteen fields. A static initializer parses the serialized descriptor, links it against the
 * Timestamp, wrappers and DataSource file descriptors, then takes the first message type and
 * builds the accessor table from it. getDescriptor only returns what that initializer stored, so
 * it is ready as soon as the class is loaded.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;

public final class MlsDataOuterClass {
  private MlsDataOuterClass() {
  }

  /**
   * Widens the full registry to its lite supertype and delegates, so both overloads share one
   * body.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Does nothing; no extensions are added to the registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor
      descriptor;

  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_MlsData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_MlsData_fieldAccessorTable;

  static {
    String[] descriptorData = {
        "\n2redfin/search/protos/domain/rentals/ml"
                + "s_data.proto\022\024redfin.search.protos\032\037goog"
                + "le/protobuf/timestamp.proto\032\036google/prot"
                + "obuf/wrappers.proto\0325redfin/search/proto"
                + "s/domain/rentals/data_source.proto\"\265\005\n\007M"
                + "lsData\022/\n\trental_id\030\001 \001(\0132\034.google.prot"
                + "obuf.StringValue\0225\n\013data_source\030\002 \001(\0132 ."
                + "redfin.search.protos.DataSource\0226\n\020agent"
                + "_first_name\030\003 \001(\0132\034.google.protobuf.Stri"
                + "ngValue\0225\n\017agent_last_name\030\004 \001(\0132\034.googl"
                + "e.protobuf.StringValue\0221\n\013broker_name\030\005 "
                + "\001(\0132\034.google.protobuf.StringValue\0221\n\013agen"
                + "t_email\030\006 \001(\0132\034.google.protobuf.StringVa"
                + "lue\0226\n\020mls_contact_info\030\007 \001(\0132\034.google.p"
                + "rotobuf.StringValue\022,\n\006mls_id\030\010 \001(\0132\034.go"
                + "ogle.protobuf.StringValue\0220\n\014last_update"
                + "d\030\t \001(\0132\032.google.protobuf.Timestamp\0223\n\rd"
                + "esktop_phone\030\n \001(\0132\034.google.protobuf.Str"
                + "ingValue\0226\n\020mobile_web_phone\030\013 \001(\0132\034.goo"
                + "gle.protobuf.StringValue\0226\n\020mobile_app_p"
                + "hone\030\014 \001(\0132\034.google.protobuf.StringValue"
                + "\0220\n\014last_checked\030\r \001(\0132\032.google.protobuf"
                + ".TimestampB\002P\001b\006proto3"
    };
    // Each file that the serialized data imports must appear in this array so that its type
    // references resolve; the library refuses to build the descriptor if one cannot be found.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.google.protobuf.TimestampProto.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
          DataSourceOuterClass.getDescriptor(),
        });
    // Index 0 is taken as the MlsData type, so the order of message types in the serialized data
    // decides which one this is.
    internal_static_redfin_search_protos_MlsData_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The names are the field names in camel case, in field-number order; reflection uses them to
    // find the matching has, get and set accessors, so this list must stay in step with the fields
    // in the descriptor.
    internal_static_redfin_search_protos_MlsData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_MlsData_descriptor,
        new String[] { "RentalId", "DataSource", "AgentFirstName", "AgentLastName", "BrokerName", "AgentEmail", "MlsContactInfo", "MlsId", "LastUpdated", "DesktopPhone", "MobileWebPhone", "MobileAppPhone", "LastChecked", });
    // Touches each dependency's descriptor again after setup so its static initializer has surely
    // run; the return values are discarded.
    com.google.protobuf.TimestampProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    DataSourceOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
