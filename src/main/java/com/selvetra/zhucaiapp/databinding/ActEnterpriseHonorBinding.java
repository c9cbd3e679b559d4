/*
 * Binds the LinearLayout root of R.layout.act_enterprise_honor to four children: a ListView, a
 * SmartRefreshLayout, a TextView and a TitleBar. inflate creates the root and hands it to bind.
 * bind looks the children up by id and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActEnterpriseHonorBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private and fed only by bind, whose checks keep every field non-null.
   */
  private ActEnterpriseHonorBinding(@NonNull LinearLayout rootView, @NonNull ListView mainLV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEnterpriseHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActEnterpriseHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root while parent still provides its layout
    // params.
    View root = inflater.inflate(R.layout.act_enterprise_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEnterpriseHonorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Lookups go mainLV, refreshLayout, submitBtn, titleBar. If refreshLayout is missing, id is
    // R.id.refreshLayout at the break and the last two are skipped.
    missingId: {
      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // Reached with all four views found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActEnterpriseHonorBinding((LinearLayout) rootView, mainLV, refreshLayout,
          submitBtn, titleBar);
    }
    // Resolves the id kept at the break into the name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
