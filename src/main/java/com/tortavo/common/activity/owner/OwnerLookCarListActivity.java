/*
 * Lists the entries for one order on a screen titled 司机. The order id arrives as the "order_id"
 * Intent extra and is passed both to the adapter and to every list request. Load-more is switched
 * off, so the only path for loading data is onRefresh, which rebuilds the RequestBean and asks the
 * presenter for the list. The presenter then calls back with progress, data or an error message.
 * Tapping the placeholder image that is shown for an empty result starts another refresh.
 */
package com.tortavo.common.activity.owner;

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
import com.tortavo.common.adapter.OwnerLookCarListAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.OwnerLookCarBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.OwnerLookCarListPresenter;
import com.tortavo.common.presenter.owner.OwnerLookCarListPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.OwnerLookCarListView;

import java.util.ArrayList;
import java.util.List;

public class OwnerLookCarListActivity extends BaseActivity implements OnRefreshListener, OwnerLookCarListView {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    RequestBean requestBean;

    OwnerLookCarListAdapter adapter;
    OwnerLookCarListPresenter presenter;
    /**
     * initView replaces this with the Intent extra, which is null if the launcher did not supply
     * one, so the empty default does not survive.
     */
    String order_id = "";
    List<OwnerLookCarBean> list = new ArrayList<>();
    boolean isRefresh = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A new RequestBean is built on each refresh, so the request always carries the current
     * order_id and nothing else.
     */
    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("order_id", order_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_baojia_list;
    }

    @Override
    public void initView() {
        topBar.setTitle("司机");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be read before the adapter and the first request below, because both use it.
        order_id = getIntent().getStringExtra("order_id");
        nodata.setVisibility(View.GONE);
        // With load-more disabled, onRefresh is the only request path, so isRefresh is always true
        // when results arrive.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // The adapter receives the same order id that the requests use.
        adapter = new OwnerLookCarListAdapter(activity, order_id);
        swipeTarget.setAdapter(adapter);
        // Created before onRefresh on the next line, which calls it directly.
        presenter = new OwnerLookCarListPresenterImpl(this, activity);
        onRefresh();
    }


    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        initRequestBean();
        // Because isRefresh is always true here, a non-empty result always replaces the current
        // rows instead of appending.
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
        // Both indicators are reset so the layout stops animating whichever one is running.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<OwnerLookCarBean> datas) {
        // An empty refresh clears the rows already in list and shows the placeholder.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh) {
                list.clear();
            }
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
        // On failure the rows and the placeholder are left as they were; only a toast is shown.
        ToastUtil.showToast(activity, errorMsg);
    }
}
