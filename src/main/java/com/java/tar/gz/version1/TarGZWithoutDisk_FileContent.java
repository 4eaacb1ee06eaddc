/*
 * Decodes Base64 input and gzips the decoded bytes in memory, returning the raw gzip stream. No
 * tar header is added, so the output is a gzip of the decoded content itself.
 */
package com.java.tar.gz.version1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

public class TarGZWithoutDisk_FileContent {

	public static byte[] compressArchive(byte[] b64) throws IOException {
		// 内存缓冲流
		ByteArrayInputStream bis = new ByteArrayInputStream(Base64.getDecoder().decode(b64));

		ByteArrayOutputStream bout = new ByteArrayOutputStream();

		GzipCompressorOutputStream gcos = new GzipCompressorOutputStream(bout);

		byte[] buffer = new byte[1024];
		int read = -1;

		// Copies up to 1024 bytes per pass until read returns -1.
		while ((read = bis.read(buffer)) != -1) {
			gcos.write(buffer, 0, read);

		}

		// Closing the gzip stream writes its trailer into bout, so toByteArray must come after
		// this call.
		gcos.close();
		bis.close();
		bout.close();
		bis.close();
		byte[] targz = bout.toByteArray();
		return targz;

	}

	public static void main(String[] args) throws IOException {
		String str = "package main";
		// The string is Base64-encoded only because compressArchive decodes its argument. The
		// printed value is the gzip of the 12 bytes of "package main", itself Base64-encoded.
		byte[] targz = compressArchive(Base64.getEncoder().encode(str.getBytes()));
		String string = Base64.getEncoder().encodeToString(targz);
		System.out.println(string);
	}

}
