package com.garraro.com.google.gson;

import com.google.gson.JsonParseException;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Context for deserialization that is passed to a custom deserializer during invocation of its
 * {@link JsonDeserializer#deserialize(JsonElement, Type, JsonDeserializationContext)}
 * method.
 * <p/>
 * This interface is made available to custom deserializers so that they can read one or more of the
 * fields from the JsonElement graph and leverage existing deserialization formats for other
 * attributes by delegating to this context instance.
 */
public interface JsonDeserializationContext {

  /**
   * Invokes default deserialization on the specified object.
   *
   * @param json the parsed {@link JsonElement} tree
   * @param typeOfT type of the expected return value
   * @param <T> The type of the deserialized object.
   * @return an object of type T from the json.
   * @throws JsonParseException if the json cannot be deserialized to the given type
   */
  public <T> T deserialize(JsonElement json, Type typeOfT) throws JsonParseException;

}
