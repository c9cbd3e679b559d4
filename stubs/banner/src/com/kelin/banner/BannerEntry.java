/*
 * Stand-in for kelin Banner's BannerEntry: one page of a BannerView, which makes its own view.
 */
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<VALUE> {
    View onCreateView(ViewGroup parent);

    CharSequence getTitle();

    CharSequence getSubTitle();

    VALUE getValue();

    /** Whether the entry shows the same as the given one. */
    boolean same(BannerEntry newEntry);
}
