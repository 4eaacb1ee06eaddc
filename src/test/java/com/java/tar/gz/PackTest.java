/*
 * Checks that packing a folder yields a gzip-compressed tar that holds only the folder's top-level
 * files with their contents, and that the intermediate .tar and .tar.gz under D:/test2 are gone
 * afterwards.
 */
package com.java.tar.gz;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PackTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// 打包文件夹中的文件（不含子文件夹），旧的中转文件被覆盖，用后删除
	@Test
	public void packsFolderFilesAndRemovesWorkFiles() throws Exception {
		File dir = tmp.newFolder("contract7");
		Files.write(new File(dir, "main.go").toPath(), "package main".getBytes());
		Files.write(new File(dir, "b.txt").toPath(), new byte[0]);
		// The subfolder must not appear as an entry, while the empty b.txt must still be packed,
		// with empty content.
		new File(dir, "sub").mkdir();
		// Where paths have no drive letter, this resolves against the working directory; seeding
		// it with other bytes shows whether leftovers leak into the result.
		File tar = new File("D:/test2/contract7.tar");
		tar.getParentFile().mkdirs();
		Files.write(tar.toPath(), "stale".getBytes());

		byte[] targz = new GetByteOfPackedFileByPath().getByteOfPackedFileByPath(dir.getPath());

		Map<String, String> files = new HashMap<String, String>();
		try (TarArchiveInputStream in = new TarArchiveInputStream(
				new GzipCompressorInputStream(new ByteArrayInputStream(targz)))) {
			// Each entry name maps to its full content, so a missing, extra or altered entry makes
			// the map differ from want.
			for (TarArchiveEntry e; (e = in.getNextTarEntry()) != null;) {
				files.put(e.getName(), new String(IOUtils.toByteArray(in)));
			}
		}
		Map<String, String> want = new HashMap<String, String>();
		want.put("main.go", "package main");
		want.put("b.txt", "");
		assertEquals(want, files);
		assertFalse(tar.exists());
		assertFalse(new File("D:/test2/contract7.tar.gz").exists());
	}
}
