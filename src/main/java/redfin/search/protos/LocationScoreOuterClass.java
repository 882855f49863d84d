/*
 * Builds and holds the descriptor for the LocationScore message and the reflection table that maps
 * its fields to accessor names. The first static block parses serialized descriptor data and links
 * it against the Timestamp descriptor. The second block runs afterwards, because static blocks
 * execute in textual order. It pulls the message type out of that descriptor and builds the field
 * accessor table from it. Both results are package-level statics for message code in the same
 * package.
 */
package redfin.search.protos;

public final class LocationScoreOuterClass {

    private LocationScoreOuterClass() {
    }

    /**
     * Empty body, so no extensions are registered; the ExtensionRegistry overload casts and
     * delegates to this one.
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

    private static com.google.protobuf.Descriptors.FileDescriptor
        descriptor;

    static {
        // Serialized descriptor data kept as concatenated string pieces; editing any piece by hand
        // corrupts the whole descriptor.
        String[] descriptorData = {
            "\n3redfin/search/protos/domain/dp/locati" +
            "on_score.proto\022\024redfin.search.protos\032\037go" +
            "ogle/protobuf/timestamp.proto\"\223\005\n\rLocati" +
            "onScore\022\n\n\002id\030\001 \001(\003\022\023\n\013property_id\030\002 \001(\003" +
            "\022\020\n\010latitude\030\003 \001(\001\022\021\n\tlongitude\030\004 \001(\001\022!\n" +
            "\031pedestrian_friendly_score\030\005 \001(\001\022\036\n\026cycli" +
            "ng_friendly_score\030\006 \001(\001\022\036\n\026transit_frien" +
            "dly_score\030\007 \001(\001\022\032\n\022car_friendly_score\030\010 " +
            "\001(\001\022\023\n\013parks_score\030\t \001(\001\022\027\n\017groceries_sco" +
            "re\030\n \001(\001\022\026\n\016shopping_score\030\013 \001(\001\022\027\n\017nigh" +
            "tlife_score\030\014 \001(\001\022\031\n\021restaurants_score\030\r" +
            " \001(\001\022\023\n\013cafes_score\030\016 \001(\001\022\026\n\016daycares_sc" +
            "ore\030\017 \001(\001\022\035\n\025primary_schools_score\030\020 \001(\001" +
            "\022\032\n\022high_schools_score\030\021 \001(\001\022\023\n\013quiet_sc" +
            "ore\030\022 \001(\001\022\026\n\016greenery_score\030\023 \001(\001\022\026\n\016his" +
            "toric_score\030\024 \001(\001\022\025\n\rvibrant_score\030\025 \001(\001" +
            "\022\026\n\016wellness_score\030\026 \001(\001\0220\n\014created_date" +
            "\030\027 \001(\0132\032.google.protobuf.Timestamp\0225\n\021la" +
            "st_updated_date\030\030 \001(\0132\032.google.protobuf." +
            "TimestampB\002P\001b\006proto3"
        };
        // The Timestamp descriptor is passed as a dependency so the created_date and
        // last_updated_date fields can resolve their message type while the file is built.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(
                descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                    com.google.protobuf.TimestampProto.getDescriptor(),
                });
    }

    static final com.google.protobuf.Descriptors
        .Descriptor internal_static_redfin_search_protos_LocationScore_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_redfin_search_protos_LocationScore_fieldAccessorTable;

    static {
        // Takes the first message type of the file descriptor; this depends on descriptor having
        // been assigned by the block above.
        internal_static_redfin_search_protos_LocationScore_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // The camel-case names must follow the field order of the message: 24 entries, from Id for
        // field 1 to LastUpdatedDate for field 24. The runtime pairs each name with the field at
        // the same position to find its accessor methods, so a missing or shifted name breaks
        // reflection for every later field.
        internal_static_redfin_search_protos_LocationScore_fieldAccessorTable =
            new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_redfin_search_protos_LocationScore_descriptor,
                new String[]{"Id", "PropertyId", "Latitude", "Longitude", "PedestrianFriendlyScore", "CyclingFriendlyScore", "TransitFriendlyScore", "CarFriendlyScore", "ParksScore", "GroceriesScore", "ShoppingScore", "NightlifeScore", "RestaurantsScore", "CafesScore", "DaycaresScore", "PrimarySchoolsScore", "HighSchoolsScore", "QuietScore", "GreeneryScore", "HistoricScore", "VibrantScore", "WellnessScore", "CreatedDate", "LastUpdatedDate",});
        // The result is discarded; the call only makes sure TimestampProto is initialized.
        com.google.protobuf.TimestampProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
