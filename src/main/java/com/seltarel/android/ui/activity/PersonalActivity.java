/*
 * Shows and edits the signed-in user's profile: avatar, name, Smart ID, account and
 * payment-password rows. The UserBean passed to start fills the screen in initData, which also
 * asks the server whether a payment password is set. Tapping the avatar opens HeadDialog. Its
 * choice goes through selectAlubm or selectPhoto, whose bodies run via PermissionsAspect, preview
 * the picked file and upload it, keeping the returned node in avatarUrl. Save sends that node with
 * the edited name, posts event 1002 and closes. Events 1017, 1004 and 1003, received on the main
 * thread, refresh the user, the Smart ID row and the password status.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.aop.Permissions;
import com.seltarel.android.aop.PermissionsAspect;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.bean.UpDateUserInfoBean;
import com.seltarel.android.bean.UploadTaskResult;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.databinding.ActivityPersonalBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.FormValidator;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.PageStatusManager;
import com.seltarel.android.util.ViewUtils;
import com.seltarel.android.util.picture.PictureConfig;
import com.seltarel.net.listener.ProgressRequestBody.ProgressListener;

import callback.ApiCallback;
import config.AppConfig;
import app.ui.dialog.HeadDialog;
import event.EventBus;
import event.EventMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalActivity extends BaseActivity<ActivityPersonalBinding> {
    
    /**
     * start writes the UserBean under this intent key, and initData reads it back under the same
     * key.
     */
    private static final String EXTRA_BEAN = "extra_bean";
    /**
     * Profile behind the screen. It is set from the intent in initData and replaced by loadUser,
     * and the Smart ID row click reads it.
     */
    private UserBean user;
    /**
     * Node returned by the last successful avatar upload. It stays null until an upload succeeds,
     * and buildUpdateInfoBean only sends it when it is not blank.
     */
    private String avatarUrl;
    /**
     * Last payment-password status from the server. While it is null, tapping the account row does
     * nothing.
     */
    private SetPayPassBean payPassBean;

    /**
     * When finish is true the context must be an Activity, because it is cast so the calling
     * screen can be closed.
     */
    public static void start(Context context, UserBean bean, boolean finish) {
        Intent intent = new Intent(context, PersonalActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * 加载用户信息
     */
    public void loadUser() {

        // Fetches the profile again and only stores it in user. A null result keeps the previous
        // bean, errors are ignored, and nothing on screen is redrawn here.
        ApiClient.getInstance()
                .getUser(new ApiCallback<UserBean>() {

                    @Override
                    public void onSuccess(UserBean data) {

                        if (data == null) {
                            return;
                        }

                        user = data;
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    @Override
    public ActivityPersonalBinding inflateBinding() {

        return ActivityPersonalBinding.inflate(getLayoutInflater());
    }

    /**
     * 加载支付密码状态
     */
    public void loadPayPassStatus() {

        ApiClient.getInstance()
                .getPayPassStatus(new ApiCallback<SetPayPassBean>() {

                    @Override
                    public void onSuccess(SetPayPassBean bean) {

                        payPassBean = bean;
                        // Status 1 labels the row change_password and any other value labels it
                        // password. The bean is also kept so the account row can pass the status
                        // on.
                        binding.tvPwd.setText(bean.getStatus() == 1 ? getString(R.string.change_password) : getString(R.string.password));
                    }

                    @Override
                    public void onError(Throwable error) {

                        String errorMsg = ErrorMessages.httpErrorMessage(error);
                        showText(errorMsg);
                    }
                });
    }

    /**
     * Join point static parts for selectAlubm and selectPhoto. The static block builds them once,
     * and each call hands one to PermissionsAspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        Factory factory = new Factory("PersonalActivity.java", PersonalActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectAlubm", "com.seltarel.android.ui.activity.PersonalActivity", "", "", "", "void"), 123);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectPhoto", "com.seltarel.android.ui.activity.PersonalActivity", "", "", "", "void"), 138);
    }

    /**
     * Does not open the gallery itself. It wraps this activity and a join point in
     * PersonalActivityPickAlbumCall, so the gallery only opens through the aspect's check on the
     * two storage permissions.
     */
    @Permissions({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void selectAlubm() {
        PermissionsAspect.weave(new PersonalActivityPickAlbumCall(new Object[]{this, Factory.makeJP(ajc$tjp_0, this, this)}));
    }

    /**
     * selectAlubm's body, run by PersonalActivityPickAlbumCall once the permissions are granted.
     */
    public static final void pickAlbumPhoto(PersonalActivity activity, JoinPoint joinPoint) {

        // The picked file is previewed at once, before
        // the upload finishes.
        PictureConfig.openGallery(activity, file -> {
            GlideImageLoader.with(activity)
                    .load(file)
                    .circleCrop()
                    .into(activity.binding.ivHead);

            // The upload runs apart from the preview. If it fails, the new preview stays but
            // avatarUrl keeps its earlier value, so save sends the old avatar or none.
            activity.uploadAvatar(file.getAbsolutePath());
        });
    }

    /**
     * Same pattern as selectAlubm, with the camera permission and PersonalActivityTakePhotoCall.
     */
    @Permissions({"android.permission.CAMERA"})
    public void selectPhoto() {
        PermissionsAspect.weave(new PersonalActivityTakePhotoCall(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)}));
    }

    /**
     * selectPhoto's body, run by PersonalActivityTakePhotoCall once the permission is granted.
     */
    public static final void takePhoto(PersonalActivity activity, JoinPoint joinPoint) {

        // A camera result takes the same path as a gallery pick: a circular preview in ivHead,
        // then uploadAvatar with the file's absolute path.
        PictureConfig.openCamera(activity, file -> {
            GlideImageLoader.with(activity)
                    .load(file)
                    .circleCrop()
                    .into(activity.binding.ivHead);

            activity.uploadAvatar(file.getAbsolutePath());
        });
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo() {

        // Sends the edited name and, if an upload succeeded, the new avatar. On success it shows
        // the saved toast, posts event 1002, then closes this screen.
        ApiClient.getInstance()
                .updateUserInfo(buildUpdateInfoBean(), new ApiCallback<Object>() {

                    @Override
                    public void onSuccess(Object bean) {

                        showResId(R.string.toast_save_success);
                        EventBus.post(new EventMessage<>(1002));
                        finish();
                    }

                    @Override
                    public void onError(Throwable error) {

                        String errorMsg = error.getMessage();
                        // An error whose message contains "NullPointerException" is handled like a
                        // save: same event, then the toast and finish after 500 ms. Any other
                        // error keeps the screen open; one without a server message (the server's
                        // own message is shown by the network layer) shows the network error text.
                        if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("NullPointerException")) {
                            EventBus.post(new EventMessage<>(1002));
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    showResId(R.string.toast_save_success);
                                    finish();
                                }
                            }, 500);
                        } else if (TextUtils.isEmpty(ErrorMessages.httpErrorMessage(error))) {
                            showResId(R.string.common_network_error);
                        }
                    }
                });
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(String filePath) {

        // Shows the PageStatusManager dialog. Both callbacks hide it: onError after showing the
        // message, and onSuccess before storing the node.
        showLoading();
        ApiClient.getInstance().uploadFile(filePath, new ProgressListener() {

            // Progress reports arrive here but are not shown.
            @Override
            public void onProgress(long progress, long total, boolean done) {

            }
        }).subscribe(new ApiCallback<UploadTaskResult>() {

            @Override
            public void onError(Throwable error) {

                String errorMsg = ErrorMessages.httpErrorMessage(error);
                showText(errorMsg);
                hideLoading();
            }

            @Override
            public void onSuccess(UploadTaskResult result) {

                hideLoading();
                // Only the returned node is kept. It reaches the server with the name on the next
                // save, not now.
                avatarUrl = result.getNode();
            }
        });
    }

    @Override
    public void initData() {

        // The lines below call the bean's getters directly, so the screen must be opened through
        // start with a bean.
        user = (UserBean) getSerializable(EXTRA_BEAN);

        GlideImageLoader.with(this)
                .load(user.getAvatar())
                .circleCrop()
                .into(binding.ivHead);

        binding.etUserName.setText(user.getName());
        // Puts the cursor after the last character; a 5-character name gets selection 5.
        binding.etUserName.setSelection(user.getName().length());
        // With a Smart ID the row shows it. Without one it shows the Smart_ID label text and hides
        // the copy icon, which event 1004 makes visible again.
        if (!TextUtils.isEmpty(user.getWisdom_id())) {
            binding.tvId.setText(user.getWisdom_id());
        } else {
            binding.tvId.setText(getString(R.string.Smart_ID));
            binding.ivCopy.setVisibility(View.GONE);
        }

        String account = AppConfig.getAccount();
        if (account != null) {
            if (account.contains("@")) {
                binding.tvStatus.setText(getString(R.string.email));
            } else {
                binding.tvStatus.setText(getString(R.string.phone_number));
            }
            binding.tvNumber.setText(account);
        }

        // The status is fetched on every initData, and the account row stays inert until it
        // returns.
        loadPayPassStatus();
    }

    @Override
    public void initListeners() {

        // Registers these six views with the shared onClick below.
        setOnClickViews(binding.ivHead, binding.ivCopy, binding.rlSmartId, binding.btnSave,
                binding.rlAccount, binding.rlAccountPwd);
    }

    @SingleClick
    @Override
    public void onClick(View view) {

        // Dispatches on the view id among the views registered in initListeners; any other id does
        // nothing.
        int id = view.getId();
        if (id == R.id.iv_head) {
            // Picker settings are applied before the dialog shows, so they are in place whichever
            // source is picked.
            PictureConfig.configure(true, 1, 1);
            HeadDialog dialog = new HeadDialog(PersonalActivity.this);
            dialog.show();
            dialog.setCallback( type -> {

                onPhotoSourceSelected(type);
            });
        } else if (id == R.id.iv_copy) {
            // Copies whatever tvId shows. Without a Smart ID that would be the label text, but the
            // copy icon is hidden then.
            String smartId = binding.tvId.getText().toString();
            ViewUtils.copyToClipboard(this, smartId);
        } else if (id == R.id.rl_smart_id) {
            // The row only acts while no Smart ID exists. Attestation 1 means under review;
            // otherwise Chinese picks SmartIDActivity and any other language picks
            // EnSmartIDActivity.
            if(TextUtils.isEmpty(user.getWisdom_id())){
                if (user.getIs_attestation() == 1) {
                    showResId(R.string.review);
                }else {
                    if(AppConfig.getLanguage() == LanguageHelper.LANG_ZH){
                        SmartIDActivity.start(this,user.getKyc_fee(), false);
                    }else {
                        EnSmartIDActivity.start(this,user.getKyc_fee(), false);
                    }
                }
            }
        } else if (id == R.id.btn_save) {
            // A blank name stops the save with a message. A new avatar is optional.
            if (FormValidator.isBlank(binding.etUserName.getText().toString())) {
                showResId(R.string.user_name_empty);
                return;
            }
            saveUserInfo();
        } else if (id == R.id.rl_account) {
            // Passes the status from loadPayPassStatus to SettingPwdActivity. Before that status
            // arrives, the tap is ignored.
            if(payPassBean != null){
                SettingPwdActivity.start(this, payPassBean.getStatus(), false);
            }
        } else if (id == R.id.rl_account_pwd) {
            // Opens RetrievePwdActivity with 1 and keeps this screen open.
            RetrievePwdActivity.start(this, 1, false);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Clears the picker callback after teardown. The gallery and camera lambdas refer to this
        // activity and its binding.
        PictureConfig.clearCallback();
    }

    @Override
    public void hideLoading() {

        // Both loading methods use the PageStatusManager singleton, and showLoading passes this
        // activity to host the dialog.
        PageStatusManager.getInstance().dismissLoading();
    }

    @Override
    public void showLoading() {

        PageStatusManager.getInstance().showLoadingDialog(this);
    }

    /**
     * Sticky subscription on the main thread: an event posted before this screen registered is
     * still delivered once it registers. Codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void viewEvent(EventMessage<Object> event) {
        switch (event.getCode()) {
            case 1017:
                // 刷新用户信息
                loadUser();
                break;
            case 1004:
                // 显示新的 Smart ID
                binding.tvId.setText(event.getData().toString());
                binding.ivCopy.setVisibility(View.VISIBLE);
                loadUser();
                break;
            case 1003:
                // 刷新支付密码状态
                loadPayPassStatus();
                break;
        }
    }

    /**
     * 构建更新信息 bean
     */
    private UpDateUserInfoBean buildUpdateInfoBean() {
        // Without an uploaded avatar only the name is set, and the avatar field stays unset in the
        // request.
        UpDateUserInfoBean updateInfoBean = new UpDateUserInfoBean();
        if (!FormValidator.isBlank(avatarUrl)) {
            updateInfoBean.setAvatar(avatarUrl);
        }
        updateInfoBean.setName(binding.etUserName.getText().toString());
        return updateInfoBean;
    }

    /**
     * 处理头像选择类型
     *
     * @param type 选择类型：1 相册， 2 相机
     */
    private void onPhotoSourceSelected(int type) {
        // PHOTO_ACTION opens the camera through selectPhoto, ALBUM_ACTION the gallery through
        // selectAlubm; other values do nothing.
        if (type == HeadDialog.PHOTO_ACTION) {
            selectPhoto();
        }else if(type == HeadDialog.ALBUM_ACTION){
            selectAlubm();
        }
    }

}
