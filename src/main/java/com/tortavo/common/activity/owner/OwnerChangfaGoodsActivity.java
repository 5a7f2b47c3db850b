/*
 * Shows a list of frequently shipped goods records that can be refreshed by pulling down and
 * extended by paging, with the data fetched through a presenter. initView binds the list to an
 * adapter, creates the shared RequestBean and presenter, then calls onRefresh for the first load.
 * A refresh sends an empty endDate, while load-more sends the order time of the last row held, so
 * each page is requested from where the previous one ended. The isRefresh flag is set before every
 * request, and loadDataSuccess reads it to decide whether to replace or append the rows.
 * disimissProgress stops both swipe indicators whichever request was running.
 */
package com.tortavo.common.activity.owner;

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
import com.tortavo.common.adapter.OwnerChangfaGoodsAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CarrierFindGoodsBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.OwnerChangfaGoodsPresenter;
import com.tortavo.common.presenter.owner.OwnerChangfaGoodsPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.OwnerChangfaGoodsView;

import java.util.ArrayList;
import java.util.List;

public class OwnerChangfaGoodsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, OwnerChangfaGoodsView {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    /**
     * Created once in initView and reused by every request; only its endDate parameter changes
     * between refresh and load-more.
     */
    RequestBean requestBean;

    OwnerChangfaGoodsAdapter adapter;
    OwnerChangfaGoodsPresenter presenter;
    /**
     * Rows in the order received; its last element supplies the endDate cursor for the next page,
     * so it must stay in server order.
     */
    List<CarrierFindGoodsBean> list = new ArrayList<>();
    /**
     * Written by onRefresh and onLoadMore just before each request and read by loadDataSuccess, so
     * it always reflects the most recent request sent.
     */
    boolean isRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView() {
        topBar.setTitle("常发货源");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The placeholder starts hidden and is shown only by an empty refresh result in
        // loadDataSuccess.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        adapter = new OwnerChangfaGoodsAdapter(activity);
        swipeTarget.setAdapter(adapter);
        requestBean = new RequestBean();
        // The presenter must exist before onRefresh runs two lines below, since onRefresh calls it
        // directly.
        presenter = new OwnerChangfaGoodsPresenterImpl(this, activity);

        requestBean.addParams("endDate", "");
        onRefresh();
    }

    /**
     * Tapping the empty-data placeholder asks for the first page again.
     */
    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // nothing loaded yet, so there is no last item to page from
        if (list.isEmpty()) {
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        // Example: if the last row's order time is T, the request is sent with endDate set to T,
        // and a non-empty answer is appended after the current rows.
        isRefresh = false;
        requestBean.addParams("endDate", list.get(list.size() - 1).getOrder_time());
        presenter.getList(requestBean, false);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Clearing endDate discards any cursor left by an earlier load-more, so the request starts
        // from the first page again.
        requestBean.addParams("endDate", "");
        presenter.getList(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Both indicators are stopped because this one callback ends refresh and load-more
        // requests alike.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<CarrierFindGoodsBean> datas) {
        // A non-empty result replaces the rows on refresh and appends them on load-more. An empty
        // load-more result leaves the rows and the placeholder unchanged, while an empty refresh
        // result clears the rows and shows the placeholder.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh) {
                list.clear();
            }
            list.addAll(datas);
            // The adapter is handed the same list instance every time, so notifyDataSetChanged
            // redraws from the updated contents.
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
        // On failure the current rows stay as they are; only a toast with the presenter's message
        // is shown.
        ToastUtil.showToast(activity, errorMsg);
    }
}
