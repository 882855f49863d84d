/*
 * Read view of a repeated list of RentalHeroShot entries, reachable as a list, by index from 0 to
 * count minus 1, or as builder views.
 */
package redfin.search.protos;

public interface RentalHeroShotsOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    java.util.List<RentalHeroShot> getRentalHeroShotsList();
    RentalHeroShot getRentalHeroShots(int index);
    int getRentalHeroShotsCount();
    java.util.List<? extends RentalHeroShotOrBuilder> getRentalHeroShotsOrBuilderList();
    RentalHeroShotOrBuilder getRentalHeroShotsOrBuilder(
            int index);
}
