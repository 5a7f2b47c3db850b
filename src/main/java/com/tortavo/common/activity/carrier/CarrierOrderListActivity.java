/*
 * Shows a list of orders split over seven pager pages, each page a fragment given its own type
 * code. Pages 0 and 1 use CarrierOrderBigFragment with types "0" and "-1"; pages 2 to 6 use
 * CarrierOrderFragment with types "1" to "5". initView creates the fragments, wires the radio tabs
 * to the pager, attaches the adapter and selects the first tab. Tabs and pages stay matched in
 * both directions: a checked tab moves the pager, and a settling scroll checks the tab for the
 * page it lands on.
 */
package com.tortavo.common.activity.carrier;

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
import com.tortavo.common.R2;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.fragment.carrier.CarrierOrderBigFragment;
import com.tortavo.common.fragment.carrier.CarrierOrderFragment;
import com.tortavo.common.utils.ViewUtil;

public class CarrierOrderListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R2.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R2.id.vpager)
    ViewPager vpager;
    /**
     * One field per page, assigned in initView; getItem returns them by position, so their order
     * here follows the pager order.
     */
    CarrierOrderBigFragment fragment0;
    CarrierOrderBigFragment fragment_heyue;
    CarrierOrderFragment fragment1;
    CarrierOrderFragment fragment2;
    CarrierOrderFragment fragment3;
    CarrierOrderFragment fragment4;
    CarrierOrderFragment fragment5;
    MyFragmentPagerAdapter mAdapter;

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
        // Each fragment comes from ViewUtil.restoredPage with its pager index and a new instance,
        // and its type is set right after, before the adapter is attached.
        fragment0 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 0, new CarrierOrderBigFragment());
        fragment0.setType("0");
        fragment_heyue = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 1, new CarrierOrderBigFragment());
        // The second page shares the first page's class and differs only in its type code.
        fragment_heyue.setType("-1");
        fragment1 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 2, new CarrierOrderFragment());
        fragment1.setType("1");
        fragment2 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 3, new CarrierOrderFragment());
        fragment2.setType("2");
        fragment3 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 4, new CarrierOrderFragment());
        fragment3.setType("3");
        fragment4 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 5, new CarrierOrderFragment());
        fragment4.setType("4");
        fragment5 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 6, new CarrierOrderFragment());
        fragment5.setType("5");
        // Tab ids map to pages with an offset after the first two: rb_0 gives 0, rb_ gives 1, and
        // rb_N gives N+1. For example, checking rb_3 selects page 4, whose fragment has type "3".
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_0) {
                    vpager.setCurrentItem(0);
                } else if (checkedId == R.id.rb_) {
                    vpager.setCurrentItem(1);
                } else if (checkedId == R.id.rb_1) {
                    vpager.setCurrentItem(2);
                } else if (checkedId == R.id.rb_2) {
                    vpager.setCurrentItem(3);
                } else if (checkedId == R.id.rb_3) {
                    vpager.setCurrentItem(4);
                } else if (checkedId == R.id.rb_4) {
                    vpager.setCurrentItem(5);
                } else if (checkedId == R.id.rb_5) {
                    vpager.setCurrentItem(6);
                } else {
                    // An unrecognised id falls back to the first page.
                    vpager.setCurrentItem(0);
                }
            }
        });
        // The adapter must be set before setCurrentItem, and checking rb_0 last runs the tab
        // listener so the pager and the tab start on page 0 together.
        vpager.setAdapter(mAdapter);
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);
        rg_tab.check(R.id.rb_0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Handled only while settling, when getCurrentItem already names the target page; each of
        // the seven pages maps back to its tab with the same offset, so page 4 re-checks rb_3.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            switch (vpager.getCurrentItem()) {
                case 0:
                    rg_tab.check(R.id.rb_0);
                    break;
                case 1:
                    rg_tab.check(R.id.rb_);
                    break;
                case 2:
                    rg_tab.check(R.id.rb_1);
                    break;
                case 3:
                    rg_tab.check(R.id.rb_2);
                    break;
                case 4:
                    rg_tab.check(R.id.rb_3);
                    break;
                case 5:
                    rg_tab.check(R.id.rb_4);
                    break;
                case 6:
                    rg_tab.check(R.id.rb_5);
                    break;
            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_order_list;
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Bounds positions to 0 through 6, and must stay equal to the number of fragments, the
         * getItem cases and the tab cases.
         */
        private final int PAGER_COUNT = 7;


        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGER_COUNT;
        }

        @Override
        public Object instantiateItem(ViewGroup vg, int position) {
            return super.instantiateItem(vg, position);
        }


        /**
         * Detaching rather than destroying keeps the fragment instance, so a page scrolled back
         * into view gets the same fragment and type again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }

        /**
         * 得到每个页面
         */


        @Override
        public Fragment getItem(int position) {

            // With seven pages, the default branch is reached only if a position outside 0 to 6 is
            // requested; it returns the page with type "1".
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = fragment0;
                    break;
                case 1:
                    fragment = fragment_heyue;
                    break;
                case 2:
                    fragment = fragment1;
                    break;
                case 3:
                    fragment = fragment2;
                    break;
                case 4:
                    fragment = fragment3;
                    break;
                case 5:
                    fragment = fragment4;
                    break;
                case 6:
                    fragment = fragment5;
                    break;
                default:
                    fragment = fragment1;
                    break;

            }
            return fragment;
        }
    }
}
