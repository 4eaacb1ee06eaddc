/*
 * Runs the same pack, gzip and read sequence as GetByteOfPackedFile, but takes the source
 * directory as a parameter and logs the archive name. Output still goes to D:/test2 as <name>.tar
 * and <name>.tar.gz, named from FileUtil.fileName as read after getFiles. Both files are removed
 * once their bytes have been read.
 */
package com.java.tar.gz;

import com.lorvomex.utils.DeleteFileUtil;
import com.lorvomex.utils.FiletoByte;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GetByteOfPackedFileByPath {

	public static Log log = LogFactory.getLog(GetByteOfPackedFileByPath.class);
	public byte[]  getByteOfPackedFileByPath(String path) throws IOException {
		System.out.println(path);
		List<File>sources = FileUtil.getFiles(path);
		String fnString=FileUtil.fileName;
		log.info("合约名字："+fnString);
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
