/*
 * Hosts a five-page ViewPager of MyOrderFragment instances and keeps it in step with a RadioGroup
 * of five tabs, rb_1 to rb_5. Checking a tab moves the pager to the matching index. When a swipe
 * begins settling, the tab for the pager's current item is checked, so each control follows the
 * other. Pages 0 and 1 use fragments obtained through ViewUtil.restoredPage, with types "1" and
 * "2", while the adapter builds the other pages on demand with a type equal to the position plus
 * one.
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

public class OwnerLookCarrierActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R.id.vpager)
    ViewPager vpager;

    MyFragmentPagerAdapter mAdapter;
    /**
     * Kept as fields so that getItem returns these same instances for positions 0 and 1.
     */
    MyOrderFragment fragment1;
    MyOrderFragment fragment2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_order_list;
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
        // The result is given type "1" and is what getItem returns for position 0; fragment2 below
        // plays the same role for position 1 with type "2".
        fragment1 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 0, new MyOrderFragment());
        fragment1.setType("1");
        fragment2 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 1, new MyOrderFragment());
        fragment2.setType("2");
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to a pager index, from rb_1 to 0 through rb_5 to 4. Any other
                // id falls back to page 0.
                switch (checkedId) {
                    case R.id.rb_1:
                        vpager.setCurrentItem(0);
                        break;
                    case R.id.rb_2:
                        vpager.setCurrentItem(1);
                        break;
                    case R.id.rb_3:
                        vpager.setCurrentItem(2);
                        break;
                    case R.id.rb_4:
                        vpager.setCurrentItem(3);
                        break;
                    case R.id.rb_5:
                        vpager.setCurrentItem(4);
                        break;
                    default:
                        vpager.setCurrentItem(0);
                        break;
                }
            }
        });
        // The adapter is attached only after fragment1 and fragment2 are set, because getItem
        // returns those fields for positions 0 and 1.
        vpager.setAdapter(mAdapter);
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);
        // The tab listener is already attached, so if this check changes the selection it also
        // moves the pager to page 0.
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
        // Value 2 is ViewPager.SCROLL_STATE_SETTLING. Tabs are synced only in that state, so a
        // swipe that settles on a page checks that page's tab, and the tab listener then sets the
        // pager to the page it is already on.
        switch (state) {
            case 2:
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
                break;
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Five pages, one for each radio button from rb_1 to rb_5.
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
        public Object instantiateItem(ViewGroup vg, int position) {
            return super.instantiateItem(vg, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it has no fragment for that position
            // yet. Positions 2 to 4 then get a new fragment; for example, position 3 gives type
            // "4".
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = fragment1;
                    break;
                case 1:
                    fragment = fragment2;
                    break;
                default:
                    MyOrderFragment other = new MyOrderFragment();
                    other.setType("" + (position + 1));
                    fragment = other;
                    break;
            }
            return fragment;
        }
    }
}
