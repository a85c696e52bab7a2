package com.syveria.ble.util;

/**
 * Reads a BLE advertisement (scan record) given as a hex dump.
 */
public final class ScanRecordParser {
	private ScanRecordParser() {
	}

	/**
	 * "02 01 06 ..." (bytes as hex, separated by spaces) to the bytes; null stays null.
	 */
	public static byte[] decodeHex(String dump) {
		if (dump == null) {
			return null;
		}
		return ByteStringUtils.stringToByteArr(dump.replace(" ", ""));
	}

	/**
	 * Walks the advertisement's AD structures: [2] is the local name, [3] the manufacturer data
	 * (the bytes after the 0xFF type) as hex; [0] and [1] are not read here. Missing fields stay null.
	 */
	public static String[] parseFields(byte[] record) {
		String[] fields = new String[4];
		int i = 0;
		while (record != null && i + 1 < record.length && record[i] != 0) {
			int length = record[i] & 0xFF;
			int type = record[i + 1] & 0xFF;
			int end = Math.min(i + 1 + length, record.length);
			byte[] data = new byte[Math.max(end - i - 2, 0)];
			System.arraycopy(record, i + 2, data, 0, data.length);
			if (type == 0x08 || type == 0x09) {
				fields[2] = new String(data);
			} else if (type == 0xFF) {
				fields[3] = ByteStringUtils.Byte2hexString(data, false);
			}
			i = end;
		}
		return fields;
	}
}
