package redfin.search.protos;

/**
 * Read access shared by the message and its builder. The scalar getters have no has-method, so an
 * unset field reads as 0 and cannot be told apart from an explicit 0. This applies to ids,
 * coordinates and every score. Only the two Timestamp fields can report presence. When one is
 * unset, its getter returns the default Timestamp instance rather than null, so check
 * hasCreatedDate or hasLastUpdatedDate first.
 */
public interface LocationScoreOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>int64 property_id = 2;</code>
     */
    long getPropertyId();

    /**
     * <code>double latitude = 3;</code>
     */
    double getLatitude();

    /**
     * <code>double longitude = 4;</code>
     */
    double getLongitude();

    /**
     * <code>double pedestrian_friendly_score = 5;</code>
     */
    double getPedestrianFriendlyScore();

    /**
     * <code>double cycling_friendly_score = 6;</code>
     */
    double getCyclingFriendlyScore();

    /**
     * <code>double transit_friendly_score = 7;</code>
     */
    double getTransitFriendlyScore();

    /**
     * <code>double car_friendly_score = 8;</code>
     */
    double getCarFriendlyScore();

    /**
     * <code>double parks_score = 9;</code>
     */
    double getParksScore();

    /**
     * <code>double groceries_score = 10;</code>
     */
    double getGroceriesScore();

    /**
     * <code>double shopping_score = 11;</code>
     */
    double getShoppingScore();

    /**
     * <code>double nightlife_score = 12;</code>
     */
    double getNightlifeScore();

    /**
     * <code>double restaurants_score = 13;</code>
     */
    double getRestaurantsScore();

    /**
     * <code>double cafes_score = 14;</code>
     */
    double getCafesScore();

    /**
     * <code>double daycares_score = 15;</code>
     */
    double getDaycaresScore();

    /**
     * <code>double primary_schools_score = 16;</code>
     */
    double getPrimarySchoolsScore();

    /**
     * <code>double high_schools_score = 17;</code>
     */
    double getHighSchoolsScore();

    /**
     * <code>double quiet_score = 18;</code>
     */
    double getQuietScore();

    /**
     * <code>double greenery_score = 19;</code>
     */
    double getGreeneryScore();

    /**
     * <code>double historic_score = 20;</code>
     */
    double getHistoricScore();

    /**
     * <code>double vibrant_score = 21;</code>
     */
    double getVibrantScore();

    /**
     * <code>double wellness_score = 22;</code>
     */
    double getWellnessScore();

    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    boolean hasCreatedDate();
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    com.google.protobuf.Timestamp getCreatedDate();
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    com.google.protobuf.TimestampOrBuilder getCreatedDateOrBuilder();

    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    boolean hasLastUpdatedDate();
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    com.google.protobuf.Timestamp getLastUpdatedDate();
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    com.google.protobuf.TimestampOrBuilder getLastUpdatedDateOrBuilder();
}
