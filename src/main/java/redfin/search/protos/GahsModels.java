package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;

public final class GahsModels {
    private GahsModels() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite ignored) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n2redfin/search/protos/domain/gahs/gahs_models.proto\u0012\u0014redfin.search.protos\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u001fgoogle/protobuf/timestamp.proto\"\u00AD\u0001\n\bGahsInfo\u0012\u0018\n\u0010home_property_id\u0018\u0001 \u0001(\u0004\u0012.\n\nstart_time\u0018\u0002 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012,\n\bend_time\u0018\u0003 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012)\n\u0005hints\u0018\u0004 \u0003(\u000b2\u001a.redfin.search.protos.Hint\"s\n\u0004Hint\u0012\u000f\n\u0007hint_id\u0018\u0001 \u0001(\r\u0012\u0016\n\u000ehint_image_url\u0018\u0002 \u0001(\t\u0012\u0011\n\thint_text\u0018\u0003 \u0001(\t\u0012/\n\u000breveal_time\u0018\u0004 \u0001(\u000b2\u001a.google.protobuf.Timestamp\"C\n\bUserInfo\u0012\u0017\n\u000fuser_identifier\u0018\u0001 \u0001(\t\u0012\u001e\n\u0016user_identifier_signed\u0018\u0002 \u0001(\tB\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{
            WrappersProto.getDescriptor(),
            TimestampProto.getDescriptor(),
    });

    static final Descriptors.Descriptor internal_static_redfin_search_protos_GahsInfo_descriptor = getDescriptor().getMessageTypes().get(0);

    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_GahsInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_GahsInfo_descriptor, new String[]{"HomePropertyId", "StartTime", "EndTime", "Hints"});

    static final Descriptors.Descriptor internal_static_redfin_search_protos_Hint_descriptor = getDescriptor().getMessageTypes().get(1);

    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_Hint_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_Hint_descriptor, new String[]{"HintId", "HintImageUrl", "HintText", "RevealTime"});

    static final Descriptors.Descriptor internal_static_redfin_search_protos_UserInfo_descriptor = getDescriptor().getMessageTypes().get(2);

    static final GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_UserInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_redfin_search_protos_UserInfo_descriptor, new String[]{"UserIdentifier", "UserIdentifierSigned"});

    static {
        WrappersProto.getDescriptor();
        TimestampProto.getDescriptor();
    }
}
