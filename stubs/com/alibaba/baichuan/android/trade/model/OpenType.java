// Stand-in for the Alibaba trade SDK; a host app links the real one.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
