/*
 * Ties the act_ai_service layout to typed fields for two image buttons, a TitleBar and a WebView.
 * inflate creates the view tree, optionally attaches it, and delegates to bind. bind searches
 * below the root for each id in turn and returns a binding only if all four are found. Otherwise
 * it throws with the name of the first missing id.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAiServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackBtn;

  @NonNull
  public final ImageView problemBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ActAiServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackBtn,
      @NonNull ImageView problemBtn, @NonNull TitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.problemBtn = problemBtn;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAiServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attachment happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.act_ai_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAiServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks run feedbackBtn, problemBtn, titleBar, webView in that order. If, say, titleBar is
    // missing, the webView lookup is skipped and the error names titleBar.
    missingId: {
      id = R.id.feedbackBtn;
      ImageView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.problemBtn;
      ImageView problemBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException.
      return new ActAiServiceBinding((LinearLayout) rootView, feedbackBtn, problemBtn, titleBar,
          webView);
    }
    // Only runs after a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
