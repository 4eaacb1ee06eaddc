/*
 * Opens a LevelDB database at a directory with the pure-Java iq80 implementation, creating it if
 * absent; Boltdb_Dbstore calls it once per store.
 */
package com.lorvomex.smartcontact.wallet.store;

import java.io.File;
import java.io.IOException;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.DBFactory;
import org.iq80.leveldb.Options;
import org.iq80.leveldb.impl.Iq80DBFactory;

public class LevDBConnector {
    public  DB creatDB( String path) throws IOException {
        DBFactory factory = Iq80DBFactory.factory;
        File dir = new File(path);
        Options options = new Options();
        options.createIfMissing(true);
        DB db = factory.open(dir, options);
        return db;
    }
}
