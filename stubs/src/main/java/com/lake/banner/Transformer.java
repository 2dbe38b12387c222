// Stand-in for the HBanner library (not served): page animation choice (the stand-in switches pages without animation).
package com.lake.banner;

public enum Transformer { Default }
