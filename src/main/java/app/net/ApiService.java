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

import h.a.f_2;

import l.c0;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every call except banner/list is a POST, and any parameters are sent as a single request body
 * rather than as form or query fields.
 */
public interface ApiService {
    @POST("user/sendSms")
    f_2<BaseBean> sendSms(@Body c0 params);

    @POST("user/loginByMobile")
    f_2<LoginBean> loginByMobile(@Body c0 params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL, while the other paths are relative to it.
     */
    @POST("/user/appInfo")
    f_2<AppInfo> getAppInfo();

    @POST("user/info")
    f_2<LoginBean> getUserInfo(@Body c0 params);

    @POST("subject/list")
    f_2<SubjectListBean> getSubjectList();

    @POST("subject/info")
    f_2<SubjectinfoBean> getSubjectInfo(@Body c0 params);

    @POST("product/list")
    f_2<ProductBean> getProducts(@Body c0 params);

    @POST("order/productList")
    f_2<ProductListBean> getProductList(@Body c0 params);


    @POST("order/list")
    f_2<OrderListBean> getOrderList(@Body c0 params);

    @POST("asset/flowLog")
    f_2<FlowLogBean> getFlowLog(@Body c0 params);

    @POST("synthesis/getList")
    f_2<SynthesisListBean> getSynthesisList();

    @POST("synthesis/save")
    f_2<BaseBean> saveSynthesis(@Body c0 params);

    @POST("synthesis/getInfo")
    f_2<SynthesisInfoBean> getSynthesisInfo(@Body c0 params);

    @GET("banner/list")
    f_2<BannerList> getBanners();

    @POST("order/latestTake")
    f_2<LatestTakeBean> getLatestTake(@Body c0 params);

    @POST("order/checkOrder")
    f_2<orderInfoBean> checkOrder(@Body c0 params);

    /**
     * It shares its response type with checkOrder, so both parse into the same bean.
     */
    @POST("order/info")
    f_2<orderInfoBean> getOrderInfo(@Body c0 params);

    @POST("user/realNameVerify")
    f_2<BaseBean> verifyRealName(@Body c0 params);

    @POST("order/give")
    f_2<GiveBean> giveGift(@Body c0 params);

    @POST("user/logout")
    f_2<BaseBean> logout(@Body c0 params);

    @POST("order/buy")
    f_2<BuyBean> buy(@Body c0 params);

    @POST("order/beforeBuy")
    f_2<BeforeBuyBean> getBeforeBuy(@Body c0 params);
}
