/*
 * Holds a single ProtoMessage, fixed when the holder is built.
 */
package app.messaging.proto;

public final class ProtoHolder {
   public final ProtoMessage delegate;

   public ProtoHolder(ProtoMessage delegate) {
      this.delegate = delegate;
   }
}
