/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface that ApiClient2.createService
 * turns into a proxy. Relative paths resolve against the base URL, so a path such as v2/user is
 * appended after it. Most methods return an Observable. It emits the parsed body once and
 * completes, or fails with an HttpException on a non-2xx status, and callers chain
 * ApiClient2.applySchedulers on it. Form methods send their @Field values as a url-encoded body; a
 * null String value is left out, while int values are always sent.
 */
package com.seltarel.android.net.api;

import com.seltarel.android.bean.AnListsBean;
import com.seltarel.android.bean.AnListsDetailBean;
import com.seltarel.android.bean.AppVersionBean;
import com.seltarel.android.bean.AvailableRecordBean;
import com.seltarel.android.bean.BuyVipBean;
import com.seltarel.android.bean.BuyVipRecordBean;
import com.seltarel.android.bean.ChatInfoBean;
import com.seltarel.android.bean.ChatPostBean;
import com.seltarel.android.bean.CheckBalanceBean;
import com.seltarel.android.bean.CountryBean;
import com.seltarel.android.bean.CountryInfoBean;
import com.seltarel.android.bean.ExampleBean;
import com.seltarel.android.bean.FavoriteBean;
import com.seltarel.android.bean.InviteBean;
import com.seltarel.android.bean.InviteFriendsBean;
import com.seltarel.android.bean.InviteInfoBean;
import com.seltarel.android.bean.InviteUserInfoBean;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.LogoffTextBean;
import com.seltarel.android.bean.MiningOverBean;
import com.seltarel.android.bean.MiningStartBean;
import com.seltarel.android.bean.MiningsBean;
import com.seltarel.android.bean.NewNoticeBean;
import com.seltarel.android.bean.PayPassBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.bean.QuestionBean;
import com.seltarel.android.bean.RecordBean;
import com.seltarel.android.bean.RetrieveBean;
import com.seltarel.android.bean.SalaryDetailBean;
import com.seltarel.android.bean.SalaryRecordBean;
import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.bean.TeamBean;
import com.seltarel.android.bean.TeamDetailBean;
import com.seltarel.android.bean.TermBean;
import com.seltarel.android.bean.UpDateUserInfoBean;
import com.seltarel.android.bean.UploadTaskParams;
import com.seltarel.android.bean.UploadTaskResult;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.bean.ValuationRecordBean;
import com.seltarel.android.bean.VerificationBean;
import com.seltarel.android.bean.VerificationResultBean;
import com.seltarel.android.bean.VipCenterBean;
import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.bean.WhiteBookBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 网络请求的API接口
 */
public interface ApiService {

    /**
     * The only method returning Call rather than Observable. The Rx call adapter is bypassed, so
     * nothing runs until the caller calls execute or enqueue, and the caller must read and close
     * the raw ResponseBody. No ApiClient2 transformer applies, so server error codes in the body
     * are not turned into exceptions here. It posts the same text field as postChat, but to a
     * different path.
     */
    @FormUrlEncoded
    @POST("v2/chat")
    Call<ResponseBody> chat(@Field("text") String text);

    /**
     * 会员中心信息
     */
    @GET("v2/vipCenter")
    Observable<VipCenterBean> getVipCenter();

    /**
     * 购买会员
     */
    @FormUrlEncoded
    @POST("v2/buyVip")
    Observable<BuyVipBean> buyVip(@Field("amount") String amount, @Field("day") int day, @Field("pay_pass") String pay_pass);

    /**
     * 挖矿信息
     */
    @GET("v2/mining")
    Observable<MiningsBean> getMinings();

    /**
     * 开始挖矿
     */
    @POST("v2/mining/start")
    Observable<MiningStartBean> startMining();


    /**
     * 结束挖矿
     */
    @POST("v2/mining/over")
    Observable<MiningOverBean> finishMining();

    /**
     * 上传任务
     */
    @POST("v2/storage")
    Observable<UploadTaskResult> uploadStorage(@Body UploadTaskParams params);

    /**
     * 获取邀请码
     */
    @GET("v2/user/invite")
    Observable<InviteBean> getInvite();

