/*
 * Standalone check that opens a LevelDB at a fixed local path, writes one key and prints its value
 * back.
 */
package com.lorvomex.leveldb;

import java.io.File;
import java.io.IOException;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.Options;
import org.iq80.leveldb.impl.Iq80DBFactory;

public class test {
	
	public static void main(String[] args) throws IOException {
		Options options = new Options();
        options.createIfMissing(true);
        DB db = Iq80DBFactory.factory.open(new File("D://leveldata"), options);
        db.put("key".getBytes(), "value".getBytes());
        // new String uses the platform default charset, the same one getBytes used when writing.
        String res = new String(db.get("key".getBytes()));
        System.out.println("leveldb:"+res);
	}
}
