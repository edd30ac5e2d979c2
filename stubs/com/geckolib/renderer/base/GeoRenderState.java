// Stand-in for GeckoLib's GeoRenderState: only what Merged Magic calls.
package com.geckolib.renderer.base;

public interface GeoRenderState {
}
