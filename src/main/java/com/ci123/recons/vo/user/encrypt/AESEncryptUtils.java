/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, taking the key as a
 * hex string and producing Base64 ciphertext. Each encryption draws a fresh 16-byte IV from
 * SecureRandom. encrypt packs that IV as lowercase hex before a colon, while encryptWithIV returns
 * it separately in an AESEncryptWrapper. decrypt splits the packed form, and decryptWithIV takes
 * the hex IV as its own argument. All four methods share the hex helpers to turn keys and IVs into
 * bytes and back, and each returns an empty string, or null for encryptWithIV, on null or empty
 * text without touching the cipher.
 */
package com.ci123.recons.vo.user.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密算法工具类
 * <p>
 * 注意：密钥长度需为16/24/32字节
 *
 */
public class AESEncryptUtils {
	/**
	 * 不带初始向量的旧密文所用的固定初始向量，只用于解密
	 */
	private static final String INIT_IV = "5f4540233f54b131fcc64d8adf922953";

	/**
	 * 加密
	 *
	 * @param plainText 原文
	 * @param key       密钥
	 * @return 返回每次随机的初始向量（十六进制）加":"加密文
	 * @throws NoSuchPaddingException             -
	 * @throws NoSuchAlgorithmException           -
	 * @throws BadPaddingException                -
	 * @throws IllegalBlockSizeException          -
	 * @throws InvalidKeyException                -
	 * @throws InvalidAlgorithmParameterException -
	 */
	public static String encrypt(String plainText, String key) throws NoSuchPaddingException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
			InvalidKeyException, InvalidAlgorithmParameterException {
		String representString = "";
		// TextUtils.isEmpty treats null and "" alike, so neither reaches the cipher.
		if (TextUtils.isEmpty(plainText)) return representString;

		byte[] data = plainText.getBytes(StandardCharsets.UTF_8);

		byte[] ivBytes = new byte[16];
		// A new random IV per call makes the same plaintext and key give different output each
		// time, which is why the IV has to travel with the ciphertext.
		new SecureRandom().nextBytes(ivBytes);
		IvParameterSpec iv = new IvParameterSpec(ivBytes);

		String algorithmName = "AES";
		// The key is hex, so 32, 48 or 64 hex characters give the 16, 24 or 32 bytes AES accepts.
		// An odd-length or empty key makes hexString2ByteArray return null, and SecretKeySpec then
		// throws IllegalArgumentException.
		SecretKeySpec secretKey = new SecretKeySpec(hexString2ByteArray(key), algorithmName);

		String cipherTransformations = algorithmName + "/CBC/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(cipherTransformations);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
		byte[] cipherBytes = cipher.doFinal(data);

		// The 16-byte IV becomes 32 hex characters, so the colon always sits at index 32 of the
		// result.
		representString = bytes2HexString(ivBytes) + ":" + Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
		return representString;
	}

	/**
	 * 解密
	 *
	 * @param encryptedString 密文，encrypt的返回值；不带初始向量的旧密文用INIT_IV解密
	 * @param key             密钥
	 * @return 返回解密后的原文
	 * @throws NoSuchPaddingException             -
	 * @throws NoSuchAlgorithmException           -
	 * @throws InvalidKeyException                -
	 * @throws BadPaddingException                -
	 * @throws IllegalBlockSizeException          -
	 * @throws InvalidAlgorithmParameterException -
	 */
	public static String decrypt(String encryptedString, String key) throws NoSuchPaddingException,
			NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
			InvalidAlgorithmParameterException {
		String representString = "";
		if (TextUtils.isEmpty(encryptedString)) return representString;
		String algorithmName = "AES";
		SecretKeySpec secretKey = new SecretKeySpec(hexString2ByteArray(key), algorithmName);

		// With no colon, indexOf gives -1, so the fixed INIT_IV is used and substring(ivEnd + 1)
		// becomes substring(0), decoding the whole string as Base64. With a colon at index 32,
		// characters 0 to 31 are the IV and the rest is the ciphertext.
		int ivEnd = encryptedString.indexOf(':');
		IvParameterSpec iv = new IvParameterSpec(hexString2ByteArray(ivEnd < 0 ? INIT_IV : encryptedString.substring(0, ivEnd)));

		String cipherTransformations = algorithmName + "/CBC/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(cipherTransformations);
		cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
		// Flag 0 is Base64.DEFAULT, which also accepts line breaks in the input. A wrong key
		// usually surfaces here as BadPaddingException.
		byte[] cipherBytes = cipher.doFinal(Base64.decode(encryptedString.substring(ivEnd + 1), 0));
		representString = new String(cipherBytes, StandardCharsets.UTF_8);
		return representString;
	}

