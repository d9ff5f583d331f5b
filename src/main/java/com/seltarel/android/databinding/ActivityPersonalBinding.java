/*
 * Binds the activity_personal layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind; a caller can also pass an already inflated root straight
 * to bind. bind looks up fifteen required child views by id and stores them next to the root in
 * final fields. It stops at the first view it cannot find and throws a NullPointerException naming
 * that id, so it never returns a partly filled binding.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;
import com.seltarel.android.widget.ClearEditText;

/**
 * Instances come only from bind, because the constructor is private, so every stored view has
 * passed a null check. The object holds no state beyond these final references.
 */
public final class ActivityPersonalBinding implements ViewBinding {
     /**
      * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout so
      * callers need no cast.
      */
     @NonNull private final LinearLayout rootView;
     /**
      * Each public view field is found under the root by bind, so screen code reads these fields
      * directly instead of calling findViewById.
      */
     @NonNull public final ShapeButton btnSave;
     @NonNull public final ClearEditText etUserName;
     @NonNull public final AppCompatImageView ivCopy;
     @NonNull public final AppCompatImageView ivHead;
     @NonNull public final ShapeRelativeLayout rlAccount;
     @NonNull public final ShapeRelativeLayout rlAccountPwd;
     @NonNull public final ShapeLinearLayout rlSmartId;
     @NonNull public final TitleBar titleBar;
     @NonNull public final TextView tvAccountPwd;
     @NonNull public final TextView tvId;
     @NonNull public final TextView tvNumber;
     @NonNull public final TextView tvPwd;
     @NonNull public final TextView tvSmartId;
     @NonNull public final TextView tvStatus;
     @NonNull public final TextView tvUserName;

    /**
     * Only stores its arguments; bind is the one caller and has already rejected nulls, so no
     * check is repeated here.
     */
    private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnSave,
             @NonNull ClearEditText etUserName, @NonNull AppCompatImageView ivCopy,
             @NonNull AppCompatImageView ivHead, @NonNull ShapeRelativeLayout rlAccount,
             @NonNull ShapeRelativeLayout rlAccountPwd, @NonNull ShapeLinearLayout rlSmartId,
             @NonNull TitleBar titleBar, @NonNull TextView tvAccountPwd, @NonNull TextView tvId,
             @NonNull TextView tvNumber, @NonNull TextView tvPwd, @NonNull TextView tvSmartId,
             @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etUserName = etUserName;
        this.ivCopy = ivCopy;
        this.ivHead = ivHead;
        this.rlAccount = rlAccount;
        this.rlAccountPwd = rlAccountPwd;
        this.rlSmartId = rlSmartId;
        this.titleBar = titleBar;
        this.tvAccountPwd = tvAccountPwd;
        this.tvId = tvId;
        this.tvNumber = tvNumber;
        this.tvPwd = tvPwd;
        this.tvSmartId = tvSmartId;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false; the parent still supplies layout params, and the addView
        // below does any attaching. When attachToParent is true, parent must be non-null, since
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a view is missing the exception is thrown while the
        // root already sits inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id whose lookup came back
        // null, and the error path below reads it.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code without nested
        // ifs. Lookups run in field order, so the first missing view is the one reported: with
        // both iv_copy and tv_id absent, the break happens at iv_copy.
        missingId: {
            id = R.id.btn_save;
            // findChildViewById searches the views below rootView and returns null when nothing
            // matches. Its generic result is cast to the declared type, so a view of another class
            // with this id fails with a ClassCastException rather than a null.
            ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            ClearEditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rl_account;
            ShapeRelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlAccount == null) {
                break missingId;
            }

            id = R.id.rl_account_pwd;
            ShapeRelativeLayout rlAccountPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlAccountPwd == null) {
                break missingId;
            }

            id = R.id.rl_smart_id;
            ShapeLinearLayout rlSmartId = ViewBindings.findChildViewById(rootView, id);
            if (rlSmartId == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_account_pwd;
            TextView tvAccountPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountPwd == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_pwd;
            TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd == null) {
                break missingId;
            }

            id = R.id.tv_smart_id;
            TextView tvSmartId = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartId == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The cast assumes the layout's root is
            // a LinearLayout; any other root type fails here with a ClassCastException.
            return new ActivityPersonalBinding((LinearLayout) rootView, btnSave, etUserName, ivCopy,
                ivHead, rlAccount, rlAccountPwd, rlSmartId, titleBar, tvAccountPwd, tvId, tvNumber,
                tvPwd, tvSmartId, tvStatus, tvUserName);
        }
        // Turns the numeric id into its full resource name, such as
        // com.seltarel.android:id/tv_status, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
