package redfin.search.protos.mobileconfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.FloatValue;
import com.google.protobuf.FloatValueOrBuilder;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import redfin.search.protos.AgentType;

/**
 * Read-only view shared by an Agent message and its builder, so code that only reads can take
 * either. Plain scalar and string getters carry no presence: an unset field reads as 0, false or
 * "", the same as an explicit zero or empty value. Each String getter has a Bytes twin holding the
 * UTF-8 form of the same field. getAgentTypeValue keeps the raw wire number even when AgentType
 * has no constant for it.
 */
public interface AgentOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The id.
   */
  long getId();

  /**
   * @return The loginId.
   */
  long getLoginId();

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return The displayName.
   */
  String getDisplayName();
  /**
   * @return The bytes for displayName.
   */
  ByteString
      getDisplayNameBytes();

  /**
   * @return The displayNamePossessive.
   */
  String getDisplayNamePossessive();
  /**
   * @return The bytes for displayNamePossessive.
   */
  ByteString
      getDisplayNamePossessiveBytes();

  /**
   * @return The photoUrl.
   */
  String getPhotoUrl();
  /**
   * @return The bytes for photoUrl.
   */
  ByteString
      getPhotoUrlBytes();

  /**
   * @return The photoUrlSecure.
   */
  String getPhotoUrlSecure();
  /**
   * @return The bytes for photoUrlSecure.
   */
  ByteString
      getPhotoUrlSecureBytes();

  /**
   * @return The smallSquarePhotoUrl.
   */
  String getSmallSquarePhotoUrl();
  /**
   * @return The bytes for smallSquarePhotoUrl.
   */
  ByteString
      getSmallSquarePhotoUrlBytes();

  /**
   * @return The smallSquarePhotoUrlSecure.
   */
  String getSmallSquarePhotoUrlSecure();
  /**
   * @return The bytes for smallSquarePhotoUrlSecure.
   */
  ByteString
      getSmallSquarePhotoUrlSecureBytes();

  /**
   * @return The largeRectPhotoUrl.
   */
  String getLargeRectPhotoUrl();
  /**
   * @return The bytes for largeRectPhotoUrl.
   */
  ByteString
      getLargeRectPhotoUrlBytes();

  /**
   * @return The largeRectPhotoUrlSecure.
   */
  String getLargeRectPhotoUrlSecure();
  /**
   * @return The bytes for largeRectPhotoUrlSecure.
   */
  ByteString
      getLargeRectPhotoUrlSecureBytes();

  /**
   * @return The businessCardPhotoUrl.
   */
  String getBusinessCardPhotoUrl();
  /**
   * @return The bytes for businessCardPhotoUrl.
   */
  ByteString
      getBusinessCardPhotoUrlBytes();

  /**
   * @return The businessCardPhotoUrlSecure.
   */
  String getBusinessCardPhotoUrlSecure();
  /**
   * @return The bytes for businessCardPhotoUrlSecure.
   */
  ByteString
      getBusinessCardPhotoUrlSecureBytes();

  /**
   * @return The brokerage.
   */
  String getBrokerage();
  /**
   * @return The bytes for brokerage.
   */
  ByteString
      getBrokerageBytes();

  /**
   * @return The servicing.
   */
  String getServicing();
  /**
   * @return The bytes for servicing.
   */
  ByteString
      getServicingBytes();

  /**
   * @return The phone.
   */
  String getPhone();
  /**
   * @return The bytes for phone.
   */
  ByteString
      getPhoneBytes();

  /**
   * @return The email.
   */
  String getEmail();
  /**
   * @return The bytes for email.
   */
  ByteString
      getEmailBytes();

  /**
   * @return The slug.
   */
  String getSlug();
  /**
   * @return The bytes for slug.
   */
  ByteString
      getSlugBytes();

  /**
   * @return The businessMarketId.
   */
  long getBusinessMarketId();

  /**
   * @return The businessMarketName.
   */
  String getBusinessMarketName();
  /**
   * @return The bytes for businessMarketName.
   */
  ByteString
      getBusinessMarketNameBytes();

  /**
   * @return Whether the numReviews field is set.
   */
  boolean hasNumReviews();
  /**
   * @return The numReviews.
   */
  Int32Value getNumReviews();
  /**
   * numReviews is a wrapper message so that "no review count" can be told apart from zero reviews.
   * When unset, getNumReviews returns the default instance, whose value is 0, so check
   * hasNumReviews first. On a builder this returns the nested builder view rather than a built
   * copy.
   */
  Int32ValueOrBuilder getNumReviewsOrBuilder();

  /**
   * @return Whether the rating field is set.
   */
  boolean hasRating();
  /**
   * @return The rating.
   */
  FloatValue getRating();
  /**
   * Same presence rule as numReviews: an unset rating reads as 0.0, so only hasRating separates
   * "not rated" from a real 0.0 rating.
   */
  FloatValueOrBuilder getRatingOrBuilder();

  /**
   * @return The enum numeric value on the wire for agentType.
   */
  int getAgentTypeValue();
  /**
   * @return The agentType.
   */
  AgentType getAgentType();

  /**
   * @return The isActive.
   */
  boolean getIsActive();

  /**
   * @return The firstName.
   */
  String getFirstName();
  /**
   * @return The bytes for firstName.
   */
  ByteString
      getFirstNameBytes();

  /**
   * @return The lastName.
   */
  String getLastName();
  /**
   * @return The bytes for lastName.
   */
  ByteString
      getLastNameBytes();
}
