/*
 * Reads lorvomex.yaml from the classpath and exposes three settings from it: a key path, a hash
 * type and a crypt type. load is shared with YamlReader.
 */
package com.lorvomex.yaml;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * 读取yaml配置：私钥路径、哈希类型、加密类型
 */
public class YamlLoader {
	//配置文件，位于classpath
	static String CONFIG = "lorvomex.yaml";

	private String key_path;
	private String hashtype;
	private String crypttype;

	/**
	 * The file is re-read on every call. A missing key yields null, and a non-string value throws
	 * ClassCastException.
	 */
	public static YamlLoader getYamlLoader() throws IOException {
		Map<String, Object> map = load();
		YamlLoader yamlLoader = new YamlLoader();
		yamlLoader.key_path = (String) map.get("key_path");
		yamlLoader.hashtype = (String) map.get("hashtype");
		yamlLoader.crypttype = (String) map.get("crypttype");
		return yamlLoader;
	}

	static Map<String, Object> load() throws IOException {
		// The classpath lookup returns null when the file is absent, so that case is turned into
		// an IOException.
		try (InputStream in = YamlLoader.class.getClassLoader().getResourceAsStream(CONFIG)) {
			if (in == null) {
				throw new IOException("配置文件不存在：" + CONFIG);
			}
			// SnakeYAML parses the document's top level, which must be a mapping for these key
			// lookups to work.
			return new Yaml().load(in);
		}
	}

	public String getKey_path() {
		return key_path;
	}

	public String getHashtype() {
		return hashtype;
	}

	public String getCrypttype() {
		return crypttype;
	}
}
