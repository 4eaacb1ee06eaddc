/*
 * Writes a list of files into one tar archive on disk and returns the target file. Each file
 * becomes a flat entry under its base name, and I/O failures are rethrown unchecked.
 */
package com.java.tar.gz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

public class GZIPUtil {

	// 将所有文件打包（tar）到 target 中，条目名为文件名
	public static File pack(List<File> sources, File target) {
		try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new FileOutputStream(target))) {
			// Under POSIX mode, names longer than the classic tar header allows are written with
			// PAX headers instead of causing a failure.
			tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
			for (File file : sources) {
				// The entry takes its size and modification time from the file. Two sources with
				// the same base name produce two entries with equal names.
				tar.putArchiveEntry(new TarArchiveEntry(file, file.getName()));
				// The bytes streamed here must match the size recorded at putArchiveEntry.
				Files.copy(file.toPath(), tar);
				tar.closeArchiveEntry();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return target;
	}

}
