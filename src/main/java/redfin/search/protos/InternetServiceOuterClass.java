package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class InternetServiceOuterClass {

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n:redfin/search/protos/domain/rentals/internet_service.proto\u0012\u0014redfin.search.proto" +
                        "s\u001a\u001egoogle/protobuf/wrappers.proto\"\u00e0\u0001\n\u000fInternetService\u0012.\n\bprovid" +
                        "er\u0018\u0001 \u0001(\u000b2\u001c.google.protobuf.StringValue\u00126\n\u0010connectio" +
                        "n_types\u0018\u0002 \u0003(\u000b2\u001c.google.protobuf.StringValue\u0012.\n\tmax_sp" +
                        "eed\u0018\u0003 \u0001(\u000b2\u001b.google.protobuf.Int32Value\u00125\n\u000fmax_speed_" +
                        "units\u0018\u0004 \u0001(\u000b2\u001c.google.protobuf.StringValueB\u0002P\u0001b\u0006pr" +
                        "oto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                com.google.protobuf.WrappersProto.getDescriptor()});
    }

    static final Descriptors.Descriptor internal_static_redfin_search_protos_InternetService_descriptor = getDescriptor().getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_InternetService_fieldAccessorTable;

    static {
        String[] fieldNames = new String[]{"Provider", "ConnectionTypes", "MaxSpeed", "MaxSpeedUnits"};
        internal_static_redfin_search_protos_InternetService_fieldAccessorTable =  (new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_InternetService_descriptor, fieldNames));

        WrappersProto.getDescriptor();
    }

    private InternetServiceOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
