/*
 * Holds the protobuf file descriptor for one message type and its nested entry type, built once in
 * the static block from an embedded serialized descriptor. The block builds the file descriptor
 * first, then takes the first message type and its first nested type, and pairs each with a field
 * accessor table naming its properties. The descriptor and accessor fields are package-private so
 * other classes in this package can read them after class initialization.
 */
package redfin.search.protos;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class FeedMetaData {

    /**
     * Private so the holder is never instantiated; every member is static.
     */
    private FeedMetaData() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // Casting selects the Lite overload, so both entry points share one body.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so no extensions are ever added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite lite) {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the descriptor assigned in the static block, which runs before any caller can
        // reach this method.
        return descriptor;
    }

    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_RentalsFeedMetadata_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_RentalsFeedMetadata_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_RentalsFeedMetadata_RiftDataEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_RentalsFeedMetadata_RiftDataEntry_fieldAccessorTable;

    static {
        // The pieces are concatenated into one serialized descriptor, and an empty dependency
        // array is passed, so it must resolve with no other files.
        String[] descriptorData = {
                "\n5redfin/search/protos/domain/feed/feed_"
                        + "meta_data.proto\022\024redfin.search.protos\"\345\001"
                        + "\n\023RentalsFeedMetadata\022J\n\trift_data\030\001 \003(\013"
                        + "27.redfin.search.protos.RentalsFeedMetad"
                        + "ata.RiftDataEntry\022\032\n\022rental_badge_count\030"
                        + "\002 \001(\005\022\027\n\017num_new_updates\030\003 \001(\005\022\034\n\024num_pr"
                        + "evious_updates\030\004 \001(\005\032/\n\rRiftDataEntry\022\013\n"
                        + "\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001B\002P\001b\006proto"
                        + "3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
        // Index 0 depends on the order of message types inside the serialized descriptor.
        internal_static_redfin_search_protos_RentalsFeedMetadata_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Property names are listed in field order, and they must match the descriptor's fields or
        // reflective access fails.
        internal_static_redfin_search_protos_RentalsFeedMetadata_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_RentalsFeedMetadata_descriptor,
                new String[]{"RiftData", "RentalBadgeCount", "NumNewUpdates", "NumPreviousUpdates",});
        internal_static_redfin_search_protos_RentalsFeedMetadata_RiftDataEntry_descriptor =
                internal_static_redfin_search_protos_RentalsFeedMetadata_descriptor.getNestedTypes().get(0);
        // Key and Value are the two properties of each RiftData entry.
        internal_static_redfin_search_protos_RentalsFeedMetadata_RiftDataEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_RentalsFeedMetadata_RiftDataEntry_descriptor,
                new String[]{"Key", "Value",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
