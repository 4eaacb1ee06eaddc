/*
 * Holds a result envelope that starts as 200 and "success" with null data. Only setters are
 * provided.
 */
package com.lorvomex.resultDescription;

/**
 * 各 *_format 接口统一返回的json格式
 * state 200 表示成功，出错时为400并带错误信息
 */
public class Status {
	private int state = 200;
	private String message = "success";
	/**
	 * This stays null unless setData is called.
	 */
	private Object data;

	public void setState(int state) {
		this.state = state;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