    /**
     * 我的钱包
     */
    @GET("v2/wallet")
    Observable<WalletDetailBean> getWallet();

    /**
     * 钱包支付
     */
    @FormUrlEncoded
    @POST("v2/wallet/pay")
    Observable<PublicBean> payWallet(@Field("to_account") String to_account ,@Field("amount") String amount,@Field("pay_pass") String pay_pass);


    /**
     * 验证支付密码设置状态
     */
    @GET("v2/user/is_setPayPass")
    Observable<SetPayPassBean> getPayPassStatus();

    /**
     * 验证登录密码
     */
    @FormUrlEncoded
    @POST("v2/user/check-balance")
    Observable<CheckBalanceBean> checkBalance(@Field("password")String password);

    /**
     *  设置支付密码
     */
    @FormUrlEncoded
    @POST("v2/user/setPayPass")
    Observable<PayPassBean> setPayPass(@Field("account_type") String account_type, @Field("account") String account ,@Field("pwd") String pwd, @Field("repwd") String repwd,@Field("verifiable_code") String verifiable_code);

    /**
     *  聊天信息查询
     */
    @GET("v2/chatInfo")
    Observable<ChatInfoBean> getChatInfo();

    /**
     *  语音或者文本查询
     * @param text 查询内容
     */
    @FormUrlEncoded
    @POST("v2/chatPost")
    Observable<ChatPostBean> postChat(@Field("text") String text);

    /**
     *  可用token记录
     * @param num 页码
     */
    @GET("v2/salary/availableRecord")
    Observable<AvailableRecordBean> getAvailableRecords(@Query("page")int num);

    /**
     *  查看掉落token
     * @param num ID
     */
    @GET("v2/salary/availableRecord/{id}")
    Observable<SalaryRecordBean> getAvailableRecord(@Path("id")int num);

    /**
     *  token消耗记录
     * @param num 类型
     * @param index 页码
     */
    @GET("v2/salary/record")
    Observable<RecordBean> getSalaryRecords(@Query("type")int num,@Query("page")int index);

    /**
     *  消耗详情
     * @param num ID
     */
    @GET("v2/salary/record/{id}")
    Observable<SalaryRecordBean> getSalaryRecord(@Path("id")int num);

    /**
     *  我的团队
     */
    @GET("v2/team")
    Observable<TeamBean> getTeam();

    /**
     *  团队详情
     */
    @GET("v2/salary/teamDetail")
    Observable<TeamDetailBean> getTeamDetail(@Query("page")int num);

    /**
     *  token详情
     */
    @GET("v2/salary/salaryDetail")
    Observable<SalaryDetailBean> getSalaryDetail();

    /**
     * 会员购买查询
     */
    @GET("v2/salary/buyVipRecord")
    Observable<BuyVipRecordBean> getBuyVipRecords(@Query("page")int num);

    /**
     * 会员购买查询详情
     */
    @GET("v2/salary/buyVipRecord/{id}")
    Observable<SalaryRecordBean> getBuyVipRecord(@Path("id")int num);

    /**
     * 白皮书汇率
     */
    @GET("v2/salary/whiteBookInfo")
    Observable<WhiteBookBean> getWhiteBookInfo();

    /**
     * 邀请好友
     */
    @GET("v2/user/invite-info")
    Observable<InviteInfoBean> getInviteInfo();

    /**
     * 好友
     */
    @GET("v2/friends")
    Observable<InviteFriendsBean> getFriends(@Query("page")int num);


    /**
     * 身份证信息校验
     */
    @FormUrlEncoded
    @POST("v2/user/id-card-info-verify")
    Observable<PublicBean> verifyIdCardInfo(@Field("country_id") String country_id, @Field("type") String type, @Field("real_name") String real_name, @Field("id_card_number") String id_card_number);

    /**
     * 提交身份证信息
     */
    @FormUrlEncoded
    @POST("v2/user/add-id-card-info")
    Observable<PublicBean> addIdCardInfo(@Field("country_id") String country_id, @Field("type") String type, @Field("real_name") String real_name, @Field("id_card_number") String id_card_number,@Field("id_card_front") String id_card_front, @Field("id_card_back") String id_card_back);


