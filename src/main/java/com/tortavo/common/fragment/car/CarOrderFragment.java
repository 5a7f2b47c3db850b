/*
 * Shows six CarOrderListFragment pages in a ViewPager that stays in step with a six-button
 * RadioGroup tab bar. onCreateView binds vpager and rg_tab, and then onViewCreated calls initView,
 * which builds the pages, gives each its own type string and connects the pager to the adapter.
 * Checking a tab moves the pager to the matching page, and when a swipe settles, the fragment
 * checks the tab for the page it reached. The adapter reads the fragment0 to fragment5 fields, so
 * they must be assigned before the pager gets the adapter.
 */
package com.tortavo.common.fragment.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.utils.ViewUtil;

public class CarOrderFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Serves the six page fragments that were built in advance, by position; it creates none
     * itself, so getItem returns whatever the numbered field holds when the pager asks.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        // page总量
        private final int PAGER_COUNT = 6;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {

            return PAGER_COUNT;
        }

        // 初始化每一个page
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates to FragmentPagerAdapter, which reuses a fragment already in the manager
            // under this position's tag and only otherwise calls getItem.
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Logs the index of each page the pager releases, before the base class detaches it.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Positions run from 0 to 5 because getCount returns 6, and each one maps to the field
            // with the same number.
            switch (position) {
                case 0:
                    fragment = fragment0;
                    break;
                case 1:
                    fragment = fragment1;
                    break;
                case 2:
                    fragment = fragment2;
                    break;
                case 3:
                    fragment = fragment3;
                    break;
                case 4:
                    fragment = fragment4;
                    break;
                case 5:
                    fragment = fragment5;
                    break;
                default:
                    fragment = fragment1;
                    break;
            }
            return fragment;

        }
    }

    MyFragmentPagerAdapter mAdapter;
    @BindView(R.id.vpager)
    ViewPager vpager;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    CarOrderListFragment fragment0;
    CarOrderListFragment fragment1;
    CarOrderListFragment fragment2;
    CarOrderListFragment fragment3;
    CarOrderListFragment fragment4;
    CarOrderListFragment fragment5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_order, container, false);
        // Fills vpager and rg_tab through CarOrderFragment_ViewBinding; initView depends on both
        // being set before onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    private void initView() {
        // The child fragment manager makes the pages belong to this fragment rather than to its
        // activity.
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        // Each page comes from ViewUtil.restoredPage, given its pager index and a new
        // CarOrderListFragment. It then receives a type equal to its index minus one, as a string:
        // page 0 gets "-1" and page 5 gets "4".
        fragment0=ViewUtil.restoredPage(getChildFragmentManager(), vpager, 0, new CarOrderListFragment());
        fragment0.setType("-1");
        fragment1=ViewUtil.restoredPage(getChildFragmentManager(), vpager, 1, new CarOrderListFragment());
        fragment1.setType("0");
        fragment2=ViewUtil.restoredPage(getChildFragmentManager(), vpager, 2, new CarOrderListFragment());
        fragment2.setType("1");
        fragment3=ViewUtil.restoredPage(getChildFragmentManager(), vpager, 3, new CarOrderListFragment());
        fragment3.setType("2");
        fragment4=ViewUtil.restoredPage(getChildFragmentManager(), vpager, 4, new CarOrderListFragment());
        fragment4.setType("3");
        fragment5=ViewUtil.restoredPage(getChildFragmentManager(), vpager, 5, new CarOrderListFragment());
        fragment5.setType("4");

        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each tab id selects the page with the same number, and any other id falls back
                // to page 0.
                if (checkedId == R.id.rb_0) {
                    vpager.setCurrentItem(0);
                } else if (checkedId == R.id.rb_1) {

                    vpager.setCurrentItem(1);
                } else if (checkedId == R.id.rb_2) {

                    vpager.setCurrentItem(2);
                }else if (checkedId == R.id.rb_3) {

                    vpager.setCurrentItem(3);
                }else if (checkedId == R.id.rb_4) {

                    vpager.setCurrentItem(4);
                }else if (checkedId == R.id.rb_5) {

                    vpager.setCurrentItem(5);
                } else {
                    vpager.setCurrentItem(0);
                }
            }
        });

        // The adapter is set only after all six fragment fields are filled, because getItem reads
        // them when the pager requests pages.
        vpager.setAdapter(mAdapter);
        vpager.setCurrentItem(0);
        // Pager events come back to onPageScrollStateChanged, which keeps the tabs matched to
        // swipes.
        vpager.addOnPageChangeListener(this);
        // Checking rb_0 fires the listener registered above, which moves the pager to page 0
        // again, so the tab bar and the pager both start on the first page.
        rg_tab.check(R.id.rb_0);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    /**
     * Tab syncing happens in onPageScrollStateChanged instead, so this method and onPageScrolled
     * do nothing.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The value 2 is ViewPager.SCROLL_STATE_SETTLING, so the tab is synced once a swipe has
        // chosen its page, and at that point getCurrentItem already returns the page being settled
        // on.
        if (state == 2) {
            // Checking the tab also fires the tab listener, which calls setCurrentItem with the
            // same page.
            switch (vpager.getCurrentItem()) {
                case 0:
                    rg_tab.check(R.id.rb_0);
                    break;
                case 1:
                    rg_tab.check(R.id.rb_1);
                    break;
                case 2:
                    rg_tab.check(R.id.rb_2);
                    break;
                case 3:
                    rg_tab.check(R.id.rb_3);
                    break;
                case 4:
                    rg_tab.check(R.id.rb_4);
                    break;
                case 5:
                    rg_tab.check(R.id.rb_5);
                    break;
            }

        }

    }
}
