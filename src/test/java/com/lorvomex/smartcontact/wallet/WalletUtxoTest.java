/*
 * Checks the wallet's key loading, address derivation and Base58 coding against values computed
 * independently in the test. One test writes a generated SM2 key pair as PEM files into the JUnit
 * temporary folder and reads them back through Wallet. The others take an address built from the
 * shared public key apart byte by byte, show that a changed character fails validation, and
 * round-trip Base58 with leading zero bytes.
 */
package com.lorvomex.smartcontact.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.security.cipher.sm.GMSM2GenKey;
import com.security.cipher.sm.GMSM2KeyPairObj;
import com.security.cipher.sm.GMSM2WriteKeyAsASN1;
import com.security.cipher.sm.Util;

import java.io.File;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.codec.digest.DigestUtils;
import org.bouncycastle.util.BigIntegers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WalletUtxoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets a freshly generated
     * key. The hex key is turned into raw bytes because genAddress and hashPubKey take bytes.
     */
    private final byte[] pubkey = Util.hexStringToBytes(GMSM2GenKey.genHexKeyPair(1).get(0).getPubk());

    @Test
    public void newWalletReadsBackTheGeneratedHexKeys() throws Exception {
        GMSM2KeyPairObj k = GMSM2GenKey.genKeyPair(1).get(0);
        String dir = tmp.getRoot().getPath();
        // With the map {0=0}, the writers produce pbk0.pem and pvk0.pem, the names handed to
        // newWallet below.
        GMSM2WriteKeyAsASN1.writePKCS8PublicKey(k, Collections.singletonMap(0, 0), dir);
        GMSM2WriteKeyAsASN1.writePKCS8PrivateKey(k, Collections.singletonMap(0, 0), dir);
        Wallet w = new Wallet().newWallet(new File(dir, "pvk0.pem").getPath(), new File(dir, "pbk0.pem").getPath());
        // 私钥D按32字节读回
        assertEquals(Util.byteToHex(BigIntegers.asUnsignedByteArray(32, new BigInteger(k.getPrik(), 16))), w.getPrikeyHex());
        // This is compared as a hex string, so the wallet must return the public key exactly as
        // generated, including letter case.
        assertEquals(k.getPubk(), w.getPubkeyHex());
    }

    @Test
    public void addressIsVersionHashAndChecksumInBase58() throws Exception {
        String addr = WalletUtxo.genAddress(pubkey);
        assertTrue(WalletUtxo.validateAddr(addr));
        assertArrayEquals(WalletUtxo.hashPubKey(pubkey), WalletUtxo.getPubkeyHash(addr));
        byte[] payload = Base58.decode(addr);
        // The payload layout is a version byte 1, then the 32-byte double SHA-256 of the public
        // key, then the checksum.
        assertEquals(1, payload[0]);
        assertArrayEquals(DigestUtils.sha256(DigestUtils.sha256(pubkey)), Arrays.copyOfRange(payload, 1, 33));
        // The checksum is the first 4 bytes of a double SHA-256 over those 33 bytes, so a valid
        // payload is 37 bytes long.
        byte[] sum = DigestUtils.sha256(DigestUtils.sha256(Arrays.copyOf(payload, 33)));
        assertArrayEquals(Arrays.copyOf(sum, 4), Arrays.copyOfRange(payload, 33, payload.length));
    }

    @Test
    public void changedAddressIsRejected() throws Exception {
        String addr = WalletUtxo.genAddress(pubkey);
        char c = addr.charAt(10);
        // The character is replaced by 'z', or by 'y' if it already is 'z', so the string always
        // changes. Both are Base58 characters, so only the checksum can reject it. An empty string
        // must give false, not throw.
        assertFalse(WalletUtxo.validateAddr(addr.substring(0, 10) + (c == 'z' ? 'y' : 'z') + addr.substring(11)));
        assertFalse(WalletUtxo.validateAddr(""));
        try {
            // '0' is outside the Base58 alphabet, so decoding throws before any checksum is
            // compared, and validateAddr lets that exception through.
            WalletUtxo.validateAddr(addr.substring(0, 10) + '0' + addr.substring(11));
            fail("'0' is not a base58 character");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void base58KeepsLeadingZeroBytesAsOnes() {
        // Each leading zero byte becomes '1', and the remaining value 1 is the alphabet's second
        // character '2', giving "112".
        assertEquals("112", Base58.encode(new byte[] { 0, 0, 1 }));
        assertArrayEquals(new byte[] { 0, 0, 1 }, Base58.decode("112"));
        // 0xff is negative as a Java byte, so this catches bytes being read as signed while a
        // leading zero is kept.
        assertArrayEquals(new byte[] { 0, (byte) 0xff }, Base58.decode(Base58.encode(new byte[] { 0, (byte) 0xff })));
    }
}
