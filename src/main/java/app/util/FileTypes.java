/*
 * Keeps a fixed table that maps leading file-header bytes, written as hex strings, to file
 * extensions, plus a list of extensions counted as video and a helper that empties a directory
 * tree. The static block fills the table once, when the class loads. The table is public and
 * mutable, so any code can read or change it after that. The deletion helper shares no state with
 * the two tables.
 */
package app.util;

import java.io.File;
import java.util.HashMap;

public abstract class FileTypes  {
	// Hex prefixes of file headers mapped to file extensions
	public static final HashMap MAGIC_SIGNATURES = new HashMap();
	/**
	 * Ten lowercase extensions with no leading dot, kept apart from the signature table.
	 */
	public static final String[] VIDEO_EXTENSIONS = {"rmvb", "flv", "mp4", "mpg", "mpeg", "mov", "3gp", "webm", "wmv", "avi"};

	static {
		MAGIC_SIGNATURES.put("ffd8ffe000104a464946", "jpg");
		MAGIC_SIGNATURES.put("89504e470d0a1a0a0000", "png");
		MAGIC_SIGNATURES.put("47494638396126026f01", "gif");
		MAGIC_SIGNATURES.put("49492a00227105008037", "tif");
		// Three keys map to bmp. They share their first two bytes and differ after that, so each
		// needs its own entry.
		MAGIC_SIGNATURES.put("424d228c010000000000", "bmp");
		MAGIC_SIGNATURES.put("424d8240090000000000", "bmp");
		MAGIC_SIGNATURES.put("424d8e1b030000000000", "bmp");
		MAGIC_SIGNATURES.put("41433130313500000000", "dwg");
		MAGIC_SIGNATURES.put("3c21444f435459504520", "html");
		MAGIC_SIGNATURES.put("3c21646f637479706520", "htm");
		MAGIC_SIGNATURES.put("48544d4c207b0d0a0942", "css");
		MAGIC_SIGNATURES.put("696b2e71623d696b2e71", "js");
		MAGIC_SIGNATURES.put("7b5c727466315c616e73", "rtf");
		MAGIC_SIGNATURES.put("38425053000100000000", "psd");
		MAGIC_SIGNATURES.put("46726f6d3a203d3f6762", "eml");
		MAGIC_SIGNATURES.put("d0cf11e0a1b11ae10000", "doc");
		MAGIC_SIGNATURES.put("5374616E64617264204A", "mdb");
		MAGIC_SIGNATURES.put("252150532D41646F6265", "ps");
		MAGIC_SIGNATURES.put("255044462d312e360d25", "pdf");
		MAGIC_SIGNATURES.put("2e524d46000000120001", "rmvb");
		MAGIC_SIGNATURES.put("464c5601050000000900", "flv");
		MAGIC_SIGNATURES.put("00000020667479706973", "mp4");
		MAGIC_SIGNATURES.put("49443303000000000f76", "mp3");
		MAGIC_SIGNATURES.put("000001ba210001000180", "mpg");
		MAGIC_SIGNATURES.put("3026b2758e66cf11a6d9", "wmv");
		MAGIC_SIGNATURES.put("524946464694c9015741", "wav");
		MAGIC_SIGNATURES.put("52494646d07d60074156", "avi");
		MAGIC_SIGNATURES.put("4d546864000000060001", "mid");
		// The zip, jar and docx keys share their first four bytes and differ only later, so a
		// match on a four-byte prefix alone could not tell them apart.
		MAGIC_SIGNATURES.put("504b0304140000000800", "zip");
		MAGIC_SIGNATURES.put("526172211a0700cf9073", "rar");
		MAGIC_SIGNATURES.put("235468697320636f6e66", "ini");
		MAGIC_SIGNATURES.put("504b03040a0000000000", "jar");
		MAGIC_SIGNATURES.put("4d5a9000030000000400", "exe");
		MAGIC_SIGNATURES.put("3c25402070616765206c", "jsp");
		MAGIC_SIGNATURES.put("4d616e69666573742d56", "mf");
		MAGIC_SIGNATURES.put("3c3f786d6c2076657273", "xml");
		MAGIC_SIGNATURES.put("efbbbf2f2a0d0a53514c", "sql");
		MAGIC_SIGNATURES.put("7061636b616765207765", "java");
		MAGIC_SIGNATURES.put("406563686f206f66660d", "bat");
		MAGIC_SIGNATURES.put("1f8b0800000000000000", "gz");
		MAGIC_SIGNATURES.put("6c6f67346a2e726f6f74", "properties");
		MAGIC_SIGNATURES.put("cafebabe0000002e0041", "class");
		MAGIC_SIGNATURES.put("49545346030000006000", "chm");
		MAGIC_SIGNATURES.put("04000000010000001300", "mxp");
		MAGIC_SIGNATURES.put("504b0304140006000800", "docx");
		MAGIC_SIGNATURES.put("6431303a637265617465", "torrent");
		MAGIC_SIGNATURES.put("494d4b48010100000200", "264");
		MAGIC_SIGNATURES.put("6D6F6F76", "mov");
		MAGIC_SIGNATURES.put("FF575043", "wpd");
		MAGIC_SIGNATURES.put("CFAD12FEC5FD746F", "dbx");
		MAGIC_SIGNATURES.put("2142444E", "pst");
		MAGIC_SIGNATURES.put("AC9EBD8F", "qdf");
		MAGIC_SIGNATURES.put("E3828596", "pwl");
		MAGIC_SIGNATURES.put("2E7261FD", "ram");
	}

	/**
	 * Deletes everything below folder but keeps folder itself. It returns true only if every
	 * delete succeeded. If folder is not a directory or cannot be listed, listFiles gives null,
	 * nothing is deleted and the result is true.
	 */
	public static boolean deleteRecursively(File folder) {
		boolean result = true;
		File[] subFolders = folder.listFiles();
		if (subFolders != null) {
			int i = subFolders.length;
			for (int j = 0; j < i; j++) {
				File subFolder = subFolders[j];
				// Subdirectories are emptied first because File.delete fails on a non-empty
				// directory. For a/b.txt, b.txt is removed inside the recursive call and a is
				// removed on return.
				if (subFolder.isDirectory()) {
					// &= keeps any earlier false, so a nested failure still shows in the final
					// result.
					result &= deleteRecursively(subFolder);
				}
				// A failed delete does not stop the loop, so the remaining entries are still
				// tried.
				if (!subFolder.delete()) {
					result = false;
				}
			}
		}
		return result;
	}
}
