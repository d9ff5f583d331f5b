/*
 * Binds the views of the fragment_team_speed layout to typed fields. inflate builds the layout
 * from its resource and passes the root to bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves each id under the root in a set order, turns the included child into a
 * RefreshLayoutBinding, and throws a NullPointerException naming the first id that is absent.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;

public final class FragmentTeamSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnInviteFriend;

  /**
   * Nested binding for the included child, built by RefreshLayoutBinding.bind during this class's
   * bind.
   */
  @NonNull
  public final RefreshLayoutBinding includedLayout;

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
   * Receives already-verified views from bind. The order of the TextView arguments must match the
   * fields, because the compiler cannot catch a swap between them.
   */
  private FragmentTeamSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnInviteFriend, @NonNull RefreshLayoutBinding includedLayout,
      @NonNull TextView accelerationFormula, @NonNull TextView number, @NonNull TextView onlineNum,
      @NonNull TextView teamRate, @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.includedLayout = includedLayout;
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
   * Convenience form with no parent: no container LayoutParams are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentTeamSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind requires. The parent,
    // when given, only supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.fragment_team_speed, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamSpeedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_invite_friend;
      ShapeButton btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.included;
      // A null here means no view under rootView has this id. That is the only case that leaves
      // the labelled block early.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The bind of the included layout runs before the text views are checked, so a missing child
      // inside it is reported first.
      RefreshLayoutBinding binding_includedLayout = RefreshLayoutBinding.bind(includedLayout);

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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTeamSpeedBinding((LinearLayout) rootView, btnInviteFriend,
          binding_includedLayout, accelerationFormula, number, onlineNum, teamRate, text1);
    }
    // Example: with tv_team_rate missing, every earlier lookup succeeded, id equals
    // R.id.tv_team_rate, and the message reads "Missing required view with ID: " followed by
    // package:id/tv_team_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
