/*
 * Shows the line items of one quote, which arrives in the launching Intent as a serializable
 * BaojiaBean under the key "bean", with its tax rate and total price in two header text views.
 * Each refresh rebuilds the RequestBean with the quote's id as bid_id and asks the presenter for
 * the data. The presenter's callbacks then show or hide the progress dialog, fill the list, or
 * show an error toast. Only pull-to-refresh is registered and there is no paging, so every
 * successful non-empty result replaces the rows.
 */
package com.tortavo.common.activity.owner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.adapter.CarrierAddBaojiaAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.BaojiaBean;
import com.tortavo.common.bean.CarrierAddBaojiaBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.OwnerLookBaojiaDetailPresenter;
import com.tortavo.common.presenter.owner.OwnerLookBaojiaDetailPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.OwnerLookBaojiaDetailView;

import java.util.ArrayList;
import java.util.List;

public class OwnerLookBaojiaDetailActivity extends BaseActivity implements OnRefreshListener, OwnerLookBaojiaDetailView {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    LinearLayout swipeTarget;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    RequestBean requestBean;
    /**
     * Read from the Intent in initView. The header texts and every request depend on it, so it
     * must be set before onRefresh first runs.
     */
    BaojiaBean baojiaBean;

    CarrierAddBaojiaAdapter adapter;
    OwnerLookBaojiaDetailPresenter presenter;
    List<CarrierAddBaojiaBean> list = new ArrayList<>();
    boolean isRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_look_baojia_detail;
    }

    @Override
    public void initView() {
        topBar.setTitle("报价详细");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new CarrierAddBaojiaAdapter(activity, new CarrierAddBaojiaAdapter.ItemDelInferface() {
            @Override
            public void del(int position) {

            }
        });
        lv.setAdapter(adapter);


        // The launcher must put a BaojiaBean under "bean"; if the extra is missing, the next line
        // throws a NullPointerException.
        baojiaBean = (BaojiaBean) getIntent().getSerializableExtra("bean");

        // Example: a tax rate of 9 and a bid money of 1200 display as "税率：9%" and "总价：￥1200".
        tv_1.setText("税率：" + baojiaBean.getTax_rate() + "%");
        tv_2.setText("总价：￥" + baojiaBean.getBid_money());
        // Created after baojiaBean is read and before onRefresh, which uses both.
        presenter = new OwnerLookBaojiaDetailPresenterImpl(this, activity);
        onRefresh();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A new RequestBean is built on every refresh, so no parameter from an earlier request carries
     * over.
     */
    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("bid_id", baojiaBean.getId());
    }


    /**
     * Tapping the placeholder shown for an empty result runs the same request again.
     */
    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        initRequestBean();
        // isRefresh is only ever set to true in this class, so loadDataSuccess always clears the
        // old rows before adding new ones.
        isRefresh = true;
        presenter.getData(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Both swipe indicators are reset, although only refresh is registered on this screen.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<CarrierAddBaojiaBean> data) {
        // An empty refresh clears the rows of the previous load and shows the placeholder.
        if (data.size() > 0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh) {
                list.clear();
            }
            list.addAll(data);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            if (isRefresh) {
                list.clear();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        // On failure the rows already shown are kept, and the message is shown as a toast.
        ToastUtil.showToast(activity, errorMsg);
    }
}
