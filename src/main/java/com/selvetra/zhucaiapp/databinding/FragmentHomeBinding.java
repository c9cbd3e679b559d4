/*
 * Binds the views of the fragment_home layout to typed, non-null fields. Four included sub-layouts
 * are exposed as their own binding objects instead of plain views. inflate builds the hierarchy
 * and passes its root to bind. bind resolves each ID in a fixed order and wraps each included root
 * with the matching item binding's bind method. It builds this binding only when every lookup has
 * succeeded. A missing ID stops the sequence and is reported by name in an exception, and the root
 * is always a LinearLayout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kelin.banner.view.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.RectPointIndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LinearLayout bidContainer;

  @NonNull
  public final TextView bidNumTv;

  @NonNull
  public final LinearLayout bidShowContainer;

  /**
   * The field name differs from its resource: bind resolves it through R.id.biv_indicator. If
   * either side is renamed, the lookup in bind must be checked.
   */
  @NonNull
  public final RectPointIndicatorView bivIndicator;

  @NonNull
  public final LinearLayout enterpriseContainer;

  /**
   * Holds a nested binding, not a view. The included layout's children are reached through that
   * binding's fields, and its root through its getRoot.
   */
  @NonNull
  public final ItemHomeFinanceBinding financeContainer;

  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final TextView newsItem;

  @NonNull
  public final TextView newsItem1;

  @NonNull
  public final TextView newsItem2;

  @NonNull
  public final ItemHomePurchaserTitleBinding purchaserTitleV;

  @NonNull
  public final ItemHomePurchaserBinding purchaserV;

  @NonNull
  public final ImageView qrScanBtn;

  /**
   * The elements with R.id.refreshLayout and R.id.bannerView must be of these library classes or
   * subclasses of them, or the typed assignments in bind fail with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView serviceBtn;

  @NonNull
  public final TextView signNumTv;

  @NonNull
  public final ItemHomeStatisticBinding statisticContainer;

  @NonNull
  public final LinearLayout subscribeContainer;

  @NonNull
  public final TextView supplierNumTv;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout todoContainer;

  @NonNull
  public final TextView yesterdayNumTv;

  /**
   * Private, and it receives the nested bindings already built, so construction does no inflating
   * or lookup and cannot fail.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull BannerView bannerView,
      @NonNull LinearLayout bidContainer, @NonNull TextView bidNumTv,
      @NonNull LinearLayout bidShowContainer, @NonNull RectPointIndicatorView bivIndicator,
      @NonNull LinearLayout enterpriseContainer, @NonNull ItemHomeFinanceBinding financeContainer,
      @NonNull LinearLayout newsContainer, @NonNull TextView newsItem, @NonNull TextView newsItem1,
      @NonNull TextView newsItem2, @NonNull ItemHomePurchaserTitleBinding purchaserTitleV,
      @NonNull ItemHomePurchaserBinding purchaserV, @NonNull ImageView qrScanBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout searchContainer,
      @NonNull ImageView searchIv, @NonNull ImageView serviceBtn, @NonNull TextView signNumTv,
      @NonNull ItemHomeStatisticBinding statisticContainer, @NonNull LinearLayout subscribeContainer,
      @NonNull TextView supplierNumTv, @NonNull RelativeLayout titleBar,
      @NonNull LinearLayout todoContainer, @NonNull TextView yesterdayNumTv) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerView = bannerView;
    this.bidContainer = bidContainer;
    this.bidNumTv = bidNumTv;
    this.bidShowContainer = bidShowContainer;
    this.bivIndicator = bivIndicator;
    this.enterpriseContainer = enterpriseContainer;
    this.financeContainer = financeContainer;
    this.newsContainer = newsContainer;
    this.newsItem = newsItem;
    this.newsItem1 = newsItem1;
    this.newsItem2 = newsItem2;
    this.purchaserTitleV = purchaserTitleV;
    this.purchaserV = purchaserV;
    this.qrScanBtn = qrScanBtn;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
    this.searchIv = searchIv;
    this.serviceBtn = serviceBtn;
    this.signNumTv = signNumTv;
    this.statisticContainer = statisticContainer;
    this.subscribeContainer = subscribeContainer;
    this.supplierNumTv = supplierNumTv;
    this.titleBar = titleBar;
    this.todoContainer = todoContainer;
    this.yesterdayNumTv = yesterdayNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the concrete root type without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false keeps the inflater from attaching, so root is the layout's own root and
    // bind can cast it. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so the view stays attached to the parent even if bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported below.
    int id;
    // Any failed lookup breaks out of this block with id still naming the missing resource.
    // Finishing the block normally means the method has already returned.
    missingId: {
      // IDs are checked in this order and the first null ends the search, so only the earliest
      // missing ID is reported.
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bidContainer;
      LinearLayout bidContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidContainer == null) {
        break missingId;
      }

      id = R.id.bidNumTv;
      TextView bidNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bidNumTv == null) {
        break missingId;
      }

      id = R.id.bidShowContainer;
      LinearLayout bidShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidShowContainer == null) {
        break missingId;
      }

      id = R.id.biv_indicator;
      RectPointIndicatorView bivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bivIndicator == null) {
        break missingId;
      }

      id = R.id.enterpriseContainer;
      LinearLayout enterpriseContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseContainer == null) {
        break missingId;
      }

      id = R.id.financeContainer;
      // Included layouts are looked up as plain View because only their root's presence is checked
      // here. Typed access to their children is left to the nested binding's bind.
      View financeContainer = ViewBindings.findChildViewById(rootView, id);
      if (financeContainer == null) {
        break missingId;
      }
      // This runs before the later lookups, so any exception the nested bind throws surfaces
      // first, before the IDs after financeContainer are checked, and its message does not come
      // from the error path below.
      ItemHomeFinanceBinding binding_financeContainer = ItemHomeFinanceBinding.bind(financeContainer);

      id = R.id.newsContainer;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.newsItem;
      TextView newsItem = ViewBindings.findChildViewById(rootView, id);
      if (newsItem == null) {
        break missingId;
      }

      id = R.id.newsItem1;
      TextView newsItem1 = ViewBindings.findChildViewById(rootView, id);
      if (newsItem1 == null) {
        break missingId;
      }

      id = R.id.newsItem2;
      TextView newsItem2 = ViewBindings.findChildViewById(rootView, id);
      if (newsItem2 == null) {
        break missingId;
      }

      id = R.id.purchaserTitleV;
      View purchaserTitleV = ViewBindings.findChildViewById(rootView, id);
      if (purchaserTitleV == null) {
        break missingId;
      }
      // Same pattern as financeContainer: the included root is checked for null here, then wrapped
      // by its own binding class.
      ItemHomePurchaserTitleBinding binding_purchaserTitleV = ItemHomePurchaserTitleBinding.bind(purchaserTitleV);

      id = R.id.purchaserV;
      View purchaserV = ViewBindings.findChildViewById(rootView, id);
      if (purchaserV == null) {
        break missingId;
      }
      ItemHomePurchaserBinding binding_purchaserV = ItemHomePurchaserBinding.bind(purchaserV);

      id = R.id.qrScanBtn;
      ImageView qrScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrScanBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.serviceBtn;
      ImageView serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.signNumTv;
      TextView signNumTv = ViewBindings.findChildViewById(rootView, id);
      if (signNumTv == null) {
        break missingId;
      }

      id = R.id.statisticContainer;
      View statisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticContainer == null) {
        break missingId;
      }
      // The last of the four included layouts. Like the others, it is passed to the constructor as
      // a binding, not as a View.
      ItemHomeStatisticBinding binding_statisticContainer = ItemHomeStatisticBinding.bind(statisticContainer);

      id = R.id.subscribeContainer;
      LinearLayout subscribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeContainer == null) {
        break missingId;
      }

      id = R.id.supplierNumTv;
      TextView supplierNumTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierNumTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todoContainer;
      LinearLayout todoContainer = ViewBindings.findChildViewById(rootView, id);
      if (todoContainer == null) {
        break missingId;
      }

      id = R.id.yesterdayNumTv;
      TextView yesterdayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayNumTv == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several neighbours share a type,
      // such as newsItem, newsItem1 and newsItem2, so swapping them would still compile but bind
      // the wrong views.
      return new FragmentHomeBinding((LinearLayout) rootView, bannerContainer, bannerView,
          bidContainer, bidNumTv, bidShowContainer, bivIndicator, enterpriseContainer,
          binding_financeContainer, newsContainer, newsItem, newsItem1, newsItem2,
          binding_purchaserTitleV, binding_purchaserV, qrScanBtn, refreshLayout, searchContainer,
          searchIv, serviceBtn, signNumTv, binding_statisticContainer, subscribeContainer,
          supplierNumTv, titleBar, todoContainer, yesterdayNumTv);
    }
    // Reached only through a break. If searchIv is missing, id equals R.id.searchIv and
    // getResourceName yields a name ending in id/searchIv, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so no caller ever receives a binding with unresolved
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