	/**
	 * 加密，加密后密文和初始向量一同返回[AESEncryptWrapper]
	 * 原文为空则返回null
	 *
	 * @param plainText 原文
	 * @param key       密钥
	 * @return 返回密文
	 * @throws NoSuchPaddingException             -
	 * @throws NoSuchAlgorithmException           -
	 * @throws BadPaddingException                -
	 * @throws IllegalBlockSizeException          -
	 * @throws InvalidKeyException                -
	 * @throws InvalidAlgorithmParameterException -
	 */
	public static AESEncryptWrapper encryptWithIV(String plainText, String key) throws NoSuchPaddingException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException, InvalidKeyException {
		AESEncryptWrapper wrapper = null;
		// Unlike encrypt, empty input yields null rather than an object, so callers must check
		// before reading the fields.
		if (TextUtils.isEmpty(plainText)) return wrapper;
		wrapper = new AESEncryptWrapper();

		byte[] data = plainText.getBytes(StandardCharsets.UTF_8);

		byte[] iv = new byte[16];
		SecureRandom secRandom = new SecureRandom();
		secRandom.nextBytes(iv);
		IvParameterSpec ivSpec = new IvParameterSpec(iv);

		String algorithmName = "AES";
		SecretKeySpec sKeySpec = new SecretKeySpec(hexString2ByteArray(key), algorithmName);
		String cipherTransformations = algorithmName + "/CBC/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(cipherTransformations);
		cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, ivSpec);
		byte[] cipherBytes = cipher.doFinal(data);
		// Both fields use the same encodings as encrypt's combined string, so
		// decryptWithIV(encryptedParams, key, encryptedIv) reverses this call.
		wrapper.encryptedParams = Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
		wrapper.encryptedIv = bytes2HexString(iv);
		return wrapper;
	}

	/**
	 * 解密
	 *
	 * @param encryptedString 被加密的数据
	 * @param key             密钥
	 * @param iv              初始向量
	 * @return 返回解密后的结果
	 * @throws NoSuchPaddingException             -
	 * @throws NoSuchAlgorithmException           -
	 * @throws InvalidAlgorithmParameterException -
	 * @throws InvalidKeyException                -
	 * @throws BadPaddingException                -
	 * @throws IllegalBlockSizeException          -
	 */
	public static String decryptWithIV(String encryptedString, String key, String iv) throws NoSuchPaddingException,
			NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
		String representString = "";
		if (TextUtils.isEmpty(encryptedString)) return representString;

		// The hex text must decode to exactly 16 bytes, or cipher.init throws
		// InvalidAlgorithmParameterException.
		IvParameterSpec ivSpec = new IvParameterSpec(hexString2ByteArray(iv));

		String algorithmName = "AES";
		SecretKeySpec sKeySpec = new SecretKeySpec(hexString2ByteArray(key), algorithmName);
		String cipherTransformations = algorithmName + "/CBC/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(cipherTransformations);
		cipher.init(Cipher.DECRYPT_MODE, sKeySpec, ivSpec);
		byte[] cipherBytes = cipher.doFinal(Base64.decode(encryptedString, 0));
		representString = new String(cipherBytes, StandardCharsets.UTF_8);
		return representString;
	}

	/**
	 * Returns null for null, empty or odd-length input. Otherwise it lowercases the text and joins
	 * each pair of characters into one byte, high nibble first: "a5" gives (10 << 4) | 5 = 165,
	 * stored as the signed byte -91.
	 */
	private static byte[] hexString2ByteArray(String hexString) {
		if (hexString == null || hexString.equals("") || hexString.length() % 2 != 0) {
			return null;
		} else {
			hexString = hexString.toLowerCase();
			final int len = hexString.length() / 2;
			byte[] bytes = new byte[len];
			char[] hexChars = hexString.toCharArray();
			for (int i = 0; i < len; i++) {
				int pos = i * 2;
				bytes[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
			}
			return bytes;
		}
	}

	private static byte charToByte(char c) {
		// The position in the lowercase digit string is the nibble value, so 'c' gives 12. A
		// character outside that string gives -1.
		return (byte) "0123456789abcdef".indexOf(c);
	}

	private static String bytes2HexString(byte[] b) {
		StringBuilder r = new StringBuilder();
		for (byte aB : b) {
			// Masking with 0xFF turns a negative byte such as -91 back into 165, so toHexString
			// gives "a5" rather than the sign-extended "ffffffa5".
			final String hex = Integer.toHexString(aB & 0xFF);
			// Values below 16, such as 7, print as one digit, so a leading zero keeps exactly two
			// characters per byte for hexString2ByteArray to read back.
			if (hex.length() == 1) {
				r.append('0');
			}
			r.append(hex.toLowerCase());
		}

		return r.toString();
	}

	public static class AESEncryptWrapper {
		public String encryptedParams;
		public String encryptedIv;

		@Override
		public String toString() {
			// Gson serializes the two public fields by name, giving a JSON object with
			// encryptedParams and encryptedIv. By default it leaves out a field that is null.
			return new Gson().toJson(this);
		}
	}
}
