/*
 * Builds a gzip-compressed tar of the files found under the fixed D:\\test directory and returns
 * its bytes, using D:/test2 as scratch space. The tar is written first and then gzipped to a
 * sibling .tar.gz. That file is read into memory, and both files are deleted before the bytes are
 * returned.
 */
package com.java.tar.gz;

import com.lorvomex.utils.DeleteFileUtil;
import com.lorvomex.utils.FiletoByte;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class GetByteOfPackedFile {

	public byte[]  getByteOfPackedFile() throws IOException {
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
				e.printStackTrace();
				throw e;
			}
		}
		 // This fills the tar created above. GZipUtils.compress below reads that tar back by path,
		 // so this step must finish first.
		 FileUtil.compress(GZIPUtil.pack(sources, target));
		 
		 try {
			    String siuress="D:/test2/"+fnString+".tar";
				String gzget="D:/test2/"+fnString+".tar.gz";
				GZipUtils.compress(siuress,gzget );
				File file1 = new File(gzget);
				FiletoByte fByte=new FiletoByte();
				byte[] b =fByte.getBytesFromFile(file1);
				DeleteFileUtil deleteFileUtil=new DeleteFileUtil();
				deleteFileUtil.deleteFile(siuress);
				deleteFileUtil.deleteFile(gzget);
				return b;
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
	}

}
