/*
 * Checks compressArchive on Base64 input: the output is a bare gzip stream with no tar layer, read
 * directly with GZIPInputStream, and its text is the decoded source.
 */
package com.java.tar.gz.version1;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

import org.apache.commons.compress.utils.IOUtils;
import org.junit.Test;

public class TarGZWithoutDisk_FileContentTest {
	// 入参是Base64文本，压缩的是解码后的内容
	@Test
	public void gzipsDecodedContent() throws Exception {
		byte[] gz = TarGZWithoutDisk_FileContent.compressArchive(Base64.getEncoder().encode("package main".getBytes()));
		assertEquals("package main", new String(IOUtils.toByteArray(new GZIPInputStream(new ByteArrayInputStream(gz)))));
	}
}
