/*
 * Parses a fixed JSON text with Gson into JsonOfInvokeTx and prints each entry of its args array
 * through a varargs method.
 */
package com.lorvomex.test.json;

import com.google.gson.Gson;

public class testJsonVariableParam {
	public static void main(String[] args) {
		String s="{\r\n" + 
		         "	\"name\": \"test1\",\r\n" + 
		         "	\"version\": \"1.0\",\r\n" + 
		         "	\"method\": \"init\",\r\n" + 
		         "	\"args\": [\"a\", \"100\", \"b\", \"200\"]\r\n" + 
		         "}";
		Gson gson = new Gson();
		JsonOfInvokeTx invokeTx = gson.fromJson(s,JsonOfInvokeTx.class);	
		testJsonVariableParam t = new testJsonVariableParam();
		t.fun(invokeTx.args);
	}
	/**
	 * The String[] from Gson is passed as the varargs array itself, so "a", "100", "b" and "200"
	 * each print on their own line.
	 */
	public void fun(String ...s) {
		for(String sa:s) {
			System.out.println(sa);
		}
	}
}
