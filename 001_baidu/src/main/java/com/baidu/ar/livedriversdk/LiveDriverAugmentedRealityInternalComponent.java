/*
 * Thin wrapper over the native internal augmented-reality component that adds shader effects from
 * source text or from a file. It registers no callbacks, so destroy has nothing to undo.
 */
package com.baidu.ar.livedriversdk;

import java.io.File;

public class LiveDriverAugmentedRealityInternalComponent extends LiveDriverComponent {

  public static final String Name = LiveDriverSDKJavaConstants.LDSDK_AUGMENTED_REALITY_INTERNAL_COMPONENT_NAME;

  private IAugmentedRealityInternalComponent component;

  public LiveDriverAugmentedRealityInternalComponent(IComponent component) {
    this.component = (IAugmentedRealityInternalComponent) component;
  }

  @Override
  void destroy() {
  }

  public void addEffectWithShaderSource(String name, String shaderSource) {
    component.AddEffectWithSource(name, shaderSource);
  }

  public void addEffectWithShaderFile(File file) {
    // The file is passed by absolute path, so relative files resolve first.
    component.AddEffectWithFile(file.getAbsolutePath());
  }

}
