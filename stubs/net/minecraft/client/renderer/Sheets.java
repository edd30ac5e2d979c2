// Stand-in for Minecraft's Sheets.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.rendertype.RenderType;

public class Sheets {
    public static RenderType translucentItemSheet() { return new RenderType("translucent_item"); }

    public static RenderType cutoutBlockSheet() { return new RenderType("cutout_block"); }
}
