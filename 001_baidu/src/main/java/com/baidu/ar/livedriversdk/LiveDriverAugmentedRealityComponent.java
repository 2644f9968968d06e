/*
 * Wraps the native augmented-reality component. It forwards asset, mirroring, attribute, audio and
 * trigger calls to native code and fans native callbacks out to Android Handlers. The constructor
 * registers one trigger-fired callback and one asset-loading callback with the native component,
 * both reporting back to this object as listener. Each event then posts a message to every Handler
 * in the matching list, and destroy unregisters the same two callback objects.
 */
package com.baidu.ar.livedriversdk;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveDriverAugmentedRealityComponent extends LiveDriverComponent
    implements
      LiveDriverAssetLoadingCallback.AssetLoadingCallbackListener,
      LiveDriverTriggerFiredCallback.TriggerFiredCallbackListener {

  public static final String Name = LiveDriverSDKJavaConstants.LDSDK_AUGMENTED_REALITY_COMPONENT_NAME;
  /**
   * A trigger message uses what 3 and asset messages use 1 and 2, so a Handler registered for both
   * kinds can tell all three apart.
   */
  public static final int MESSAGE_TRIGGER_FIRED = 3;
  public static final int MESSAGE_ASSET_LOADING_STARTED = 1;
  public static final int MESSAGE_ASSET_LOADING_FINISHED = 2;

  /**
   * Each list is locked on itself for add, remove and dispatch, so registering on one thread
   * cannot corrupt iteration in a callback on another. The same Handler may be added twice and
   * then gets each message twice.
   */
  private final List<Handler> triggerFiredHandlers = new ArrayList<Handler>();
  private final List<Handler> assetLoadingHandlers = new ArrayList<Handler>();
  private IAugmentedRealityComponent component;
  private LiveDriverTriggerFiredCallback liveDriverTriggerFiredCallback;
  private LiveDriverAssetLoadingCallback liveDriverAssetLoadingCallback;

  public LiveDriverAugmentedRealityComponent(IComponent component) {
    // Throws ClassCastException if the driver supplied a component of another type.
    this.component = (IAugmentedRealityComponent) component;

    // Keeping the callbacks in fields lets destroy remove the very same objects. It also keeps
    // them reachable, so finalization cannot delete their native objects while they are
    // registered.
    liveDriverTriggerFiredCallback = new LiveDriverTriggerFiredCallback(this);
    liveDriverAssetLoadingCallback = new LiveDriverAssetLoadingCallback(this);

    this.component.AddTriggerFiredCallback(liveDriverTriggerFiredCallback);
    this.component.AddAssetLoadingCallback(liveDriverAssetLoadingCallback);
  }

  void destroy() {
    component.RemoveTriggerFiredCallback(liveDriverTriggerFiredCallback);
    component.RemoveAssetLoadingCallback(liveDriverAssetLoadingCallback);
  }

  public void addTriggerFiredHandler(Handler handler) {
    synchronized (triggerFiredHandlers) {
      triggerFiredHandlers.add(handler);
    }
  }

  public void removeTriggerFiredHandler(Handler handler) {
    synchronized (triggerFiredHandlers) {
      // ArrayList.remove drops only the first equal entry and does nothing if the Handler is
      // absent.
      triggerFiredHandlers.remove(handler);
    }
  }

  public void triggerEvent(String name) {
    component.TriggerEvent(name);
  }

  public void addAssetLoadingHandler(Handler handler) {
    synchronized (assetLoadingHandlers) {
      assetLoadingHandlers.add(handler);
    }
  }

  public void removeAssetLoadingHandler(Handler handler) {
    synchronized (assetLoadingHandlers) {
      assetLoadingHandlers.remove(handler);
    }
  }

  public void loadAsset(File file) {
    // Relative paths are resolved to absolute ones before reaching native code.
    component.LoadAsset(file.getAbsolutePath());
  }

  public void loadAssets(List<File> files) {
    // Two files give a JSON array string holding their two absolute paths, which goes to the
    // String overload; an empty list sends an empty array.
    JSONArray filePaths = new JSONArray();
    for (File file : files) {
      filePaths.put(file.getAbsolutePath());
    }
    loadAssets(filePaths.toString());
  }

  public void loadAssets(String json) {
    component.LoadAssets(json);
  }

  public void clearAssets() {
    component.ClearAssets();
  }

  public void setRenderMirroring(IAugmentedRealityComponent.RenderMirroring mirroring) {
    component.SetRenderMirroring(mirroring);
  }

  public IAugmentedRealityComponent.RenderMirroring getRenderMirroring() {
    return component.GetRenderMirroring();
  }

  public void setAssetAttributes(List<File> files, Map<String, Object> attributes) {
    JSONArray filePaths = new JSONArray();
    for (File file : files) {
      filePaths.put(file.getAbsolutePath());
    }
    String jsonArrayOfFilePaths = filePaths.toString();
    // The attribute map becomes a single JSON object string, passed to native code alongside the
    // path array built as in loadAssets.
    String jsonStringOfAttributes = new JSONObject(attributes).toString();

    component.SetAssetAttributes(jsonArrayOfFilePaths, jsonStringOfAttributes);
  }

  public List<String> getTriggerList() {
    StrVector triggerVector = component.GetTriggerList();
    List<String> triggerList = new ArrayList<String>();
    // A null vector from native code yields an empty list, not null.
    if (triggerVector == null) {
      return triggerList;
    }
    // Skip empty triggers, "[]" and any trigger containing "scene"
    int length = (int) triggerVector.size();
    for (int i = 0; i < length; i++) {
      String trigger = triggerVector.get(i);
      // For example "", "[]", "sceneA" and "smile" reduce to just "smile"; the check is
      // case-sensitive, so "Scene" would be kept.
      if (!TextUtils.isEmpty(trigger) && !trigger.contains("scene") && !"[]".equals(trigger)) {
        triggerList.add(trigger);
      }
    }
    return triggerList;
  }

  public void pauseAudio() {
    component.PauseAudio();
  }

  public void resumeAudio() {
    component.ResumeAudio();
  }

  @Override
  public void onTriggerFired(String trigger) {
    // The lock is held only while messages are enqueued; each Handler processes them later on its
    // own looper.
    synchronized (triggerFiredHandlers) {
      Handler handler;
      for (Iterator<Handler> it = triggerFiredHandlers.iterator(); it.hasNext();) {
        handler = it.next();
        Message message = handler.obtainMessage(MESSAGE_TRIGGER_FIRED);
        // The trigger name travels to the Handler in message.obj.
        message.obj = trigger;
        handler.sendMessage(message);
      }
    }
  }

  @Override
  public void onAssetLoadingStarted() {
    synchronized (assetLoadingHandlers) {
      Handler handler;
      for (Iterator<Handler> it = assetLoadingHandlers.iterator(); it.hasNext();) {
        handler = it.next();
        // Asset-loading messages carry no payload, only the what code.
        handler.sendMessage(handler.obtainMessage(MESSAGE_ASSET_LOADING_STARTED));
      }
    }
  }

  @Override
  public void onAssetLoadingFinished() {
    synchronized (assetLoadingHandlers) {
      Handler handler;
      for (Iterator<Handler> it = assetLoadingHandlers.iterator(); it.hasNext();) {
        handler = it.next();
        handler.sendMessage(handler.obtainMessage(MESSAGE_ASSET_LOADING_FINISHED));
      }
    }
  }
}
