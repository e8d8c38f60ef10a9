// Stand-in for RxHttp's JsonParam (rxhttp.wrapper.param, not served): a request's URL, method and
// parameters; the body is the parameters as JSON unless a subclass builds its own. Java, so that
// getParams() is seen from Kotlin as a platform type (null until the first add).
package rxhttp.wrapper.param;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam {
    private final String url;
    private final Method httpMethod;
    private Map<String, Object> params;

    public JsonParam(String url, Method method) {
        this.url = url;
        this.httpMethod = method;
    }

    public String getUrl() {
        return url;
    }

    public Method getHttpMethod() {
        return httpMethod;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public JsonParam add(String key, Object value) {
        if (params == null) params = new LinkedHashMap<>();
        params.put(key, value);
        return this;
    }

    public RequestBody getRequestBody() {
        String json = JSON.toJSONString(params == null ? new LinkedHashMap<>() : params);
        return RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
    }
}
