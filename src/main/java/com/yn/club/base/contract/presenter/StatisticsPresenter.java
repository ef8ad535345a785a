/*
 * Process-wide singleton that sends click and share statistics to the backend and ignores every
 * response. addClick fires the collect request and then passes the same data to filter. For a
 * fixed set of ten type codes, filter also logs a TalkingData event, whose parameters are packed
 * into a query-style string.
 */
package com.yn.club.base.contract.presenter;

import com.tendcloud.tenddata.TCAgent;
import com.yn.club.base.PPApplication;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.MiniRestForOther;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class StatisticsPresenter extends BasicPresenter {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static  volatile  StatisticsPresenter instance;

    private StatisticsPresenter(){
        // No view is attached; this presenter only issues requests.
        super(null);
    }
    public static  StatisticsPresenter getInstance(){
        if (instance==null){
            synchronized (StatisticsPresenter.class){
                if (instance==null){
                    instance = new StatisticsPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * 添加点击
     * @param type
     * @param index
     * @param id
     */
    public void addClick(String type,String index,String id,String[] p,String remark){
        // All results and errors are dropped, so a failed report has no visible effect.
        DisposableObserver observer = new DisposableObserver() {
            @Override
            public void onNext(Object response) {
            }
            @Override
            public void onError(Throwable throwable) {
            }
            @Override
            public void onComplete() {
            }
        };
        addSubscription(MiniRestForOther.getInstance().collects(type,index,id,p,remark),observer);
        // Runs straight after the request is started, whatever its outcome.
        filter(type, index, id,p,remark);
    }

    public void filter(String type,String index,String id,String[] p,String remark) {
        // Only these ten type codes reach TalkingData; any other type is sent to the backend
        // alone.
        if(type.equals("160-0") ||type.equals("160-6")||type.equals("160-8")||type.equals("170-1")
                ||type.equals("170-2")||type.equals("170-3")||type.equals("170-4")
                ||type.equals("170-5")||type.equals("170-6")||type.equals("170-7")){
            StringBuffer buffer = new StringBuffer();
            Map<String, Object> map = new HashMap<>();
            if (p!=null&&p.length>0) {
                for (int m = 0; m < p.length; m++) {
                    // Parameters are numbered from 1. For example, p = {"x","y"} builds
                    // "&v1=x&v2=y". A null or empty array leaves the parameter entry out of the
                    // map.
                    buffer.append("&v" + (m + 1));
                    buffer.append("=");
                    buffer.append(p[m]);
                }
                if (buffer!=null){
                        map.put("参数",buffer);
                }
            }
            map.put("类型",type);
            map.put("下标",index);
            map.put("id",id);
            map.put("备注",remark);
            // The event id is type and remark joined together, and index is the label. For
            // example, type "170-1" with remark "a" gives the event id "170-1a".
            TCAgent.onEvent(PPApplication.getInstance().getApplicationContext(), type+remark, index,map);
        }
    }

    public void TalkingaddClick(String type,String index,String id,String remark) {
    }

    public void shareThreeUrl(String url) {
        DisposableObserver observer = new DisposableObserver() {
            @Override
            public void onNext(Object response) {
            }
            @Override
            public void onError(Throwable throwable) {
            }
            @Override
            public void onComplete() {
            }
        };
        // Same fire-and-forget pattern as addClick, reporting a successful share of the given URL.
        addSubscription(ApiRest.getInstance().shareThreeSuccess(url),observer);
    }
}
