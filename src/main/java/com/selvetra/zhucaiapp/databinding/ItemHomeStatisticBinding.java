/*
 * Binds the item_home_statistic layout, a LinearLayout root holding fourteen TextViews. These are:
 * two views named for day and week, a more button, a department name, and five count/money pairs
 * for bid, finance, lost bid, sign and win bid. inflate builds the tree, and bind resolves every
 * child by id, stopping at the first one missing, before the private constructor stores them. Once
 * built, the holder's fields never change, so callers can keep the binding and reach each view
 * without further lookups.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemHomeStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeStatisticsMoreBtn;

  /**
   * Count and money views come in pairs sharing a prefix; both members of a pair must stay in the
   * layout, since bind requires each one.
   */
  @NonNull
  public final TextView statBidCountTv;

  @NonNull
  public final TextView statBidMoneyTv;

  /**
   * This class sets no listener or state on statDayBtn or statWeekBtn; it only exposes them.
   */
  @NonNull
  public final TextView statDayBtn;

  @NonNull
  public final TextView statDepartNameTv;

  @NonNull
  public final TextView statFinanceCountTv;

  @NonNull
  public final TextView statFinanceMoneyTv;

  @NonNull
  public final TextView statLostBidCountTv;

  @NonNull
  public final TextView statLostBidMoneyTv;

  @NonNull
  public final TextView statSignCountTv;

  @NonNull
  public final TextView statSignMoneyTv;

  @NonNull
  public final TextView statWeekBtn;

  @NonNull
  public final TextView statWinBidCountTv;

  @NonNull
  public final TextView statWinBidMoneyTv;

  /**
   * All fourteen view parameters are TextView, so swapping two arguments still compiles but binds
   * text to the wrong view. The call in bind must keep this alphabetical order.
   */
  private ItemHomeStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeStatisticsMoreBtn, @NonNull TextView statBidCountTv,
      @NonNull TextView statBidMoneyTv, @NonNull TextView statDayBtn,
      @NonNull TextView statDepartNameTv, @NonNull TextView statFinanceCountTv,
      @NonNull TextView statFinanceMoneyTv, @NonNull TextView statLostBidCountTv,
      @NonNull TextView statLostBidMoneyTv, @NonNull TextView statSignCountTv,
      @NonNull TextView statSignMoneyTv, @NonNull TextView statWeekBtn,
      @NonNull TextView statWinBidCountTv, @NonNull TextView statWinBidMoneyTv) {
    this.rootView = rootView;
    this.homeStatisticsMoreBtn = homeStatisticsMoreBtn;
    this.statBidCountTv = statBidCountTv;
    this.statBidMoneyTv = statBidMoneyTv;
    this.statDayBtn = statDayBtn;
    this.statDepartNameTv = statDepartNameTv;
    this.statFinanceCountTv = statFinanceCountTv;
    this.statFinanceMoneyTv = statFinanceMoneyTv;
    this.statLostBidCountTv = statLostBidCountTv;
    this.statLostBidMoneyTv = statLostBidMoneyTv;
    this.statSignCountTv = statSignCountTv;
    this.statSignMoneyTv = statSignMoneyTv;
    this.statWeekBtn = statWeekBtn;
    this.statWinBidCountTv = statWinBidCountTv;
    this.statWinBidMoneyTv = statWinBidMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored by bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemHomeStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which the LinearLayout
    // cast in bind relies on; attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.item_home_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStatisticBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. If statDayBtn and statWeekBtn were
      // both absent, the error would name statDayBtn, and only after that was resolved would
      // statWeekBtn be reported on the next run.
      id = R.id.homeStatisticsMoreBtn;
      TextView homeStatisticsMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeStatisticsMoreBtn == null) {
        break missingId;
      }

      id = R.id.statBidCountTv;
      TextView statBidCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statBidCountTv == null) {
        break missingId;
      }

      id = R.id.statBidMoneyTv;
      TextView statBidMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (statBidMoneyTv == null) {
        break missingId;
      }

      id = R.id.statDayBtn;
      TextView statDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (statDayBtn == null) {
        break missingId;
      }

      id = R.id.statDepartNameTv;
      TextView statDepartNameTv = ViewBindings.findChildViewById(rootView, id);
      if (statDepartNameTv == null) {
        break missingId;
      }

      id = R.id.statFinanceCountTv;
      TextView statFinanceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statFinanceCountTv == null) {
        break missingId;
      }

      id = R.id.statFinanceMoneyTv;
      TextView statFinanceMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (statFinanceMoneyTv == null) {
        break missingId;
      }

      id = R.id.statLostBidCountTv;
      TextView statLostBidCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statLostBidCountTv == null) {
        break missingId;
      }

      id = R.id.statLostBidMoneyTv;
      TextView statLostBidMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (statLostBidMoneyTv == null) {
        break missingId;
      }

      id = R.id.statSignCountTv;
      TextView statSignCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statSignCountTv == null) {
        break missingId;
      }

      id = R.id.statSignMoneyTv;
      TextView statSignMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (statSignMoneyTv == null) {
        break missingId;
      }

      id = R.id.statWeekBtn;
      TextView statWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (statWeekBtn == null) {
        break missingId;
      }

      id = R.id.statWinBidCountTv;
      TextView statWinBidCountTv = ViewBindings.findChildViewById(rootView, id);
      if (statWinBidCountTv == null) {
        break missingId;
      }

      id = R.id.statWinBidMoneyTv;
      TextView statWinBidMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (statWinBidMoneyTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemHomeStatisticBinding((LinearLayout) rootView, homeStatisticsMoreBtn,
          statBidCountTv, statBidMoneyTv, statDayBtn, statDepartNameTv, statFinanceCountTv,
          statFinanceMoneyTv, statLostBidCountTv, statLostBidMoneyTv, statSignCountTv,
          statSignMoneyTv, statWeekBtn, statWinBidCountTv, statWinBidMoneyTv);
    }
    // getResourceName gives the package:type/entry form, so a missing money view yields a message
    // ending in, for example, id/statSignMoneyTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
