package com.seltarel.android.net.api;

import androidx.annotation.NonNull;

import com.seltarel.android.app.AppApplication;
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
import com.seltarel.android.util.NetworkUtils;
import com.seltarel.android.util.RequestBodyUtils;
import com.seltarel.net.listener.ProgressRequestBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import callback.ApiCallback;

/**
 * Singleton front for ApiService. Each method builds one request and subscribes it into one of
 * three disposable groups, so groups can be handled separately.
 */
public class ApiClient {
    /**
     * volatile is needed for the double-checked locking in getInstance. Without it, another thread
     * could see the reference before the constructor has finished.
     */
    private static volatile ApiClient instance;
    /**
     * Created once when the class loads and shared by every caller, including code that reads this
     * public field directly.
     */
    public static ApiService service = ApiClient2.createService(ApiService.class);

    /**
     * Holds every request made through subscribe.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only requests made through subscribeWithRetry, which today means postChat.
     */
    private final CompositeDisposable retryDisposables = new CompositeDisposable();
    /**
     * Holds only requests made through subscribeGroup, which today means getExamples.
     */
    private final CompositeDisposable groupDisposables = new CompositeDisposable();

    public static ApiClient getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public void getAppVersions(String versionName, ApiCallback<ArrayList<AppVersionBean>> callback) {
        // The platform is always sent as the fixed value "android".
        Observable<ArrayList<AppVersionBean>> observable = service.getAppVersions(versionName, "android");
        this.subscribe(observable, callback);
    }

    public void getValuationRecords(ApiCallback<ValuationRecordBean> callback) {
        Observable<ValuationRecordBean> observable = service.getValuationRecords();
        this.subscribe(observable, callback);
    }

    public void getSalaryDetail(ApiCallback<SalaryDetailBean> callback) {
        Observable<SalaryDetailBean> observable = service.getSalaryDetail();
        this.subscribe(observable, callback);
    }

    public void getAvailableRecords(int pageIndex, ApiCallback<AvailableRecordBean> callback) {
        Observable<AvailableRecordBean> observable = service.getAvailableRecords(pageIndex);
        this.subscribe(observable, callback);
    }

    public void getRecords(int type, int page, ApiCallback<RecordBean> callback) {
        Observable<RecordBean> observable = service.getSalaryRecords(type, page);
        this.subscribe(observable, callback);
    }

    public void getDownListData(int mType, ApiCallback<TeamDetailBean> callback) {
        Observable<TeamDetailBean> observable = service.getTeamDetail(mType);
        this.subscribe(observable, callback);
    }

    public void getSalaryRecords(int page, ApiCallback<SalaryRecordBean> callback) {
        Observable<SalaryRecordBean> observable = service.getSalaryRecord(page);
        this.subscribe(observable, callback);
    }

    public void getAnList(int mType, ApiCallback<AnListsBean> callback) {
        Observable<AnListsBean> observable = service.getAnLists(mType);
        this.subscribe(observable, callback);
    }

    public void getAnDetailList(int mType, ApiCallback<AnListsDetailBean> callback) {
        Observable<AnListsDetailBean> observable = service.getAnListsDetail(mType);
        this.subscribe(observable, callback);
    }

    public void getSalaryRecordsByPage(int page, ApiCallback<SalaryRecordBean> callback) {
        Observable<SalaryRecordBean> observable = service.getAvailableRecord(page);
        this.subscribe(observable, callback);
    }

    public void getBuyVipRecords(int page, ApiCallback<BuyVipRecordBean> callback) {
        Observable<BuyVipRecordBean> observable = service.getBuyVipRecords(page);
        this.subscribe(observable, callback);
    }

    public void getSalaryRecordsPage(int page, ApiCallback<SalaryRecordBean> callback) {
        Observable<SalaryRecordBean> observable = service.getBuyVipRecord(page);
        this.subscribe(observable, callback);
    }

    public void getWalletDetail(ApiCallback<WalletDetailBean> callback) {
        Observable<WalletDetailBean> observable = service.getWallet();
        this.subscribe(observable, callback);
    }

    public void getNewNotice(ApiCallback<NewNoticeBean> callback) {
        Observable<NewNoticeBean> observable = service.getNewNotice();
        this.subscribe(observable, callback);
    }

    public void getCountries(ApiCallback<List<CountryBean>> callback) {
        Observable<List<CountryBean>> observable = service.getCountryList();
        this.subscribe(observable, callback);
    }

