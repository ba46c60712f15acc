package app.net;

import com.google.gson.Gson;
import com.pelnofen.topidol.bean.BannerList;
import com.pelnofen.topidol.bean.BaseBean;
import com.pelnofen.topidol.bean.SubjectListBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies and result codes of the backend. Any code other than CODE_SUCCESS is a failure;
 * CODE_NOT_LOGGED_IN means the token is missing or expired, and 10013 on order/beforeBuy means
 * real-name verification is needed.
 */
public class ResultUtils {
    public static final int CODE_SUCCESS = 10000;
    public static final int CODE_NOT_LOGGED_IN = 10001;

    private static final Gson gson = new Gson();

    /**
     * The parameters as one JSON object of strings. Callers pass anonymous HashMap subclasses,
     * which Gson would write as null, so the entries are copied into a plain HashMap first.
     */
    public static RequestBody toRequestBody(Map<String, String> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(new HashMap<>(params)));
    }

    public static boolean isSuccess(BaseBean bean) {
        return bean != null && bean.getCode() == CODE_SUCCESS;
    }

    public static boolean hasData(BannerList bean) {
        return isSuccess(bean) && bean.getData() != null && !bean.getData().isEmpty();
    }

    public static boolean hasData(SubjectListBean bean) {
        return isSuccess(bean) && bean.getData() != null && !bean.getData().isEmpty();
    }
}