    /**
     * 获取被邀请人信息
     */
    @GET("v2/user/invite-user-info")
    Observable<InviteUserInfoBean> getInviteUserInfo(@Query("invite_user_id")int num);

    /**
     * 获取邀请人信息
     */
    @GET("v2/user/inviter-user-info")
    Observable<InviteUserInfoBean> getInviterUserInfo(@Query("inviter_user_id")int num);

    /**
     *  估值记录
     */
    @GET("v2/mining/valuationRecord")
    Observable<ValuationRecordBean> getValuationRecords();

    /**
     *  最新公告
     */
    @GET("v2/newNotice")
    Observable<NewNoticeBean> getNewNotice();


    /**
     * 获取app版本
     */
    @GET("v2/plus-appversion")
    Observable<ArrayList<AppVersionBean>> getAppVersions(@Query("version_code") String version_code,@Query("type") String type);

    /*===================================================================user controller=====================================================*/

    /**
     * 手机验证码接口
     */
    @FormUrlEncoded
    @POST("v2/verifycodes/sendCodes")
    Observable<PublicBean> sendVerifyCodes(@Field("phone") String phone,@Field("validate") String validate);

    /**
     * 手机注册验证码接口
     */
    @FormUrlEncoded
    @POST("v2/verifycodes/register")
    Observable<PublicBean> sendRegisterCode(@Field("phone") String phone,@Field("validate") String validate);
    /**
     * 邮箱验证码接口
     */
    @FormUrlEncoded
    @POST("v2/verifycodes/user/send-email")
    Observable<PublicBean> sendEmailCode(@Field("email") String email,@Field("validate") String validate);

    /**
     * 验证邮箱验证码接口
     */
    @FormUrlEncoded
    @POST("v2/verifycodes/user/verify")
    Observable<PublicBean> verifyEmailCode(@Field("email") String email);

    /**
     * 手机号/邮箱 验证码接口
     */
    @FormUrlEncoded
    @POST("v2/verifycodes/user/sendEmail")
    Observable<PublicBean> sendUserEmailCode(@Field("email") String email,@Field("validate") String validate);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("v2/users")
    Observable<LoginBean> registerUser(@Field("account_type") String account_type, @Field("phone") String mobile, @Field("email") String email, @Field("verifiable_code") String verifiable_code,
                                       @Field("type") int type, @Field("password") String password, @Field("repassword") String repassword, @Field("invite_code") String invite_code);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("v2/auth/login")
    Observable<LoginBean> login(@Field("account_type") String account_type, @Field("login") String mobile, @Field("type") int type, @Field("verifiable_code") String verifiable_code, @Field("password") String password);

    /**
     * 获取用户主页信息
     */

    @GET("v2/user")
    Observable<UserBean> getUser();


    /**
     * 上传文件 (PUT)
     */
    @Headers(ApiUrls.UPLOAD_TAG + ":" + ApiUrls.UPLOAD_TAG)
    @PUT
    Observable<UploadTaskResult> uploadFilePut(@Url String url, @HeaderMap Map<String, String> map, @Body RequestBody body);


