package redfin.search.protos;

public final class FeedDividerWidget {

   private FeedDividerWidget() {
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

   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_DividerData_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_DividerData_fieldAccessorTable;

   static {
      String[] descriptorData = {"\n:redfin/search/prot" + "os/domain/feed/feed_divider_widget.proto\u0012\u0014redfi" + "n.search.protos\u001a4redfin/search/protos/domain/hom" + "es/feed_element.proto\u001a2redfin/search/protos/domain/" + "common/rift_data.proto\"\u0083\u0001\n\u000bDividerData" + "\u0012<\n\u0011interstitial_data\u0018\u0001 \u0001(\u000b2!.redfin" + ".search.protos.FeedElement\u00126\n\u000erift_meta_" + "data\u0018\u0002 \u0001(\u000b2\u001e.redfin.search.protos.RiftDataB\u0002P" + "\u0001b\u0006proto3"
      };
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                  redfin.search.protos.FeedElementOuterClass.getDescriptor(),
                  redfin.search.protos.RiftDataOuterClass.getDescriptor(),
                });
      internal_static_redfin_search_protos_DividerData_descriptor =
                getDescriptor().getMessageTypes().get(0);
      internal_static_redfin_search_protos_DividerData_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_DividerData_descriptor,
                    new String[] { "InterstitialData", "RiftMetaData", });
      redfin.search.protos.FeedElementOuterClass.getDescriptor();
      redfin.search.protos.RiftDataOuterClass.getDescriptor();
   }

}
