/*
 * Deletes a file or an empty directory and returns false instead of throwing when that fails.
 */
package com.lorvomex.utils;

import java.io.File;

/**
 * DeleteFileUtil 删除文件
 */
public class DeleteFileUtil {

	// 删除该文件，返回是否删除成功
	public boolean deleteFile(String path) {
		return new File(path).delete();
	}

}
