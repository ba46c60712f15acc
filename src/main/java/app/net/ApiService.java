/*
 * Retrofit declaration of the backend endpoints for SMS login, user and app info, subjects,
 * products, orders and payments, asset flow logs, synthesis, banners and account cancellation.
 * Retrofit builds an implementation from these annotations. Each call returns an RxJava Flowable
 * that sends the request when subscribed and emits the parsed response bean. Callers build the
 * RequestBody themselves. Relative paths resolve against the base URL the Retrofit instance is
 * given.
 */
package app.net;

import com.pelnofen.topidol.bean.AppInfo;
import com.pelnofen.topidol.bean.BannerList;
import com.pelnofen.topidol.bean.BaseBean;
import com.pelnofen.topidol.bean.BeforeBuyBean;
import com.pelnofen.topidol.bean.BuyBean;
import com.pelnofen.topidol.bean.FlowLogBean;
import com.pelnofen.topidol.bean.GiveBean;
import com.pelnofen.topidol.bean.LatestTakeBean;
import com.pelnofen.topidol.bean.LoginBean;
import com.pelnofen.topidol.bean.OrderListBean;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.bean.ProductListBean;
import com.pelnofen.topidol.bean.SubjectListBean;
import com.pelnofen.topidol.bean.SubjectinfoBean;
import com.pelnofen.topidol.bean.SynthesisInfoBean;
import com.pelnofen.topidol.bean.SynthesisListBean;
import com.pelnofen.topidol.bean.orderInfoBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    @POST("user/sendSms")
    Flowable<BaseBean> sendSms(@Body RequestBody params);

    @POST("user/loginByMobile")
    Flowable<LoginBean> loginByMobile(@Body RequestBody params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the other endpoints. It sends a POST with no body.
     */
    @POST("/user/appInfo")
    Flowable<AppInfo> getAppInfo();

    @POST("user/info")
    Flowable<LoginBean> getUserInfo(@Body RequestBody params);

    /**
     * Takes no parameters, so the POST goes out with an empty request.
     */
    @POST("subject/list")
    Flowable<SubjectListBean> getSubjectList();

    @POST("subject/info")
    Flowable<SubjectinfoBean> getSubjectInfo(@Body RequestBody params);

    @POST("product/list")
    Flowable<ProductBean> getProducts(@Body RequestBody params);

    @POST("order/productList")
    Flowable<ProductListBean> getProductList(@Body RequestBody params);


    @POST("order/list")
    Flowable<OrderListBean> getOrderList(@Body RequestBody params);

    @POST("asset/flowLog")
    Flowable<FlowLogBean> getFlowLog(@Body RequestBody params);

    @POST("synthesis/getList")
    Flowable<SynthesisListBean> getSynthesisList();

    @POST("synthesis/save")
    Flowable<BaseBean> saveSynthesis(@Body RequestBody params);

    @POST("synthesis/getInfo")
    Flowable<SynthesisInfoBean> getSynthesisInfo(@Body RequestBody params);

    /**
     * This is the only GET here. It takes no body and returns the banner list.
     */
    @GET("banner/list")
    Flowable<BannerList> getBanners();

    @POST("order/latestTake")
    Flowable<LatestTakeBean> getLatestTake(@Body RequestBody params);

    /**
     * Shares its response type with getOrderInfo, so both calls parse into the same order bean.
     */
    @POST("order/checkOrder")
    Flowable<orderInfoBean> checkOrder(@Body RequestBody params);

    @POST("order/info")
    Flowable<orderInfoBean> getOrderInfo(@Body RequestBody params);

    @POST("user/realNameVerify")
    Flowable<BaseBean> verifyRealName(@Body RequestBody params);

    @POST("order/give")
    Flowable<GiveBean> giveGift(@Body RequestBody params);

    @POST("user/logout")
    Flowable<BaseBean> logout(@Body RequestBody params);

    @POST("order/buy")
    Flowable<BuyBean> buy(@Body RequestBody params);

    @POST("order/beforeBuy")
    Flowable<BeforeBuyBean> getBeforeBuy(@Body RequestBody params);

    @POST("user/cancel")
    Flowable<BaseBean> cancelAccount(@Body RequestBody params);
}
