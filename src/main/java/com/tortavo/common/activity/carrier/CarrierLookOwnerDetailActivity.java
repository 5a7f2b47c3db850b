/*
 * Shows the profile of the user returned as owner info, with a two-page pager below it: the first
 * page lists goods, the second shows comments. initView reads the user id from the intent, asks
 * the presenter for the details, then builds the pager and its radio tabs. The presenter answers
 * through the view callbacks: loadDataSuccess fills the header and hands the goods list to the
 * first page, and loadDataError shows a toast. The radio group and the pager keep each other in
 * step: checking a tab moves the pager, and a settling scroll re-checks the tab.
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
import com.tortavo.common.R2;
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

public class CarrierLookOwnerDetailActivity extends BaseActivity implements CarrierLookOwnerDetailView,ViewPager.OnPageChangeListener {
    @BindView(R2.id.iv_head)
    ImageView iv_head;
    @BindView(R2.id.iv_very)
    ImageView iv_very;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_stars)
    TextView tv_stars;
    @BindView(R2.id.tv_commpay_name)
    TextView tv_commpay_name;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_credit_point)
    TextView tv_credit_point;


    @BindView(R2.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R2.id.vpager)
    ViewPager vpager;
    /**
     * Page fragments assigned in initView and handed to the pager by getItem; fragment1 also
     * receives the goods list when the load succeeds.
     */
    CarrierLookOwnsListFragment fragment1;
    CommentListFragment fragment2;
    MyFragmentPagerAdapter mAdapter;

    CarrierLookOwnerDetailPresenter presenter;
    /**
     * Starts empty, but initView overwrites it with the intent extra, which is null when the extra
     * is absent.
     */
    String u_id ="";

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
        // The detail request goes out before the pager is built, and its result comes back through
        // loadDataSuccess or loadDataError.
        presenter = new CarrierLookOwnerDetailPresenterImpl(this,activity);
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("owner_u_id",u_id);
        presenter.getDetailCarrierLookOwner(requestBean,true);
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // The fragment manager, pager, page index and a new instance go to ViewUtil.restoredPage,
        // and whatever it returns is the fragment that getItem later gives the adapter.
        fragment1 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 0, new CarrierLookOwnsListFragment());
        fragment2 = ViewUtil.restoredPage(getSupportFragmentManager(), vpager, 1, new CommentListFragment());
        // The comment page's type is set here, before the adapter is attached and the page is
        // shown.
        fragment2.setType("0");
        // Only rb_1 maps to page 0; any other checked id, rb_2 included, selects page 1.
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
        // The adapter must be attached before setCurrentItem has pages to move to.
        vpager.setAdapter(mAdapter);
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);
        // The tab listener is registered above, so this check also runs onCheckedChanged, which
        // selects page 0 again and leaves tab and page in agreement.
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
        // Only the settling state is handled, when a released swipe or a smooth setCurrentItem is
        // gliding to its page; by then getCurrentItem already holds the destination. For example,
        // swiping from page 0 to 1 checks rb_2, and its listener calls setCurrentItem(1) for the
        // page already current.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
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
        UserBean userBean = tData.getOwnerInfo();
        // String concatenation turns a null photo into the text "null" rather than passing null to
        // Glide.
        Glide.with(activity).load(""+userBean.getUser_photo())
                .dontAnimate()
                .into(iv_head);
        // Calling equals on the constant keeps a null status from throwing; only the exact value
        // "2" shows the badge.
        if ("2".equals(userBean.getAuth_status())) {
            iv_very.setVisibility(View.VISIBLE);
        } else {
            iv_very.setVisibility(View.GONE);
        }
        tv_name.setText(""+userBean.getUser_name());
        tv_stars.setText(""+userBean.getStars());
        // The address stays hidden unless the location name is non-null and non-empty, so an
        // earlier value never lingers.
        tv_address.setVisibility(View.GONE);
        tv_commpay_name.setText(""+userBean.getCompany_name());
        if (userBean.getLocation_name() != null && !"".equals(userBean.getLocation_name())){
            tv_address.setText(""+userBean.getLocation_name());
            tv_address.setVisibility(View.VISIBLE);
        }
        tv_credit_point.setText("信用分 "+userBean.getCredit_point());
        // The goods list from the same response refreshes the first pager page.
        fragment1.onRefresh(tData.getGoodsList());

    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Has to match the two cases in getItem and the two radio tabs.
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
            return super.instantiateItem(vg, position);
        }


        /**
         * FragmentPagerAdapter detaches the fragment rather than removing it, so the same instance
         * can be attached again later.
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

            // Positions come from getCount, so only 0 and 1 occur; the default branch falls back
            // to the goods page.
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
