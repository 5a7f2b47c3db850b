/*
 * Shows a paged list of comments about one user in a pull-to-refresh ListView. initView builds a
 * RequestBean from type and the host activity's "u_id" extra, then starts the first refresh.
 * onRefresh and onLoadMore set the endDate parameter and ask CommentListPresenter for data, and
 * the presenter answers through the CommentListView callbacks. The isRefresh flag, set before each
 * request, tells loadDataSuccess whether to replace the list or append to it. setType only has
 * effect if called before onViewCreated, because type is copied into the request once.
 */
package com.tortavo.common.fragment.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.adapter.CommentAdapter;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.CommentBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.CommentListPresenter;
import com.tortavo.common.presenter.common.CommentListPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.CommentListView;

import java.util.ArrayList;
import java.util.List;

public class CommentListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, CommentListView {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    CommentAdapter adapter;
    RequestBean requestBean;
    CommentListPresenter presenter;
    /**
     * Defaults to "0" when setType is never called; it is read only once, in initView.
     */
    String type = "0";
    /**
     * Backing store handed to the adapter; its last element supplies the paging cursor for
     * onLoadMore.
     */
    List<CommentBean> list = new ArrayList<>();
    /**
     * Shared by the request methods and loadDataSuccess; a response is treated according to
     * whichever kind of request was started last.
     */
    boolean isRefresh = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * set user type
     */
    public void setType(String type) {
        this.type = type;
    }

    private void initView() {
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        adapter = new CommentAdapter(activity);
        swipeTarget.setAdapter(adapter);
        requestBean = new RequestBean();
        presenter = new CommentListPresenterImpl(this, activity);
        requestBean.addParams("be_user_type", type);
        // Reads the owning activity's intent, so the host must be started with a "u_id" extra;
        // without it getStringExtra yields null.
        requestBean.addParams("be_u_id", activity.getIntent().getStringExtra("u_id"));
        requestBean.addParams("endDate", "");
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // The cursor is the order_time of the last loaded comment: with ten items loaded, the
        // tenth item's order_time is sent. With nothing loaded, endDate falls back to empty, the
        // same as a refresh.
        requestBean.addParams("endDate", list.isEmpty() ? "" : list.get(list.size() - 1).getOrder_time());
        presenter.getList(requestBean, false);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Resetting endDate overwrites any cursor left by an earlier load-more, so the first page
        // is fetched again.
        requestBean.addParams("endDate", "");
        presenter.getList(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    /**
     * Stops both swipe indicators, since the layout may be in either state when a request
     * finishes.
     */
    @Override
    public void disimissProgress() {
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<CommentBean> datas) {
        // An empty load-more leaves the list untouched. An empty page that answers a refresh
        // clears it and shows the placeholder.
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
        ToastUtil.showToast(activity, errorMsg);
    }

    /**
     * Tapping the empty-list placeholder retries with a full refresh.
     */
    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }
}
