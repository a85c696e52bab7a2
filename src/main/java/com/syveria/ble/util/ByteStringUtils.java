package com.syveria.ble.util;

/**
 * Byte and hex helpers for the device protocol; numbers go big-endian and unsigned.
 */
public final class ByteStringUtils {
	private ByteStringUtils() {
	}

	public static String Byte2hexString(byte[] bytes) {
		return Byte2hexString(bytes, true);
	}

	/**
	 * Upper-case hex of the bytes, with a space after each byte when spaced is true.
	 */
	public static String Byte2hexString(byte[] bytes, boolean spaced) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02X", b & 0xFF));
			if (spaced) sb.append(' ');
		}
		return sb.toString().trim();
	}

	public static int getIntFrom2Byte(byte[] bytes) {
		return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
	}

	public static int getIntFrom3Byte(byte[] bytes) {
		return ((bytes[0] & 0xFF) << 16) | ((bytes[1] & 0xFF) << 8) | (bytes[2] & 0xFF);
	}

	public static byte[] get3Byte(int value) {
		return new byte[]{(byte) (value >> 16), (byte) (value >> 8), (byte) value};
	}

	/**
	 * Hex text such as "00ABCD" to its bytes.
	 */
	public static byte[] stringToByteArr(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
