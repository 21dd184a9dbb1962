package codec.nal;

/**
 * Constants for NAL unit start codes.
 */
public abstract class NalStartCodes {
	/**
	 * Possible start codes for NAL units.
	 */
	public static final byte[] SHORT_START_CODE = new byte[] { 0, 0, 1 },
			LONG_START_CODE = new byte[] { 0, 0, 0, 1 };
}
