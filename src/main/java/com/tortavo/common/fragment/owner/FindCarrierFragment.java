/*
 * Shows a carrier list for an owner with pull-to-refresh and load-more, filtered by search text, a
 * location and from/to areas. The area pop-ups, the search key and the empty-state image each end
 * in onRefresh, which rebuilds the shared RequestBean and asks FindCarrierPresenter for the first
 * page. onLoadMore asks for the next page, keyed by the order time of the last item. The presenter
 * reports back through the FindCarrierView methods, and the isRefresh flag set before each request
 * tells loadDataSuccess whether to replace the list or extend it. Area data is read once from the
 * local AreaBeanDao and shared by all three pop-ups.
 */
package com.tortavo.common.fragment.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.owner.OwnerLookCarrierDetailActivity;
import com.tortavo.common.adapter.OwnerFindCarrierAdapter;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.AreaBeanDao;
import com.tortavo.common.bean.OwnerFindCarrierBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.owner.FindCarrierPresenter;
import com.tortavo.common.presenter.owner.FindCarrierPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.FindCarrierView;
import com.tortavo.common.widget.city.AreaPopupWindowListener;
import com.tortavo.common.widget.city.AreaSelectPopView;

import java.util.ArrayList;
import java.util.List;

public class FindCarrierFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener,FindCarrierView {

