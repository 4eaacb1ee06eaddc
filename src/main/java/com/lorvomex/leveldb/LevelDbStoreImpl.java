package com.lorvomex.leveldb;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.impl.Iq80DBFactory;

public class LevelDbStoreImpl implements DbStore {
	
	private DB db;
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
