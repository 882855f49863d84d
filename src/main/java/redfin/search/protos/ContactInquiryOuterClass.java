/*
 * Builds, once at class load, the protobuf file descriptor for ContactInquiryOrBuilder's message
 * and for SearchLinkSection and SearchLink, then a descriptor and reflection accessor table for
 * each of the three. Parsing depends only on the wrapper types file. Each message type is then
 * fetched by its position in the file and paired with accessor names in field order. Every later
 * access only reads these statics, and the descriptor must be assigned before any lookup by index.
 */
package redfin.search.protos;

public final class ContactInquiryOuterClass {
  /**
   * Every member is static, so instances are blocked.
   */
  private ContactInquiryOuterClass() {}
  /**
   * Casts to ExtensionRegistryLite, which is always valid, and delegates to the overload below.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so the registry is left as it was.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * External callers run only after the static block has finished, so the result is never null for
   * them.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This is assigned once in the static block and only read afterwards.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // These literals are concatenated bytes of a serialized descriptor, so any change to one piece
    // corrupts the data.
    java.lang.String[] descriptorData = {
        "\n9redfin/search/protos/domain/rentals/conta" +
        "ct_inquiry.proto\022\024redfin.search.protos\032\036" +
        "google/protobuf/wrappers.proto\"\235\t\n\016Conta" +
        "ctInquiry\022.\n\010login_id\030\001 \001(\0132\034.google.pro" +
        "tobuf.StringValue\0228\n\024has_previous_inquir" +
        "y\030\002 \001(\0132\032.google.protobuf.BoolValue\0220\n\nf" +
        "irst_name\030\003 \001(\0132\034.google.protobuf.String" +
        "Value\022/\n\tlast_name\030\004 \001(\0132\034.google.protob" +
        "uf.StringValue\022+\n\005email\030\005 \001(\0132\034.google.p" +
        "rotobuf.StringValue\022+\n\005phone\030\006 \001(\0132\034.goo" +
        "gle.protobuf.StringValue\0220\n\nip_address\030\007" +
        " \001(\0132\034.google.protobuf.StringValue\022,\n\006so" +
        "urce\030\010 \001(\0132\034.google.protobuf.StringValue\022" +
        "0\n\nbrowser_id\030\t \001(\0132\034.google.protobuf.St" +
        "ringValue\022.\n\010platform\030\n \001(\0132\034.google.pro" +
        "tobuf.StringValue\0222\n\014move_in_date\030\013 \001(\0132\034" +
        ".google.protobuf.StringValue\022-\n\007message\030" +
        "\014 \001(\0132\034.google.protobuf.StringValue\0229\n\025ap" +
        "plication_requested\030\r \001(\0132\032.google.proto" +
        "buf.BoolValue\0222\n\016tour_requested\030\016 \001(\0132\032.g" +
        "oogle.protobuf.BoolValue\022>\n\013__rf_secure\030\017" +
        " \001(\0132\034.google.protobuf.StringValueR\013__rf_" +
        "secure\022@\n\032nearby_rental_property_ids\030\020 \003(" +
        "\0132\034.google.protobuf.UInt64Value\022L\n\033nearb" +
        "y_search_link_sections\030\021 \003(\0132\'.redfin.se" +
        "arch.protos.SearchLinkSection\0224\n\016tour_da" +
        "te_time\030\022 \001(\0132\034.google.protobuf.StringVal" +
        "ue\022:\n\024tour_dates_requested\030\023 \003(\0132\034.google" +
        ".protobuf.StringValue\0221\n\013campaign_id\030\024 \001(" +
        "\0132\034.google.protobuf.StringValue\022.\n\010model_" +
        "id\030\025 \001(\0132\034.google.protobuf.StringValue\022+\n" +
        "\007is_test\030\026 \001(\0132\032.google.protobuf.BoolVal" +
        "ue\"p\n\021SearchLinkSection\022*\n\004name\030\001 \001(\0132\034." +
        "google.protobuf.StringValue\022/\n\005links\030\002 \003(" +
        "\0132 .redfin.search.protos.SearchLink\"c\n\nS" +
        "earchLink\022*\n\004name\030\001 \001(\0132\034.google.protobu" +
        "f.StringValue\022)\n\003url\030\002 \001(\0132\034.google.prot" +
        "obuf.StringValueB\002P\001b\006proto3"
    };
    // Only the wrappers file is listed; SearchLinkSection, which field 17 of
    // ContactInquiryOrBuilder uses, is declared in this same file and resolves without another
    // dependency.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // This needs the descriptor assigned just above; index 0 is the first message in the file.
    internal_static_redfin_search_protos_ContactInquiry_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The 22 names pair by position with fields 1 to 22 and locate accessors by reflection. The
    // field __rf_secure appears as "RfSecure", matching hasRfSecure and getRfSecure. Repeated
    // entries such as "NearbyRentalPropertyIds" map to list-style methods like
    // getNearbyRentalPropertyIdsList and getNearbyRentalPropertyIdsCount. Reordering or renaming
    // an entry breaks reflective access.
    internal_static_redfin_search_protos_ContactInquiry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        ContactInquiryOuterClass.internal_static_redfin_search_protos_ContactInquiry_descriptor,
        new java.lang.String[] { "LoginId", "HasPreviousInquiry", "FirstName", "LastName", "Email", "Phone", "IpAddress", "Source", "BrowserId", "Platform", "MoveInDate", "Message", "ApplicationRequested", "TourRequested", "RfSecure", "NearbyRentalPropertyIds", "NearbySearchLinkSections", "TourDateTime", "TourDatesRequested", "CampaignId", "ModelId", "IsTest", });
    // Index 1 selects the second message type, which has two fields, so this table has two names.
    internal_static_redfin_search_protos_SearchLinkSection_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_redfin_search_protos_SearchLinkSection_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        ContactInquiryOuterClass.internal_static_redfin_search_protos_SearchLinkSection_descriptor,
        new java.lang.String[] { "Name", "Links", });
    // Index 2 selects the third message type; its table lists "Name" and "Url" in field order.
    internal_static_redfin_search_protos_SearchLink_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_redfin_search_protos_SearchLink_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        ContactInquiryOuterClass.internal_static_redfin_search_protos_SearchLink_descriptor,
        new java.lang.String[] { "Name", "Url", });
    // Ensures the wrappers class has finished initializing; the result is discarded.
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  /**
   * These blank static finals must each be assigned exactly once in the static block;
   * package-private access lets the message classes in this package reach them.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_ContactInquiry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_ContactInquiry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_SearchLinkSection_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_SearchLinkSection_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_SearchLink_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_SearchLink_fieldAccessorTable;
}
