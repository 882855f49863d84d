package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class RecommendedProtoHomesOuterClass {
    static final Descriptors.Descriptor internal_static_redfin_search_protos_RecommendedProtoHomes_RecommendedOriginalIndexMapEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RecommendedProtoHomes_RecommendedOriginalIndexMapEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_RecommendedProtoHomes_RiftMetadataEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RecommendedProtoHomes_RiftMetadataEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_RecommendedProtoHomes_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RecommendedProtoHomes_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_RiftMetadataMap_MetadataEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RiftMetadataMap_MetadataEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_redfin_search_protos_RiftMetadataMap_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RiftMetadataMap_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n?redfin/search/protos/domain/homes/recommended_proto_homes.proto\u0012\u0014redfin.search.protos\u001a\u001egoogle/protobuf/wrappers.proto\u001a3redfin/search/protos/domain/homes/home_models.proto\u001a<redfin/search/protos/domain/common/data_source_display.proto\"\u00bb\u0005\n\u0015RecommendedProtoHomes\u0012.\n\u0005homes\u0018\u0001 \u0003(\u000b2\u001f.redfin.search.protos.ProtoHome\u0012T\n\rrift_metadata\u0018\u0002 \u0003(\u000b2=.redfin.search.protos.RecommendedProtoHomes.RiftMetadataEntry\u0012=\n\fdata_sources\u0018\u0003 \u0003(\u000b2'.redfin.search.protos.DataSourceDisplay\u00128\n\u0013full_recs_list_size\u0018\u0004 \u0001(\u000b2\u001b.google.protobuf.Int32Value\u0012<\n\u0017filtered_recs_list_size\u0018\u0005 \u0001(\u000b2\u001b.google.protobuf.Int32Value\u0012=\n\u0018recommended_property_ids\u0018\u0006 \u0003(\u000b2\u001b.google.protobuf.Int64Value\u0012\u0010\n\bquery_id\u0018\u0007 \u0001(\t\u0012t\n\u001erecommended_original_index_map\u0018\b \u0003(\u000b2L.redfin.search.protos.RecommendedProtoHomes.RecommendedOriginalIndexMapEntry\u001aZ\n\u0011RiftMetadataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\u0003\u00124\n\u0005value\u0018\u0002 \u0001(\u000b2%.redfin.search.protos.RiftMetadataMap:\u00028\u0001\u001aB\n RecommendedOriginalIndexMapEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\u0003\u0012\r\n\u0005value\u0018\u0002 \u0001(\u0005:\u00028\u0001\"\u0089\u0001\n\u000fRiftMetadataMap\u0012E\n\bmetadata\u0018\u0001 \u0003(\u000b23.redfin.search.protos.RiftMetadataMap.MetadataEntry\u001a/\n\rMetadataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001B\u0002P\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{WrappersProto.getDescriptor(), HomeModels.getDescriptor(), DataSourceDisplayOuterClass.getDescriptor()});
        Descriptors.Descriptor homesDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_redfin_search_protos_RecommendedProtoHomes_descriptor = homesDescriptor;
        internal_static_redfin_search_protos_RecommendedProtoHomes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(homesDescriptor, new String[]{"Homes", "RiftMetadata", "DataSources", "FullRecsListSize", "FilteredRecsListSize", "RecommendedPropertyIds", "QueryId", "RecommendedOriginalIndexMap"});
        Descriptors.Descriptor riftMetadataEntryDescriptor = internal_static_redfin_search_protos_RecommendedProtoHomes_descriptor.getNestedTypes().get(0);
        internal_static_redfin_search_protos_RecommendedProtoHomes_RiftMetadataEntry_descriptor = riftMetadataEntryDescriptor;
        internal_static_redfin_search_protos_RecommendedProtoHomes_RiftMetadataEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(riftMetadataEntryDescriptor, new String[]{"Key", "Value"});
        Descriptors.Descriptor indexMapEntryDescriptor = internal_static_redfin_search_protos_RecommendedProtoHomes_descriptor.getNestedTypes().get(1);
        internal_static_redfin_search_protos_RecommendedProtoHomes_RecommendedOriginalIndexMapEntry_descriptor = indexMapEntryDescriptor;
        internal_static_redfin_search_protos_RecommendedProtoHomes_RecommendedOriginalIndexMapEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(indexMapEntryDescriptor, new String[]{"Key", "Value"});
        Descriptors.Descriptor riftMetadataMapDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_redfin_search_protos_RiftMetadataMap_descriptor = riftMetadataMapDescriptor;
        internal_static_redfin_search_protos_RiftMetadataMap_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(riftMetadataMapDescriptor, new String[]{"Metadata"});
        Descriptors.Descriptor metadataEntryDescriptor = internal_static_redfin_search_protos_RiftMetadataMap_descriptor.getNestedTypes().get(0);
        internal_static_redfin_search_protos_RiftMetadataMap_MetadataEntry_descriptor = metadataEntryDescriptor;
        internal_static_redfin_search_protos_RiftMetadataMap_MetadataEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(metadataEntryDescriptor, new String[]{"Key", "Value"});
        WrappersProto.getDescriptor();
        HomeModels.getDescriptor();
        DataSourceDisplayOuterClass.getDescriptor();
    }

    private RecommendedProtoHomesOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
