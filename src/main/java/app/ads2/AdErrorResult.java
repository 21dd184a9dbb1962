/*
 * Ad event subclass built from an integer code, used to report load or show failures.
 */
package app.ads2;

import app.lifecycle.AdEvent;

public final class AdErrorResult extends AdEvent {
  public AdErrorResult(final int i) {
    super(i);
  }
}
