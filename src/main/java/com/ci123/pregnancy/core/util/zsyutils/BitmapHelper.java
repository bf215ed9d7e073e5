/*
 * Decodes a raw resource into a bitmap with 32-bit ARGB pixels and the purgeable and
 * input-shareable decode options, returning whatever BitmapFactory.decodeStream yields.
 */
package com.ci123.pregnancy.core.util.zsyutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapHelper {
	  public static Bitmap readBitMap(Context context, int resId){  
		  BitmapFactory.Options opt = new BitmapFactory.Options();  
	        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;  
	         opt.inPurgeable = true;  
	        opt.inInputShareable = true;  
	        InputStream is = context.getResources().openRawResource(resId);  
	         return BitmapFactory.decodeStream(is,null,opt);  
	    }  
}
