/*
 * Lists OilCardBean entries in a swipe layout with pull-to-refresh and load-more, both sent
 * through OilCardListPresenter with one shared RequestBean. Paging uses a date cursor: a refresh
 * sends an empty endDate, and load-more sends the order_time of the last entry held. isRefresh
 * records which kind of request was made, and loadDataSuccess reads it to replace or append the
 * rows in list, the same list handed to the adapter. The nodata image doubles as a retry button
 * that starts a refresh.
 */
package com.tortavo.common.activity.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.adapter.OilCardAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.OilCardBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.car.OilCardListPresenter;
import com.tortavo.common.presenter.car.OilCardListPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.car.OilCardListView;

import java.util.ArrayList;
import java.util.List;

public class OilCardListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, OilCardListView {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    OilCardAdapter adapter;
    OilCardListPresenter presenter;
    RequestBean requestBean;
    /**
     * Holds every row loaded since the last refresh; the adapter is given this same list instance
     * on each update.
     */
    List<OilCardBean> list = new ArrayList<>();
    /**
     * True for a refresh and false for load-more; it is set just before each request and read when
     * the reply arrives.
     */
    boolean isRefresh = true;

    /**
     * Tapping the empty-state image retries by refreshing.
     */
    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        topBar.setTitle("我的油卡");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden at start; only an empty refresh reply makes it visible.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        adapter = new OilCardAdapter(activity);
        swipeTarget.setAdapter(adapter);
        // A single RequestBean serves every request, and endDate is set again before each call.
        requestBean = new RequestBean();
        presenter = new OilCardListPresenterImpl(this, activity);
        requestBean.addParams("endDate", "");
        // The first page is fetched at once as a refresh.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // with nothing loaded yet, start from the newest entries
        String endDate = list.isEmpty() ? "" : list.get(list.size() - 1).getOrder_time();
        // Example: with ten rows whose last order_time is T, endDate becomes T and the reply is
        // appended after those ten rows.
        requestBean.addParams("endDate", endDate);
        presenter.getList(requestBean, false);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        requestBean.addParams("endDate", "");
        presenter.getList(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        // Both swipe indicators are stopped whichever request ran, since one callback closes
        // refresh and load-more alike.
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<OilCardBean> datas) {
        // An empty page during load-more changes nothing. Only an empty refresh shows the nodata
        // image, and in that case the earlier list is cleared from the adapter.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh) {
                list.clear();
            }
            list.addAll(datas);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else if (isRefresh) {
            list.clear();
            adapter.setData(list);
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        // An error leaves list, the adapter and the nodata image as they were.
        ToastUtil.showToast(activity, errorMsg);
    }
}
