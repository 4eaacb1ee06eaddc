/*
 * Encodes bytes to Base58 text and decodes it back by treating the data as one big unsigned number
 * in base 58. Leading zero bytes map one-to-one to leading '1' characters so they survive the
 * round trip, and decode rejects any character outside the alphabet.
 */
package com.lorvomex.smartcontact.wallet;

import java.math.BigInteger;

/*
 * Base58 encodes and decodes bytes with the Bitcoin alphabet
 */
public class Base58 {
    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(58);

    public static String encode(byte[] input) {
        StringBuilder sb = new StringBuilder();
        // The signum of 1 makes the bytes an unsigned value. An empty input gives 0, so the loop
        // is skipped and encode returns "".
        BigInteger num = new BigInteger(1, input);
        while (num.signum() > 0) {
            BigInteger[] qr = num.divideAndRemainder(BASE);
            // Digits come out least significant first, which is why sb is reversed at the end. For
            // example, {0x00, 0x01} yields "2", then "21" after the zero byte, and "12" after
            // reversing.
            sb.append(ALPHABET.charAt(qr[1].intValue()));
            num = qr[0];
        }
        // every leading zero byte becomes a leading '1'
        for (int i = 0; i < input.length && input[i] == 0; i++) {
            sb.append(ALPHABET.charAt(0));
        }
        return sb.reverse().toString();
    }

    public static byte[] decode(String input) {
        BigInteger num = BigInteger.ZERO;
        for (int i = 0; i < input.length(); i++) {
            // indexOf returns -1 for characters not in the alphabet, such as '0', 'O', 'I' or 'l'.
            int digit = ALPHABET.indexOf(input.charAt(i));
            if (digit < 0) {
                throw new IllegalArgumentException("invalid base58 character: " + input.charAt(i));
            }
            num = num.multiply(BASE).add(BigInteger.valueOf(digit));
        }
        byte[] bytes = num.toByteArray();
        // drop the sign byte of BigInteger (and the single zero byte of 0)
        int start = (bytes[0] == 0) ? 1 : 0;
        int zeros = 0;
        // Decoding "12" gives num 1, bytes {1}, start 0 and zeros 1, so the result is {0x00,
        // 0x01}.
        while (zeros < input.length() && input.charAt(zeros) == ALPHABET.charAt(0)) {
            zeros++;
        }
        byte[] result = new byte[zeros + bytes.length - start];
        System.arraycopy(bytes, start, result, zeros, bytes.length - start);
        return result;
    }
}
