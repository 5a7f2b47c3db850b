/*
 * Shows a searchable, paged list of carriers fetched through FindCarrierPresenter and returns a
 * chosen one to the caller. initRequestBean builds each request fresh from the search box text.
 * onRefresh sends an empty endDate; onLoadMore sends the order_time of the last loaded item as the
 * paging cursor. isRefresh tells loadDataSuccess whether to replace list or add to it.
 * disimissProgress stops both swipe indicators, whichever request finished. appoint puts the bean
 * in the result Intent under "carrier" with RESULT_OK and finishes.
 */
package com.tortavo.common.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.adapter.OwnerAppointCarrierAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.OwnerFindCarrierBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.FindCarrierPresenter;
import com.tortavo.common.presenter.owner.FindCarrierPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.FindCarrierView;

import java.util.ArrayList;
import java.util.List;

public class AppointCarrierActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, FindCarrierView {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.nodata)
    ImageView nodata;
    OwnerAppointCarrierAdapter adapter;
    List<OwnerFindCarrierBean> list = new ArrayList<>();
    RequestBean requestBean;
    FindCarrierPresenter presenter;
    /**
     * true means the next response replaces list, and false means it is appended; onRefresh and
     * onLoadMore set it just before each request.
     */
    boolean isRefresh = true;

    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_appoint_carrier;
    }

    @Override
    public void initView() {
        topBar.setTitle("指定承运商");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action starts a new query; returning false leaves the event
                // unconsumed so the default editor handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH)
                    onRefresh();
                return false;
            }
        });
        // The image stays hidden until a refresh comes back empty.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int postion, long l) {
                OwnerFindCarrierBean bean = (OwnerFindCarrierBean) adapterView.getItemAtPosition(postion);
            }
        });
        adapter = new OwnerAppointCarrierAdapter(activity);
        swipeTarget.setAdapter(adapter);
        presenter = new FindCarrierPresenterImpl(this, activity);
        // The first load runs last, after the adapter and presenter exist, because onRefresh uses
        // the presenter and loadDataSuccess uses the adapter.
        onRefresh();
    }

    /**
     * putExtra with an object needs OwnerFindCarrierBean to be Serializable or Parcelable for the
     * caller to read it back from the result.
     */
    public void appoint(OwnerFindCarrierBean bean) {
        Intent intent = new Intent();
        intent.putExtra("carrier", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRequestBean() {
        // A new RequestBean on each call keeps the params of an earlier page or search out of the
        // next request.
        requestBean = new RequestBean();
        requestBean.addParams("title", et_search.getText().toString() + "");
        requestBean.addParams("endDate", "");
    }

    @Override
    public void onLoadMore() {
        // nothing loaded yet, so there is no last item to page from
        if (list.isEmpty()) {
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        initRequestBean();
        isRefresh = false;
        // The cursor is the last item's order_time; for example, with 20 items loaded it is the
        // value from list.get(19).
        requestBean.addParams("endDate", list.get(list.size() - 1).getOrder_time());
        presenter.getCarrier(requestBean, false);
    }

    @Override
    public void onRefresh() {
        initRequestBean();
        // Set before the request so that the response replaces list instead of extending it.
        isRefresh = true;
        requestBean.addParams("endDate", "");
        presenter.getCarrier(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Both indicators are reset because the same callback ends refresh and load-more requests.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<OwnerFindCarrierBean> datas) {
        // An empty page after a refresh clears list and shows the nodata image; on load-more
        // nothing changes.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            // For example, a refresh that returns 10 items after 30 were shown leaves 10, while a
            // load-more with 10 leaves 40.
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
        ToastUtil.showToast(activity, errorMsg);
    }
}
