/*
 * Builds descriptors for two message types from serialized data that depends on the timestamp and
 * wrappers descriptors. The first type has the seventeen wrapper-typed fields read through
 * DataSourceOrBuilder; the second has a single DataSources field. The static initializer builds
 * the file descriptor with both dependencies, then picks message types 0 and 1 and attaches a
 * field accessor table to each. Message classes in this package read the package-private
 * descriptor and table fields for reflective access. No extensions are declared, so registration
 * does nothing.
 */
package redfin.search.protos;

public final class DataSourceOuterClass {
  private DataSourceOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the empty Lite overload; without it this would call itself endlessly.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Set once in the static block; package-private so message classes in this package can reach it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_DataSource_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_DataSource_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_DataSources_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_DataSources_fieldAccessorTable;

  /**
   * Returns null until the static block has assigned the descriptor; the block itself calls this
   * only after that assignment.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n5redfin/search/protos/domain/rentals/da" +
      "ta_source.proto\022\024redfin.search.protos\032\037g" +
      "oogle/protobuf/timestamp.proto\032\036google/pr" +
      "otobuf/wrappers.proto\"\336\007\n\nDataSource\022\'\n\002" +
      "id\030\001 \001(\0132\033.google.protobuf.Int64Value\022*\n\004" +
      "name\030\002 \001(\0132\034.google.protobuf.StringValue\022" +
      "2\n\014display_name\030\003 \001(\0132\034.google.protobuf." +
      "StringValue\0221\n\013description\030\004 \001(\0132\034.google" +
      ".protobuf.StringValue\0228\n\023data_source_type" +
      "_id\030\005 \001(\0132\033.google.protobuf.Int64Value\0229" +
      "\n\023logo_image_filename\030\006 \001(\0132\034.google.pro" +
      "tobuf.StringValue\022?\n\031large_logo_image_fil" +
      "ename\030\007 \001(\0132\034.google.protobuf.StringValue" +
      "\0226\n\021logo_access_level\030\010 \001(\0132\033.google.pro" +
      "tobuf.Int32Value\0224\n\016mls_disclaimer\030\t \001(\013" +
      "2\034.google.protobuf.StringValue\022>\n\030mls_dis" +
      "claimer_plaintext\030\n \001(\0132\034.google.protobu" +
      "f.StringValue\022A\n\035show_disclaimer_with_mls" +
      "_info\030\013 \001(\0132\032.google.protobuf.BoolValue\022" +
      "=\n\031show_disclaimer_in_footer\030\014 \001(\0132\032.goo" +
      "gle.protobuf.BoolValue\0226\n\021default_market" +
      "_id\030\r \001(\0132\033.google.protobuf.Int64Value\0228\n" +
      "\023mls_id_access_level\030\016 \001(\0132\033.google.prot" +
      "obuf.Int32Value\022<\n\027agent_name_access_leve" +
      "l\030\017 \001(\0132\033.google.protobuf.Int32Value\022>\n\031" +
      "agent_number_access_level\030\020 \001(\0132\033.google" +
      ".protobuf.Int32Value\022>\n\031photo_sashes_acce" +
      "ss_level\030\021 \001(\0132\033.google.protobuf.Int32Val" +
      "ue\"E\n\013DataSources\0226\n\014data_sources\030\001 \003(\0132 " +
      ".redfin.search.protos.DataSourceB\002P\001b\006pr" +
      "oto3"
    };
    // Type names in the serialized data refer to the timestamp and wrappers files, so their
    // descriptors must be passed here for those names to resolve during the build.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.TimestampProto.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // Position 0 is the first message declared in the serialized data and position 1 the second;
    // swapping them would attach the wrong accessor names to each type.
    internal_static_redfin_search_protos_DataSource_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One name per field, in field-number order: Id is field 1 and PhotoSashesAccessLevel is field
    // 17, matching the numbers on the DataSourceOrBuilder accessors.
    internal_static_redfin_search_protos_DataSource_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_DataSource_descriptor,
        new java.lang.String[] { "Id", "Name", "DisplayName", "Description", "DataSourceTypeId", "LogoImageFilename", "LargeLogoImageFilename", "LogoAccessLevel", "MlsDisclaimer", "MlsDisclaimerPlaintext", "ShowDisclaimerWithMlsInfo", "ShowDisclaimerInFooter", "DefaultMarketId", "MlsIdAccessLevel", "AgentNameAccessLevel", "AgentNumberAccessLevel", "PhotoSashesAccessLevel", });
    internal_static_redfin_search_protos_DataSources_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // A single accessor name, because this type has one field.
    internal_static_redfin_search_protos_DataSources_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_DataSources_descriptor,
        new java.lang.String[] { "DataSources", });
    // These results are discarded; the calls only touch the dependency descriptor classes again
    // after the tables are built.
    com.google.protobuf.TimestampProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }


  // @@protoc_insertion_point(outer_class_scope)
}
