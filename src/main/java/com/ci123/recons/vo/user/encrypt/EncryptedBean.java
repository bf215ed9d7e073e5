/*
 * Wraps a response whose payload holds an encrypted string and its IV; decrypt AES-decrypts that
 * string with a constant key and parses the resulting JSON into the requested class with Gson.
 */
package com.ci123.recons.vo.user.encrypt;

import com.ci123.http.error.ErrorService;
import com.ci123.recons.vo.BaseBean;
import com.google.gson.Gson;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptedBean extends BaseBean<EncryptedBean.EncryptedData> {
	public static class EncryptedData {
		public String encryptedData;
		public String iv;

		/**
		 * 解密并解析为指定类型，失败返回null
		 * @param dest 目标类型
		 */
		public <T> T decrypt(Class<T> dest) {
			String decryptString = null;
			try {
				// Each checked crypto exception below is reported to ErrorService and swallowed,
				// so callers only see a null result; runtime exceptions, such as a Gson parse
				// error, are not caught here.
				decryptString = AESEncryptUtils.decryptWithIV(encryptedData, "YOUR_USER_ENCRYPT_KEY", iv);
				return new Gson().fromJson(decryptString, dest);
			} catch (NoSuchPaddingException e) {
				ErrorService.reportError(e);
			} catch (NoSuchAlgorithmException e) {
				ErrorService.reportError(e);
			} catch (InvalidAlgorithmParameterException e) {
				ErrorService.reportError(e);
			} catch (InvalidKeyException e) {
				ErrorService.reportError(e);
			} catch (BadPaddingException e) {
				ErrorService.reportError(e);
			} catch (IllegalBlockSizeException e) {
				ErrorService.reportError(e);
			}
			// Reached only after one of the caught crypto failures.
			return null;
		}
	}
}
