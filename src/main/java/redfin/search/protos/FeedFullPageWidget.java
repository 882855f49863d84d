package redfin.search.protos;

public final class FeedFullPageWidget {

   private FeedFullPageWidget() {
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

   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_FullPageData_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_FullPageData_fieldAccessorTable;

   static {
      String[] descriptorData = {"\n<redfin/search/pr" + "otos/domain/feed/feed_full_page_widget.proto\u0012\u0014redf" + "in.search.protos\u001a/redfin/search/protos/domain/" + "common/button.proto\u001a5redfin/search/protos/domain/c" + "ommon/illustration.proto\u001a2redfin/search/prot" + "os/domain/common/rift_data.proto\"\u00d2\u0001\n\fFu" + "llPageData\u00129\n\u0004icon\u0018\u0001 \u0001(\u000e2+.redfin.search." + "protos.BlueprintIllustration\u0012\u000e\n\u0006head" + "er\u0018\u0002 \u0001(\t\u0012\f\n\u0004body\u0018\u0003 \u0001(\t\u00121\n\u000bbutton_da" + "ta\u0018\u0004 \u0001(\u000b2\u001c.redfin.search.protos.Button\u00126\n\u000e" + "rift_meta_data\u0018\u0005 \u0001(\u000b2\u001e.redfin.search.p" + "rotos.RiftDataB\u0002P\u0001b\u0006proto3"
      };
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                  redfin.search.protos.ButtonOuterClass.getDescriptor(),
                  redfin.search.protos.Illustration.getDescriptor(),
                  redfin.search.protos.RiftDataOuterClass.getDescriptor(),
                });
      internal_static_redfin_search_protos_FullPageData_descriptor =
                getDescriptor().getMessageTypes().get(0);
      internal_static_redfin_search_protos_FullPageData_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_FullPageData_descriptor,
                    new String[] { "Icon", "Header", "Body", "ButtonData", "RiftMetaData", });
      redfin.search.protos.ButtonOuterClass.getDescriptor();
      redfin.search.protos.Illustration.getDescriptor();
      redfin.search.protos.RiftDataOuterClass.getDescriptor();
   }

}
