/*
 * Holds the file descriptor that ListingType reads its enum type from; the static initializer
 * builds it once from serialized descriptor data with no dependencies.
 */
package redfin.search.protos;

public final class ListingTypeOuterClass {

    private ListingTypeOuterClass() {
    }

    /**
     * Empty body, so no extensions are registered; the ExtensionRegistry overload casts and
     * delegates here.
     */
    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
        // Serialized descriptor bytes split across string pieces; they are parsed as one unit, so
        // the pieces must stay intact and in order.
        String[] descriptorData = {
            "\n4redfin/search/protos/domain/enums/list" +
            "ing_type.proto\022\024redfin.search.protos*\235\001\n" +
            "\013ListingType\022\027\n\023UNKNOWN_LISTINGTYPE\020\000\022\007\n" +
            "\003MLS\020\001\022\025\n\021FOR_SALE_BY_OWNER\020\002\022\016\n\nBANK_OW" +
            "NED\020\003\022\031\n\025NEW_CONSTRUCTION_SPEC\020\004\022\031\n\025NEW_" +
            "CONSTRUCTION_PLAN\020\005\022\017\n\013REDFIN_DATA\020\006B\002P\001" +
            "b\006proto3"
        };
        // The empty dependency array means the file is built without linking any other descriptor.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(
                descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
          });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
