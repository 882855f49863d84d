package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;

public final class UserFeedResults {
    private UserFeedResults() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoSectionedUserFeedWrapper_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoSectionedUserFeedWrapper_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoUserFeedSection_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoUserFeedSection_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_RiftMetadataEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_RiftMetadataEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoTourInsightMetadata_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoTourInsightMetadata_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoAgentInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoAgentInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoTabs_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoTabs_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoTabs_RiftMetadataEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoTabs_RiftMetadataEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoFeedbackItem_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoFeedbackItem_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoFeedbackItem_RiftMetadataEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoFeedbackItem_RiftMetadataEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoNonSectionedUserFeedWrapper_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoNonSectionedUserFeedWrapper_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_RiftMetadataEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_RiftMetadataEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoPopularHomesFeedWrapper_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoPopularHomesFeedWrapper_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoPopularHomesFeedSection_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoPopularHomesFeedSection_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoPopularHomesFeedHome_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoPopularHomesFeedHome_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_ProtoPopularHomesFeedHome_RiftMetadataEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_ProtoPopularHomesFeedHome_RiftMetadataEntry_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n9redfin/search/protos/domain/homes/user_feed_results.proto\u0012\u0014redfin.search.protos\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u001fgoogle/protobuf/timestamp.proto\u001a3redfin/search/protos/domain/homes/home_models.proto\u001a5redfin/search/protos/domain/enums/display_level.proto\"e\n\u001dProtoSectionedUserFeedWrapper\u0012D\n\u0010user_feed_result\u0018\u0001 \u0003(\u000b2*.redfin.search.protos.ProtoUserFeedSection\"\u00b5\u0001\n\u0014ProtoUserFeedSection\u0012\u0014\n\fsection_name\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006is_new\u0018\u0002 \u0001(\b\u0012H\n\u000euser_feed_home\u0018\u0003 \u0003(\u000b20.redfin.search.protos.ProtoSectionedUserFeedHome\u0012-\n\u0004tabs\u0018\u0004 \u0003(\u000b2\u001f.redfin.search.protos.ProtoTabs\"\u00c6\u0004\n\u001aProtoSectionedUserFeedHome\u0012-\n\u0004home\u0018\u0001 \u0001(\u000b2\u001f.redfin.search.protos.ProtoHome\u00126\n\u0011old_listing_price\u0018\u0002 \u0001(\u000b2\u001b.google.protobuf.Int64Value\u0012\u0013\n\u000btab_indexes\u0018\u0003 \u0003(\u0005\u0012\u0016\n\u000eupdate_sources\u0018\u0004 \u0003(\u0005\u0012\u0010\n\bfavorite\u0018\u0005 \u0001(\b\u0012Y\n\rrift_metadata\u0018\u0006 \u0003(\u000b2B.redfin.search.protos.ProtoSectionedUserFeedHome.RiftMetadataEntry\u0012\u0014\n\fupdate_types\u0018\u0007 \u0003(\u0005\u0012M\n\u0015tour_insight_metadata\u0018\b \u0001(\u000b2..redfin.search.protos.ProtoTourInsightMetadata\u0012?\n\u000efeedback_items\u0018\t \u0003(\u000b2'.redfin.search.protos.ProtoFeedbackItem\u00124\n\u000estatic_map_url\u0018\n \u0001(\u000b2\u001c.google.protobuf.StringValue\u0012\u0016\n\u000ewidget_indexes\u0018\u000b \u0003(\u0005\u001a3\n\u0011RiftMetadataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u00d0\u0001\n\u0018ProtoTourInsightMetadata\u0012\f\n\u0004note\u0018\u0001 \u0001(\t\u00121\n\rlast_modified\u0018\u0002 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u00129\n\rdisplay_level\u0018\u0003 \u0001(\u000e2\".redfin.search.protos.DisplayLevel\u00128\n\nagent_info\u0018\u0004 \u0001(\u000b2$.redfin.search.protos.ProtoAgentInfo\"\u00ec\u0001\n\u000eProtoAgentInfo\u0012-\n\bagent_id\u0018\u0001 \u0001(\u000b2\u001b.google.protobuf.Int64Value\u0012\u0012\n\nagent_name\u0018\u0002 \u0001(\t\u0012\u0017\n\u000fagent_photo_url\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bagent_email\u0018\u0004 \u0001(\t\u00124\n\u0010is_partner_agent\u0018\u0005 \u0001(\u000b2\u001a.google.protobuf.BoolValue\u00123\n\u000fis_redfin_agent\u0018\u0006 \u0001(\u000b2\u001a.google.protobuf.BoolValue\"\u00b9\u0001\n\tProtoTabs\u0012\r\n\u0005title\u0018\u0001 \u0001(\t\u0012\u001e\n\u0016message_for_ghost_town\u0018\u0002 \u0001(\t\u0012H\n\rrift_metadata\u0018\u0003 \u0003(\u000b21.redfin.search.protos.ProtoTabs.RiftMetadataEntry\u001a3\n\u0011RiftMetadataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u0096\u0002\n\u0011ProtoFeedbackItem\u0012\u0010\n\btemplate\u0018\u0001 \u0001(\t\u0012P\n\rrift_metadata\u0018\u0002 \u0003(\u000b29.redfin.search.protos.ProtoFeedbackItem.RiftMetadataEntry\u0012\f\n\u0004type\u0018\u0003 \u0001(\t\u0012\u0012\n\ncountry_id\u0018\u0004 \u0001(\t\u0012\u0016\n\u000eregion_type_id\u0018\u0005 \u0001(\u0005\u0012.\n\tregion_id\u0018\u0006 \u0001(\u000b2\u001b.google.protobuf.Int64Value\u001a3\n\u0011RiftMetadataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"o\n ProtoNonSectionedUserFeedWrapper\u0012K\n\u000euser_feed_home\u0018\u0003 \u0003(\u000b23.redfin.search.protos.ProtoNonSectionedUserFeedHome\"\u008e\u0002\n\u001dProtoNonSectionedUserFeedHome\u0012-\n\u0004home\u0018\u0001 \u0001(\u000b2\u001f.redfin.search.protos.ProtoHome\u0012\u0016\n\u000eupdate_sources\u0018\u0004 \u0003(\u0005\u0012\\\n\rrift_metadata\u0018\u0006 \u0003(\u000b2E.redfin.search.protos.ProtoNonSectionedUserFeedHome.RiftMetadataEntry\u0012\u0013\n\u000bupdate_type\u0018\u0007 \u0001(\u0005\u001a3\n\u0011RiftMetadataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"o\n\u001cProtoPopularHomesFeedWrapper\u0012O\n\u0013popular_feed_result\u0018\u0001 \u0003(\u000b22.redfin.search.protos.ProtoPopularHomesFeedSection\"{\n\u001cProtoPopularHomesFeedSection\u0012\u0014\n\fsection_name\u0018\u0001 \u0001(\t\u0012E\n\fpopular_home\u0018\u0002 \u0003(\u000b2/.redfin.search.protos.ProtoPopularHomesFeedHome\"\u00d9\u0001\n\u0019ProtoPopularHomesFeedHome\u0012-\n\u0004home\u0018\u0001 \u0001(\u000b2\u001f.redfin.search.protos.ProtoHome\u0012X\n\rrift_metadata\u0018\u0002 \u0003(\u000b2A.redfin.search.protos.ProtoPopularHomesFeedHome.RiftMetadataEntry\u001a3\n\u0011RiftMetadataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{WrappersProto.getDescriptor(), TimestampProto.getDescriptor(), HomeModels.getDescriptor(), DisplayLevelOuterClass.getDescriptor()});

    static {
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_redfin_search_protos_ProtoSectionedUserFeedWrapper_descriptor = descriptor2;
        internal_static_redfin_search_protos_ProtoSectionedUserFeedWrapper_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"UserFeedResult"});
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_redfin_search_protos_ProtoUserFeedSection_descriptor = descriptor3;
        internal_static_redfin_search_protos_ProtoUserFeedSection_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"SectionName", "IsNew", "UserFeedHome", "Tabs"});
        Descriptors.Descriptor descriptor4 = getDescriptor().getMessageTypes().get(2);
        internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_descriptor = descriptor4;
        internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor4, new String[]{"Home", "OldListingPrice", "TabIndexes", "UpdateSources", "Favorite", "RiftMetadata", "UpdateTypes", "TourInsightMetadata", "FeedbackItems", "StaticMapUrl", "WidgetIndexes"});
        Descriptors.Descriptor descriptor5 = descriptor4.getNestedTypes().get(0);
        internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_RiftMetadataEntry_descriptor = descriptor5;
        internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_RiftMetadataEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor5, new String[]{"Key", "Value"});
        Descriptors.Descriptor descriptor6 = getDescriptor().getMessageTypes().get(3);
        internal_static_redfin_search_protos_ProtoTourInsightMetadata_descriptor = descriptor6;
        internal_static_redfin_search_protos_ProtoTourInsightMetadata_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor6, new String[]{"Note", "LastModified", "DisplayLevel", "AgentInfo"});
        Descriptors.Descriptor descriptor7 = getDescriptor().getMessageTypes().get(4);
        internal_static_redfin_search_protos_ProtoAgentInfo_descriptor = descriptor7;
        internal_static_redfin_search_protos_ProtoAgentInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor7, new String[]{"AgentId", "AgentName", "AgentPhotoUrl", "AgentEmail", "IsPartnerAgent", "IsRedfinAgent"});
        Descriptors.Descriptor descriptor8 = getDescriptor().getMessageTypes().get(5);
        internal_static_redfin_search_protos_ProtoTabs_descriptor = descriptor8;
        internal_static_redfin_search_protos_ProtoTabs_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor8, new String[]{"Title", "MessageForGhostTown", "RiftMetadata"});
        Descriptors.Descriptor descriptor9 = descriptor8.getNestedTypes().get(0);
        internal_static_redfin_search_protos_ProtoTabs_RiftMetadataEntry_descriptor = descriptor9;
        internal_static_redfin_search_protos_ProtoTabs_RiftMetadataEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor9, new String[]{"Key", "Value"});
        Descriptors.Descriptor descriptor10 = getDescriptor().getMessageTypes().get(6);
        internal_static_redfin_search_protos_ProtoFeedbackItem_descriptor = descriptor10;
        internal_static_redfin_search_protos_ProtoFeedbackItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor10, new String[]{"Template", "RiftMetadata", "Type", "CountryId", "RegionTypeId", "RegionId"});
        Descriptors.Descriptor descriptor11 = descriptor10.getNestedTypes().get(0);
        internal_static_redfin_search_protos_ProtoFeedbackItem_RiftMetadataEntry_descriptor = descriptor11;
        internal_static_redfin_search_protos_ProtoFeedbackItem_RiftMetadataEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor11, new String[]{"Key", "Value"});
        Descriptors.Descriptor descriptor12 = getDescriptor().getMessageTypes().get(7);
        internal_static_redfin_search_protos_ProtoNonSectionedUserFeedWrapper_descriptor = descriptor12;
        internal_static_redfin_search_protos_ProtoNonSectionedUserFeedWrapper_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor12, new String[]{"UserFeedHome"});
        Descriptors.Descriptor descriptor13 = getDescriptor().getMessageTypes().get(8);
        internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_descriptor = descriptor13;
        internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor13, new String[]{"Home", "UpdateSources", "RiftMetadata", "UpdateType"});
        Descriptors.Descriptor descriptor14 = descriptor13.getNestedTypes().get(0);
        internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_RiftMetadataEntry_descriptor = descriptor14;
        internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_RiftMetadataEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor14, new String[]{"Key", "Value"});
        Descriptors.Descriptor descriptor15 = getDescriptor().getMessageTypes().get(9);
        internal_static_redfin_search_protos_ProtoPopularHomesFeedWrapper_descriptor = descriptor15;
        internal_static_redfin_search_protos_ProtoPopularHomesFeedWrapper_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor15, new String[]{"PopularFeedResult"});
        Descriptors.Descriptor descriptor16 = getDescriptor().getMessageTypes().get(10);
        internal_static_redfin_search_protos_ProtoPopularHomesFeedSection_descriptor = descriptor16;
        internal_static_redfin_search_protos_ProtoPopularHomesFeedSection_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor16, new String[]{"SectionName", "PopularHome"});
        Descriptors.Descriptor descriptor17 = getDescriptor().getMessageTypes().get(11);
        internal_static_redfin_search_protos_ProtoPopularHomesFeedHome_descriptor = descriptor17;
        internal_static_redfin_search_protos_ProtoPopularHomesFeedHome_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor17, new String[]{"Home", "RiftMetadata"});
        Descriptors.Descriptor descriptor18 = descriptor17.getNestedTypes().get(0);
        internal_static_redfin_search_protos_ProtoPopularHomesFeedHome_RiftMetadataEntry_descriptor = descriptor18;
        internal_static_redfin_search_protos_ProtoPopularHomesFeedHome_RiftMetadataEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor18, new String[]{"Key", "Value"});
        WrappersProto.getDescriptor();
        TimestampProto.getDescriptor();
        HomeModels.getDescriptor();
        DisplayLevelOuterClass.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

}
