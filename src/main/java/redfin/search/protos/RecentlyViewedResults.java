package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class RecentlyViewedResults {
    static final Descriptors.Descriptor internal_static_redfin_search_protos_RecentlyViewedHomesResult_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RecentlyViewedHomesResult_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n?redfin/search/protos/domain/homes/recently_viewed_results.proto\u0012\u0014redfin.search.protos\u001a3redfin/search/protos/domain/homes/home_models.proto\"M\n\u0019RecentlyViewedHomesResult\u00120\n\u0007results\u0018\u0001 \u0003(\u000b2\u001f.redfin.search.protos.ProtoHomeB\u0002P\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{HomeModels.getDescriptor()});
        Descriptors.Descriptor resultDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_redfin_search_protos_RecentlyViewedHomesResult_descriptor = resultDescriptor;
        internal_static_redfin_search_protos_RecentlyViewedHomesResult_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(resultDescriptor, new String[]{"Results"});
        HomeModels.getDescriptor();
    }

    private RecentlyViewedResults() {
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
