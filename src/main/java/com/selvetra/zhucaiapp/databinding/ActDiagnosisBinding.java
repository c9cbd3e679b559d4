/*
 * Binds the act_diagnosis layout, a LinearLayout root with the LinearLayouts approveContainer and
 * scoreContainer, the TextView compareTv, a ScrollView and a title bar. inflate builds the view
 * tree and hands it to bind, which finds the five ids in order and either returns a binding with
 * every field set or throws naming the first id that is absent.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so callers get LinearLayout methods on approveContainer and
   * scoreContainer without casting.
   */
  @NonNull
  public final LinearLayout approveContainer;

  @NonNull
  public final TextView compareTv;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; only bind calls it, after every lookup has succeeded, and it just stores the
   * references.
   */
  private ActDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout approveContainer, @NonNull TextView compareTv,
      @NonNull LinearLayout scoreContainer, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.approveContainer = approveContainer;
    this.compareTv = compareTv;
    this.scoreContainer = scoreContainer;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so the root gets parent-based layout params, then
   * attaches by addView only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run approveContainer, compareTv, scoreContainer, scrollView, titleBar; if compareTv
    // is the first missing one, id holds R.id.compareTv when the break jumps to the throw.
    missingId: {
      id = R.id.approveContainer;
      LinearLayout approveContainer = ViewBindings.findChildViewById(rootView, id);
      if (approveContainer == null) {
        break missingId;
      }

      id = R.id.compareTv;
      TextView compareTv = ViewBindings.findChildViewById(rootView, id);
      if (compareTv == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      // R.id.scrollView is the same id that act_count_card_pay uses; the lookup only searches
      // below this binding's root view.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActDiagnosisBinding((LinearLayout) rootView, approveContainer, compareTv,
          scoreContainer, scrollView, titleBar);
    }
    // getResourceName gives the package:id/name form of the failed id, so the message names the
    // view instead of showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
