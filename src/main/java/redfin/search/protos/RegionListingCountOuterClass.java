/*
 * Builds the protobuf descriptor for one proto file once, during class initialization, and hands
 * it out through getDescriptor. The static block parses the serialized file data against the
 * wrappers file it depends on. It then takes the file's two message descriptors by index and pairs
 * each with a FieldAccessorTable built from camel-case field names. The descriptor and table
 * fields are package-private statics, so other classes in this package can read them. Reading any
 * of them, or calling getDescriptor, first runs the static block. An exception there fails class
 * initialization, so no caller ever sees a half-built set.
 */
package redfin.search.protos;

/**
 * Only static members live here; the class is final and has no usable constructor, so it only
 * groups descriptor state.
 */
public final class RegionListingCountOuterClass {
  /**
   * The private constructor blocks instances; all state is static and built by the initializer
   * below.
   */
  private RegionListingCountOuterClass() {}
  /**
   * The body is empty, so calling this registers nothing and leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The full registry is also a lite registry, so this overload simply defers to the one above.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast makes Java pick the ExtensionRegistryLite overload; without it this call would
    // resolve to this same method and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the result message whose one repeated field holds the per-region counts, taken
   * from index 0 of the file's message types.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RegionListingCountResult_descriptor;
  /**
   * Reflection accessors for the result message, built from its descriptor and the single name
   * RegionListingCounts.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RegionListingCountResult_fieldAccessorTable;
  /**
   * Descriptor of the per-region count message, taken from index 1 of the file's message types.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RegionListingCount_descriptor;
  /**
   * Reflection accessors for the per-region count message, built from its descriptor and the long
   * name list below.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RegionListingCount_fieldAccessorTable;

  /**
   * Returns the descriptor built by the static block. Initialization must complete before this
   * method can run, so a normal return never yields null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned exactly once, in the static block below, before any other static field is derived
   * from it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split into concatenated literals to keep each one short.
    // Each character carries one byte of the encoding, so editing a literal by hand corrupts the
    // data. The field names in it must also stay in step with the accessor name arrays below.
    String[] descriptorData = {
      "\n<redfin/search/protos/domain/homes/regi" +
      "on_listing_count.proto\022\024redfin.search.pr" +
      "otos\032\036google/protobuf/wrappers.proto\"c\n\030R" +
      "egionListingCountResult\022G\n\025region_listin" +
      "g_counts\030\001 \003(\0132(.redfin.search.protos.Re" +
      "gionListingCount\"\345+\n\022RegionListingCount\022" +
      "7\n\022internal_region_id\030\001 \001(\0132\033.google.pro" +
      "tobuf.Int64Value\0227\n\022num_active_rentals\030\002" +
      " \001(\0132\033.google.protobuf.Int32Value\022=\n\030num" +
      "_active_rental_houses\030\003 \001(\0132\033.google.pro" +
      "tobuf.Int32Value\022=\n\030num_active_rental_co" +
      "ndos\030\004 \001(\0132\033.google.protobuf.Int32Value\022" +
      "@\n\033num_active_rental_townhomes\030\005 \001(\0132\033.g" +
      "oogle.protobuf.Int32Value\022H\n#num_active_" +
      "rental_studio_apartments\030\006 \001(\0132\033.google." +
      "protobuf.Int32Value\022E\n num_active_rental" +
      "_1bd_apartments\030\007 \001(\0132\033.google.protobuf." +
      "Int32Value\022E\n num_active_rental_2bd_apar" +
      "tments\030\010 \001(\0132\033.google.protobuf.Int32Valu" +
      "e\022E\n num_active_rental_3bd_apartments\030\t " +
      "\001(\0132\033.google.protobuf.Int32Value\022E\n num_" +
      "active_rental_4bd_apartments\030\n \001(\0132\033.goog" +
      "le.protobuf.Int32Value\022E\n num_active_ren" +
      "tal_5bd_apartments\030\013 \001(\0132\033.google.protob" +
      "uf.Int32Value\022D\n\037num_active_rental_studio" +
      "_houses\030\014 \001(\0132\033.google.protobuf.Int32Val" +
      "ue\022A\n\034num_active_rental_1br_houses\030\r \001(\0132" +
      "\033.google.protobuf.Int32Value\022A\n\034num_activ" +
      "e_rental_2br_houses\030\016 \001(\0132\033.google.protob" +
      "uf.Int32Value\022A\n\034num_active_rental_3br_ho" +
      "uses\030\017 \001(\0132\033.google.protobuf.Int32Value\022" +
      "A\n\034num_active_rental_4br_houses\030\020 \001(\0132\033." +
      "google.protobuf.Int32Value\022A\n\034num_active" +
      "_rental_5br_houses\030\021 \001(\0132\033.google.protob" +
      "uf.Int32Value\022N\n)num_active_rental_pet_fr" +
      "iendly_apartments\030\022 \001(\0132\033.google.protobu" +
      "f.Int32Value\022N\n)num_active_rental_apartm" +
      "ents_with_laundry\030\023 \001(\0132\033.google.protobu" +
      "f.Int32Value\022J\n%num_active_rental_apartme" +
      "nts_with_a_c\030\024 \001(\0132\033.google.protobuf.Int" +
      "32Value\022K\n&num_active_rental_apartments_" +
      "under_700\030\025 \001(\0132\033.google.protobuf.Int32V" +
      "alue\022K\n&num_active_rental_apartments_unde" +
      "r_800\030\026 \001(\0132\033.google.protobuf.Int32Value" +
      "\022K\n&num_active_rental_apartments_under_90" +
      "0\030\027 \001(\0132\033.google.protobuf.Int32Value\022L\n'" +
      "num_active_rental_apartments_under_1000\030\030" +
      " \001(\0132\033.google.protobuf.Int32Value\022L\n'num_" +
      "active_rental_apartments_under_1200\030\031 \001(\013" +
      "2\033.google.protobuf.Int32Value\022L\n\'num_acti" +
      "ve_rental_apartments_under_1500\030\032 \001(\0132\033.g" +
      "oogle.protobuf.Int32Value\022L\n\'num_active_" +
      "rental_apartments_under_2000\030\033 \001(\0132\033.goo" +
      "gle.protobuf.Int32Value\022J\n%num_active_re" +
      "ntal_pet_friendly_houses\030\034 \001(\0132\033.google." +
      "protobuf.Int32Value\022O\n*num_active_rental" +
      "_houses_with_washer_dryer\030\035 \001(\0132\033.google" +
      ".protobuf.Int32Value\022Q\n,num_active_rental" +
      "_apartments_with_dishwasher\030\036 \001(\0132\033.googl" +
      "e.protobuf.Int32Value\022Y\n4num_active_rent" +
      "al_apartments_with_utilities_included\030\037 " +
      "\001(\0132\033.google.protobuf.Int32Value\022K\n&num_a" +
      "ctive_rental_apartments_with_pool\030  \001(\0132\033" +
      ".google.protobuf.Int32Value\022N\n)num_activ" +
      "e_rental_apartments_with_parking\030! \001(\0132\033." +
      "google.protobuf.Int32Value\022K\n&num_active" +
      "_rental_furnished_apartments\030\" \001(\0132\033.goog" +
      "le.protobuf.Int32Value\022L\n\'num_active_ren" +
      "tal_short_term_apartments\030# \001(\0132\033.google" +
      ".protobuf.Int32Value\022G\n\"num_active_renta" +
      "l_furnished_houses\030$ \001(\0132\033.google.protob" +
      "uf.Int32Value\022H\n#num_active_rental_short_" +
      "term_houses\030% \001(\0132\033.google.protobuf.Int32" +
      "Value\022G\n\"num_active_rental_houses_under_9" +
      "00\030& \001(\0132\033.google.protobuf.Int32Value\022H\n" +
      "#num_active_rental_houses_under_1000\030\' \001(" +
      "\0132\033.google.protobuf.Int32Value\022H\n#num_ac" +
      "tive_rental_houses_under_1100\030( \001(\0132\033.goo" +
      "gle.protobuf.Int32Value\022H\n#num_active_re" +
      "ntal_houses_under_1200\030) \001(\0132\033.google.pr" +
      "otobuf.Int32Value\022H\n#num_active_rental_h" +
      "ouses_under_1300\030* \001(\0132\033.google.protobuf." +
      "Int32Value\022H\n#num_active_rental_houses_u" +
      "nder_1400\030+ \001(\0132\033.google.protobuf.Int32Va" +
      "lue\022H\n#num_active_rental_houses_under_150" +
      "0\030, \001(\0132\033.google.protobuf.Int32Value\022H\n#" +
      "num_active_rental_houses_under_2000\030- \001(\013" +
      "2\033.google.protobuf.Int32Value\022>\n\031num_act" +
      "ive_2bd_2ba_houses\030. \001(\0132\033.google.protobu" +
      "f.Int32Value\022>\n\031num_active_3bd_2ba_houses" +
      "\030/ \001(\0132\033.google.protobuf.Int32Value\022>\n\031nu" +
      "m_active_4bd_2ba_houses\0300 \001(\0132\033.google.pr" +
      "otobuf.Int32Value\022D\n\037num_active_cheap_1bd" +
      "_apartments\0301 \001(\0132\033.google.protobuf.Int32" +
      "Value\022D\n\037num_active_cheap_2bd_apartments\030" +
      "2 \001(\0132\033.google.protobuf.Int32Value\022E\n num" +
      "_active_luxury_1bd_apartments\0303 \001(\0132\033.goo" +
      "gle.protobuf.Int32Value\022E\n num_active_lu" +
      "xury_2bd_apartments\0304 \001(\0132\033.google.proto" +
      "buf.Int32Value\022A\n\034num_active_rental_apart" +
      "ments\0305 \001(\0132\033.google.protobuf.Int32Value" +
      "\022>\n\031num_active_studio_rentals\0306 \001(\0132\033.goo" +
      "gle.protobuf.Int32Value\022;\n\026num_active_1bd" +
      "_rentals\0307 \001(\0132\033.google.protobuf.Int32Va" +
      "lue\022;\n\026num_active_2bd_rentals\0308 \001(\0132\033.go" +
      "ogle.protobuf.Int32Value\022;\n\026num_active_3b" +
      "d_rentals\0309 \001(\0132\033.google.protobuf.Int32V" +
      "alue\022;\n\026num_active_4bd_rentals\030: \001(\0132\033.g" +
      "oogle.protobuf.Int32Value\022;\n\026num_active_5" +
      "bd_rentals\030; \001(\0132\033.google.protobuf.Int32V" +
      "alue\022D\n\037num_active_pet_friendly_rentals\030<" +
      " \001(\0132\033.google.protobuf.Int32Value\022D\n\037num" +
      "_active_rentals_with_laundry\030= \001(\0132\033.goog" +
      "le.protobuf.Int32Value\022@\n\033num_active_rent" +
      "als_with_a_c\030> \001(\0132\033.google.protobuf.Int3" +
      "2Value\022A\n\034num_active_rentals_under_700\030? " +
      "\001(\0132\033.google.protobuf.Int32Value\022A\n\034num_a" +
      "ctive_rentals_under_800\030@ \001(\0132\033.google.pr" +
      "otobuf.Int32Value\022A\n\034num_active_rentals_u" +
      "nder_900\030A \001(\0132\033.google.protobuf.Int32Valu" +
      "e\022B\n\035num_active_rentals_under_1000\030B \001(\0132" +
      "\033.google.protobuf.Int32Value\022B\n\035num_activ" +
      "e_rentals_under_1200\030C \001(\0132\033.google.proto" +
      "buf.Int32Value\022B\n\035num_active_rentals_unde" +
      "r_1500\030D \001(\0132\033.google.protobuf.Int32Value" +
      "\022B\n\035num_active_rentals_under_2000\030E \001(\0132\033" +
      ".google.protobuf.Int32Value\022G\n\"num_active" +
      "_rentals_with_dishwasher\030F \001(\0132\033.google.p" +
      "rotobuf.Int32Value\022O\n*num_active_rentals_" +
      "with_utilities_included\030G \001(\0132\033.google.pr" +
      "otobuf.Int32Value\022A\n\034num_active_rentals_w" +
      "ith_pool\030H \001(\0132\033.google.protobuf.Int32Val" +
      "ue\022D\n\037num_active_rentals_with_parking\030I \001" +
      "(\0132\033.google.protobuf.Int32Value\022A\n\034num_ac" +
      "tive_furnished_rentals\030J \001(\0132\033.google.pro" +
      "tobuf.Int32Value\022B\n\035num_active_short_term" +
      "_rentals\030K \001(\0132\033.google.protobuf.Int32Valu" +
      "e\022A\n\034num_active_cheap_1bd_rentals\030L \001(\0132\033" +
      ".google.protobuf.Int32Value\022A\n\034num_active" +
      "_cheap_2bd_rentals\030M \001(\0132\033.google.protobu" +
      "f.Int32Value\022B\n\035num_active_luxury_1bd_ren" +
      "tals\030N \001(\0132\033.google.protobuf.Int32Value\022B" +
      "\n\035num_active_luxury_2bd_rentals\030O \001(\0132\033.google.proto" +
      "buf.Int32ValueB\002P\001b\006proto3"
    };
    // Parses the data into a FileDescriptor. The dependency array must supply the wrappers file,
    // because the fields use google.protobuf.Int64Value and Int32Value. If the data and the
    // supplied dependencies don't match, building fails, and class initialization fails with it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // Message types are listed in declaration order, so index 0 is the first message in the file,
    // the result wrapper.
    internal_static_redfin_search_protos_RegionListingCountResult_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table looks up the generated accessor methods by these names on the message and builder
    // classes. For the repeated field, RegionListingCounts resolves to methods such as
    // getRegionListingCountsList and getRegionListingCountsCount.
    internal_static_redfin_search_protos_RegionListingCountResult_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RegionListingCountResult_descriptor,
        new String[] { "RegionListingCounts", });
    // Index 1 is the second declared message, RegionListingCount. Swapping this index with the one
    // above would give each table the wrong message's fields.
    internal_static_redfin_search_protos_RegionListingCount_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The names match the descriptor's fields by position: the first is InternalRegionId, and the
    // rest follow in the order the fields are declared. Each name is the field name with its
    // underscores removed and every part capitalized. For example,
    // num_active_rental_apartments_with_a_c becomes NumActiveRentalApartmentsWithAC, and
    // num_active_rental_1bd_apartments becomes NumActiveRental1BdApartments. Inserting, dropping
    // or reordering a name shifts every later accessor onto the wrong field.
    internal_static_redfin_search_protos_RegionListingCount_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RegionListingCount_descriptor,
        new String[] { "InternalRegionId", "NumActiveRentals", "NumActiveRentalHouses", "NumActiveRentalCondos", "NumActiveRentalTownhomes", "NumActiveRentalStudioApartments", "NumActiveRental1BdApartments", "NumActiveRental2BdApartments", "NumActiveRental3BdApartments", "NumActiveRental4BdApartments", "NumActiveRental5BdApartments", "NumActiveRentalStudioHouses", "NumActiveRental1BrHouses", "NumActiveRental2BrHouses", "NumActiveRental3BrHouses", "NumActiveRental4BrHouses", "NumActiveRental5BrHouses", "NumActiveRentalPetFriendlyApartments", "NumActiveRentalApartmentsWithLaundry", "NumActiveRentalApartmentsWithAC", "NumActiveRentalApartmentsUnder700", "NumActiveRentalApartmentsUnder800", "NumActiveRentalApartmentsUnder900", "NumActiveRentalApartmentsUnder1000", "NumActiveRentalApartmentsUnder1200", "NumActiveRentalApartmentsUnder1500", "NumActiveRentalApartmentsUnder2000", "NumActiveRentalPetFriendlyHouses", "NumActiveRentalHousesWithWasherDryer", "NumActiveRentalApartmentsWithDishwasher", "NumActiveRentalApartmentsWithUtilitiesIncluded", "NumActiveRentalApartmentsWithPool", "NumActiveRentalApartmentsWithParking", "NumActiveRentalFurnishedApartments", "NumActiveRentalShortTermApartments", "NumActiveRentalFurnishedHouses", "NumActiveRentalShortTermHouses", "NumActiveRentalHousesUnder900", "NumActiveRentalHousesUnder1000", "NumActiveRentalHousesUnder1100", "NumActiveRentalHousesUnder1200", "NumActiveRentalHousesUnder1300", "NumActiveRentalHousesUnder1400", "NumActiveRentalHousesUnder1500", "NumActiveRentalHousesUnder2000", "NumActive2Bd2BaHouses", "NumActive3Bd2BaHouses", "NumActive4Bd2BaHouses", "NumActiveCheap1BdApartments", "NumActiveCheap2BdApartments", "NumActiveLuxury1BdApartments", "NumActiveLuxury2BdApartments", "NumActiveRentalApartments", "NumActiveStudioRentals", "NumActive1BdRentals", "NumActive2BdRentals", "NumActive3BdRentals", "NumActive4BdRentals", "NumActive5BdRentals", "NumActivePetFriendlyRentals", "NumActiveRentalsWithLaundry", "NumActiveRentalsWithAC", "NumActiveRentalsUnder700", "NumActiveRentalsUnder800", "NumActiveRentalsUnder900", "NumActiveRentalsUnder1000", "NumActiveRentalsUnder1200", "NumActiveRentalsUnder1500", "NumActiveRentalsUnder2000", "NumActiveRentalsWithDishwasher", "NumActiveRentalsWithUtilitiesIncluded", "NumActiveRentalsWithPool", "NumActiveRentalsWithParking", "NumActiveFurnishedRentals", "NumActiveShortTermRentals", "NumActiveCheap1BdRentals", "NumActiveCheap2BdRentals", "NumActiveLuxury1BdRentals", "NumActiveLuxury2BdRentals", });
    // The result is discarded, so the call's only effect is to make sure the wrappers class is
    // initialized once setup is done.
    com.google.protobuf.WrappersProto.getDescriptor();
  }
}
