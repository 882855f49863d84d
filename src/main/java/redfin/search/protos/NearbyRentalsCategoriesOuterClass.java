package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.WrappersProto;

public final class NearbyRentalsCategoriesOuterClass {
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\nCredfin/search/protos/domain/rentals/nearby_rentals_categories.proto\u0012\u0014redfin.search.protos\u001a\u001egoogle/protobuf/wrappers.proto\u001a3red"
            + "fin/search/protos/domain/homes/home_models.proto\"\u0088\u0002\n\u0017NearbyRentalsCategories\u0012*\n\u0005order\u0018\u0001 \u0003(\u000b2\u001b.google.p"
            + "rotobuf.Int32Value\u0012=\n\u0014pet_friendly_rentals\u0018\u0002 \u0003(\u000b2\u001f.redfin.search.protos.ProtoHome\u0012D\n\u001bhas_in_unit_laundry_"
            + "rentals\u0018\u0003 \u0003(\u000b2\u001f.redfin.search.protos.ProtoHome\u0012<\n\u0013has_parking_rentals\u0018\u0004 \u0003(\u000b2\u001f.redfin.search.pr"
            + "otos.ProtoHome\"\u009a\u0001\n\u0018NearbyCategoriesExtended\u0012?\n\u0016starting_price_rentals\u0018\u0001 \u0003(\u000b2\u001f.redfin.search.p"
            + "rotos.ProtoHome\u0012=\n\u0014neighborhood_rentals\u0018\u0002 \u0003(\u000b2\u001f.redfin.search.protos.ProtoHomeB\u0002P\u0001b\u0006prot"
            + "o3" },
      new Descriptors.FileDescriptor[] { WrappersProto.getDescriptor(), HomeModels.getDescriptor(), });

  private NearbyRentalsCategoriesOuterClass() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static final Descriptors.Descriptor internal_static_redfin_search_protos_NearbyRentalsCategories_descriptor = getDescriptor()
      .getMessageTypes().get(0);

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_NearbyRentalsCategories_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      internal_static_redfin_search_protos_NearbyRentalsCategories_descriptor, new String[] { "Order", "PetFriendlyRentals", "HasInUnitLaundryRentals", "HasParkingRentals", });

  static final Descriptors.Descriptor internal_static_redfin_search_protos_NearbyCategoriesExtended_descriptor = getDescriptor()
      .getMessageTypes().get(1);

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_redfin_search_protos_NearbyCategoriesExtended_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      internal_static_redfin_search_protos_NearbyCategoriesExtended_descriptor, new String[] { "StartingPriceRentals", "NeighborhoodRentals", });

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  static {
    com.google.protobuf.WrappersProto.getDescriptor();
    redfin.search.protos.HomeModels.getDescriptor();
  }
}
