/*
 * Shows an owner's orders as five swipeable pages of MyOrderFragment, each given a type string
 * from "1" to "5", with a RadioGroup acting as tabs. initView fills the five fragment fields
 * before the pager adapter is attached, because getItem hands out those same fields. Tab clicks
 * move the pager through the RadioGroup listener, and swipes move the tabs back through
 * onPageScrollStateChanged, so each side keeps the other in step. The adapter's fixed count of
 * five has to match the five fields and the five radio buttons.
 */
package com.tortavo.common.activity.owner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.fragment.owner.MyOrderFragment;
import com.tortavo.common.utils.ViewUtil;

public class OwnerOrderListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.vpager)
    ViewPager vpager;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    MyFragmentPagerAdapter mAdapter;

    MyOrderFragment fragment1;
    MyOrderFragment fragment2;
    MyOrderFragment fragment3;
    MyOrderFragment fragment4;
    MyOrderFragment fragment5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {


        topBar.setTitle("我的订单");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        // Each page index from 0 to 4 takes whatever ViewUtil.restoredPage returns for that index.
        // Its type is then set to the index plus one, so index 2 gets type "3". The type is set on
        // the returned object, so it applies to whichever fragment comes back.
        fragment1 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 0, new MyOrderFragment());
        fragment1.setType("1");
        fragment2 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 1, new MyOrderFragment());
        fragment2.setType("2");
        fragment3 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 2, new MyOrderFragment());
        fragment3.setType("3");
        fragment4 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 3, new MyOrderFragment());
        fragment4.setType("4");
        fragment5 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 4, new MyOrderFragment());
        fragment5.setType("5");

        // Maps rb_1 to rb_5 onto pages 0 to 4. Any other id, including -1 when the group is
        // cleared, lands on page 0.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    vpager.setCurrentItem(0);
                } else if (checkedId == R.id.rb_2) {
                    vpager.setCurrentItem(1);
                } else if (checkedId == R.id.rb_3) {
                    vpager.setCurrentItem(2);
                } else if (checkedId == R.id.rb_4) {
                    vpager.setCurrentItem(3);
                } else if (checkedId == R.id.rb_5) {
                    vpager.setCurrentItem(4);
                } else {
                    vpager.setCurrentItem(0);
                }
            }
        });

        // The listener is attached before the adapter. The final check of rb_1 therefore runs
        // through it and sets page 0 a second time, so the first tab and the first page start
        // selected together.
        vpager.setAdapter(mAdapter);
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);
        rg_tab.check(R.id.rb_1);


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // State 2 is ViewPager.SCROLL_STATE_SETTLING. By then getCurrentItem already holds the
        // page the swipe will land on, so the matching radio button is checked. That check calls
        // the RadioGroup listener, which sets the same index back on the pager.
        if (state == 2) {
            switch (vpager.getCurrentItem()) {
                case 0:
                    rg_tab.check(R.id.rb_1);
                    break;
                case 1:
                    rg_tab.check(R.id.rb_2);
                    break;
                case 2:
                    rg_tab.check(R.id.rb_3);
                    break;
                case 3:
                    rg_tab.check(R.id.rb_4);
                    break;
                case 4:
                    rg_tab.check(R.id.rb_5);
                    break;
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_order_list;
    }

    /**
     * viewpager适配器
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fixed at five to match the five fragment fields. A position outside 0 to 4 would fall to
         * the default branch of getItem.
         */
        private final int PAGER_COUNT = 5;


        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return PAGER_COUNT;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // FragmentPagerAdapter detaches, rather than removes, a page that leaves the offscreen
            // range, so the fragment object survives and is attached again later.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }


        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // the position yet. It returns the prepared field, and an unexpected position yields
            // fragment1.
            Fragment fragment01 = null;
            switch (position) {
                case 0:
                    fragment01 = fragment1;
                    break;
                case 1:
                    fragment01 = fragment2;
                    break;
                case 2:
                    fragment01 = fragment3;
                    break;
                case 3:
                    fragment01 = fragment4;
                    break;
                case 4:
                    fragment01 = fragment5;
                    break;
                default:
                    fragment01 = fragment1;
                    break;
            }
            return fragment01;
        }

    }

}
