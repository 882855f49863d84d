/*
 * Builds the protobuf file descriptor for the rental costs-and-fees message set. It also builds
 * the per-message descriptors and reflection accessor tables that the message classes in this
 * package read. A static block parses the embedded serialized descriptor once, at class load. It
 * links that descriptor against the well-known wrappers file, whose wrapper types the messages
 * use. Each static field after it looks up one message type by its position and pairs it with a
 * FieldAccessorTable. Java runs static blocks and field initializers in textual order, so the
 * descriptor is assigned before any of those lookups read it.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Protobuf outer class for redfin/search/protos/domain/rentals/costs_and_fees.proto
 */
public final class CostsAndFeesOuterClass {
  /**
   * Private and empty because every member is static; the class is never instantiated.
   */
  private CostsAndFeesOuterClass() {}

  /**
   * Entry point for callers holding a full ExtensionRegistry; it forwards to the lite overload so
   * both registry kinds share one body.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast is required: without it, overload resolution picks this same, more specific method,
    // and the call recurses until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so calling this leaves the registry unchanged; it exists so callers can
   * register every file's extensions the same way.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Returns the descriptor built in the static block; once class initialization has finished, it
   * is non-null.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Written only by the static block below, which runs before the field initializers that call
   * getDescriptor().
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds serialized descriptor bytes as Java literals, with octal escapes for the non-printable
    // bytes. The pieces are joined and parsed as one byte sequence, and the length prefixes inside
    // it must match the content that follows. Editing any fragment by hand therefore corrupts the
    // parse.
    String[] descriptorData = {
      "\n8redfin/search/protos/domain/rentals/co"
      + "sts_and_fees.proto\022\024redfin.search.proto"
      + "s\032\036google/protobuf/wrappers.proto\"\322\001\n\014C"
      + "ostsAndFees\022+\n\004fees\030\001 \001(\0132\035.redfin.searc"
      + "h.protos.AllFees\022/\n\005costs\030\002 \001(\0132 .redfin"
      + ".search.protos.CostTotals\0220\n\ndisclaimer"
      + "\030\003 \001(\0132\034.google.protobuf.StringValue\0222\n\t"
      + "selectors\030\004 \001(\0132\037.redfin.search.protos.S"
      + "electors\"\244\001\n\007AllFees\0221\n\007move_in\030\001 \001(\0132 "
      + ".redfin.search.protos.FeeSection\0221\n\007mont"
      + "hly\030\002 \001(\0132 .redfin.search.protos.FeeSect"
      + "ion\0223\n\twhen_used\030\003 \001(\0132 .redfin.search.p"
      + "rotos.FeeSection\"\205\001\n\nFeeSection\022\024\n\014displ"
      + "ay_name\030\001 \001(\t\022.\n\010sub_text\030\002 \001(\0132\034.google"
      + ".protobuf.StringValue\0221\n\tfee_group\030\003 \003(\013"
      + "2\036.redfin.search.protos.FeeGroup\"u\n\010FeeG"
      + "roup\022\014\n\004type\030\001 \001(\t\0222\n\014display_name\030\002 \001(\013"
      + "2\034.google.protobuf.StringValue\022\'\n\004fees\030\003"
      + " \003(\0132\031.redfin.search.protos.Fee\"\255\002\n\003Fee\022"
      + "\014\n\004type\030\001 \001(\t\022\024\n\014display_name\030\002 \001(\t\0228\n\022z"
      + "illow_disclaimers\030\003 \003(\0132\034.google.protobu"
      + "f.StringValue\0228\n\022partner_disclaimer\030\004 \001(\013"
      + "2\034.google.protobuf.StringValue\022,\n\006amount\030"
      + "\005 \001(\0132\034.redfin.search.protos.Amount\022.\n\007co"
      + "unter\030\006 \001(\0132\035.redfin.search.protos.Counte"
      + "r\0220\n\007options\030\007 \003(\0132\037.redfin.search.protos."
      + "FeeOption\"O\n\tFeeOption\022\024\n\014display_name\030\001 "
      + "\001(\t\022,\n\006amount\030\002 \001(\0132\034.redfin.search.prot"
      + "os.Amount\"\222\001\n\006Amount\0222\n\014display_text\030\001 \001"
      + "(\0132\034.google.protobuf.StringValue\022)\n\003min\030"
      + "\002 \001(\0132\034.google.protobuf.DoubleValue\022)\n\003m"
      + "ax\030\003 \001(\0132\034.google.protobuf.DoubleValue\"@"
      + "\n\007Counter\022\013\n\003min\030\001 \001(\005\022(\n\003max\030\002 \001(\0132\033.goo"
      + "gle.protobuf.Int32Value\"\244\001\n\nCostTotals\0222"
      + "\n\tbase_rent\030\001 \001(\0132\037.redfin.search.protos."
      + "CostTotal\0220\n\007monthly\030\002 \001(\0132\037.redfin.searc"
      + "h.protos.CostTotal\0220\n\007move_in\030\003 \001(\0132\037.re"
      + "dfin.search.protos.CostTotal\"m\n\tCostTota"
      + "l\0222\n\014display_name\030\001 \001(\0132\034.google.protob"
      + "uf.StringValue\022,\n\006amount\030\002 \001(\0132\034.redfin."
      + "search.protos.Amount\">\n\tSelectors\0221\n\005uni"
      + "ts\030\001 \003(\0132\".redfin.search.protos.UnitSele"
      + "ctor\"n\n\014UnitSelector\022\032\n\022unit_feed_model_"
      + "id\030\001 \001(\t\022\020\n\010num_beds\030\002 \001(\005\0220\n\010selector\030\003"
      + " \001(\0132\036.redfin.search.protos.Selector\"\245\001\n"
      + "\010Selector\0222\n\014display_name\030\001 \001(\0132\034.google"
      + ".protobuf.StringValue\022/\n\005costs\030\002 \001(\0132 .r"
      + "edfin.search.protos.CostTotals\0224\n\rfee_ov"
      + "errides\030\003 \001(\0132\035.redfin.search.protos.All"
      + "FeesB\002P\001b\006proto3"
    };
    // Parses the bytes and resolves type references against the listed dependency descriptors. If
    // parsing or resolution fails, class initialization fails, and no message type from this file
    // can be used.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
  }
  /**
   * Message types are indexed in their declaration order within the descriptor, indices 0 through
   * 12 here. Each index must match the message named in its field, or a message class would be
   * paired with another message's fields.
   */
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_CostsAndFees_descriptor =
    getDescriptor().getMessageTypes().get(0);
  /**
   * Position i in the names array pairs with descriptor field i, so "Fees" serves the first field
   * and "Selectors" the fourth. Reflection derives accessor names from each entry; "Fees", for
   * example, leads to getFees, setFees and hasFees. This two-argument form resolves no methods
   * yet; the message class must call ensureFieldAccessorsInitialized with its own classes before
   * reflective access works.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_CostsAndFees_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_CostsAndFees_descriptor,  new String[] { "Fees", "Costs", "Disclaimer", "Selectors", });
  /**
   * Same index scheme as above: position 1 in declaration order.
   */
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_AllFees_descriptor =
    getDescriptor().getMessageTypes().get(1);
  /**
   * Three names for the three fields of this message; a count mismatch with the descriptor breaks
   * accessor setup.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_AllFees_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_AllFees_descriptor,  new String[] { "MoveIn", "Monthly", "WhenUsed", });
  /**
   * Position 2, the message that groups fee groups under a display name.
   */
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_FeeSection_descriptor =
    getDescriptor().getMessageTypes().get(2);
  /**
   * "FeeGroup" names a repeated field, so reflection resolves the list-style accessors, such as
   * getFeeGroupList and getFeeGroupCount, rather than a single getter.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_FeeSection_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_FeeSection_descriptor,  new String[] { "DisplayName", "SubText", "FeeGroup", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_FeeGroup_descriptor =
    getDescriptor().getMessageTypes().get(3);
  /**
   * "Fees" appears here and in the first table. Each table is bound to its own descriptor, so the
   * two names never collide.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_FeeGroup_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_FeeGroup_descriptor,  new String[] { "Type", "DisplayName", "Fees", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_Fee_descriptor =
    getDescriptor().getMessageTypes().get(4);
  /**
   * Seven names, in the same order as this message's fields; "Options" is the last field, and
   * reordering the array would pair accessors with the wrong fields.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Fee_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_Fee_descriptor,  new String[] { "Type", "DisplayName", "ZillowDisclaimers", "PartnerDisclaimer", "Amount", "Counter", "Options", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_FeeOption_descriptor =
    getDescriptor().getMessageTypes().get(5);
  /**
   * Position 5 holds a display name plus an amount; its table lists two entries to match.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_FeeOption_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_FeeOption_descriptor,  new String[] { "DisplayName", "Amount", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_Amount_descriptor =
    getDescriptor().getMessageTypes().get(6);
  /**
   * Min and Max, here and in the Counter table below, are separate fields. Each table reads only
   * its own descriptor, so identical names never resolve to each other's fields.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Amount_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_Amount_descriptor,  new String[] { "DisplayText", "Min", "Max", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_Counter_descriptor =
    getDescriptor().getMessageTypes().get(7);
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Counter_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_Counter_descriptor,  new String[] { "Min", "Max", });
  /**
   * Position 8, the message holding the three cost totals.
   */
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_CostTotals_descriptor =
    getDescriptor().getMessageTypes().get(8);
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_CostTotals_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_CostTotals_descriptor,  new String[] { "BaseRent", "Monthly", "MoveIn", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_CostTotal_descriptor =
    getDescriptor().getMessageTypes().get(9);
  /**
   * Same two names as the table at position 5, but bound to a different descriptor, so the two
   * tables share no state.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_CostTotal_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_CostTotal_descriptor,  new String[] { "DisplayName", "Amount", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_Selectors_descriptor =
    getDescriptor().getMessageTypes().get(10);
  /**
   * One repeated field, so the table holds a single name that resolves to list accessors such as
   * getUnitsList.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Selectors_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_Selectors_descriptor,  new String[] { "Units", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_UnitSelector_descriptor =
    getDescriptor().getMessageTypes().get(11);
  /**
   * "UnitFeedModelId" is the camel-case form of a multi-word field name; reflection builds its
   * accessor names from this spelling, not from the raw field name.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_UnitSelector_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_UnitSelector_descriptor,  new String[] { "UnitFeedModelId", "NumBeds", "Selector", });
  static final Descriptors.Descriptor
    internal_static_redfin_search_protos_Selector_descriptor =
    getDescriptor().getMessageTypes().get(12);
  /**
   * Position 12 is the last lookup, so the descriptor must declare at least 13 message types, or
   * get(12) throws while the class initializes.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Selector_fieldAccessorTable =  new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(  internal_static_redfin_search_protos_Selector_descriptor,  new String[] { "DisplayName", "Costs", "FeeOverrides", });
  static {
  // Runs after every table is built and fetches the wrappers descriptor again. Its only effect is
  // to make sure that dependency's class has been initialized; nothing in this class is modified.
  com.google.protobuf.WrappersProto.getDescriptor();
  }
}
