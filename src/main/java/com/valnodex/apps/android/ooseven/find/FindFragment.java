/*
 * Shows the discount listings one full page at a time in a JellyViewPager, with an "n/total"
 * counter above. A FindFragmentHelper does the loading. Its first callback builds the pager and
 * hides the progress bar; later callbacks update the total and rebuild the pages. Page selection
 * reports the raw pager index to the helper, which prefetches the next page near the end.
 * Scroll-state changes decide when a buffered page may be merged. Pager positions are unbounded
 * and are wrapped onto the loaded list with a modulo, both for the counter and for picking each
 * page's bean.
 */
package com.valnodex.apps.android.ooseven.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.banking.xc.utils.Log;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.find.util.JellyViewPager;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends MyActivity {

    public static final String TAG = "FindFragment";
    private JellyViewPager jellyViewPager;
    private TextView tvPagenum;
    private ProgressBar progressBar;
    private FindFragmentHelper findFragmentHelper;
    private FindPageFragmentAdapter findPageFragmentAdapter;

    @Override
    protected View realCreateViewMethod(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        View mView = paramLayoutInflater.inflate(R.layout.fragment_find, null);
        findFragmentHelper = new FindFragmentHelper();
        jellyViewPager = (JellyViewPager) mView.findViewById(R.id.jviewpage);
        tvPagenum = (TextView) mView.findViewById(R.id.tv_pagenum);
        progressBar = (ProgressBar) mView.findViewById(R.id.progressbar);
        findFragmentHelper.setRefreshListener(new FindFragmentHelper.DataRefreshListener() {
            @Override
            public void refreshFirstview(final boolean isHasData) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Logs whether the first load had data, and the loaded count.
                        Log.v(TAG, "refreshFirstview isHasData = " + isHasData + " findFragmentHelper.getCount() = " + findFragmentHelper.getCount());
                        if (isHasData) {
                            // The counter starts on the first item, such as "1/5" for five loaded
                            // beans.
                            tvPagenum.setText("1/" + findFragmentHelper.getCount());
                            initView();
                        } else {
                            PromptUtil.showMessage(getActivity(), "数据异常");
                        }
                        // The progress bar is hidden whether or not the first load returned data.
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void refreshView() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG, "refreshView findFragmentHelper.getCount() = " + findFragmentHelper.getCount());
                        // Keeps the page number before the slash and replaces only the total:
                        // "3/5" becomes "3/10" after five more beans are merged.
                        String[] strss = tvPagenum.getText().toString().split("/");
                        tvPagenum.setText(strss[0] + "/" + findFragmentHelper.getCount());
                        findPageFragmentAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        // Starts the first page request; the pager stays unset until refreshFirstview reports
        // data.
        findFragmentHelper.showFirst();
        return mView;
    }

    /**
     * Runs once, after the first load had data; it makes the pager visible, attaches the adapter
     * and wires the page listeners.
     */
    private void initView() {
        jellyViewPager.setVisibility(View.VISIBLE);
        // Pages are managed by the activity's support FragmentManager, not a child manager of this
        // screen.
        findPageFragmentAdapter = new FindPageFragmentAdapter(getActivity().getSupportFragmentManager());
        jellyViewPager.setAdapter(findPageFragmentAdapter);
        jellyViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                Log.v(TAG, "onPageSelected arg0 = " + arg0);
                // Passes the raw, unwrapped index; the helper prefetches when this index is
                // exactly two below the loaded count, for example index 3 with 5 beans.
                findFragmentHelper.setCurrrentPosition(arg0);
                // Turns the unbounded index into a 1-based item number: with 5 beans, index 7
                // gives 8 % 5 = 3, and index 4 gives 5 % 5 = 0, which is shown as 5.
                int num = (arg0 + 1) % findFragmentHelper.getCount() == 0 ? findFragmentHelper.getCount() : (arg0 + 1) % findFragmentHelper.getCount();
                tvPagenum.setText(num + "/" + findFragmentHelper.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // Only the dragging and settling states are acted on; the idle state changes
                // nothing.
                switch (arg0) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        Log.v(TAG, "onPageScrollStateChanged 正在滑动");
                        // Merging new data mid-drag is held off so the list does not change under
                        // the gesture.
                        findFragmentHelper.setIsCanRefresh(false);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        Log.v(TAG, "onPageScrollStateChanged 滑动结束");
                        // Once the page settles, merging is allowed again and any buffered page is
                        // merged now.
                        findFragmentHelper.setIsCanRefresh(true);
                        findFragmentHelper.refreshData();
                        break;
                }
            }
        });
    }


    /**
     * Builds one FindPageFragment per pager position and caches it in fragmentList, so a position
     * shown again reuses its fragment and its argument bundle.
     */
    class FindPageFragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList = new ArrayList<>();

        public FindPageFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int i) {
            Fragment frag;
            // A position already held in the list returns the cached fragment; otherwise a new
            // page is built and appended.
            if (fragmentList.size() > i) {
                frag = fragmentList.get(i);
            } else {
                frag = new FindPageFragment();
                Bundle bundle = new Bundle();
                // The bean is picked by wrapped position: with 5 beans, position 6 gets bean 1. It
                // is stored as a Serializable under FindPageFragmentdatakey.
                bundle.putSerializable("FindPageFragmentdatakey", findFragmentHelper.getBeanData(i % findFragmentHelper.getCount()));
                frag.setArguments(bundle);
                fragmentList.add(frag);
            }
            return frag;
        }

        // More data changes the bean a wrapped position takes, so each built page is given the
        // bean for its position under the new count, and the shown pages are built again.
        @Override
        public void notifyDataSetChanged() {
            for (int i = 0; i < fragmentList.size(); i++) {
                fragmentList.get(i).getArguments().putSerializable("FindPageFragmentdatakey", findFragmentHelper.getBeanData(i % findFragmentHelper.getCount()));
            }
            // Runs after every cached bundle is rewritten, so pages rebuilt by the pager see the
            // new beans.
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every item as gone makes the pager set up each current page again on
            // notifyDataSetChanged, instead of keeping it as it was.
            return POSITION_NONE;
        }

        // Effectively endless paging; positions wrap around the loaded data
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }
    }
}
