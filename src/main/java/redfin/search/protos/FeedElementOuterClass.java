/*
 * Parses a serialized protobuf file description once, while the class is initialized, and exposes
 * the resulting FileDescriptor. It also exposes a descriptor and a reflection FieldAccessorTable
 * for each of 21 top-level message types and six nested types whose tables hold only Key and
 * Value. The static block needs a fixed order: build the file descriptor against the wrappers
 * dependency, pick each message type by its position, then build its accessor table from a list of
 * field names. Every lookup is by position, so three orders must agree: the types in the
 * serialized data, the get indices, and the names in each table. The extension-registration
 * methods add nothing to a registry.
 */
package redfin.search.protos;

/**
 * A final holder with only static members. All of its state is the descriptors and tables fixed
 * during class initialization, and no instance ever carries any of it.
 */
public final class FeedElementOuterClass {
  /**
   * Private, so the class cannot be instantiated from outside. Every member is reached statically.
   */
  private FeedElementOuterClass() {}

  /**
   * Takes the full registry and forwards it to the lite overload. The cast always succeeds because
   * ExtensionRegistry is a subclass of ExtensionRegistryLite, and a null argument passes through
   * the cast unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so a call leaves the registry as it was, whatever it holds. A null registry
   * is never dereferenced here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Returns the descriptor assigned in the static block. Java runs that block before any outside
   * call to a static method of this class completes, so outside callers never see the field unset.
   * The calls made from inside the block come after the build line, which is what makes them safe
   * to use there.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Assigned once in the static block from the parsed data and written nowhere else in this class.
   * Every per-type descriptor below is derived from it, so it must be set before any of them.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  /**
   * Each message type gets a pair of fields. The first is its Descriptor, which names its fields
   * and nested types. The second is a FieldAccessorTable used for reflective get and set by field.
   * Both are package-private, so other code in the same package can read them, and both are set
   * once in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedElement_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedElement_fieldAccessorTable;
  /**
   * The descriptor for the first nested type of FeedElement. It is taken with
   * getNestedTypes().get(0) on the parent descriptor, not from the file-level list, and its table
   * has just Key and Value.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedElement_RiftExperimentsEntry_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedElement_RiftExperimentsEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedHomeSection_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedHomeSection_fieldAccessorTable;
  /**
   * The nested type of FeedHomeSection. It is declared in the same pattern as the other entry
   * types and filled from FeedHomeSection's own nested list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedHomeSection_RiftMetadataEntry_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedHomeSection_RiftMetadataEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedSectionInterstitial_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedSectionInterstitial_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedSectionInterstitial_RiftExperimentsEntry_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedSectionInterstitial_RiftExperimentsEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedGhostTown_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedGhostTown_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedGhostTown_RiftExperimentsEntry_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedGhostTown_RiftExperimentsEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PluggableContentSection_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_PluggableContentSection_fieldAccessorTable;
  /**
   * The top-level type at index 5. Its table lists one name, ExperimentInfo, and the pair declared
   * next holds its nested type.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RiftExperimentInfo_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_RiftExperimentInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RiftExperimentInfo_ExperimentInfoEntry_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_RiftExperimentInfo_ExperimentInfoEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_WidgetInfo_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_WidgetInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedHomeElement_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedHomeElement_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HeaderInfo_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_HeaderInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_ButtonInfo_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_ButtonInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PluggableContentInfo_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_PluggableContentInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PluggableContentElement_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_PluggableContentElement_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomeInterstitial_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_HomeInterstitial_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_FeedHomeCard_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_FeedHomeCard_fieldAccessorTable;
  /**
   * Tag and HomeCardTag (below) are separate types with separate tables. Tag's table lists
   * TagName, TagColor and TagFontColor, while HomeCardTag's lists only DisplayName, so one cannot
   * stand in for the other in reflective access.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Tag_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_Tag_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PluggableContentElementItem_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_PluggableContentElementItem_fieldAccessorTable;
  /**
   * The nested type of PluggableContentElementItem, again a Key and Value pair reached through its
   * parent's descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PluggableContentElementItem_ItemInfoEntry_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_PluggableContentElementItem_ItemInfoEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_HomeCardTag_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_HomeCardTag_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_MatchReasonDialog_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_MatchReasonDialog_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_ExactMatchDialog_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_ExactMatchDialog_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_SuggestedMatchDialog_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_SuggestedMatchDialog_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_SavedSearchDetails_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_redfin_search_protos_SavedSearchDetails_fieldAccessorTable;
  static {
    // The whole file description in one string: the adjacent literals joined with + form a single
    // array element. Each char holds one byte of the serialized form, since the protobuf runtime
    // converts the strings with ISO-8859-1. A hand edit changes the bytes the parser sees: a wrong
    // length or tag makes the build below fail, and moving a type shifts every index used after
    // it.
    java.lang.String[] descriptorData = {
      "\n4redfin/search/protos/domain/homes/feed" +
      "_element.proto\022\024redfin.search.protos\032\036go" +
      "ogle/protobuf/wrappers.proto\"\342\005\n\013FeedElem" +
      "ent\022W\n\023feed_composition_id\030\001 \001(\0162:.redfi" +
      "n.search.protos.FeedElement.FeedElementCo" +
      "mpositeType\022;\n\014home_section\030\002 \001(\0132%.redf" +
      "in.search.protos.FeedHomeSection\022K\n\024sect" +
      "ion_interstitial\030\003 \001(\0132-.redfin.search.pr" +
      "otos.FeedSectionInterstitial\0227\n\nghost_tow" +
      "n\030\004 \001(\0132#.redfin.search.protos.FeedGhostT" +
      "own\022P\n\031pluggable_content_section\030\005 \001(\0132-" +
      ".redfin.search.protos.PluggableContentSec" +
      "tion\022P\n\020rift_experiments\030\006 \003(\01326.redfin.s" +
      "earch.protos.FeedElement.RiftExperimentsE" +
      "ntry\0225\n\013widget_info\030\007 \001(\0132 .redfin.searc" +
      "h.protos.WidgetInfo\032`\n\024RiftExperimentsEnt" +
      "ry\022\013\n\003key\030\001 \001(\t\0227\n\005value\030\002 \001(\0132(.redfin" +
      ".search.protos.RiftExperimentInfo:\0028\001\"z\n" +
      "\030FeedElementCompositeType\022\013\n\007UNKNOWN\020\000\022\020" +
      "\n\014HOME_SECTION\020\001\022\030\n\024SECTION_INTERSTITIAL" +
      "\020\002\022\016\n\nGHOST_TOWN\020\003\022\025\n\021PLUGGABLE_CONTENT\020" +
      "\004\"\243\004\n\017FeedHomeSection\022\016\n\006header\030\001 \001(\t\022<\n" +
      "\rhome_elements\030\002 \003(\0132%.redfin.search.prot" +
      "os.FeedHomeElement\022F\n\trendering\030\003 \001(\01623" +
      ".redfin.search.protos.FeedHomeSection.Ren" +
      "deringType\022N\n\rrift_metadata\030\004 \003(\01327.redf" +
      "in.search.protos.FeedHomeSection.RiftMeta" +
      "dataEntry\0225\n\013header_info\030\005 \001(\0132 .redfin." +
      "search.protos.HeaderInfo\0229\n\024max_carousel_" +
      "display\030\006 \001(\0132\033.google.protobuf.Int32Valu" +
      "e\022\035\n\025should_display_button\030\007 \001(\010\0225\n\013butt" +
      "on_info\030\010 \001(\0132 .redfin.search.protos.Butt" +
      "onInfo\0323\n\021RiftMetadataEntry\022\013\n\003key\030\001 \001(\t" +
      "\022\r\n\005value\030\002 \001(\t:\0028\001\"-\n\rRenderingType\022\017\n\013S" +
      "INGLE_HOME\020\000\022\013\n\007GROUPED\020\001\"\230\004\n\027FeedSectio" +
      "nInterstitial\022q\n\036feed_section_interstiti" +
      "al_type\030\001 \001(\0162I.redfin.search.protos.Fee" +
      "dSectionInterstitial.FeedSectionInterstit" +
      "ialType\022\\\n\020rift_experiments\030\002 \003(\0132B.redf" +
      "in.search.protos.FeedSectionInterstitial." +
      "RiftExperimentsEntry\022\016\n\006header\030\003 \001(\t\022\020\n\b" +
      "subtitle\030\004 \001(\t\022?\n\020component_layout\030\005 \001(\016" +
      "2%.redfin.search.protos.ComponentLayout\032`" +
      "\n\024RiftExperimentsEntry\022\013\n\003key\030\001 \001(\t\0227\n\005v" +
      "alue\030\002 \001(\0132(.redfin.search.protos.RiftExp" +
      "erimentInfo:\0028\001\"g\n\033FeedSectionInterstiti" +
      "alType\022\013\n\007UNKNOWN\020\000\022\021\n\rALL_CAUGHT_UP\020\001\022\023" +
      "\n\017SEEN_EVERYTHING\020\002\022\023\n\017WELCOME_TO_FEED\020\003" +
      "\"\210\004\n\rFeedGhostTown\022\032\n\022ghost_town_message" +
      "\030\001 \001(\t\022N\n\017ghost_town_type\030\002 \001(\01625.redfin" +
      ".search.protos.FeedGhostTown.FeedGhostTow" +
      "nType\022,\n\006header\030\003 \001(\0132\034.google.protobuf." +
      "StringValue\0221\n\013button_text\030\004 \001(\0132\034.googl" +
      "e.protobuf.StringValue\022\020\n\010imageURL\030\005 \001(\t\022" +
      "\021\n\ttags_text\030\006 \003(\t\022R\n\020rift_experiments\030\007" +
      " \003(\01328.redfin.search.protos.FeedGhostTown" +
      ".RiftExperimentsEntry\032`\n\024RiftExperimentsE" +
      "ntry\022\013\n\003key\030\001 \001(\t\0227\n\005value\030\002 \001(\0132(.redfin" +
      ".search.protos.RiftExperimentInfo:\0028\001\"O\n\021" +
      "FeedGhostTownType\022\024\n\020NO_UPDATES_FOUND\020\000\022\020" +
      "\n\014SEARCH_SAVED\020\001\022\022\n\016NO_HOMES_FOUND\020\002\"\325\002\n\027" +
      "PluggableContentSection\022N\n\trendering\030\001 \001" +
      "(\0162;.redfin.search.protos.PluggableConten" +
      "tSection.RenderingType\022J\n\026pluggable_cont" +
      "ent_info\030\002 \001(\0132*.redfin.search.protos.Pl" +
      "uggableContentInfo\022?\n\010elements\030\003 \003(\0132-.re" +
      "dfin.search.protos.PluggableContentElemen" +
      "t\"]\n\rRenderingType\022\020\n\014SMALL_WIDGET\020\000\022\020\n\014" +
      "LARGE_WIDGET\020\001\022\024\n\020GET_IN_TOUCH_CTA\020\002\022\022\n\016" +
      "LEARN_MORE_CTA\020\003\"\242\001\n\022RiftExperimentInfo\022" +
      "U\n\017experiment_info\030\001 \003(\0132<.redfin.search" +
      ".protos.RiftExperimentInfo.ExperimentInfo" +
      "Entry\0325\n\023ExperimentInfoEntry\022\013\n\003key\030\001 \001(" +
      "\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\"\n\nWidgetInfo\022\024\n\014w" +
      "idget_index\030\001 \001(\005\"\375\002\n\017FeedHomeElement\022_\n" +
      "\023feed_composition_id\030\001 \001(\0162B.redfin.searc" +
      "h.protos.FeedHomeElement.FeedHomeElementC" +
      "ompositeType\022\032\n\022user_feed_home_key\030\002 \001(\t\022" +
      "A\n\021home_interstitial\030\003 \001(\0132&.redfin.searc" +
      "h.protos.HomeInterstitial\022:\n\016feed_home_ca" +
      "rd\030\004 \001(\0132\".redfin.search.protos.FeedHome" +
      "Card\"n\n\034FeedHomeElementCompositeType\022\013\n\007U" +
      "NKNOWN\020\000\022\026\n\022USER_FEED_HOME_KEY\020\001\022\025\n\021HOME_" +
      "INTERSTITIAL\020\002\022\022\n\016FEED_HOME_CARD\020\003\"\232\001\n\nHe" +
      "aderInfo\022\020\n\010subtitle\030\001 \001(\t\022\031\n\021emoji_unic" +
      "ode_hex\030\002 \001(\t\022&\n\003tag\030\003 \001(\0132\031.redfin.searc" +
      "h.protos.Tag\022\026\n\016count_of_homes\030\004 \001(\r\022\037\n\027s" +
      "ection_identifier_name\030\005 \001(\t\"7\n\nButtonIn" +
      "fo\022\023\n\013button_text\030\001 \001(\t\022\024\n\014button_style\030" +
      "\002 \001(\t\"\377\001\n\024PluggableContentInfo\022_\n\026pluggab" +
      "le_content_type\030\001 \001(\0162?.redfin.search.pr" +
      "otos.PluggableContentInfo.PluggableConten" +
      "tType\022\022\n\nrift_title\030\002 \001(\t\022\025\n\rdisplay_tit" +
      "le\030\003 \001(\t\022\023\n\013description\030\004 \001(\t\"F\n\024Pluggabl" +
      "eContentType\022\013\n\007UNKNOWN\020\000\022\010\n\004BLOG\020\001\022\027\n\023BR" +
      "OKERAGE_AWARENESS\020\002\"Z\n\027PluggableContentEl" +
      "ement\022?\n\004item\030\001 \001(\01321.redfin.search.prot" +
      "os.PluggableContentElementItem\"\370\001\n\020HomeIn" +
      "terstitial\022[\n\026home_interstitial_type\030\001 \001(" +
      "\0162;.redfin.search.protos.HomeInterstitial." +
      "HomeInterstitialType\"\206\001\n\024HomeInterstitia" +
      "lType\022\013\n\007UNKNOWN\020\000\022\017\n\013LOCKED_RECS\020\001\022\016\n\nME" +
      "RCH_CARD\020\002\022\014\n\010PREVIOUS\020\003\022\022\n\016END_OF_UPDAT" +
      "ES\020\004\022\n\n\006SURVEY\020\005\022\022\n\016FAVORITES_CARD\020\006\"\231\002\n" +
      "\014FeedHomeCard\022\032\n\022user_feed_home_key\030\001 \001(" +
      "\t\022/\n\004tags\030\002 \003(\0132!.redfin.search.protos.Ho" +
      "meCardTag\022D\n\023match_reason_dialog\030\003 \001(\0132\'" +
      ".redfin.search.protos.MatchReasonDialog\022@" +
      "\n\nmatch_type\030\004 \001(\0162,.redfin.search.proto" +
      "s.FeedHomeCard.MatchType\"4\n\tMatchType\022\r\n" +
      "\tUNDEFINED\020\000\022\t\n\005EXACT\020\001\022\r\n\tSUGGESTED\020\002\"B" +
      "\n\003Tag\022\020\n\010tag_name\030\001 \001(\t\022\021\n\ttag_color\030\002 \001" +
      "(\t\022\026\n\016tag_font_color\030\003 \001(\t\"\241\001\n\033PluggableC" +
      "ontentElementItem\022Q\n\010itemInfo\030\001 \003(\0132?.red" +
      "fin.search.protos.PluggableContentElement" +
      "Item.ItemInfoEntry\032/\n\rItemInfoEntry\022\013\n\003k" +
      "ey\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"#\n\013HomeCardT" +
      "ag\022\024\n\014display_name\030\001 \001(\t\"\372\002\n\021MatchReason" +
      "Dialog\022r\n\"match_reason_dialog_composition" +
      "_id\030\001 \001(\0162F.redfin.search.protos.MatchRea" +
      "sonDialog.MatchReasonDialogCompositeType\022" +
      "B\n\022exact_match_dialog\030\002 \001(\0132&.redfin.sear" +
      "ch.protos.ExactMatchDialog\022J\n\026suggested_" +
      "match_dialog\030\003 \001(\0132*.redfin.search.protos" +
      ".SuggestedMatchDialog\"a\n\036MatchReasonDialo" +
      "gCompositeType\022\013\n\007UNKNOWN\020\000\022\026\n\022EXACT_MATC" +
      "H_DIALOG\020\001\022\032\n\026SUGGESTED_MATCH_DIALOG\020\002\"\266" +
      "\001\n\020ExactMatchDialog\022\016\n\006header\030\001 \001(\t\022@\n\016s" +
      "aved_searches\030\002 \003(\0132(.redfin.search.proto" +
      "s.SavedSearchDetails\022\023\n\013button_text\030\003 \001(\t" +
      "\022;\n\026button_saved_search_id\030\004 \001(\0132\033.googl" +
      "e.protobuf.Int64Value\"\206\001\n\024SuggestedMatch" +
      "Dialog\022\016\n\006header\030\001 \001(\t\022\014\n\004body\030\002 \001(\t\022\023\n\013" +
      "button_text\030\003 \001(\t\022;\n\026button_saved_search" +
      "_id\030\004 \001(\0132\033.google.protobuf.Int64Value\"s\n" +
      "\022SavedSearchDetails\022\014\n\004name\030\001 \001(\t\022\'\n\002id\030" +
      "\002 \001(\0132\033.google.protobuf.Int64Value\022\023\n\013fil" +
      "ter_text\030\003 \001(\t\022\021\n\timage_url\030\004 \001(\t*9\n\017Com" +
      "ponentLayout\022\014\n\010VERTICAL\020\000\022\016\n\nHORIZONTAL\020" +
      "\001\022\010\n\004BOTH\020\002B\002P\001b\006proto3"
    };
    // Parses the data into a FileDescriptor and links it to its one dependency, the protobuf
    // wrappers file, whose descriptor is passed in the array. Dependencies must be given in the
    // order the data lists them. A missing or mismatched one makes the build throw during class
    // initialization, which reaches callers as ExceptionInInitializerError on first use of the
    // class.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // getMessageTypes() lists top-level messages in declaration order, so index 0 here through
    // index 20 (SavedSearchDetails) covers all 21. Inserting a message before an existing one in
    // the data would move each later index by one and silently bind tables to the wrong types.
    internal_static_redfin_search_protos_FeedElement_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Pairs the descriptor with camel-case field names given in field order: FeedCompositionId
    // belongs to the first field and WidgetInfo to the seventh. Methods are found by reflection
    // only later, when ensureFieldAccessorsInitialized is called on the table, so a misspelled
    // name fails then and not here. For a singular message field such as HomeSection, the lookup
    // uses getHomeSection, hasHomeSection and the builder's setHomeSection.
    internal_static_redfin_search_protos_FeedElement_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedElement_descriptor,
        new java.lang.String[] { "FeedCompositionId", "HomeSection", "SectionInterstitial", "GhostTown", "PluggableContentSection", "RiftExperiments", "WidgetInfo", });
    // Nested types are indexed within their parent, so get(0) is FeedElement's first nested
    // message. This line reads the parent descriptor, so it must run after the assignment above
    // it; in the other order it would dereference null.
    internal_static_redfin_search_protos_FeedElement_RiftExperimentsEntry_descriptor =
      internal_static_redfin_search_protos_FeedElement_descriptor.getNestedTypes().get(0);
    // Every entry table in this block lists exactly Key and Value, in that order, matching the
    // first and second fields of its entry type.
    internal_static_redfin_search_protos_FeedElement_RiftExperimentsEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedElement_RiftExperimentsEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Index 1. Its table below has eight names. For a repeated field, the table looks up list
    // forms built from the name, for example getXList and getXCount for a name X, instead of a
    // single getter.
    internal_static_redfin_search_protos_FeedHomeSection_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_redfin_search_protos_FeedHomeSection_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedHomeSection_descriptor,
        new java.lang.String[] { "Header", "HomeElements", "Rendering", "RiftMetadata", "HeaderInfo", "MaxCarouselDisplay", "ShouldDisplayButton", "ButtonInfo", });
    // Taken from FeedHomeSection's own nested list. Index 0 here is unrelated to FeedElement's
    // index 0 above, even though each is the first nested type of its parent.
    internal_static_redfin_search_protos_FeedHomeSection_RiftMetadataEntry_descriptor =
      internal_static_redfin_search_protos_FeedHomeSection_descriptor.getNestedTypes().get(0);
    internal_static_redfin_search_protos_FeedHomeSection_RiftMetadataEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedHomeSection_RiftMetadataEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Index 2. Its nested type is read from this descriptor, not from FeedElement's. The types
    // named RiftExperimentsEntry are therefore distinct, with separate descriptors and tables,
    // despite sharing a simple name.
    internal_static_redfin_search_protos_FeedSectionInterstitial_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Five names. ComponentLayout is last, so it binds to the fifth field, and Header and Subtitle
    // sit third and fourth.
    internal_static_redfin_search_protos_FeedSectionInterstitial_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedSectionInterstitial_descriptor,
        new java.lang.String[] { "FeedSectionInterstitialType", "RiftExperiments", "Header", "Subtitle", "ComponentLayout", });
    internal_static_redfin_search_protos_FeedSectionInterstitial_RiftExperimentsEntry_descriptor =
      internal_static_redfin_search_protos_FeedSectionInterstitial_descriptor.getNestedTypes().get(0);
    internal_static_redfin_search_protos_FeedSectionInterstitial_RiftExperimentsEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedSectionInterstitial_RiftExperimentsEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Index 3. This is the third parent with a nested type named RiftExperimentsEntry, again
    // resolved against its own parent two lines down.
    internal_static_redfin_search_protos_FeedGhostTown_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // ImageURL keeps its capitals exactly, so the reflected accessors are getImageURL and the
    // builder's setImageURL. Each name in this list must match the method names character for
    // character, and TagsText and RiftExperiments follow in their field positions.
    internal_static_redfin_search_protos_FeedGhostTown_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedGhostTown_descriptor,
        new java.lang.String[] { "GhostTownMessage", "GhostTownType", "Header", "ButtonText", "ImageURL", "TagsText", "RiftExperiments", });
    internal_static_redfin_search_protos_FeedGhostTown_RiftExperimentsEntry_descriptor =
      internal_static_redfin_search_protos_FeedGhostTown_descriptor.getNestedTypes().get(0);
    internal_static_redfin_search_protos_FeedGhostTown_RiftExperimentsEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedGhostTown_RiftExperimentsEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Index 4. Three names, and no nested type is taken for it, so it has no entry pair among the
    // fields above.
    internal_static_redfin_search_protos_PluggableContentSection_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_redfin_search_protos_PluggableContentSection_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PluggableContentSection_descriptor,
        new java.lang.String[] { "Rendering", "PluggableContentInfo", "Elements", });
    // Index 5, followed by its nested type, which is read only after this assignment.
    internal_static_redfin_search_protos_RiftExperimentInfo_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_redfin_search_protos_RiftExperimentInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RiftExperimentInfo_descriptor,
        new java.lang.String[] { "ExperimentInfo", });
    // The nested type of RiftExperimentInfo. Like the others, it depends on the parent line
    // directly above having run.
    internal_static_redfin_search_protos_RiftExperimentInfo_ExperimentInfoEntry_descriptor =
      internal_static_redfin_search_protos_RiftExperimentInfo_descriptor.getNestedTypes().get(0);
    internal_static_redfin_search_protos_RiftExperimentInfo_ExperimentInfoEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RiftExperimentInfo_ExperimentInfoEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Index 6. A type with a single field still needs its own table, here with one name,
    // WidgetIndex.
    internal_static_redfin_search_protos_WidgetInfo_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_redfin_search_protos_WidgetInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_WidgetInfo_descriptor,
        new java.lang.String[] { "WidgetIndex", });
    // Index 7. FeedCompositionId also appears in FeedElement's table. Each table resolves names
    // only against its own type's methods, so equal names in different tables never collide.
    internal_static_redfin_search_protos_FeedHomeElement_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_redfin_search_protos_FeedHomeElement_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedHomeElement_descriptor,
        new java.lang.String[] { "FeedCompositionId", "UserFeedHomeKey", "HomeInterstitial", "FeedHomeCard", });
    // Index 8. Five names in field order: CountOfHomes is fourth and SectionIdentifierName fifth.
    // Swapping them in the list would bind each accessor to the other's field.
    internal_static_redfin_search_protos_HeaderInfo_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_redfin_search_protos_HeaderInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HeaderInfo_descriptor,
        new java.lang.String[] { "Subtitle", "EmojiUnicodeHex", "Tag", "CountOfHomes", "SectionIdentifierName", });
    // Index 9. Two names, ButtonText then ButtonStyle, in the order of the type's two fields.
    internal_static_redfin_search_protos_ButtonInfo_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_redfin_search_protos_ButtonInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_ButtonInfo_descriptor,
        new java.lang.String[] { "ButtonText", "ButtonStyle", });
    // Index 10. Four names, starting with PluggableContentType, each bound by position to the
    // matching field.
    internal_static_redfin_search_protos_PluggableContentInfo_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_redfin_search_protos_PluggableContentInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PluggableContentInfo_descriptor,
        new java.lang.String[] { "PluggableContentType", "RiftTitle", "DisplayTitle", "Description", });
    // Index 11. A table with the single name Item.
    internal_static_redfin_search_protos_PluggableContentElement_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_redfin_search_protos_PluggableContentElement_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PluggableContentElement_descriptor,
        new java.lang.String[] { "Item", });
    // Index 12. The single name HomeInterstitialType.
    internal_static_redfin_search_protos_HomeInterstitial_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_redfin_search_protos_HomeInterstitial_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomeInterstitial_descriptor,
        new java.lang.String[] { "HomeInterstitialType", });
    // Index 13. Four names, with MatchType last; UserFeedHomeKey is first here although
    // FeedHomeElement's table lists it second.
    internal_static_redfin_search_protos_FeedHomeCard_descriptor =
      getDescriptor().getMessageTypes().get(13);
    internal_static_redfin_search_protos_FeedHomeCard_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_FeedHomeCard_descriptor,
        new java.lang.String[] { "UserFeedHomeKey", "Tags", "MatchReasonDialog", "MatchType", });
    // Index 14. The three Tag names follow in field order.
    internal_static_redfin_search_protos_Tag_descriptor =
      getDescriptor().getMessageTypes().get(14);
    internal_static_redfin_search_protos_Tag_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Tag_descriptor,
        new java.lang.String[] { "TagName", "TagColor", "TagFontColor", });
    // Index 15. Its nested type is read from this descriptor two lines down.
    internal_static_redfin_search_protos_PluggableContentElementItem_descriptor =
      getDescriptor().getMessageTypes().get(15);
    internal_static_redfin_search_protos_PluggableContentElementItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PluggableContentElementItem_descriptor,
        new java.lang.String[] { "ItemInfo", });
    // The first nested type of PluggableContentElementItem, used for the ItemInfo accessor of the
    // parent's table.
    internal_static_redfin_search_protos_PluggableContentElementItem_ItemInfoEntry_descriptor =
      internal_static_redfin_search_protos_PluggableContentElementItem_descriptor.getNestedTypes().get(0);
    internal_static_redfin_search_protos_PluggableContentElementItem_ItemInfoEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PluggableContentElementItem_ItemInfoEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Index 16, the one-field HomeCardTag.
    internal_static_redfin_search_protos_HomeCardTag_descriptor =
      getDescriptor().getMessageTypes().get(16);
    internal_static_redfin_search_protos_HomeCardTag_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_HomeCardTag_descriptor,
        new java.lang.String[] { "DisplayName", });
    // Index 17. Three names: MatchReasonDialogCompositionId, then ExactMatchDialog and
    // SuggestedMatchDialog.
    internal_static_redfin_search_protos_MatchReasonDialog_descriptor =
      getDescriptor().getMessageTypes().get(17);
    internal_static_redfin_search_protos_MatchReasonDialog_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_MatchReasonDialog_descriptor,
        new java.lang.String[] { "MatchReasonDialogCompositionId", "ExactMatchDialog", "SuggestedMatchDialog", });
    // Index 18. The first two names, Header and SavedSearches, come before ButtonText and
    // ButtonSavedSearchId.
    internal_static_redfin_search_protos_ExactMatchDialog_descriptor =
      getDescriptor().getMessageTypes().get(18);
    internal_static_redfin_search_protos_ExactMatchDialog_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_ExactMatchDialog_descriptor,
        new java.lang.String[] { "Header", "SavedSearches", "ButtonText", "ButtonSavedSearchId", });
    // Index 19. It shares Header, ButtonText and ButtonSavedSearchId with the previous table but
    // has Body second, so the positions differ between the two.
    internal_static_redfin_search_protos_SuggestedMatchDialog_descriptor =
      getDescriptor().getMessageTypes().get(19);
    internal_static_redfin_search_protos_SuggestedMatchDialog_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_SuggestedMatchDialog_descriptor,
        new java.lang.String[] { "Header", "Body", "ButtonText", "ButtonSavedSearchId", });
    // Index 20, the last top-level type. Its four names end with ImageUrl, spelled here with a
    // lower-case rl, unlike ImageURL in FeedGhostTown's table.
    internal_static_redfin_search_protos_SavedSearchDetails_descriptor =
      getDescriptor().getMessageTypes().get(20);
    internal_static_redfin_search_protos_SavedSearchDetails_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_SavedSearchDetails_descriptor,
        new java.lang.String[] { "Name", "Id", "FilterText", "ImageUrl", });
    // Reads the dependency's descriptor once more, after every table exists. The value returned is
    // not stored anywhere.
    com.google.protobuf.WrappersProto.getDescriptor();
  }
}
