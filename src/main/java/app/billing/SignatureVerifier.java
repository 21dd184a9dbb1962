/*
 * Checks that signed purchase data matches its signature under a public key held as a Base64
 * string. verifyPurchase takes the data and the signature from a ChunkHeader, rebuilds the
 * PublicKey from the stored string on every call and passes all three to verifySignature, which
 * runs the Java Signature API. Missing input, key errors and verification exceptions are reported
 * as false.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import app.billing.pay.BillingStrings;
import app.billing2.PurchaseUtils;
import app.report.ChunkHeader;

import verify.BillingVerifier;

import strings.ByteStringDecoder;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier implements BillingVerifier {
   public final String keyAlgorithm;
   public final String publicKey;
   public final String signatureAlgorithm;

   /**
    * Both algorithm names are set here, so one instance uses the same key factory and signature
    * scheme for every check.
    */
   public SignatureVerifier(String publicKey) {
      Intrinsics.checkNotNullParameter(publicKey, ByteStringDecoder.decode(new byte[0], new byte[0]));
      this.publicKey = publicKey;
      this.keyAlgorithm = ByteStringDecoder.decode(new byte[0], new byte[0]);
      this.signatureAlgorithm = ByteStringDecoder.decode(new byte[0], new byte[0]);
   }

   /**
    * Returns false when the key or the data is null; otherwise decodes the Base64 signature, feeds
    * the UTF-8 bytes of the data to a Signature initialised for verification, and returns its
    * verdict.
    */
   public final boolean verifySignature(PublicKey key, String data, String signature) {
      boolean verified = false;
      if (key != null) {
         if (data == null) {
            return false;
         }

         try {
            byte[] signatureBytes = Base64.decode(signature, 0);
            Signature signer = Signature.getInstance(this.signatureAlgorithm);
            signer.initVerify(key);
            byte[] dataBytes = data.getBytes(Charsets.UTF_8);
            BillingStrings.Companion.getClass();
            Intrinsics.checkNotNullExpressionValue(dataBytes, ByteStringDecoder.decode(new byte[0], new byte[0]));
            signer.update(dataBytes);
            return signer.verify(signatureBytes);
         } catch (Exception e) {
            e.printStackTrace();
            return verified;
         }
      }

      return verified;
   }

   @Override
   public boolean verifyPurchase(ChunkHeader purchase) {
      BillingStrings.Companion.getClass();
      Intrinsics.checkNotNullParameter(purchase, ByteStringDecoder.decode(new byte[0], new byte[0]));

      boolean verified;
      verification: {
         // The header's charset field carries the signed data and its mime field carries the
         // signature.
         String data = purchase.charset;
         String signature = purchase.mime;
         // TextUtils.isEmpty treats null as empty, so a missing or empty value in either field
         // skips key parsing and falls through to the log and a false result.
         if (!TextUtils.isEmpty(data)) {
            if (!TextUtils.isEmpty(signature)) {
               PublicKey key;
               try {
                  byte[] keyBytes = Base64.decode(this.publicKey, 0);
                  key = KeyFactory.getInstance(this.keyAlgorithm).generatePublic(new X509EncodedKeySpec(keyBytes));
               } catch (NoSuchAlgorithmException e) {
                  e.printStackTrace();
                  // A key that cannot be built is left null, which verifySignature turns into
                  // false.
                  key = null;
               } catch (InvalidKeySpecException e) {
                  e.printStackTrace();
                  key = null;
               }

               verified = this.verifySignature(key, data, signature);
               // Leaves the labelled block, so the logging fallback below runs only when the data
               // or the signature was empty.
               break verification;
            }
         }

         PurchaseUtils.getLogger().log(ByteStringDecoder.decode(new byte[0], new byte[0]));
         verified = false;
      }

      return verified;
   }
}
