/*
 * Builds an object from a flat JSON object by reflection: every value is read as a string, and
 * each declared setXxx method whose key xxx exists in the JSON is called with that string.
 */
package com.ci123.pregnancy.core.util.zsyutils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class Json2Object {
	public static <T>T parseData(Class<T> classes, JSONObject jsonObject) throws Exception{

			// The class needs an accessible no-argument constructor; a failure here propagates to
			// the caller.
			T result = classes.newInstance();

		Map<String, String> map = json2Map(jsonObject);
		Set<String> collection = map.keySet();

		// getDeclaredMethods leaves out inherited setters, and a matched setter must take one
		// String or invoke throws an uncaught IllegalArgumentException.
		Method[] methods = result.getClass().getDeclaredMethods();
		for(int i = 0; i < methods.length; i++){
			if(methods[i].getName().startsWith("set")){
				String met = firstCharacter2Lower(methods[i].getName().substring(3));
				if(collection.contains(met)){
					try {
						methods[i].invoke(result, map.get(met));
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}

			}

		}
		return result;
	}

	private static Map<String, String> json2Map( JSONObject jsonObject ){
		if (jsonObject == null) return null;
		Map<String, String> map = new LinkedHashMap<>();
		Iterator<String> iterator = jsonObject.keys();
		while( iterator.hasNext() ){
			String key = iterator.next();
			map.put(key, jsonObject.optString(key));
		}
		return map;
	}

	private static String firstCharacter2Lower(String content){
		StringBuffer sb = new StringBuffer();
		// Adding 32 lowers an ASCII capital, e.g. setName gives "Name", then "name" ('N' 78 to 'n'
		// 110).
		sb.append( (char) (content.substring(0, 1).charAt(0) + 32)  );
		sb.append( content.substring(1) );

		return sb.toString();
	}
}
