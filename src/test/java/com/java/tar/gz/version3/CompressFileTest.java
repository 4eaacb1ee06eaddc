package com.java.tar.gz.version3;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;
import org.junit.Test;

public class CompressFileTest {
	// 读取工作目录下的 d://test//test100.go，内存中打成 tar.gz
	@Test
	public void tarGzipsItsFile() throws Exception {
		File go = new File("d://test//test100.go");
		// mkdirs creates the parent folder first, because Files.write does not create parent
		// folders.
		go.getParentFile().mkdirs();
		Files.write(go.toPath(), "package main\n".getBytes());
		try (TarArchiveInputStream in = new TarArchiveInputStream(
				new GzipCompressorInputStream(new ByteArrayInputStream(CompressFile.CompressedFiles_Gzip())))) {
			TarArchiveEntry e = in.getNextTarEntry();
			assertEquals("test100.go", e.getName());
			assertEquals("package main\n", new String(IOUtils.toByteArray(in)));
			// A null second entry confirms that only the one file was packed; the finally block
			// removes the file even when an assertion fails.
			assertNull(in.getNextTarEntry());
		} finally {
			go.delete();
		}
	}
}
