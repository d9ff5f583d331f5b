/*
 * Shows the user's invite card and lets them share it to a WeChat chat or the timeline, save it to
 * the album or copy the link. The card's titles, invite code and QR image come from one request
 * made in initData. Every action is blocked until that request fills the card and sets
 * inviteLoaded, and the share and save actions send a snapshot of the llShareImg layout. Save and
 * share go through PermissionsAspect: the public justSave and share wrap the call in a join point
 * and a call object, and the static saveToAlbumAsync and shareToWeChat hold the work. Share
 * outcomes come back as toasts through the ShareListener callbacks.
 */
package com.seltarel.android.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import callback.ApiCallback;
import config.AppConfig;

import com.seltarel.android.R;
import com.seltarel.android.aop.Permissions;
import com.seltarel.android.aop.PermissionsAspect;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.InviteInfoBean;
import com.seltarel.android.databinding.ActivityInvitationBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.BitmapLoader;
import com.seltarel.android.util.FileUtils;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.ViewUtils;
import com.seltarel.android.util.executor.AppExecutors;
import com.seltarel.android.util.share.CatShareContent;
import com.seltarel.android.util.share.Share;
import com.seltarel.android.util.share.ShareContent;
import com.seltarel.android.util.share.ShareListener;
import com.seltarel.android.util.share.UmengShareHelper;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InvitationActivity extends BaseActivity<ActivityInvitationBinding>
        implements ShareListener {
    /**
     * Created in initData with this activity as its listener; both share paths assume it is
     * already set.
     */
    private UmengShareHelper shareHelper;
    private InviteInfoBean.DataBean inviteInfo;
    /**
     * Gate for onClick. It stays false if the request fails or returns no data, and then every
     * button does nothing.
     */
    private boolean inviteLoaded = false;

    /**
     * Both share paths build the same image content from a fresh snapshot and differ only in the
     * WeChat target they call.
     */
    private void shareToWeChatSession() {
        Bitmap shareBitmap = captureShareBitmap();
        // 1. 构造分享内容（图片类型）
        ShareContent shareContent = new CatShareContent();
        shareContent.setType(ShareContent.TYPE_IMAGE);
        shareContent.setBitmap(shareBitmap);
        // 2. 设置内容到分享助手
        shareHelper.setContent(shareContent);

        // 3. 分享
        shareHelper.shareToWeixin(this,this);
    }

    private void shareToWeChatTimeline() {
        Bitmap shareBitmap = captureShareBitmap();
        // 1. 构造分享内容（图片类型）
        ShareContent shareContent = new CatShareContent();
        shareContent.setType(ShareContent.TYPE_IMAGE);
        shareContent.setBitmap(shareBitmap);
        // 2. 设置内容到分享助手
        shareHelper.setContent(shareContent);
        // 3. 分享朋友圈
        shareHelper.shareToWeixinCircle(this,this);
    }

    /**
     * Shows the success toast for any result value.
     */
    @Override public void onResult(Share share, Long result) {
        showResId(R.string.toast_share_success);
    }

    @Override public void onStart(Share share) {

    }

    @Override public void onError(Share share, Throwable throwable) {
        showResId(R.string.share_fail);
    }

    @Override public void onCancel(Share share) {
        showResId(R.string.share_cancel);
    }

    @Override public void onComplete(Share share) {

    }

    @Override
    public ActivityInvitationBinding inflateBinding() {
        return ActivityInvitationBinding.inflate(getLayoutInflater());
    }

    public void loadInviteInfo() {
        ApiClient.getInstance().getInviteInfo(new ApiCallback<InviteInfoBean>() {
            @Override
            public void onSuccess(InviteInfoBean data) {

                // With a null data field nothing on screen changes and inviteLoaded stays false.
                if (data.getData() != null) {
                    inviteInfo = data.getData();
                    binding.tvJoin.setText(inviteInfo.getTitle());
                    // Chinese breaks title2 after 9 characters, others after 19. A 25-character
                    // title in another language becomes 19 characters, a newline, then 6. Only one
                    // break is ever inserted.
                    if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                        if (inviteInfo.getTitle2().length() > 9) {
                            StringBuilder str = new StringBuilder(inviteInfo.getTitle2());
                            str.insert(9, "\n");
                            binding.tvJoin2.setText(str.toString());
                        } else {
                            binding.tvJoin2.setText(inviteInfo.getTitle2());
                        }
                    } else {
                        if (inviteInfo.getTitle2().length() > 19) {
                            StringBuilder str = new StringBuilder(inviteInfo.getTitle2());
                            str.insert(19, "\n");
                            binding.tvJoin2.setText(str.toString());
                        } else {
                            binding.tvJoin2.setText(inviteInfo.getTitle2());
                        }
                    }

                    binding.tvInvitationCode.setText(inviteInfo.getInvite_code());

                    ViewUtils.applyBoldFont(binding.tvJoin);
                    ViewUtils.applyBoldFont(binding.tvJoin2);
                    // Encodes qrcode_url, the same URL the copy-link button copies, into the QR
                    // image.
                    Bitmap bitmap = qrcode.QrCodeEncoder.createQrCode(inviteInfo.getQrcode_url()
                            , 96, Color.parseColor("#000000")
                            , 0, null);
                    binding.ivCode.setImageBitmap(bitmap);
                    // Set last, so the buttons only act once every view on the card is filled.
                    inviteLoaded = true;
                }

            }

            @Override
            public void onError(Throwable t) {

            }
        });

    }

    @Override public void initData() {
        // The helper and its listener are set up before the request, so they exist by the time a
        // loaded card enables sharing.
        shareHelper = new UmengShareHelper(this);
        shareHelper.setListener(this);
        loadInviteInfo();
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        if (inviteLoaded) {
            int id = v.getId();
            if (id == R.id.ll_wechat) {
                share(true);
            } else if (id == R.id.ll_friends) {
                share(false);
            } else if (id == R.id.ll_save) {
                // 保存到相册
                justSave();
            } else if (id == R.id.ll_copy_link) {
                // 复制下载链接
                ViewUtils.copyToClipboard(this, inviteInfo.getQrcode_url());
            }
        }
    }

    @Override
    public void initListeners() {
        // Chinese gets ic_invite_logo, and every other language gets ic_invite_logo_en.
        if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
            binding.ivLogo.setImageResource(R.drawable.ic_invite_logo);
        } else {
            binding.ivLogo.setImageResource(R.drawable.ic_invite_logo_en);
        }
        setOnClickViews(binding.llWechat, binding.llFriends
                , binding.llSave, binding.llCopyLink);
    }

    private Bitmap captureShareBitmap() {
        // Draws llShareImg as it is shown now, so the image holds the titles, invite code and QR
        // exactly as laid out.
        return BitmapLoader.createBitmapFromView(binding.llShareImg);
    }

    /**
     * Runs on the background executor with the snapshot taken on the main thread, and only the
     * toast is posted back to the main thread. The file name is the current time in milliseconds,
     * e.g. 1700000000000.jpg.
     */
    private void saveImageToAlbum(Bitmap bitmap) {
        // 1. 保存文件
        String savedPath = FileUtils.saveBitmapToFile(this, bitmap,
                System.currentTimeMillis() + ".jpg");

        // 2. 插入相册
        FileUtils.insertImageToAlbum(this, new File(savedPath));

        // 3. 主线程更新UI
        AppExecutors.mainThreadExecutor.execute(
                this::showSaveSuccess
        );
    }
    /**
     * Static join-point descriptors for justSave and share, built once in the static block below.
     * Each wrapper passes its own descriptor to Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static {
        Factory factory = new Factory("InvitationActivity.java", InvitationActivity.class);
        // The signature strings describe public void justSave() with no parameters and public void
        // share(boolean wx), matching the wrappers below.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "justSave", "com.seltarel.android.ui.activity.InvitationActivity", "", "", "", "void"), 209);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "share", "com.seltarel.android.ui.activity.InvitationActivity", "boolean", "wx", "", "void"), 220);
    }

    @Permissions("android.permission.WRITE_EXTERNAL_STORAGE")
    public void justSave(){
        // Does no work itself. It packs this instance and a join point into
        // InvitationActivitySaveCall and hands it to PermissionsAspect.weave.
        PermissionsAspect.weave(new InvitationActivitySaveCall(new Object[]{this, Factory.makeJP(ajc$tjp_0, this, this)}));
    }

    /**
     * justSave's body, run by InvitationActivitySaveCall once the permission is granted.
     */
    public static final void saveToAlbumAsync(InvitationActivity activity, JoinPoint joinPoint) {
        // 后台保存. The layout is drawn here, on the main thread; only the file work runs behind.
        Bitmap bitmap = activity.captureShareBitmap();
        // The bitmap captured above is handed to the background task, which only writes the file
        // and inserts it into the album.
        AppExecutors.backgroundExecutor.execute(
                () -> activity.saveImageToAlbum(bitmap)
        );
    }
    private void showSaveSuccess() {
        showText(getString(R.string.toast_save_success));
    }

    @Permissions("android.permission.WRITE_EXTERNAL_STORAGE")
    public void share(boolean wx) {
        // Boxes wx so it can sit in the Object[] argument array and the join point. True means a
        // WeChat chat, false means the timeline.
        Object flag = Conversions.booleanObject(wx);
        PermissionsAspect.weave(new InvitationActivityShareCall(new Object[]{this, flag, Factory.makeJP(ajc$tjp_1, this, this, flag)}));
    }

    /**
     * share's body, run by InvitationActivityShareCall once the permission is granted.
     */
    public static final void shareToWeChat(InvitationActivity activity, boolean wx, JoinPoint joinPoint) {

        // Checked inside the permission-gated body. If WeChat is missing, a toast is shown and no
        // snapshot is taken.
        if (!UmengShareHelper.isWeixinInstalled(activity)) {
            activity.showResId(R.string.toast_please_install_wx);
            return;
        }
        if (wx) {
            activity.shareToWeChatSession();
        } else {
            activity.shareToWeChatTimeline();
        }

    }

}
