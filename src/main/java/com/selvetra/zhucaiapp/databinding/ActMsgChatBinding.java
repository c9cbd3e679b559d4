/*
 * Binds the act_msg_chat layout, whose ConstraintLayout root holds a list, a pull-to-refresh
 * container, a horizontally scrolling strip and a bottom input area. inflate creates the tree and
 * passes it to bind, which resolves eighteen children in a fixed order through
 * ViewBindings.findChildViewById. Only after every one of them is found does bind call the private
 * constructor. Callers then use the public final fields directly, and getRoot for the view to
 * install as content. Any missing ID aborts the whole binding with an exception naming that ID, so
 * a partly filled binding never exists.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActMsgChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final RelativeLayout bidInfoContainer;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout fastContainer;

  @NonNull
  public final HorizontalScrollView fastScrollView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView phoneBtn;

  /**
   * Its type comes from the SmartRefresh library rather than the platform, so the layout must
   * declare that exact class under this ID.
   */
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

  private ActMsgChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bidCodeTv,
      @NonNull RelativeLayout bidInfoContainer, @NonNull RelativeLayout bottomBar,
      @NonNull LinearLayout fastContainer, @NonNull HorizontalScrollView fastScrollView,
      @NonNull LinearLayout inputContainer, @NonNull ListView mainLV,
      @NonNull RelativeLayout messageContainer, @NonNull TextView messageTv,
      @NonNull ImageView moreBtn, @NonNull ImageView phoneBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText sendInput,
      @NonNull ImageView sendIv, @NonNull TextView sendTv, @NonNull TitleBar titleBar,
      @NonNull TextView tvBidCodeText, @NonNull TextView tvChangeBtn) {
    this.rootView = rootView;
    this.bidCodeTv = bidCodeTv;
    this.bidInfoContainer = bidInfoContainer;
    this.bottomBar = bottomBar;
    this.fastContainer = fastContainer;
    this.fastScrollView = fastScrollView;
    this.inputContainer = inputContainer;
    this.mainLV = mainLV;
    this.messageContainer = messageContainer;
    this.messageTv = messageTv;
    this.moreBtn = moreBtn;
    this.phoneBtn = phoneBtn;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMsgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_msg_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgChatBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Because id is assigned before each search, it then holds the ID that was not found.
    missingId: {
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

      id = R.id.fastContainer;
      LinearLayout fastContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastContainer == null) {
        break missingId;
      }

      id = R.id.fastScrollView;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of another class under this ID throws ClassCastException instead of
      // taking the missing-ID path.
      HorizontalScrollView fastScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollView == null) {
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

      id = R.id.messageContainer;
      RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.phoneBtn;
      ImageView phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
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

      // The layout ID tv_bid_code_text backs the camelCase field tvBidCodeText, so the ID and
      // field names differ in casing style.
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

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ActMsgChatBinding((ConstraintLayout) rootView, bidCodeTv, bidInfoContainer,
          bottomBar, fastContainer, fastScrollView, inputContainer, mainLV, messageContainer,
          messageTv, moreBtn, phoneBtn, refreshLayout, sendInput, sendIv, sendTv, titleBar,
          tvBidCodeText, tvChangeBtn);
    }
    // For example, if only sendIv is missing, every earlier lookup succeeds and id equals
    // R.id.sendIv when the block is left, so the message ends in id/sendIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
