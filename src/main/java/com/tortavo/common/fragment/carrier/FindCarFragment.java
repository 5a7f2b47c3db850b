/*
 * Shows two lists of drivers in a ViewPager and keeps them in step with a two-button RadioGroup.
 * Checking a button moves the pager, and when a swipe settles, the current page checks its button.
 * Both pages are FindCarListFragment instances, with page 0 given type "1" and page 1 type "0".
 * The host calls onRefresh after a driver moves between the lists, so the other page reloads.
 */
package com.tortavo.common.fragment.carrier;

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

/**
 * 物流首页"车库"：两页司机列表，rb_1 我的车库（type "1"），rb_2 添加司机（type "0"），单选按钮和ViewPager联动。
 */
public class FindCarFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Serves the two stored page fragments instead of creating them, so the pages stay the same
     * objects that onRefresh reaches through fragment0 and fragment1.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Two pages, matching the two radio buttons, so the switch in onPageScrollStateChanged
            // only needs cases 0 and 1.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instances, so fragment0 and fragment1 must be set before the
            // adapter is attached, which is why findOrCreate runs before setAdapter.
            return position == 0 ? fragment0 : fragment1;
        }
    }

    MyFragmentPagerAdapter mAdapter;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R.id.vpager)
    ViewPager vpager;
    /**
     * Page 0 holds the list of type "1" and page 1 the list of type "0".
     */
    FindCarListFragment fragment0;
    FindCarListFragment fragment1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carrier_find_car, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        // 列表在建视图前就要拿到type
        fragment0 = findOrCreate(0, "1");
        fragment1 = findOrCreate(1, "0");

        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_2) {
                    // rb_2 selects page 1, and any other id, including -1 when nothing is checked,
                    // selects page 0.
                    vpager.setCurrentItem(1);
                } else {
                    vpager.setCurrentItem(0);
                }
            }
        });
        // Attached only after both pages exist and the button listener is in place.
        vpager.setAdapter(mAdapter);
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);
        // Starts with the first button checked to match page 0; its listener sets page 0 again,
        // which changes nothing.
        rg_tab.check(R.id.rb_1);
    }

    private FindCarListFragment findOrCreate(int position, String type) {
        // The FindCarListFragment created here is passed to ViewUtil.restoredPage, and whatever
        // instance that returns becomes the page.
        FindCarListFragment list = ViewUtil.restoredPage(getChildFragmentManager(), vpager, position,
                new FindCarListFragment());
        // setType runs on the returned instance, whichever one it is, so both a new page and a
        // returned one get their type.
        list.setType(type);
        return list;
    }

    /**
     * 某一页移入/移出车库后调用：司机到了另一页，刷新另一页
     */
    public void onRefresh(String type) {
        // A call with type "0" comes from page 1, so page 0 reloads; any other value, such as "1",
        // reloads page 1.
        FindCarListFragment other = "0".equals(type) ? fragment0 : fragment1;
        // 页面还没建视图时不用刷新，建好后会自己加载
        if (other != null && other.getView() != null) {
            other.onRefresh();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 滑动松手后选中对应的单选按钮
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            // During settling, getCurrentItem already gives the target page. Checking a button
            // that is already checked does nothing, so this does not loop back through the button
            // listener.
            switch (vpager.getCurrentItem()) {
                case 0:
                    rg_tab.check(R.id.rb_1);
                    break;
                case 1:
                    rg_tab.check(R.id.rb_2);
                    break;
            }
        }
    }
}
