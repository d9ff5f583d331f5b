/*
 * Shows an invited user's profile in a centred card raised slightly above the middle of the
 * screen. initData fills the avatar, name, contact line, invite count and balance from the bean
 * given to the constructor. Tapping the contact line copies its current text to the clipboard, and
 * the close icon dismisses the dialog.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.bean.InviteUserInfoBean;
import com.seltarel.android.databinding.DialogIdentityBinding;
import com.seltarel.android.util.ViewUtils;

public class IdentityDialog extends BaseDialog<DialogIdentityBinding> {
    /**
     * The context is stored separately because the window setup, image loading and clipboard copy
     * all need it.
     */
    private Context dialogContext;
    /**
     * The user shown by initData; it must be set before the dialog displays, since every field is
     * read from it without a null check.
     */
    private InviteUserInfoBean inviteUser;


    public IdentityDialog(@NonNull Context context, InviteUserInfoBean inviteUser) {
        super(context);
        dialogContext = context;
        this.inviteUser = inviteUser;
    }

    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        if (window == null) return;

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // With CENTER gravity, a y offset moves the window from the middle, and a negative value
        // of 50 dp, converted to pixels, lifts it upward.
        params.y = ViewUtils.dpToPx(dialogContext, -50.0f);
        window.setAttributes(params);

        window.setWindowAnimations(R.style.IOSAnimStyle);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // The avatar is loaded with a circle crop, so the picture appears round.
        GlideImageLoader.with(dialogContext).load(inviteUser.getAvatar()).circleCrop().into(binding.headImage);
        binding.nameText.setText(inviteUser.getName());
        // The phone number is shown when it has text; otherwise the email is shown, even if that
        // is empty too.
        if (!TextUtils.isEmpty(inviteUser.getPhone())) {
            binding.informationText.setText(inviteUser.getPhone());
        } else {
            binding.informationText.setText(inviteUser.getEmail());
        }
        // Concatenating with "" makes the count a string, because TextView.setText(int) would
        // treat a bare int as a string resource id.
        binding.inviteCountText.setText("" + inviteUser.getInvite_count());
        binding.wdcText.setText(inviteUser.getBalance());
    }

    @Override
    public DialogIdentityBinding createBinding() {
        return DialogIdentityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        setOnClickViews(binding.closeButton, binding.informationText);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_information) {
            // The copy reads the label's current text, so it copies whichever of the phone or
            // email initData chose.
            ViewUtils.copyToClipboard(dialogContext, binding.informationText.getText().toString());
        }
    }

    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }
}
