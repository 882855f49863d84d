/*
 * Builds the protobuf runtime description of the home-extras schema once, when the class is
 * initialized, and exposes it for reflection. The static block parses the serialized descriptor
 * together with the descriptors of the files it imports. It then takes each message type by its
 * index and pairs it with a field accessor table that names its fields in camel case. Every
 * descriptor field is set exactly once there, so class initialization must finish before any of
 * them is read, and getDescriptor is the public way in. The extension registration methods add
 * nothing to a registry.
 */
package redfin.search.protos;

/**
 * Holds only static members and is not itself a message type; it is the shared place where the
 * descriptors and accessor tables for every message in the schema are kept.
 */
public final class HomeExtras {

  /**
   * The private constructor keeps the holder from being instantiated; all access goes through
   * static members.
   */
  private HomeExtras() {}

  /**
   * Registers nothing because the body is empty, so any registry passed in comes back unchanged;
   * callers can still call it uniformly alongside other schema holders.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload so both entry points behave the same; ExtensionRegistry extends
   * ExtensionRegistryLite.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The explicit upcast makes overload resolution pick the lite version; without it this call
    // would resolve to this same method and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the Personalization message, taken as index 0 of the file's message list. It is
   * package-private, so classes in this package can reach it without calling getDescriptor, and
   * final, so the static block is its only writer.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Personalization_descriptor;
  /**
   * Accessor table for Personalization. FieldAccessorTable pairs the i-th camel-case name with the
   * i-th field of the descriptor, so the seven names given in the static block must stay in field
   * order.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Personalization_fieldAccessorTable;
  /**
   * Descriptor and table for FavoriteData, message index 1, whose table names three fields:
   * FavoriteType, FavoritedDate and ShortlistedDate.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FavoriteData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_FavoriteData_fieldAccessorTable;
  /**
   * Descriptor and table for Sash, message index 2. Its nine accessor names include
   * RESERVEDIsActiveKeyListing, which must be kept as written because accessors are resolved from
   * this exact string.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Sash_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Sash_fieldAccessorTable;
  /**
   * Descriptor and table for OpenHouse, message index 3, whose two names are OpenHouseStart and
   * OpenHouseEnd.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_OpenHouse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_OpenHouse_fieldAccessorTable;
  /**
   * Descriptor and table for HotnessData, message index 4, whose three names end with IsHot.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HotnessData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HotnessData_fieldAccessorTable;
  /**
   * Descriptor and table for HomeBrokers, message index 5. Its two names are ListingBrokerAndAgent
   * and SellingBrokerAndAgent.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomeBrokers_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HomeBrokers_fieldAccessorTable;
  /**
   * Descriptor and table for BrokerAndAgent, message index 6. Its six names run from RedfinAgentId
   * to IsRedfin.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_BrokerAndAgent_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_BrokerAndAgent_fieldAccessorTable;
  /**
   * Descriptor and table for LastSaleData, message index 7, whose single name is LastSoldDate.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_LastSaleData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_LastSaleData_fieldAccessorTable;
  /**
   * Descriptor and table for ListingMetadata, message index 8, which has seven accessor names.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_ListingMetadata_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_ListingMetadata_fieldAccessorTable;
  /**
   * Descriptor and table for HomePrice, message index 9, which has six accessor names, the last of
   * which is HomePrice itself.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomePrice_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HomePrice_fieldAccessorTable;
  /**
   * Descriptor and table for HomeSqft, message index 10. It has the same Amount and DisplayLevel
   * name pair as LotSize and HoaDues, but each still needs its own table because a table is bound
   * to exactly one descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomeSqft_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HomeSqft_fieldAccessorTable;
  /**
   * Descriptor and table for YearBuilt, message index 11, whose names are YearBuilt and
   * DisplayLevel.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_YearBuilt_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_YearBuilt_fieldAccessorTable;
  /**
   * Descriptor and table for LotSize, message index 12.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_LotSize_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_LotSize_fieldAccessorTable;
  /**
   * Descriptor and table for HomePhotos, message index 13, which has seven accessor names.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomePhotos_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HomePhotos_fieldAccessorTable;
  /**
   * Descriptor and table for HomePhotoRange, message index 14, whose four names are StartPos,
   * EndPos, Version and Prefix.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomePhotoRange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HomePhotoRange_fieldAccessorTable;
  /**
   * Descriptor and table for AlternatePhotosInfo, message index 15, which has five accessor names.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_AlternatePhotosInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_AlternatePhotosInfo_fieldAccessorTable;
  /**
   * Descriptor and table for HomeAddress, message index 16. Its table has twelve names, the
   * longest list in this schema.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomeAddress_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HomeAddress_fieldAccessorTable;
  /**
   * Descriptor and table for HomeCentroid, message index 17, whose names are Centroid and
   * DisplayLevel.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomeCentroid_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HomeCentroid_fieldAccessorTable;
  /**
   * Descriptor and table for DaysOnMarket, message index 18, which has four accessor names.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_DaysOnMarket_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_DaysOnMarket_fieldAccessorTable;
  /**
   * Descriptor and table for TourInsight, message index 19, whose names are DisplayLevel and
   * HasInsight.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_TourInsight_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_TourInsight_fieldAccessorTable;
  /**
   * Descriptor and table for HoaDues, message index 20.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HoaDues_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_HoaDues_fieldAccessorTable;
  /**
   * Descriptor and table for DirectAccessInfo, message index 21, which has eight accessor names.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_DirectAccessInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_DirectAccessInfo_fieldAccessorTable;
  /**
   * Descriptor and table for BathroomInfo, message index 22, the last of the 23 messages handled
   * here.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_BathroomInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_BathroomInfo_fieldAccessorTable;

  /**
   * Returns the file descriptor that the static block built. Java finishes initializing the class
   * before any outside caller can run this method, so such callers never see the field before it
   * is set.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Inside the static block this read is valid only after the assignment that builds the
    // descriptor, which is why every message lookup below comes after that assignment.
    return descriptor;
  }
  /**
   * Not final, yet assigned only once in the static block; the message descriptors, the accessor
   * tables and outside callers all depend on that single value.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized FileDescriptorProto of home_extras.proto
    String[] descriptorData = {
      "\n3redfin/search/protos/domain/homes/home" +
      "_extras.proto\022\024redfin.search.protos\032\036goo" +
      "gle/protobuf/duration.proto\032\037google/prot" +
      "obuf/timestamp.proto\032\036google/protobuf/wr" +
      "appers.proto\032(redfin/search/protos/core/" +
      "centroid.proto\0325redfin/search/protos/dom" +
      "ain/common/common_types.proto\032<redfin/se" +
      "arch/protos/domain/common/display_level_" +
      "value.proto\0324redfin/search/protos/domain" +
      "/enums/country_code.proto\0325redfin/search" +
      "/protos/domain/enums/display_level.proto\032" +
      "5redfin/search/protos/domain/enums/favori" +
      "te_type.proto\0324redfin/search/protos/doma" +
      "in/enums/listing_type.proto\0325redfin/sear" +
      "ch/protos/domain/enums/search_status.prot" +
      "o\032=redfin/search/protos/domain/enums/alt" +
      "ernate_photos_type.proto\"\373\002\n\017Personaliza" +
      "tion\0229\n\rfavorite_data\030\001 \001(\0132\".redfin.se" +
      "arch.protos.FavoriteData\022\014\n\004note\030\002 \001(\t\0229" +
      "\n\025note_last_edited_date\030\003 \001(\0132\032.google." +
      "protobuf.Timestamp\022/\n\013last_viewed\030\004 \001(\0132" +
      "\032.google.protobuf.Timestamp\0225\n\020secure_ph" +
      "oto_num\030\005 \001(\0132\033.google.protobuf.Int32Valu" +
      "e\022H\n\032user_uploaded_photo_ranges\030\006 \003(\0132$." +
      "redfin.search.protos.HomePhotoRange\0222\n\014m" +
      "ove_in_date\030\007 \001(\0132\034.google.protobuf.Stri" +
      "ngValue\"\263\001\n\014FavoriteData\0229\n\rfavorite_typ" +
      "e\030\001 \001(\0162\".redfin.search.protos.FavoriteT" +
      "ype\0222\n\016favorited_date\030\002 \001(\0132\032.google.pro" +
      "tobuf.Timestamp\0224\n\020shortlisted_date\030\003 \001(" +
      "\0132\032.google.protobuf.Timestamp\"\223\002\n\004Sash\022\021" +
      "\n\tis_redfin\030\001 \001(\010\022\027\n\017open_house_text\030\002 \001" +
      "(\t\022\026\n\016last_sale_date\030\003 \001(\t\022\024\n\014sash_type_" +
      "id\030\004 \001(\r\022\026\n\016sash_type_name\030\005 \001(\t\022\027\n\017sash" +
      "_type_color\030\006 \001(\t\022\026\n\016time_on_redfin\030\007 \001(" +
      "\004\022@\n\032direct_access_display_text\030\010 \001(\0132\034." +
      "google.protobuf.StringValue\022&\n\036RESERVED_" +
      "is_active_key_listing\030\t \001(\010\"u\n\tOpenHouse" +
      "\0224\n\020open_house_start\030\001 \001(\0132\032.google.prot" +
      "obuf.Timestamp\0222\n\016open_house_end\030\002 \001(\0132\032" +
      ".google.protobuf.Timestamp\"z\n\013HotnessDat" +
      "a\0224\n\020hotness_end_date\030\001 \001(\0132\032.google.prot" +
      "obuf.Timestamp\022%\n\035hotness_confidence_perc" +
      "entage\030\002 \001(\005\022\016\n\006is_hot\030\003 \001(\010\"\235\001\n\013HomeBro" +
      "kers\022F\n\030listing_broker_and_agent\030\001 \001(\0132$" +
      ".redfin.search.protos.BrokerAndAgent\022F\n\030s" +
      "elling_broker_and_agent\030\002 \001(\0132$.redfin.s" +
      "earch.protos.BrokerAndAgent\"\255\001\n\016BrokerAn" +
      "dAgent\0224\n\017redfin_agent_id\030\001 \001(\0132\033.google" +
      ".protobuf.Int64Value\022\022\n\nagent_name\030\002 \001(\t" +
      "\022\023\n\013agent_phone\030\003 \001(\t\022\023\n\013broker_name\030\004 \001" +
      "(\t\022\024\n\014broker_phone\030\005 \001(\t\022\021\n\tis_redfin\030\006 " +
      "\001(\010\"@\n\014LastSaleData\0220\n\flastSoldDate\030\001 \001(" +
      "\0132\032.google.protobuf.Timestamp\"\215\002\n\017Listin" +
      "gMetadata\0229\n\rsearch_status\030\001 \001(\0162\".redfi" +
      "n.search.protos.SearchStatus\0227\n\014listing_" +
      "type\030\002 \001(\0162!.redfin.search.protos.Listin" +
      "gType\022\021\n\tis_redfin\030\003 \001(\010\022\033\n\023is_new_const" +
      "ruction\030\004 \001(\010\022\030\n\020has_virtual_tour\030\005 \001(\010\022" +
      "\035\n\025is_active_key_listing\030\006 \001(\010\022\035\n\025has_ke" +
      "y_listing_boost\030\007 \001(\010\"\275\002\n\tHomePrice\022/\n\006am" +
      "ount\030\001 \001(\0132\033.google.protobuf.Int64ValueB" +
      "\002\030\001\022=\n\rdisplay_level\030\002 \001(\0162\".redfin.sear" +
      "ch.protos.DisplayLevelB\002\030\001\0227\n\nprice_type" +
      "\030\003 \001(\0162#.redfin.search.protos.HomePriceTy" +
      "pe\0223\n\016data_source_id\030\004 \001(\0132\033.google.prot" +
      "obuf.Int64Value\022\025\n\rcurrency_code\030\005 \001(\t\022;" +
      "\n\nhome_price\030\006 \001(\0132\'.redfin.search.proto" +
      "s.DisplayLevelValue\"r\n\010HomeSqft\022+\n\006amoun" +
      "t\030\001 \001(\0132\033.google.protobuf.Int64Value\0229\n\r" +
      "display_level\030\002 \001(\0162\".redfin.search.prot" +
      "os.DisplayLevel\"w\n\tYearBuilt\022/\n\nyear_bui" +
      "lt\030\001 \001(\0132\033.google.protobuf.Int32Value\0229\n\r" +
      "display_level\030\002 \001(\0162\".redfin.search.prot" +
      "os.DisplayLevel\"q\n\007LotSize\022+\n\006amount\030\001 \001" +
      "(\0132\033.google.protobuf.Int64Value\0229\n\rdispl" +
      "ay_level\030\002 \001(\0162\".redfin.search.protos.Di" +
      "splayLevel\"\206\003\n\nHomePhotos\022:\n\014photo_ranges" +
      "\030\001 \003(\0132$.redfin.search.protos.HomePhotoR" +
      "ange\022H\n\025alternate_photos_info\030\002 \003(\0132).red" +
      "fin.search.protos.AlternatePhotosInfo\022G\n" +
      "\033primary_photo_display_level\030\003 \001(\0162\".red" +
      "fin.search.protos.DisplayLevel\022I\n\035second" +
      "ary_photo_display_level\030\004 \001(\0162\".redfin.s" +
      "earch.protos.DisplayLevel\022\020\n\010scan_url\030\005 " +
      "\001(\t\022\030\n\020poster_frame_url\030\006 \001(\t\0222\n\014photo_f" +
      "ormat\030\007 \001(\0132\034.google.protobuf.StringValu" +
      "e\"U\n\016HomePhotoRange\022\021\n\tstart_pos\030\001 \001(\005\022\017" +
      "\n\007end_pos\030\002 \001(\005\022\017\n\007version\030\003 \001(\t\022\016\n\006pref" +
      "ix\030\004 \001(\t\"\261\001\n\023AlternatePhotosInfo\022\027\n\017medi" +
      "a_list_type\030\001 \001(\t\022\030\n\020media_list_index\030\002 " +
      "\001(\r\022\022\n\ngroup_code\030\003 \001(\t\022\024\n\014positionSpec\030" +
      "\004 \003(\r\022=\n\nphoto_type\030\005 \001(\0162).redfin.searc" +
      "h.protos.AlternatePhotosType\"\204\004\n\013HomeAdd" +
      "ress\0224\n\010centroid\030\001 \001(\0132\".redfin.search.p" +
      "rotos.HomeCentroid\022\035\n\025formatted_street_li" +
      "ne\030\002 \001(\t\022\014\n\004city\030\003 \001(\t\022\r\n\005state\030\004 \001(\t\022\013\n" +
      "\003zip\030\005 \001(\t\022\020\n\010location\030\006 \001(\t\022\023\n\013unit_numb" +
      "er\030\007 \001(\t\022D\n\030streetline_display_level\030\010 \001" +
      "(\0162\".redfin.search.protos.DisplayLevel\022E\n" +
      "\031unit_number_display_level\030\t \001(\0162\".redfin" +
      ".search.protos.DisplayLevel\022B\n\026location_d" +
      "isplay_level\030\n \001(\0162\".redfin.search.proto" +
      "s.DisplayLevel\0227\n\014country_code\030\013 \001(\0162!.re" +
      "dfin.search.protos.CountryCode\022E\n\031postal_" +
      "code_display_level\030\014 \001(\0162\".redfin.search" +
      ".protos.DisplayLevel\"{\n\014HomeCentroid\0220\n\010c" +
      "entroid\030\001 \001(\0132\036.redfin.search.protos.Cen" +
      "troid\0229\n\rdisplay_level\030\002 \001(\0162\".redfin.se" +
      "arch.protos.DisplayLevel\"\351\001\n\014DaysOnMarke" +
      "t\0223\n\016days_on_market\030\001 \001(\0132\033.google.proto" +
      "buf.Int64Value\0221\n\016time_on_redfin\030\002 \001(\0132\031" +
      ".google.protobuf.Duration\0226\n\022listing_adde" +
      "d_date\030\003 \001(\0132\032.google.protobuf.Timestamp" +
      "\0229\n\rdisplay_level\030\004 \001(\0162\".redfin.search" +
      ".protos.DisplayLevel\"]\n\013TourInsight\0229\n\rdi" +
      "splay_level\030\001 \001(\0162\".redfin.search.protos" +
      ".DisplayLevel\022\023\n\013has_insight\030\002 \001(\010\"q\n\007Ho" +
      "aDues\022+\n\006amount\030\001 \001(\0132\033.google.protobuf." +
      "Int64Value\0229\n\rdisplay_level\030\002 \001(\0162\".redf" +
      "in.search.protos.DisplayLevel\"\353\001\n\020Direct" +
      "AccessInfo\022\022\n\nis_enabled\030\001 \001(\010\022\017\n\007sign_i" +
      "d\030\002 \001(\t\022\034\n\024support_phone_number\030\003 \001(\t\022\035\n" +
      "\025supported_entry_types\030\004 \003(\r\022\016\n\006status\030\005" +
      " \001(\r\022\027\n\017suspendedReason\030\006 \001(\r\0220\n\010timeZon" +
      "e\030\007 \001(\0132\036.redfin.search.protos.TimeZone\022" +
      "\032\n\022deviceManufacturer\030\010 \001(\r\"\325\001\n\014Bathroom" +
      "Info\022\031\n\021raw_quarter_baths\030\001 \001(\005\022\026\n\016raw_h" +
      "alf_baths\030\002 \001(\005\022\037\n\027raw_three_quarter_bath" +
      "s\030\003 \001(\005\022\026\n\016raw_full_baths\030\004 \001(\005\022\036\n\026compu" +
      "ted_partial_baths\030\005 \001(\005\022\033\n\023computed_full" +
      "_baths\030\006 \001(\005\022\034\n\024computed_total_baths\030\007 \001" +
      "(\001*_\n\rHomePriceType\022\010\n\004NONE\020\000\022\021\n\rLISTIN" +
      "G_PRICE\020\001\022\023\n\017LAST_SALE_PRICE\020\002\022\034\n\030PROPER" +
      "TY_LAST_SALE_PRICE\020\003B\002P\001b\006proto3"
    };
    // Parses descriptorData and links it against the imported descriptors in the array below. That
    // array must supply every file the serialized data imports, or building throws during class
    // initialization, and a failed initializer leaves this class unusable for the rest of the run.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.DurationProto.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
          CentroidOuterClass.getDescriptor(),
          CommonTypes.getDescriptor(),
          DisplayLevelValueOuterClass.getDescriptor(),
          CountryCodeOuterClass.getDescriptor(),
          DisplayLevelOuterClass.getDescriptor(),
          FavoriteTypeOuterClass.getDescriptor(),
          ListingTypeOuterClass.getDescriptor(),
          SearchStatusOuterClass.getDescriptor(),
          AlternatePhotosTypeOuterClass.getDescriptor(),
        });
    // Message types come back in the order they are declared in the serialized data, so index 0
    // here and each later index are positional. Inserting a message earlier in the schema shifts
    // every following get(i) by one.
    internal_static_redfin_search_protos_Personalization_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names are used to find the message class's get, set and has methods by
    // reflection when those accessors are first needed. A name that no longer matches a method,
    // such as NoteLastEditedDate after a rename, breaks reflective access to that field.
    internal_static_redfin_search_protos_Personalization_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Personalization_descriptor,
        new String[] { "FavoriteData", "Note", "NoteLastEditedDate", "LastViewed", "SecurePhotoNum", "UserUploadedPhotoRanges", "MoveInDate", });
    // Index 1 follows directly after Personalization; each later lookup continues this one-by-one
    // count up to index 22.
    internal_static_redfin_search_protos_FavoriteData_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Three names for three fields, in the same order as the descriptor's field list.
    internal_static_redfin_search_protos_FavoriteData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FavoriteData_descriptor,
        new String[] { "FavoriteType", "FavoritedDate", "ShortlistedDate", });
    // Sash sits at index 2, right after FavoriteData.
    internal_static_redfin_search_protos_Sash_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // All nine names, including the RESERVED-prefixed one, line up position by position with
    // Sash's fields; dropping one would shift every later name onto the wrong field.
    internal_static_redfin_search_protos_Sash_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Sash_descriptor,
        new String[] { "IsRedfin", "OpenHouseText", "LastSaleDate", "SashTypeId", "SashTypeName", "SashTypeColor", "TimeOnRedfin", "DirectAccessDisplayText", "RESERVEDIsActiveKeyListing", });
    // OpenHouse is index 3; its table is built from this descriptor immediately afterwards, so the
    // two always refer to the same message.
    internal_static_redfin_search_protos_OpenHouse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_redfin_search_protos_OpenHouse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_OpenHouse_descriptor,
        new String[] { "OpenHouseStart", "OpenHouseEnd", });
    // HotnessData is index 4.
    internal_static_redfin_search_protos_HotnessData_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // HotnessConfidencePercentage is the second field, between the end date and the IsHot flag,
    // matching the descriptor's order.
    internal_static_redfin_search_protos_HotnessData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HotnessData_descriptor,
        new String[] { "HotnessEndDate", "HotnessConfidencePercentage", "IsHot", });
    // HomeBrokers is index 5.
    internal_static_redfin_search_protos_HomeBrokers_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Both names point to fields of the same nested message type, so the reflective accessors for
    // listing and selling return the same kind of object.
    internal_static_redfin_search_protos_HomeBrokers_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomeBrokers_descriptor,
        new String[] { "ListingBrokerAndAgent", "SellingBrokerAndAgent", });
    // BrokerAndAgent is index 6; its descriptor is set after HomeBrokers, which only refers to it
    // by type name in the serialized data.
    internal_static_redfin_search_protos_BrokerAndAgent_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_redfin_search_protos_BrokerAndAgent_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_BrokerAndAgent_descriptor,
        new String[] { "RedfinAgentId", "AgentName", "AgentPhone", "BrokerName", "BrokerPhone", "IsRedfin", });
    // LastSaleData is index 7.
    internal_static_redfin_search_protos_LastSaleData_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // A one-element name array still needs the trailing-comma form used throughout; its single
    // entry matches the message's only field.
    internal_static_redfin_search_protos_LastSaleData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_LastSaleData_descriptor,
        new String[] { "LastSoldDate", });
    // ListingMetadata is index 8.
    internal_static_redfin_search_protos_ListingMetadata_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // Seven names map, in order, to the two enum fields and then the five boolean flags.
    internal_static_redfin_search_protos_ListingMetadata_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_ListingMetadata_descriptor,
        new String[] { "SearchStatus", "ListingType", "IsRedfin", "IsNewConstruction", "HasVirtualTour", "IsActiveKeyListing", "HasKeyListingBoost", });
    // HomePrice is index 9.
    internal_static_redfin_search_protos_HomePrice_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // The sixth name, HomePrice, matches a field with the same name as its enclosing message;
    // accessors are found from this exact string, so it stays as written.
    internal_static_redfin_search_protos_HomePrice_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomePrice_descriptor,
        new String[] { "Amount", "DisplayLevel", "PriceType", "DataSourceId", "CurrencyCode", "HomePrice", });
    // HomeSqft is index 10.
    internal_static_redfin_search_protos_HomeSqft_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_redfin_search_protos_HomeSqft_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomeSqft_descriptor,
        new String[] { "Amount", "DisplayLevel", });
    // YearBuilt is index 11; like the message name, its first accessor name is YearBuilt.
    internal_static_redfin_search_protos_YearBuilt_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_redfin_search_protos_YearBuilt_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_YearBuilt_descriptor,
        new String[] { "YearBuilt", "DisplayLevel", });
    // LotSize is index 12.
    internal_static_redfin_search_protos_LotSize_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_redfin_search_protos_LotSize_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_LotSize_descriptor,
        new String[] { "Amount", "DisplayLevel", });
    // HomePhotos is index 13.
    internal_static_redfin_search_protos_HomePhotos_descriptor =
      getDescriptor().getMessageTypes().get(13);
    // PhotoRanges and AlternatePhotosInfo are listed first and hold repeated values, so their
    // reflective accessors deal with lists rather than single values.
    internal_static_redfin_search_protos_HomePhotos_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomePhotos_descriptor,
        new String[] { "PhotoRanges", "AlternatePhotosInfo", "PrimaryPhotoDisplayLevel", "SecondaryPhotoDisplayLevel", "ScanUrl", "PosterFrameUrl", "PhotoFormat", });
    // HomePhotoRange is index 14. It is set after HomePhotos, which refers to it, and the link
    // between the two comes from the file built above, not from the order of these lines.
    internal_static_redfin_search_protos_HomePhotoRange_descriptor =
      getDescriptor().getMessageTypes().get(14);
    internal_static_redfin_search_protos_HomePhotoRange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomePhotoRange_descriptor,
        new String[] { "StartPos", "EndPos", "Version", "Prefix", });
    // AlternatePhotosInfo is index 15.
    internal_static_redfin_search_protos_AlternatePhotosInfo_descriptor =
      getDescriptor().getMessageTypes().get(15);
    // PositionSpec is the fourth of five names and must stay there to match its field's position.
    internal_static_redfin_search_protos_AlternatePhotosInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_AlternatePhotosInfo_descriptor,
        new String[] { "MediaListType", "MediaListIndex", "GroupCode", "PositionSpec", "PhotoType", });
    // HomeAddress is index 16.
    internal_static_redfin_search_protos_HomeAddress_descriptor =
      getDescriptor().getMessageTypes().get(16);
    // Twelve names in field order: location text fields first, then the display-level and
    // country-code fields.
    internal_static_redfin_search_protos_HomeAddress_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomeAddress_descriptor,
        new String[] { "Centroid", "FormattedStreetLine", "City", "State", "Zip", "Location", "UnitNumber", "StreetlineDisplayLevel", "UnitNumberDisplayLevel", "LocationDisplayLevel", "CountryCode", "PostalCodeDisplayLevel", });
    // HomeCentroid is index 17.
    internal_static_redfin_search_protos_HomeCentroid_descriptor =
      getDescriptor().getMessageTypes().get(17);
    internal_static_redfin_search_protos_HomeCentroid_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomeCentroid_descriptor,
        new String[] { "Centroid", "DisplayLevel", });
    // DaysOnMarket is index 18.
    internal_static_redfin_search_protos_DaysOnMarket_descriptor =
      getDescriptor().getMessageTypes().get(18);
    // TimeOnRedfin here belongs only to DaysOnMarket's descriptor; Sash's table uses the same name
    // for a field of its own.
    internal_static_redfin_search_protos_DaysOnMarket_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_DaysOnMarket_descriptor,
        new String[] { "DaysOnMarket", "TimeOnRedfin", "ListingAddedDate", "DisplayLevel", });
    // TourInsight is index 19.
    internal_static_redfin_search_protos_TourInsight_descriptor =
      getDescriptor().getMessageTypes().get(19);
    internal_static_redfin_search_protos_TourInsight_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_TourInsight_descriptor,
        new String[] { "DisplayLevel", "HasInsight", });
    // HoaDues is index 20.
    internal_static_redfin_search_protos_HoaDues_descriptor =
      getDescriptor().getMessageTypes().get(20);
    internal_static_redfin_search_protos_HoaDues_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HoaDues_descriptor,
        new String[] { "Amount", "DisplayLevel", });
    // DirectAccessInfo is index 21.
    internal_static_redfin_search_protos_DirectAccessInfo_descriptor =
      getDescriptor().getMessageTypes().get(21);
    // Eight names, mixing forms such as SupportedEntryTypes and DeviceManufacturer, all kept
    // exactly as the accessor methods are named.
    internal_static_redfin_search_protos_DirectAccessInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_DirectAccessInfo_descriptor,
        new String[] { "IsEnabled", "SignId", "SupportPhoneNumber", "SupportedEntryTypes", "Status", "SuspendedReason", "TimeZone", "DeviceManufacturer", });
    // BathroomInfo is index 22, the last one; asking for index 23 would fail because the list
    // holds 23 messages.
    internal_static_redfin_search_protos_BathroomInfo_descriptor =
      getDescriptor().getMessageTypes().get(22);
    // Seven names in field order: the four raw counts first, then the three computed values.
    internal_static_redfin_search_protos_BathroomInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_BathroomInfo_descriptor,
        new String[] { "RawQuarterBaths", "RawHalfBaths", "RawThreeQuarterBaths", "RawFullBaths", "ComputedPartialBaths", "ComputedFullBaths", "ComputedTotalBaths", });
    // These calls are made only for their side effect of making each dependency class load; the
    // returned descriptors are thrown away.
    com.google.protobuf.DurationProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    CentroidOuterClass.getDescriptor();
    CommonTypes.getDescriptor();
    DisplayLevelValueOuterClass.getDescriptor();
    CountryCodeOuterClass.getDescriptor();
    DisplayLevelOuterClass.getDescriptor();
    FavoriteTypeOuterClass.getDescriptor();
    ListingTypeOuterClass.getDescriptor();
    SearchStatusOuterClass.getDescriptor();
    // This is the last of the twelve dependency calls, the same twelve supplied to the build step
    // above.
    AlternatePhotosTypeOuterClass.getDescriptor();
  }
}
