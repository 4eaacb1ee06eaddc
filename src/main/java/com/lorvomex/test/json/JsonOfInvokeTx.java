package com.lorvomex.test.json;

//test for json
//define the class to deserialize the string of json
public class JsonOfInvokeTx {
	public String name;
	public String version;
	public String method;
	/**
	 * Gson fills this from the JSON "args" array and leaves it null when that key is absent.
	 */
	public String[] args; 
}
