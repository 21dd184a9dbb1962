package app.json;

import ha.P;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KType;
import kotlinx.serialization.SerializersKt;

/**
 * Decodes a response body into the type described by kType using one static decoder shared by all
 * instances.
 */
public final class JsonConverter implements BodyConverter {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final ea.b_2 json;
   private final KType kType;

   static {
      // Built once per class load with JsonConfigurer's flags, so changing them affects every
      // converter.
      json = p5.b_2.a(JsonConfigurer.INSTANCE);
   }

   public JsonConverter(KType kType) {
      this.kType = kType;
   }

   @Override
   public Object convert(Object body) {
      try {
         return this.convert((P) body);
      } catch (Throwable error) {
         // Checked IOException from decoding escapes unchanged through the Object-typed interface
         // method.
         throw sneakyThrow(error);
      }
   }

   public Object convert(P body) throws IOException {
      // A missing body and a null text both decode to null instead of failing.
      if (body == null) {
         return null;
      }

      // The body is closed whether decoding succeeds or fails.
      try (P responseBody = body) {
         String text = responseBody.string();
         if (text == null) {
            return null;
         }

         return json.a(SerializersKt.serializer(ea.b_2.d.b, this.kType), text);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
