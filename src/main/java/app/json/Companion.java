/*
 * Empty holder; its public constructor ignores the marker argument and calls the private one.
 */
package app.json;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
   private Companion() {
   }

   public Companion(DefaultConstructorMarker marker) {
      this();
   }
}
