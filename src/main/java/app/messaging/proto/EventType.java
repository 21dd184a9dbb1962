/*
 * Protobuf enum of messaging event kinds; getNumber returns each constant's fixed wire number, 0
 * for unknown.
 */
package app.messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum EventType implements ProtoEnum {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2);

   public final int number;

   private EventType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
