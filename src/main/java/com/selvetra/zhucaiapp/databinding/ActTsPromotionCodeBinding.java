/*
 * Gives typed access to the act_ts_promotion_code layout, whose LinearLayout root is bound twice,
 * as rootView and as forgetPassword1. The inflate overloads create the tree and pass it to bind,
 * which looks up four children by id and throws naming the first one that is missing.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActTsPromotionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView codeIv;

  /**
   * Always the same object as rootView, since bind assigns the root to it rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout forgetPassword1;

  @NonNull
  public final EditText promotionCodeInput;

  @NonNull
  public final TextView tvSubmit;

  private ActTsPromotionCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput,
      @NonNull ImageView codeIv, @NonNull LinearLayout forgetPassword1,
      @NonNull EditText promotionCodeInput, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeIv = codeIv;
    this.forgetPassword1 = forgetPassword1;
    this.promotionCodeInput = promotionCodeInput;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTsPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed. The parent only supplies layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.act_ts_promotion_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsPromotionCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeIv;
      ImageView codeIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIv == null) {
        break missingId;
      }

      // The root layout itself carries this id
      LinearLayout forgetPassword1 = (LinearLayout) rootView;

      // No lookup happens for forgetPassword1, so id still holds R.id.codeIv until it is
      // reassigned here.
      id = R.id.promotionCodeInput;
      EditText promotionCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promotionCodeInput == null) {
        break missingId;
      }

      // The id resource is tv_submit, while the field is named tvSubmit.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActTsPromotionCodeBinding((LinearLayout) rootView, codeInput, codeIv,
          forgetPassword1, promotionCodeInput, tvSubmit);
    }
    // Reached only through a break; for example, a layout without promotionCodeInput gives a
    // message with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
