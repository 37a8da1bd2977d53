/*
 * Sends the app's HTTP requests and routes their outcome to one HttpActionHandle. Subclasses build
 * a parameter map with params and call requestBaseGet or requestBasePost, which both lead into
 * requestBase. That method reports the start to the handle, turns the API name into a URL through
 * Apis, and gives HttpRequestProvider a parser chosen by method plus an error listener. The static
 * accessors let the request callbacks reach the shared context and handle.
 */
package com.example.haimilicai.request;

import android.content.Context;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.HttpRequestProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBaseProvider {
    private Context context;
    private HttpActionHandle actionHandle;

    static {
        fixHelper.fixfunc(new int[]{3561, 3562, 3563, 3564});
    }
    
    public RequestBaseProvider(Context context,HttpActionHandle actionHandle){
        this.context=context;
        this.actionHandle = actionHandle;
    }

    // Accessors used by the request callbacks
    static HttpActionHandle getActionHandle(RequestBaseProvider provider) {
        return provider.actionHandle;
    }

    static Context getContext(RequestBaseProvider provider) {
        return provider.context;
    }
    
    /** A request's parameters from name, value pairs. */
    static Map<String, String> params(String... namesAndValues) {
        // Insertion order is kept, so parameters go out in the order given. A repeated name keeps
        // its first position but takes the later value: params("a","1","a","2") gives {a=2}. An
        // odd argument count throws ArrayIndexOutOfBoundsException on the last name, and no
        // arguments give an empty map.
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    <T> void requestBaseGet(Map<String,String> paramsMap, String apiName, String httpFlag, Class<T> clazz) {
        requestBase(paramsMap, apiName, httpFlag, clazz, HttpRequestProvider.GET);
    }
    
    <T> void requestBasePost(Map<String,String> paramsMap, String apiName, String httpFlag, Class<T> clazz) {
        requestBase(paramsMap, apiName, httpFlag, clazz, HttpRequestProvider.POST);
    }
    
    <T> void requestBase(Map<String, String> paramsMap, String apiName, final String httpFlag, Class<T> clazz, int method) {
        // The parser carries this provider, the result class and the httpFlag, so the response
        // side can reach the same handle and tag.
        HttpRequestProvider.DataParse parse = method == HttpRequestProvider.GET
                ? new GetDataParse(this, clazz, httpFlag) : new PostDataParse(this, clazz, httpFlag);
        // Start is reported before the request is issued, so the handle has seen this httpFlag and
        // its parameters before any error for it arrives.
        actionHandle.handleActionStart(httpFlag, paramsMap);
        HttpRequestProvider.request(method, Apis.getRequestUrl(apiName), paramsMap, context, parse,
                new HttpRequestProvider.ErrorListener() {
                    @Override
                    public void onError(String message) {
                        // No parsed object exists on failure, so null fills the middle argument
                        // and only the message is passed.
                        actionHandle.handleActionError(httpFlag, null, message);
                    }
                });
    }
}
