/*
 * Adapts HTTP callbacks from the Delegate interface into typed results delivered on an Activity's
 * UI thread. A response body is parsed with Gson, either into the Class given to one constructor
 * or into the generic Type given to the other. The result is then handed to the subclass's
 * onSuccess(T), and a failed request ends in onCallbackFailure. Both callbacks are dropped when
 * the activity is null or finishing.
 */
package com.ci123.pregnancy.core.nio;

import android.app.Activity;

import com.ci123.pregnancy.core.util.Utils;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class JSONHandler<T> implements Delegate{

	/**
	 * Only one of t and type is set, depending on which constructor was used; onSuccess checks t
	 * first.
	 */
	private Class<T> t;
    private Type type;
	private Activity context;
	
	public JSONHandler(Activity context, Class<T> t){
        this.context = context;
        this.t = t;
	}

    public JSONHandler(Activity context, Type type){
        this.context = context;
        this.type = type;
    }

	@Override
	public void onFailure(Request request, IOException e) {
		// Nothing runs once the activity is finishing, so no callback reaches a closing screen.
		if (context != null && !context.isFinishing()) {
    		context.runOnUiThread(new Runnable() {  
    			  @Override  
    			  public void run() {  
    				  	onCallbackFailure();  
  			  } 
			});   
    	}
	}

	@Override
	public void onSuccess(Response response) {
        String content = "";
            try {
                // The body is read before the activity check, so it is consumed even when the
                // result is discarded.
                content = response.body().string();
                if (context != null && !context.isFinishing()) {
                    final String body = content;
                    Gson gson = new GsonBuilder().create();
                    JsonReader jsonReader = new JsonReader(new StringReader(body));
                    // Lenient reading applies only to the Class path; the Type path parses the raw
                    // string directly.
                    jsonReader.setLenient(true);
                    final T parsed = t != null ? (T) gson.fromJson(jsonReader, t)
                            : (T) gson.fromJson(body, type);
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess(parsed);
                        }
                    });
                }
            } catch (Exception e) {
                // Any read or parse error skips onSuccess and logs a jsonexception event carrying
                // the raw body, which is empty if reading itself failed.
                e.printStackTrace();
                Map<String, String> info = Maps.newHashMap();
                info.put("content", content);
                Utils.onEventValue(
                        context,
                        "jsonexception",
                        info,
                        Integer.parseInt(Utils.getSharedStr(context, "newgroup")) + 10000
                );
            }
	}
	
	public abstract void onCallbackFailure();
	
	public abstract void onSuccess(T response);	

}
