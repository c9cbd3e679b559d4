/*
 * Stand-in for kelin Banner's BannerView: a ViewPager paging round through its BannerEntry list
 * (each page is the entry's own view), turning the page by itself every few seconds once started,
 * telling the OnPageClickListener which entry was clicked, and keeping the BannerIndicator that
 * shares its parent up to date.
 */
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends ViewPager {
    /** How many times the entries are laid end to end, so paging seems to go round. */
    private static final int LOOPS = 1000;
    private static final long INTERVAL = 5000;

    private final List<BannerEntry> entries = new ArrayList<>();
    private OnPageClickListener onPageClickListener;
    private boolean started;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (entries.size() > 1) setCurrentItem(getCurrentItem() + 1, true);
            postDelayed(this, INTERVAL);
        }
    };

    public interface OnPageClickListener {
        void onPageClick(BannerEntry entry, int index);
    }

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void setEntries(List<? extends BannerEntry> entries) {
        this.entries.clear();
        if (entries != null) this.entries.addAll(entries);
        setAdapter(new Adapter());
        updateIndicator();
    }

    /** Moves to the first entry in the middle of the round, so it can be paged both ways. */
    public void selectCenterPage() {
        int size = entries.size();
        if (size > 1) setCurrentItem(size * (LOOPS / 2), false);
    }

    /** Starts turning the pages by itself. */
    public void start() {
        started = true;
        removeCallbacks(nextPage);
        postDelayed(nextPage, INTERVAL);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateIndicator();
        if (started) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void updateIndicator() {
        if (!(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        int size = entries.size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof BannerIndicator) {
                ((BannerIndicator) child).setPosition(size, size == 0 ? 0 : getCurrentItem() % size);
            }
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return entries.size() > 1 ? entries.size() * LOOPS : entries.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int index = position % entries.size();
            final BannerEntry entry = entries.get(index);
            View view = entry.onCreateView(container);
            view.setOnClickListener(v -> {
                if (onPageClickListener != null) onPageClickListener.onPageClick(entry, index);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
