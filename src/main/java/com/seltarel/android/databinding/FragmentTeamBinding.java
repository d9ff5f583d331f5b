/*
 * Binds the views of the fragment_team layout to typed fields so callers do not repeat id lookups.
 * A binding comes either from inflate, which builds the layout and hands its root to bind, or from
 * bind called on a view that is already inflated. bind looks up each required child by id in a
 * fixed order and wraps the included child in its own RefreshLayoutBinding. It throws on the first
 * id it cannot find, so a returned binding never holds a null view.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;

public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnInviteFriend;

  /**
   * Holds the binding of the included layout rather than its bare View, so that layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final RefreshLayoutBinding includedLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView accelerationFormula;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView onlineNum;

  @NonNull
  public final TextView teamRate;

  @NonNull
  public final TextView text1;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments are positional and several
   * share the type TextView, so swapping two still compiles but binds the wrong view.
   */
  private FragmentTeamBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnInviteFriend,
      @NonNull RefreshLayoutBinding includedLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TitleBar titleBar, @NonNull TextView accelerationFormula, @NonNull TextView number,
      @NonNull TextView onlineNum, @NonNull TextView teamRate, @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.includedLayout = includedLayout;
    this.bottomLayout = bottomLayout;
    this.titleBar = titleBar;
    this.accelerationFormula = accelerationFormula;
    this.number = number;
    this.onlineNum = onlineNum;
    this.teamRate = teamRate;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // needs, while a non-null parent still supplies matching LayoutParams; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_invite_friend;
      // The local's declared type becomes the target of the generic lookup's cast, so a view of
      // another class under this id fails with ClassCastException instead of yielding null.
      ShapeButton btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.included;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups, so a failure inside
      // RefreshLayoutBinding.bind surfaces ahead of any later missing id checked here.
      RefreshLayoutBinding binding_includedLayout = RefreshLayoutBinding.bind(includedLayout);

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_acceleration_formula;
      TextView accelerationFormula = ViewBindings.findChildViewById(rootView, id);
      if (accelerationFormula == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView onlineNum = ViewBindings.findChildViewById(rootView, id);
      if (onlineNum == null) {
        break missingId;
      }

      id = R.id.tv_team_rate;
      TextView teamRate = ViewBindings.findChildViewById(rootView, id);
      if (teamRate == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new FragmentTeamBinding((LinearLayout) rootView, btnInviteFriend,
          binding_includedLayout, bottomLayout, titleBar, accelerationFormula, number, onlineNum,
          teamRate, text1);
    }
    // Example: if tv_online_num is absent, id still holds R.id.tv_online_num, and the message ends
    // with its full resource name in the form package:id/tv_online_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
