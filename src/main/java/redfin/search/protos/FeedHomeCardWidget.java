package redfin.search.protos;

public final class FeedHomeCardWidget {

   private FeedHomeCardWidget() {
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

   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_HomeCardData_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_HomeCardData_fieldAccessorTable;
   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_HomeCardData_TagsEntry_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_HomeCardData_TagsEntry_fieldAccessorTable;
   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_HomeCardData_CtaDataEntry_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_HomeCardData_CtaDataEntry_fieldAccessorTable;

   static {
      String[] descriptorData = {"\n<redfin/search/pr" + "otos/domain/feed/feed_home_card_widget.proto\u0012\u0014r" + "edfin.search.protos\u001a-redfin/search/prot" + "os/domain/common/icon.proto\"\u00a4\u0002\n\fHom" + "eCardData\u0012\u0013\n\u000bproperty_id\u0018\u0001 \u0001(\t\u0012" + ":\n\u0004tags\u0018\u0002 \u0003(\u000b2,.redfin.search.p" + "rotos.HomeCardData.TagsEntry\u0012A\n\bcta_da" + "ta\u0018\u0003 \u0003(\u000b2/.redfin.search.protos." + "HomeCardData.CtaDataEntry\u001aP\n\tTagsEntr" + "y\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u00122\n\u0005value\u0018\u0002 \u0001(\u000e" + "2#.redfin.search.protos.BlueprintIcon:\u00028" +
      "\u0001\u001a.\n\fCtaDataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005" + "value\u0018\u0002 \u0001(\t:\u00028\u0001B\u0002P\u0001b\u0006proto3"
      };
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                  redfin.search.protos.Icon.getDescriptor(),
                });
      internal_static_redfin_search_protos_HomeCardData_descriptor =
                getDescriptor().getMessageTypes().get(0);
      internal_static_redfin_search_protos_HomeCardData_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_HomeCardData_descriptor,
                    new String[] { "PropertyId", "Tags", "CtaData", });
      internal_static_redfin_search_protos_HomeCardData_TagsEntry_descriptor =
                internal_static_redfin_search_protos_HomeCardData_descriptor.getNestedTypes().get(0);
      internal_static_redfin_search_protos_HomeCardData_TagsEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_HomeCardData_TagsEntry_descriptor,
                    new String[] { "Key", "Value", });
      internal_static_redfin_search_protos_HomeCardData_CtaDataEntry_descriptor =
                internal_static_redfin_search_protos_HomeCardData_descriptor.getNestedTypes().get(1);
      internal_static_redfin_search_protos_HomeCardData_CtaDataEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_HomeCardData_CtaDataEntry_descriptor,
                    new String[] { "Key", "Value", });
      redfin.search.protos.Icon.getDescriptor();
   }

}
