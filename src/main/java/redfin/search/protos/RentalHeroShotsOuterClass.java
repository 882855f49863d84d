package redfin.search.protos;

public final class RentalHeroShotsOuterClass {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor =
            com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n;redfin/search/protos/domain/rentals/rental_hero_shots.proto\u0012\u0014redfin.search.protos\u001a\u001egoogle/protobuf/wrappers.proto\"R\n\u000fRentalHeroShots\u0012?\n\u0011rental_hero_shots\u0018\u0001 \u0003(\u000b2$.redfin.search.protos.RentalHeroShot\"~\n\u000eRentalHeroShot\u00120\n\u000bproperty_id\u0018\u0001 \u0001(\u000b2\u001b.google.protobuf.Int64Value\u0012:\n\u0014rental_hero_shot_url\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.StringValueB\u0002P\u0001b\u0006proto3"}, new com.google.protobuf.Descriptors.FileDescriptor[]{com.google.protobuf.WrappersProto.getDescriptor()});
    static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_RentalHeroShots_descriptor =
            getDescriptor().getMessageTypes().get(0);
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RentalHeroShots_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_RentalHeroShot_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RentalHeroShot_fieldAccessorTable;

    static {
        internal_static_redfin_search_protos_RentalHeroShots_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_RentalHeroShots_descriptor,
                new String[]{"RentalHeroShots",});
        internal_static_redfin_search_protos_RentalHeroShot_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_redfin_search_protos_RentalHeroShot_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_RentalHeroShot_descriptor,
                new String[]{"PropertyId","RentalHeroShotUrl",});
        com.google.protobuf.WrappersProto.getDescriptor();
    }

    private RentalHeroShotsOuterClass() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
