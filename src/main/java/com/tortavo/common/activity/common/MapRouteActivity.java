/*
 * Shows a recorded movement track on a map. initView reads a driver uid and an order id from the
 * launching Intent and asks the presenter for location points. The presenter answers through
 * loadDataSuccess, which turns each point into a LatLng and hands the list to route for drawing.
 * The activity's lifecycle methods are passed on to the map view, so the map is created, paused,
 * resumed, saved and released together with the screen.
 */
package com.tortavo.common.activity.common;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.MyLocationBean;
import com.tortavo.common.bean.OwnerLookCarBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.MapRouteListPresenter;
import com.tortavo.common.presenter.common.MapRouteListPresenterImpl;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.MapRouteListView;

import java.util.ArrayList;
import java.util.List;

public class MapRouteActivity extends BaseActivity implements MapRouteListView {
    @BindView(R.id.mapView)
    MapView mapView;

    OwnerLookCarBean bean;
    RequestBean requestBean;
    MapRouteListPresenter presenter;

    /**
     * Taken once from mapView in initView; route draws on it, so initView must have run before any
     * result arrives.
     */
    private AMap aMap;
    private Polyline polyline;

    @Override
    public void initView() {
        topBar.setTitle("路线查询");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // This close initial zoom of 17 is replaced by route, which zooms out to 10 once a track
        // is drawn.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        requestBean=new RequestBean();
        presenter=new MapRouteListPresenterImpl(this,activity);
        requestBean.addParams("driver_uid", getIntent().getStringExtra("driver_uid"));
        requestBean.addParams("order_id",getIntent().getStringExtra("order_id"));
        presenter.getList(requestBean,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_route;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used here, so it must already be bound when super.onCreate returns; the map
        // then receives the saved state before it draws anything.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    public void route(List<LatLng> list){
        // A line needs at least two points, so with zero or one point nothing is drawn and a toast
        // is shown instead.
        if(list.size()>1){
            MarkerOptions markerOption = new MarkerOptions();
            PolylineOptions polt=new PolylineOptions();
            // The marker goes on the last point of the track, while the camera below is centred on
            // the first point.
            markerOption.position(list.get(list.size()-1));
            markerOption.draggable(true);//设置Marker可拖动
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_s_red)));
            polt.addAll(list);
            aMap.addMarker(markerOption);
            // geodesic(true) makes each segment follow the earth's curvature instead of a straight
            // line on the flat map.
            polt.width(5).geodesic(true).color(getResources().getColor(R.color.topBarBg));
            aMap.addPolyline(polt);
            // The zoom is set before the centre moves, so the track is shown around its first
            // point at a wider view than the initial 17.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(10f));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(list.get(0)));
        }else{
            ToastUtil.showToast(activity,"没有移动轨迹");
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @Override
    public void loadDataSuccess(List<MyLocationBean> tData) {
        List<LatLng> list=new ArrayList<>();
        for(MyLocationBean myLocationBean:tData){
            // LatLng takes latitude first, so location_2 is used as latitude and location_1 as
            // longitude. For example, location_1 "116.4" and location_2 "39.9" give LatLng(39.9,
            // 116.4).
            LatLng latLng= new LatLng(StringUtils.removeNullToDouble(myLocationBean.getLocation_2()),StringUtils.removeNullToDouble(myLocationBean.getLocation_1()));
            list.add(latLng);
        }
        route(list
        );
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        ToastUtil.showToast(activity, ""+errorMsg);
    }
}
