/*
 * Protobuf enum of client platforms; getNumber returns each constant's fixed wire number, 0 for
 * unknown.
 */
package app.messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum PlatformOs implements ProtoEnum {
   UNKNOWN_OS(0),
   ANDROID(1),
   IOS(2),
   WEB(3);

   public final int number;

   private PlatformOs(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
