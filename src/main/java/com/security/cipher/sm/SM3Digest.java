package com.security.cipher.sm;

/**
 * SM3摘要, 由BouncyCastle实现
 */
public class SM3Digest extends org.bouncycastle.crypto.digests.SM3Digest {
}
