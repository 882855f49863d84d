/*
 * Read accessors for map content: an optional drawer message plus an ordered, index-addressed list
 * of home elements, usable on built messages and builders alike.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface FeedMapContentOrBuilder extends
    MessageOrBuilder {

  boolean hasDrawer();
  FeedMapDrawer getDrawer();
  FeedMapDrawerOrBuilder getDrawerOrBuilder();

  List<FeedHomeElement> 
      getHomeElementsList();
  FeedHomeElement getHomeElements(int index);
  int getHomeElementsCount();
  List<? extends FeedHomeElementOrBuilder> 
      getHomeElementsOrBuilderList();
  FeedHomeElementOrBuilder getHomeElementsOrBuilder(
      int index);
}
