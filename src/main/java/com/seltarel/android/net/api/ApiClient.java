/*
 * Exposes the app's server calls as one singleton: each request method takes its arguments, gets
 * an Observable from the static service and passes it, with the caller's ApiCallback, to one of
 * three subscribe helpers. The helpers apply the shared schedulers from ApiClient2 and file the
 * subscription into their own CompositeDisposable, so a screen can cancel normal, grouped or
 * retried requests apart from each other. Within this class, postChat alone goes through the retry
 * helper, which resubscribes after errors while the device is online, and getExamples alone goes
 * through the group helper. uploadFile instead returns a chained Observable that first asks the
 * server where and how to upload, then sends the file.
 */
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

public class ApiClient {
    /**
     * The instance is written once under the class lock and read without it; volatile makes the
     * fully built instance visible to threads that skip the lock.
     */
    private static volatile ApiClient instance;
    /**
     * The service is static, so it is created when the class loads and shared by all request
     * methods, independent of getInstance.
     */
    public static ApiService service = ApiClient2.createService(ApiService.class);

    /**
     * Holds the subscriptions made by subscribe. disposeDisposables clears it, and disposeAll
     * disposes it for good.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only subscriptions from subscribeWithRetry, so retrying requests can be cancelled
     * without touching the others.
     */
    private final CompositeDisposable retryDisposables = new CompositeDisposable();
    /**
     * Holds only subscriptions from subscribeGroup.
     */
    private final CompositeDisposable groupDisposables = new CompositeDisposable();

    /**
     * Double-checked locking: the outer null check avoids the lock after first creation, and the
     * inner one stops two threads that both saw null from building two instances.
     */
    public static ApiClient getInstance() {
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
        // The platform is fixed to the literal "android"; only the version name varies.
        Observable<ArrayList<AppVersionBean>> observable = service.getAppVersions(versionName, "android");
        // Returns at once; the answer or error arrives later through the callback, as with every
        // request method below.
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
        // Forwards to getSalaryRecords, passing type and page through unchanged.
        Observable<RecordBean> observable = service.getSalaryRecords(type, page);
        this.subscribe(observable, callback);
    }

    public void getTeamDetail(int page, ApiCallback<TeamDetailBean> callback) {
        Observable<TeamDetailBean> observable = service.getTeamDetail(page);
        this.subscribe(observable, callback);
    }

    /**
     * getSalaryRecord, getAvailableRecord and getBuyVipRecord call different service methods, but
     * all deliver a SalaryRecordBean.
     */
    public void getSalaryRecord(int id, ApiCallback<SalaryRecordBean> callback) {
        Observable<SalaryRecordBean> observable = service.getSalaryRecord(id);
        this.subscribe(observable, callback);
    }

    public void getAnList(int page, ApiCallback<AnListsBean> callback) {
        Observable<AnListsBean> observable = service.getAnLists(page);
        this.subscribe(observable, callback);
    }

    public void getAnDetailList(int id, ApiCallback<AnListsDetailBean> callback) {
        Observable<AnListsDetailBean> observable = service.getAnListsDetail(id);
        this.subscribe(observable, callback);
    }

    public void getAvailableRecord(int id, ApiCallback<SalaryRecordBean> callback) {
        Observable<SalaryRecordBean> observable = service.getAvailableRecord(id);
        this.subscribe(observable, callback);
    }

    public void getBuyVipRecords(int page, ApiCallback<BuyVipRecordBean> callback) {
        Observable<BuyVipRecordBean> observable = service.getBuyVipRecords(page);
        this.subscribe(observable, callback);
    }

