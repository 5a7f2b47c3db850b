/*
 * Shows a carrier's profile screen. The carrier id from the launching intent goes to the
 * presenter, and the reply fills the header views and passes its goods list to the first pager
 * page. A two-page ViewPager and a two-button RadioGroup are kept in step both ways: checking a
 * tab moves the pager, and a settling page move checks the matching tab. The adapter serves the
 * fragments held in fragment1 and fragment2, and instantiateItem repoints those fields at the
 * instances the FragmentManager attaches, so later calls such as loadDataSuccess reach the
 * attached page.
 */
package com.tortavo.common.activity.car;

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

public class CarLookCarrierDetailActivity extends BaseActivity implements CarrierLookOwnerDetailView, ViewPager.OnPageChangeListener {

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
     * Starts empty and is replaced in initView by the "u_id" intent extra, which is null when the
     * extra is absent; the value is sent as carrier_u_id.
     */
    String u_id="";
    CarrierLookOwnerDetailPresenter presenter;
    MyFragmentPagerAdapter mAdapter;
    /**
     * getItem returns these two fields for pages 0 and 1, and instantiateItem overwrites them with
     * the instances the pager really attaches.
     */
    CarrierLookOwnsListFragment fragment1;
    CommentListFragment fragment2;

    @Override
    public void initView() {
        topBar.setTitle("详细资料");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        u_id=getIntent().getStringExtra("u_id");
        presenter=new CarrierLookOwnerDetailPresenterImpl(this,activity);
        // The detail request goes out before the pager and fragments are set up; its reply arrives
        // in loadDataSuccess, which uses fragment1.
        RequestBean requestBean=new RequestBean();
        requestBean.addParams("carrier_u_id",u_id);
        presenter.getDetailCarLookCarrier(requestBean,true);

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // Each page comes from ViewUtil.restoredPage with a new fragment as an argument, and this
        // happens before the adapter is set on the pager below.
        fragment1 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 0, new CarrierLookOwnsListFragment());
        fragment2 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 1, new CommentListFragment());
        // fragment2 gets its type before the pager attaches it.
        fragment2.setType("1");
        // Tab to page: rb_1 selects page 0 and any other checked id selects page 1, so an added
        // third button would also land on page 1.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_1) {
                    vpager.setCurrentItem(0);
                } else {
                    vpager.setCurrentItem(1);
                }
            }
        });
        // Order matters: the adapter must be set before setCurrentItem has pages to move to, and
        // the listeners are added last. Checking rb_1 fires the tab listener above, which asks for
        // page 0 again and leaves the pager where it is.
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
        // 2 is ViewPager.SCROLL_STATE_SETTLING, so the tab follows once a swipe or a programmatic
        // move settles, and getCurrentItem already returns the target page then. onPageSelected
        // does nothing, so tabs are synced only here. Positions other than 0 and 1 change no tab.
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
        UserBean userBean=tData.getCarrierInfo();
        // Appending "" turns each value into a String, so a null photo URL, name, stars or company
        // name becomes the text "null".
        Glide.with(activity)
                .load(userBean.getUser_photo()+"")
                .dontAnimate()
                .into(iv_head);
        // Only an auth_status of "2" shows the iv_very badge; any other value, null included,
        // hides it, since equals is called on the literal.
        if ("2".equals(userBean.getAuth_status())){
            iv_very.setVisibility(View.VISIBLE);
        }else{
            iv_very.setVisibility(View.GONE);
        }
        tv_name.setText(userBean.getUser_name()+"");
        tv_stars.setText(userBean.getStars()+"");
        tv_commpay_name.setText(userBean.getCompany_name()+"");
        // A null or empty location leaves tv_address with the text it already had.
        if (userBean.getLocation_name()!=null&&!"".equals(userBean.getLocation_name())){
            tv_address.setText(userBean.getLocation_name()+"");
        }
        // The credit point follows the label prefix; a null value prints as "null".
        tv_credit_point.setText("信用分 "+userBean.getCredit_point());
        // The goods list from the same reply goes to the page-0 fragment held in fragment1.
        fragment1.onRefresh(tData.getGoodsList());
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Two pages, matching the two fragments and the two tab buttons.
         */
        private final int PAGER_COUNT = 2;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGER_COUNT;
        }

        @Override
        public Object instantiateItem(ViewGroup vg, int position) {
            Object item = super.instantiateItem(vg, position);
            // After recreation the pager reuses the fragments kept by the FragmentManager, so the
            // fields are pointed at the instances actually shown.
            if (position == 0) {
                fragment1 = (CarrierLookOwnsListFragment) item;
            } else if (position == 1) {
                fragment2 = (CommentListFragment) item;
            }
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Logs the position to standard output before delegating; FragmentPagerAdapter
            // detaches the fragment here rather than removing it, so the same instance can be
            // attached again.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount limits requests to positions 0 and 1; the default branch would answer any
            // other position with the first page.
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
}
