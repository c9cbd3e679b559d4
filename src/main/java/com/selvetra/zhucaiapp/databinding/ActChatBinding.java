/*
 * Inflates or binds act_chat and keeps thirteen typed references: TextViews, RelativeLayout and
 * LinearLayout containers, a ListView, a SmartRefreshLayout, an EditText, an ImageView and a
 * TitleBar. Both inflate overloads funnel into bind. bind resolves each required id one by one and
 * either returns a fully populated holder or throws on the first absent view, using its resource
 * name. Every field is non-null after construction, so callers can use them without null checks.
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
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final RelativeLayout bidInfoContainer;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText sendInput;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBidCodeText;

  @NonNull
  public final TextView tvChangeBtn;

  /**
   * Private, so instances come only from bind after every view has been checked as non-null. The
   * argument order must match the order in which bind passes its locals, because several
   * parameters share the same type and a swap would still compile.
   */
  private ActChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView bidCodeTv,
      @NonNull RelativeLayout bidInfoContainer, @NonNull RelativeLayout bottomBar,
      @NonNull LinearLayout inputContainer, @NonNull ListView mainLV, @NonNull TextView messageTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText sendInput,
      @NonNull ImageView sendIv, @NonNull TextView sendTv, @NonNull TitleBar titleBar,
      @NonNull TextView tvBidCodeText, @NonNull TextView tvChangeBtn) {
    this.rootView = rootView;
    this.bidCodeTv = bidCodeTv;
    this.bidInfoContainer = bidInfoContainer;
    this.bottomBar = bottomBar;
    this.inputContainer = inputContainer;
    this.mainLV = mainLV;
    this.messageTv = messageTv;
    this.refreshLayout = refreshLayout;
    this.sendInput = sendInput;
    this.sendIv = sendIv;
    this.sendTv = sendTv;
    this.titleBar = titleBar;
    this.tvBidCodeText = tvBidCodeText;
    this.tvChangeBtn = tvChangeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone root: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout root rather than the parent. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation. It works on any already inflated view whose tree holds all thirteen ids,
   * and it fails on the first id that is not found.
   */
  @NonNull
  public static ActChatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: if bidCodeTv and bidInfoContainer exist but bottomBar is missing, id is left at
      // R.id.bottomBar when the break runs. The thrown message then names bottomBar rather than
      // any later missing view.
      id = R.id.bidCodeTv;
      TextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCodeTv == null) {
        break missingId;
      }

      id = R.id.bidInfoContainer;
      RelativeLayout bidInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidInfoContainer == null) {
        break missingId;
      }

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

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sendInput;
      EditText sendInput = ViewBindings.findChildViewById(rootView, id);
      if (sendInput == null) {
        break missingId;
      }

      id = R.id.sendIv;
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bid_code_text;
      TextView tvBidCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCodeText == null) {
        break missingId;
      }

      id = R.id.tv_change_btn;
      TextView tvChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActChatBinding((RelativeLayout) rootView, bidCodeTv, bidInfoContainer, bottomBar,
          inputContainer, mainLV, messageTv, refreshLayout, sendInput, sendIv, sendTv, titleBar,
          tvBidCodeText, tvChangeBtn);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
