/*
 * Shows a carrier's profile to the owner looking at it. initView reads the carrier id from the
 * launching intent, asks the presenter for the carrier's details, and builds a two-page ViewPager
 * whose page is kept in step with a two-button RadioGroup in both directions. The presenter is
 * given this activity as its view and reports back through showProgress, disimissProgress,
 * loadDataSuccess and loadDataError. On success the header views are filled from the carrier's
 * user record and the goods list goes to the first page fragment. The adapter hands out the two
 * fragment fields, and instantiateItem keeps fragment1 pointing at the instance the pager actually
 * holds.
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
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CarrierFindOwnerAndGoods;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.fragment.carrier.CarrierLookOwnsListFragment;
import com.tortavo.common.fragment.common.CommentListFragment;
import com.tortavo.common.presenter.carrier.CarrierLookOwnerDetailPresenter;
import com.tortavo.common.presenter.carrier.CarrierLookOwnerDetailPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.utils.ViewUtil;
import com.tortavo.common.view.carrier.CarrierLookOwnerDetailView;

public class OwnerLookCarrierDetailActivity extends BaseActivity implements CarrierLookOwnerDetailView, ViewPager.OnPageChangeListener {


    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_very)
    ImageView iv_very;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_stars)
    TextView tv_stars;
    @BindView(R.id.tv_commpay_name)
    TextView tv_commpay_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_credit_point)
    TextView tv_credit_point;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R.id.vpager)
    ViewPager vpager;

    /**
     * Created in initView with this activity as its view, and the detail request for this screen
     * goes through it.
     */
    CarrierLookOwnerDetailPresenter presenter;

    /**
     * Starts empty, but getStringExtra overwrites it and yields null when the launching intent
     * carries no "u_id" extra.
     */
    String u_id = "";

    @Override
    public void initView() {
        topBar.setTitle("详细资料");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        u_id = getIntent().getStringExtra("u_id");

        presenter = new CarrierLookOwnerDetailPresenterImpl(this, activity);
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("carrier_u_id", u_id);
        presenter.getDetailOwnerLookCarrier(requestBean, true);

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        // Each page field comes from ViewUtil.restoredPage, which is given the pager index and a
        // new fragment. fragment2 gets its type before the adapter can hand it out.
        fragment1 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 0, new CarrierLookOwnsListFragment());
        fragment2 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 1, new CommentListFragment());
        fragment2.setType("1");

        // Tab to page: rb_1 selects page 0, and any other checked id selects page 1.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgp, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    vpager.setCurrentItem(0);
                } else {
                    vpager.setCurrentItem(1);
                }
            }
        });
        vpager.setAdapter(mAdapter);
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);

        // Checking rb_1 after the listener and adapter are in place runs the listener once, so the
        // tab and the page both start at index 0.
        rg_tab.check(R.id.rb_1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Page to tab: once a swipe starts settling, the pager's current item is already the target
     * page, so the matching button is checked. That check fires the tab listener, which asks for
     * the page that is already current, and the round trip ends there. Items other than 0 and 1
     * leave the tabs unchanged.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // state 2 is ViewPager.SCROLL_STATE_SETTLING
        if (state == 2) {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_look_owner;
    }

    /**
     * Set in initView. fragment1 may later be replaced by instantiateItem.
     */
    MyFragmentPagerAdapter mAdapter;
    CarrierLookOwnsListFragment fragment1;
    CommentListFragment fragment2;


    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        /**
         * Two pages, matching the two tab buttons and the two real cases in getItem.
         */
        private final int PAGER_COUNT = 2;

        @Override
        public int getCount() {
            return PAGER_COUNT;
        }

        /**
         * FragmentPagerAdapter may return a fragment it already holds for this position instead of
         * calling getItem, for example after the activity is recreated. Copying it into fragment1
         * makes loadDataSuccess refresh the fragment that is on screen. Only page 0 is tracked
         * this way.
         */
        @Override
        public Object instantiateItem(ViewGroup vg, int position) {
            Object item = super.instantiateItem(vg, position);
            if (position == 0 && item instanceof CarrierLookOwnsListFragment) {
                fragment1 = (CarrierLookOwnsListFragment) item;
            }
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Prints the position to standard output, then does the normal detach.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);

        }

        /**
         * Returns the fragments made in initView. Any position outside 0 and 1 falls back to
         * fragment1.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment frag = null;
            switch (position) {
                case 0:
                    frag = fragment1;
                    break;
                case 1:
                    frag = fragment2;
                    break;
                default:
                    frag = fragment1;
                    break;
            }
            return frag;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @Override
    public void loadDataSuccess(CarrierFindOwnerAndGoods tData) {
        UserBean userBean = tData.getCarrierInfo();
        Glide.with(activity).load("" + userBean.getUser_photo()).dontAnimate().into(iv_head);
        // The verified badge shows only for auth status "2". Any other value hides it, null
        // included, because equals is called on the literal.
        if ("2".equals(userBean.getAuth_status())) {
            iv_very.setVisibility(View.VISIBLE);
        } else {
            iv_very.setVisibility(View.GONE);
        }
        // Concatenating with "" turns a null value into the text "null" rather than throwing.
        tv_name.setText("" + userBean.getUser_name());
        tv_stars.setText("" + userBean.getStars());
        tv_commpay_name.setText("" + userBean.getCompany_name());
        // A null or empty location leaves tv_address with whatever text it already had.
        if (userBean.getLocation_name() != null && !"".equals(userBean.getLocation_name())) {
            tv_address.setText("" + userBean.getLocation_name());
        }
        tv_credit_point.setText("信用分 " + userBean.getCredit_point());

        // The goods list from the same response fills the first page.
        fragment1.onRefresh(tData.getGoodsList());

    }

    @Override
    public void loadDataError(String errorMsg) {
        // Presenter errors appear only as a toast, and the header views keep their current
        // contents.
        ToastUtil.showToast(activity, errorMsg);
    }
}
