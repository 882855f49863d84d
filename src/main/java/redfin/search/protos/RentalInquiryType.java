package redfin.search.protos;

public final class RentalInquiryType {
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor =
                com.google.protobuf.Descriptors.FileDescriptor
                        .internalBuildGeneratedFileFrom(new String[]{"\n;redfin/search/protos/domain/enums/rental_inquiry_type.proto\u0012\u0014redfin.search.protos*U\n\u000bInquiryType\u0012\u0013\n\u000fUNKNOWN_INQUIRY\u0010\0\u0012\u000b\n\u0007MESSAGE\u0010\u0001\u0012\u0012\n\u000eSCHEDULED_TOUR\u0010\u0002\u0012\u0010\n\fTOUR_REQUEST\u0010\u0003B\u0002P\u0001b\u0006proto3"},
                                new com.google.protobuf.Descriptors.FileDescriptor[] {
                                });

    private RentalInquiryType() {}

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
