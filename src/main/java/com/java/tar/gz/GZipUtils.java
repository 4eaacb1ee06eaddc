/*
 * Gzips one file from a source path into a destination path, streaming the whole file through a
 * gzip output stream.
 */
package com.java.tar.gz;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

public class GZipUtils {

	// 将文件 src 用 gzip 压缩为文件 dst
	public static void compress(String src, String dst) throws IOException {
		// Closing the gzip stream writes the gzip trailer, so the output is complete only after
		// this block ends.
		try (GzipCompressorOutputStream gz = new GzipCompressorOutputStream(new FileOutputStream(dst))) {
			Files.copy(Paths.get(src), gz);
		}
	}

}