    @BindView(R.id.tv_location)
    TextView tv_location;//所在地,切换城市功能
    /**
     * Created on the first tap of tv_location and reused after that.
     */
    AreaSelectPopView tv_location_PopWindow;
    /**
     * When non-null, its id is sent as location_p_id by initRequestBean.
     */
    AreaBean tv_location_province;
    /**
     * Set by the location pop-up; when non-null, its id is sent as location_c_id.
     */
    AreaBean tv_location_city;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.tv_from)
    TextView tv_from;//始发地
    @BindView(R.id.tv_to)
    TextView tv_to;//目的地
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    OwnerFindCarrierAdapter adapter;
    /**
     * Holds the items gathered across pages and feeds the adapter; the order time of its last item
     * drives the next-page request.
     */
    List<OwnerFindCarrierBean> list = new ArrayList<>();
    AreaSelectPopView tv_from_PopWindow;
    AreaBean tv_from_province;
    AreaBean tv_from_city;
    AreaSelectPopView tv_to_PopWindow;
    AreaBean tv_to_province;
    AreaBean tv_to_city;
    /**
     * Created in initView and shared by every request; no code here removes path_from or path_to
     * once a pop-up has added them.
     */
    RequestBean requestBean;
    FindCarrierPresenter presenter;
    /**
     * Set just before each request and read when its results arrive: true replaces the list, false
     * appends to it.
     */
    boolean isRefresh = true;
    /**
     * Stays null until getArea first loads it; after that all three pop-ups share the same
     * province tree.
     */
    List<AreaBean> provices;//省份
    @OnClick(R.id.tv_location)
    public void tv_location(View view) {
        // Hides the soft keyboard so it does not cover the pop-up.
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_location_PopWindow == null) {
            // getArea must run before the pop-up is built, because the pop-up receives provices,
            // which is null until loaded.
            getArea();
            tv_location_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
                    // Falls back to the province name when the city has none; if both names are
                    // null the label keeps its old text.
                    if (city.getName() != null) {
                        tv_location.setText(city.getName());
                    } else if (province.getName() != null) {
                        tv_location.setText(province.getName());
                    }
                    // Only the city is stored here; the filter itself is applied by
                    // initRequestBean inside the onRefresh that follows.
                    tv_location_city = city;
                    tv_location_PopWindow.dismiss();
                    onRefresh();
                }
            }, provices, false);
        }
        tv_location_PopWindow.showPopupWindow(tv_location);
    }
    @OnClick(R.id.tv_from)
    public void tv_from(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_from_PopWindow == null) {
            getArea();
            tv_from_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
                    if (city.getName() != null) {
                        tv_from.setText(city.getName());
                    } else if (province.getName() != null) {
                        tv_from.setText(province.getName());
                    }
                    tv_from_province=province;
                    tv_from_city=city;
                    tv_from_PopWindow.dismiss();
                    // The path is the province name, a space, then the city name or an empty
                    // string; e.g. province "P" with city "C" gives "P C", and a null city name
                    // gives "P " with a trailing space.
                    requestBean.addParams("path_from", "" + province.getName() + " " + (city.getName() == null ? "" : city.getName()));
                    onRefresh();
                }
            }, provices, false);
        }
        tv_from_PopWindow.showPopupWindow(tv_from);
    }
    @OnClick(R.id.tv_to)
    public void tv_to(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_to_PopWindow == null) {
            getArea();
            tv_to_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
                    if (city.getName() != null) {
                        tv_to.setText(city.getName());
                    } else if (province.getName() != null) {
                        tv_to.setText(province.getName());
                    }
                    tv_to_province=province;
                    tv_to_city=city;
                    tv_to_PopWindow.dismiss();
                    // Like path_from but with the county added, e.g. "P C X"; a missing city or
                    // county name becomes an empty string between the spaces.
                    requestBean.addParams("path_to", "" + province.getName() + " " + (city.getName() == null ? "" : city.getName())+" "+(county.getName() == null ? "" : county.getName()));
                    onRefresh();
                }
            }, provices, false);
        }
        tv_to_PopWindow.showPopupWindow(tv_to);
    }

    /**
     * Builds a three-level tree from the flat area table. Rows with PARENT_ID '0' are provinces,
     * and the children of each province and city are queried by its id and attached. This runs one
     * query per province and per city, and only once, because provices is cached.
     */
    private void getArea() {
        if (provices == null) {
            AreaBeanDao areaBeanDao = MainApplication.getInstance().getDaoSession().getAreaBeanDao();
            provices = areaBeanDao.queryRaw("where PARENT_ID = '0'");
            List<AreaBean> citys;
            for (AreaBean provice : provices) {
                citys = areaBeanDao.queryRaw("where PARENT_ID = '" + provice.getId() + "'");
                List<AreaBean> countys;
                for (AreaBean city : citys) {
                    countys = areaBeanDao.queryRaw("where PARENT_ID = '" + city.getId() + "'");
                    city.setCounty(countys);
                }
                provice.setCity(citys);
            }
        }
    }
    /**
     * Tapping the empty-state image asks for the first page again.
     */
    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; ButterKnife then fills the
        // @BindView fields and click handlers that initView relies on.
        View view = inflater.inflate(R.layout.fragment_owner_find_carrier, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action triggers a refresh; returning false leaves the editor's
                // default handling in place.
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        onRefresh();
                        break;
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
                // The item comes from the adapter, which is fed from list; its id is passed as
                // "u_id" to the detail screen.
                OwnerFindCarrierBean bean = (OwnerFindCarrierBean) adapterView.getItemAtPosition(i);
                startActivity(new Intent(activity, OwnerLookCarrierDetailActivity.class).putExtra("u_id", bean.getId()));
            }
        });
        adapter = new OwnerFindCarrierAdapter(activity);
        swipeTarget.setAdapter(adapter);

        // onRefresh uses both the request bean and the presenter, so they are created first and
        // the first page is fetched at once.
        requestBean = new RequestBean();
        presenter = new FindCarrierPresenterImpl(this, activity);
        onRefresh();
    }
    /**
     * Writes the current search text and location ids into the shared request and resets endDate
     * to empty; callers set endDate afterwards as they need.
     */
    private void initRequestBean() {
        requestBean.addParams("title", "" + et_search.getText().toString());
        if (tv_location_province != null) {
            requestBean.addParams("location_p_id", "" + tv_location_province.getId());
        }
        if (tv_location_city != null) {
            requestBean.addParams("location_c_id", "" + tv_location_city.getId());
        }
        requestBean.addParams("endDate", "");
    }

    @Override
    public void onLoadMore() {
        initRequestBean();
        isRefresh = false;
        // This must come after initRequestBean, which resets endDate. With three items loaded it
        // takes the third item's order time; an empty list sends "", the same as a refresh.
        requestBean.addParams("endDate", list.isEmpty() ? "" : list.get(list.size() - 1).getOrder_time());
        presenter.getCarrier(requestBean, false);
    }

    @Override
    public void onRefresh() {
        initRequestBean();
        isRefresh = true;
        // Every refresh sends an empty endDate.
        requestBean.addParams("endDate","");
        presenter.getCarrier(requestBean, true);
    }

    @Override
    public void showProgress() {
        // Shows the dialog with an empty message.
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<OwnerFindCarrierBean> datas) {
        // A non-empty result replaces the list on a refresh and is appended on a load-more. An
        // empty refresh clears the list and shows the empty-state image, while an empty load-more
        // changes nothing.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh)
                list.clear();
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
        // Shows the presenter's message as-is; the list keeps its current items.
        ToastUtil.showToast(activity,errorMsg);
    }
}
