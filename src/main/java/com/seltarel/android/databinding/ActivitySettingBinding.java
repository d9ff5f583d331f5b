/*
 * Binds the views of the activity_setting layout to typed, non-null fields so that callers need no
 * id lookups of their own. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up sixteen views by id in a fixed order and either builds the holder or throws on the
 * first view that is absent. The constructor is private, so an instance exists only after every
 * lookup has succeeded.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout only after all child
   * lookups succeed, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnExit;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHigher;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivUs;

  @NonNull
  public final ShapeRelativeLayout rlAbout;

  @NonNull
  public final ShapeRelativeLayout rlAccount;

  @NonNull
  public final ShapeRelativeLayout rlHelp;

  @NonNull
  public final ShapeRelativeLayout rlHigher;

  @NonNull
  public final ShapeRelativeLayout rlLanguage;

  @NonNull
  public final ShapeRelativeLayout rlPersonal;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIsBound;

  /**
   * Receives views that bind has already resolved and stores them unchanged.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnExit,
      @NonNull AppCompatImageView ivAccount, @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivHigher, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivLanguage, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivUs, @NonNull ShapeRelativeLayout rlAbout,
      @NonNull ShapeRelativeLayout rlAccount, @NonNull ShapeRelativeLayout rlHelp,
      @NonNull ShapeRelativeLayout rlHigher, @NonNull ShapeRelativeLayout rlLanguage,
      @NonNull ShapeRelativeLayout rlPersonal, @NonNull TitleBar titleBar,
      @NonNull TextView tvIsBound) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivAccount = ivAccount;
    this.ivHelp = ivHelp;
    this.ivHigher = ivHigher;
    this.ivIcon = ivIcon;
    this.ivLanguage = ivLanguage;
    this.ivNext = ivNext;
    this.ivUs = ivUs;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlHelp = rlHelp;
    this.rlHigher = rlHigher;
    this.rlLanguage = rlLanguage;
    this.rlPersonal = rlPersonal;
    this.titleBar = titleBar;
    this.tvIsBound = tvIsBound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, because LayoutInflater would
    // otherwise return the parent instead of the layout root, and bind would then search the wrong
    // view. The parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found. For example, if btn_exit exists but iv_account does not, the block exits with id
      // equal to R.id.iv_account, and none of the later views is looked up.
      id = R.id.btn_exit;
      // findChildViewById is generic, so the result is cast to the declared local type. A view
      // with this id but a different class throws ClassCastException here instead of breaking out.
      ShapeButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_account;
      AppCompatImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_higher;
      AppCompatImageView ivHigher = ViewBindings.findChildViewById(rootView, id);
      if (ivHigher == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_language;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_us;
      AppCompatImageView ivUs = ViewBindings.findChildViewById(rootView, id);
      if (ivUs == null) {
        break missingId;
      }

      id = R.id.rl_about;
      ShapeRelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account;
      ShapeRelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_help;
      ShapeRelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_higher;
      ShapeRelativeLayout rlHigher = ViewBindings.findChildViewById(rootView, id);
      if (rlHigher == null) {
        break missingId;
      }

      id = R.id.rl_language;
      ShapeRelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      ShapeRelativeLayout rlPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_is_bound;
      TextView tvIsBound = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBound == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, btnExit, ivAccount, ivHelp,
          ivHigher, ivIcon, ivLanguage, ivNext, ivUs, rlAbout, rlAccount, rlHelp, rlHigher,
          rlLanguage, rlPersonal, titleBar, tvIsBound);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
