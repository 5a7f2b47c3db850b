/*
 * Shows a searchable, pull-to-refresh list of carrier vehicles and hands the row the user taps
 * back to the calling activity. Refresh and load-more both build a fresh RequestBean from the
 * search text and pass it to FindCarPresenterImpl, which reports back through the FindCarView
 * callbacks below. The shared isRefresh flag is set just before each request, and loadDataSuccess
 * reads it to decide whether to replace the list or append to it. The chosen bean is returned with
 * RESULT_OK under the key "bean".
 */
package com.tortavo.common.activity.carrier;

import android.app.Activity;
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
import com.tortavo.common.adapter.CarrierAppointCarAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.CarrierFindCarBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.FindCarPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.FindCarView;

import java.util.ArrayList;
import java.util.List;

public class AppointCarActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, FindCarView {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    CarrierAppointCarAdapter adapter;

    FindCarPresenterImpl presenter;

    /**
     * Backing list of every loaded row. The adapter is given this same list after each change, and
     * its last element supplies the paging endDate.
     */
    List<CarrierFindCarBean> list = new ArrayList<>();

    /**
     * True when the request in flight came from onRefresh, false for load-more. It starts true so
     * the first response replaces the empty list.
     */
    boolean isRefresh = true;
    RequestBean requestBean;

    /**
     * Tapping the empty-state image retries by running a full refresh.
     */
    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_appoint_car;
    }

    @Override
    public void initView() {
        topBar.setTitle("指定司机");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a new query. Returning false leaves the event
                // unconsumed, so the input method's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                }
                return false;
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getItemAtPosition goes through the adapter, so this cast relies on
                // CarrierAppointCarAdapter returning CarrierFindCarBean items.
                CarrierFindCarBean bean = (CarrierFindCarBean) adapterView.getItemAtPosition(i);
                appoint(bean);
            }
        });
        adapter = new CarrierAppointCarAdapter(activity);

        swipeTarget.setAdapter(adapter);
        // The adapter and presenter must exist before onRefresh, which calls presenter.getCar and
        // whose results are pushed into the adapter.
        presenter = new FindCarPresenterImpl(this, activity);
        onRefresh();


    }

    public void appoint(CarrierFindCarBean bean) {
        Intent intent = new Intent();
        // The caller reads the selection from the result Intent under "bean", and finish() closes
        // this screen straight after.
        intent.putExtra("bean", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        // The search text is read again on every request, so a load-more uses whatever is in the
        // box at that moment.
        requestBean.addParams("title", "" + et_search.getText().toString());
        requestBean.addParams("endDate", "");
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // With nothing loaded there is no last order time to page from, so the spinner is stopped
        // and no request is sent.
        if (list.isEmpty()) {
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        initRequestBean();
        isRefresh = false;
        // Paging is keyed on the last loaded row: with 20 rows, the order_time of the row at index
        // 19 becomes endDate for the next page.
        requestBean.addParams("endDate", list.get(list.size() - 1).getOrder_time());
        presenter.getCar(requestBean, false);
    }

    /***
     * 刷新
     */
    @Override
    public void onRefresh() {
        initRequestBean();
        isRefresh = true;
        // An empty endDate asks for the first page.
        requestBean.addParams("endDate", "");
        presenter.getCar(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Both swipe indicators are stopped, whichever kind of request finished.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<CarrierFindCarBean> datas) {
        // Worked cases: with 20 loaded, a load-more returning 10 gives 30. A refresh returning 10
        // clears the list first and leaves 10. A load-more returning nothing leaves the list and
        // the empty image unchanged. A refresh returning nothing empties the list and shows the
        // empty image.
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
    public void setCarTypeResult(BaseBean bean) {

    }

    @Override
    public void loadDataError(String errorMsg) {
        // Errors only show a toast, and the current list is left as it was.
        ToastUtil.showToast(activity, errorMsg);
    }
}
