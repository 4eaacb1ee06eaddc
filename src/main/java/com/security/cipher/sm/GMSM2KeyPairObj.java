/*
 * Holds five hex strings, D, X, Y, Prik and Pubk, each with a getter and setter. Nothing is
 * converted or validated here.
 */
package com.security.cipher.sm;

/**
 * sm2密钥对(16进制字符串)
 */
public class GMSM2KeyPairObj {

	private String D;
	private String X;
	private String Y;
	private String Prik;
	private String Pubk;

	public String getD() {
		return D;
	}

	public void setD(String d) {
		D = d;
	}

	public String getX() {
		return X;
	}

	public void setX(String x) {
		X = x;
	}

	public String getY() {
		return Y;
	}

	public void setY(String y) {
		Y = y;
	}

	public String getPrik() {
		return Prik;
	}

	public void setPrik(String prik) {
		Prik = prik;
	}

	public String getPubk() {
		return Pubk;
	}

	public void setPubk(String pubk) {
		Pubk = pubk;
	}
}
