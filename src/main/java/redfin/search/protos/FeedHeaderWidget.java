package redfin.search.protos;

public final class FeedHeaderWidget {

   private FeedHeaderWidget() {
   }
   public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
      registerAllExtensions(
              (com.google.protobuf.ExtensionRegistryLite) registry);
   }

   public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
   }

   public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_HeaderData_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_HeaderData_fieldAccessorTable;

   static {
      String[] descriptorData = {"\n9redfin/search/pr" + "otos/domain/feed/feed_header_widget.proto\u0012\u0014redf" + "in.search.protos\"/\n\nHeaderData\u0012\u000e\n\u0006h" + "eader\u0018\u0001 \u0001(\t\u0012\u0011\n\tsubheader\u0018\u0002 \u0001(\tB\u0002P" + "\u0001b\u0006proto3"
      };
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                });
      internal_static_redfin_search_protos_HeaderData_descriptor =
                getDescriptor().getMessageTypes().get(0);
      internal_static_redfin_search_protos_HeaderData_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_HeaderData_descriptor,
                    new String[] { "Header", "Subheader", });
   }

}