    public void getCountryInfos(ApiCallback<List<CountryInfoBean>> callback) {
        Observable<List<CountryInfoBean>> observable = service.getCountryInfo();
        this.subscribe(observable, callback);
    }

    public void getMinings(ApiCallback<MiningsBean> callback) {
        Observable<MiningsBean> observable = service.getMinings();
        this.subscribe(observable, callback);
    }

    public void getMiningOver(ApiCallback<MiningOverBean> callback) {
        Observable<MiningOverBean> observable = service.finishMining();
        this.subscribe(observable, callback);
    }

    public void startMining(ApiCallback<MiningStartBean> callback) {
        Observable<MiningStartBean> observable = service.startMining();
        this.subscribe(observable, callback);
    }

    public void buyVip(String keyId, int days, String timestamp, ApiCallback<BuyVipBean> callback) {
        Observable<BuyVipBean> observable = service.buyVip(keyId, days, timestamp);
        this.subscribe(observable, callback);
    }

    public void getSetPayPass(ApiCallback<SetPayPassBean> callback) {
        Observable<SetPayPassBean> observable = service.getPayPassStatus();
        this.subscribe(observable, callback);
    }

    public void updateUserInfo(UpDateUserInfoBean body, ApiCallback<Object> callback) {
        Observable<Object> observable = service.updateUser(body);
        this.subscribe(observable, callback);
    }

    public void getVipCenter(ApiCallback<VipCenterBean> callback) {
        Observable<VipCenterBean> observable = service.getVipCenter();
        this.subscribe(observable, callback);
    }

    public void getUser(ApiCallback<UserBean> callback) {
        Observable<UserBean> observable = service.getUser();
        this.subscribe(observable, callback);
    }

    public void getLogoffText(ApiCallback<LogoffTextBean> callback) {
        Observable<LogoffTextBean> observable = service.getLogoffText();
        this.subscribe(observable, callback);
    }

    public void sendEmailCode(String email, String area, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendEmailCode(email, area);
        this.subscribe(observable, callback);
    }

    public void getInfo(int page, ApiCallback<InviteFriendsBean> callback) {
        Observable<InviteFriendsBean> observable = service.getFriends(page);
        this.subscribe(observable, callback);
    }

    public void sendSms(String name, String area, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendSmsCode(name, area);
        this.subscribe(observable, callback);
    }

    public void getTeam(ApiCallback<TeamBean> callback) {
        Observable<TeamBean> observable = service.getTeam();
        this.subscribe(observable, callback);
    }

    public void getInvite(ApiCallback<InviteBean> callback) {
        Observable<InviteBean> observable = service.getInvite();
        this.subscribe(observable, callback);
    }

    public void sendSmsUser(String id, String code, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendUserEmailCode(id, code);
        this.subscribe(observable, callback);
    }

    public void getPublic(ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.logoff();
        this.subscribe(observable, callback);
    }

    public void getTerm(String type, ApiCallback<TermBean> callback) {
        Observable<TermBean> observable = service.getTerm(type);
        this.subscribe(observable, callback);
    }

    public void getPublicByAll(String realName, String idNumber, String nation, String province, String city, String address, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.addIdCardInfo(realName, idNumber, nation, province, city, address);
        this.subscribe(observable, callback);
    }

    public void getSalaryRecord(ApiCallback<WhiteBookBean> callback) {
        Observable<WhiteBookBean> observable = service.getWhiteBookInfo();
        this.subscribe(observable, callback);
    }

    public void getAvailablePage(int page, ApiCallback<InviteUserInfoBean> callback) {
        Observable<InviteUserInfoBean> observable = service.getInviterUserInfo(page);
        this.subscribe(observable, callback);
    }

    public void bindInviterBean(String name, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.bindInviter(name);
        this.subscribe(observable, callback);
    }

    public void getVerification(String group, String chatId, ApiCallback<VerificationBean> callback) {
        Observable<VerificationBean> observable = service.getVerificationStatus(group, chatId);
        this.subscribe(observable, callback);
    }

    public void getExamples(ApiCallback<List<ExampleBean>> callback) {
        Observable<List<ExampleBean>> observable = service.getChatExamples();
        // Tracked apart from the other requests, in groupDisposables.
        this.subscribeGroup(observable, callback);
    }

    public void getInviteInfo(ApiCallback<InviteInfoBean> callback) {
        Observable<InviteInfoBean> observable = service.getInviteInfo();
        this.subscribe(observable, callback);
    }

    public void getFavorite(int page, ApiCallback<FavoriteBean> callback) {
        Observable<FavoriteBean> observable = service.getFavorites(page);
        this.subscribe(observable, callback);
    }

