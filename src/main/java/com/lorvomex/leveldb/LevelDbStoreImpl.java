/*
 * Implements DbStore on an embedded LevelDB database, turning string keys and values into bytes
 * and back with Iq80DBFactory helpers.
 */
package com.lorvomex.leveldb;

import java.io.File;
import java.io.IOException;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.Options;
import org.iq80.leveldb.impl.Iq80DBFactory;

public class LevelDbStoreImpl implements DbStore {
	
	/**
	 * Opened once in the constructor; every operation goes through this handle.
	 */
	private DB db;

	// 打开(不存在时新建)path处的LevelDB
	public LevelDbStoreImpl(String path) throws IOException {
		db = Iq80DBFactory.factory.open(new File(path), new Options().createIfMissing(true));
	}

	@Override
	public void put(String key, String value) {
		db.put(Iq80DBFactory.bytes(key), Iq80DBFactory.bytes(value));		
	}

	@Override
	public String get(String key) {
		String resString = Iq80DBFactory.asString(db.get(Iq80DBFactory.bytes(key)));
		return resString;
	}

	@Override
	public void remove(String key) {
	    db.delete(Iq80DBFactory.bytes(key));	        		
	}
}
