/*
 * Sets the options for the shared Json instance. Unknown keys are ignored, default values are
 * encoded, null properties are left out of the output, and maps with non-primitive keys are
 * allowed.
 */
package app.json;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigurer extends Lambda implements Function1 {
   public static final JsonConfigurer INSTANCE = new JsonConfigurer();

   public JsonConfigurer() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((JsonBuilder) builder);
      return Unit.INSTANCE;
   }

   public final void invoke(JsonBuilder builder) {
      builder.setIgnoreUnknownKeys(true);
      builder.setEncodeDefaults(true);
      builder.setExplicitNulls(false);
      builder.setAllowStructuredMapKeys(true);
   }
}
