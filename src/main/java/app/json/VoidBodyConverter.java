package app.json;

import ha.P;

/**
 * Discards a response body and yields null, closing the body so its resources are released.
 */
public final class VoidBodyConverter implements BodyConverter {
   @Override
   public Object convert(Object body) {
      return this.convert((P) body);
   }

   public Void convert(P body) {
      if (body != null) {
         body.close();
      }

      return null;
   }
}
