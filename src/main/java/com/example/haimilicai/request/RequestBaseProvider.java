package com.example.haimilicai.request;

import android.content.Context;

import com.ali.fixHelper;
import com.example.haimilicai.net.HttpActionHandle;

import java.util.Map;

/**
 * Base for the request providers: it stores the context and action handle once, and every request
 * method here is native.
 */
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
    static HttpActionHandle access$000(RequestBaseProvider provider) {
        // Static and package-private, so other classes in this package can read the private field
        // without it being public.
        return provider.actionHandle;
    }

    static Context access$100(RequestBaseProvider provider) {
        return provider.context;
    }
    
    native <T> void requestBaseGet(Map<String,String> paramsMap, String apiName, String httpFlag, Class<T> clazz);
    
    native <T> void requestBasePost(Map<String,String> paramsMap, String apiName, String httpFlag, Class<T> clazz);
    
    native <T> void requestBase(Map<String, String> paramsMap, String apiName, String httpFlag, Class<T> clazz, int method);
}
