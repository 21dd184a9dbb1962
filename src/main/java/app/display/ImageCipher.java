/*
 * Decrypts data with a symmetric key derived from a passphrase. hashKey digests the passphrase and
 * keeps the first 16 bytes as base64, and buildKey turns that text back into a key spec.
 * decryptBitmap and decrypt both use that key to set up a decrypting cipher. The cipher, key and
 * digest names are built at run time from byte arrays. decryptBitmap streams a file through the
 * cipher into a Bitmap, while decrypt handles a base64 string in one call.
 */
package app.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.dispatch2.AppUtils;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import strings.ByteStringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts payloads using the provided key.
 */
public abstract class ImageCipher {
	/**
	 * Digest of the application's package name.
	 */
	public static final String packageHash = AppUtils.digestHex(WhatsWebApplication.instance.getPackageName());

	/**
	 * Setup exceptions of the three listed kinds are only printed and leave cipher null. Any other
	 * exception is rethrown wrapped in a RuntimeException.
	 */
	public static Bitmap decryptBitmap(final File image, final String key) {
		Cipher cipher = null;

		try {
			final SecretKeySpec k = buildKey(hashKey(key));

			byte[] algorithm = new byte[] {  };
			byte[] keyData = new byte[] {  };

			// Each algorithm byte is XOR-ed with a keyData byte; j wraps back to 0, so a shorter
			// keyData repeats.
			for (int i = 0, j = 0; i < algorithm.length; i++, j++) {
				if (j >= keyData.length) j = 0;
				algorithm[i] = (byte) (algorithm[i] ^ keyData[j]);
			}
			cipher = Cipher.getInstance(new String(algorithm, StandardCharsets.UTF_8));
			cipher.init(Cipher.DECRYPT_MODE, k);
		} catch (final NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (final NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (final InvalidKeyException e) {
			e.printStackTrace();
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

		FileInputStream fis = null;
		CipherInputStream cis = null;
		Bitmap bitmap = null;

		try {
			fis = new FileInputStream(image);
			cis = new CipherInputStream(fis, cipher);
			bitmap = BitmapFactory.decodeStream(cis);
		} catch (final Exception e) {
			e.printStackTrace();
		} finally {
			// Closing the cipher stream also closes the file stream it wraps. The file stream is
			// closed directly only when the wrapper was never created.
			if (cis != null) {
				try {
					cis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return bitmap;
	}

	public static String decrypt(final String encryptedData, final String publicKey)
			throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		final SecretKeySpec k = buildKey(hashKey(publicKey));

		byte[] algorithm = new byte[] {  };
		byte[] keyData = new byte[] {  };

		for (int i = 0, j = 0; i < algorithm.length; i++, j++) {
			if (j >= keyData.length) j = 0;
			algorithm[i] = (byte) (algorithm[i] ^ keyData[j]);
		}
		final Cipher c = Cipher.getInstance(new String(algorithm, StandardCharsets.UTF_8));
		c.init(Cipher.DECRYPT_MODE, k);
		// The input is read as base64 without padding, and the decrypted bytes become a String in
		// the platform default charset.
		final byte[] decryptedValue = c.doFinal(Base64.decode(encryptedData, Base64.NO_PADDING));
		return new String(decryptedValue);
	}

	/**
	 * Expects the base64 text returned by hashKey, so raw holds the 16 digest bytes kept there.
	 */
	public static SecretKeySpec buildKey(final String digestedKey) {
		// Decode the hashed, base64 encoded key.
		final byte[] raw = Base64.decode(digestedKey, Base64.NO_PADDING);
		byte[] algorithm = new byte[] {  };
		byte[] keyData = new byte[] {  };
		for (int i = 0, j = 0; i < algorithm.length; i++, j++) {
			if (j >= keyData.length) j = 0;
			algorithm[i] = (byte) (algorithm[i] ^ keyData[j]);
		}
		return new SecretKeySpec(raw, 0, raw.length, new String(algorithm, StandardCharsets.UTF_8));
	}

	public static String hashKey(final String password) throws UnsupportedEncodingException,
			NoSuchAlgorithmException {
		// Both the digest algorithm and the charset used for the password bytes are decoded at run
		// time by ByteStringDecoder.
		final MessageDigest md = MessageDigest.getInstance(ByteStringDecoder.decode(new byte[] {  }, new byte[] {  }));
		final byte[] key = md.digest(password.getBytes(ByteStringDecoder.decode(new byte[] {  }, new byte[] {  })));
		// Only the first 16 bytes of the digest form the key
		final byte[] key16 = Arrays.copyOf(key, 16);
		return Base64.encodeToString(key16, Base64.NO_PADDING);
	}
}
