/*
 * Builds a tar archive of a single file entirely in memory and returns its bytes. The entry name
 * is the file's base name, and long names use POSIX headers.
 */
package com.java.tar.gz.version3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

public class MakeTarGZ {

	// 在内存中将单个文件打包为 tar，条目名为文件名
	public static byte[] archive(String path) throws IOException {
		File file = new File(path);
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		// The tar stream is closed before toByteArray, and closing writes the end-of-archive
		// blocks. Reading bout inside this block would return a truncated archive.
		try (TarArchiveOutputStream tar = new TarArchiveOutputStream(bout)) {
			tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
			tar.putArchiveEntry(new TarArchiveEntry(file, file.getName()));
			Files.copy(file.toPath(), tar);
			tar.closeArchiveEntry();
		}
		return bout.toByteArray();
	}

}
