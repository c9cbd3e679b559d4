/*
 * Binds a LinearLayout-rooted form layout: an anonymity CheckBox, a multi-purpose EditText, a
 * submit TextView and a TitleBar, each as a typed field. inflate always ends in bind. bind
 * resolves the four ids in order and throws on the first missing one, so a returned binding has
 * every field set.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActBidAskPubBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox field, so a layout declaring another view class under this id fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final CheckBox anonymousCheckbox;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActBidAskPubBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox anonymousCheckbox, @NonNull EditText contentInput,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.anonymousCheckbox = anonymousCheckbox;
    this.contentInput = contentInput;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidAskPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidAskPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself rather than the parent, which bind needs. The parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.act_bid_ask_pub, parent, false);
    // With attachToParent true, the parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBidAskPubBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order is anonymousCheckbox, contentInput, submitBtn, titleBar. If contentInput and titleBar
    // are both missing, the error names contentInput.
    missingId: {
      id = R.id.anonymousCheckbox;
      CheckBox anonymousCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckbox == null) {
        break missingId;
      }

      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; another type throws ClassCastException
      // here.
      return new ActBidAskPubBinding((LinearLayout) rootView, anonymousCheckbox, contentInput,
          submitBtn, titleBar);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
