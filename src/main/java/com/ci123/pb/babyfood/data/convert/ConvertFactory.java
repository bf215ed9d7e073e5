/*
 * Looks up the converter for a module's type key in a static table filled once at class load. Each
 * key maps to one shared converter instance, and an unknown key returns null.
 */
package com.ci123.pb.babyfood.data.convert;

import java.util.HashMap;

public class ConvertFactory {
    private static HashMap<String, IConvert> converters = new HashMap<>();

    static {
        converters.put("search", new SearchConverter());
        converters.put("ask_question", new AskQuestionConverter());
        converters.put("course", new CourseConverter());
        converters.put("image_category", new ImageCategoryConverter());
        converters.put("text_category", new TextCategoryConverter());
        converters.put("question", new QuestionConverter());
    }

    public static IConvert getConverter(String key) {
        return converters.get(key);
    }
}
