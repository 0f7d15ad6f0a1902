package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's point of interest; the stand-in map has none.
 */
public class MapPoi {
}
