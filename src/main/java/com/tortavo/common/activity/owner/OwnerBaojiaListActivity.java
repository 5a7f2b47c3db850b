/*
 * Shows the quotes for one order, passed in as the "order_no" extra, in a pull-to-refresh list.
 * onRefresh builds a RequestBean and asks OwnerBaojiaListPresenter for the list. The presenter
 * answers through the OwnerBaojiaListView callbacks here, which show or stop progress, fill the
 * adapter from the shared list, or toast an error. Tapping a row opens
 * OwnerLookCarrierDetailActivity with that quote's carrier id.
 */
package com.tortavo.common.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.adapter.OwnerBaojiaListAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.BaojiaBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.OwnerBaojiaListPresenter;
import com.tortavo.common.presenter.owner.OwnerBaojiaListPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.OwnerBaojiaListView;

import java.util.ArrayList;
import java.util.List;

public class OwnerBaojiaListActivity extends BaseActivity implements OnRefreshListener, OwnerBaojiaListView {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    OwnerBaojiaListPresenter presenter;
    RequestBean requestBean;
    OwnerBaojiaListAdapter adapter;
    String order_no = "";
    /**
     * Owned by the activity and passed to the adapter on each load, so the adapter shows the same
     * instance that this class clears and appends to.
     */
    List<BaojiaBean> list = new ArrayList<>();
    /**
     * Tells loadDataSuccess whether new data replaces list or extends it. onRefresh sets it to
     * true before each request.
     */
    boolean isRefresh = true;

    /**
     * Tapping the empty-state image sends the same request as pulling to refresh.
     */
    @OnClick({R.id.nodata})
    public void nodata(View view) {
        onRefresh();
    }

    @Override
    public void initView() {
        topBar.setTitle("报价");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaojiaBean baojiaBean = (BaojiaBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, OwnerLookCarrierDetailActivity.class).putExtra("u_id", baojiaBean.getCarrierInfo().getId()));
            }
        });
        adapter = new OwnerBaojiaListAdapter(activity);
        swipeTarget.setAdapter(adapter);
        // Read before the first onRefresh so that request carries it. Each later refresh builds
        // its request from this same value.
        order_no = getIntent().getStringExtra("order_no");
        presenter = new OwnerBaojiaListPresenterImpl(this, activity);
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_baojia_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each call makes a new RequestBean whose only parameter is order_no.
     */
    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("order_no", order_no);
    }

    @Override
    public void onRefresh() {
        initRequestBean();
        isRefresh = true;
        presenter.getList(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<BaojiaBean> datas) {
        // An empty load-more leaves the list and adapter untouched. An empty refresh clears them
        // and shows the nodata image, and tapping that image reloads.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh)
                list.clear();
            list.addAll(datas);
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
        // An error leaves list and adapter unchanged.
        ToastUtil.showToast(activity, errorMsg);
    }
}
