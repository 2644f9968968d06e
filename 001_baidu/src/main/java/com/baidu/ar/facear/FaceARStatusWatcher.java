/*
 * Listener for face AR events: per-frame stats, fired triggers, finished sticker loading with
 * trigger names, and availability.
 */
package com.baidu.ar.facear;

import java.util.List;

public interface FaceARStatusWatcher {

    // 状态
    void onFaceFrameAvailable(FrameInfo frameInfo);

    // 事件
    void onTriggerFired(String triggerName);

    // 加载完成
    void onStickerLoadingFinished(List<String> triggers);

    // 初始化完成
    void onFaceArAvailable();
}
