/*
 * Collects the front and back photos of an identity document and submits them with the type, id,
 * name and number passed in by start. Each pick goes through selectAlubm, which sends a
 * permission-checked call to PermissionsAspect; the gallery result is then compressed with Luban
 * and uploaded. Each successful upload stores its returned node string in frontImage or backImage.
 * Submitting needs both strings, and on success the screen posts an event, shows a confirmation
 * dialog and, on confirm, closes itself and EnSmartIDActivity.
 */
package com.seltarel.android.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import event.EventBus;
import event.EventMessage;

import com.seltarel.android.R;
import com.seltarel.android.aop.Permissions;
import com.seltarel.android.aop.PermissionsAspect;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.bean.UploadTaskResult;
import com.seltarel.android.databinding.ActivityEnRealSmartIdactivityBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.PageStatusManager;
import com.seltarel.android.util.picture.PictureConfig;
import com.seltarel.net.utils.LogUtils;

import app.ui.dialog.KycSubmitDialog;

import callback.ApiCallback;

import com.seltarel.net.listener.ProgressRequestBody;

import manager.ActivityStack;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EnRealSmartIDActivity extends BaseActivity<ActivityEnRealSmartIdactivityBinding>  {
    /**
     * Extra keys shared by start and initData.
     */
    private static final String extraTypeKey = "extra_type";
    private static final String extraIdKey = "extra_id";
    private static final String extraNameKey = "extra_name";
    private static final String extraNumberKey = "extra_number";
    /**
     * Read from the intent in initData and passed unchanged to addIdCardInfo.
     */
    private String type, documentId, fullName, number;
    /**
     * Node strings returned by uploads. Each is reset to empty when its side starts a new upload,
     * so submit is blocked until that upload succeeds.
     */
    private String frontImage, backImage;
    private int frontCode, backCode;

    /**
     * With finished true the context must be an Activity, or the cast below throws
     * ClassCastException.
     */
    public static void start(Context context, String type, String id, String fullName, String number, boolean finished) {
        Intent intent = new Intent(context, EnRealSmartIDActivity.class);
        intent.putExtra(extraTypeKey, type);
        intent.putExtra(extraIdKey, id);
        intent.putExtra(extraNameKey, fullName);
        intent.putExtra(extraNumberKey, number);
        context.startActivity(intent);
        if (finished) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityEnRealSmartIdactivityBinding inflateBinding() {
        return ActivityEnRealSmartIdactivityBinding.inflate(getLayoutInflater());
    }


    /**
     * Static join-point description of selectAlubm's execution, built once in the static block and
     * attached to every call of that method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("EnRealSmartIDActivity.java", EnRealSmartIDActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectAlubm", "com.seltarel.android.ui.activity.EnRealSmartIDActivity", "boolean", "front", "", "void"), 77);
    }

    /**
     * The boolean is boxed because the call object carries its arguments in an Object array made
     * of this activity, the flag and the join point.
     */
    @Permissions({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void selectAlubm(boolean front) {
        // The body runs through EnRealSmartIdActivityCall and PermissionsAspect with this @Permissions.
        Object flag = Conversions.booleanObject(front);
        PermissionsAspect.weave(new EnRealSmartIdActivityCall(new Object[]{this, flag, Factory.makeJP(ajc$tjp_0, this, this, flag)}));
    }

    /**
     * selectAlubm's body, run by EnRealSmartIdActivityCall once the permissions are granted.
     */
    public static final void pickImage(EnRealSmartIDActivity activity, boolean front, JoinPoint joinPoint) {
        // The gallery hands back a File, which is passed on together with the side that was
        // chosen.
        PictureConfig.openGallery(activity, file -> {
            activity.onImageCompressed(front, file);
        });
    }

    /**
     * Shows the loading dialog, which uploadImage's callbacks close.
     */
    private void onImageCompressed(boolean front, File file) {
        showLoading();
        compressAndUpload(file.getAbsolutePath(), front);
    }

    /**
     * Luban leaves files under 100 KB uncompressed. If compression fails, the original path is
     * uploaded instead, so an upload starts in both cases.
     */
    private void compressAndUpload(String path, boolean front) {
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Integer division gives whole KB; for example, 153600 bytes logs as 150.
                        LogUtils.e("压缩后的尺寸:" + file.length() / 1024 + "KB");
                        uploadImage(file.getAbsolutePath(), front);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadImage(path, front);
                    }
                })
                .launch();
    }

    @Override
    public void initData() {
        type = getStringValue(extraTypeKey);
        documentId = getStringValue(extraIdKey);
        fullName = getStringValue(extraNameKey);
        number = getStringValue(extraNumberKey);
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.frontLayer, binding.backLayer, binding.submitButton);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layer_front) {
            selectPhoto(true);
        } else if (viewId == R.id.layer_back) {
            selectPhoto(false);
        } else if (viewId == R.id.btn_submit) {
            // Both node strings must be non-empty. Because uploadImage clears a side when it
            // starts, a pending or failed replacement also blocks submit.
            if (!TextUtils.isEmpty(backImage) && !TextUtils.isEmpty(frontImage)) {
                submit();
            } else {
                showResId(R.string.toast_kyc_img_upload);
            }
        }
    }

    public void selectPhoto(boolean front) {
        // Picker settings are applied before every selection, ahead of the permission check.
        PictureConfig.configure(false, 1, 1);
        selectAlubm(front);
    }

    public void submit() {
        // On success it posts an event with code 1017, then shows the submit dialog. A null
        // response shows nothing.
        ApiClient.getInstance().addIdCardInfo(documentId, type, fullName, number, frontImage, backImage, new ApiCallback<PublicBean>() {

            @Override
            public void onError(Throwable error) {
                showText(ErrorMessages.httpErrorMessage(error));
            }

            @Override
            public void onSuccess(PublicBean bean) {
                if (bean != null) {
                    EventBus.post(new EventMessage<>(1017));
                    KycSubmitDialog dialog = new KycSubmitDialog(EnRealSmartIDActivity.this);
                    dialog.show();
                    dialog.setCallback((which -> {
                        // Only CONFIRM_ACTION closes the dialog and both ID screens; any other
                        // value leaves the dialog open.
                        if (which == KycSubmitDialog.CONFIRM_ACTION) {
                            dialog.dismiss();
                            // Also finishes the EnSmartIDActivity instance on the activity stack
                            // before this screen closes.
                            ActivityStack.getInstance().finishActivity(EnSmartIDActivity.class);
                            finish();
                        }
                    }));
                }
            }
        });
    }

    /**
     * Clears the old node string and preview for that side before uploading, so a failed upload
     * leaves the side empty. The progress listener does nothing.
     */
    public void uploadImage(String path, boolean front) {
        if (front) {
            frontImage = "";
            binding.frontBackImage.setImageBitmap(null);

        } else {
            binding.backBackImage.setImageBitmap(null);
            backImage = "";
        }

        ApiClient.getInstance().uploadFile(path, new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long contentLength, boolean done) {

            }
        }).subscribe(new ApiCallback<UploadTaskResult>() {
            @Override
            public void onError(Throwable error) {
                showText(ErrorMessages.httpErrorMessage(error));
                hideLoading();
            }

            @Override
            public void onSuccess(UploadTaskResult bean) {
                hideLoading();
                if (front) {
                    // The preview is loaded from the local path, not from the server, and the edit
                    // icon for that side is shown.
                    frontImage = bean.getNode();
                    GlideImageLoader.with(EnRealSmartIDActivity.this)
                            .load(path)
                            .into(binding.frontBackImage);
                    binding.editFrontImage.setVisibility(View.VISIBLE);

                } else {
                    backImage = bean.getNode();
                    GlideImageLoader.with(EnRealSmartIDActivity.this)
                            .load(path)
                            .into(binding.backBackImage);
                    binding.editBackImage.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the callback held by PictureConfig when this screen is destroyed.
        PictureConfig.clearCallback();
    }

    @Override
    public void hideLoading() {
        PageStatusManager.getInstance().dismissLoading();
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoadingDialog(this);
    }
}
