/*
 * Serves a fixed list of pre-built views as ViewPager pages, with each View itself used as its
 * page key.
 */
package cn.welleno.sdk.gosdk.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class GoPagerAdapter extends PagerAdapter {

	private final GoFloatWebView owner;
	private final List<View> views;
	GoPagerAdapter(GoFloatWebView owner, List<View> views) {
		this.owner = owner;
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the very view it adds, so an identity check is the whole match
		// test.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removal only detaches the view from the container; it stays in the list and is added
		// again when its page comes back.
		container.removeView((View) object);
	}
}
