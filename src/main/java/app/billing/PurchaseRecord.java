/*
 * Holds one purchase together with its signature and the PurchaseType it came from, as a value
 * object whose three fields are fixed at construction. Equality, hashing and the text form are
 * written out by hand over those three fields, so a record can be compared, used as a map key or
 * logged.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import app.billing.pay.BillingStrings;

import com.android.billingclient.api.Purchase;

import strings.ByteStringDecoder;

import util.StringAppender;

public final class PurchaseRecord {
   public final Purchase purchase;
   public final String signature;
   public final PurchaseType source;

   /**
    * Each argument goes through Intrinsics.checkNotNullParameter, which throws on null, so none of
    * the three fields is ever null after construction.
    */
   public PurchaseRecord(PurchaseType source, Purchase purchase, String signature) {
      Intrinsics.checkNotNullParameter(source, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(purchase, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(signature, ByteStringDecoder.decode(new byte[0], new byte[0]));
      this.source = source;
      this.purchase = purchase;
      this.signature = signature;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PurchaseRecord)) {
            return false;
         }

         PurchaseRecord record = (PurchaseRecord)other;
         // The source is compared by reference, while purchase and signature go through
         // Intrinsics.areEqual, which handles null before calling equals.
         if (this.source != record.source) {
            return false;
         }

         if (!Intrinsics.areEqual(this.purchase, record.purchase)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.signature, record.signature)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the source hash multiplied by 31 with a value taken from the purchase through
      // StringAppender.hash, then adds the signature hash.
      return this.signature.hashCode() + StringAppender.hash(this.source.hashCode() * 31, 31, this.purchase.a);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      BillingStrings.Companion.getClass();
      byte[] data = new byte[0];
      byte[] key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(this.source);
      data = new byte[0];
      key = new byte[0];
      builder = builder.append(ByteStringDecoder.decode(data, key)).append(this.purchase);
      data = new byte[0];
      key = new byte[0];
      return StringAppender.appendWrapped(builder.append(ByteStringDecoder.decode(data, key)), this.signature, ')');
   }
}
