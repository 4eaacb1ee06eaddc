/*
 * Exercises DbStore through LevelDbStoreImpl on a database in a per-test temporary folder, so each
 * run starts with an empty store.
 */
package com.lorvomex.leveldb;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LevelDbStoreImplTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// put 覆盖旧值；remove 之后 get 为 null；从未写入的键也为 null
	@Test
	public void putGetRemove() throws Exception {
		DbStore store = new LevelDbStoreImpl(tmp.getRoot().getPath() + "/db");
		store.put("k", "v1");
		// The non-ASCII value checks that text round-trips intact through put and get.
		store.put("k", "值2");
		assertEquals("值2", store.get("k"));
		store.remove("k");
		assertNull(store.get("k"));
		assertNull(store.get("never"));
	}
}
