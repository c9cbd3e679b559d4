/*
 * Holds typed references to the act_web layout: a title bar, an action text view, a share image, a
 * progress bar and a WebView under a LinearLayout root. Bind resolves the children by ID and then
 * creates the instance through the private constructor. The root is exposed twice: getRoot returns
 * the private rootLayout, and the public rootView field holds the same root object. A missing
 * child ends in an exception naming its ID.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView actionBtn;

  /**
   * Not a child lookup: bind fills this with the root view cast to LinearLayout, so it and
   * rootLayout refer to one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  private ActWebBinding(@NonNull LinearLayout rootLayout, @NonNull TextView actionBtn,
      @NonNull LinearLayout rootView, @NonNull ImageView shareBtn, @NonNull TitleBar titleBar,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.actionBtn = actionBtn;
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.titleBar = titleBar;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private rootLayout; the public rootView field is the same instance, so either
    // can be used where the root is needed.
    return rootLayout;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when requested; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.act_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBtn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ID lookup, because findChildViewById searches
      // only the root's descendants. This cast also requires the layout's top element to be a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup in the chain; reaching the constructor below means all five children were
      // found in this order: actionBtn, shareBtn, titleBar, webProgressBar, webView.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, once cast again as rootLayout and once as layout for the public
      // rootView field.
      return new ActWebBinding((LinearLayout) rootView, actionBtn, layout, shareBtn, titleBar,
          webProgressBar, webView);
    }
    // For example, a layout without webProgressBar leaves id at R.id.webProgressBar and yields
    // "Missing required view with ID: com.selvetra.zhucaiapp:id/webProgressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
