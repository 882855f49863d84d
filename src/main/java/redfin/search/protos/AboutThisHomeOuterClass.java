/*
 * Holds the protobuf file descriptor for the about-this-home rental schema, together with the
 * per-message descriptors and field accessor tables that the message classes use for reflection. A
 * static initializer builds the file descriptor from serialized descriptor bytes and links it
 * against the wrappers descriptor and the tour-provider-info descriptor. It then takes each
 * message type by index and pairs it with its camel-case field names to form an accessor table.
 * All of this is set once when the class loads, so callers only read the static fields afterwards.
 */
package redfin.search.protos;

// source: redfin/search/protos/domain/rentals/about_this_home.proto

public final class AboutThisHomeOuterClass {
  /**
   * The private constructor prevents instances, because every member is static.
   */
  private AboutThisHomeOuterClass() {}
  /**
   * The body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The upcast selects the lite overload instead of recursing into this method. Because that
    // overload is empty, this method also registers nothing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of message type 0 in the file, assigned in the static block before any message
   * class reads it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_AboutThisHome_descriptor;
  /**
   * Maps the message's property names to its accessor methods so that reflective get, set and has
   * calls work. It is built in the static block from the descriptor above.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_AboutThisHome_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_ManagementCompany_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_ManagementCompany_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_LeasingOfficeSchedule_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_LeasingOfficeSchedule_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Promotion_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Promotion_fieldAccessorTable;

  /**
   * Returns the descriptor that the static block built. The static block runs before any caller
   * can reach this method, so the value is already set.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The escapes stand for raw bytes of the serialized descriptor, and the pieces are joined into
    // one string. Editing any byte by hand can make the build at class load fail.
    String[] descriptorData = {
      "\n9redfin/search/protos/domain/rentals/ab" +
      "out_this_home.proto\022\024redfin.search.proto" +
      "s\032\036google/protobuf/wrappers.proto\032Iredfin" +
      "/search/protos/domain/rentals/tours/rent" +
      "al_tour_provider_info.proto\"\212\003\n\rAboutThi" +
      "sHome\022/\n\trental_id\030\001 \001(\0132\034.google.protob" +
      "uf.StringValue\0221\n\013description\030\002 \001(\0132\034.go" +
      "ogle.protobuf.StringValue\022B\n\021managementC" +
      "ompany\030\003 \001(\0132\'.redfin.search.protos.Mana" +
      "gementCompany\022K\n\026leasingOfficeSchedules\030" +
      "\004 \003(\0132+.redfin.search.protos.LeasingOffi" +
      "ceSchedule\0223\n\npromotions\030\005 \003(\0132\037.redfin." +
      "search.protos.Promotion\022O\n\031rental_tour_p" +
      "rovider_info\030\006 \001(\0132,.redfin.search.proto" +
      "s.RentalTourProviderInfo\"n\n\021ManagementCo" +
      "mpany\022*\n\004name\030\001 \001(\0132\034.google.protobuf.St" +
      "ringValue\022-\n\007website\030\002 \001(\0132\034.google.prot" +
      "obuf.StringValue\"\313\001\n\025LeasingOfficeSchedu" +
      "le\022)\n\003day\030\001 \001(\0132\034.google.protobuf.String" +
      "Value\022*\n\004open\030\002 \001(\0132\034.google.protobuf.St" +
      "ringValue\022+\n\005close\030\003 \001(\0132\034.google.protob" +
      "uf.StringValue\022.\n\010comments\030\004 \001(\0132\034.googl" +
      "e.protobuf.StringValue\"g\n\tPromotion\022.\n\010" +
      "category\030\001 \001(\0132\034.google.protobuf.StringV" +
      "alue\022*\n\004text\030\002 \001(\0132\034.google.protobuf.Str" +
      "ingValueB\002P\001b\006proto3"
    };
    // Parses the bytes and resolves type references against the dependency descriptors in the
    // array. A referenced type, such as the wrapper string value or RentalTourProviderInfo,
    // resolves only if its file is listed here.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          redfin.search.protos.RentalTourProviderInfoOuterClass.getDescriptor(),
        });
    // Indexes 0 to 3 follow the order in which the messages are declared in the serialized data.
    // Reordering that data would attach the wrong descriptor to each field.
    internal_static_redfin_search_protos_AboutThisHome_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The six names must follow the message's field order, one name per field. Each name is
    // combined with prefixes such as get and has to find accessor methods by reflection.
    internal_static_redfin_search_protos_AboutThisHome_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_AboutThisHome_descriptor,
        new String[] { "RentalId", "Description", "ManagementCompany", "LeasingOfficeSchedules", "Promotions", "RentalTourProviderInfo", });
    internal_static_redfin_search_protos_ManagementCompany_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_redfin_search_protos_ManagementCompany_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_ManagementCompany_descriptor,
        new String[] { "Name", "Website", });
    internal_static_redfin_search_protos_LeasingOfficeSchedule_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_redfin_search_protos_LeasingOfficeSchedule_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_LeasingOfficeSchedule_descriptor,
        new String[] { "Day", "Open", "Close", "Comments", });
    internal_static_redfin_search_protos_Promotion_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_redfin_search_protos_Promotion_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Promotion_descriptor,
        new String[] { "Category", "Text", });
    // Touches the dependency classes again after the build and discards the results. This keeps
    // their static initialization tied to this class's initialization.
    com.google.protobuf.WrappersProto.getDescriptor();
    redfin.search.protos.RentalTourProviderInfoOuterClass.getDescriptor();
  }
}
