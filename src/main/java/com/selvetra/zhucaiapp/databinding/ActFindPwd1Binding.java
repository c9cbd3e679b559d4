/*
 * Binds the act_find_pwd_1 layout: a LinearLayout root holding a username EditText, a code
 * EditText, an ImageView next to it for the code, and a TextView used as the next button. Both
 * inflate overloads inflate the layout and pass the root to bind. bind returns a binding only
 * after finding all four children by id; otherwise it throws naming the first absent one.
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

public final class ActFindPwd1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a button widget, so clicks come from listeners set on it.
   */
  @NonNull
  public final ImageView codeBtn;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText usernameInput;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActFindPwd1Binding(@NonNull LinearLayout rootView, @NonNull ImageView codeBtn,
      @NonNull EditText codeInput, @NonNull TextView nextBtn, @NonNull EditText usernameInput) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeInput = codeInput;
    this.nextBtn = nextBtn;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFindPwd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFindPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name ends in _1 while the class name ends in 1. Attaching is done afterwards with
    // addView, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_find_pwd_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFindPwd1Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Lookups follow field order. If codeBtn and nextBtn are both absent, the error names
      // codeBtn.
      id = R.id.codeBtn;
      ImageView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when all four children were found.
      return new ActFindPwd1Binding((LinearLayout) rootView, codeBtn, codeInput, nextBtn,
          usernameInput);
    }
    // Reached only after a break. The id of the failed lookup is turned into its
    // package:type/entry name and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
