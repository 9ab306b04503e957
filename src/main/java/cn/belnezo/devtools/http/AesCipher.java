/*
 * Encrypts and decrypts text with AES under a password: encrypt turns UTF-8 text into Base64
 * cipher text, and decrypt reverses that. Both go through one private factory that builds a fresh
 * cipher for each call, so no state is kept between calls.
 */
package cn.belnezo.devtools.http;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * AES加解密：AES/ECB/PKCS5Padding，密钥为密码UTF-8字节的MD5（128位），密文为Base64
 */
public final class AesCipher {

	private AesCipher() {
	}

	public static String encrypt(String text, String password) throws Exception {
		byte[] bytes = cipher(Cipher.ENCRYPT_MODE, password).doFinal(text.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeBase64String(bytes);
	}

	/**
	 * A wrong password or text that is not such cipher text throws, usually a padding or block
	 * size error.
	 */
	public static String decrypt(String text, String password) throws Exception {
		byte[] bytes = cipher(Cipher.DECRYPT_MODE, password).doFinal(Base64.decodeBase64(text));
		return new String(bytes, StandardCharsets.UTF_8);
	}

	private static Cipher cipher(int mode, String password) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// MD5 always yields 16 bytes, so any password gives a 128-bit AES key.
		cipher.init(mode, new SecretKeySpec(DigestUtils.md5(password.getBytes(StandardCharsets.UTF_8)), "AES"));
		return cipher;
	}
}
