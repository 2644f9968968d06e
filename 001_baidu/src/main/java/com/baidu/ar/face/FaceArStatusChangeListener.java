/*
 * Callbacks for face AR status: per-frame info, fired triggers, finished sticker loading with
 * trigger names, init done and filter ready.
 */
package com.baidu.ar.face;

import com.baidu.ar.facear.FrameInfo;

import java.util.List;

public interface FaceArStatusChangeListener {
    void onFrameAvailable(FrameInfo frameInfo);

    void onTriggerFired(String triggerName);

    void onStickerLoadingFinished(List<String> triggers);

    void onFaceArInited();

    void onFilterAvailable();
}
