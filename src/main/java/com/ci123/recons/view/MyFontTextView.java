/*
 * A text view that draws its text with the iconfont.ttf font from the app's assets, loaded by init
 * in every constructor. The static helpers rewrite plain text into private-use code points that
 * this font draws. getFormatStr passes each character through getDecodeChar, which maps sixteen
 * specific characters and returns any other character unchanged.
 */
package com.ci123.recons.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/*
 使用 fonts/iconfont.ttf 图标字体显示文字的 TextView
 */
public class MyFontTextView extends AppCompatTextView {
    public MyFontTextView(Context context) {
        super(context);
        init(context);
    }

    public MyFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        // Creates a new Typeface from the asset on every construction; nothing is shared between
        // instances.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
        setTypeface(font);
    }

    /**
     * Maps five Chinese characters, the ten ASCII digits and the double quote each to one code
     * point in the Unicode private-use area. Any other character, including letters and spaces, is
     * returned as a one-character string.
     */
    public static String getDecodeChar(char ch){
        String newStr ;
        switch(ch){
            case '孕':
                newStr = "\ue61d";
                break;
            case '天':
                newStr = "\ue61c";
                break;
            case '周':
                newStr = "\ue61e";
                break;
            case '月':
                newStr = "\ue633";
                break;
            case '个':
                newStr = "\ue631";
                break;
            case '0':
                newStr = "\ue61f";
                break;
            case '1':
                newStr = "\ue621";
                break;
            case '2':
                newStr = "\ue622";
                break;
            case '3':
                newStr = "\ue623";
                break;
            case '4':
                newStr = "\ue624";
                break;
            case '5':
                newStr = "\ue626";
                break;
            case '6':
                newStr = "\ue627";
                break;
            case '7':
                newStr = "\ue625";
                break;
            case '8':
                newStr = "\ue628";
                break;
            case '9':
                newStr = "\ue620";
                break;
            case '"':
                newStr = "\ue60b";
                break;

            default:
            newStr = String.valueOf(ch);break;
        }
        return newStr;
    }

    /**
     * Works character by character, so the result has the same length as the input. An empty
     * string gives an empty string, and null throws from toCharArray.
     */
    public static String getFormatStr(String str){
        StringBuilder newStr = new StringBuilder();
        for(char item : str.toCharArray()){
            newStr.append(getDecodeChar(item));
        }
        return newStr.toString();
    }
}
