/*
 * Inflates the dialog_custom_logo layout and exposes its 46 child views as public final fields,
 * next to a private ConstraintLayout root returned by getRoot. Both inflate overloads end in bind,
 * which looks up every child id in a fixed order and, only when all are present, passes them to
 * the private constructor in that same order. The first lookup that returns null stops the chain
 * and becomes a NullPointerException naming that id, so a binding never holds a null field. The
 * binding keeps no state beyond these references.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * The ViewBinding contract asks only for getRoot; every other view is reached through the public
 * fields, which are final and set once in the constructor.
 */
public final class DialogCustomLogoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, so callers cannot replace it; it is the same
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  /**
   * The twenty colorNItem fields follow the string order of their names: color10Item through
   * color19Item come before color1Item, and color20Item sits between color1Item and color2Item.
   * The constructor and bind use the same order.
   */
  @NonNull
  public final LinearLayout color10Item;

  @NonNull
  public final LinearLayout color11Item;

  @NonNull
  public final LinearLayout color12Item;

  @NonNull
  public final LinearLayout color13Item;

  @NonNull
  public final LinearLayout color14Item;

  @NonNull
  public final LinearLayout color15Item;

  @NonNull
  public final LinearLayout color16Item;

  @NonNull
  public final LinearLayout color17Item;

  @NonNull
  public final LinearLayout color18Item;

  @NonNull
  public final LinearLayout color19Item;

  @NonNull
  public final LinearLayout color1Item;

  @NonNull
  public final LinearLayout color20Item;

  @NonNull
  public final LinearLayout color2Item;

  @NonNull
  public final LinearLayout color3Item;

  @NonNull
  public final LinearLayout color4Item;

  @NonNull
  public final LinearLayout color5Item;

  @NonNull
  public final LinearLayout color6Item;

  @NonNull
  public final LinearLayout color7Item;

  @NonNull
  public final LinearLayout color8Item;

  @NonNull
  public final LinearLayout color9Item;

  /**
   * Typed as ScrollView rather than a plain ViewGroup, so scroll methods such as scrollTo and
   * fullScroll are available without a cast.
   */
  @NonNull
  public final ScrollView colorContainer;

  /**
   * colorDivider, fontDivider, sizeDivider and coverView are typed only as View, so any widget
   * class in the layout satisfies them and only View methods are available without a cast.
   */
  @NonNull
  public final View colorDivider;

  /**
   * colorInput and nameInput are AppCompatEditText, so their current text comes from getText as an
   * Editable.
   */
  @NonNull
  public final AppCompatEditText colorInput;

  @NonNull
  public final LinearLayout colorItemV1;

  @NonNull
  public final LinearLayout colorItemV2;

  @NonNull
  public final AppCompatTextView colorTTv;

  @NonNull
  public final AppCompatTextView colorTv;

  @NonNull
  public final View coverView;

  @NonNull
  public final AppCompatTextView createBtn;

  @NonNull
  public final AppCompatTextView font1Tv;

  @NonNull
  public final AppCompatTextView font2Tv;

  @NonNull
  public final LinearLayout fontContainer;

  @NonNull
  public final View fontDivider;

  @NonNull
  public final AppCompatTextView fontTv;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatTextView preBtn;

  /**
   * The only AppCompatImageView among the fields; the other leaf views are text views, edit texts
   * or plain Views.
   */
  @NonNull
  public final AppCompatImageView preIv;

  @NonNull
  public final AppCompatTextView size1Tv;

  @NonNull
  public final AppCompatTextView size2Tv;

  @NonNull
  public final AppCompatTextView size3Tv;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final View sizeDivider;

  @NonNull
  public final AppCompatTextView sizeTv;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so bind is the only way to create an instance. The 47 parameters are positional and
   * many share a type, so swapping two LinearLayout or AppCompatTextView arguments still compiles
   * but binds views to the wrong fields; bind's call must keep this exact order.
   */
  private DialogCustomLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull LinearLayout color10Item,
      @NonNull LinearLayout color11Item, @NonNull LinearLayout color12Item,
      @NonNull LinearLayout color13Item, @NonNull LinearLayout color14Item,
      @NonNull LinearLayout color15Item, @NonNull LinearLayout color16Item,
      @NonNull LinearLayout color17Item, @NonNull LinearLayout color18Item,
      @NonNull LinearLayout color19Item, @NonNull LinearLayout color1Item,
      @NonNull LinearLayout color20Item, @NonNull LinearLayout color2Item,
      @NonNull LinearLayout color3Item, @NonNull LinearLayout color4Item,
      @NonNull LinearLayout color5Item, @NonNull LinearLayout color6Item,
      @NonNull LinearLayout color7Item, @NonNull LinearLayout color8Item,
      @NonNull LinearLayout color9Item, @NonNull ScrollView colorContainer,
      @NonNull View colorDivider, @NonNull AppCompatEditText colorInput,
      @NonNull LinearLayout colorItemV1, @NonNull LinearLayout colorItemV2,
      @NonNull AppCompatTextView colorTTv, @NonNull AppCompatTextView colorTv,
      @NonNull View coverView, @NonNull AppCompatTextView createBtn,
      @NonNull AppCompatTextView font1Tv, @NonNull AppCompatTextView font2Tv,
      @NonNull LinearLayout fontContainer, @NonNull View fontDivider,
      @NonNull AppCompatTextView fontTv, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatTextView preBtn, @NonNull AppCompatImageView preIv,
      @NonNull AppCompatTextView size1Tv, @NonNull AppCompatTextView size2Tv,
      @NonNull AppCompatTextView size3Tv, @NonNull LinearLayout sizeContainer,
      @NonNull View sizeDivider, @NonNull AppCompatTextView sizeTv,
      @NonNull AppCompatTextView tipsTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.color10Item = color10Item;
    this.color11Item = color11Item;
    this.color12Item = color12Item;
    this.color13Item = color13Item;
    this.color14Item = color14Item;
    this.color15Item = color15Item;
    this.color16Item = color16Item;
    this.color17Item = color17Item;
    this.color18Item = color18Item;
    this.color19Item = color19Item;
    this.color1Item = color1Item;
    this.color20Item = color20Item;
    this.color2Item = color2Item;
    this.color3Item = color3Item;
    this.color4Item = color4Item;
    this.color5Item = color5Item;
    this.color6Item = color6Item;
    this.color7Item = color7Item;
    this.color8Item = color8Item;
    this.color9Item = color9Item;
    this.colorContainer = colorContainer;
    this.colorDivider = colorDivider;
    this.colorInput = colorInput;
    this.colorItemV1 = colorItemV1;
    this.colorItemV2 = colorItemV2;
    this.colorTTv = colorTTv;
    this.colorTv = colorTv;
    this.coverView = coverView;
    this.createBtn = createBtn;
    this.font1Tv = font1Tv;
    this.font2Tv = font2Tv;
    this.fontContainer = fontContainer;
    this.fontDivider = fontDivider;
    this.fontTv = fontTv;
    this.nameInput = nameInput;
    this.preBtn = preBtn;
    this.preIv = preIv;
    this.size1Tv = size1Tv;
    this.size2Tv = size2Tv;
    this.size3Tv = size3Tv;
    this.sizeContainer = sizeContainer;
    this.sizeDivider = sizeDivider;
    this.sizeTv = sizeTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater builds no layout params for the root from
   * its layout_* attributes.
   */
  @NonNull
  public static DialogCustomLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only as a source of layout params; attaching is done
   * separately below.
   */
  @NonNull
  public static DialogCustomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind needs as rootView.
    View root = inflater.inflate(R.layout.dialog_custom_logo, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child is missing the error comes after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree has all 46 ids, not only on one made by inflate; rootView must
   * also be a ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static DialogCustomLogoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error code after it;
    // the block itself can only end in the return, so falling through is impossible.
    missingId: {
      // findChildViewById searches under rootView by id, and its generic result is cast to the
      // declared local type, so a view of another class under this id throws ClassCastException
      // here instead of the NullPointerException below.
      id = R.id.cancelBtn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Lookups follow the name-sorted field order: if both color10Item and color2Item were
      // absent, the error names color10Item because it is checked first.
      id = R.id.color10Item;
      LinearLayout color10Item = ViewBindings.findChildViewById(rootView, id);
      if (color10Item == null) {
        break missingId;
      }

      id = R.id.color11Item;
      LinearLayout color11Item = ViewBindings.findChildViewById(rootView, id);
      if (color11Item == null) {
        break missingId;
      }

      id = R.id.color12Item;
      LinearLayout color12Item = ViewBindings.findChildViewById(rootView, id);
      if (color12Item == null) {
        break missingId;
      }

      id = R.id.color13Item;
      LinearLayout color13Item = ViewBindings.findChildViewById(rootView, id);
      if (color13Item == null) {
        break missingId;
      }

      id = R.id.color14Item;
      LinearLayout color14Item = ViewBindings.findChildViewById(rootView, id);
      if (color14Item == null) {
        break missingId;
      }

      id = R.id.color15Item;
      LinearLayout color15Item = ViewBindings.findChildViewById(rootView, id);
      if (color15Item == null) {
        break missingId;
      }

      id = R.id.color16Item;
      LinearLayout color16Item = ViewBindings.findChildViewById(rootView, id);
      if (color16Item == null) {
        break missingId;
      }

      id = R.id.color17Item;
      LinearLayout color17Item = ViewBindings.findChildViewById(rootView, id);
      if (color17Item == null) {
        break missingId;
      }

      id = R.id.color18Item;
      LinearLayout color18Item = ViewBindings.findChildViewById(rootView, id);
      if (color18Item == null) {
        break missingId;
      }

      id = R.id.color19Item;
      LinearLayout color19Item = ViewBindings.findChildViewById(rootView, id);
      if (color19Item == null) {
        break missingId;
      }

      // color1Item is checked only after color10Item to color19Item, so a layout missing both it
      // and color15Item reports color15Item.
      id = R.id.color1Item;
      LinearLayout color1Item = ViewBindings.findChildViewById(rootView, id);
      if (color1Item == null) {
        break missingId;
      }

      // color20Item comes before color2Item in this order for the same string-sort reason.
      id = R.id.color20Item;
      LinearLayout color20Item = ViewBindings.findChildViewById(rootView, id);
      if (color20Item == null) {
        break missingId;
      }

      id = R.id.color2Item;
      LinearLayout color2Item = ViewBindings.findChildViewById(rootView, id);
      if (color2Item == null) {
        break missingId;
      }

      id = R.id.color3Item;
      LinearLayout color3Item = ViewBindings.findChildViewById(rootView, id);
      if (color3Item == null) {
        break missingId;
      }

      id = R.id.color4Item;
      LinearLayout color4Item = ViewBindings.findChildViewById(rootView, id);
      if (color4Item == null) {
        break missingId;
      }

      id = R.id.color5Item;
      LinearLayout color5Item = ViewBindings.findChildViewById(rootView, id);
      if (color5Item == null) {
        break missingId;
      }

      id = R.id.color6Item;
      LinearLayout color6Item = ViewBindings.findChildViewById(rootView, id);
      if (color6Item == null) {
        break missingId;
      }

      id = R.id.color7Item;
      LinearLayout color7Item = ViewBindings.findChildViewById(rootView, id);
      if (color7Item == null) {
        break missingId;
      }

      id = R.id.color8Item;
      LinearLayout color8Item = ViewBindings.findChildViewById(rootView, id);
      if (color8Item == null) {
        break missingId;
      }

      id = R.id.color9Item;
      LinearLayout color9Item = ViewBindings.findChildViewById(rootView, id);
      if (color9Item == null) {
        break missingId;
      }

      // ScrollView is the expected class here; a different container under colorContainer fails
      // the implicit cast with ClassCastException.
      id = R.id.colorContainer;
      ScrollView colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      // Any View subclass passes this check, so a divider replaced by another widget type still
      // binds.
      id = R.id.colorDivider;
      View colorDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.colorInput;
      AppCompatEditText colorInput = ViewBindings.findChildViewById(rootView, id);
      if (colorInput == null) {
        break missingId;
      }

      id = R.id.colorItemV1;
      LinearLayout colorItemV1 = ViewBindings.findChildViewById(rootView, id);
      if (colorItemV1 == null) {
        break missingId;
      }

      id = R.id.colorItemV2;
      LinearLayout colorItemV2 = ViewBindings.findChildViewById(rootView, id);
      if (colorItemV2 == null) {
        break missingId;
      }

      id = R.id.colorTTv;
      AppCompatTextView colorTTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTTv == null) {
        break missingId;
      }

      id = R.id.colorTv;
      AppCompatTextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      // coverView only has to exist under this id; its class is not checked beyond View.
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.createBtn;
      AppCompatTextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.font1Tv;
      AppCompatTextView font1Tv = ViewBindings.findChildViewById(rootView, id);
      if (font1Tv == null) {
        break missingId;
      }

      id = R.id.font2Tv;
      AppCompatTextView font2Tv = ViewBindings.findChildViewById(rootView, id);
      if (font2Tv == null) {
        break missingId;
      }

      id = R.id.fontContainer;
      LinearLayout fontContainer = ViewBindings.findChildViewById(rootView, id);
      if (fontContainer == null) {
        break missingId;
      }

      id = R.id.fontDivider;
      View fontDivider = ViewBindings.findChildViewById(rootView, id);
      if (fontDivider == null) {
        break missingId;
      }

      id = R.id.fontTv;
      AppCompatTextView fontTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTv == null) {
        break missingId;
      }

      id = R.id.nameInput;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.preBtn;
      AppCompatTextView preBtn = ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      // preIv must be an AppCompatImageView or a subclass of it; an object whose class is plain
      // ImageView would fail the cast.
      id = R.id.preIv;
      AppCompatImageView preIv = ViewBindings.findChildViewById(rootView, id);
      if (preIv == null) {
        break missingId;
      }

      id = R.id.size1Tv;
      AppCompatTextView size1Tv = ViewBindings.findChildViewById(rootView, id);
      if (size1Tv == null) {
        break missingId;
      }

      id = R.id.size2Tv;
      AppCompatTextView size2Tv = ViewBindings.findChildViewById(rootView, id);
      if (size2Tv == null) {
        break missingId;
      }

      id = R.id.size3Tv;
      AppCompatTextView size3Tv = ViewBindings.findChildViewById(rootView, id);
      if (size3Tv == null) {
        break missingId;
      }

      id = R.id.sizeContainer;
      LinearLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeContainer == null) {
        break missingId;
      }

      id = R.id.sizeDivider;
      View sizeDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeDivider == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      AppCompatTextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // titleTv is the last lookup, so passing it means all 46 children were found.
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a wrong root type
      // surfaces as ClassCastException only when all the children are present.
      return new DialogCustomLogoBinding((ConstraintLayout) rootView, cancelBtn, color10Item,
          color11Item, color12Item, color13Item, color14Item, color15Item, color16Item, color17Item,
          color18Item, color19Item, color1Item, color20Item, color2Item, color3Item, color4Item,
          color5Item, color6Item, color7Item, color8Item, color9Item, colorContainer, colorDivider,
          colorInput, colorItemV1, colorItemV2, colorTTv, colorTv, coverView, createBtn, font1Tv,
          font2Tv, fontContainer, fontDivider, fontTv, nameInput, preBtn, preIv, size1Tv, size2Tv,
          size3Tv, sizeContainer, sizeDivider, sizeTv, tipsTv, titleTv);
    }
    // Reached only through a break, with id still holding the failing lookup; getResourceName
    // turns it into a package:type/entry string, for example one ending in id/sizeTv when sizeTv
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that bind layouts which may lack these ids must catch a plain NullPointerException
    // carrying this message, not a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