    public void getVerificationResult(String frontImage, String backImage, String selfieImage, ApiCallback<VerificationResultBean> callback) {
        Observable<VerificationResultBean> observable = service.submitVerification(frontImage, backImage, selfieImage);
        this.subscribe(observable, callback);
    }

    public void getVerificationStatus(ApiCallback<VerificationResultBean> callback) {
        Observable<VerificationResultBean> observable = service.getVerificationInfo();
        this.subscribe(observable, callback);
    }

    public void retrieveAccount(String email, String emailCode, String operationType, String password, String confirmPassword, String sign, ApiCallback<RetrieveBean> callback) {
        Observable<RetrieveBean> observable = service.retrievePassword(email, emailCode, operationType, password, confirmPassword, sign);
        this.subscribe(observable, callback);
    }

    public void getCheckBalance(String type, ApiCallback<CheckBalanceBean> callback) {
        Observable<CheckBalanceBean> observable = service.checkBalance(type);
        this.subscribe(observable, callback);
    }

    public void getQuestions(ApiCallback<List<QuestionBean>> callback) {
        Observable<List<QuestionBean>> observable = service.getQuestions();
        this.subscribe(observable, callback);
    }

    public void getChatInfo(ApiCallback<ChatInfoBean> callback) {
        Observable<ChatInfoBean> observable = service.getChatInfo();
        this.subscribe(observable, callback);
    }

    public void login(String bet_label_id, String api_key, int bet_category_id, String position_id, String bet_categor_key, ApiCallback<LoginBean> callback) {
        Observable<LoginBean> observable = service.login(bet_label_id, api_key, bet_category_id, position_id, bet_categor_key);
        this.subscribe(observable, callback);
    }

    public void getSendEmailCode(String adminactivity, String verify_type, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendVerifyCodes(adminactivity, verify_type);
        this.subscribe(observable, callback);
    }

    public void postChat(String prompt, ApiCallback<ChatPostBean> callback) {
        Observable<ChatPostBean> observable = service.postChat(prompt);
        // The only request that goes through the retry path.
        this.subscribeWithRetry(observable, callback);
    }

    public void getSendRegisterCode(String forgot_password, String area_code, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendRegisterCode(forgot_password, area_code);
        this.subscribe(observable, callback);
    }

    public void deleteItem(int page, int page1, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.delete(page, page1);
        this.subscribe(observable, callback);
    }

    public void registerUser(String coinId, String type, String coinAddress, String categoryId, int nft_id, String useraddress, String eth, String umb, ApiCallback<LoginBean> callback) {
        Observable<LoginBean> observable = service.registerUser(coinId, type, coinAddress, categoryId, nft_id, useraddress, eth, umb);
        this.subscribe(observable, callback);
    }

    public void getDefId(ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.deleteAllChats();
        this.subscribe(observable, callback);
    }

    public void addIdCard(String realName, String idNumber, String nation, String province, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.verifyIdCardInfo(realName, idNumber, nation, province);
        this.subscribe(observable, callback);
    }

    public void getKey(String id, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.verifyEmailCode(id);
        this.subscribe(observable, callback);
    }

    public void getPublicDefaulect(int page, int page1, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.deleteFavorite(page, page1);
        this.subscribe(observable, callback);
    }

    public void getPublicByIds(int page, int page1, String apiKey, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.setFavorite(page, page1, apiKey);
        this.subscribe(observable, callback);
    }

    public void getPublicPay(String amount, String address, String payment_pass, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.payWallet(amount, address, payment_pass);
        this.subscribe(observable, callback);
    }

    public void getInvites(int page, ApiCallback<InviteUserInfoBean> callback) {
        Observable<InviteUserInfoBean> observable = service.getInviteUserInfo(page);
        this.subscribe(observable, callback);
    }

    public void getSetPayPasss(String oldPwd, String newPwd, String name, String smsCode, String emailCode, ApiCallback<PayPassBean> callback) {
        Observable<PayPassBean> observable = service.setPayPass(oldPwd, newPwd, name, smsCode, emailCode);
        this.subscribe(observable, callback);
    }

    public void disposeAll(){
        // dispose() on a CompositeDisposable is permanent, and this object lives for the whole
        // process. Once called, this container is never usable again.
        disposables.dispose();

    }

    public void disposeDisposables(){
        disposables.clear();

    }

    public void disposeRetryDisposables(){
        retryDisposables.clear();

    }


    public void disposeGroupDisposables(){
        groupDisposables.clear();

    }

