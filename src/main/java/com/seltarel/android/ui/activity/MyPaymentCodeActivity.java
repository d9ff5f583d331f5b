/*
 * Shows the user's payment card, with avatar, name, id and a QR code drawn from the encoded
 * payment code, and saves that card as an image. A tap on shareLayout calls justSave, which passes
 * a join point to PermissionsAspect so the storage-permission check comes first. Once the
 * permission is granted, runSaveInBackground calls saveQrCodeImage. That method draws the layout
 * to a bitmap on a background thread, writes it to a file and adds it to the album, then shows a
 * toast on the main thread.
 */
package com.seltarel.android.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.aop.Permissions;
import com.seltarel.android.aop.PermissionsAspect;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.databinding.ActivityMyPaymentCodeBinding;
import com.seltarel.android.util.BitmapLoader;
import com.seltarel.android.util.FileUtils;
import com.seltarel.android.util.executor.AppExecutors;

import codec.PaymentCodeEncoder;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyPaymentCodeActivity extends BaseActivity<ActivityMyPaymentCodeBinding> {


    private static final String EXTRA_BEAN = "extra_bean";
    private WalletDetailBean bean;

    /**
     * Puts the bean in the intent under EXTRA_BEAN, where initData reads it back. With finish set
     * to true, context must be an Activity, because it is cast to one and closed after the new
     * screen is started.
     */
    public static void start(Context context, WalletDetailBean bean,boolean finish) {
        Intent intent = new Intent(context, MyPaymentCodeActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityMyPaymentCodeBinding inflateBinding() {
        return ActivityMyPaymentCodeBinding.inflate(getLayoutInflater());
    }


    /**
     * Describes the execution of justSave as a join point. It is built once in the static block
     * below and reused on every justSave call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("MyPaymentCodeActivity.java", MyPaymentCodeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "justSave", "com.seltarel.android.ui.activity.MyPaymentCodeActivity", "", "", "", "void"), 52);
    }

    //申请读写权限
    @Permissions(value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void justSave() {
        // The body runs through MyPaymentCodeActivityCall and PermissionsAspect with this @Permissions.
        PermissionsAspect.weave(new MyPaymentCodeActivityCall(new Object[]{this, Factory.makeJP(ajc$tjp_0, this, this)}));
    }

    /**
     * justSave's body, run by MyPaymentCodeActivityCall once the permission is granted.
     */
    public static final void runSaveInBackground(MyPaymentCodeActivity activity, JoinPoint joinPoint) {
        activity.saveQrCodeImage();
    }

    @Override
    public void initData() {
        // Expects the bean that start put in the extras. Each field below is read from it
        // directly.
        bean = (WalletDetailBean) getSerializable(EXTRA_BEAN);
        com.seltarel.android.app.glide.GlideImageLoader.with(binding.headImage.getContext())
                .load(bean.getAvatar())
                .circleCrop()
                .into(binding.headImage);
        binding.nameText.setText(bean.getName());
        binding.wisdomIdText.setText(bean.getWisdom_id());
        // The payment code is encoded first, and the result is drawn as a black QR code with a
        // size argument of 117.
        String qrData = PaymentCodeEncoder.encode(bean.getPayment_code());
        Bitmap bitmap = qrcode.QrCodeEncoder.createQrCode(qrData,
                117,
                Color.parseColor("#000000"), 0, null);
        binding.codeImage.setImageBitmap(bitmap);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // shareLayout is the only view registered in initListeners, so a tap starts the save that
        // waits on the permission check.
        justSave();
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.shareLayout);
    }

    private void showSaveSuccess() {
        showText(getString(R.string.toast_save_success));
    }

    private void saveQrCodeImage() {

        // Drawing the view and writing the file run off the main thread. Only the toast is posted
        // back, because UI calls need the main thread.
        AppExecutors.backgroundExecutor.execute(() -> {
            Bitmap bitmap = BitmapLoader.loadBitmapFromView(binding.shareLayout);
            String name = System.currentTimeMillis() + ".jpg";
            String path = FileUtils.saveBitmapToFile(this, bitmap, name);
            // The saved file is also added to the photo album, so it shows up in the gallery.
            FileUtils.insertImageToAlbum(this, new File(path));
            AppExecutors.mainThreadExecutor.execute(() -> showSaveSuccess());
        });
    }

}
