/*
 * Shows the owner's orders for one type in a pull-to-refresh, load-more list and runs the
 * per-order actions offered by the adapter. initView wires the views, the adapter's four option
 * callbacks and the presenter, then calls onRefresh. Every list request goes through the shared
 * requestBean and presenter, and results come back through the MyOrderView callbacks. The
 * isRefresh flag, set by onRefresh and onLoadMore, tells loadDataSuccess whether to replace or
 * extend list. Each action opens a confirmation, sends its request and on success shows a toast
 * and refreshes; any MessageEvent or a tap on the empty image also refreshes.
 */
package com.tortavo.common.fragment.owner;

import android.app.Activity;
import android.content.Intent;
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
import com.tortavo.common.activity.owner.OwnerOrderDetailActivity;
import com.tortavo.common.adapter.OwnerOrderAdapter;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.OwnerOrderBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.OwnerOrderPresenter;
import com.tortavo.common.presenter.owner.OwnerOrderPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.MyOrderView;
import com.tortavo.common.widget.BaojiaPopView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 该类为货主的我的运单
 */

public class MyOrderFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, MyOrderView {


    /**
     * Made visible only when a refresh returns no orders; tapping it retries through nodata().
     */
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    OwnerOrderAdapter adapter;
    /**
     * Read only in initView, so setType must be called before the view is created to have any
     * effect.
     */
    String type = "1";
    /**
     * Shared query for getOrder: type is set once in initView, while endDate is rewritten by every
     * refresh and load-more.
     */
    RequestBean requestBean;
    /**
     * Orders accumulated across pages; the adapter is given this same list object.
     */
    List<OwnerOrderBean> list = new ArrayList<>();
    OwnerOrderPresenter presenter;
    /**
     * True for a refresh and false for a load-more; loadDataSuccess reads it to decide whether to
     * clear list first.
     */
    boolean isRefresh=true;
    /**
     * Kept in a field so that its own listener can dismiss it once an amount is chosen.
     */
    BaojiaPopView baojiaPopView;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_owner_order, container, false);
        // Binds the annotated fields to the inflated layout before initView uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the pairing spans the fragment's whole
        // life rather than each view recreation; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views already exist when initView touches them.
        initView();
    }
    @OnClick(R.id.nodata)
    public void nodata(View view){
        onRefresh();
    }

    /**
     * Any MessageEvent, whatever it carries, reloads from the first page; MAIN delivery keeps the
     * list updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent event) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setType(String type) {
        this.type = type;
    }

    private void initView() {
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        //设置条目点击事件
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through the list's adapter, so this cast relies on
                // OwnerOrderAdapter returning OwnerOrderBean items.
                OwnerOrderBean bean = (OwnerOrderBean) parent.getItemAtPosition(position);
                // The bean travels as an Intent extra, which requires OwnerOrderBean to be
                // Serializable or Parcelable.
                startActivity(new Intent(activity, OwnerOrderDetailActivity.class).putExtra("bean",bean));
            }
        });
        // Each callback below only opens a confirmation; the request is built in ok() from the
        // bean of the tapped row.
        adapter = new OwnerOrderAdapter(activity, new OwnerOrderAdapter.OptionListener() {
            @Override
            public void tv_5(OwnerOrderBean bean) {
                //确认收货
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认收货？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("order_no",bean.getOrder_no());
                        presenter.finish(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_9(OwnerOrderBean bean) {
                //删除运单
                TipPopView  tipPopView = new TipPopView(activity, "提示：", "确认删除？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("id",bean.getId());
                        presenter.del(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_11(OwnerOrderBean bean) {
                //调整金额，每次按当前运单重新创建
                baojiaPopView = new BaojiaPopView(activity, new PopupWindowListener() {
                    @Override
                    public void OnItemClickListener(Object data) {
                        // The popup hands back the entered amount as a String, sent unchanged as
                        // adjust_money.
                        String money = (String) data;
                        // Closed before the confirmation opens, so the two popups are never shown
                        // together.
                        baojiaPopView.dismiss();
                        TipPopView  tipPopView = new TipPopView(activity, "提示：", "确认调整金额？", new TipPopView.TipListener() {
                            @Override
                            public void ok() {
                                RequestBean requestBean = new RequestBean();
                                requestBean.addParams("id",bean.getId());
                                requestBean.addParams("adjust_money",money);
                                presenter.updateJine(requestBean,true);
                            }
                        });
                        tipPopView.showPopupWindow(swipeTarget);
                    }
                });
                baojiaPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void other_2(OwnerOrderBean bean) {
                //取消运单
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认取消？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("id",bean.getId());
                        // Cancellation is always sent with if_force_cancel set to "1".
                        requestBean.addParams("if_force_cancel","1");
                        presenter.cannel(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }
        });
        // The adapter and the request take the type as it is now; later setType calls do not reach
        // them.
        adapter.setType(type);
        swipeTarget.setAdapter(adapter);
        requestBean = new RequestBean();
        // Created after the adapter, whose callbacks use presenter only when tapped, by which time
        // it is set.
        presenter = new OwnerOrderPresenterImpl(this,activity);
        requestBean.addParams("type",type);
        requestBean.addParams("endDate","");
        // Must stay last, since it needs requestBean and presenter from the lines above.
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads; every other result is ignored.
        if (requestCode==1&&resultCode==Activity.RESULT_OK){
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // With nothing loaded there is no last order_time to page from, so the load-more spinner
        // is just stopped.
        if (list.isEmpty()) {
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        isRefresh = false;
        // Cursor paging: the order_time of the last loaded row is sent as endDate, so if the list
        // ends with an order at time T, the next request carries endDate=T.
        requestBean.addParams("endDate",list.get(list.size()-1).getOrder_time());
        presenter.getOrder(requestBean,false);
    }

    @Override
    public void onRefresh() {
        isRefresh=true;
        // An empty endDate drops the cursor left by load-more, so the list is fetched from the
        // start again.
        requestBean.addParams("endDate","");
        presenter.getOrder(requestBean,true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Both spinners are stopped whatever started the request, including the action requests.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void finishReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"确认收货成功！");
        // Every action result reloads from the first page so the changed row shows its new state.
        onRefresh();
    }

    @Override
    public void cannelResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"取消运单提交成功！");
        onRefresh();
    }

    @Override
    public void delResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"删除运单提交成功！");
        onRefresh();
    }

    @Override
    public void updateJineResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        onRefresh();
    }

    @Override
    public void loadDataSuccess(List<OwnerOrderBean> datas) {
        // A non-empty page is appended, clearing the old rows first only on a refresh.
        if(datas.size()>0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh) {
                list.clear();
            }
            list.addAll(datas);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }else {
            if(isRefresh) {
                list.clear();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Only a toast; the list and the empty image keep their current state.
        ToastUtil.showToast(activity,errorMsg);
    }
}