    public <T> void subscribe(Observable<T> observable, ApiCallback<T> observer) {

        // subscribeWith returns the same ApiCallback it was given, so the callback itself is the
        // disposable stored in the group.
        DisposableObserver disposable = observable.compose(ApiClient2.applySchedulers()).subscribeWith(observer);

        disposables.add(disposable);

    }
    public <T> void subscribeGroup(Observable<T> observable, ApiCallback<T> observer) {

        DisposableObserver disposable = observable.compose(ApiClient2.applySchedulers()).subscribeWith(observer);

        groupDisposables.add(disposable);

    }
    public <T> void subscribeWithRetry(Observable<T> observable, ApiCallback<T> observer) {
        // retryWhen wraps only the request, so each retry resubscribes to the Observable from
        // ApiService. onErrorResumeNext re-emits the same error unchanged.
        DisposableObserver disposable = observable
                .retryWhen(errors -> retryWhenError(observer, errors))
                .onErrorResumeNext(error -> {
                    return propagateError(error);
                })
                .compose(ApiClient2.applySchedulers()).subscribeWith(observer);

        retryDisposables.add(disposable);
    }

    // 重试逻辑辅助方法 - 最多重试 3 次，每次延迟 2 秒
    private static ObservableSource<?> retryWhenError(ApiCallback<?> observer, Observable<Throwable> errors) {
        // range(1, 4) pairs the errors with counts 1 to 4. The first three are retried, each 2 s
        // apart, about 6 s of waiting in all; the fourth ends the request with its error.
        return errors
                .zipWith(Observable.range(1, 4), (throwable, retryCount) -> handleRetryError(observer, throwable, retryCount))
                .flatMap(retryCount -> retryDelay(retryCount));
    }

    // 重试错误处理 - 无网络或重试用尽时传出错误
    private static Object handleRetryError(ApiCallback<?> observer, Throwable throwable, Integer retryCount) throws Exception {
        // While connected, the first three counts are passed on and a retry is scheduled. Otherwise
        // the error goes on down the chain to the callback's onError, on the main thread.
        if (retryCount <= 3 && NetworkUtils.isConnected(AppApplication.getInstance())) {
            return retryCount;
        }
        return Observable.error(throwable);
    }

    // 重试延迟
    @SuppressWarnings("unchecked")
    private static ObservableSource<Long> retryDelay(Object retryCount) throws Exception {
        // An error from handleRetryError ends the retries; any count waits a flat 2000 ms.
        if (retryCount instanceof ObservableSource) {
            return (ObservableSource<Long>) retryCount;
        }
        return Observable.timer(2000, TimeUnit.MILLISECONDS);
    }

    // 错误传播
    private static <T> ObservableSource<T> propagateError(Throwable throwable) throws Exception {
        return Observable.error(throwable);
    }


    // 按服务端返回的请求方法上传文件，其他方法直接返回本地文件结果
    public Observable<UploadTaskResult> uploadFile(String path, ProgressRequestBody.ProgressListener listener) {
        // Every upload is described with the second argument fixed to "public".
        final UploadTaskParams params = new UploadTaskParams(path, "public");

        // The first request asks the server how to upload, and the flatMap then sends the file.
        // Results are delivered on the Android main thread.
        return service.uploadStorage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UploadTaskResult, ObservableSource<UploadTaskResult>>() {

                    @Override
                    public ObservableSource<UploadTaskResult> apply(@NonNull UploadTaskResult data) throws Exception {
                        // Copying into a fresh map means a null header set from the server becomes
                        // an empty map.
                        Map<String, String> headers = new HashMap<>();
                        if (data.getHeaders() != null) {
                            headers.putAll(data.getHeaders());
                        }
                        String url = data.getUri();

                        ProgressRequestBody body;
                        try {
                            body = RequestBodyUtils.createRequestBody(params.getFile(), listener);
                        } catch (Exception e) {

                            // If the body cannot be built, the chain emits a local-file result
                            // instead of an error.
                            return Observable.just(new UploadTaskResult(params.getFile()));
                        }

                        final String method = data.getMethod();
                        // A switch on a null String throws NullPointerException, which reaches the
                        // subscriber as onError. Matching is case-sensitive, so "put" falls to
                        // default.
                        switch (method) {
                            case "PUT":
                                return service.uploadFilePut(url, headers, body);
                            case "POST":
                                return service.uploadFilePost(url, headers, body);
                            default:
                                // Any other method skips the upload and emits the local-file
                                // result.
                                return Observable.just(new UploadTaskResult(params.getFile()));
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

}
