/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to two BindingCommand
 * objects, so a view model can react to them without holding the layout. The single static method
 * installs one listener per gesture, and each listener runs its command when that gesture fires.
 */
package com.jalsatra.flank.expand.binding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ReFreshAdapter {

    /**
     * 刷新和加载更多
     *
     * @param refreshLayout
     * @param onRefreshCommand
     * @param onLoadMoreCommand
     */
    public static void OnRefreshAndLoadMoreCommand(SmartRefreshLayout refreshLayout,
                                                   final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Either command may be null, which turns that gesture into a no-op rather than an
                // error.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        // This listener is registered separately from the refresh one, so load-more can be bound
        // or left unbound on its own.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
