/*
 * Collects the plain files directly inside a folder and gzips one file to a sibling path ending in
 * .gz by delegating to GZipUtils. getFiles also records the folder's name in a shared static
 * field, and compress rethrows any IOException unchecked.
 */
package com.java.tar.gz;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

	// 最近一次 getFiles 读取的文件夹名，即合约名
	public static String fileName;

	// 取文件夹下的所有文件（不含子文件夹），并记下文件夹名
	public static List<File> getFiles(String folder) {
		File dir = new File(folder);
		// This is overwritten on every call, so it always holds the name of the folder read most
		// recently.
		fileName = dir.getName();
		List<File> files = new ArrayList<File>();
		// The folder must exist as a directory. Subfolders are skipped, and the order of the
		// listing is whatever the file system returns.
		for (File file : dir.listFiles()) {
			if (file.isFile()) {
				files.add(file);
			}
		}
		return files;
	}

	// 将文件压缩为同目录下的 .gz 文件（x.tar -> x.tar.gz）
	public static void compress(File source) {
		try {
			GZipUtils.compress(source.getPath(), source.getPath() + ".gz");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
