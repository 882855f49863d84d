package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;

public final class OwnerEstimateSectionInfoOuterClass {
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\nCredfin/search/protos/domain/homes/owner_estimat"
            + "e_section_info.proto\u0012\u0014redfin.search.protos\u001a\u001fgoogle/protobuf/timestamp.proto\u001a\u001egoogle/protobuf/wrappers.proto\u001a"
            + "3redfin/search/protos/domain/homes/home_models.proto\"\u00c2\u0003\n\u0018OwnerEstimateSectionInfo\u00120\n\u000bproperty_id\u0018\u0001 \u0001(\u000b2\u001b.google.p"
            + "rotobuf.Int64Value\u0012D\n\fsection_type\u0018\u0002 \u0001(\u000e2..redfin.search.protos.OwnerEstimateSectionType\u00123\n\u000eestimate_v"
            + "alue\u0018\u0003 \u0001(\u000b2\u001b.google.protobuf.Int64Value\u00125\n\u0011last_updated_date\u0018\u0004 \u0001(\u000b2\u001a.google.protobuf.T"
            + "imestamp\u0012J\n\u0013estimate_visibility\u0018\u0005 \u0001(\u000e2-.redfin.search.protos.OwnerEstimateVisibility\u00129\n\u0010comp"
            + "arable_homes\u0018\u0006 \u0003(\u000b2\u001f.redfin.search.protos.ProtoHome\u0012;\n\u0017is_login_verified_owner\u0018\u0007 \u0001(\u000b2\u001a."
            + "google.protobuf.BoolValue*\u0095\u0001\n\u0018OwnerEstimateSectionType\u0012'\n#UNKNOWN_OWNER_ESTIMATE_SECTION_TYPE\u0010\u0000\u0012\u0015\n\u0011NO_OWNER_ESTIM"
            + "ATE\u0010\u0001\u0012\u001d\n\u0019GHOST_TOWN_OWNER_ESTIMATE\u0010\u0002\u0012\u001a\n\u0016VISIBLE_OWNER_ESTIMATE\u0010\u0003*w\n\u0017OwnerEstimateVisibility\u0012%\n!UNKNOW"
            + "N_OWNER_ESTIMATE_VISIBILITY\u0010\u0000\u0012\u001a\n\u0016PRIVATE_OWNER_ESTIMATE\u0010\u0001\u0012\u0019\n\u0015PUBLIC_OWNER_ESTIMATE\u0010\u0002B\u0002P\u0001b\u0006pr"
            + "oto3" },
      new Descriptors.FileDescriptor[] { TimestampProto.getDescriptor(), WrappersProto.getDescriptor(), HomeModels.getDescriptor(), });

  private OwnerEstimateSectionInfoOuterClass() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static final Descriptors.Descriptor internal_static_redfin_search_protos_OwnerEstimateSectionInfo_descriptor = getDescriptor()
      .getMessageTypes().get(0);

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_OwnerEstimateSectionInfo_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      internal_static_redfin_search_protos_OwnerEstimateSectionInfo_descriptor, new String[] { "PropertyId", "SectionType", "EstimateValue", "LastUpdatedDate", "EstimateVisibility",
          "ComparableHomes", "IsLoginVerifiedOwner", });

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  static {
    com.google.protobuf.TimestampProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    redfin.search.protos.HomeModels.getDescriptor();
  }
}
