/*
 * String key-value store: put, get and remove by key.
 */
package com.lorvomex.leveldb;

public interface DbStore {
    
    public abstract void put(String key,String value);
    
    public abstract String get(String key);
    
    public abstract void remove(String key);
}
