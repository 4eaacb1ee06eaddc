/*
 * Base class that, once per test class, makes sure a key exists at the yaml key_path, generating
 * one SM2 pair into that folder if it is missing. It then starts the in-memory peer and stops it
 * after the class's tests.
 */
package peer;

import com.lorvomex.yaml.YamlLoader;
import com.security.cipher.sm.GMSM2MakeKeyPair;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * 测试基类：在yaml配置的端口上启动链节点替身，并在key_path处准备SM2密钥对
 */
public abstract class PeerFixture {
	protected static PeerServer peer;

	@BeforeClass
	public static void startPeer() throws Exception {
		File key = new File(YamlLoader.getYamlLoader().getKey_path());
		if (!key.exists()) {
			GMSM2MakeKeyPair.makeKeyPair(key.getParent(), 1);
		}
		peer = PeerServer.start();
	}

	@AfterClass
	public static void stopPeer() throws Exception {
		peer.stop();
	}
}
