/*
 * Paged message list with pull-to-refresh and load-more. onRefresh sends an empty endDate to get
 * the first page. onLoadMore sends the order_time of the last message held, so each further page
 * continues from there. isRefresh is set before each request and tells loadDataSuccess whether to
 * replace the list or append to it, and the adapter is handed the full list each time it changes.
 */
package com.tortavo.common.activity.common;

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
import com.tortavo.common.adapter.MsgAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.MsgBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.MsgListPresenter;
import com.tortavo.common.presenter.common.MsgListPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.MsgListView;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener,MsgListView {

    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * All messages loaded so far across pages. Its last element's order_time is the cursor for the
     * next page.
     */
    List<MsgBean> list = new ArrayList<>();
    /**
     * Must be set before every request, because the success callback has no other way to tell a
     * refresh from a load-more.
     */
    boolean isRefresh = true;
    RequestBean requestBean;
    MsgListPresenter presenter;
    MsgAdapter adapter;

    /**
     * Tapping the empty-state image retries from the first page.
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
        topBar.setTitle("我的消息");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
        adapter = new MsgAdapter(activity);
        swipeTarget.setAdapter(adapter);
        requestBean=new RequestBean();
        presenter=new MsgListPresenterImpl(this,activity);
        requestBean.addParams("endDate","");
        onRefresh();
    }


    @Override
    public void onLoadMore() {
        // nothing loaded yet, so there is no last item to page from
        if (list.isEmpty()) {
            onRefresh();
            return;
        }
        isRefresh = false;
        // Example: with 20 messages loaded, the order_time of list.get(19) becomes endDate for the
        // next request.
        requestBean.addParams("endDate", list.get(list.size()-1).getOrder_time());
        presenter.getList(requestBean,false);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        requestBean.addParams("endDate","");
        presenter.getList(requestBean,true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Both spinners are reset whichever gesture started the request, so neither stays
        // spinning.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<MsgBean> datas) {
        // A non-empty page replaces the list on refresh and is appended to it on load more.
        if(datas.size()>0){
            nodata.setVisibility(View.GONE);
            if(isRefresh){
                list.clear();
            }
            list.addAll(datas);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }else{
            // An empty page changes the screen only on refresh: it clears the list and shows the
            // empty-state image. An empty load-more page leaves the list as it was.
            if(isRefresh){
                list.clear();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        // The current list and the empty-state image stay as they were when a request fails.
        ToastUtil.showToast(activity,errorMsg);
    }
}
