/*
 * Returns the peers list from the same classpath YAML file that YamlLoader.load reads.
 */
package com.lorvomex.yaml;

import java.io.IOException;
import java.util.List;

/**
 * 读取yaml配置中的peer链接(host:port)
 */
public class YamlReader {

	@SuppressWarnings("unchecked")
	public List<String> ParseYamlPeer() throws IOException {
		// The cast is unchecked, so non-string elements surface only when used, and a missing key
		// returns null.
		return (List<String>) YamlLoader.load().get("peers");
	}
}
