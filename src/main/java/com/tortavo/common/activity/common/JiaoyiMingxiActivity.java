/*
 * Shows a paged transaction list in a swipe layout: pull-to-refresh asks for the newest page with
 * an empty endDate, and load-more asks for items older than the last one shown by passing its
 * order_time as endDate. One RequestBean is reused for all requests, and the isRefresh flag set
 * before each request tells loadDataSuccess whether to replace the list or append to it.
 * disimissProgress stops both swipe spinners, and tapping the empty-state image refreshes again.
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
import com.tortavo.common.adapter.JiaoyiMingxiAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.JiaoyiMingxiBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.JiaoyiMingxiPresenter;
import com.tortavo.common.presenter.common.JiaoyiMingxiPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.JiaoyiMingxiView;

import java.util.ArrayList;
import java.util.List;

/*交易明细页面*/
public class JiaoyiMingxiActivity extends BaseActivity implements OnLoadMoreListener,
        OnRefreshListener, JiaoyiMingxiView {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    /**
     * The adapter is given this same list object on every update.
     */
    JiaoyiMingxiAdapter adapter;
    List<JiaoyiMingxiBean> list = new ArrayList<>();
    /**
     * Reused for every request; each request only overwrites its endDate.
     */
    RequestBean requestBean;
    JiaoyiMingxiPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Read by loadDataSuccess, so it must be set before the request whose data arrives; it stays
     * true until the first load-more.
     */
    boolean isRefresh = true;

    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }

    @Override
    public void initView() {
        topBar.setTitle("账单明细");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hidden until a refresh returns no rows.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        adapter = new JiaoyiMingxiAdapter(activity);
        swipeTarget.setAdapter(adapter);
        requestBean = new RequestBean();
        // requestBean and presenter are created here because onRefresh below uses both.
        presenter = new JiaoyiMingxiPresenterImpl(this, activity);
        requestBean.addParams("endDate", "");
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // nothing loaded yet, so there is no last item to page from
        if (list.isEmpty()) {
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        isRefresh = false;
        // Pages by time: with 20 rows shown, the 20th row's order_time goes out as endDate, and
        // the rows that come back are appended after it.
        requestBean.addParams("endDate", list.get(list.size() - 1).getOrder_time());
        presenter.getList(requestBean, false);
    }

    @Override
    public void onRefresh() {
        // Clearing endDate asks for the first page; otherwise a value left by an earlier load-more
        // would be sent again.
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
        closeProgressDialog();
        // Both spinners are stopped on every dismiss, whichever gesture started the request.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }


    @Override
    public void loadDataSuccess(List<JiaoyiMingxiBean> datas) {
        // An empty load-more leaves the list untouched. A refresh that comes back empty clears it
        // and shows the empty-state image.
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
        // On error the list and the empty-state image are left as they were.
        ToastUtil.showToast(activity, errorMsg);
    }
}
