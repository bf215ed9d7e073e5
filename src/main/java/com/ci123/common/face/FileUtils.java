/*
 * Reads the emoji data asset line by line into a list, and returns null if opening or reading
 * fails.
 */
package com.ci123.common.face;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
	/**
	 * 读取assets中的emoji数据文件,每行一条
	 * @param context
	 * @return 读取失败时返回null
	 */
	public static List<String> getEmojiFile(Context context) {
		// Lines keep their file order and are decoded as UTF-8; an empty file gives an empty list,
		// not null.
		try {
			List<String> list = new ArrayList<>();
			InputStream in = context.getResources().getAssets().open("data"+File.separator+"emoji");
			BufferedReader br = new BufferedReader(new InputStreamReader(in,"UTF-8"));
			String str=null;
			while ((str=br.readLine())!=null) {
				list.add(str);
			}
			return list;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

}
