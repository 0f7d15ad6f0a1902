/*
 * Binds HomeFragment's view fields to the views with matching ids in an inflated layout, and
 * routes clicks on the message, notice-more and notice views to HomeFragment.onClick. The
 * constructor must run once against the fragment's root view before any bound field is read.
 * unbind reverses it: it nulls each bound field on the fragment and detaches the three click
 * listeners. The three clickable views are also held here, so their listeners can still be removed
 * after the fragment's fields are cleared.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.view.SwitchTextView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the bindings as cleared.
     */
    private HomeFragment target;

    /**
     * Kept only so unbind can clear this view's click listener.
     */
    private View tvHomeMessageView;
    private View tvNoticeMoreView;
    private View stvNoticeView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method description when the id is
        // absent from source, so a layout change shows up here rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.tv_home_message, "field 'messageTV' and method 'onClick'");
        target.messageTV = Utils.castView(view, R.id.tv_home_message, "field 'messageTV'", TextView.class);
        tvHomeMessageView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.messageBargeTV = Utils.findRequiredViewAsType(source, R.id.tv_home_message_barge, "field 'messageBargeTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_notice_more, "field 'noticeMoreTV' and method 'onClick'");
        target.noticeMoreTV = Utils.castView(view, R.id.tv_notice_more, "field 'noticeMoreTV'", TextView.class);
        tvNoticeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_notice, "field 'noticeSTV' and method 'onClick'");
        target.noticeSTV = Utils.castView(view, R.id.stv_notice, "field 'noticeSTV'", SwitchTextView.class);
        stvNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.appButtonsRLV = Utils.findRequiredViewAsType(source, R.id.rlv_home_apps, "field 'appButtonsRLV'", RecyclerView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call throws instead of silently doing nothing, because target was nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTV = null;
        target.messageBargeTV = null;
        target.noticeMoreTV = null;
        target.noticeSTV = null;
        target.appButtonsRLV = null;
        target.mapView = null;

        tvHomeMessageView.setOnClickListener(null);
        tvHomeMessageView = null;
        tvNoticeMoreView.setOnClickListener(null);
        tvNoticeMoreView = null;
        stvNoticeView.setOnClickListener(null);
        stvNoticeView = null;
    }
}
