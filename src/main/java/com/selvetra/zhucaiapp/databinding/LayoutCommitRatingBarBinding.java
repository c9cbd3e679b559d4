/*
 * Binds a rating layout whose root is the app's own CommitRatingBar widget and exposes an
 * AppCompatRatingBar plus two TextViews for the score and its name. bind looks up the three
 * children by id in order and then casts the root to CommitRatingBar. The layout root must
 * therefore be that widget, or bind throws ClassCastException even after every lookup succeeds.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.CommitRatingBar;

public final class LayoutCommitRatingBarBinding implements ViewBinding {
  /**
   * Typed as CommitRatingBar, so callers of getRoot receive the widget without casting.
   */
  @NonNull
  private final CommitRatingBar rootView;

  @NonNull
  public final AppCompatRatingBar rbScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreName;

  private LayoutCommitRatingBarBinding(@NonNull CommitRatingBar rootView,
      @NonNull AppCompatRatingBar rbScore, @NonNull TextView tvScore,
      @NonNull TextView tvScoreName) {
    this.rootView = rootView;
    this.rbScore = rbScore;
    this.tvScore = tvScore;
    this.tvScoreName = tvScoreName;
  }

  @Override
  @NonNull
  public CommitRatingBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommitRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommitRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_commit_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommitRatingBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rb_score;
      AppCompatRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      TextView tvScoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreName == null) {
        break missingId;
      }

      // The cast to CommitRatingBar runs only after all three lookups pass, so a missing child is
      // reported before a wrong root type.
      return new LayoutCommitRatingBarBinding((CommitRatingBar) rootView, rbScore, tvScore,
          tvScoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
