/*
 * Binds a LinearLayout-rooted chat-style screen with eleven child views held as typed fields. A
 * ListView sits in a SmartRefreshLayout. A RelativeLayout bottom bar and a LinearLayout input
 * container hold an EditText, an ImageView and send and public TextViews, and three more TextViews
 * show status text. inflate always ends in bind. bind resolves all eleven ids in a fixed order and
 * returns only a fully populated binding; otherwise it throws with the first missing id's name.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;

public final class ActBidAskChatBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomBar and inputContainer are containers that also appear in the hierarchy, and each gets
   * its own field. A nested view's presence is checked by its own id only, independent of whether
   * its parent container was found.
   */
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView publicBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final EditText sendInput;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TextView statusTextTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvYouCan;

  private ActBidAskChatBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull LinearLayout inputContainer, @NonNull ListView mainLV, @NonNull TextView publicBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView sendBtn,
      @NonNull EditText sendInput, @NonNull ImageView sendIv, @NonNull TextView statusTextTv,
      @NonNull TextView statusTv, @NonNull TextView tvYouCan) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.inputContainer = inputContainer;
    this.mainLV = mainLV;
    this.publicBtn = publicBtn;
    this.refreshLayout = refreshLayout;
    this.sendBtn = sendBtn;
    this.sendInput = sendInput;
    this.sendIv = sendIv;
    this.statusTextTv = statusTextTv;
    this.statusTv = statusTv;
    this.tvYouCan = tvYouCan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidAskChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidAskChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the root itself. Passing the parent still gives the root
    // layout params computed from it.
    View root = inflater.inflate(R.layout.act_bid_ask_chat, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBidAskChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups go bottomBar, inputContainer, mainLV, publicBtn, refreshLayout, sendBtn, sendInput,
    // sendIv, statusTextTv, statusTv, tv_you_can. If sendInput and statusTv are both missing,
    // sendInput is the one reported.
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.publicBtn;
      TextView publicBtn = ViewBindings.findChildViewById(rootView, id);
      if (publicBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendInput;
      // sendInput is typed as EditText, so a layout declaring a non-EditText view under this id
      // fails here with a ClassCastException.
      EditText sendInput = ViewBindings.findChildViewById(rootView, id);
      if (sendInput == null) {
        break missingId;
      }

      id = R.id.sendIv;
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.statusTextTv;
      TextView statusTextTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTextTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_you_can;
      TextView tvYouCan = ViewBindings.findChildViewById(rootView, id);
      if (tvYouCan == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws even though every
      // child was found.
      return new ActBidAskChatBinding((LinearLayout) rootView, bottomBar, inputContainer, mainLV,
          publicBtn, refreshLayout, sendBtn, sendInput, sendIv, statusTextTv, statusTv, tvYouCan);
    }
    // Reached only through a break. The id still holds the failed lookup's id, which
    // getResourceName converts into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
