/*
 * Builds, once at class load, the protobuf file descriptor for the building-permit schema from an
 * embedded serialized form, linked against the standard wrapper and timestamp descriptors. From it
 * the static block takes the descriptors of its two message types and builds a reflection accessor
 * table for each, kept in package-private static fields for other classes in this package.
 * getDescriptor returns the file descriptor built there, and registerAllExtensions adds nothing to
 * any registry.
 */
package redfin.search.protos;

public final class BuildingPermits {

  private BuildingPermits() {}

  /**
   * Empty body, so callers' registries are left unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so the cast routes this overload to the lite
   * one and both behave the same.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_BuildingPermit_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_BuildingPermit_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_BuildingPermitList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_BuildingPermitList_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned only in the static block below, so getDescriptor sees a value once class
   * initialization has finished.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor split across constant literals that are joined into one string;
    // changing any byte makes the build below fail or produce a different schema.
    java.lang.String[] descriptorData = {
      "\n5redfin/search/protos/domain/dp/buildin" +
      "g_permits.proto\022\024redfin.search.protos\032\036g" +
      "oogle/protobuf/wrappers.proto\032\037google/pr" +
      "otobuf/timestamp.proto\"\205\006\n\016BuildingPermi" +
      "t\022\n\n\002id\030\001 \001(\t\022$\n\034building_permit_surrogat" +
      "e_id\030\002 \001(\003\022\023\n\013property_id\030\003 \001(\003\022\025\n\rpermi" +
      "t_number\030\004 \001(\t\022,\n\006status\030\005 \001(\0132\034.google" +
      ".protobuf.StringValue\022*\n\004type\030\006 \001(\0132\034.go" +
      "ogle.protobuf.StringValue\022-\n\007subtype\030\007 \001" +
      "(\0132\034.google.protobuf.StringValue\022.\n\nstart" +
      "_date\030\010 \001(\0132\032.google.protobuf.Timestamp\022" +
      ",\n\010end_date\030\t \001(\0132\032.google.protobuf.Times" +
      "tamp\022.\n\nissue_date\030\n \001(\0132\032.google.protobu" +
      "f.Timestamp\022-\n\tfile_date\030\013 \001(\0132\032.google." +
      "protobuf.Timestamp\022.\n\nfinal_date\030\014 \001(\0132\032" +
      ".google.protobuf.Timestamp\0221\n\013description" +
      "\030\r \001(\0132\034.google.protobuf.StringValue\0229\n\023d" +
      "escription_derived\030\016 \001(\0132\034.google.protob" +
      "uf.StringValue\022\030\n\020permit_tag_array\030\017 \003(\t" +
      "\022.\n\nis_deleted\030\020 \001(\0132\032.google.protobuf.Bo" +
      "olValue\0225\n\021last_updated_date\030\021 \001(\0132\032.goo" +
      "gle.protobuf.Timestamp\0220\n\014created_date\030\022 " +
      "\001(\0132\032.google.protobuf.Timestamp\"K\n\022Build" +
      "ingPermitList\0225\n\007permits\030\001 \003(\0132$.redfin." +
      "search.protos.BuildingPermitB\002P\001b\006proto3"
    };
    // Parses the serialized data and resolves its references to the wrapper and timestamp message
    // types through the two dependency descriptors passed in.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
        });
    // Message types are indexed in declaration order, so index 0 here and index 1 below depend on
    // that order in the serialized data.
    internal_static_redfin_search_protos_BuildingPermit_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in field-number order; the table uses each one to find accessors
    // reflectively, for example "Status" with hasStatus and getStatus.
    internal_static_redfin_search_protos_BuildingPermit_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_BuildingPermit_descriptor,
        new java.lang.String[] { "Id", "BuildingPermitSurrogateId", "PropertyId", "PermitNumber", "Status", "Type", "Subtype", "StartDate", "EndDate", "IssueDate", "FileDate", "FinalDate", "Description", "DescriptionDerived", "PermitTagArray", "IsDeleted", "LastUpdatedDate", "CreatedDate", });
    internal_static_redfin_search_protos_BuildingPermitList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_redfin_search_protos_BuildingPermitList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_BuildingPermitList_descriptor,
        new java.lang.String[] { "Permits", });
    // Results are discarded; these calls only make sure the dependency classes are initialized.
    com.google.protobuf.WrappersProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
