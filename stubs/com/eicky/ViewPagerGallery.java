/* Replacement for ViewPagerGallery (not served), on androidx ViewPager: a page per picture; a tap reports the page index. */
package com.eicky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerGallery extends ViewPager {
    private GalleryOnClickListener listener;

    public ViewPagerGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(GalleryOnClickListener listener) {
        this.listener = listener;
    }

    public void setImgResources(List<Integer> resIds) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return resIds.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setImageResource(resIds.get(position));
                page.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface GalleryOnClickListener {
        void onClick(int position);
    }
}
