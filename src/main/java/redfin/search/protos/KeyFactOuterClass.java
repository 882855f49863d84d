package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class KeyFactOuterClass {
    static final Descriptors.Descriptor internal_static_redfin_search_protos_KeyFact_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_KeyFact_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n2redfin/search/protos/domain/rentals/key_fact.proto\u0012\u0014redfin.search.protos\u001a\u001egoogle/protobuf/wrappers.proto\"g\n\u0007KeyFact\u00121\n\u000bdescription\u0018\u0001 \u0001(\u000b2\u001c.google.protobuf.StringValue\u0012)\n\u0004rank\u0018\u0002 \u0001(\u000b2\u001b.google.protobuf.Int32ValueB\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{WrappersProto.getDescriptor()});

    static {
        String[] strArr = {"Description", "Rank"};
        internal_static_redfin_search_protos_KeyFact_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_redfin_search_protos_KeyFact_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_KeyFact_descriptor, strArr);
        WrappersProto.getDescriptor();
    }

    private KeyFactOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
