// 替身：代替 ConvenientBanner 库（com.bigkoo:convenientbanner）的点击监听，只实现本项目调用的成员
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
