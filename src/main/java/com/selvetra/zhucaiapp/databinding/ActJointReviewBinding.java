/*
 * Binds act_joint_review, whose LinearLayout root holds a single ListView, so callers use mainLV
 * and getRoot instead of looking up ids. Every path through inflate ends in bind, the only caller
 * of the private constructor, so a binding always has a non-null mainLV.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActJointReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainLV;

  private ActJointReviewBinding(@NonNull LinearLayout rootView, @NonNull ListView mainLV) {
    this.rootView = rootView;
    this.mainLV = mainLV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJointReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJointReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the optional addView below does it, so a null
    // parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.act_joint_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJointReviewBinding bind(@NonNull View rootView) {
    int id;
    // The throw after this block is the only place a break can reach, so a missing mainLV produces
    // an exception and never a binding.
    missingId: {
      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      return new ActJointReviewBinding((LinearLayout) rootView, mainLV);
    }
    // getResourceName turns the numeric id into a readable name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
