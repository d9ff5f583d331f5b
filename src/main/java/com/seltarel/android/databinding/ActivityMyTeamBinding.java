/*
 * Binds the activity_my_team layout to a LinearLayout root, a button, a title bar, five text views
 * and a nested RefreshLayoutBinding for an included layout. inflate builds the tree and defers to
 * bind. bind looks up each child by id in order. For the include, it first finds the included root
 * and then hands that root to RefreshLayoutBinding.bind, so the nested binding covers the included
 * views. Any child that is not found makes bind throw, so no binding is built half filled.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton inviteFriendButton;

  /**
   * Holds a nested binding object rather than a View; the views inside the included layout are
   * reached through its fields.
   */
  @NonNull
  public final RefreshLayoutBinding includedRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView accelerationFormulaText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView onlineNumText;

  @NonNull
  public final TextView teamRateText;

  @NonNull
  public final TextView text1Text;

  private ActivityMyTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton inviteFriendButton,
      @NonNull RefreshLayoutBinding includedRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView accelerationFormulaText, @NonNull TextView numberText,
      @NonNull TextView onlineNumText, @NonNull TextView teamRateText,
      @NonNull TextView text1Text) {
    this.rootView = rootView;
    this.inviteFriendButton = inviteFriendButton;
    this.includedRefreshLayout = includedRefreshLayout;
    this.titleBar = titleBar;
    this.accelerationFormulaText = accelerationFormulaText;
    this.numberText = numberText;
    this.onlineNumText = onlineNumText;
    this.teamRateText = teamRateText;
    this.text1Text = text1Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below only on request, which
    // keeps the value passed to bind equal to the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since parent is used unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is set before each search, so a break always leaves id naming the view that was not
    // found. If btn_invite_friend and tv_number are both absent, only btn_invite_friend is
    // reported.
    missingId: {
      id = R.id.btn_invite_friend;
      ShapeButton inviteFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendButton == null) {
        break missingId;
      }

      id = R.id.included;
      // Only the include's root is null-checked here. The views inside it are resolved by
      // RefreshLayoutBinding.bind on the next step, and anything that call throws passes straight
      // out of this method, skipping the message built below.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs before title_bar is searched, so a failure inside the included layout surfaces ahead
      // of any later absent view.
      RefreshLayoutBinding includedRefreshLayout = RefreshLayoutBinding.bind(included);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_acceleration_formula;
      TextView accelerationFormulaText = ViewBindings.findChildViewById(rootView, id);
      if (accelerationFormulaText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView onlineNumText = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumText == null) {
        break missingId;
      }

      id = R.id.tv_team_rate;
      TextView teamRateText = ViewBindings.findChildViewById(rootView, id);
      if (teamRateText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView text1Text = ViewBindings.findChildViewById(rootView, id);
      if (text1Text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Every other argument is known to
      // be non-null at this point.
      return new ActivityMyTeamBinding((LinearLayout) rootView, inviteFriendButton,
          includedRefreshLayout, titleBar, accelerationFormulaText, numberText, onlineNumText,
          teamRateText, text1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
