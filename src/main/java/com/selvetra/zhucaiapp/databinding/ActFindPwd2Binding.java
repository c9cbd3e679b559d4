/*
 * Gives typed access to the views of the act_find_pwd_2 layout. inflate builds the view tree from
 * that layout and passes its root to bind, which finds eight required children by ID and stores
 * them, with the root, in one immutable holder. Callers either inflate a fresh tree or call bind
 * on a tree inflated elsewhere. In both paths a missing child aborts with a NullPointerException
 * naming that child's resource, so every public field of a returned instance is set.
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

public final class ActFindPwd2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView ensureEyeBtn;

  @NonNull
  public final ImageView eyeBtn;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText passwordSureInput;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * succeeded.
   */
  private ActFindPwd2Binding(@NonNull LinearLayout rootView, @NonNull TextView codeBtn,
      @NonNull EditText codeInput, @NonNull ImageView ensureEyeBtn, @NonNull ImageView eyeBtn,
      @NonNull TextView mobileTv, @NonNull TextView nextBtn, @NonNull EditText passwordInput,
      @NonNull EditText passwordSureInput) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeInput = codeInput;
    this.ensureEyeBtn = ensureEyeBtn;
    this.eyeBtn = eyeBtn;
    this.mobileTv = mobileTv;
    this.nextBtn = nextBtn;
    this.passwordInput = passwordInput;
    this.passwordSureInput = passwordSureInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFindPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFindPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // gets the right tree. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.act_find_pwd_2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFindPwd2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // The id variable lives outside this block, so after a break it holds the ID whose lookup
    // failed. For example, if codeBtn is found but codeInput is not, id is R.id.codeInput.
    missingId: {
      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.ensureEyeBtn;
      ImageView ensureEyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureEyeBtn == null) {
        break missingId;
      }

      id = R.id.eyeBtn;
      ImageView eyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (eyeBtn == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordSureInput;
      EditText passwordSureInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordSureInput == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActFindPwd2Binding((LinearLayout) rootView, codeBtn, codeInput, ensureEyeBtn,
          eyeBtn, mobileTv, nextBtn, passwordInput, passwordSureInput);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
