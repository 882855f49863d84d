/*
 * Holds the runtime type information for a group of feed-related protocol buffer message types. A
 * static initializer parses an embedded serialized file descriptor, links it to three dependency
 * descriptors, and then takes one Descriptor per message type, each paired with a
 * FieldAccessorTable that lists that type's field names. The descriptors and tables are
 * package-private statics, so code in the same package can read them once this class has been
 * initialized, and getDescriptor exposes the whole file. All state is written once during class
 * initialization, in a fixed order: the file is built first, and each nested type is read from its
 * parent's descriptor after that parent has been assigned.
 */
package redfin.search.protos;

/**
 * Final holder of static state only; nothing here depends on an instance.
 */
public final class ServerDrivenFeed {
    /**
     * The private constructor blocks instantiation, so the class is reached only through its
     * static members and static initializer.
     */
    private ServerDrivenFeed() {}

    /**
     * The body is empty, so calling this adds nothing to the registry; callers can still invoke it
     * the same way they would for a file that does declare extensions.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

    /**
     * The cast makes Java choose the ExtensionRegistryLite overload rather than this one, so the
     * call delegates instead of recursing; with the cast removed, this method would call itself
     * until the stack overflowed.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Each descriptor field is static final and is assigned exactly once in the static block
     * below, which Java checks at compile time; every one of the 33 descriptor fields declared
     * here gets a value there.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_UserFeedResult_descriptor;

    /**
     * Each table pairs a message descriptor with the camel-case names of its fields, in field
     * order; the protobuf runtime uses those names to find the matching reflective getters and
     * setters on the message and builder classes.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_UserFeedResult_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedPageDetails_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedPageDetails_fieldAccessorTable;

    /**
     * Nested type of FeedPageDetails, looked up by position under its parent, so its value depends
     * on the parent descriptor already being set.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedPageDetails_BasicRiftEventDetailsEntry_descriptor;

    /**
     * The table for this nested type holds exactly two names, Key and Value, like every other
     * nested Entry table in this class.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedPageDetails_BasicRiftEventDetailsEntry_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedPageDetails_TabKeyedRiftDetailsEntry_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedPageDetails_TabKeyedRiftDetailsEntry_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedNextCallDetails_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedNextCallDetails_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_AllSavedSearchResults_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_AllSavedSearchResults_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_UserFeedView_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_UserFeedView_fieldAccessorTable;

    /**
     * The only nested type under UserFeedView; it is read at index 0 of that parent's nested
     * types.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_UserFeedView_FeedHomeDataStoreEntry_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_UserFeedView_FeedHomeDataStoreEntry_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedSettings_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedSettings_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FlyOut_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FlyOut_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_DismissOptions_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_DismissOptions_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_PageModalUIWrapper_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_PageModalUIWrapper_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedUIWrapper_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedUIWrapper_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_TabbedFeed_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_TabbedFeed_fieldAccessorTable;

    /**
     * Nested under TabbedFeed. It has the same simple name as a nested type of
     * SavedSearchTabbedFeed, but the two are separate descriptors because each is taken from a
     * different parent.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_TabbedFeed_TabbedFeedElementsEntry_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_TabbedFeed_TabbedFeedElementsEntry_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedRiftDetails_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedRiftDetails_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_ServerDrivenProtoTab_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_ServerDrivenProtoTab_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_ServerDrivenProtoTab_RiftMetadataEntry_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_ServerDrivenProtoTab_RiftMetadataEntry_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_Widget_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_Widget_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_Widget_RiftMetadataEntry_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_Widget_RiftMetadataEntry_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_SavedSearchTabbedFeed_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_SavedSearchTabbedFeed_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedElementsEntry_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedElementsEntry_fieldAccessorTable;

    /**
     * The second nested type of SavedSearchTabbedFeed, at nested index 1; the entry at index 0 is
     * TabbedFeedElementsEntry.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedMapContentsEntry_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedMapContentsEntry_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FilterValue_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FilterValue_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedMapContent_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedMapContent_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedMapDrawer_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedMapDrawer_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedMapDrawerGhostTown_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedMapDrawerGhostTown_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedMapDrawerNewUpdates_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedMapDrawerNewUpdates_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_SavedSearchTabWrapper_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_SavedSearchTabWrapper_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_SaveNewSearchButton_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_SaveNewSearchButton_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_SaveNewSearchButton_RiftMetadataEntry_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_SaveNewSearchButton_RiftMetadataEntry_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_FeedContent_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_FeedContent_fieldAccessorTable;

    /**
     * The last top-level message type, at index 23. Counting from index 0, that makes 24 top-level
     * types in the file.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_DoubleValueWrapper_descriptor;

    /**
     * Assigned last in the static block, just before the dependency descriptors are touched a
     * second time.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_DoubleValueWrapper_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block. A caller outside this class cannot
     * see null, because Java finishes the static initializer before any outside static method call
     * runs; inside the block, this is called only after the field has been assigned.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned once in the static block and then read both through getDescriptor and by every
     * message-type lookup that follows its assignment.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The escaped literals are joined with + at compile time into a single array element
        // holding the serialized descriptor bytes. The builder accepts several strings and joins
        // them in order, so the data could be split across elements without changing the result.
        String[] descriptorData = {
                "\n:redfin/search/protos/domain/homes/serve"
                        + "r_driven_feed.proto\022\024redfin.search.protos\032\036google/protobuf/wrappers.proto\0329red"
                        + "fin/se"
                        + "arch/protos/domain/homes/"
                        + "user_feed_results.proto\0324redfin/search/protos/domain/homes/fe"
                        + "ed_element.proto\"\305\001\n\016UserFeedResult\0220\n\004view\030\001"
                        + " \001(\0132\".redfin.search.protos.UserFeedView\022;\n\014page_d"
                        + "etails\030\002 \001(\0132%.redfin.search.protos.FeedPage"
                        + "Details\022D\n\021next_call_details\030\003 \001(\0132).redfi"
                        + "n.search.protos.FeedNextCall"
                        + "Details\"\225\004\n\017FeedPageDetails\0228\n\022next_p"
                        + "age_cache_id\030\001 \001(\0132\034.google.protobuf.String"
                        + "Value\022\030\n\020next_page_offset\030\002 \001(\005\022\024\n\014batch_n"
                        + "umber\030\003 \001(\005\022b\n\030basic_rift_event_details\030\004 \003(\013"
                        + "2@.redfin.search.protos.FeedPageDetails.B"
                        + "asicRiftEventDetailsEntry\0223\n\016new_homes_has"
                        + "h\030\005 \001(\0132\033.google.protobuf.Int64Value\022^\n\026tab"
                        + "_keyed_rift_details\030\006 \003(\0132>.redfin.search"
                        + ".protos.FeedPageDetails.TabKeyedRiftDetai"
                        + "lsEntry\032<\n\032BasicRiftEventDetailsEntry\022\013\n\003"
                        + "key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\032a\n\030TabKeyedR"
                        + "iftDetailsEntry\022\013\n\003key\030\001 \001(\t\0224\n\005value\030\002 \001"
                        + "(\0132%.redfin.search.protos.FeedRiftDetails"
                        + ":\0028\001\"j\n\023FeedNextCallDetails\022S\n\036all_searche"
                        + "s_in_saved_searches\030\001 \001(\0132+.red"
                        + "fin.search.protos.AllSavedSearchResults\"^"
                        + "\n\025AllSavedSearchResults\022\013\n\003url\030\001 \001(\t\0228\n\023v"
                        + "iewed_property_ids\030\002 \003(\0132\033.google.protob"
                        + "uf.Int64Value\"\315\003\n\014UserFeedView\0228\n\013ui_eleme"
                        + "nts\030\001 \001(\0132#.redfin.search.protos.FeedUIWrap"
                        + "per\022W\n\024feed_home_data_store\030\002 \003(\0132"
                        + "9.redfin.search.protos.UserFeedView.FeedHo"
                        + "meDataStoreEntry\022\025\n\rbadge_display\030\003 \001(\t\022:"
                        + "\n\010ui_toast\030\004 \001(\0132(.redfin.search.protos.Pa"
                        + "geModalUIWrapper\022\022\n\nfirst_page\030\005 \001(\010\022\034\n\024bad"
                        + "ge_app_icon_count\030\006 \001(\005\0229\n\rfeed_settings"
                        + "\030\007 \001(\0132\".redfin.search.protos.FeedSettings"
                        + "\032j\n\026FeedHomeDataStoreEntry\022\013\n\003key\030\001 \001(\t\022?\n"
                        + "\005value\030\002 \001(\01320.redfin.search.protos.ProtoS"
                        + "ectionedUserFeedHome:\0028\001\"X\n\014FeedSettings\022-\n\007fly"
                        + "_out\030\001 \001(\0132\034.redfin.search.protos.FlyOut\022\031"
                        + "\n\021unique_region_ids\030\002 \003(\003\"\237\001\n\006FlyOut\022<\n\016d"
                        + "ismissOptions\030\001 \001(\0132$.redfin.search.proto"
                        + "s.DismissOptions\022+\n\005title\030\002 \001(\0132\034.google"
                        + ".protobuf.StringValue\022*\n\004body\030\003 \001(\0132\034.goo"
                        + "gle.protobuf.StringValue\"\035\n\016DismissOption"
                        + "s\022\013\n\003key\030\001 \001(\005\"\323\001\n\022PageModalUIWrapper\022f\n\024"
                        + "modal_composition_id\030\001 \001(\016" + "2H.redfin.search.protos.PageModalUIWrapper"
                        + ".PageModalUIWrapperCompositeType\"U\n\037PageM"
                        +"odalUIWrapperCompositeType\022\013\n\007UNKNOWN\020\000\022%"
                        + "\n!ERROR_FETCHING_HOMES_REFRESH_PAGE\020\001\"\322\003\n"
                        + "\rFeedUIWrapper\022[\n\023feed_composition_id\030\001 \001"
                        + "(\0162>.redfin.search.protos.FeedUIWrapper.F"
                        + "eedUIWrapperCompositeType\022>\n\024tabbed_feed"
                        + "_elements\030\002 \001(\0132 .redfin.search.protos.T"
                        + "abbedFeed\022B\n\027nontabbed_feed_elements\030\003 \001("
                        + "\0132!.redfin.search.protos.FeedContent\022V\n!s"
                        + "aved_search_tabbed_feed_elements\030\004 \001(\0132+."
                        + "redfin.search.protos.SavedSearchTabbedFee"
                        + "d\"\207\001\n\032FeedUIWrapperCompositeType\022\013\n\007UNKNO"
                        + "WN\020\000\022\030\n\024TABBED_FEED_ELEMENTS\020\001\022\033\n\027NONTABB"
                        + "ED_FEED_ELEMENTS\020\002\022%\n!SAVED_SEARCH_TABBED"
                        + "_FEED_ELEMENTS\020\003\"\200\002\n\nTabbedFeed\022<\n\010tab_li"
                        + "st\030\001 \003(\0132*.redfin.search.protos.ServerDriv"
                        + "enProtoTab\022V\n\024tabbed_feed_elements\030\002 \003(\0132"
                        + "8.redfin.search.protos.TabbedFeed.TabbedF"
                        + "eedElementsEntry\032\\\n\027TabbedFeedElementsEnt"
                        + "ry\022\013\n\003key\030\001 \001(\t\0220\n\005value\030\002 \001(\0132!.redfin.s"
                        + "earch.protos.FeedContent:\0028\001\"\274\002\n\017FeedRift"
                        + "Details\0225\n\017OBSOLETE_scores\030\001 \003(\0132\034.google."
                        + "protobuf.DoubleValue\0228\n\023related_listing_i"
                        + "ds\030\002 \003(\0132\033.google.protobuf.Int64Value\0229\n\024r"
                        + "elated_property_ids\030\003 \003(\0132\033.google.protob"
                        + "uf.Int64Value\022.\n\tpositions\030\004 \003(\0132\033.google."
                        + "protobuf.Int32Value\022\023\n\013event_types\030\005 \003(\005\022"
                        + "8\n\006scores\030\006 \003(\0132(.redfin.search.protos.Dou"
                        + "bleValueWrapper\"\225\003\n\024ServerDrivenProtoTab\022"
                        + "\r\n\005title\030\001 \001(\t\022S\n\rrift_metadata\030\002 \003(\0132<.r"
                        + "edfin.search.protos.ServerDrivenProtoTab."
                        + "RiftMetadataEntry\022\r\n\005count\030\003 \001(\t\022\017\n\007tab_k"
                        + "ey\030\004 \001(\t\022\025\n\rloading_count\030\005 \001(\010\022F\n\024saved_s"
                        + "earch_details\030\006 \001(\0132(.redfin.search.prot"
                        + "os.SavedSearchDetails\0222\n\007filters\030\007 \003(\0132!."
                        + "redfin.search.protos.FilterValue\0221\n\013widget"
                        + "_list\030\010 \003(\0132\034.redfin.search.protos.Widget\032"
                        + "3\n\021RiftMetadataEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005valu"
                        + "e\030\002 \001(\t:\0028\001\"\374\003\n\006Widget\022?\n\016widget_type_id\030"
                        + "\001 \001(\0162\'.redfin.search.protos.Widget.Widget"
                        + "Type\022\016\n\006header\030\002 \001(\t\022\022\n\nwidget_key\030\003 \001(\t\022"
                        + "\026\n\016new_home_count\030\004 \001(\t\0222\n\007filters\030\005 \003(\0132"
                        + "!.redfin.search.protos.FilterValue\022E\n\rrif"
                        + "t_metadata\030\006 \003(\0132..redfin.search.protos.W"
                        + "idget.RiftMetadataEntry\022\021\n\tsubheader\030\007 \001("
                        + "\t\022\020\n\010place_id\030\010 \001(\t\022\026\n\016region_type_id\030\t "
                        + "\001(\t\0323\n\021RiftMetadataEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005"
                        + "value\030\002 \001(\t:\0028\001\"\207\001\n\nWidgetType\022\013\n\007UNKNOWN"
                        + "\020\000\022\021\n\rSEARCH_UPDATE\020\001\022\032\n\026SAVE_NEW_SEARCH_"
                        + "BUTTON\020\002\022\022\n\016RECOMMENDATION\020\003\022\022\n\016ENGAGING_"
                        + "HOMES\020\004\022\025\n\021PLUGGABLE_CONTENT\020\005\"\227\004\n\025SavedS"
                        + "earchTabbedFeed\022=\n\010tab_list\030\001 \003(\0132+.redfi"
                        + "n.search.protos.SavedSearchTabWrapper\022a\n\024"
                        + "tabbed_feed_elements\030\002 \003(\0132C.redfin.searc"
                        + "h.protos.SavedSearchTabbedFeed.TabbedFeed"
                        + "ElementsEntry\022h\n\030tabbed_feed_map_contents"
                        + "\030\003 \003(\0132F.redfin.search.protos.SavedSearch"
                        + "TabbedFeed.TabbedFeedMapContentsEntry\0220\n\006"
                        + "layout\030\004 \001(\0162 .redfin.search.protos.FeedLa"
                        + "yout\032\\\n\027TabbedFeedElementsEntry\022\013\n\003key\030\001 \001"
                        + "(\t\0220\n\005value\030\002 \001(\0132!.redfin.search.protos.F"
                        + "eedContent:\0028\001\032b\n\032TabbedFeedMapContentsE"
                        + "ntry\022\013\n\003key\030\001 \001(\t\0223\n\005value\030\002 \001(\0132$.redfin."
                        + "search.protos.FeedMapContent:\0028\001\"0\n\013Filte"
                        + "rValue\022\022\n\nfilter_key\030\001 \001(\t\022\r\n\005count\030\002 \001(\t"
                        + "\"\203\001\n\016FeedMapContent\022<\n\rhome_elements\030\001 \003"
                        + "(\0132%.redfin.search.protos.FeedHomeElement"
                        + "\0223\n\006drawer\030\002 \001(\0132#.redfin.search.protos.Fe"
                        + "edMapDrawer\"\264\002\n\rFeedMapDrawer\022S\n\024feed_map"
                        + "_drawer_type\030\001 \001(\01625.redfin.search.protos"
                        + ".FeedMapDrawer.FeedMapDrawerType\022@\n\nghost"
                        + "_town\030\002 \001(\0132,.redfin.search.protos.FeedMa"
                        + "pDrawerGhostTown\022B\n\013new_updates\030\003 \001(\0132-.r"
                        + "edfin.search.protos.FeedMapDrawerNewUpdat"
                        + "es\"H\n\021FeedMapDrawerType\022\013\n\007UNKNOWN\020\000\022\016\n\nG"
                        + "HOST_TOWN\020\001\022\026\n\022NEW_UPDATES_ON_MAP\020\002\"\327\002\n\026F"
                        + "eedMapDrawerGhostTown\022?\n\004icon\030\001 \001(\01621.red"
                        + "fin.search.protos.FeedMapDrawerGhostTown."
                        + "Icon\022,\n\006header\030\002 \001(\0132\034.google.protobuf.Str"
                        + "ingValue\022*\n\004body\030\003 \001(\0132\034.google.protobuf."
                        + "StringValue\0221\n\013button_text\030\004 \001(\0132\034.google"
                        + ".protobuf.StringValue\022;\n\026button_saved_sea"
                        + "rch_id\030\005 \001(\0132\033.google.protobuf.Int64Value\""
                        + "2\n\004Icon\022\010\n\004NONE\020\000\022\026\n\022PARTY_HAT_CONFETTI\020\001"
                        + "\022\010\n\004BELL\020\002\"s\n\027FeedMapDrawerNewUpdates\022,\n\006h"
                        + "eader\030\001 \001(\0132\034.google.protobuf.StringValue"
                        + "\022*\n\004body\030\002 \001(\0132\034.google.protobuf.StringVal"
                        + "ue\"\206\003\n\025SavedSearchTabWrapper\022p\n\037saved_sear"
                        + "ch_tab_composition_id\030\001 \001(\0162G.redfin.searc"
                        + "h.protos.SavedSearchTabWrapper.SavedSearc"
                        + "hTabCompositeType\022K\n\027server_driven_proto_"
                        + "tab\030\002 \001(\0132*.redfin.search.protos.ServerDr"
                        + "ivenProtoTab\022I\n\026save_new_search_button\030\003 "
                        + "\001(\0132).redfin.search.protos.SaveNewSearchB"
                        + "utton\"c\n\033SavedSearchTabCompositeType\022\013\n\007UNK"
                        + "NOWN\020\000\022\033\n\027SERVER_DRIVEN_PROTO_TAB\020\001\022\032\n\026SAV"
                        + "E_NEW_SEARCH_BUTTON\020\002\"\255\001\n\023SaveNewSearchBu"
                        + "tton\022\r\n\005title\030\001 \001(\t\022R\n\rrift_metadata\030\002 \003(\013"
                        + "2;.redfin.search.protos.SaveNewSearchButt"
                        + "on.RiftMetadataEntry\0323\n\021RiftMetadataEntry"
                        + "\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\340\002\n\013Feed"
                        + "Content\022W\n\023feed_composition_id\030\001 \001(\0162:.re"
                        + "dfin.search.protos.FeedContent.FeedConten"
                        + "tCompositeType\022<\n\021feed_element_list\030\002 \003("
                        + "\0132!.redfin.search.protos.FeedElement\0227\n\ng"
                        + "host_town\030\003 \001(\0132#.redfin.search." + "protos.FeedGhostTown\022\021\n\tsurvey" +
                        "_id\030\004 \001(\t\022\036\n\026s" +
                        "how_update_ty" +
                        "pe_pills\030\005 \001(\b\"N\n\030FeedContentCompositeTyp" +
                        "e\022\013\n\007UNKNOWN\020\000\022\025\n\021FEED_ELEMENT_LIST\020\001\022\016\n\n"
                        + "GHOST_TOWN\020\002\"A\n\022DoubleValueWrapper\022+\n\005valu"
                        + "e\030\001 \001(\0132\034.google.protobuf.DoubleValue*!\n\nF"
                        + "eedLayout\022\010\n\004TABS\020\000\022\t\n\005TILES\020\001B\002P\001b\006proto"
                        + "3" };
        // Parses the descriptor data and resolves its references to other files against the
        // dependency array. Evaluating that array also calls each dependency's getDescriptor,
        // which initializes those classes first. If parsing or resolution throws, the static
        // initializer fails, so Java reports an ExceptionInInitializerError and this class cannot
        // be used.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                        com.google.protobuf.WrappersProto.getDescriptor(),
                        redfin.search.protos.UserFeedResults.getDescriptor(),
                        FeedElementOuterClass.getDescriptor(),
                });
        // Top-level message types are fetched by position, and the positions follow their order in
        // the descriptor data. UserFeedResult is at index 0; if an index were swapped, a field
        // would silently hold the wrong type's descriptor.
        internal_static_redfin_search_protos_UserFeedResult_descriptor = getDescriptor().getMessageTypes()
                .get(0);
        // Three names, View, PageDetails and NextCallDetails, in field order. The number and order
        // of the names must match the message's fields, because the runtime pairs each name with a
        // field by position.
        internal_static_redfin_search_protos_UserFeedResult_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_UserFeedResult_descriptor, new String[] { "View",
                        "PageDetails",
                        "NextCallDetails", });
        // Index 1 of the top-level message types. It must be assigned before the two lookups of
        // its nested types further down.
        internal_static_redfin_search_protos_FeedPageDetails_descriptor = getDescriptor()
                .getMessageTypes()
                .get(1);
        // Six names, so this table covers six fields. For example, NextPageOffset is second and
        // TabKeyedRiftDetails is sixth, matching their positions in the descriptor.
        internal_static_redfin_search_protos_FeedPageDetails_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedPageDetails_descriptor, new String[] {
                        "NextPageCacheId", "NextPageOffset", "BatchNumber", "BasicRiftEventDetails", "NewHomesHash",
                        "TabKeyedRiftDetails", });
        // Nested types are indexed per parent starting at 0, so this index is independent of the
        // top-level numbering. This is the first nested type of FeedPageDetails.
        internal_static_redfin_search_protos_FeedPageDetails_BasicRiftEventDetailsEntry_descriptor = internal_static_redfin_search_protos_FeedPageDetails_descriptor
                .getNestedTypes()
                .get(0);
        // Only Key and Value are listed, the pair of accessor names this table resolves for the
        // nested entry type.
        internal_static_redfin_search_protos_FeedPageDetails_BasicRiftEventDetailsEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedPageDetails_BasicRiftEventDetailsEntry_descriptor,
                new String[] { "Key", "Value", });
        // Nested index 1 under the same parent, FeedPageDetails; the entry just above holds index
        // 0.
        internal_static_redfin_search_protos_FeedPageDetails_TabKeyedRiftDetailsEntry_descriptor = internal_static_redfin_search_protos_FeedPageDetails_descriptor
                .getNestedTypes()
                .get(1);
        // Same two-name shape as the entry table above. The two differ only in which descriptor
        // they wrap, and so in which classes the runtime binds them to.
        internal_static_redfin_search_protos_FeedPageDetails_TabKeyedRiftDetailsEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedPageDetails_TabKeyedRiftDetailsEntry_descriptor,
                new String[] { "Key", "Value", });
        // Top-level index 2, directly after FeedPageDetails.
        internal_static_redfin_search_protos_FeedNextCallDetails_descriptor = getDescriptor()
                .getMessageTypes()
                .get(2);
        // One name only, so the table covers the message's single field.
        internal_static_redfin_search_protos_FeedNextCallDetails_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedNextCallDetails_descriptor, new String[] {
                        "AllSearchesInSavedSearches", });
        // Top-level index 3.
        internal_static_redfin_search_protos_AllSavedSearchResults_descriptor = getDescriptor()
                .getMessageTypes()
                .get(3);
        // Two names, Url and ViewedPropertyIds, in that order.
        internal_static_redfin_search_protos_AllSavedSearchResults_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_AllSavedSearchResults_descriptor, new String[] { "Url",
                        "ViewedPropertyIds", });
        // Top-level index 4. It is the parent of FeedHomeDataStoreEntry, so it is assigned before
        // that lookup.
        internal_static_redfin_search_protos_UserFeedView_descriptor = getDescriptor().getMessageTypes()
                .get(4);
        // Seven names, the most of any table in this file except those for ServerDrivenProtoTab
        // and Widget. BadgeDisplay is third and FeedSettings is seventh.
        internal_static_redfin_search_protos_UserFeedView_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_UserFeedView_descriptor, new String[] { "UiElements",
                        "FeedHomeDataStore",
                        "BadgeDisplay", "UiToast", "FirstPage", "BadgeAppIconCount", "FeedSettings", });
        // The first and only nested type of UserFeedView, at nested index 0.
        internal_static_redfin_search_protos_UserFeedView_FeedHomeDataStoreEntry_descriptor = internal_static_redfin_search_protos_UserFeedView_descriptor
                .getNestedTypes()
                .get(0);
        // Key and Value, matching the other nested entry tables.
        internal_static_redfin_search_protos_UserFeedView_FeedHomeDataStoreEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_UserFeedView_FeedHomeDataStoreEntry_descriptor,
                new String[] { "Key", "Value", });
        // Top-level index 5.
        internal_static_redfin_search_protos_FeedSettings_descriptor = getDescriptor().getMessageTypes()
                .get(5);
        // Two names: FlyOut first, then UniqueRegionIds.
        internal_static_redfin_search_protos_FeedSettings_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedSettings_descriptor, new String[] { "FlyOut",
                        "UniqueRegionIds", });
        // Top-level index 6. It is written on one line, but it works exactly like the multi-line
        // lookups.
        internal_static_redfin_search_protos_FlyOut_descriptor = getDescriptor().getMessageTypes().get(6);
        // Three names, in the order DismissOptions, Title, Body.
        internal_static_redfin_search_protos_FlyOut_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FlyOut_descriptor, new String[] { "DismissOptions", "Title",
                        "Body", });
        // Top-level index 7.
        internal_static_redfin_search_protos_DismissOptions_descriptor = getDescriptor()
                .getMessageTypes()
                .get(7);
        // A single name, Key. This is a top-level type, not a nested entry, so it has no Value
        // field.
        internal_static_redfin_search_protos_DismissOptions_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_DismissOptions_descriptor, new String[] { "Key", });
        // Top-level index 8.
        internal_static_redfin_search_protos_PageModalUIWrapper_descriptor = getDescriptor()
                .getMessageTypes()
                .get(8);
        // One name, ModalCompositionId; the table covers a single field.
        internal_static_redfin_search_protos_PageModalUIWrapper_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_PageModalUIWrapper_descriptor, new String[] {
                        "ModalCompositionId", });
        // Top-level index 9.
        internal_static_redfin_search_protos_FeedUIWrapper_descriptor = getDescriptor()
                .getMessageTypes()
                .get(9);
        // Four names. FeedCompositionId comes first, then the three element fields in the order
        // tabbed, nontabbed, saved-search tabbed.
        internal_static_redfin_search_protos_FeedUIWrapper_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedUIWrapper_descriptor, new String[] {
                        "FeedCompositionId",
                        "TabbedFeedElements", "NontabbedFeedElements", "SavedSearchTabbedFeedElements", });
        // Top-level index 10. It is the parent of its own TabbedFeedElementsEntry, which is read
        // next.
        internal_static_redfin_search_protos_TabbedFeed_descriptor = getDescriptor().getMessageTypes()
                .get(10);
        // Two names: TabList, then TabbedFeedElements.
        internal_static_redfin_search_protos_TabbedFeed_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_TabbedFeed_descriptor, new String[] { "TabList",
                        "TabbedFeedElements", });
        // Nested index 0 under TabbedFeed. It has the same simple name as the first nested type of
        // SavedSearchTabbedFeed but is a different descriptor.
        internal_static_redfin_search_protos_TabbedFeed_TabbedFeedElementsEntry_descriptor = internal_static_redfin_search_protos_TabbedFeed_descriptor
                .getNestedTypes()
                .get(0);
        // Key and Value, the same as every nested entry table.
        internal_static_redfin_search_protos_TabbedFeed_TabbedFeedElementsEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_TabbedFeed_TabbedFeedElementsEntry_descriptor,
                new String[] { "Key", "Value", });
        // Top-level index 11.
        internal_static_redfin_search_protos_FeedRiftDetails_descriptor = getDescriptor()
                .getMessageTypes()
                .get(11);
        // Six names. The first, OBSOLETEScores, is listed as it stands, and Scores comes last at
        // position six; the runtime pairs names with fields by position, so the two stay distinct.
        internal_static_redfin_search_protos_FeedRiftDetails_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedRiftDetails_descriptor, new String[] { "OBSOLETEScores",
                        "RelatedListingIds",
                        "RelatedPropertyIds", "Positions", "EventTypes", "Scores", });
        // Top-level index 12. It must be set before its nested RiftMetadataEntry is read.
        internal_static_redfin_search_protos_ServerDrivenProtoTab_descriptor = getDescriptor()
                .getMessageTypes()
                .get(12);
        // Eight names, tied with Widget's table for the most in this file. TabKey is fourth,
        // SavedSearchDetails is sixth and WidgetList is eighth.
        internal_static_redfin_search_protos_ServerDrivenProtoTab_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_ServerDrivenProtoTab_descriptor, new String[] { "Title",
                        "RiftMetadata", "Count",
                        "TabKey", "LoadingCount", "SavedSearchDetails", "Filters", "WidgetList", });
        // Nested index 0 under ServerDrivenProtoTab.
        internal_static_redfin_search_protos_ServerDrivenProtoTab_RiftMetadataEntry_descriptor = internal_static_redfin_search_protos_ServerDrivenProtoTab_descriptor
                .getNestedTypes()
                .get(0);
        // Key and Value. Widget and SaveNewSearchButton each have a nested type with this same
        // simple name, each taken from its own parent.
        internal_static_redfin_search_protos_ServerDrivenProtoTab_RiftMetadataEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_ServerDrivenProtoTab_RiftMetadataEntry_descriptor,
                new String[] { "Key", "Value", });
        // Top-level index 13.
        internal_static_redfin_search_protos_Widget_descriptor = getDescriptor().getMessageTypes()
                .get(13);
        // Nine names, the most of any table in this file; for example, RiftMetadata is sixth and
        // RegionTypeId is ninth.
        internal_static_redfin_search_protos_Widget_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_Widget_descriptor, new String[] { "WidgetTypeId", "Header",
                        "WidgetKey",
                        "NewHomeCount", "Filters", "RiftMetadata", "Subheader", "PlaceId", "RegionTypeId", });
        // Nested index 0 under Widget. The simple name matches the nested types of
        // ServerDrivenProtoTab and SaveNewSearchButton, but this descriptor is distinct because it
        // comes from a different parent.
        internal_static_redfin_search_protos_Widget_RiftMetadataEntry_descriptor = internal_static_redfin_search_protos_Widget_descriptor
                .getNestedTypes()
                .get(0);
        // Key and Value.
        internal_static_redfin_search_protos_Widget_RiftMetadataEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_Widget_RiftMetadataEntry_descriptor,
                new String[] { "Key", "Value", });
        // Top-level index 14. It has two nested types, read just below at nested indices 0 and 1.
        internal_static_redfin_search_protos_SavedSearchTabbedFeed_descriptor = getDescriptor()
                .getMessageTypes()
                .get(14);
        // Four names, with Layout last.
        internal_static_redfin_search_protos_SavedSearchTabbedFeed_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_SavedSearchTabbedFeed_descriptor, new String[] {
                        "TabList",
                        "TabbedFeedElements", "TabbedFeedMapContents", "Layout", });
        // Nested index 0 under SavedSearchTabbedFeed.
        internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedElementsEntry_descriptor = internal_static_redfin_search_protos_SavedSearchTabbedFeed_descriptor
                .getNestedTypes()
                .get(0);
        // Key and Value.
        internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedElementsEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedElementsEntry_descriptor,
                new String[] { "Key", "Value", });
        // Nested index 1 under SavedSearchTabbedFeed. If index 0 or 1 were swapped, the two entry
        // descriptors would be bound to each other's types.
        internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedMapContentsEntry_descriptor = internal_static_redfin_search_protos_SavedSearchTabbedFeed_descriptor
                .getNestedTypes()
                .get(1);
        // Key and Value again. The two entry tables of this parent are told apart only by the
        // descriptors they wrap.
        internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedMapContentsEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedMapContentsEntry_descriptor,
                new String[] { "Key", "Value", });
        // Top-level index 15.
        internal_static_redfin_search_protos_FilterValue_descriptor = getDescriptor().getMessageTypes()
                .get(15);
        // Two names: FilterKey, then Count.
        internal_static_redfin_search_protos_FilterValue_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FilterValue_descriptor, new String[] { "FilterKey",
                        "Count", });
        // Top-level index 16.
        internal_static_redfin_search_protos_FeedMapContent_descriptor = getDescriptor()
                .getMessageTypes()
                .get(16);
        // Two names: HomeElements, then Drawer.
        internal_static_redfin_search_protos_FeedMapContent_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedMapContent_descriptor, new String[] { "HomeElements",
                        "Drawer", });
        // Top-level index 17.
        internal_static_redfin_search_protos_FeedMapDrawer_descriptor = getDescriptor().getMessageTypes()
                .get(17);
        // Three names. FeedMapDrawerType is first, followed by GhostTown and NewUpdates.
        internal_static_redfin_search_protos_FeedMapDrawer_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedMapDrawer_descriptor, new String[] { "FeedMapDrawerType",
                        "GhostTown",
                        "NewUpdates", });
        // Top-level index 18.
        internal_static_redfin_search_protos_FeedMapDrawerGhostTown_descriptor = getDescriptor()
                .getMessageTypes()
                .get(18);
        // Five names, from Icon through ButtonSavedSearchId.
        internal_static_redfin_search_protos_FeedMapDrawerGhostTown_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedMapDrawerGhostTown_descriptor, new String[] { "Icon",
                        "Header", "Body",
                        "ButtonText", "ButtonSavedSearchId", });
        // Top-level index 19.
        internal_static_redfin_search_protos_FeedMapDrawerNewUpdates_descriptor = getDescriptor()
                .getMessageTypes()
                .get(19);
        // Two names: Header, then Body.
        internal_static_redfin_search_protos_FeedMapDrawerNewUpdates_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedMapDrawerNewUpdates_descriptor, new String[] {
                        "Header", "Body", });
        // Top-level index 20.
        internal_static_redfin_search_protos_SavedSearchTabWrapper_descriptor = getDescriptor()
                .getMessageTypes()
                .get(20);
        // Three names: SavedSearchTabCompositionId first, then ServerDrivenProtoTab and
        // SaveNewSearchButton.
        internal_static_redfin_search_protos_SavedSearchTabWrapper_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_SavedSearchTabWrapper_descriptor, new String[] {
                        "SavedSearchTabCompositionId", "ServerDrivenProtoTab", "SaveNewSearchButton", });
        // Top-level index 21. It is the parent of the last nested type looked up in this block.
        internal_static_redfin_search_protos_SaveNewSearchButton_descriptor = getDescriptor()
                .getMessageTypes()
                .get(21);
        // Two names: Title, then RiftMetadata.
        internal_static_redfin_search_protos_SaveNewSearchButton_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_SaveNewSearchButton_descriptor,
                new String[] { "Title", "RiftMetadata", });
        // Nested index 0 under SaveNewSearchButton.
        internal_static_redfin_search_protos_SaveNewSearchButton_RiftMetadataEntry_descriptor = internal_static_redfin_search_protos_SaveNewSearchButton_descriptor
                .getNestedTypes()
                .get(0);
        // Key and Value.
        internal_static_redfin_search_protos_SaveNewSearchButton_RiftMetadataEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_SaveNewSearchButton_RiftMetadataEntry_descriptor,
                new String[] { "Key", "Value", });
        // Top-level index 22.
        internal_static_redfin_search_protos_FeedContent_descriptor = getDescriptor().getMessageTypes()
                .get(22);
        // Five names. FeedCompositionId comes first and ShowUpdateTypePills comes fifth.
        internal_static_redfin_search_protos_FeedContent_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_FeedContent_descriptor, new String[] { "FeedCompositionId",
                        "FeedElementList", "GhostTown", "SurveyId", "ShowUpdateTypePills", });
        // Top-level index 23, the last top-level type.
        internal_static_redfin_search_protos_DoubleValueWrapper_descriptor = getDescriptor()
                .getMessageTypes()
                .get(23);
        // One name, Value. This is a top-level message, not a nested entry, so the table has no
        // Key.
        internal_static_redfin_search_protos_DoubleValueWrapper_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_DoubleValueWrapper_descriptor, new String[] { "Value", });
        // These three calls repeat the dependency lookups made for the builder's array, and their
        // results are discarded. Their effect is to ensure each dependency class is initialized
        // before this static block finishes.
        com.google.protobuf.WrappersProto.getDescriptor();
        redfin.search.protos.UserFeedResults.getDescriptor();
        FeedElementOuterClass.getDescriptor();
    }

}
