/*
 * Ties the act_ai_service_1 layout to typed fields for ten child views, among them a ListView, a
 * SmartRefreshLayout, an EditText and a TitleBar. inflate loads the layout with its parent's
 * layout params, attaches it only when asked, and passes the root to bind. bind resolves every id
 * in sequence and constructs the binding only after all ten views are found. A missing view makes
 * bind throw a NullPointerException that names it, so callers can rely on every public field being
 * non-null.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAiService1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackBtn;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final ImageView problemBtn;

  /**
   * Typed as the SmartRefreshLayout class, so a view with this id that is a different class would
   * fail when the result of the generic lookup is assigned.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout relatedContainer;

  @NonNull
  public final EditText sendInput;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private: bind is the only path in, and it passes a constructor argument only after that
   * argument's null check.
   */
  private ActAiService1Binding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackBtn,
      @NonNull LinearLayout inputContainer, @NonNull ListView mainLV,
      @NonNull ImageView problemBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout relatedContainer, @NonNull EditText sendInput,
      @NonNull ImageView sendIv, @NonNull TextView sendTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.inputContainer = inputContainer;
    this.mainLV = mainLV;
    this.problemBtn = problemBtn;
    this.refreshLayout = refreshLayout;
    this.relatedContainer = relatedContainer;
    this.sendInput = sendInput;
    this.sendIv = sendIv;
    this.sendTv = sendTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiService1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment; the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiService1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps layout params correct while leaving the
    // addView call under the caller's flag.
    View root = inflater.inflate(R.layout.act_ai_service_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiService1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The ten lookups share one id variable. After a break it holds the id that failed. For
    // example, if sendIv is missing, the first seven lookups succeed, id is R.id.sendIv, and the
    // later sendTv and titleBar lookups never run.
    missingId: {
      id = R.id.feedbackBtn;
      ImageView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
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

      id = R.id.problemBtn;
      ImageView problemBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relatedContainer;
      LinearLayout relatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedContainer == null) {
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

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ActAiService1Binding((LinearLayout) rootView, feedbackBtn, inputContainer, mainLV,
          problemBtn, refreshLayout, relatedContainer, sendInput, sendIv, sendTv, titleBar);
    }
    // getResourceName gives the full package:type/name string, so the message identifies the id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
