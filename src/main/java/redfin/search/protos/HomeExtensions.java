/*
 * Builds, once at class load, the protobuf file descriptor for ten message types and binds each
 * message's descriptor and field accessor table to static fields for use elsewhere in the package.
 * The field initializer of descriptor parses a serialized descriptor against twelve dependency
 * file descriptors, and the static block that follows looks up each message by its position in
 * that descriptor and pairs it with a list of accessor names. Because Java runs static
 * initializers in textual order, the parse always completes before the lookups. The two
 * registration methods add nothing to a registry.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;

/**
 * Holds only static state and static methods; it is final and its constructor is private, so it is
 * never instantiated or subclassed, and all of its work happens in class initialization.
 */
public final class HomeExtensions {
  /**
   * Each descriptor field below is static final with package access and is assigned exactly once
   * in the static block. The fields are declared alphabetically, while the index each one is read
   * from follows the order of messages in the parsed descriptor, so declaration order tells
   * nothing about which index belongs to which field.
   */
  static final Descriptors.Descriptor internal_static_redfin_search_protos_AvmInfoExtension_descriptor;

  /**
   * Each accessor table pairs one message descriptor with a name per field, which the protobuf
   * reflection support uses to find methods on the message class; it is built here but not bound
   * to any class in this file.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_AvmInfoExtension_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_BrokerageExtension_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_BrokerageExtension_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_CloseMatchInfoExtension_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_CloseMatchInfoExtension_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_DefaultExtension_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_DefaultExtension_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_KeyFactsExtension_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_KeyFactsExtension_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_RedfinRefundExtension_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RedfinRefundExtension_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_RentalExtension_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RentalExtension_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_SharedSearchComment_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_SharedSearchComment_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_SharedSearchExtension_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_SharedSearchExtension_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_redfin_search_protos_SimilarsInfoExtension_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_SimilarsInfoExtension_fieldAccessorTable;

  /**
   * internalBuildGeneratedFileFrom concatenates the string pieces into one serialized descriptor,
   * parses it, and resolves its type references against the dependency array. Each file the
   * serialized data imports must appear in that array, or the build fails and the class cannot
   * initialize. This initializer must stay above the static block: if it moved below,
   * getDescriptor() there would return null and the first lookup would throw.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
        "\n7redfin/search/protos/domain/homes/home_extensions.proto\022\024redfin.search.protos\032\036google/protob"
                + "uf/wrappers.proto\032\037google/protobuf/timestamp.proto\0325redfin/s"
                + "earch/protos/domain/common/common_types.proto\0329redfin/search/protos/domain/enu"
                + "ms/details_page_type.proto\0325redfin/search/protos/domain/enums/rental_st"
                + "atus.proto\0325redfin/search/protos/domain/enums/display_level.proto\0323red"
                + "fin/search/protos/domain/homes/home_extras.proto\032Iredfin/searc"
                + "h/protos/domain/rentals/tours/rental_tour_provider_info.proto\0322red"
                + "fin/search/protos/domain/rentals/key_fact.proto\0325"
                + "redfin/search/protos/domain/rentals/floor_plans.proto\0328redfin/sear"
                + "ch/protos/domain/enums/close_match_type.proto\0327redfin/search/protos/dom"
                + "ain/enums/home_match_type.proto\"K\n\025RedfinRefundExtension\0222\n\rrefund_"
                + "amount\030\001 \001(\0132\033.google.protobuf.Int32Value\"E\n\020AvmInfoExtension\0221\n\favm_estimate\030\001"
                + " \001(\0132\033.google.protobuf.Int64Value\"I\n\020DefaultExtension\0225\n\020claimed_home_ids\030\001"
                + " \003(\0132\033.google.protobuf.Int64Value\"\232\001\n\023SharedSearchComment\022+\n\007created\030\001"
                + " \001(\0132\032.google.protobuf.Timestamp\022\n\n\002id\030\002 \001(\004\022\017\n\007comment\030\003 \001(\t\022\034\n\024commente"
                + "r_first_name\030\004 \001(\t\022\033\n\023commenter_last_name\030\005 \001(\t\"\270\002\n\025SharedSearc"
                + "hExtension\022\030\n\020cobuyer_favorite\030\001 \001(\b\022\032\n\022cobuyer_first_na"
                + "me\030\002 \001(\t\022\031\n\021cobuyer_last_name\030\003 \001(\t\022\024\n\014nu"
                + "m_comments\030\004 \001(\r\022@\n\ruser_comments\030\005 \003"
                + "(\0132).redfin.search.protos.SharedSearchComment\0223\n\016login_group_id"
                + "\030\006 \001(\0132\033.google.protobuf.Int64Value\022A\n\035conversation_last_vi"
                + "ewed_date\030\007 \001(\0132\032.google.protobuf.Timestamp\"\320\001\n\025SimilarsIn"
                + "foExtension\022<\n\026distance_with_original\030\001 \001(\0132"
                + "\034.google.protobuf.DoubleValue\022<\n\027propert"
                + "y_id_of_original\030\002 \001(\0132\033.google.protobuf."
                + "Int64Value\022;\n\026listing_id_of_original\030\003 \001(\0132\033.google.proto"
                + "buf.Int64Value\"\252\n\n\022BrokerageExtension\022/\n\nlisting_id\030\001 \001(\0132\033.go"
                + "ogle.protobuf.Int64Value\022A\n\025listing_display_level\030\002 \001("
                + "\0162\".redfin.search.protos.DisplayLevel\022\016\n\006mls_id\030\003 \001(\t\022.\n\tmarket_i"
                + "d\030\004 \001(\0132\033.google.protobuf.Int64Value\0222\n\r"
                + "mls_status_id\030\005 \001(\0132\033.google.protobuf.Int64Value\0226\n\021servic"
                + "e_policy_id\030\006 \001(\0132\033.google.protobuf.Int64Value\022)\n\004b"
                + "eds\030\007 \001(\0132\033.google.protobuf.Int32Value\022+\n\005baths\030\010 \001(\013"
                + "2\034.google.protobuf.DoubleValue\0222\n\tpriceInfo\030\t \001(\0132"
                + "\037.redfin.search.protos.HomePrice\0220\n\010sqftInfo\030\n \001(\0132"
                + "\036.redfin.search.protos.HomeSqft\022:\n\016days_on_market\030\013 \001"
                + "(\0132\".redfin.search.protos.DaysOnMarket\0223\n\n"
                + "year_built\030\f \001(\0132\037.redfin.search.protos.YearBuilt\022/\n\blot_size"
                + "\030\r \001(\0132\035.redfin.search.protos.LotSize\022/\n\b"
                + "hoa_dues\030\016 \001(\0132\035.redfin.search.protos.H"
                + "oaDues\0227\n\fhotness_data\030\017 \001(\0132!.redfin.se"
                + "arch.protos.HotnessData\0222\n\007brokers\030\020 \001(\013"
                + "2!.redfin.search.protos.HomeBrokers\022:\n\016last_sale_data\030\021 \001("
                + "\0132\".redfin.search.protos.LastSaleData\0224\n"
                + "\013open_houses\030\022 \003(\0132\037.redfin.search.protos.OpenHouse\022>\n"
                + "\017personalization\030\023 \001(\0132%.redfin.search."
                + "protos.Personalization\0223\n\binsights\030\024 \001(\0132"
                + "!.redfin.search.protos.TourInsight\022/\n\013s"
                + "how_mls_id\030\025 \001(\0132\032.google.protobuf.BoolValue\0227\n\022supplementar"
                + "y_beds\030\026 \001(\0132\033.google.protobuf.Int32Value\022B\n\022direct_acce"
                + "ss_info\030\027 \001(\0132&.redfin.search.protos.Dir"
                + "ectAccessInfo\022.\n\tfullBaths\030\030 \001(\0132\033.google"
                + ".protobuf.Int32Value\0221\n\014partialBaths\030\031 \001"
                + "(\0132\033.google.protobuf.Int32Value\"E\n\021KeyFactsExtension\0220\n"
                + "\tkey_facts\030\001 \003(\0132\035.redfin.search.protos.KeyFact\"\227\001\n"
                + "\027CloseMatchInfoExtension\022<\n\017home_match_type\030\001 \001(\0162#.redfin.search."
                + "protos.HomeMatchType\022>\n\020close_match_type\030\002 \001(\0162$.redfin."
                + "search.protos.CloseMatchType\"\226\023\n\017RentalEx"
                + "tension\022/\n\trental_id\030\001 \001(\0132\034.google.prot"
                + "obuf.StringValue\0223\n\tbed_range\030\002 \001(\0132 .redfi"
                + "n.search.protos.Int32Range\0225\n\nbath_range\030\003 \001(\0132!.redfin.se"
                + "arch.protos.DoubleRange\0224\n\nsqft_range\030\004"
                + " \001(\0132 .redfin.search.protos.Int32Range\022:\n\020r"
                + "ent_price_range\030\005 \001(\0132 .redfin.search.pr"
                + "otos.Int32Range\0220\n\flast_updated\030\006 \001(\0132\032."
                + "google.protobuf.Timestamp\0228\n\023num_availab"
                + "le_units\030\007 \001(\0132\033.google.protobuf.Int32Va"
                + "lue\0222\n\006status\030\010 \001(\0162\".redfin.search.proto"
                + "s.RentalStatus\0223\n\rproperty_name\030\t \001(\0132\034.goo"
                + "gle.protobuf.StringValue\0222\n\016date_available\030\n \001(\0132\032.google.pr"
                + "otobuf.Timestamp\022G\n\030rental_details_page_type\030\013 \001(\0162%"
                + ".redfin.search.protos.DetailsPageType\022B\n\034"
                + "rental_property_external_url\030\f \001(\0132\034.goog"
                + "le.protobuf.StringValue\0227\n\021search_rank_score\030\r"
                + " \001(\0132\034.google.protobuf.DoubleValue\0227\n\023fre"
                + "shness_timestamp\030\016 \001(\0132\032.google.protobuf"
                + ".Timestamp\0221\n\013description\030\017 \001(\0132\034.google.pro"
                + "tobuf.StringValue\0226\n\020revenue_per_lead\030\020 \001(\0132\034"
                + ".google.protobuf.DoubleValue\022=\n\027feed_sou"
                + "rce_internal_id\030\021 \001(\0132\034.google.protobuf.StringValue\022:\n\024rental"
                + "_hero_shot_url\030\022 \001(\0132\034.google.protobuf.S"
                + "tringValue\0228\n\024homecard_attribution\030\023 \001(\0132\032.go"
                + "ogle.protobuf.BoolValue\022,\n\006mls_id\030\024 \001(\0132\034.google.proto"
                + "buf.StringValue\022.\n\bmls_logo\030\025 \001(\0132\034.google.proto"
                + "buf.StringValue\022.\n\bmls_name\030\026 \001(\0132\034.google.proto"
                + "buf.StringValue\022:\n\025mls_logo_access_leve"
                + "l\030\027 \001(\0132\033.google.protobuf.Int32Value\0226\n\022is"
                + "_commercial_paid\030\030 \001(\0132\032.google.protobu"
                + "f.BoolValue\022:\n\024feed_original_source\030\031 \001(\0132\034.google.protobuf.S"
                + "tringValue\0225\n\017mls_agent_email\030\032 \001(\0132\034.goog"
                + "le.protobuf.StringValue\0223\n\rdesktop_phone"
                + "\030\033 \001(\0132\034.google.protobuf.StringValue\0226\n\020mo"
                + "bile_web_phone\030\034 \001(\0132\034.google.protobuf.Str"
                + "ingValue\0226\n\020mobile_app_phone\030\035 \001(\0132\034.goog"
                + "le.protobuf.StringValue\022O\n\031rental_tour_provider_info\030\036 \001("
                + "\0132,.redfin.search.protos.RentalTourProviderInfo\0220\n\tkey_facts\030\037"
                + " \003(\0132\035.redfin.search.protos.KeyFact\0221\n\013feed_source\030  \001(\0132"
                + "\034.google.protobuf.StringValue\022)\n\005units\030! \003(\0132"
                + "\032.redfin.search.protos.Unit\0226\n\020feed_exte"
                + "rnal_id\030\" \001(\0132\034.google.protobuf.StringValue\022>\n\032lead_requir"
                + "es_move_in_date\030# \001(\0132\032.google.protobu"
                + "f.BoolValue\0220\n\npaid_phone\030$ \001(\0132\034.google.protobuf.StringV"
                + "alue\0222\n\016is_total_price\030% \001(\0132\032.google.pr"
                + "otobuf.BoolValue\022;\n\027is_in_total_price_s"
                + "tate\030& \001(\0132\032.google.protobuf.BoolValue\0220\n"
                + "\013building_id\030\' \001(\0132\033.google.protobuf.Int"
                + "64Value\0223\n\rbuilding_name\030( \001(\0132\034.google.protobuf.StringV"
                + "alue\0228\n\024is_income_restricted\030) \001(\0132\032.google.proto"
                + "buf.BoolValue\0224\n\020is_senior_living\030* \001(\0132\032.google.protobuf.Boo"
                + "lValue\022.\n\nis_student\030+ \001(\0132\032.google.pro"
                + "tobuf.BoolValue\022/\n\013is_military\030, \001(\0132\032.google.protobuf.B"
                + "oolValueB\002P\001b\006proto3" }, new Descriptors.FileDescriptor[] {
           WrappersProto.getDescriptor(), TimestampProto.getDescriptor(),
           CommonTypes.getDescriptor(), DetailsPageTypeOuterClass.getDescriptor(),
           RentalStatusOuterClass.getDescriptor(), DisplayLevelOuterClass.getDescriptor(),
           HomeExtras.getDescriptor(), RentalTourProviderInfoOuterClass.getDescriptor(),
           KeyFactOuterClass.getDescriptor(), FloorPlansOuterClass.getDescriptor(),
           CloseMatchTypeOuterClass.getDescriptor(), HomeMatchTypeOuterClass.getDescriptor() });

  static {
    // getMessageTypes() lists top-level messages in declaration order, so index 0 must be the
    // message this field is named for; an index beyond the list's size throws during class
    // initialization and leaves the class unusable.
    internal_static_redfin_search_protos_RedfinRefundExtension_descriptor = getDescriptor().getMessageTypes()
          .get(0);
    // The name array must match the message's fields one for one and in field order; the library
    // derives accessor names from each entry, so "RefundAmount" leads to methods such as
    // getRefundAmount.
    internal_static_redfin_search_protos_RedfinRefundExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(internal_static_redfin_search_protos_RedfinRefundExtension_descriptor,
          new String[] { "RefundAmount" });
    // Index 1 and a single accessor name, so the message at this position is expected to have
    // exactly one field.
    internal_static_redfin_search_protos_AvmInfoExtension_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_redfin_search_protos_AvmInfoExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(internal_static_redfin_search_protos_AvmInfoExtension_descriptor,
          new String[] { "AvmEstimate" });
    // Index 2; the single name "ClaimedHomeIds" is the accessor stem for that message's only
    // field, so a mismatch in field count or order surfaces only when reflective access is first
    // set up.
    internal_static_redfin_search_protos_DefaultExtension_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_redfin_search_protos_DefaultExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(internal_static_redfin_search_protos_DefaultExtension_descriptor,
          new String[] { "ClaimedHomeIds" });
    // The comment message is bound at index 3, directly before index 4, whose accessor list
    // includes "UserComments"; the lookups themselves do not depend on each other, only on the
    // positions in the descriptor.
    internal_static_redfin_search_protos_SharedSearchComment_descriptor = getDescriptor().getMessageTypes()
          .get(3);
    // Five names, so the descriptor at index 3 must expose five fields in this order: the stem
    // "Created" maps to the first field, "CommenterLastName" to the fifth.
    internal_static_redfin_search_protos_SharedSearchComment_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(internal_static_redfin_search_protos_SharedSearchComment_descriptor,
          new String[] { "Created", "Id", "Comment", "CommenterFirstName", "CommenterLastName" });
    // Index 4 of the top-level message list; nested types would not appear in getMessageTypes(),
    // so each looked-up message must be declared at the top level of the file.
    internal_static_redfin_search_protos_SharedSearchExtension_descriptor = getDescriptor().getMessageTypes()
          .get(4);
    // Seven names for seven fields; inserting a field into the message without adding its name at
    // the matching position would shift every later name onto the wrong field.
    internal_static_redfin_search_protos_SharedSearchExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(
          internal_static_redfin_search_protos_SharedSearchExtension_descriptor,
          new String[] { "CobuyerFavorite", "CobuyerFirstName", "CobuyerLastName", "NumComments",
                "UserComments", "LoginGroupId", "ConversationLastViewedDate" });
    // Index 5; like the others, this lookup reads the already built descriptor and does no parsing
    // of its own.
    internal_static_redfin_search_protos_SimilarsInfoExtension_descriptor = getDescriptor().getMessageTypes()
          .get(5);
    internal_static_redfin_search_protos_SimilarsInfoExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(
          internal_static_redfin_search_protos_SimilarsInfoExtension_descriptor,
          new String[] { "DistanceWithOriginal", "PropertyIdOfOriginal", "ListingIdOfOriginal" });
    // Index 6 holds the largest non-rental message, and its accessor table below carries the
    // second-longest name list in the file.
    internal_static_redfin_search_protos_BrokerageExtension_descriptor = getDescriptor().getMessageTypes()
          .get(6);
    // Twenty-five names, so the message at index 6 must have twenty-five fields; for example the
    // twenty-fourth name, "FullBaths", must correspond to its twenty-fourth field, and a missing
    // or extra entry misaligns every name after it.
    internal_static_redfin_search_protos_BrokerageExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(
          internal_static_redfin_search_protos_BrokerageExtension_descriptor, new String[] { "ListingId",
              "ListingDisplayLevel", "MlsId", "MarketId", "MlsStatusId", "ServicePolicyId", "Beds",
              "Baths", "PriceInfo", "SqftInfo", "DaysOnMarket", "YearBuilt", "LotSize", "HoaDues",
              "HotnessData", "Brokers", "LastSaleData", "OpenHouses", "Personalization", "Insights",
              "ShowMlsId", "SupplementaryBeds", "DirectAccessInfo", "FullBaths", "PartialBaths" });
    // Index 7, paired below with one name, "KeyFacts"; the rental message at index 9 also lists a
    // "KeyFacts" entry, and both are resolved independently against their own descriptors.
    internal_static_redfin_search_protos_KeyFactsExtension_descriptor = getDescriptor().getMessageTypes()
          .get(7);
    internal_static_redfin_search_protos_KeyFactsExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(internal_static_redfin_search_protos_KeyFactsExtension_descriptor,
          new String[] { "KeyFacts" });
    // Index 8; its accessor table lists two names, one for each field of the message at this
    // position.
    internal_static_redfin_search_protos_CloseMatchInfoExtension_descriptor = getDescriptor().getMessageTypes()
          .get(8);
    internal_static_redfin_search_protos_CloseMatchInfoExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(
          internal_static_redfin_search_protos_CloseMatchInfoExtension_descriptor,
          new String[] { "HomeMatchType", "CloseMatchType" });
    // Index 9 is the last lookup, so the parsed descriptor must declare at least ten top-level
    // messages for the static block to finish.
    internal_static_redfin_search_protos_RentalExtension_descriptor = getDescriptor().getMessageTypes().get(9);
    // Forty-four names, the longest list here: counting along, "RentalTourProviderInfo" is the
    // thirtieth and "IsMilitary" the forty-fourth, and each position must line up with the field
    // at the same position in the message at index 9.
    internal_static_redfin_search_protos_RentalExtension_fieldAccessorTable = new GeneratedMessageV3
          .FieldAccessorTable(internal_static_redfin_search_protos_RentalExtension_descriptor,
          new String[] { "RentalId", "BedRange", "BathRange", "SqftRange", "RentPriceRange",
                "LastUpdated", "NumAvailableUnits", "Status", "PropertyName", "DateAvailable",
                "RentalDetailsPageType", "RentalPropertyExternalUrl", "SearchRankScore",
                "FreshnessTimestamp", "Description", "RevenuePerLead", "FeedSourceInternalId",
                "RentalHeroShotUrl", "HomecardAttribution", "MlsId", "MlsLogo", "MlsName",
                "MlsLogoAccessLevel", "IsCommercialPaid", "FeedOriginalSource", "MlsAgentEmail",
                "DesktopPhone", "MobileWebPhone", "MobileAppPhone", "RentalTourProviderInfo",
                "KeyFacts", "FeedSource", "Units", "FeedExternalId", "LeadRequiresMoveInDate", "PaidPhone",
                "IsTotalPrice", "IsInTotalPriceState", "BuildingId", "BuildingName", "IsIncomeRestricted",
                "IsSeniorLiving", "IsStudent", "IsMilitary" });
    // The return values of these twelve calls are discarded; each call only makes sure the named
    // dependency class has run its own static initialization, which is a no-op when the dependency
    // array above has already triggered it.
    WrappersProto.getDescriptor();
    TimestampProto.getDescriptor();
    CommonTypes.getDescriptor();
    DetailsPageTypeOuterClass.getDescriptor();
    RentalStatusOuterClass.getDescriptor();
    DisplayLevelOuterClass.getDescriptor();
    HomeExtras.getDescriptor();
    RentalTourProviderInfoOuterClass.getDescriptor();
    KeyFactOuterClass.getDescriptor();
    FloorPlansOuterClass.getDescriptor();
    CloseMatchTypeOuterClass.getDescriptor();
    HomeMatchTypeOuterClass.getDescriptor();
  }

  /**
   * ExtensionRegistry is a subclass of ExtensionRegistryLite; the cast picks the Lite overload at
   * compile time, whereas an uncast call would resolve to this same method and recurse without
   * end.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Calling this from outside triggers class initialization first, so callers always get the fully
   * built descriptor rather than null.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The body is empty, so calling either overload leaves the registry unchanged; it accepts a null
   * registry without dereferencing it.
   */
  public static void registerAllExtensions(final ExtensionRegistryLite registry) {}

  /**
   * Private and empty, so no code outside this class can create an instance.
   */
  private HomeExtensions() {}
}
