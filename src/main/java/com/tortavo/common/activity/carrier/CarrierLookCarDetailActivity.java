/*
 * Shows a driver's profile with two swipeable pages, a goods list and a comment list. initView
 * reads u_id from the intent, requests the profile as "driver_u_id", and sets up the pager and the
 * radio tabs. loadDataSuccess then fills the header and hands the returned goods list to the first
 * page. The tabs and the pager are kept in step both ways: checking a tab moves the pager, and
 * when a swipe settles, the tab for the current page is checked. The adapter's instantiateItem
 * keeps fragment1 and fragment2 pointing at the fragment instances actually shown.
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

public class CarrierLookCarDetailActivity extends BaseActivity implements CarrierLookOwnerDetailView, ViewPager.OnPageChangeListener {
    CarrierLookOwnerDetailPresenter presenter;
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

    String u_id="";

    @Override
    public void initView() {
        topBar.setTitle("详细资料");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This is null when the extra is missing, and it is sent unchanged as "driver_u_id".
        u_id=getIntent().getStringExtra("u_id");
        presenter = new CarrierLookOwnerDetailPresenterImpl(this, activity);
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("driver_u_id", u_id);
        presenter.getDetailCarrierLookCar(requestBean, true);


        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // Each page comes from ViewUtil.restoredPage, given the fragment manager, the pager, the
        // page index and a new fragment; getItem later returns these fields.
        fragment1 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 0, new CarrierLookOwnsListFragment());
        fragment2 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 1, new CommentListFragment());
        // The comment type "2" is set on whichever instance restoredPage returned.
        fragment2.setType("2");
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_1 selects page 1, so the code assumes there are
                // only two tabs.
                if (checkedId == R.id.rb_1) {
                    vpager.setCurrentItem(0);
                } else {
                    vpager.setCurrentItem(1);
                }
            }
        });
        // 关联Adapter
        vpager.setAdapter(mAdapter);
        // The adapter is attached first so this selection has pages to land on.
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);

        // Checking rb_1 last fires the listener above, which selects page 0 again and leaves the
        // tab and the page in agreement.
        rg_tab.check(R.id.rb_1);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_look_owner;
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
        UserBean userBean = tData.getDriverInfo();
        Glide.with(activity).load("" + userBean.getUser_photo()).dontAnimate().into(iv_head);
        if ("2".equals(userBean.getAuth_status())) {
            iv_very.setVisibility(View.VISIBLE);
        } else {
            iv_very.setVisibility(View.GONE);
        }
        tv_name.setText("" + userBean.getUser_name());
        tv_stars.setText(""+userBean.getStars());
        // In this screen the company-name view shows the car number, and the address row is
        // hidden.
        tv_commpay_name.setText("" + userBean.getCar_no());
        tv_address.setVisibility(View.GONE);
        tv_credit_point.setText("信用分 " + userBean.getCredit_point());

        // The goods list goes to whatever fragment1 refers to now, which instantiateItem may have
        // replaced with the instance the fragment manager restored.
        fragment1.onRefresh(tData.getGoodsList());
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }

    CarrierLookOwnsListFragment fragment1;
    CommentListFragment fragment2;
    MyFragmentPagerAdapter mAdapter;

    /**
     * FragmentPagerAdapter detaches pages that scroll away rather than removing them, so getItem
     * is called only for a page the fragment manager does not already hold.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private final int PAGER_COUNT = 2;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup vg, int position) {
            Object item = super.instantiateItem(vg, position);
            // After recreation the manager hands back the restored fragments, so the fields follow them.
            if (position == 0) {
                fragment1 = (CarrierLookOwnsListFragment) item;
            } else if (position == 1) {
                fragment2 = (CommentListFragment) item;
            }
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return PAGER_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 fall back to fragment1, although getCount limits the
            // pager to those two.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = fragment1;
                    break;
                case 1:
                    fragment = fragment2;
                    break;
                default:
                    fragment = fragment1;
                    break;
            }

            return fragment;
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
        // 2 is ViewPager.SCROLL_STATE_SETTLING. While a swipe settles, the tab for the target page
        // is checked, which also fires the tab listener to select that same page.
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
}
