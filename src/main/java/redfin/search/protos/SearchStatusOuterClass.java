package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

@SuppressWarnings("all")
public final class SearchStatusOuterClass {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
            "\n5redfin/search/protos/domain/enums/search_status.proto\u0012\u0014red" +
                    "fin.search.protos*©\u0001\n\fSearchStatus\u0012\u0019\n\u0015UNKNOWN_SEARC" +
                    "H_STATUS\u0010\u0000\u0012\n\n\u0006ACTIVE\u0010\u0001\u0012\u000e\n\nCONTINGENT\u0010\u0002\u0012\b\n\u0004SOLD\u0010\u0004" +
                    "\u0012\u0011\n\rPRE_ON_MARKET\u0010\b\u0012\u000e\n\nOFF_MARKET\u0010\u0010\u0012\u000f\n\u000bNULL_STATUS\u0010 \u0012\u0016\n\u0012OFF" +
                    "_MARKET_UNKNOWN\u0010@\u0012\f\n\u0007PENDING\u0010\u0080\u0001B\u0002P\u0001b\u0006proto3" }, new Descriptors.FileDescriptor[]{});

    private SearchStatusOuterClass() {}
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
