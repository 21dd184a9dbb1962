/*
 * Retrofit converter for responses whose body is not needed: it closes any non-null body and
 * always returns null.
 */
package app.json;

import okhttp3.ResponseBody;

public final class VoidBodyConverter implements retrofit2.Converter {
   @Override
   public Object convert(Object body) {
      return this.convert((ResponseBody) body);
   }

   public Void convert(ResponseBody body) {
      if (body != null) {
         body.close();
      }

      return null;
   }
}
