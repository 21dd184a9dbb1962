/*
 * Retrofit converter that decodes a response body into the type described by its KType. It uses
 * one shared Json instance, set up by JsonConfigurer. A null body yields null; otherwise the body
 * is read as text, decoded and closed. The untyped convert rethrows any failure unchanged,
 * including a checked IOException, without declaring it.
 */
package app.json;

import okhttp3.ResponseBody;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KType;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonConverter implements retrofit2.Converter {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final Json json;
   private final KType kType;

   static {
      json = JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);
   }

   public JsonConverter(KType kType) {
      this.kType = kType;
   }

   @Override
   public Object convert(Object body) {
      try {
         return this.convert((ResponseBody) body);
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public Object convert(ResponseBody body) throws IOException {
      if (body == null) {
         return null;
      }

      // The body is closed whether decoding succeeds or fails.
      try (ResponseBody responseBody = body) {
         String text = responseBody.string();
         if (text == null) {
            return null;
         }

         // The serializer for kType is looked up on every call, from the default serializers
         // module.
         return json.decodeFromString(SerializersKt.serializer(Json.Default.getSerializersModule(), this.kType), text);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
