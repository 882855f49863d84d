/*
 * Read accessors shared by a feed section message and its builder: an optional header message
 * alongside a plain header string, a rendering type, an ordered list of home elements, a string
 * metadata map, a button flag with optional button details, and an optional carousel limit.
 */
package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;
import java.util.Map;

public interface FeedHomeSectionOrBuilder extends
    MessageOrBuilder {

  boolean hasHeaderInfo();
  HeaderInfo getHeaderInfo();
  HeaderInfoOrBuilder getHeaderInfoOrBuilder();

  String getHeader();
  ByteString
      getHeaderBytes();

  /**
   * The raw int keeps numbers this enum does not define; getRendering maps it to the enum
   * constant.
   */
  int getRenderingValue();
  FeedHomeSection.RenderingType getRendering();

  List<FeedHomeElement> 
      getHomeElementsList();
  FeedHomeElement getHomeElements(int index);
  int getHomeElementsCount();
  List<? extends FeedHomeElementOrBuilder> 
      getHomeElementsOrBuilderList();
  FeedHomeElementOrBuilder getHomeElementsOrBuilder(
      int index);

  int getRiftMetadataCount();
  boolean containsRiftMetadata(
      String key);
  /**
   * Use {@link #getRiftMetadataMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getRiftMetadata();
  Map<String, String>
  getRiftMetadataMap();

  /**
   * OrDefault returns defaultValue when the key is absent, while OrThrow throws instead.
   */
  String getRiftMetadataOrDefault(
      String key,
      String defaultValue);

  String getRiftMetadataOrThrow(
      String key);

  boolean getShouldDisplayButton();

  boolean hasButtonInfo();
  ButtonInfo getButtonInfo();
  ButtonInfoOrBuilder getButtonInfoOrBuilder();

  /**
   * The Int32Value wrapper lets hasMaxCarouselDisplay tell an unset limit from an explicit zero.
   */
  boolean hasMaxCarouselDisplay();
  Int32Value getMaxCarouselDisplay();
  Int32ValueOrBuilder getMaxCarouselDisplayOrBuilder();
}
