/*
 * Lists BadCarrierBean records fetched through BadCarrierListPresenter, with pull to refresh, load
 * more, and an empty-state image after a refresh that returns nothing. initView sets up the title,
 * listeners, adapter, request and presenter, then triggers the first refresh. Each request goes
 * through the shared requestBean. Its endDate parameter and the isRefresh flag decide which page
 * is requested and whether loadDataSuccess replaces the list or appends to it. The presenter
 * reports progress, data and errors back through BadCarrierListView.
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
import com.tortavo.common.adapter.BadCarrierListAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.BadCarrierBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.BadCarrierListPresenter;
import com.tortavo.common.presenter.common.BadCarrierListPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.BadCarrierListView;

import java.util.ArrayList;
import java.util.List;

public class BadCarrierListActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener,BadCarrierListView {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    BadCarrierListAdapter adapter;
    BadCarrierListPresenter presenter;
    RequestBean requestBean;
    /**
     * The adapter is given this same list instance on every update, so this list is the source of
     * truth for what is shown.
     */
    List<BadCarrierBean> list=new ArrayList<>();
    /**
     * Written before each request and read in loadDataSuccess; only the most recently started
     * request determines it.
     */
    boolean isRefresh=true;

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
        topBar.setTitle("失信承运商");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // The item click listener is empty, so tapping a row has no effect.
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        adapter=new BadCarrierListAdapter(activity);
        swipeTarget.setAdapter(adapter);
        // onRefresh below needs both requestBean and presenter, so they are created first.
        requestBean=new RequestBean();
        presenter=new BadCarrierListPresenterImpl(this,activity);
        requestBean.addParams("endDate","");
        onRefresh();
    }

    @OnClick(R.id.nodata)
    public void nodata(View view){
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh=false;
        requestBean.addParams("endDate",list.isEmpty()?"":list.get(list.size()-1).getOrder_time());
        presenter.getList(requestBean,false);
    }

    @Override
    public void onRefresh() {
        isRefresh=true;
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
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<BadCarrierBean> datas) {
        // An empty refresh clears the list and shows the nodata image; an empty load-more simply
        // ends.
        if (datas.size()>0){
            nodata.setVisibility(View.GONE);
            if (isRefresh){
                list.clear();
            }
            list.addAll(datas);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }else{
            if (isRefresh){
                list.clear();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }
}
