package com.garraro.com.google.gson;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * <p>Interface representing a custom serializer for Json. You should write a custom serializer, if
 * you are not happy with the default serialization done by Gson. You will also need to register
 * this serializer with Gson using {@link GsonBuilder#registerTypeAdapter(Type, Object)}.</p>
 *
 * <p>Example of a serializer and deserializer for a class that is stored as a string:</p>
 *
 * <p><pre>
 * JsonSerializer&lt;DateTime&gt; dateTimeJsonSerializer = new JsonSerializer&lt;DateTime&gt;() {
 *   public JsonElement serialize(DateTime src, Type typeOfSrc,
 *       JsonSerializationContext context) {
 *     return new JsonPrimitive(src.toString());
 *   }
 * };
 * JsonDeserializer&lt;DateTime&gt; dateTimeJsonDeserializer = new JsonDeserializer&lt;DateTime&gt;() {
 *   public DateTime deserialize(JsonElement json, Type typeOfT,
 *       JsonDeserializationContext context) throws JsonParseException {
 *     return new DateTime(json.getAsString());
 *   }
 * };
 * Gson gson = new GsonBuilder()
 *     .registerTypeAdapter(DateTime.class, dateTimeJsonSerializer)
 *     .registerTypeAdapter(DateTime.class, dateTimeJsonDeserializer)
 *     .create();
 * </pre></p>
 *
 * <p>A serializer/deserializer that keeps the runtime class of a generic id:</p>
 *
 * <p><pre>
 * public class IdTypeAdapter implements JsonSerializer&lt;Id&gt;,
 *     JsonDeserializer&lt;Id&gt; {
 *   public JsonElement serialize(Id id, Type typeOfId,
 *       JsonSerializationContext context) {
 *     return new JsonPrimitive(id.getType().getName() + "-" + id.getValue());
 *   }
 *
 *   public Id deserialize(JsonElement json, Type typeOfT,
 *       JsonDeserializationContext context) throws JsonParseException {
 *     String[] values = json.getAsString().split("-", 2);
 *     Class&lt;?&gt; idType = Class.forName(values[0]);
 *     if (idType == null) {
 *       throw new JsonParseException("Unknown type!");
 *     }
 *     return new Id(values[1], idType);
 *   }
 * }
 * </pre></p>
 *
 * <p>Finally, you should register the {@code IdTypeAdapter} for Gson to be able to use it:</p>
 *
 * <p><pre>
 * Gson gson = new GsonBuilder().registerTypeAdapter(Id.class,
 *     new IdTypeAdapter()).create();
 * </pre></p>
 *
 * @see GsonBuilder#registerTypeAdapter(Type, Object)
 */
public interface JsonSerializer<T> {
  /**
   * Gson invokes this call-back method during serialization when it encounters a field of the
   * specified type.
   *
   * <p>In the implementation of this call-back method, you should consider invoking
   * {@link JsonSerializationContext#serialize(Object, Type)} method to create JsonElements for any
   * non-trivial field of the {@code src} object. However, you should never invoke it on the the
   * {@code src} object itself since that will cause an infinite loop (Gson will call your
   * call-back method again).</p>
   *
   * @param src the object that needs to be converted to Json.
   * @param typeOfSrc the actual type (fully genericized version) of the source object.
   * @param context the context for delegating serialization of nested values
   * @return a JsonElement corresponding to the specified object.
   */
  public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
