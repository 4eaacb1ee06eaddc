/*
 * Splits each host:port string into a two-item list of host and port strings, keeping the input
 * order.
 */
package com.lorvomex.yaml;

import java.util.ArrayList;
import java.util.List;

/**
 * 将peer链接 host:port 拆分为 [host, port]
 */
public class Split {

	public List<ArrayList<String>> returnSplitLink(List<String> links) {
		List<ArrayList<String>> result = new ArrayList<ArrayList<String>>();
		for (String link : links) {
			// The last colon is used, so for example "peer0:7051" gives ["peer0", "7051"]. Each
			// link must contain a colon.
			int i = link.lastIndexOf(':');
			ArrayList<String> hostPort = new ArrayList<String>();
			hostPort.add(link.substring(0, i));
			hostPort.add(link.substring(i + 1));
			result.add(hostPort);
		}
		return result;
	}
}
