/*
 * Runs the pack-then-gzip sequence over D:\\test as a standalone program. Unlike the
 * byte-returning classes, it leaves both <name>.tar and <name>.tar.gz in D:/test2 and discards the
 * bytes it reads.
 */
package com.java.tar.gz;

import com.lorvomex.utils.FiletoByte;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class Main {

	// 将所有的文件打包到一个文件中（中转），然后压缩该文件成为压缩包
	public static void main(String[] args) {
		List<File>sources = FileUtil.getFiles("D:\\test");
		String fnString=FileUtil.fileName;
		System.out.println(fnString);
		File targetDir=new File("D:/test2");
		if(!targetDir.exists()) {
			targetDir.mkdirs();
		}
		File target = new File("D:/test2/"+fnString+".tar");
		if (!target.exists()) {
			try {
				target.createNewFile();
			} catch (IOException e) {
				// A failed create is only printed, and execution goes on to the packing step.
				e.printStackTrace();
			}
		}
		 FileUtil.compress(GZIPUtil.pack(sources, target));
		 
		 try {
			    String siuress="D:/test2/"+fnString+".tar";
				String gzget="D:/test2/"+fnString+".tar.gz";
				GZipUtils.compress(siuress,gzget );
				File file1 = new File(gzget);
				FiletoByte fByte=new FiletoByte();
				byte[] b =fByte.getBytesFromFile(file1);
			} catch (Exception e) {
				e.printStackTrace();
			}

	}

}