    @Headers(ApiUrls.UPLOAD_TAG + ":" + ApiUrls.UPLOAD_TAG)
    @POST
    Observable<UploadTaskResult> uploadFilePost(@Url String url, @HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     *更新用户信息
     */
    @PATCH("v2/user")
    Observable<Object> updateUser(@Body UpDateUserInfoBean upDateUserInfoBean);

    //国家区号
    @GET("v2/country-list")
    Observable<List<CountryBean>> getCountryList();
    //注销账号
    @GET("v2/user/user/logoff")
    Observable<PublicBean> logoff();
    //注销说明
    @GET("v2/user/user/logoff-text")
    Observable<LogoffTextBean> getLogoffText();

    /*实名认证信息*/
    @GET("v2/user/verificationInfo")
    Observable<VerificationResultBean> getVerificationInfo();
    /*===================================================================an list controller=====================================================*/


    /**
     * 获取列表
     */
    @GET("v2/anLists")
    Observable<AnListsBean> getAnLists(@Query("page") int fromPage);

    /**
     * 获取列表详情
     *
     * @param num ID
     */
    @GET("v2/anLists/{id}")
    Observable<AnListsDetailBean> getAnListsDetail(@Path("id") int num);

    /*===================================================================chat controller=====================================================*/
    /**
     * 查询收藏列表
     * @param page 页码
     */
    @GET("v2/chatInfo/getFavorite")
    Observable<FavoriteBean> getFavorites(@Query("page") int page);
    /**
     * 手机/邮箱 验证码接口
     */
    @FormUrlEncoded
    @POST("v2/verifycodes/sendCode")
    Observable<PublicBean> sendSmsCode(@Field("phone") String mobile,@Field("validate") String validate);

    /**
     * The JSON array is parsed into a List, in the array's order. A list is never a BaseResponse,
     * so ApiClient2.throwOnServerError lets it through without checking a code; the subscriber
     * sees only HTTP or parse failures. The same holds for getQuestions, getCountryInfo,
     * getCountryList and getAppVersions.
     */
    @GET("v2/chatInfo/example")
    Observable<List<ExampleBean>> getChatExamples();

    /**
     * 添加收藏接口
     */
    @FormUrlEncoded
    @POST("v2/chatInfo/setFavorite")
    Observable<PublicBean> setFavorite(@Field("id") int id,@Field("type") int type,@Field("content") String content);

    /**
     * 删除指定记录
     */
    @FormUrlEncoded
    @POST("v2/chatInfo/delete")
    Observable<PublicBean> delete(@Field("id") int id,@Field("type") int type);

    /**
     * 删除全部
     */
    @POST("v2/chatInfo/deleteAll")
    Observable<PublicBean> deleteAllChats();

    @FormUrlEncoded
    @POST("v2/chatInfo/deleteFavorite")
    Observable<PublicBean> deleteFavorite(@Field("id") int id,@Field("type") int type);


    /**
     * 校验接口
     */
    @GET("v2/user/verification")
    Observable<VerificationBean> getVerificationStatus(@Query("name") String name, @Query("id_card_no") String id_card_no);

    /**
     * 提交接口
     */
    @FormUrlEncoded
    @POST("v2/user/verification")
    Observable<VerificationResultBean> submitVerification(@Field("orderNo") String orderNo,@Field("nonceStr") String nonceStr,@Field("id_card_no") String id_card_no);

    /**
     * Takes no parameters, so the GET has no query string. The list body skips the server-code
     * check, and an empty JSON array arrives as an empty list rather than an error.
     */
    @GET("v2/question")
    Observable<List<QuestionBean>> getQuestions();

    /**
     * Posts the code as the only form field. A null code is left out, so the form is sent empty
     * instead of carrying a field with no value.
     */
    @FormUrlEncoded
    @POST("v2/bind-inviter")
    Observable<PublicBean> bindInviter(@Field("code") String code);

    /**
     * Reads a list under the mining path. Like the other list endpoints, it has no code check from
     * ApiClient2. A 5xx HTTP status still fails the Observable, through the HttpException raised
     * by the call adapter.
     */
    @GET("v2/mining/countryInfo")
    Observable<List<CountryInfoBean>> getCountryInfo();

    /**
     * The type goes into the query string; for example, getTerm with x requests
     * v2/show-term?type=x under the base URL. A null type drops the parameter and leaves
     * v2/show-term alone. The body is parsed into a single TermBean.
     */
    @GET("v2/show-term")
    Observable<TermBean> getTerm(@Query("type") String type);

    /**
     * 验证找回 找回密码
     */
    @FormUrlEncoded
    @POST("v2/user/retrieve-password")
    Observable<RetrieveBean> retrievePassword(@Field("account_type") String account_type, @Field("new_pwd") String new_pwd,@Field("renew_pwd") String renew_pwd,@Field("email") String email,@Field("phone") String phone,@Field("verifiable_code") String verifiable_code);
}
