package redfin.search.protos;

public final class Feed {

   private Feed() {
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

   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_RentalsFeedResponse_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RentalsFeedResponse_fieldAccessorTable;
   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_RentalsFeedResponse_FeedHomeDataStoreEntry_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RentalsFeedResponse_FeedHomeDataStoreEntry_fieldAccessorTable;
   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_RentalRecExistenceResponse_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_RentalRecExistenceResponse_fieldAccessorTable;
   static final com.google.protobuf.Descriptors.Descriptor internal_static_redfin_search_protos_FeedWidget_descriptor;
   static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_FeedWidget_fieldAccessorTable;

   static {
      String[] descriptorData = {"\n+redfin/search/protos/domain/feed/feed.proto\u0012\u0014redfin.search.pro" +
              "tos\u001a3redfin/search/protos/domain/homes/home_models.proto\u001a:redfin/search/pr" + "otos/domain/feed/feed_divider_widget.proto\u001a<redfin/search/protos/doma" + "in/feed/feed_full_page_widget.proto\u001a9redfin/search/protos/domain/fee" + "d/feed_header_widget.proto\u001a<redfin/search/protos/domain/feed/feed_hom" + "e_card_widget.proto\u001a5redfin/search/protos/domain/feed/feed_meta_data.p" + "roto\"\u00c0\u0002\n\u0013RentalsFeedResponse\u00121\n\u0007widgets\u0018\u0001 \u0003(\u000b2 .redfin.se" + "arch.protos.FeedWidget\u0012^\n\u0014feed_home_data_store\u0018\u0002 \u0003(\u000b2@.re" + "dfin.search.protos.RentalsFeedResponse.FeedHomeDataStoreEntry\u0012;\n\b" + "metadata\u0018\u0003 \u0001(\u000b2).redfin.search.protos.RentalsFeedMetadata\u001aY\n" + "\u0016FeedHomeDataStoreEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012.\n\u0005value\u0018\u0002 \u0001(" + "\u000b2\u001f.redfin.search.protos.ProtoHome:\u00028\u0001\">\n\u001aRentalRecExistenceRespon" + "se\u0012 \n\u0018hasRentalRecommendations\u0018\u0001 \u0001(\b\"\u0093\u0003\n\nFeedWidget\u0012<\n\u000ewi" + "dget_type_id\u0018\u0001 \u0001(\u000e2$.redfin.search.protos.FeedWidgetType\u0012H\n\u0012wi" + "dget_instance_id\u0018\u0002 \u0001(\u000e2,.redfin.search.protos.FeedWidgetInstanceType\u00127" + "\n\u000bheader_data\u0018\u0003 \u0001(\u000b2 .redfin.search.protos.HeaderDataH\u0000\u00129\n\fd" + "ivider_data\u0018\u0004 \u0001(\u000b2!.redfin.search.protos.DividerDataH\u0000\u0012<\n\u000ef" + "ull_page_data\u0018\u0005 \u0001(\u000b2\".redfin.search.protos.FullPageDataH\u0000\u0012<\n\u000eh" + "ome_card_data\u0018\u0006 \u0001(\u000b2\".redfin.search.protos.HomeCardDataH\u0000B\r\n\u000bw" + "idget_data*c\n\u000eFeedWidgetType\u0012\u0011\n\rHEADER_WIDGET\u0010\u0000\u0012\u0012\n\u000eDIVIDE" + "R_WIDGET\u0010\u0001\u0012\u0014\n\u0010FULL_PAGE_WIDGET\u0010\u0002\u0012\u0014\n\u0010HOME_CARD_WIDGE" + "T\u0010\u0003*\u00f1\u0001\n\u0016FeedWidgetInstanceType\u0012\u0017\n\u0013TOP_RECOMMENDATIONS\u0010\u0000" + "\u0012\u0014\n\u0010PREVIOUS_UPDATES\u0010\u0001\u0012\u0019\n\u0015YOU_ARE_ALL_CAUGHT_UP\u0010d\u0012\u001c\n\u0018" + "YOU_HAVE_SEEN_EVERYTHING\u0010e\u0012\u0015\n\u0010NO_UPDATES_FOUND\u0010\u00c8\u0001\u0012\u0018\n\u0013R" + "ENTALS_UNAVAILABLE\u0010\u00c9\u0001\u0012\u0016\n\u0011RENTALS_HOME_CARD\u0010\u00ac\u0002\"\u0004\b\u0002\u0010c" + "\"\u0005\bf\u0010\u00c7\u0001\"\u0006\b\u00ca\u0001\u0010\u00ab\u0002\"\u0006\b\u00ad\u0002\u0010\u008f\u0003\"\t\b\u0090\u0003\u0010\u00ff" + "\u00ff\u00ff\u00ff\u0007B\u0002P\u0001b\u0006proto3"
      };
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                  redfin.search.protos.HomeModels.getDescriptor(),
                  redfin.search.protos.FeedDividerWidget.getDescriptor(),
                  redfin.search.protos.FeedFullPageWidget.getDescriptor(),
                  redfin.search.protos.FeedHeaderWidget.getDescriptor(),
                  redfin.search.protos.FeedHomeCardWidget.getDescriptor(),
                  redfin.search.protos.FeedMetaData.getDescriptor(),
                });
      internal_static_redfin_search_protos_RentalsFeedResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
      internal_static_redfin_search_protos_RentalsFeedResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_RentalsFeedResponse_descriptor,
                    new String[] { "Widgets", "FeedHomeDataStore", "Metadata", });
      internal_static_redfin_search_protos_RentalsFeedResponse_FeedHomeDataStoreEntry_descriptor =
                internal_static_redfin_search_protos_RentalsFeedResponse_descriptor.getNestedTypes().get(0);
      internal_static_redfin_search_protos_RentalsFeedResponse_FeedHomeDataStoreEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_RentalsFeedResponse_FeedHomeDataStoreEntry_descriptor,
                    new String[] { "Key", "Value", });
      internal_static_redfin_search_protos_RentalRecExistenceResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
      internal_static_redfin_search_protos_RentalRecExistenceResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_RentalRecExistenceResponse_descriptor,
                    new String[] { "HasRentalRecommendations", });
      internal_static_redfin_search_protos_FeedWidget_descriptor =
                getDescriptor().getMessageTypes().get(2);
      internal_static_redfin_search_protos_FeedWidget_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_redfin_search_protos_FeedWidget_descriptor,
                    new String[] { "WidgetTypeId", "WidgetInstanceId", "HeaderData", "DividerData", "FullPageData", "HomeCardData", "WidgetData", });
      redfin.search.protos.HomeModels.getDescriptor();
      redfin.search.protos.FeedDividerWidget.getDescriptor();
      redfin.search.protos.FeedFullPageWidget.getDescriptor();
      redfin.search.protos.FeedHeaderWidget.getDescriptor();
      redfin.search.protos.FeedHomeCardWidget.getDescriptor();
      redfin.search.protos.FeedMetaData.getDescriptor();
   }

}
