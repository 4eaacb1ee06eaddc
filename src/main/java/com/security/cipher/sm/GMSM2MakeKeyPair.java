/*
 * Wraps GMSM2GenKey for batch use. One overload writes each generated pair as PEM files under a
 * directory, and the other returns the hex pairs from genHexKeyPair.
 */
package com.security.cipher.sm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GMSM2MakeKeyPair {

	/**
	 * 批量生成pem密钥对文件
	 * @param path
	 * @param num
	 * @throws Exception
	 */
	public static void makeKeyPair(String path,int num) throws Exception {
		List<GMSM2KeyPairObj> list=GMSM2GenKey.genKeyPair(num);
		for(int i=0;i<list.size();i++) {
			// Map key 0 carries the list index, which the writer appends to the file names, giving
			// pbk0.pem and pvk0.pem for the first pair.
			Map<Integer, Integer> map=new HashMap<Integer, Integer>();
			map.put(0, i);
			GMSM2WriteKeyAsASN1.writePKCS8PublicKey(list.get(i), map, path);
			GMSM2WriteKeyAsASN1.writePKCS8PrivateKey(list.get(i), map, path);
		}
	}
	
	/**
	 * 批量生成16进制密钥对
	 * @param num
	 * @return
	 * @throws Exception
	 */
	public static List<GMSM2KeyPairObj> makeKeyPair(int num) throws Exception {
		List<GMSM2KeyPairObj> list=GMSM2GenKey.genHexKeyPair(num);
		return list;
	}

	
	
}
