// Stand-in for the Alibaba trade SDK; a host app links the real one.
// The stand-in trade keeps no commission accounts, so it reads none of these.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }
}
