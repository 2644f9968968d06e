/*
 * Pairs a list of asset files with one attribute map; both public fields start as null.
 */
package com.baidu.ar.facear;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Bundles the assets and their attributes into one object, because a Message carries a single obj
 * for the face thread.
 */
public class AssetsAttrModel {
    public List<File> asstes;
    public Map<String, Object> attributes;
}
