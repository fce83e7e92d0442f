package codec;

import com.daltavio.fzsproductsdk.network.ResponseException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a request failure into the ResponseException the views show: the server's own title and
 * details when its error body has them, else a title by the kind of failure.
 */
public final class ErrorConverter {
    private ErrorConverter() {
    }

    public static ResponseException toResponseException(Throwable e) {
        if (e == null) return null;
        if (e instanceof ResponseException) return (ResponseException) e;
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String title = "服务器错误(" + http.code() + ")";
            String des = http.message();
            try {
                JsonObject body = JsonParser.parseString(http.response().errorBody().string()).getAsJsonObject();
                if (body.has("title")) title = body.get("title").getAsString();
                if (body.has("details")) des = body.get("details").getAsString();
            } catch (Exception ignored) {
            }
            return new ResponseException(title, des, e);
        }
        if (e instanceof IOException) return new ResponseException("网络错误", "网络连接失败，请稍后重试", e);
        return new ResponseException("请求失败", String.valueOf(e.getMessage()), e);
    }
}
