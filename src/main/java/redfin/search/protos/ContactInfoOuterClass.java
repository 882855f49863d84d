/*
 * Builds the protobuf file descriptor behind ContactInfoOrBuilder's message once, when the class
 * loads, along with that message's descriptor and its reflection accessor table. The static block
 * parses the embedded serialized data against four dependency descriptors, picks out the message
 * type, and pairs its fields with accessor names. All other members only read these statics. Order
 * inside the block matters, because the file descriptor must exist before its message type can be
 * looked up.
 */
package redfin.search.protos;

public final class ContactInfoOuterClass {
    /**
     * Every member is static, so the private constructor blocks instances.
     */
    private ContactInfoOuterClass() {}

    /**
     * Casts to the lite supertype and delegates, so both overloads share one body; the cast cannot
     * fail because ExtensionRegistry extends ExtensionRegistryLite.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling this leaves the registry unchanged.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Java finishes the static block before outside code can enter any static method here, so
     * external callers always get the built descriptor rather than null.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned inside the static block after parsing; it is written there
     * once and only read afterwards.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // The library treats these concatenated literals as raw bytes of a serialized descriptor,
        // so hand edits to any piece would corrupt it.
        java.lang.String[] descriptorData = {
                "\n6redfin/search/protos/domain/rentals/conta" +
                "ct_info.proto\022\024redfin.search.protos\032\036goo" +
                "gle/protobuf/wrappers.proto\032\037google/protob" +
                "uf/timestamp.proto\0329redfin/search/protos/d" +
                "omain/rentals/about_this_home.proto\032;redfin" +
                "/search/protos/domain/enums/rental_inquiry_" +
                "type.proto\"\252\t\n\013ContactInfo\022/\n\trental_id\030" +
                "\001 \001(\0132\034.google.protobuf.StringValue\0223\n\rd" +
                "esktop_phone\030\002 \001(\0132\034.google.protobuf.Stri" +
                "ngValue\0226\n\020mobile_web_phone\030\003 \001(\0132\034.googl" +
                "e.protobuf.StringValue\0226\n\020mobile_app_phone" +
                "\030\004 \001(\0132\034.google.protobuf.StringValue\0223\n\017h" +
                "as_application\030\005 \001(\0132\032.google.protobuf.Bo" +
                "olValue\022.\n\010login_id\030\006 \001(\0132\034.google.protob" +
                "uf.StringValue\0228\n\024has_previous_inquiry\030\007 " +
                "\001(\0132\032.google.protobuf.BoolValue\0227\n\023latest" +
                "_inquiry_date\030\010 \001(\0132\032.google.protobuf.Tim" +
                "estamp\0223\n\rproperty_name\030\t \001(\0132\034.google.p" +
                "rotobuf.StringValue\022K\n\026leasingOfficeSchedu" +
                "les\030\n \003(\0132+.redfin.search.protos.LeasingOf" +
                "ficeSchedule\0220\n\013property_id\030\013 \001(\0132\033.googl" +
                "e.protobuf.Int64Value\022;\n\025formatted_street_" +
                "line\030\014 \001(\0132\034.google.protobuf.StringValue\022" +
                "5\n\017mls_agent_email\030\r \001(\0132\034.google.protobu" +
                "f.StringValue\022,\n\006mls_id\030\016 \001(\0132\034.google.pr" +
                "otobuf.StringValue\022:\n\024mls_agent_first_name" +
                "\030\017 \001(\0132\034.google.protobuf.StringValue\0229\n\023m" +
                "ls_agent_last_name\030\020 \001(\0132\034.google.protobu" +
                "f.StringValue\0225\n\017mls_broker_name\030\021 \001(\0132\034." +
                "google.protobuf.StringValue\022>\n\023latest_inqu" +
                "iry_type\030\022 \001(\0162!.redfin.search.protos.Inqu" +
                "iryType\022@\n\032latest_scheduled_tour_time\030\023 \001(" +
                "\0132\034.google.protobuf.StringValue\0225\n\017applica" +
                "tion_url\030\024 \001(\0132\034.google.protobuf.StringVal" +
                "ue\0220\n\npaid_phone\030\025 \001(\0132\034.google.protobuf." +
                "StringValueB\002P\001b\006proto3"
        };
        // Links the parsed data to the listed files so that field types such as StringValue,
        // Timestamp and Int64Value resolve; if a needed file were missing, building would fail.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.google.protobuf.WrappersProto.getDescriptor(),
                                com.google.protobuf.TimestampProto.getDescriptor(),
                                redfin.search.protos.AboutThisHomeOuterClass.getDescriptor(),
                                redfin.search.protos.RentalInquiryType.getDescriptor(),
                        });
        // This must run after the assignment above, since getDescriptor() would still return null
        // before it.
        internal_static_redfin_search_protos_ContactInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Entries pair by position with fields 1 to 21 and locate accessors by reflection:
        // "HasApplication" finds hasHasApplication and getHasApplication, while the enum entry
        // "LatestInquiryType" finds getLatestInquiryType and getLatestInquiryTypeValue. Reordering
        // or renaming an entry breaks reflective access.
        internal_static_redfin_search_protos_ContactInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_descriptor,
                new java.lang.String[]{"RentalId", "DesktopPhone", "MobileWebPhone", "MobileAppPhone", "HasApplication", "LoginId", "HasPreviousInquiry", "LatestInquiryDate", "PropertyName", "LeasingOfficeSchedules", "PropertyId", "FormattedStreetLine", "MlsAgentEmail", "MlsId", "MlsAgentFirstName", "MlsAgentLastName", "MlsBrokerName", "LatestInquiryType", "LatestScheduledTourTime", "ApplicationUrl", "PaidPhone",});
        // Ensures each dependency class has finished static initialization; the returned
        // descriptors are discarded.
        com.google.protobuf.WrappersProto.getDescriptor();
        com.google.protobuf.TimestampProto.getDescriptor();
        redfin.search.protos.AboutThisHomeOuterClass.getDescriptor();
        redfin.search.protos.RentalInquiryType.getDescriptor();
    }

    /**
     * These are blank static finals, so Java requires exactly one assignment in the static block;
     * package-private access lets the message classes in this package read them.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_redfin_search_protos_ContactInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_redfin_search_protos_ContactInfo_fieldAccessorTable;
}
