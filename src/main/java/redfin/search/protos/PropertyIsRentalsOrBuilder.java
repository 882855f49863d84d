package redfin.search.protos;

/**
 * Read view over a list of PropertyIsRental. The list is empty, not null, when nothing was added.
 * Indexed getters throw for any index outside 0 to count minus 1.
 */
public interface PropertyIsRentalsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.PropertyIsRentals)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .redfin.search.protos.PropertyIsRental property_is_rentals = 1;</code>
   */
  java.util.List<redfin.search.protos.PropertyIsRental> 
      getPropertyIsRentalsList();
  /**
   * <code>repeated .redfin.search.protos.PropertyIsRental property_is_rentals = 1;</code>
   */
  redfin.search.protos.PropertyIsRental getPropertyIsRentals(int index);
  /**
   * <code>repeated .redfin.search.protos.PropertyIsRental property_is_rentals = 1;</code>
   */
  int getPropertyIsRentalsCount();
  /**
   * <code>repeated .redfin.search.protos.PropertyIsRental property_is_rentals = 1;</code>
   */
  java.util.List<? extends redfin.search.protos.PropertyIsRentalOrBuilder> 
      getPropertyIsRentalsOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.PropertyIsRental property_is_rentals = 1;</code>
   */
  redfin.search.protos.PropertyIsRentalOrBuilder getPropertyIsRentalsOrBuilder(
      int index);
}
