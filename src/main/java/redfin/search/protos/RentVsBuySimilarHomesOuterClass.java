/*
 * Builds the protobuf descriptor for a file that defines one message, then derives that message's
 * descriptor and reflection accessor table. The message holds a repeated home list plus a wrapped
 * rate and three wrapped prices. Its fields refer to DoubleValue, Int32Value and ProtoHome, so
 * building needs the descriptors of both the wrappers file and HomeModels. Any access to
 * getDescriptor or the static fields runs this setup first.
 */
package redfin.search.protos;

public final class RentVsBuySimilarHomesOuterClass {
  private RentVsBuySimilarHomesOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RentVsBuySimilarHomes_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RentVsBuySimilarHomes_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nAredfin/search/protos/domain/homes/rent" +
      "_vs_buy_similar_homes.proto\022\024redfin.sear" +
      "ch.protos\032\036google/protobuf/wrappers.prot" +
      "o\0323redfin/search/protos/domain/homes/hom" +
      "e_models.proto\"\260\002\n\025RentVsBuySimilarHomes\022" +
      ".\n\005homes\030\001 \003(\0132\037.redfin.search.protos.Pr" +
      "otoHome\022<\n\026mortgage_interest_rate\030\002 \001(\0132" +
      "\034.google.protobuf.DoubleValue\0226\n\021min_lis" +
      "ting_price\030\003 \001(\0132\033.google.protobuf.Int32" +
      "Value\0226\n\021max_listing_price\030\004 \001(\0132\033.googl" +
      "e.protobuf.Int32Value\0229\n\024target_listing_" +
      "price\030\005 \001(\0132\033.google.protobuf.Int32ValueB" +
      "\002P\001b\006proto3"
    };
    // Both dependency descriptors are fetched here, which initializes their classes before this
    // file is parsed against them.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          redfin.search.protos.HomeModels.getDescriptor(),
        });
    internal_static_redfin_search_protos_RentVsBuySimilarHomes_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names match fields by position: Homes is the first field, followed by
    // MortgageInterestRate, MinListingPrice, MaxListingPrice and TargetListingPrice. Reordering
    // the array would wire accessors such as getMinListingPrice to the wrong field.
    internal_static_redfin_search_protos_RentVsBuySimilarHomes_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RentVsBuySimilarHomes_descriptor,
        new String[] { "Homes", "MortgageInterestRate", "MinListingPrice", "MaxListingPrice", "TargetListingPrice", });
    // The result is discarded; the call only ensures the wrappers class is initialized.
    com.google.protobuf.WrappersProto.getDescriptor();
    // As with the line above, the result is unused; the call only ensures the HomeModels class is
    // initialized.
    redfin.search.protos.HomeModels.getDescriptor();
  }
}
