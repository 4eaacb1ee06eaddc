/*
 * Gzips, in memory, the bytes MakeTarGZ.archive returns for a fixed .go file path. main prints the
 * result as Base64.
 */
package com.java.tar.gz.version3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

public class CompressFile {
	
	public static byte[] CompressedFiles_Gzip() throws IOException{
		byte[] buf = new byte[1024];
		String entry= "d://test//test100.go";
		byte[] tarbytes=MakeTarGZ.archive(entry);
		ByteArrayInputStream tarin = new ByteArrayInputStream(tarbytes);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		GZIPOutputStream gout = new GZIPOutputStream(os);
		int c;
		// Copies one byte per call until the input array is exhausted.
		while((c=tarin.read())!=-1){
			gout.write(c);
		}
		// Closing writes the gzip trailer, so it must come before toByteArray. The initial
		// 1024-byte buf is simply replaced by the result.
		gout.close();
		os.close();
		tarin.close();
		buf = os.toByteArray();
		return buf;
	}

	public static void main(String[] args) throws IOException {
		byte[] result = CompressedFiles_Gzip();
		String string = Base64.getEncoder().encodeToString(result);
		System.out.println(string);

	}

}
