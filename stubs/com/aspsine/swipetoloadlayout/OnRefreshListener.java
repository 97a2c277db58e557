// 替身：代替 SwipeToLoadLayout 库（com.github.Aspsine:SwipeToLoadLayout），只实现本项目调用的成员
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
