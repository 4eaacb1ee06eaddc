/*
 * Reads an entire file into one byte array in memory, throwing IOException if it cannot be read.
 */
package com.lorvomex.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * FiletoByte 读取文件内容为字节数组
 */
public class FiletoByte {

	public byte[] getBytesFromFile(File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}

}