    public void getBuyVipRecord(int id, ApiCallback<SalaryRecordBean> callback) {
        Observable<SalaryRecordBean> observable = service.getBuyVipRecord(id);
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

    public void finishMining(ApiCallback<MiningOverBean> callback) {
        Observable<MiningOverBean> observable = service.finishMining();
        this.subscribe(observable, callback);
    }

    public void startMining(ApiCallback<MiningStartBean> callback) {
        Observable<MiningStartBean> observable = service.startMining();
        this.subscribe(observable, callback);
    }

    /**
     * amount is a String and is passed, with days and the pay password, straight to the service;
     * no check is done here.
     */
    public void buyVip(String amount, int days, String payPass, ApiCallback<BuyVipBean> callback) {
        Observable<BuyVipBean> observable = service.buyVip(amount, days, payPass);
        this.subscribe(observable, callback);
    }

    public void getPayPassStatus(ApiCallback<SetPayPassBean> callback) {
        Observable<SetPayPassBean> observable = service.getPayPassStatus();
        this.subscribe(observable, callback);
    }

    /**
     * The reply is delivered as a plain Object, so the callback gets no typed fields.
     */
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

    public void sendEmailCode(String email, String validate, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendEmailCode(email, validate);
        this.subscribe(observable, callback);
    }

    public void getFriends(int page, ApiCallback<InviteFriendsBean> callback) {
        Observable<InviteFriendsBean> observable = service.getFriends(page);
        this.subscribe(observable, callback);
    }

    public void sendSmsCode(String account, String validate, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendSmsCode(account, validate);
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

    public void sendUserEmailCode(String account, String validate, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendUserEmailCode(account, validate);
        this.subscribe(observable, callback);
    }

    public void logoff(ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.logoff();
        this.subscribe(observable, callback);
    }

    public void getTerm(String type, ApiCallback<TermBean> callback) {
        Observable<TermBean> observable = service.getTerm(type);
        this.subscribe(observable, callback);
    }

    public void addIdCardInfo(String countryId, String type, String realName, String idCardNumber, String idCardFront, String idCardBack, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.addIdCardInfo(countryId, type, realName, idCardNumber, idCardFront, idCardBack);
        this.subscribe(observable, callback);
    }

    public void getWhiteBookInfo(ApiCallback<WhiteBookBean> callback) {
        Observable<WhiteBookBean> observable = service.getWhiteBookInfo();
        this.subscribe(observable, callback);
    }

    /**
     * getInviterUserInfo and getInviteUserInfo call different service methods with the same result
     * type.
     */
    public void getInviterUserInfo(int inviterUserId, ApiCallback<InviteUserInfoBean> callback) {
        Observable<InviteUserInfoBean> observable = service.getInviterUserInfo(inviterUserId);
        this.subscribe(observable, callback);
    }

    public void bindInviter(String code, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.bindInviter(code);
        this.subscribe(observable, callback);
    }

    public void getVerification(String name, String idCardNo, ApiCallback<VerificationBean> callback) {
        Observable<VerificationBean> observable = service.getVerificationStatus(name, idCardNo);
        this.subscribe(observable, callback);
    }

    public void getExamples(ApiCallback<List<ExampleBean>> callback) {
        Observable<List<ExampleBean>> observable = service.getChatExamples();
        // Uses the group container, so disposeGroupDisposables cancels this request without
        // affecting others.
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

    public void submitVerification(String orderNo, String nonceStr, String idCardNo, ApiCallback<VerificationResultBean> callback) {
        Observable<VerificationResultBean> observable = service.submitVerification(orderNo, nonceStr, idCardNo);
        this.subscribe(observable, callback);
    }

    public void getVerificationInfo(ApiCallback<VerificationResultBean> callback) {
        Observable<VerificationResultBean> observable = service.getVerificationInfo();
        this.subscribe(observable, callback);
    }

    /**
     * All six fields go to the server unchanged; this method does not compare newPwd with
     * renewPwd.
     */
    public void retrievePassword(String accountType, String newPwd, String renewPwd, String email, String phone, String verifiableCode, ApiCallback<RetrieveBean> callback) {
        Observable<RetrieveBean> observable = service.retrievePassword(accountType, newPwd, renewPwd, email, phone, verifiableCode);
        this.subscribe(observable, callback);
    }

    public void checkBalance(String password, ApiCallback<CheckBalanceBean> callback) {
        Observable<CheckBalanceBean> observable = service.checkBalance(password);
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

    /**
     * type is an int while accountType is a String; both are forwarded unchanged, together with
     * the code and the password.
     */
    public void login(String accountType, String account, int type, String verifiableCode, String password, ApiCallback<LoginBean> callback) {
        Observable<LoginBean> observable = service.login(accountType, account, type, verifiableCode, password);
        this.subscribe(observable, callback);
    }

    public void sendVerifyCodes(String phone, String validate, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendVerifyCodes(phone, validate);
        this.subscribe(observable, callback);
    }

    public void postChat(String prompt, ApiCallback<ChatPostBean> callback) {
        Observable<ChatPostBean> observable = service.postChat(prompt);
        // Only this request goes through the retry path: after a failure, the service Observable
        // is subscribed again with the same prompt.
        this.subscribeWithRetry(observable, callback);
    }

    public void sendRegisterCode(String phone, String validate, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.sendRegisterCode(phone, validate);
        this.subscribe(observable, callback);
    }

    public void deleteItem(int id, int type, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.delete(id, type);
        this.subscribe(observable, callback);
    }

    public void registerUser(String accountType, String phone, String email, String verifiableCode, int type, String password, String repassword, String inviteCode, ApiCallback<LoginBean> callback) {
        // Both password fields are forwarded as given. The result is a LoginBean, as with login.
        Observable<LoginBean> observable = service.registerUser(accountType, phone, email, verifiableCode, type, password, repassword, inviteCode);
        this.subscribe(observable, callback);
    }

    public void deleteAllChats(ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.deleteAllChats();
        this.subscribe(observable, callback);
    }

    public void verifyIdCardInfo(String countryId, String type, String realName, String idCardNumber, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.verifyIdCardInfo(countryId, type, realName, idCardNumber);
        this.subscribe(observable, callback);
    }

    public void verifyEmailCode(String email, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.verifyEmailCode(email);
        this.subscribe(observable, callback);
    }

    public void deleteFavorite(int id, int type, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.deleteFavorite(id, type);
        this.subscribe(observable, callback);
    }

    public void setFavorite(int id, int type, String content, ApiCallback<PublicBean> callback) {
        Observable<PublicBean> observable = service.setFavorite(id, type, content);
        this.subscribe(observable, callback);
    }

    public void payWallet(String toAccount, String amount, String payPass, ApiCallback<PublicBean> callback) {
        // The amount stays a String end to end, so no number parsing or rounding happens on the
        // client.
        Observable<PublicBean> observable = service.payWallet(toAccount, amount, payPass);
        this.subscribe(observable, callback);
    }

    public void getInviteUserInfo(int inviteUserId, ApiCallback<InviteUserInfoBean> callback) {
        Observable<InviteUserInfoBean> observable = service.getInviteUserInfo(inviteUserId);
        this.subscribe(observable, callback);
    }

    public void setPayPass(String accountType, String account, String pwd, String repwd, String verifiableCode, ApiCallback<PayPassBean> callback) {
        Observable<PayPassBean> observable = service.setPayPass(accountType, account, pwd, repwd, verifiableCode);
        this.subscribe(observable, callback);
    }

    public void disposeAll(){
        // dispose() is permanent: the container stays disposed, and any subscription added later
        // through subscribe is disposed as soon as it is added, which cancels that request. The
        // retry and group containers are not touched.
        disposables.dispose();

    }

    public void disposeDisposables(){
        // clear() disposes the current subscriptions but leaves the container usable for new ones.
        disposables.clear();

    }

    public void disposeRetryDisposables(){
        // Cancels any pending chat retries, including a running delay timer, and keeps the
        // container usable.
        retryDisposables.clear();

    }


    public void disposeGroupDisposables(){
        // Cancels a pending getExamples request; the other containers are untouched.
        groupDisposables.clear();

    }

    public <T> void subscribe(Observable<T> observable, ApiCallback<T> observer) {

        // subscribeWith returns the same observer it was given, so the ApiCallback itself is the
        // handle that is stored and later disposed. A DisposableObserver can be subscribed only
        // once, so each call needs a fresh callback.
        DisposableObserver disposable = observable.compose(ApiClient2.applySchedulers()).subscribeWith(observer);

        // The subscription is added after subscribing; if the container was already disposed, the
        // request is cancelled here.
        disposables.add(disposable);

    }
    public <T> void subscribeGroup(Observable<T> observable, ApiCallback<T> observer) {

        DisposableObserver disposable = observable.compose(ApiClient2.applySchedulers()).subscribeWith(observer);

        // Same as subscribe, but the subscription is filed in groupDisposables.
        groupDisposables.add(disposable);

    }
    public <T> void subscribeWithRetry(Observable<T> observable, ApiCallback<T> observer) {
        // retryWhen resubscribes only to what is upstream of it, the request Observable. The
        // schedulers from compose are applied once, to the whole retried sequence.
        DisposableObserver disposable = observable
                .retryWhen(errors -> retryWhenError(observer, errors))
                .onErrorResumeNext(error -> {
                    // Resumes with the same error it receives, so the callback's onError still
                    // gets the failure that ended the retries.
                    return propagateError(error);
                })
                .compose(ApiClient2.applySchedulers()).subscribeWith(observer);

        // Filed in retryDisposables; disposeRetryDisposables cancels the request, including a
        // pending 2 s wait.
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
            // Example: a first failure while online yields 1, which retryDelay turns into a 2000
            // ms timer before resubscribing.
            return retryCount;
        }
        // The error is returned as a value, not thrown, so zipWith emits it and retryDelay
        // recognises it by its type.
        return Observable.error(throwable);
    }

    // 重试延迟
    @SuppressWarnings("unchecked")
    private static ObservableSource<Long> retryDelay(Object retryCount) throws Exception {
        // An error from handleRetryError ends the retries; any count waits a flat 2000 ms.
        if (retryCount instanceof ObservableSource) {
            // Emitting this error from the retry handler makes retryWhen end the stream with it.
            return (ObservableSource<Long>) retryCount;
        }
        // Each tick of this timer triggers one resubscription of the request.
        return Observable.timer(2000, TimeUnit.MILLISECONDS);
    }

    // 错误传播
    private static <T> ObservableSource<T> propagateError(Throwable throwable) throws Exception {
        return Observable.error(throwable);
    }


    // 按服务端返回的请求方法上传文件，其他方法直接返回本地文件结果
    public Observable<UploadTaskResult> uploadFile(String path, ProgressRequestBody.ProgressListener listener) {
        // The same params object supplies the local file both for the request body and for the
        // fallback results below.
        final UploadTaskParams params = new UploadTaskParams(path, "public");

        // The storage call and the upload both run on io threads; only the final result is moved
        // to the main thread. The caller subscribes and owns the disposal, since this Observable
        // is not added to any container.
        return service.uploadStorage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UploadTaskResult, ObservableSource<UploadTaskResult>>() {

                    @Override
                    public ObservableSource<UploadTaskResult> apply(@NonNull UploadTaskResult data) throws Exception {
                        // Headers are copied into a new map, so a null header set from the server
                        // becomes an empty map rather than a failure.
                        Map<String, String> headers = new HashMap<>();
                        if (data.getHeaders() != null) {
                            headers.putAll(data.getHeaders());
                        }
                        // The upload target comes from the server reply, not from path.
                        String url = data.getUri();

                        ProgressRequestBody body;
                        try {
                            body = RequestBodyUtils.createRequestBody(params.getFile(), listener);
                        } catch (Exception e) {

                            // If the body cannot be built, the stream does not fail: it emits a
                            // result holding only the local file, without uploading.
                            return Observable.just(new UploadTaskResult(params.getFile()));
                        }

                        final String method = data.getMethod();
                        // Matching is exact and case-sensitive, so "put" or any other method falls
                        // to the default branch.
                        switch (method) {
                            case "PUT":
                                // PUT and POST send the same body to the server-given url with its
                                // headers, and the upload's reply becomes the result.
                                return service.uploadFilePut(url, headers, body);
                            case "POST":
                                return service.uploadFilePost(url, headers, body);
                            default:
                                // Any other method skips the upload and emits the local-file
                                // result, the same as when the body cannot be built.
                                return Observable.just(new UploadTaskResult(params.getFile()));
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

}
